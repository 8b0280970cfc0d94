/*
 * New designs start with FILL; applyFraming recomputes the transform for either kind.
 */
package app.teldemex.model;

/** How a photo fills its cut shape: cropped to cover it (FILL) or scaled to fit inside (FIT). */
public enum ElementKind {
    FILL,
    FIT
}
