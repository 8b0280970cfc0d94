package app.template;

/**
 * ARC_TOP and ARC_BOTTOM are the modes that TextTemplate.isArc reports as arcs.
 */
public enum TextPathMode {
    STRAIGHT, ARC_TOP, ARC_BOTTOM, BAND
}
