package app.ui;

/** Screens the app can show. */
public enum Screen {
    /**
     * ScreenSets and ScreenSwitchMap refer to these constants by name.
     */
    HOME,
    TEMPLATES,
    SHAPE,
    SHEET,
    DESIGNS,
    EDITOR,
    MEASURES,
    MEASURE_EDIT,
    CALIBRATE,
    PREVIEW,
    ABOUT,
    LICENSE
}
