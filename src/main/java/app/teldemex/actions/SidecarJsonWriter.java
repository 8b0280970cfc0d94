/*
 * Coroutine body that writes a PDF and then its JSON sidecar. writePdf gets a PageNumberUpdater,
 * which renders pages by index through pageRenderer and records progress and cancellation in the
 * view model state. The sidecar is written only after writePdf returns, so an exception from it,
 * including a cancel, leaves no JSON behind. The sidecar records the config, paper id, renderer,
 * job, offsets and content held here.
 */
package app.teldemex.actions;

import app.teldemex.ui.TeldemexViewModel;
import app.editor.AppUiHelpers;
import app.render.PageRenderer;
import app.template.AppConfig;
import app.template.Job;
import app.template.PaperSize;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

// Genera el PDF y después escribe su JSON asociado.
public final class SidecarJsonWriter extends SuspendLambda implements Function2 {
    public final File outputFile;
    /**
     * Passed to writePdf and also to the updater, where it is the total shown in the progress
     * state.
     */
    public final int pageCount;
    public final String documentName;
    public final TeldemexViewModel viewModel;
    public final File sidecarDir;
    public final String fileName;
    public final AppConfig config;
    public final PaperSize paper;
    public final PageRenderer pageRenderer;
    public final Job job;
    public final double offsetX;
    public final double offsetY;
    public final String content;
    /**
     * Used only by the updater's progress state, not for rendering.
     */
    public final int fileCount;

    public SidecarJsonWriter(File file, int i, String str, TeldemexViewModel teldemexViewModel, File file2, String str2, AppConfig appConfig, PaperSize paperSize, PageRenderer pageRenderer, Job job, double d, double d2, String str3, int i2, Continuation continuation) {
        super(2, continuation);
        this.outputFile = file;
        this.pageCount = i;
        this.documentName = str;
        this.viewModel = teldemexViewModel;
        this.sidecarDir = file2;
        this.fileName = str2;
        this.config = appConfig;
        this.paper = paperSize;
        this.pageRenderer = pageRenderer;
        this.job = job;
        this.offsetX = d;
        this.offsetY = d2;
        this.content = str3;
        this.fileCount = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SidecarJsonWriter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SidecarJsonWriter(this.outputFile, this.pageCount, this.documentName, this.viewModel, this.sidecarDir, this.fileName, this.config, this.paper, this.pageRenderer, this.job, this.offsetX, this.offsetY, this.content, this.fileCount, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure, before any file is written.
        ResultKt.throwOnFailure(obj);
        int i = this.fileCount;
        TeldemexViewModel teldemexViewModel = this.viewModel;
        AppUiHelpers.writePdf(this.outputFile, this.pageCount, this.documentName, new PageNumberUpdater(teldemexViewModel, this.pageRenderer, this.pageCount, i));
        // The sidecar goes into sidecarDir with the last extension of fileName replaced by .json;
        // for example, report.pdf becomes report.json.
        teldemexViewModel.writeSidecar(new File(this.sidecarDir, StringsKt.substringBeforeLast(this.fileName, ".", this.fileName).concat(".json")), this.config, this.paper.id, this.pageRenderer, this.job, this.offsetX, this.offsetY, this.content);
        return Unit.INSTANCE;
    }
}
