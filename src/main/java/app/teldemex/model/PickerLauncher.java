/*
 * Builds and fires the system picker or document request that matches kind. Each launch goes to a
 * launcher field held by the activity, and the result later returns through that launcher's own
 * callback.
 */
package app.teldemex.model;

import X0.H_2;

import android.os.Build;
import android.provider.MediaStore;

import app.teldemex.MainActivity;
import app.teldemex.R;
import kotlin.Unit;

/**
 * kind selects the launcher: 0 builds a request for pickImagesLauncher, 1 opens image documents, 2
 * creates the PDF, 3 exports measures, and any other value imports them. Every branch returns
 * Unit.INSTANCE.
 */
public final class PickerLauncher implements N1.a_2 {
    public final int kind;
    public final MainActivity activity;

    public PickerLauncher(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                MainActivity mainActivity = this.activity;
                f.f_2 mediaType = f.f_2.a;
                f.e_2 initialMediaType = f.e_2.a;
                // maxItems example: on SDK 33 or later, or on SDK 30 to 32 when H_2.i() returns at
                // least 2, the limit comes from MediaStore.getPickImagesMaxLimit(). On SDK 29 it
                // is Integer.MAX_VALUE.
                int sdk = Build.VERSION.SDK_INT;
                // Límite del selector del sistema cuando está disponible; si no, sin límite.
                int maxItems = sdk >= 33 || sdk >= 30 && H_2.i() >= 2 ? MediaStore.getPickImagesMaxLimit() : Integer.MAX_VALUE;
                f.d_2 defaultTab = f.d_2.a;
                if (sdk >= 33 || sdk >= 30 && H_2.i() >= 2) {
                    MediaStore.getPickImagesMaxLimit();
                }
                e.h_2 request = new e.h_2();
                request.a = initialMediaType;
                if (sdk >= 33 || sdk >= 30 && H_2.i() >= 2) {
                    MediaStore.getPickImagesMaxLimit();
                }
                request.a = mediaType;
                // b carries the item limit and c carries defaultTab.
                request.b = maxItems;
                request.c = defaultTab;
                mainActivity.pickImagesLauncher.launch(request);
                return Unit.INSTANCE;
            }
            case 1:
                this.activity.openImagesLauncher.launch(new String[]{"image/*"});
                return Unit.INSTANCE;
            case 2: {
                MainActivity mainActivity = this.activity;
                // The suggested file name is the localized exported_pdf string followed by ".pdf".
                mainActivity.createPdfLauncher.launch(mainActivity.getString(R.string.exported_pdf) + ".pdf");
                return Unit.INSTANCE;
            }
            case 3:
                // The suggested file name is always "medidas.json".
                this.activity.exportMeasuresLauncher.launch("medidas.json");
                return Unit.INSTANCE;
            default:
                // Both JSON and plain-text documents are accepted for import.
                this.activity.importMeasuresLauncher.launch(new String[]{"application/json", "text/plain"});
                return Unit.INSTANCE;
        }
    }
}
