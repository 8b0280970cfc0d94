/*
 * One-value enum; SetFactory.resolveBand compares a layer's mode with INHERIT.
 */
package app.teldemex.model;

/** Where a text layer's band comes from; with INHERIT it is the band of the layer's template. */
public enum BandMode {
    INHERIT
}
