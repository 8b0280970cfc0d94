/*
 * Four path modes for template text; only two count as arcs.
 */
package app.teldemex.model;

/**
 * ARC_TOP and ARC_BOTTOM are the modes that TextTemplate.isArc reports as arcs.
 */
public enum ArcDirection {
    STRAIGHT, ARC_TOP, ARC_BOTTOM, BAND
}
