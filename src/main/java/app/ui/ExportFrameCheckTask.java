package app.ui;

import android.util.Log;

import app.teldemex.model.AppConfig;
import app.teldemex.model.PaperDef;
import app.teldemex.render.RenderCheck;

import java.io.File;

import kotlin.Unit;
import org.json.JSONObject;

/**
 * Coroutine body that runs the frame checks and writes their results into the folder; failures are only logged.
 */
public final class ExportFrameCheckTask extends F1.i_2 implements N1.e_2 {
    public final AppConfig config;
    public final PaperDef paper;
    public final File folder;

    public ExportFrameCheckTask(AppConfig config, PaperDef paper, File folder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.config = config;
        this.paper = paper;
        this.folder = folder;
    }

    @Override
    public final kotlin.coroutines.Continuation c(kotlin.coroutines.Continuation continuation, Object o) {
        PaperDef paper = this.paper;
        File folder = this.folder;
        return new ExportFrameCheckTask(config, paper, folder, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        ExportFrameCheckTask task = (ExportFrameCheckTask) c((kotlin.coroutines.Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        task.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object o) {
        File folder = this.folder;
        q1.i_2.q(o);
        // Any Exception from the checks or from writing is logged under "TELDEMEX" and swallowed,
        // so the task still completes with unit. Errors are not caught.
        try {
            JSONObject results = RenderCheck.runAll(config, paper, folder);
            File file = new File(folder, "frame-results.json");
            // The results are written as JSON indented by 2 spaces to frame-results.json inside
            // the same folder.
            String json = results.toString(2);
            K1.d_2.o0(file, json, W1.a_2.a);
        } catch (Exception e) {
            Log.e("TELDEMEX", "frame_check fallo", e);
        }
        return Unit.INSTANCE;
    }
}
