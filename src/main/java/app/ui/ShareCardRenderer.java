/*
 * Dispatches on lambdaId between two one-argument bodies. Id 0 draws one page of a DiePlan into a
 * fresh bitmap, with a title shrunk to fit, a ruler and every variant assigned to that page,
 * encodes it as a JPEG page image, then records page progress in the view model's state flow and
 * returns the image. Any other id handles a keyboard action: it clears focus and passes the text
 * of a MutableState to a callback.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.teldemex.render.DiagramRenderer;
import app.teldemex.render.PageImage;
import app.teldemex.ui.TeldemexViewModel;
import app.teldemex.ui2.DieBox;
import app.teldemex.ui2.DiePlan;
import app.teldemex.ui2.DieVariant;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShareCardRenderer implements N1.c_2 {
    public final int lambdaId;
    /**
     * subject, host and target hold the renderer, view model and plan for id 0, or the focus
     * manager, callback and text state otherwise.
     */
    public final Object subject;
    public final Object host;
    public final Object target;

    public ShareCardRenderer(Object subject, Object host, Object target, int lambdaId) {
        this.lambdaId = lambdaId;
        this.subject = subject;
        this.host = host;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0: {
                int pageIndex = (Integer) obj;
                DiagramRenderer diagramRenderer = (DiagramRenderer) this.subject;
                DiePlan plan = diagramRenderer.plan;
                Bitmap bitmap = Bitmap.createBitmap(diagramRenderer.widthPx, diagramRenderer.heightPx, Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                PageImage pageImage;
                try {
                    Canvas canvas = new Canvas(bitmap);
                    // The white fill comes before scaling so it covers the whole bitmap;
                    // everything between save() and restore() is scaled by scaleX and scaleY.
                    canvas.drawColor(Color.WHITE);
                    canvas.save();
                    canvas.scale((float) diagramRenderer.scaleX, (float) diagramRenderer.scaleY);
                    int iRgb = Color.rgb(30, 30, 30);
                    double scale = diagramRenderer.scale;
                    float f = (float) (3.2d * scale);
                    Paint paint = DiagramRenderer.createTextPaint(f, iRgb);
                    double d = diagramRenderer.style.marginMm;
                    // Title size starts at 3.2 times scale and the text sits at the left margin on
                    // a baseline 5 mm below it; the usable width is the page width minus both
                    // margins, all in scaled units.
                    float f2 = (float) (scale * d);
                    float f3 = (float) (scale * (5.0d + d));
                    double d2 = (diagramRenderer.pageSize.wMm - (2 * d)) * scale;
                    // Shrink the title until it fits between the margins
                    while (f > 4.0f && paint.measureText(diagramRenderer.label) > d2) {
                        // Each step removes 0.2 times scale: with scale 10 the size goes 32, 30,
                        // 28 and so on, and the loop stops once the size is 4 or less even if the
                        // title is still too wide.
                        f -= ((float) scale) * 0.2f;
                        paint.setTextSize(f);
                    }
                    canvas.drawText(diagramRenderer.label, f2, f3, paint);
                    diagramRenderer.drawRuler(canvas);
                    Iterable iterable = plan.variants;
                    ArrayList arrayList = new ArrayList();
                    A1.c_2 indexedIterator = new A1.c_2(iterable.iterator());
                    while (((Iterator) indexedIterator.f).hasNext()) {
                        Object item = indexedIterator.next();
                        // Items are kept by integer division of their a index by perPage: with
                        // perPage 6, page 1 takes indices 6 to 11. The same index picks the
                        // matching entry in plan.boxes.
                        if (((A1.y_2) item).a / plan.perPage == pageIndex) {
                            arrayList.add(item);
                        }
                    }
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        A1.y_2 indexedValue = (A1.y_2) it.next();
                        int i = indexedValue.a;
                        DieVariant dieVariant = (DieVariant) indexedValue.b;
                        diagramRenderer.drawDiagram(canvas, (DieBox) plan.boxes.get(i), dieVariant);
                    }
                    canvas.restore();
                    pageImage = diagramRenderer.encodeJpeg(bitmap);
                } finally {
                    // Recycled whether drawing and encoding succeed or throw; when they throw, no
                    // progress is published.
                    bitmap.recycle();
                }
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = ((TeldemexViewModel) this.host)._state;
                kotlinx.coroutines.flow.MutableStateFlow stateImpl;
                Object value;
                // Retries compareAndSet with a fresh copy until no other writer changed the state
                // in between. The progress stored is WorkingState(pageIndex + 1, pages of the
                // target plan): page 0 of a 3-page plan gives done 1, total 3.
                do {
                    stateImpl = (kotlinx.coroutines.flow.MutableStateFlow) stateFlow;
                    value = stateImpl.getValue();
                } while (!stateImpl.compareAndSet(value, UiState.copy((UiState) value, null, null, null, null, null, 0, null, null, null, false,
                        new WorkingState(pageIndex + 1, ((DiePlan) this.target).pages, 0, 0), null, null, null, null, null, null, false,
                        null, null, null, null, null, null, null, null, false, null, false, null, null, null, null,
                        false, false, false, false, false, null, false, false, false, null, false, null, null, null,
                        null, null, null, null, false, null, null, false, null, null, null, null, null, null, null,
                        false, -1025, -1)));
                return pageImage;
            }
            default: {
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.text.KeyboardActionScope) obj, "$this$KeyboardActions");
                ((androidx.compose.ui.focus.FocusManager) this.subject).clearFocus(false);
                androidx.compose.runtime.MutableState observableState = (androidx.compose.runtime.MutableState) this.target;
                if (!W1.h_2.s0((String) observableState.getValue())) {
                    String str = (String) observableState.getValue();
                    ((Function1) this.host).invoke(str);
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object i(Object p1) {
        // Forwards to invoke.
        return invoke(p1);
    }
}
