/*
 * Runs RenderCheck.runAll with the view model's localized context, a document, a paper size and
 * two directories. It writes the returned JSON, indented by 2, to results.json in $outputDir.
 * Exceptions from the run or the write are logged under TELDEMEX and not rethrown, so the only
 * signs of failure are the log entry and a missing file.
 */
package app.teldemex.actions;

import app.teldemex.ui.TeldemexViewModel;
import app.teldemex.util.UiHelpers;
import app.render.RenderCheck;
import app.template.AppConfig;
import app.template.PaperSize;

import android.util.Log;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public final class WriteRenderResults extends C1.j_2 implements K1.e_2 {
    public final TeldemexViewModel $viewModel;
    public final AppConfig $document;
    public final PaperSize $outSpec;
    /**
     * Passed only to runAll; the results file is never written here.
     */
    public final File $outDir;
    /**
     * Target directory for results.json, and also the last argument passed to runAll.
     */
    public final File $outputDir;

    public WriteRenderResults(TeldemexViewModel teldemexViewModel, AppConfig appConfig, PaperSize paperSize, File file, File file2, A1.d_2 continuation) {
        super(2, continuation);
        this.$viewModel = teldemexViewModel;
        this.$document = appConfig;
        this.$outSpec = paperSize;
        this.$outDir = file;
        this.$outputDir = file2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        U1.B_2 coroutineScope = (U1.B_2) obj;
        return ((WriteRenderResults) k((A1.d_2) obj2, coroutineScope)).m(w1.n_2.a);
    }

    @Override
    public final A1.d_2 k(A1.d_2 continuation, Object obj) {
        File file = this.$outDir;
        File file2 = this.$outputDir;
        // The copy keeps both directories in their own slots; swapping them would change where
        // results.json is written.
        return new WriteRenderResults(this.$viewModel, this.$document, this.$outSpec, file, file2, continuation);
    }

    @Override
    public final Object m(Object obj) {
        File file = this.$outputDir;
        // This runs before the try, so a throw here is not logged and reaches the caller.
        UiHelpers.unwrapAndThrow(obj);
        try {
            List list = RenderCheck.checkCases;
            JSONObject jSONObjectRunAll = RenderCheck.runAll(this.$viewModel.localizedContext(), this.$document, this.$outSpec, this.$outDir, file);
            File file2 = new File(file, "results.json");
            String string = jSONObjectRunAll.toString(2);
            L1.j_2.d(string, "toString(...)");
            H1.d_2.e0(file2, string, T1.a_2.a);
        } catch (Exception e) {
            Log.e("TELDEMEX", "render_check fallo", e);
        }
        return w1.n_2.a;
    }
}
