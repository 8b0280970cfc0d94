/*
 * Prints an existing file unchanged through the Android print framework. onLayout reports a
 * document named after the file, with the page count given at construction. onWrite copies the
 * whole file into the descriptor the framework supplies. Results go back only through the
 * callbacks; when a callback is null, its report is skipped.
 */
package app.ui;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import app.teldemex.importer.SetFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class PdfPrintAdapter extends PrintDocumentAdapter {
    public final File file;
    public final int pageCount;

    public PdfPrintAdapter(File file, int pageCount) {
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
        this.pageCount = pageCount;
    }

    @Override
    public final void onLayout(PrintAttributes printAttributes, PrintAttributes printAttributes2, CancellationSignal cancellationSignal, PrintDocumentAdapter.LayoutResultCallback layoutResultCallback, Bundle bundle) {
        // A cancelled layout reports onLayoutCancelled and builds no document info.
        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
            if (layoutResultCallback != null) {
                layoutResultCallback.onLayoutCancelled();
                return;
            }
            return;
        }
        // Content type 0 is PrintDocumentInfo.CONTENT_TYPE_DOCUMENT.
        PrintDocumentInfo printDocumentInfoBuild = new PrintDocumentInfo.Builder(this.file.getName()).setContentType(0).setPageCount(this.pageCount).build();
        Intrinsics.checkNotNullExpressionValue(printDocumentInfoBuild, "build(...)");
        if (layoutResultCallback != null) {
            // Passing true says the layout changed, so the framework asks for a new write after
            // each layout.
            layoutResultCallback.onLayoutFinished(printDocumentInfoBuild, true);
        }
    }

    @Override
    public final void onWrite(PageRange[] pageRangeArr, ParcelFileDescriptor parcelFileDescriptor, CancellationSignal cancellationSignal, PrintDocumentAdapter.WriteResultCallback writeResultCallback) {
        if (parcelFileDescriptor == null) {
            if (writeResultCallback != null) {
                // With no descriptor there is nowhere to write, so the failure is reported with a
                // null message.
                writeResultCallback.onWriteFailed(null);
                return;
            }
            return;
        }
        try {
            FileInputStream fileInputStream = new FileInputStream(this.file);
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());
                try {
                    SetFactory.copyTo(fileInputStream, fileOutputStream);
                    fileOutputStream.flush();
                } catch (Throwable writeError) {
                    Q1.a_2.j(fileOutputStream, writeError);
                    throw writeError;
                }
                fileOutputStream.close();
            } catch (Throwable readError) {
                Q1.a_2.j(fileInputStream, readError);
                throw readError;
            }
            fileInputStream.close();
            if (writeResultCallback != null) {
                // Whatever page ranges were requested, the whole file is written and ALL_PAGES is
                // reported.
                writeResultCallback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            }
        } catch (Exception e) {
            // Only an Exception becomes onWriteFailed, and its message can be null; an Error
            // thrown while copying propagates.
            if (writeResultCallback != null) {
                writeResultCallback.onWriteFailed(e.getMessage());
            }
        }
    }
}
