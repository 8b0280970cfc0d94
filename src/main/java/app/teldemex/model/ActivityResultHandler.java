/*
 * Sends an activity result to MainActivity based on kind. Kinds 0 and 1 pass a list of picked
 * image Uris to onImagesPicked. Kind 2 saves to the returned Uri, kind 3 exports measures to it,
 * and any other kind imports measures from it.
 */
package app.teldemex.model;

import android.net.Uri;

import app.teldemex.MainActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler {
    public final int kind;
    public final MainActivity activity;

    public ActivityResultHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * result must match the kind: a List for kinds 0 and 1, and a Uri or null for the others. A
     * value of the other type makes the cast throw ClassCastException.
     */
    public final void callMethod(Object result) {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                List list = (List) result;
                int stable = MainActivity.stable;
                // A null list fails here before onImagesPicked runs.
                Intrinsics.checkNotNullParameter(list, "uris");
                mainActivity.onImagesPicked(list);
                return;
            }
            case 1: {
                List list = (List) result;
                int stable = MainActivity.stable;
                Intrinsics.checkNotNullParameter(list, "uris");
                mainActivity.onImagesPicked(list);
                return;
            }
            case 2: {
                Uri uri = (Uri) result;
                int stable = MainActivity.stable;
                // A null Uri ends the call with no view-model work. The two branches below do the
                // same.
                if (uri != null) {
                    mainActivity.getViewModel().saveToSafUri(uri);
                }
                return;
            }
            case 3: {
                Uri uri = (Uri) result;
                int stable = MainActivity.stable;
                if (uri != null) {
                    mainActivity.getViewModel().exportMeasuresTo(uri);
                }
                return;
            }
            // This branch handles kind 4 and every other value not matched above.
            default: {
                Uri uri = (Uri) result;
                int stable = MainActivity.stable;
                if (uri != null) {
                    mainActivity.getViewModel().importMeasuresFrom(uri);
                }
                return;
            }
        }
    }
}
