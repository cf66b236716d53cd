package com.lannotix.ren.scenes;

// Waits for a cell of the map to be chosen.
public interface CellSelector {
	void onSelect( Integer cell );
}
