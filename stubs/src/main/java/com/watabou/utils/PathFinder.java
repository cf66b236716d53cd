// Stand-in for the engine's path finder: neighbour offsets and breadth-first distance maps; nothing is drawn here.
package com.watabou.utils;

import java.util.ArrayDeque;
import java.util.Arrays;

public class PathFinder {

	public static int[] distance;

	public static int[] NEIGHBOURS4;
	public static int[] NEIGHBOURS8;
	public static int[] NEIGHBOURS9;

	public static int width;
	public static int height;

	private static final int[] DX = { -1, 0, 1, -1, 1, -1, 0, 1 };
	private static final int[] DY = { -1, -1, -1, 0, 0, 1, 1, 1 };

	public static void setMapSize( int w, int h ) {
		width = w;
		height = h;
		distance = new int[w * h];
		NEIGHBOURS4 = new int[]{ -w, -1, +1, +w };
		NEIGHBOURS8 = new int[]{ -w - 1, -w, -w + 1, -1, +1, w - 1, w, w + 1 };
		NEIGHBOURS9 = new int[]{ 0, -w - 1, -w, -w + 1, -1, +1, w - 1, w, w + 1 };
	}

	public static void buildDistanceMap( int to, boolean[] passable ) {
		buildDistanceMap( to, passable, Integer.MAX_VALUE );
	}

	// Steps from each cell to "to" through passable cells; Integer.MAX_VALUE where unreachable or past limit.
	public static void buildDistanceMap( int to, boolean[] passable, int limit ) {
		Arrays.fill( distance, Integer.MAX_VALUE );
		if (to < 0 || to >= distance.length) {
			return;
		}
		distance[to] = 0;
		ArrayDeque<Integer> queue = new ArrayDeque<>();
		queue.add( to );
		while (!queue.isEmpty()) {
			int cell = queue.poll();
			int d = distance[cell];
			if (d >= limit) {
				continue;
			}
			int cx = cell % width;
			int cy = cell / width;
			for (int i = 0; i < 8; i++) {
				int nx = cx + DX[i];
				int ny = cy + DY[i];
				if (nx < 0 || ny < 0 || nx >= width || ny >= height) {
					continue;
				}
				int n = ny * width + nx;
				if (passable[n] && distance[n] == Integer.MAX_VALUE) {
					distance[n] = d + 1;
					queue.add( n );
				}
			}
		}
	}

	// The neighbour of "from" one step nearer to "to", or -1.
	public static int getStep( int from, int to, boolean[] passable ) {
		buildDistanceMap( to, passable );
		int best = -1;
		int bestDistance = distance[from];
		int fx = from % width;
		int fy = from / width;
		for (int i = 0; i < 8; i++) {
			int nx = fx + DX[i];
			int ny = fy + DY[i];
			if (nx < 0 || ny < 0 || nx >= width || ny >= height) {
				continue;
			}
			int n = ny * width + nx;
			if (distance[n] < bestDistance) {
				bestDistance = distance[n];
				best = n;
			}
		}
		return best;
	}
}
