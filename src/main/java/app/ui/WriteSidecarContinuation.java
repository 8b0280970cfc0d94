package app.ui;

import app.teldemex.model.AppConfig;
import app.teldemex.model.Job;
import app.teldemex.model.PaperDef;
import app.teldemex.render.PageRenderer;
import app.teldemex.ui.TeldemexViewModel;
import app.teldemex.ui2.TeldemexScreens;

import java.io.File;
import kotlin.Unit;

/**
 * Writes the PDF and then its JSON sidecar for one job. Each launch works on its own copy created
 * by c.
 */
public final class WriteSidecarContinuation extends F1.i_2 implements N1.e_2 {
    public final File device;
    public final int measureValue;
    public final String bitmap;
    public final TeldemexViewModel viewModel;
    public final File outputDir;
    public final String baseName;
    public final AppConfig catalog;
    public final PaperDef measure;
    public final PageRenderer calibration;
    public final Job metadata;
    public final double scaleX;
    public final double scaleY;
    public final String label;
    public final int version;

    public WriteSidecarContinuation(File device, int measureValue, String bitmap, TeldemexViewModel viewModel,
            File outputDir, String baseName, AppConfig catalog, PaperDef measure, PageRenderer calibration,
            Job metadata, double scaleX, double scaleY, String label, int version, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.device = device;
        this.measureValue = measureValue;
        this.bitmap = bitmap;
        this.viewModel = viewModel;
        this.outputDir = outputDir;
        this.baseName = baseName;
        this.catalog = catalog;
        this.measure = measure;
        this.calibration = calibration;
        this.metadata = metadata;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.label = label;
        this.version = version;
    }

    @Override
    public final kotlin.coroutines.Continuation c(kotlin.coroutines.Continuation completion, Object value) {
        String label = this.label;
        int version = this.version;
        return new WriteSidecarContinuation(device, measureValue, bitmap, viewModel, outputDir, baseName, catalog,
                measure, calibration, metadata, scaleX, scaleY, label, version, completion);
    }

    @Override
    public final Object f(Object scopeArg, Object completionArg) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        // A fresh continuation with the new completion runs k, so state captured for one run is
        // not shared with another.
        WriteSidecarContinuation continuation = (WriteSidecarContinuation) c((kotlin.coroutines.Continuation) completionArg, scope);
        Unit unit = Unit.INSTANCE;
        continuation.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        // A failed incoming result stops here, before either file is written.
        TeldemexScreens.throwIfFailed(result);
        TeldemexViewModel viewModel = this.viewModel;
        PageRenderer calibration = this.calibration;
        int version = this.version;
        int measureValue = this.measureValue;
        PdfPageCallback callback = new PdfPageCallback(viewModel, calibration, measureValue, version);
        // The PDF is written before the sidecar. If writePdf throws, no sidecar is created for the
        // job.
        TeldemexScreens.writePdf(device, measureValue, bitmap, callback);
        // The sidecar sits in outputDir, named from baseName through W1.h_2.x0 plus ".json". Jobs
        // with the same result of x0 overwrite each other's sidecar.
        String sidecarName = W1.h_2.x0(baseName).concat(".json");
        File outputDir = this.outputDir;
        File sidecar = new File(outputDir, sidecarName);
        String paperId = measure.id;
        String label = this.label;
        Job metadata = this.metadata;
        double scaleX = this.scaleX;
        viewModel.writeSidecar(sidecar, catalog, paperId, calibration, metadata, scaleX, this.scaleY, label);
        return Unit.INSTANCE;
    }
}
