/*
 * Adds nothing to Blob, so its amounts only fade, one per turn.
 */
package com.lannotix.ren.actors.blobs;

public class SmokeScreen extends Blob {
}
