package com.lannotix.ren.ui;

public class QuickSlotButton {

	// The quick slots are drawn from the items on each frame; with nothing drawn there is nothing to redraw.
	public static void refresh() {
	}
}
