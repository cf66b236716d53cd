package com.lannotix.ren.actors.blobs;

// Marks the cells that a pumped-up Goo is about to hit.
public class GooWarn extends Blob {
}
