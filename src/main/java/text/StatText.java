package text;

import com.lannotix.ren.items.Item;
import com.lannotix.ren.messages.Messages;

// Adds stat lines from the messages to an item's info.
public class StatText {

	public static StringBuilder toBuilder( String info ) {
		return new StringBuilder( info );
	}

	public static String format( Item item, String key, Object[] args, StringBuilder builder ) {
		return builder.append( "\n\n" ).append( Messages.get( item, key, args ) ).toString();
	}
}
