package app.template;

/**
 * Type of an Item's Background; the Item default uses COLOR.
 */
public enum BackgroundType {
    COLOR, BLUR
}
