/*
 * Work unit, run with a CoroutineScope and a Continuation, that writes a PDF and then a JSON
 * sidecar for one job. f makes a fresh copy bound to the given completion through c and runs that
 * copy's k with Unit. k first passes the incoming result to throwIfFailed. It then calls writePdf
 * with file, pageCount, producer and a PdfPageCallback over viewModel and renderer. Only after
 * writePdf returns does it ask viewModel to write the sidecar into outputDir, so an exception from
 * writePdf leaves no sidecar written.
 */
package app.ui;

import app.teldemex.model.AppConfig;
import app.teldemex.model.Job;
import app.teldemex.model.PaperDef;
import app.teldemex.render.PageRenderer;
import app.teldemex.ui.TeldemexViewModel;
import app.teldemex.ui2.TeldemexScreens;

import java.io.File;
import kotlin.Unit;

public final class WriteSidecarContinuation extends F1.i_2 implements N1.e_2 {
    public final File file;
    public final int pageCount;
    public final String producer;
    public final TeldemexViewModel viewModel;
    public final File outputDir;
    public final String baseName;
    public final AppConfig config;
    public final PaperDef paper;
    public final PageRenderer renderer;
    public final Job job;
    public final double scaleX;
    public final double scaleY;
    public final String label;
    public final int photoTotal;

    public WriteSidecarContinuation(File file, int pageCount, String producer, TeldemexViewModel viewModel,
            File outputDir, String baseName, AppConfig config, PaperDef paper, PageRenderer renderer,
            Job job, double scaleX, double scaleY, String label, int photoTotal, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.file = file;
        this.pageCount = pageCount;
        this.producer = producer;
        this.viewModel = viewModel;
        this.outputDir = outputDir;
        this.baseName = baseName;
        this.config = config;
        this.paper = paper;
        this.renderer = renderer;
        this.job = job;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.label = label;
        this.photoTotal = photoTotal;
    }

    @Override
    public final kotlin.coroutines.Continuation c(kotlin.coroutines.Continuation completion, Object value) {
        String label = this.label;
        int photoTotal = this.photoTotal;
        return new WriteSidecarContinuation(file, pageCount, producer, viewModel, outputDir, baseName, config,
                paper, renderer, job, scaleX, scaleY, label, photoTotal, completion);
    }

    @Override
    public final Object f(Object scopeArg, Object completionArg) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        // Each call runs k on a new instance from c rather than on this one.
        WriteSidecarContinuation continuation = (WriteSidecarContinuation) c((kotlin.coroutines.Continuation) completionArg, scope);
        Unit unit = Unit.INSTANCE;
        continuation.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        // The incoming result goes through throwIfFailed before any file work starts.
        TeldemexScreens.throwIfFailed(result);
        TeldemexViewModel viewModel = this.viewModel;
        PageRenderer renderer = this.renderer;
        int photoTotal = this.photoTotal;
        int pageCount = this.pageCount;
        // photoTotal and pageCount go to the callback together with viewModel and renderer; the
        // same renderer is later passed to writeSidecar.
        PdfPageCallback callback = new PdfPageCallback(viewModel, renderer, pageCount, photoTotal);
        TeldemexScreens.writePdf(file, pageCount, producer, callback);
        // The sidecar name is baseName passed through W1.h_2.x0, with .json appended.
        String sidecarName = W1.h_2.x0(baseName).concat(".json");
        File outputDir = this.outputDir;
        File sidecar = new File(outputDir, sidecarName);
        String paperId = paper.id;
        String label = this.label;
        Job job = this.job;
        double scaleX = this.scaleX;
        // The sidecar call receives the paper id rather than the whole PaperDef, along with
        // config, renderer, job, both scale values and label.
        viewModel.writeSidecar(sidecar, config, paperId, renderer, job, scaleX, this.scaleY, label);
        return Unit.INSTANCE;
    }
}
