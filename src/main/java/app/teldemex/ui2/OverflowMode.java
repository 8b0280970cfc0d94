/*
 * Two-valued overflow mode: ORDERED or MORE.
 */
package app.teldemex.ui2;

public enum OverflowMode {
    ORDERED,
    MORE
}
