/*
 * Runs PdfRenderCheck.runAll with the view model's localized context, config, paper, photo and
 * output directory. The returned JSON is then written as results.json inside that directory. c
 * builds a fresh instance with the same inputs, bound to a new continuation, and f makes one that
 * way and runs k with Unit. Any Exception from the check or the write is logged under tag TELDEMEX
 * and dropped, so k returns Unit either way.
 */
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

public final class RenderCheckCoroutine extends F1.i_2 implements N1.e_2 {
    public final TeldemexViewModel viewModel;
    public final AppConfig config;
    public final File photo;
    public final PaperDef paper;
    public final File outputDir;

    public RenderCheckCoroutine(TeldemexViewModel viewModel, AppConfig config, PaperDef paper, File photo, File outputDir, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.config = config;
        this.paper = paper;
        this.photo = photo;
        this.outputDir = outputDir;
    }

    @Override
    public final kotlin.coroutines.Continuation c(kotlin.coroutines.Continuation continuation, Object value) {
        TeldemexViewModel viewModel = this.viewModel;
        PaperDef paper = this.paper;
        File outputDir = this.outputDir;
        return new RenderCheckCoroutine(viewModel, this.config, paper, this.photo, outputDir, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((RenderCheckCoroutine) c((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).k(Unit.INSTANCE);
    }

    @Override
    public final Object k(Object result) {
        // This call sits outside the try, so anything it throws is neither logged nor dropped.
        TeldemexScreens.throwIfFailed(result);
        try {
            JSONObject jSONObjectRunAll = PdfRenderCheck.runAll(this.viewModel.localizedContext(), this.config, this.paper, this.photo, this.outputDir);
            // The report file is created inside outputDir, so outputDir must be a directory.
            File file = new File(this.outputDir, "results.json");
            // toString(2) indents each nesting level by two spaces.
            String string = jSONObjectRunAll.toString(2);
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            K1.d_2.o0(file, string, W1.a_2.a);
        } catch (Exception e) {
            // Only Exception is caught; an Error still propagates.
            Log.e("TELDEMEX", "render_check fallo", e);
        }
        return Unit.INSTANCE;
    }
}
