/*
 * Two variant kinds, CUT and CORNER, held by DieVariant.kind.
 */
package app.teldemex.ui2;

public enum DieVariantKind {
    CUT,
    CORNER
}
