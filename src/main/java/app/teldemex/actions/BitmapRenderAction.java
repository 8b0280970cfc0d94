/*
 * Runs one of two callbacks chosen by variant. Variant 0 draws a single page of a measurement set
 * into a fresh bitmap through PageRenderer, turns it into a RenderedPage, then records page + 1 of
 * the set's pageCount as export progress in the view model's state flow. Any other variant handles
 * a keyboard action: it calls a(8, false, true) on the object held in source and, if the text
 * state is not blank, forwards that text to the Function1 held in viewModel. The three Object
 * fields change meaning by variant, so each branch casts them to different types.
 */
package app.teldemex.actions;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.teldemex.ui.TeldemexViewModel;

import app.render.PageRenderer;

import app.render.RenderedPage;

import app.measure.Measurement;

import app.measure.MeasurementSet;

import app.measure.MeasureTarget;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;

import java.util.Iterator;

import kotlin.Unit;

import kotlin.collections.IndexedValue;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

public final class BitmapRenderAction implements Function1 {
    public final int variant;
    public final Object source;
    public final Object viewModel;
    public final Object state;

    public BitmapRenderAction(Object source, Object viewModel, Object state, int variant) {
        this.variant = variant;
        this.source = source;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                int page = (Integer) obj;
                PageRenderer renderer = (PageRenderer) source;
                MeasurementSet measurementSet = renderer.measurements;
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                Bitmap bitmap = Bitmap.createBitmap(renderer.width, renderer.height, config);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                RenderedPage renderedPage;
                try {
                    Canvas canvas = new Canvas(bitmap);
                    // -1 is opaque white as an ARGB int, so the page starts white before any
                    // scaling is applied.
                    canvas.drawColor(-1);
                    canvas.save();
                    canvas.scale((float) renderer.scaleX, (float) renderer.scaleY);
                    int rgb = Color.rgb(30, 30, 30);
                    double unit = renderer.unit;
                    // The title starts at 3.2 units and shrinks by 0.2 units per pass while it is
                    // wider than the space between the margins and still above 4; with unit 5 it
                    // goes 16, 15, 14 and so on, and it can fall no lower than 4 even if it still
                    // does not fit.
                    float textSize = (float) (3.2 * unit);
                    Paint paint = PageRenderer.createTextPaint(textSize, rgb);
                    double margin = renderer.insets.margin;
                    float x = (float) (margin * unit);
                    float y = (float) ((5.0 + margin) * unit);
                    double drawableWidth = (renderer.pageSize.width - 2 * margin) * unit;
                    String title;
                    // Shrinks the title until it fits between the margins.
                    while (true) {
                        title = renderer.title;
                        if (!(textSize > 4.0F) || !(paint.measureText(title) > drawableWidth)) {
                            break;
                        }
                        textSize -= (float) unit * 0.2F;
                        paint.setTextSize(textSize);
                    }
                    canvas.drawText(title, x, y, paint);
                    renderer.drawDecorations(canvas);
                    Iterable indexedMeasurements = measurementSet.measurements;
                    Intrinsics.checkNotNullParameter(indexedMeasurements, "<this>");
                    ArrayList list = new ArrayList<>();
                    L1.a_2 indexingIterator = new L1.a_2(indexedMeasurements.iterator());
                    // Keeps only the measurements that belong to this page.
                    while (((Iterator) indexingIterator.j).hasNext()) {
                        Object next = indexingIterator.next();
                        // Integer division maps each measurement index to a page: with perPage 6,
                        // page 1 keeps indices 6 through 11. A perPage of zero would throw an
                        // ArithmeticException here.
                        if (((IndexedValue) next).getIndex() / measurementSet.perPage == page) {
                            list.add(next);
                        }
                    }
                    for (IndexedValue indexedValue : (ArrayList<IndexedValue>) list) {
                        int index = indexedValue.getIndex();
                        Measurement measurement = (Measurement) indexedValue.getValue();
                        // The same index is used to look up targets, so targets must line up with
                        // measurements by position and be at least as long.
                        renderer.drawMeasurement(canvas, (MeasureTarget) measurementSet.targets.get(index), measurement);
                    }
                    canvas.restore();
                    renderedPage = renderer.toRenderedPage(bitmap);
                } finally {
                    // The bitmap is recycled whether drawing succeeds or throws, so toRenderedPage
                    // has to finish using it before this runs.
                    bitmap.recycle();
                }
                MutableStateFlow stateFlow = ((TeldemexViewModel) viewModel)._state;
                Object value;
                // Repeats the read, copy and compareAndSet steps until no other writer has changed
                // the state in between. The mask -1025 has every bit set except bit 10, the
                // position of the ExportProgress argument. For example, page 0 of a 3-page set
                // stores ExportProgress(1, 3, 0, 0).
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value,
                        TeldemexUiState.copy$default((TeldemexUiState) value, null, null, null, null, null, 0, null, null, null, false,
                        new ExportProgress(page + 1, ((MeasurementSet) this.state).pageCount, 0, 0), null, null, null, null, null, null,
                        false, null, null, null, null, null, null, null, null, false, null, false, null, null, null,
                        false, null, false, false, false, null, false, -1025, 127)));
                return renderedPage;
            }
            default: {
                Intrinsics.checkNotNullParameter((x.U_2) obj, "$this$KeyboardActions");
                ((androidx.compose.ui.focus.b_2) (Y.h_2) source).a(8, false, true);
                H.Z0_2 textState = (H.f0_2) this.state;
                // Blank text, whether empty or only whitespace, is not forwarded; the call on
                // source has already run either way.
                if (!StringsKt.isBlank((String) textState.getValue())) {
                    String text = (String) textState.getValue();
                    ((Function1) viewModel).invoke(text);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
