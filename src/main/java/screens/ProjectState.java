/*
 * Lists the picker's shape categories in declaration order, each with the string resource of its
 * label.
 */
package screens;

import app.teldemex.R;

/**
 * Shape categories of the shape picker, in the order of ComposeScreensKt.templateFor's starter
 * shapes; labelRes is the category chip's label.
 */
public enum ProjectState {
    ROUND(R.string.category_round),
    SQUARE(R.string.category_square),
    RECT(R.string.category_rect),
    OVAL(R.string.category_oval),
    HEART(R.string.category_heart),
    MORE(R.string.category_more);

    /**
     * Built once from values(), so it keeps declaration order, with ROUND first.
     */
    public static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final int labelRes;

    ProjectState(int labelRes) {
        this.labelRes = labelRes;
    }
}
