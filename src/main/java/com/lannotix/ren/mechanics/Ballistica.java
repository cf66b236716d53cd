package com.lannotix.ren.mechanics;

import com.lannotix.ren.Dungeon;
import com.lannotix.ren.actors.Actor;

import java.util.ArrayList;

// A straight line from a cell toward another and on, at most `range` cells long. It stops at the
// first char, or before solid terrain: collisionPos is where it stops, dist its index in path.
public class Ballistica {

	public ArrayList<Integer> path = new ArrayList<>();
	public Integer sourcePos;
	public Integer collisionPos;
	public int dist = 0;

	public Ballistica( int from, int to, int range ) {
		sourcePos = from;
		int w = Dungeon.level.width();
		int x0 = from % w, y0 = from / w;
		int dx = to % w - x0, dy = to / w - y0;
		int steps = Math.max( Math.abs( dx ), Math.abs( dy ) );

		path.add( from );
		collisionPos = from;
		if (steps == 0) {
			return;
		}
		for (int i = 1; i <= range; i++) {
			int x = x0 + Math.round( (float) dx * i / steps );
			int y = y0 + Math.round( (float) dy * i / steps );
			if (x < 0 || y < 0 || x >= w || y >= Dungeon.level.height()) {
				break;
			}
			int cell = x + y * w;
			if (Dungeon.level.solid[cell]) {
				break;
			}
			path.add( cell );
			collisionPos = cell;
			dist = path.size() - 1;
			if (Actor.findChar( cell ) != null) {
				break;
			}
		}
	}
}
