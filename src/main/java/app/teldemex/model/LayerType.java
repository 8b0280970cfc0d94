/*
 * Background kinds; setBackgroundBlur switches to BLUR, setHex back to COLOR.
 */
package app.teldemex.model;

/**
 * Type of an Item's Background; the Item default uses COLOR.
 */
public enum LayerType {
    COLOR, BLUR
}
