package app.ui;

import android.util.Log;

import app.teldemex.model.AppConfig;
import app.teldemex.model.PaperDef;
import app.teldemex.render.PdfRenderCheck;
import app.teldemex.ui.TeldemexViewModel;
import app.teldemex.ui2.TeldemexScreens;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/**
 * Coroutine body that runs the render check and writes its JSON report. c() builds a fresh copy
 * from the same five captured values for each run.
 */
public final class RenderCheckCoroutine extends F1.i_2 implements N1.e_2 {
    public final TeldemexViewModel viewModel;
    public final AppConfig inputDir;
    public final File outputDir;
    public final PaperDef template;
    public final File settings;

    public RenderCheckCoroutine(TeldemexViewModel paperDef, AppConfig templateSet, PaperDef paperFormat, File uiState, File paperOption, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = paperDef;
        this.inputDir = templateSet;
        this.template = paperFormat;
        this.outputDir = uiState;
        this.settings = paperOption;
    }

    @Override
    public final kotlin.coroutines.Continuation c(kotlin.coroutines.Continuation continuation, Object value) {
        TeldemexViewModel paperDef = this.viewModel;
        PaperDef paperFormat = this.template;
        File paperOption = this.settings;
        return new RenderCheckCoroutine(paperDef, this.inputDir, paperFormat, this.outputDir, paperOption, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((RenderCheckCoroutine) c((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).k(Unit.INSTANCE);
    }

    @Override
    public final Object k(Object result) {
        // A failed earlier step rethrows here, before any rendering starts.
        TeldemexScreens.throwIfFailed(result);
        try {
            JSONObject jSONObjectRunAll = PdfRenderCheck.runAll(this.viewModel.localizedContext(), this.inputDir, this.template, this.outputDir, this.settings);
            // The report file is created inside settings, so settings must be a directory.
            File file = new File(this.settings, "results.json");
            String string = jSONObjectRunAll.toString(2);
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            K1.d_2.o0(file, string, W1.a_2.a);
        } catch (Exception e) {
            Log.e("TELDEMEX", "render_check fallo", e);
        }
        return Unit.INSTANCE;
    }
}
