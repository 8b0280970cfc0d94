/*
 * Zero-argument callback whose three object fields take different types per kind. For printing
 * they are a view model, a PDF file and a Context. For deletion they are a view model, a measure
 * id and a state. For page stepping they are a coroutine scope, a pager controller and a state.
 * Printing reads the PDF as text, takes the page size from its first MediaBox and counts its page
 * objects. It then maps that size onto a framework media size and hands the file to the system
 * print service. When a file is given but its data can't be used, no print service is found, or
 * starting the job throws, the view model shows a notice instead.
 */
package app.teldemex.actions;

import android.content.Context;
import android.print.PrintAttributes;
import android.print.PrintManager;

import androidx.compose.runtime.MutableState;

import app.teldemex.R;
import app.teldemex.ui.TeldemexViewModel;

import fileio.FileSupport;

import java.io.File;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.MatcherMatchResult;
import kotlin.text.Regex;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import paging.PagerController;
import support.StdlibHelpers;

// kind 0: imprime el PDF; kind 1: borra una medida; otro valor: lanza PageStepper.
public final class PrintActionRunner implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Object host;

    public PrintActionRunner(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.item = obj2;
        this.host = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
                case 0: {
                    TeldemexViewModel teldemexViewModel = (TeldemexViewModel) this.owner;
                    // The view model decides whether printing may go ahead; when it refuses,
                    // nothing else happens.
                    if (!teldemexViewModel.requestPrint()) {
                        return Unit.INSTANCE;
                    }
                    File file = (File) this.item;
                    PdfMeta pdfMeta = null;
                    // With no file there is nothing to print, and no notice is shown.
                    if (file != null) {
                        boolean printed = false;
                        l1: {
                            Object result;
                            try {
                                // ISO-8859-1 maps each byte to exactly one char, so binary PDF
                                // content decodes without errors and the regexes can scan the raw
                                // bytes.
                                String str = new String(FileSupport.readBytes(file), Charsets.ISO_8859_1);
                                // Only a MediaBox whose lower-left corner is written as 0 0
                                // matches, and only the first match is used; its two groups are
                                // width and height in points.
                                Pattern compile = Pattern.compile("/MediaBox\\s*\\[\\s*0\\s+0\\s+([0-9.]+)\\s+([0-9.]+)\\s*\\]");
                                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                                Matcher matcher = compile.matcher(str);
                                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                                MatchResult mediaBox = !matcher.find(0) ? null : new MatcherMatchResult(matcher, str);
                                // Without a MediaBox the block is left with no metadata, which
                                // leads to the failure notice below.
                                if (mediaBox == null) {
                                    break l1;
                                }
                                // The \b after Page keeps /Type /Pages nodes from being counted.
                                // For example, a file with three /Type /Page objects and one /Type
                                // /Pages gives a count of 3.
                                Sequence<MatchResult> pageMatches = new Regex("/Type\\s*/Page\\b").findAll(str, 0);
                                Iterator<MatchResult> iterator = pageMatches.iterator();
                                int pageCount = 0;
                                while (iterator.hasNext()) {
                                    iterator.next();
                                    pageCount++;
                                    // A negative counter means the int wrapped around; the error
                                    // is caught below and ends up as a failed result.
                                    if (pageCount < 0) {
                                        throw new ArithmeticException("Count overflow has happened.");
                                    }
                                }
                                // A file with no page objects is treated the same as unreadable
                                // data.
                                if (pageCount < 1) {
                                    break l1;
                                }
                                float parseFloat = Float.parseFloat(mediaBox.getGroupValues().get(1));
                                float parseFloat2 = Float.parseFloat(mediaBox.getGroupValues().get(2));
                                result = new PdfMeta(parseFloat, parseFloat2, pageCount);
                            } catch (Throwable th) {
                                // Any failure while reading or parsing, such as a bad number in
                                // the MediaBox, leaves pdfMeta null.
                                result = ResultKt.createFailure(th);
                            }
                            if (!(result instanceof Result.Failure)) {
                                pdfMeta = (PdfMeta) result;
                            }
                        }
                        Context context = (Context) this.host;
                        if (pdfMeta != null) {
                            int pages = pdfMeta.pages;
                            String string = context.getString(R.string.app_name);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            PrintManager printManager = (PrintManager) context.getSystemService(PrintManager.class);
                            // With no print service available, printed stays false and the notice
                            // is shown.
                            if (printManager != null) {
                                PrintAttributes.MediaSize mediaSize;
                                // Puntos PDF (1/72 pulgada) a milésimas de pulgada.
                                int widthMils = StdlibHelpers.roundToInt((pdfMeta.pageWidthPt / 72.0f) * 1000.0f);
                                int heightMils = StdlibHelpers.roundToInt((pdfMeta.pageHeightPt / 72.0f) * 1000.0f);
                                PrintAttributes.MediaSize isoA4 = PrintAttributes.MediaSize.ISO_A4;
                                // A tolerance of 12 mils on each side absorbs rounding. For
                                // example, 595 by 842 points gives 8264 by 11694 mils, which is
                                // taken as ISO_A4.
                                if (Math.abs(widthMils - isoA4.getWidthMils()) <= 12 && Math.abs(heightMils - isoA4.getHeightMils()) <= 12) {
                                    mediaSize = isoA4;
                                } else {
                                    // A 612 by 792 point page gives exactly 8500 by 11000 mils,
                                    // the NA_LETTER size.
                                    PrintAttributes.MediaSize naLetter = PrintAttributes.MediaSize.NA_LETTER;
                                    if (!(Math.abs(widthMils - naLetter.getWidthMils()) <= 12 && Math.abs(heightMils - naLetter.getHeightMils()) <= 12)) {
                                        // Any other size gets a custom media size with an id built
                                        // from the rounded mils, for example
                                        // "teldemex_8000x10000".
                                        String sizeId = "teldemex_" + widthMils + "x" + heightMils;
                                        // The app name is also used as the label of the custom
                                        // size.
                                        mediaSize =  new PrintAttributes.MediaSize(sizeId, string, widthMils, heightMils);
                                    } else {
                                        mediaSize = naLetter;
                                    }
                                }
                                PrintAttributes printAttributes = new PrintAttributes.Builder()
                                        .setMediaSize(mediaSize)
                                        .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                                        .setColorMode(2)
                                        .build();
                                Intrinsics.checkNotNullExpressionValue(printAttributes, "build(...)");
                                Object printResult;
                                try {
                                    // The adapter receives the file and the counted pages. printed
                                    // becomes true as soon as this call returns without throwing.
                                    printManager.print(string, new PdfPrintAdapter(file, pages), printAttributes);
                                    printResult = Boolean.TRUE;
                                } catch (Throwable th2) {
                                    printResult = ResultKt.createFailure(th2);
                                }
                                printed = (Boolean) (printResult instanceof Result.Failure ? Boolean.FALSE : printResult);
                            }
                        }
                        // This is reached when the metadata is missing, no print service exists,
                        // or print threw.
                        if (!printed) {
                            String string2 = context.getString(R.string.err_solo_render_fail);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            teldemexViewModel.showNotice(string2);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Clears the state held in host, then asks the view model to delete the measure
                // whose id is item.
                case 1:
                    ((MutableState) this.host).setValue(null);
                    ((TeldemexViewModel) this.owner).deleteMeasure((String) this.item);
                    return Unit.INSTANCE;
            }
        // Any other kind starts PageStepper in the owner scope and returns without waiting for it
        // to finish.
        PagerController pagerController = (PagerController) this.item;
        MutableState mutableState = (MutableState) this.host;
        PageStepper pageStepper = new PageStepper(pagerController, mutableState, null);
        BuildersKt.launch((CoroutineScope) this.owner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, pageStepper);
        return Unit.INSTANCE;
    }
}
