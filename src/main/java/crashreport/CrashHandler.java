/*
 * Records an uncaught exception as a timestamped crash-*.txt report in the app's diag directory,
 * then passes the exception to the previous handler or kills the process. uncaughtException calls
 * writeCrashReport first and catches any failure there, so the handoff always runs.
 * writeCrashReport gathers the thread name, the stack trace and a cause summary, formats them with
 * device info through DiagnosticReport.buildReport, then lists the crash files with
 * CrashFileFilter, sorts them with CrashFileTimeComparator and deletes all but the last five.
 */
package crashreport;

import messages.ComposeNodeReconciler;

import helpers.ShapeGeometry;

import kotlin.io.FilesKt;

import kotlin.text.Charsets;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import app.teldemex.model.ThunkAction;
import kotlin.ResultKt;

import android.content.Context;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public final Context context;
    public final Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Its a() result is cast to String and passed to collectDiagnosticInfo as the version.
     */
    public final ThunkAction versionProvider;

    public CrashHandler(Context context, Thread.UncaughtExceptionHandler defaultHandler, ThunkAction versionProvider) {
        this.context = context;
        this.defaultHandler = defaultHandler;
        this.versionProvider = versionProvider;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable throwable) {
        try {
            writeCrashReport(t, throwable);
        } catch (Throwable e) {
            // A failed report write is wrapped in a failure value and dropped, so the crash still
            // reaches the code below.
            ResultKt.createFailure(e);
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, throwable);
        } else {
            // With no previous handler, the process is killed and the JVM exits with status 10;
            // the throw runs only if both of those calls return.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }

    public final void writeCrashReport(Thread thread, Throwable throwable) {
        Context context = this.context;
        File file = new File(context.getFilesDir(), "diag");
        file.mkdirs();
        // Timestamps have one-second resolution, so two crashes in the same second produce the
        // same file name and the later write replaces the earlier report.
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File file1 = new File(file, ComposeNodeReconciler.concat("crash-", timestamp, ".txt"));
        DiagnosticInfo info = ShapeGeometry.collectDiagnosticInfo(context, (String) versionProvider.a());
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("thread: " + thread.getName());
        stringBuilder.append('\n');
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        String string = stringWriter.toString();
        stringBuilder.append(string);
        stringBuilder.append('\n');
        // Adds one "caused by" line per nested cause, giving its class name and message after the
        // full printed trace.
        for (Throwable cause = throwable.getCause(); cause != null; cause = cause.getCause()) {
            stringBuilder.append(
                    "caused by: " + cause.getClass().getName() + ": " + cause.getMessage()
            );
            stringBuilder.append('\n');
        }
        String string2 = stringBuilder.toString();
        FilesKt.writeText(file1, DiagnosticReport.buildReport(info, string2), Charsets.UTF_8);
        // The directory is listed after the new report is written, so that report counts toward
        // the limit of five.
        File file2 = new File(context.getFilesDir(), "diag");
        List list;
        file2.mkdirs();
        File[] objArray = file2.listFiles(new CrashFileFilter());
        // listFiles returns null when the directory cannot be listed; that case becomes an empty
        // list, and nothing is deleted.
        if (objArray != null) {
            Comparator crashFileTimeComparator = new CrashFileTimeComparator();
            if (objArray.length != 0) {
                objArray = Arrays.copyOf(objArray, objArray.length);
                ArraysKt.sortWith(objArray, crashFileTimeComparator);
            }
            list = ArraysKt.asList(objArray);
        } else {
            list = EmptyList.INSTANCE;
        }
        // keep only the five most recent crash reports
        if (list.size() > 5) {
            // Example: with 8 reports, take(8 - 5) yields the first three in sorted order, and
            // those are deleted, leaving the last five.
            Iterator iterator = CollectionsKt.take(list, list.size() - 5).iterator();
            while (iterator.hasNext()) {
                ((File) iterator.next()).delete();
            }
        }
    }

}
