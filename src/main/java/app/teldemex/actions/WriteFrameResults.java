/*
 * Runs ShapeCheck.checkAll on a document, a paper size and an output directory. It writes the
 * returned JSON, indented by 2, to frame-results.json in that same directory. A failure in the
 * check or the write is logged under the tag TELDEMEX and swallowed, so m returns normally once
 * the incoming value passes unwrapAndThrow.
 */
package app.teldemex.actions;

import app.teldemex.util.UiHelpers;
import app.render.ShapeCheck;
import app.template.AppConfig;
import app.template.PaperSize;

import android.util.Log;

import java.io.File;

import org.json.JSONObject;

public final class WriteFrameResults extends C1.j_2 implements K1.e_2 {
    public final AppConfig $document;
    public final PaperSize $outSpec;
    public final File $outputDir;

    public WriteFrameResults(AppConfig appConfig, PaperSize paperSize, File file, A1.d_2 continuation) {
        super(2, continuation);
        this.$document = appConfig;
        this.$outSpec = paperSize;
        this.$outputDir = file;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        U1.B_2 coroutineScope = (U1.B_2) obj;
        return ((WriteFrameResults) k((A1.d_2) obj2, coroutineScope)).m(w1.n_2.a);
    }

    @Override
    public final A1.d_2 k(A1.d_2 continuation, Object obj) {
        PaperSize paperSize = this.$outSpec;
        File file = this.$outputDir;
        return new WriteFrameResults(this.$document, paperSize, file, continuation);
    }

    @Override
    public final Object m(Object obj) {
        File file = this.$outputDir;
        // This is called before the try, so anything it throws is not caught by the handler below.
        UiHelpers.unwrapAndThrow(obj);
        try {
            double[] dArr = ShapeCheck.rotationsDeg;
            JSONObject jSONObjectCheckAll = ShapeCheck.checkAll(this.$document, this.$outSpec, file);
            // The results file goes into the same directory that was handed to checkAll.
            File file2 = new File(file, "frame-results.json");
            String string = jSONObjectCheckAll.toString(2);
            L1.j_2.d(string, "toString(...)");
            H1.d_2.e0(file2, string, T1.a_2.a);
        } catch (Exception e) {
            Log.e("TELDEMEX", "frame_check fallo", e);
        }
        return w1.n_2.a;
    }
}
