/*
 * A two-parameter coroutine body that writes a die plan to a PDF and then a JSON sidecar. invoke
 * makes a fresh copy through c with the given completion and runs its k with Unit. k renders
 * plan.pages into pdfFile through TeldemexScreens.writePdf, using the app_name string as the title
 * and a ShareCardRenderer for the pages. It then asks the view model to write the sidecar with the
 * config, shape, paper, printer label and both scales.
 */
package app.ui;

import app.teldemex.R;
import android.content.Context;

import app.teldemex.model.AppConfig;
import app.teldemex.model.PaperDef;
import app.teldemex.model.ShapeDef;
import app.teldemex.render.DiagramRenderer;
import app.teldemex.ui.TeldemexViewModel;
import app.teldemex.ui2.DiePlan;
import app.teldemex.ui2.TeldemexScreens;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Writes the plan's pages to [pdfFile], then lets the view model write the JSON sidecar
 * named after [name] into [sidecarDir].
 */
public final class DieSidecarWriter extends F1.i_2 implements N1.e_2 {
    public final File pdfFile;
    public final DiePlan plan;
    public final Context context;
    public final TeldemexViewModel viewModel;
    public final File sidecarDir;
    public final String name;
    public final AppConfig config;
    public final ShapeDef shape;
    public final PaperDef paper;
    public final String printerLabel;
    /**
     * scaleX and scaleY go only to writeDieSidecar; the page renderer built in k does not receive
     * them.
     */
    public final double scaleX;
    public final double scaleY;
    public final DiagramRenderer renderer;

    public DieSidecarWriter(File pdfFile, DiePlan plan, Context context, TeldemexViewModel viewModel,
            File sidecarDir, String name, AppConfig config, ShapeDef shape, PaperDef paper, String printerLabel,
            double scaleX, double scaleY, DiagramRenderer renderer, Continuation completion) {
        super(2, completion);
        this.pdfFile = pdfFile;
        this.plan = plan;
        this.context = context;
        this.viewModel = viewModel;
        this.sidecarDir = sidecarDir;
        this.name = name;
        this.config = config;
        this.shape = shape;
        this.paper = paper;
        this.printerLabel = printerLabel;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.renderer = renderer;
    }

    @Override
    public final Continuation c(Continuation completion, Object receiver) {
        double scaleY = this.scaleY;
        DiagramRenderer renderer = this.renderer;
        return new DieSidecarWriter(pdfFile, plan, context, viewModel, sidecarDir, name, config, shape, paper,
                printerLabel, scaleX, scaleY, renderer, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope scope = (CoroutineScope) receiver;
        DieSidecarWriter writer = (DieSidecarWriter) c((Continuation) completion, scope);
        Unit unit = Unit.INSTANCE;
        // k contains no suspension point, so all file work finishes inside this call before Unit
        // is returned.
        writer.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        // The incoming result is passed to throwIfFailed before any file is touched.
        TeldemexScreens.throwIfFailed(result);
        DiePlan plan = this.plan;
        String title = context.getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        DiagramRenderer renderer = this.renderer;
        TeldemexViewModel viewModel = this.viewModel;
        ShareCardRenderer pageRenderer = new ShareCardRenderer(renderer, viewModel, plan, 0);
        // If writePdf throws, the exception leaves k before writeDieSidecar, so no sidecar is
        // written in that call.
        TeldemexScreens.writePdf(pdfFile, plan.pages, title, N1.c_2.of(pageRenderer));
        // The sidecar name is W1.h_2.x0(name) followed by .json, and the file is placed in
        // sidecarDir.
        String sidecarName = W1.h_2.x0(name).concat(".json");
        File sidecarDir = this.sidecarDir;
        File file = new File(sidecarDir, sidecarName);
        ShapeDef shape = this.shape;
        PaperDef paper = this.paper;
        String printerLabel = this.printerLabel;
        viewModel.writeDieSidecar(file, config, shape, paper, plan, printerLabel, scaleX, this.scaleY);
        return Unit.INSTANCE;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
