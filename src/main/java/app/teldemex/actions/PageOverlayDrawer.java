/*
 * Paints a preview of one item on a Compose canvas in layers whose order matters. It makes a first
 * draw with a0.t_2.c, draws the bitmap faded and clipped to the shape outline, then draws the item
 * through ItemRenderer.drawItem and a frame with corner dots around the text matching
 * selectedTextIdState. A layer clipped to the shape follows, and guide strokes come last when
 * showGuides is set. Millimetres become pixels by one factor, canvas width over shape.width, on
 * both axes. The selected text is looked up in itemState, while the drawn item comes from the item
 * field.
 */
package app.teldemex.actions;

import L1.j_2;

import Z.f_2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.Iterator;

import app.editor.ShapeUtil;
import app.layout.ItemRenderer;
import app.shape.Arc;
import app.shape.ArcLayouts;
import app.shape.MillimeterBox;
import app.template.FontCatalog;
import app.template.Item;
import app.template.Shape;
import app.template.TextItem;

/**
 * Draws the page: the shape, the faded bitmap clipped to it, the item, the frame and corner
 * dots around the selected text, and, when {@link #showGuides} is set, the shape outline and
 * the dashed inner guides. Millimetre coordinates are scaled by the canvas width divided by the
 * shape width.
 */
public final class PageOverlayDrawer implements K1.c_2 {
    public final FontCatalog fontCatalog;
    public final Item item;
    public final Bitmap bitmap;
    public final H.Z0_2 itemState;
    public final Shape shape;
    public final H.Z0_2 fontCatalogState;
    public final boolean showGuides;
    public final H.Z0_2 selectedTextIdState;

    public PageOverlayDrawer(Shape shape, Bitmap bitmap, H.f0_2 itemState, H.f0_2 fontCatalogState, boolean showGuides, Item item, FontCatalog fontCatalog, H.f0_2 selectedTextIdState) {
        this.shape = shape;
        this.bitmap = bitmap;
        this.itemState = itemState;
        this.fontCatalogState = fontCatalogState;
        this.showGuides = showGuides;
        this.item = item;
        this.fontCatalog = fontCatalog;
        this.selectedTextIdState = selectedTextIdState;
    }

    @Override
    public final Object j(Object obj) {
        c0.d_2 drawScope = (c0.d_2) obj;
        j_2.e(drawScope, "$this$Canvas");
        float width = f_2.d(drawScope.c());
        float height = f_2.b(drawScope.c());
        Shape shape = this.shape;
        // One factor serves both axes. A 600 px canvas over a 100 mm shape gives 6 px per mm, and
        // heights use the same 6. A shape width of 0 makes the scale infinite.
        float scale = width / (float) shape.width;
        c0.d_2.P(drawScope, a0.t_2.c, 0L, 0L, null, 126);
        // The outline fills the whole canvas rectangle with no inset. The one clipPath wrapper
        // serves both clipped layers and the guide outline, so all three share one shape.
        Path outline = ShapeUtil.buildShapeOutline(shape, new RectF(0.0F, 0.0F, width, height), 0.0F);
        a0.i_2 clipPath = new a0.i_2(outline);
        Bitmap bitmap = this.bitmap;
        Item item = this.item;
        if (bitmap != null) {
            C1.f_2 drawContext = drawScope.B();
            long previousSize = drawContext.j();
            // previousSize is read before the bracket and handed back to A.k_2.p in finally, which
            // runs even if drawing throws. The item drawing below happens outside this bracket.
            drawContext.f().k();
            try {
                ((C1.f_2) ((B.X_2) drawContext.a).i).f().m(clipPath, 0);
                Canvas canvas = a0.c_2.a(drawScope.B().f());
                // An alpha of 90 on Android's 0 to 255 scale fades the bitmap. save and restore
                // keep the matrix from createBitmapMatrix, which is built from item, shape, scale
                // and the bitmap's pixel size, off every later layer.
                Paint paint = new Paint(2);
                paint.setAlpha(90);
                canvas.save();
                ItemRenderer itemRenderer = ItemRenderer.instance;
                canvas.concat(ItemRenderer.createBitmapMatrix(item, shape, scale, bitmap.getWidth(), bitmap.getHeight()));
                canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
                canvas.restore();
            } finally {
                A.k_2.p(drawContext, previousSize);
            }
        }
        a0.r_2 composeCanvas = drawScope.B().f();
        ItemRenderer itemRenderer2 = ItemRenderer.instance;
        ItemRenderer.drawItem(a0.c_2.a(composeCanvas), item, shape, scale, bitmap, false, 0.0, false, this.fontCatalog, 64);
        // This is a linear search for the first text in the state's item whose id equals
        // selectedTextIdState under j_2.a. An empty list or no match leaves candidate null.
        Iterator iterator = ((Item) this.itemState.getValue()).texts.iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!j_2.a(((TextItem) candidate).id, this.selectedTextIdState.getValue()));
        TextItem selectedText = (TextItem) candidate;
        FontCatalog fonts = (FontCatalog) this.fontCatalogState.getValue();
        double innerHeight = shape.innerHeight;
        double innerWidth = shape.innerWidth;
        double shapeHeight = shape.height;
        double shapeWidth = shape.width;
        // The frame needs both a selected text and a non-null catalogue from fontCatalogState; if
        // either is missing, the frame and dots are skipped.
        if (selectedText != null && fonts != null) {
            Arc arcLayout = ArcLayouts.layout(selectedText, shape, fonts);
            double scaleFactor = scale;
            // The layout bounds are offset by half the margin between shape and inner area.
            // Example: shape 100 mm, inner 90 mm and scale 6 give offsetX = (100 - 90) / 2 * 6 =
            // 30 px, so a bound left of 10 mm lands at 60 + 30 = 90 px.
            float offsetX = (float) ((shapeWidth - innerWidth) / 2.0 * scaleFactor);
            float offsetY = (float) ((shapeHeight - innerHeight) / 2.0 * scaleFactor);
            MillimeterBox millimeterBox = arcLayout.bounds;
            float left = (float) (millimeterBox.left * scaleFactor) + offsetX;
            float top = (float) (millimeterBox.top * scaleFactor) + offsetY;
            float right = (float) (millimeterBox.right * scaleFactor) + offsetX;
            float bottom = (float) (millimeterBox.bottom * scaleFactor) + offsetY;
            long frameColor = a0.J_2.d(4280640491L);
            long topLeft = N1.a_2.d(left, top);
            long frameSize = N1.a_2.e(right - left, bottom - top);
            c0.h_2 strokeStyle = new c0.h_2(drawScope.v0(2), 0.0F, 0, 0, null, 30);
            c0.d_2.P(drawScope, frameColor, topLeft, frameSize, strokeStyle, 104);
            // The four dots use the same left, top, right and bottom as the frame, so they sit on
            // its corners in the frame's colour.
            float dotRadius = drawScope.v0(5);
            Z.c_2 topLeftCorner = new Z.c_2(N1.a_2.d(left, top));
            Z.c_2 topRightCorner = new Z.c_2(N1.a_2.d(right, top));
            Z.c_2 bottomLeftCorner = new Z.c_2(N1.a_2.d(left, bottom));
            long bottomRight = N1.a_2.d(right, bottom);
            Iterator corners = x1.l_2.R(new Z.c_2[]{topLeftCorner, topRightCorner, bottomLeftCorner, new Z.c_2(bottomRight)}).iterator();
            while (corners.hasNext()) {
                long corner = ((Z.c_2) corners.next()).a;
                c0.d_2.k(drawScope, a0.J_2.d(4280640491L), dotRadius, corner, null, 120);
            }
        }
        // This layer is drawn after the item and frame with the same clip bracket, so it covers
        // whatever of them lies inside the shape. It appears only when a bitmap exists.
        if (bitmap != null) {
            C1.f_2 drawContext2 = drawScope.B();
            long previousSize2 = drawContext2.j();
            drawContext2.f().k();
            try {
                ((C1.f_2) ((B.X_2) drawContext2.a).i).f().m(clipPath, 0);
                c0.d_2.P(drawScope, a0.t_2.b(0.18F, a0.t_2.b), 0L, 0L, null, 126);
            } finally {
                A.k_2.p(drawContext2, previousSize2);
            }
        }
        if (this.showGuides) {
            c0.d_2.a0(drawScope, clipPath, a0.J_2.d(4284773515L), new c0.h_2(drawScope.v0(2), 0.0F, 0, 0, null, 30), 52);
            double canvasWidth = width;
            // The inner guide scales each axis by its own ratio and is centred. Canvas 600 px,
            // shape 100 mm and inner 90 mm give innerW 540, so the rectangle spans 30 to 570 px.
            float innerW = (float) (innerWidth / shapeWidth * canvasWidth);
            double canvasHeight = height;
            float innerH = (float) (innerHeight / shapeHeight * canvasHeight);
            Path innerPath = ShapeUtil.shapeToPath(shape, new RectF((width - innerW) / 2.0F, (height - innerH) / 2.0F, (innerW + width) / 2.0F, (innerH + height) / 2.0F));
            c0.d_2.a0(drawScope, new a0.i_2(innerPath), a0.J_2.d(4287931320L),
                    new c0.h_2(drawScope.v0((float) 1.5), 0.0F, 0, 0, a0.I_2.a(new float[]{10.0F, 10.0F}), 14), 52);
            // The safe guide is drawn only when both safeWidth and safeHeight are non-null. It is
            // dashed 4 on and 8 off, against the inner guide's 10 and 10.
            Double safeWidth = shape.safeWidth;
            if (safeWidth != null) {
                Double safeHeight = shape.safeHeight;
                if (safeHeight != null) {
                    float safeW = (float) (safeWidth / shapeWidth * canvasWidth);
                    float safeH = (float) (safeHeight / shapeHeight * canvasHeight);
                    Path safePath = ShapeUtil.shapeToPath(shape,
                            new RectF((width - safeW) / 2.0F, (height - safeH) / 2.0F, (safeW + width) / 2.0F, (safeH + height) / 2.0F));
                    c0.d_2.a0(drawScope, new a0.i_2(safePath), a0.J_2.d(4284773515L),
                            new c0.h_2(drawScope.v0(1), 0.0F, 0, 0, a0.I_2.a(new float[]{4.0F, 8.0F}), 14), 52);
                }
            }
        }
        return w1.n_2.a;
    }
}
