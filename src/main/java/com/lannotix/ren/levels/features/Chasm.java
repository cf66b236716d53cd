package com.lannotix.ren.levels.features;

// A fall into the depths: what a char that falls is said to die of.
public class Chasm {
}
