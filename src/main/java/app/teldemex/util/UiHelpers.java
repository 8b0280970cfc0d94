/*
 * Gathers static helpers for the app's screens: decoding an image from a file or content Uri into
 * a cropped or scaled Bitmap, expanding per-photo copy counts into paged print slots, laying out
 * cut cells on a sheet, turning a 124-character key into bits, text and range utilities, weighted
 * averages over entries of an event list, node-chain walks, and composable sections for
 * calibration, licensing and PDF viewing. decodeCropped and decodeScaled share imageSource, the
 * event averages build on sumSelectedLengths, and coerceRangeToLong repacks through packIntPair.
 * ScrollableContainer feeds scrollableWithOverscroll and ProcessingList. The composables fold
 * change bits into flags, skip or compose, then attach a restart object.
 */
package app.teldemex.util;

import B.e0_2;

import E.J0_2;
import E.M1_2;
import E.T0_2;
import E.U1_2;
import E.V1_2;
import E.f1_2;
import E.g0_2;
import E.i0_2;
import E.k1_2;

import H.A_2;
import H.I_2;
import H.R0_2;
import H.Z0_2;
import H.Z_2;
import H.a1_2;
import H.f0_2;
import H.r_2;
import H.w0_2;

import L1.j_2;

import T.p_2;
import T.q_2;

import U1.t_2;

import a0.H_2;
import a0.z_2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Path;
import android.net.Uri;
import android.os.Trace;
import android.view.inputmethod.ExtractedText;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.teldemex.config.LicenseDefaults;
import app.teldemex.image.CropDecodeListener;
import app.teldemex.image.ScaleDecodeListener;
import license.LicenseStatus;
import app.template.AppConfig;
import app.teldemex.model.ImageInfo;
import app.teldemex.model.PixelSize;
import app.teldemex.model.PrinterProfile;
import app.teldemex.model.ShapeKind;
import app.teldemex.model.SizedItem;
import app.teldemex.screens.ActivatePastedKey;
import app.teldemex.screens.CalibrationActionHandler;
import app.teldemex.screens.CalibrationInputHandler;
import app.teldemex.screens.CalibrationSectionContent;
import app.teldemex.screens.CalibrationSectionRestart;
import app.teldemex.screens.CalibrationState;
import app.teldemex.screens.DescriptionSemantics;
import app.teldemex.screens.LicenseSectionContent;
import app.teldemex.screens.LicenseSectionRestart;
import app.teldemex.screens.LicenseState;
import app.teldemex.screens.LoadPageEffect;
import app.teldemex.screens.NextPageAction;
import app.teldemex.screens.PageTapGesture;
import app.teldemex.screens.PageTransformLayer;
import app.teldemex.screens.PageZoomGesture;
import app.teldemex.screens.PasteKeyAction;
import app.teldemex.screens.PasteTextChange;
import app.teldemex.screens.PdfDocument;
import app.teldemex.screens.PdfPageRenderer;
import app.teldemex.screens.PdfPageRestart;
import app.teldemex.screens.PdfViewerContent;
import app.teldemex.screens.PdfViewerLambda;
import app.teldemex.screens.PdfViewerRestart;
import app.teldemex.screens.PreviousPageAction;
import app.teldemex.screens.RenderPageEffect;
import app.teldemex.screens.TogglePasteAction;
import app.teldemex.screens.TrackCurrentPage;
import app.teldemex.sheet.CellPosition;
import app.teldemex.sheet.PaginationResult;
import app.teldemex.sheet.PhotoCopies;
import app.teldemex.sheet.SheetLayout;
import app.teldemex.sheet.SheetPage;
import app.teldemex.ui.TeldemexViewModel;
import app.teldemex.validation.ShapeError;

import f0.h_2;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import k0.x_2;

import n.B_2;
import n.o0_2;
import n.p0_2;
import n.q0_2;
import n.r0_2;

import o0.K_2;
import o0.V_2;

import app.internal.Q_2;
import app.internal.d0_2;

import q0.D_2;
import q0.a0_2;
import q0.m_2;
import q0.n0;

import r.S_2;
import r.T_2;

import r0.j0_2;

import s.w_2;

import app.scroll.i_2;

import w1.n_2;

import x.W_2;

import x0.o_2;

import x1.l_2;
import x1.s_2;

import z0.G_2;

/** Helpers estaticos pequenos compartidos por las pantallas Compose. */
public abstract class UiHelpers {

    /**
     * Nulls one slot, but only when index is below array.length, so an index past the end is
     * ignored. A negative index is not filtered and reaches the array store, which throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void clearArrayEntry(int index, Object[] array) {
        if (index < array.length) {
            array[index] = null;
        }
    }

    public static final boolean intsEqual(int a, int b) {
        return a == b;
    }

    /**
     * Decodes the image at uri from the source chosen by imageSource, with a CropDecodeListener
     * that receives cropX, cropY, cropSize and the two maximum dimensions. Any Exception is
     * swallowed and yields null. That includes the IllegalArgumentException imageSource throws for
     * a file Uri without a path, so callers must treat null as the only failure signal.
     */
    public static Bitmap decodeCropped(ContentResolver resolver, Uri uri, double cropX, double cropY, double cropSize, int maxWidth, int maxHeight) {
        Bitmap bitmap = null;
        try {
            bitmap = ImageDecoder.decodeBitmap(imageSource(resolver, uri), new CropDecodeListener(cropX, cropY, cropSize, maxWidth, maxHeight));
        } catch (Exception e) {
            // si falla la decodificacion se devuelve null
        }
        return bitmap;
    }

    /**
     * Same decode-or-null pattern as decodeCropped, except that the ScaleDecodeListener is given
     * the single maxSide limit instead of crop values.
     */
    public static Bitmap decodeScaled(ContentResolver resolver, Uri uri, int maxSide) {
        Bitmap bitmap = null;
        try {
            bitmap = ImageDecoder.decodeBitmap(imageSource(resolver, uri), new ScaleDecodeListener(maxSide));
        } catch (Exception e) {
            // si falla la decodificacion se devuelve null
        }
        return bitmap;
    }

    /**
     * Chooses the ImageDecoder source by Uri scheme. A scheme matching "file" under j_2.a is
     * opened as a File built from the Uri path. Every other scheme, including a null one, goes
     * through the ContentResolver. A file Uri whose getPath() is null is rejected with
     * IllegalArgumentException before any File is built.
     */
    public static ImageDecoder.Source imageSource(ContentResolver resolver, Uri uri) {
        ImageDecoder.Source source;
        if (j_2.a(uri.getScheme(), "file")) {
            String path = uri.getPath();
            if (path == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            source = ImageDecoder.createSource(new File(path));
            j_2.b(source);
        } else {
            source = ImageDecoder.createSource(resolver, uri);
            j_2.b(source);
        }
        return source;
    }

    /**
     * Returns the fixed one-element list from Collections.singletonList; calling add or remove on
     * it throws UnsupportedOperationException.
     */
    public static List singletonListOf(Object element) {
        return Collections.singletonList(element);
    }

    /**
     * Expands per-photo copy counts into print slots and splits them into pages. slotIds holds one
     * Number per photo, giving its copy count. itemCount caps how many photos there are,
     * itemCopiesMin..itemCopiesMax bounds each count, and itemsMax caps their sum. Example: counts
     * [2, 1, 3] with itemsPerPage 4 give slots [0, 0, 1, 2, 2, 2], so page 0 is [0, 0, 1, 2], page
     * 1 is [2, 2] and the total is 6.
     */
    public static PaginationResult paginateCopies(ArrayList slotIds, int itemsPerPage, int itemCount, int itemCopiesMin, int itemCopiesMax, int itemsMax) {
        if (itemsPerPage <= 0) throw new IllegalArgumentException("perPage debe ser > 0");
        // An empty list returns right away with s_2.h for both lists and a total of 0. The limit
        // checks below therefore run only when at least one photo is present.
        if (slotIds.isEmpty()) return new PaginationResult(s_2.h, itemsPerPage, 0, s_2.h);

        if (itemsPerPage <= 0) throw new IllegalArgumentException("perPage debe ser > 0");
        if (itemCount <= 0) throw new IllegalArgumentException("itemsMax debe ser > 0");
        if (itemCopiesMin <= 0) throw new IllegalArgumentException("copiesMin debe ser > 0");
        if (itemCopiesMax < itemCopiesMin) throw new IllegalArgumentException("copiesMax debe ser >= copiesMin");
        if (itemsMax < itemCopiesMax) throw new IllegalArgumentException("copiesTotalMax debe ser >= copiesMax");
        // Having more photos than itemCount is rejected with both numbers in the message; five
        // photos against a limit of four give "demasiadas fotos: 5 > 4".
        if (slotIds.size() > itemCount) throw new IllegalArgumentException(
                ("demasiadas fotos: " + slotIds.size() + " > " + itemCount));
        int total = 0;
        int idx = 0;
        // This first pass only validates. Every count must lie in [itemCopiesMin, itemCopiesMax],
        // and the counts are summed so the total can be checked before any list is built. The idx
        // < 0 branch can only be reached if the counter wraps past Integer.MAX_VALUE.
        for (Object copies : slotIds) {
            int nextIdx = idx + 1;
            if (idx < 0) {
                l_2.T();
                throw null;
            }
            int c = ((Number) copies).intValue();
            if (c < itemCopiesMin || c > itemCopiesMax) {
                throw new IllegalArgumentException(
                        ("copias[" + idx + "]=" + c + " fuera de [" + itemCopiesMin + ", " + itemCopiesMax + "]"));
            }
            total += c;
            idx = nextIdx;
        }
        // Counts [3, 3] with itemsMax 5 fail here with "copias totales 6 > 5", even though each
        // count is within its own range.
        if (total > itemsMax) throw new IllegalArgumentException(
                ("copias totales " + total + " > " + itemsMax));
        ArrayList<PhotoCopies> list = new ArrayList<>(x1.m_2.U(slotIds));
        int i = 0;
        // The second pass pairs each count with its zero-based position in slotIds; that position
        // is the value the expanded slot list repeats.
        for (Object next : slotIds) {
            int coverIndex = i;
            i++;
            if (coverIndex < 0) {
                l_2.T();
                throw null;
            }
            list.add(new PhotoCopies(coverIndex, ((Number) next).intValue()));
        }
        ArrayList fotos = new ArrayList();
        // Each photo index is repeated once per copy, so photos stay in input order and the copies
        // of one photo sit next to each other.
        for (PhotoCopies entry : list) {
            for (int copy = 0; copy < entry.copies; copy++) {
                fotos.add(Integer.valueOf(entry.index));
            }
        }
        ArrayList<SheetPage> pages = new ArrayList<>();
        int p = 0;
        // Cuts the slot list into runs of itemsPerPage. slots is the exclusive end index, clamped
        // to the list size so that the last page holds whatever remains: 6 slots at 4 per page
        // give ends 4 and 6. Page numbers come from pages.size(), so they start at 0 with no gaps.
        while (p < fotos.size()) {
            int slots = Math.min(p + itemsPerPage, fotos.size());
            int page = pages.size();
            List<Integer> sub = fotos.subList(p, slots);
            pages.add(new SheetPage(page, x1.k_2.p0(sub)));
            p = slots;
        }
        // fotos.size() equals the validated total, so the count stored in the result matches the
        // sum of all copies.
        return new PaginationResult(list, itemsPerPage, fotos.size(), pages);
    }

    /**
     * Picks a pixel size from the ordinal of node.mode. Ordinals 0 and 1 use node.size. When that
     * is null they fall back to the width and height of devicePixelRatio, but only if that object
     * is non-null and its known flag is set. Ordinal 2 yields null, and any other ordinal throws
     * t_2. A null result therefore comes either from ordinal 2 or from a null size with no known
     * fallback.
     */
    public static final PixelSize computeLayoutBounds(SizedItem node, ImageInfo devicePixelRatio) {
        PixelSize v;
        switch (node.mode.ordinal()) {
            case 0:
            case 1:
                v = node.size;
                if (v == null && devicePixelRatio != null && devicePixelRatio.known) {
                    v = new PixelSize(devicePixelRatio.width, devicePixelRatio.height);
                }
                break;
            case 2:
                v = null;
                break;
            default:
                throw new t_2();
        }
        return v;
    }

    /**
     * Rebuilds the Android Path behind target from pathOps; target must be an a0.i_2, or the cast
     * throws ClassCastException. An f0.g_2 closes the contour, an f0.i_2 moves to its a and b, an
     * f0.j_2 draws a line relative to the current point, and an h_2 draws a line to an absolute
     * point. Any other f0.k_2 subtype is passed over with no effect.
     */
    public static final void drawPathCommands(List pathOps, H_2 target) {
        a0.i_2 androidPath = (a0.i_2) target;
        // The fill type is read before rewind() and passed to androidPath.f afterwards, as 1 for
        // EVEN_ODD and 0 for every other Android fill type, inverse ones included.
        Path.FillType fillType = androidPath.a.getFillType();
        Path.FillType evenOdd = Path.FillType.EVEN_ODD;
        int index = 0;
        int fillRule = fillType == evenOdd ? 1 : 0;
        Path path = androidPath.a;
        // rewind() drops the previous contours, so redrawing into the same target does not pile
        // new commands on top of old ones.
        path.rewind();
        androidPath.f(fillRule);
        if (!pathOps.isEmpty()) {
            f0.k_2 first = (f0.k_2) pathOps.get(0);
        }
        int size = pathOps.size();
        for (; index < size; index++) {
            f0.k_2 op = (f0.k_2) pathOps.get(index);
            if (op instanceof f0.g_2) {
                path.close();
            } else if (op instanceof f0.i_2) {
                f0.i_2 moveTo = (f0.i_2) op;
                path.moveTo(moveTo.a, moveTo.b);
            } else if (op instanceof f0.j_2) {
                f0.j_2 relativeLine = (f0.j_2) op;
                path.rLineTo(relativeLine.a, relativeLine.b);
            } else if (op instanceof h_2) {
                h_2 line = (h_2) op;
                path.lineTo(line.a, line.b);
            }
        }
    }

    /**
     * Collects selected semantics nodes under root into result, depth-first. Children go into a
     * J.d_2 buffer and are read back from its last slot through n(j - 1). A node is dropped
     * together with its subtree in these cases: its coordinator reports Y0(), its config holds
     * o_2.m or o_2.i, or its bounds are empty. A node with an x0.h_2.e entry and an o_2.p range
     * whose b.a() is above zero is recorded at rootDepth + 1 and searched recursively. Other
     * visible nodes are only descended into.
     */
    public static final void collectSemanticNodes(x0.l_2 root, int rootDepth, w0.k_2 result) {
        J.d_2 queue = new J.d_2(new x0.l_2[16]);
        List children = root.g(false, false, false);
        outer:
        while (true) {
            queue.d(queue.j, children);
            while (queue.l()) {
                x0.l_2 node = (x0.l_2) queue.n(queue.j - 1);
                a0_2 wrapper = node.c();
                if (wrapper != null ? !wrapper.Y0() : true) {
                    x0.i_2 config = node.d;
                    if (!config.h.containsKey(o_2.m)) {
                        LinkedHashMap entries = config.h;
                        if (entries.containsKey(o_2.i)) {
                            continue;
                        }
                        a0_2 wrapper2 = node.c();
                        Object rangeValue = null;
                        if (wrapper2 == null) {
                            // A node that reaches this point without a coordinator is treated as
                            // an error: the message goes to f.a_2.l0, and throw null raises
                            // NullPointerException if control comes back.
                            f.a_2.l0("Expected semantics node to have a coordinator.");
                            throw null;
                        }
                        L0.i_2 bounds = i0.c_2.J(V_2.e(wrapper2));
                        // The bounds count only when a < c and b < d. A rectangle with a == c,
                        // such as a = 10 and c = 10, is skipped, and its children are never
                        // queued.
                        if (bounds.a < bounds.c && bounds.b < bounds.d) {
                            K1.e_2 click = (K1.e_2) f.e_2.A(config, x0.h_2.e);
                            Object stored = entries.get(o_2.p);
                            if (stored != null) {
                                rangeValue = stored;
                            }
                            x0.g_2 range = (x0.g_2) rangeValue;
                            // Both entries are required, and the value from range.b.a() must be
                            // strictly positive. A node where that value is 0.0 is handled like
                            // any other visible node, so only its children are searched.
                            if (click != null && range != null && ((Number) range.b.a()).floatValue() > 0.0f) {
                                int depth = rootDepth + 1;
                                result.j(new w0.m_2(node, depth, bounds, wrapper2));
                                // The recursive call uses its own buffer for this node's subtree
                                // and finishes before this loop takes its next entry. Nodes below
                                // it are therefore recorded at rootDepth + 2 and deeper, right
                                // after this node.
                                collectSemanticNodes(node, depth, result);
                                continue;
                            }
                            // se recorren los hijos del nodo no desplazable
                            children = node.g(false, false, false);
                            // continue outer jumps back to the d(...) call. It appends this node's
                            // children to the same buffer that still holds pending siblings, then
                            // resumes draining it; the method returns only once queue.l() is
                            // false.
                            continue outer;
                        }
                    }
                }
            }
            return;
        }
    }

    /**
     * Lays out the calibration form for state. It shows a resource string, a name field, a line
     * with the chosen printer's X and Y scale as percentages, X and Y fields, an optional error
     * line, a full-width "btn_cal_sheet" button, and a row holding the "btn_cal_cancel" and
     * "btn_cal_save" buttons. Text changes and button presses go to handler objects built around
     * vm; the composable itself writes nothing into state or config.
     */
    public static final void CalibrationSection(CalibrationState state, AppConfig config, TeldemexViewModel vm, r_2 composer, int changed) {
        PrinterProfile printer;
        composer.Y(1561774441);
        int flags = changed;
        // flags holds two bits per argument: state in bits 1-2, config in bits 4-5 and vm in bits
        // 7-8. When the caller's bits for an argument are zero, the composer is asked. It adds 4,
        // 32 or 256 when composer.i returns true, and 2, 16 or 128 otherwise.
        if ((changed & 6) == 0) {
            flags |= composer.i(state) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.i(config) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.i(vm) ? 256 : 128;
        }
        // 0x93 keeps bits 0, 1, 4 and 7, and the result equals 146 only when every argument sits
        // at its lower value (2, 16 and 128) with bit 0 clear. Only then, and only if composer.D()
        // also holds, is the body skipped through composer.S().
        if ((flags & 0x93) == 146 && composer.D()) {
            composer.S();
        } else {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            // Looks for the PrinterProfile whose id matches state.printerId under j_2.a. A null
            // id, or no match, falls back to a profile with id "100" and scale 1.0 on both axes,
            // so printer is non-null when scaleX and scaleY are read below.
            String selectedId = state.printerId;
            found:
            {
                if (selectedId != null) {
                    Iterator iterator = config.printers.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!j_2.a(((PrinterProfile) candidate).id, selectedId));
                    printer = (PrinterProfile) candidate;
                    if (printer != null) {
                        break found;
                    }
                }
                printer = new PrinterProfile("100", "", 1.0, 1.0);
            }
            // Percentages are formatted for the first configured locale with at most two fraction
            // digits. scaleX 1.25 shows as 125, and 0.875 shows as 87.5 in an English locale or
            // 87,5 in a Spanish one.
            Locale locale = context.getResources().getConfiguration().getLocales().get(0);
            NumberFormat kbFormat = NumberFormat.getNumberInstance(locale);
            kbFormat.setMaximumFractionDigits(2);
            M1_2.b(f.e_2.P(2131361828, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            T.n_2 nameFill = T.n_2.b;
            q_2 nameModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.c(nameFill, 1.0f), "input_cal_name");
            // Each handler is cached in the same way. The object read through composer.N() is
            // replaced, and stored with g0, only when composer.i(vm) is true or the object is the
            // H.m_2.a marker. The group opened by X(...) here is closed by the q(false) right
            // after the cast.
            composer.X(-1047581151);
            boolean invalidName = composer.i(vm);
            Object nameValue = composer.N();
            Z_2 Empty = H.m_2.a;
            if (invalidName || nameValue == Empty) {
                // Tags 0, 1 and 2 give the name, X and Y fields separate CalibrationInputHandler
                // instances over the same vm, each cached under its own group key.
                nameValue = new CalibrationInputHandler(vm, 0);
                composer.g0(nameValue);
            }
            K1.c_2 onCalName = (K1.c_2) nameValue;
            composer.q(false);
            P.a_2 altLabel = CalibrationSectionContent.nameLabel;
            T0_2.a(state.name, onCalName, nameModifier, false, false, null, altLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257464);
            Object[] objArr = new Object[2];
            objArr[0] = kbFormat.format(printer.scaleX * 100.0d);
            objArr[1] = kbFormat.format(printer.scaleY * 100.0d);
            String iceLabel = context.getString(2131361825, objArr);
            M1_2.b(iceLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((U1_2) composer.l(V1_2.a)).k, composer, 0, 0, 65534);
            // Only the X and Y fields receive the W_2(9, 0, 123) options; the name field passes
            // null in that position.
            W_2 xOptions = new W_2(9, 0, 123);
            q_2 xModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.c(nameFill, 1.0f), "input_cal_x");
            composer.X(-1047564258);
            boolean invalidX = composer.i(vm);
            Object xValue = composer.N();
            if (invalidX || xValue == Empty) {
                xValue = new CalibrationInputHandler(vm, 1);
                composer.g0(xValue);
            }
            K1.c_2 onCalX = (K1.c_2) xValue;
            composer.q(false);
            P.a_2 xLabel = CalibrationSectionContent.xLabel;
            T0_2.a(state.xValue, onCalX, xModifier, false, false, null, xLabel, null, null, null, null, null, null, false, null, xOptions, null, true, 0, 0, null, null, null, composer, 1573248, 12779520, 0, 8224696);
            W_2 yOptions = new W_2(9, 0, 123);
            q_2 yModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.c(nameFill, 1.0f), "input_cal_y");
            composer.X(-1047552258);
            boolean invalidY = composer.i(vm);
            Object yValue = composer.N();
            if (invalidY || yValue == Empty) {
                yValue = new CalibrationInputHandler(vm, 2);
                composer.g0(yValue);
            }
            K1.c_2 onCalY = (K1.c_2) yValue;
            composer.q(false);
            P.a_2 yLabel = CalibrationSectionContent.yLabel;
            T0_2.a(state.yValue, onCalY, yModifier, false, false, null, yLabel, null, null, null, null, null, null, false, null, yOptions, null, true, 0, 0, null, null, null, composer, 1573248, 12779520, 0, 8224696);
            composer.X(-1047541593);
            Integer error = state.errorRes;
            // The error line is composed only when state.errorRes is non-null. The resource id is
            // resolved through f.e_2.P and drawn in the w color of the g0_2 scheme under
            // "cal_error". The X/q(false) group around it is opened whether or not an error
            // exists.
            if (error != null) {
                String calErrorText = f.e_2.P(error, composer);
                long errorColor = ((g0_2) composer.l(i0_2.a)).w;
                M1_2.b(calErrorText, androidx.compose.ui.platform.a_2.a(nameFill, "cal_error"), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
            }
            composer.q(false);
            composer.X(-1047534515);
            boolean invalidateCal = composer.i(vm);
            Object done = composer.N();
            if (invalidateCal || done == Empty) {
                // CalibrationActionHandler tags 0, 1 and 2 separate the sheet, cancel and save
                // actions. Each is cached against vm in the same way as the field handlers.
                done = new CalibrationActionHandler(vm, 0);
                composer.g0(done);
            }
            K1.a_2 onDone = (K1.a_2) done;
            composer.q(false);
            q_2 doneMod = androidx.compose.foundation.layout.c_2.c(nameFill, 1.0f);
            k1_2.e(onDone, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(doneMod, 48, 0.0f, 2), "btn_cal_sheet"), false, null, null, null, null, null, null, CalibrationSectionContent.sheetButton, composer, 805306416, 508);
            q_2 rowFill = androidx.compose.foundation.layout.c_2.c(nameFill, 1.0f);
            S_2 rowMod = r.Q_2.a(r.k_2.g(8), T.b_2.q, composer, 6);
            int compoundKey = composer.P_3;
            H.r0_2 localMap = composer.n();
            q_2 extentMod = T.a_2.d(composer, rowFill);
            q0.n_2 nodeFactory = q0.i_2.b;
            // The row node is emitted by the sequence every layout node in this file uses. It
            // checks the applier type, calls a0(), then m(nodeFactory) when composer.O is true or
            // j0() otherwise. After that it sets the policy, locals, compound key and modifier
            // through H.d_2.V. The q(true) after the save button closes the row.
            if (!(composer.a instanceof H.e_2)) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            H.d_2.V(composer, q0.i_2.e, rowMod);
            H.d_2.V(composer, q0.i_2.d, localMap);
            q0.h_2 setKey = q0.i_2.f;
            if (composer.O || !j_2.a(composer.N(), compoundKey)) {
                A.k_2.n(compoundKey, composer, compoundKey, setKey);
            }
            H.d_2.V(composer, q0.i_2.c, extentMod);
            composer.X(-1814662312);
            boolean invalidateCal2 = composer.i(vm);
            Object cancel = composer.N();
            if (invalidateCal2 || cancel == Empty) {
                cancel = new CalibrationActionHandler(vm, 1);
                composer.g0(cancel);
            }
            K1.a_2 onCancel = (K1.a_2) cancel;
            composer.q(false);
            k1_2.e(onCancel, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(T_2.a(), 48, 0.0f, 2), "btn_cal_cancel"), false, null, null, null, null, null, null, CalibrationSectionContent.cancelButton, composer, 805306368, 508);
            composer.X(-1814654397);
            boolean invalidateCal3 = composer.i(vm);
            Object save = composer.N();
            if (invalidateCal3 || save == Empty) {
                save = new CalibrationActionHandler(vm, 2);
                composer.g0(save);
            }
            K1.a_2 onClick = (K1.a_2) save;
            composer.q(false);
            k1_2.b(onClick, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(T_2.a(), 48, 0.0f, 2), "btn_cal_save"), false, null, null, null, null, null, null, CalibrationSectionContent.saveButton, composer, 805306368, 508);
            composer.q(true);
        }
        // The restart object gets the caller's original changed value, not the computed flags,
        // plus tag 0.
        w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new CalibrationSectionRestart(state, config, vm, changed, 0);
        }
    }

    /**
     * Passes a lazy-layout b_2 object to f.e_2.f, wrapped by P.f_2.b under key -1488997347. items
     * is first run through H.d_2.R, and the f0_2 it returns is what b_2 holds, together with
     * keyState, snapList and isScrollable.
     */
    public static final void ProcessingList(R1.c_2 items, q_2 snapList, t.C keyState, K1.e_2 isScrollable, r_2 composer, int changed) {
        composer.Y(2002163445);
        int flags = changed;
        if ((changed & 6) == 0) {
            flags |= composer.i(items) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.g(snapList) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.g(keyState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.i(isScrollable) ? 2048 : 1024;
        }
        // 0x493 keeps bits 0, 1, 4, 7 and 10, and 1170 sets bits 1, 4, 7 and 10. The test is
        // written inverted: the body composes unless all four arguments took their lower value and
        // composer.D() holds.
        if ((flags & 0x493) != 1170 || !composer.D()) {
            f0_2 opacity = H.d_2.R(items, composer);
            androidx.compose.foundation.lazy.layout.b_2 listMod = new androidx.compose.foundation.lazy.layout.b_2(keyState, snapList, isScrollable, opacity);
            f.e_2.f(P.f_2.b(-1488997347, listMod, composer), composer, 6);
        } else {
            composer.S();
        }
        w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new E.m_2(items, snapList, keyState, isScrollable, changed, 3);
        }
    }

    /**
     * Builds a vertical scrolling container. It caches an item provider, a semantics state, a
     * coroutine scope holder and a measure policy, plus a t.p_2 element when scrollEnabled is
     * true. It then hands these, with the scroll modifier from scrollableWithOverscroll, to
     * ProcessingList. changed covers ten two-bit slots and changed1 covers three; slot 4 of
     * changed is filled from a constant true rather than from a parameter.
     */
    public static final void ScrollableContainer(q_2 modifier, w_2 listState, r.L_2 padding, boolean reversed, p.m_2 fling, boolean scrollEnabled, int extra, T.c_2 alignment, r.h_2 arrangement, T.h_2 secondaryAlignment, r.f_2 secondaryArrangement, K1.c_2 content, r_2 composer, int changed, int changed1) {
        composer.Y(620764179);
        // bits de cambio de cada parametro, dos por argumento
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.g(listState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.g(padding) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.h(reversed) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.h(true) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= composer.g(fling) ? 131072 : 65536;
        }
        // The slot at bits 22-23 (0xc00000) is set unconditionally, and so are the first two slots
        // of changed1 through | 0x36. As a result, extra, secondaryAlignment and
        // secondaryArrangement are never checked against the composer.
        int flags2 = ((changed & 0x180000) == 0 ? flags | (composer.h(scrollEnabled) ? 1048576 : 524288) : flags) | 0xc00000;
        if ((changed & 0x6000000) == 0) {
            flags2 |= composer.g(alignment) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            flags2 |= composer.g(arrangement) ? 536870912 : 268435456;
        }
        int flags3 = changed1 | 0x36;
        int flags4 = (changed1 & 0x180) == 0 ? flags3 | (composer.i(content) ? 256 : 128) : flags3;
        T.h_2 restartAlignment;
        r.f_2 restartArrangement;
        // 0x12492493 selects bit 0 plus the low bit of every slot in flags2. 306783378, which is
        // 0x12492492, requires every one of those low bits set and bit 0 clear. Together with the
        // same 0x93/146 test on flags4, this forms the skip condition; the else branch composes.
        if ((flags2 & 0x12492493) == 306783378 && (flags4 & 0x93) == 146 && composer.D()) {
            composer.S();
            restartAlignment = secondaryAlignment;
            restartArrangement = secondaryArrangement;
        } else {
            // stateBits moves listState's slot (bits 4-6) down to slot 0, so flags2 holding 0x30
            // there gives 0x30 >> 3 = 6. providerBits then moves content's slot from flags4 into
            // slot 1, since 0x180 >> 3 = 0x30.
            int stateBits = flags2 >> 3 & 0xe;
            int providerBits = stateBits | flags4 >> 3 & 0x70;
            f0_2 latestContent = H.d_2.R(content, composer);
            // The provider is rebuilt in three cases: the slot-0 value XOR 6 exceeds 4 and
            // composer.g(listState) is true, the slot equals 4 exactly, or nothing is stored yet.
            // With slot value 2, 2 ^ 6 = 4 fails the first test and 2 is not 4, so a stored
            // provider is reused. Slot value 0 gives 6 and falls back to asking the composer.
            int providerChanged = (providerBits & 0xe ^ 6) > 4 && composer.g(listState) || (providerBits & 6) == 4 ? 1 : 0;
            Object cachedProvider = composer.N();
            Z_2 empty = H.m_2.a;
            if (providerChanged != 0 || cachedProvider == empty) {
                // The provider chain nests two I_2 objects under policy Z_2.k. The first wraps
                // latestContent in B.H_2. The second wraps an H.q_2 combining the first with
                // listState and the s.c_2 intervals, whose two fields start from
                // H.d_2.M(Integer.MAX_VALUE). The stored value is a J0_2 around the second I_2.
                s.c_2 intervals = new s.c_2();
                intervals.a = H.d_2.M(Integer.MAX_VALUE);
                intervals.b = H.d_2.M(Integer.MAX_VALUE);
                Z_2 policy = Z_2.k;
                B.H_2 contentState = new B.H_2(latestContent, 5);
                C1.f_2 reflectionFactory = R0_2.a;
                Class<Z0_2> stateClass = Z0_2.class;
                I_2 derivedContent = new I_2(policy, contentState);
                H.q_2 providerFactory = new H.q_2(derivedContent, listState, intervals, 6);
                I_2 derivedProvider = new I_2(policy, providerFactory);
                cachedProvider = new J0_2(0, 2, stateClass, derivedProvider, "value", "getValue()Ljava/lang/Object;");
                composer.g0(cachedProvider);
            }
            R1.c_2 itemProvider = (R1.c_2) cachedProvider;
            // The semantics state is keyed on listState's slot and on the constant-true slot,
            // which flags2 >> 9 & 0x70 moves down from bits 13-14 into bits 4-5.
            int semanticsBits = stateBits | flags2 >> 9 & 0x70;
            int stateChanged = (semanticsBits & 0xe ^ 6) > 4 && composer.g(listState) || (semanticsBits & 6) == 4 ? 1 : 0;
            int semanticsChanged = ((semanticsBits & 0x70 ^ 0x30) > 32 && composer.h(true) || (semanticsBits & 0x30) == 32 ? 1 : 0) | stateChanged;
            Object cachedSemantics = composer.N();
            if (semanticsChanged != 0 || cachedSemantics == empty) {
                cachedSemantics = new s.d_2(listState);
                composer.g0(cachedSemantics);
            }
            s.d_2 semanticState = (s.d_2) cachedSemantics;
            Object cachedScope = composer.N();
            // The coroutine scope holder is built from H.d_2.A(composer) the first time only; no
            // argument change replaces it.
            if (cachedScope == empty) {
                Z1.d_2 scope = H.d_2.A(composer);
                A_2 holder = new A_2(scope);
                composer.g0(holder);
                cachedScope = holder;
            }
            U1.B_2 coroutineScope = ((A_2) cachedScope).h;
            z_2 graphicsContext = (z_2) composer.l(j0_2.e);
            boolean notInspecting = !(Boolean) composer.l(j0_2.t);
            int shifted = flags2 >> 6;
            int shiftedExtra = flags4 << 21;
            // measureBits gathers the slots the measure policy depends on into one word. flags2's
            // bits 4-15 (listState, padding, reversed and the constant slot) stay in place. flags2
            // >> 6 brings the extra and alignment slots to bits 16-21, so alignment's 0x6000000
            // becomes 0x180000. flags4 << 21 lifts the two secondary slots into bits 22-27, and
            // arrangement's bits 28-30 stay put.
            int measureBits = flags2 & 0xfff0 | shifted & 0x70000 | shifted & 0x380000 | shiftedExtra & 0x1c00000 | shiftedExtra & 0xe000000 | flags2 & 0x70000000;
            int reverseBits = flags2 & 0x1c00;
            // Every slot uses the same test as the provider. graphicsContext and notInspecting are
            // always checked with the composer, because they come from composer.l rather than from
            // parameters and so have no change bits.
            boolean measureChanged = ((measureBits & 0x70 ^ 0x30) > 32 && composer.g(listState) || (measureBits & 0x30) == 32)
                    | ((measureBits & 0x380 ^ 0x180) > 256 && composer.g(padding) || (measureBits & 0x180) == 256)
                    | ((measureBits & 0x1c00 ^ 0xc00) > 2048 && composer.h(reversed) || (measureBits & 0xc00) == 2048)
                    | ((0xe000 & measureBits ^ 0x6000) > 16384 && composer.h(true) || (measureBits & 0x6000) == 16384)
                    | ((measureBits & 0x380000 ^ 0x180000) > 1048576 && composer.g(alignment) || (measureBits & 0x180000) == 1048576)
                    | ((measureBits & 0x1c00000 ^ 0xc00000) > 8388608 && composer.g(null))
                    | ((measureBits & 0xe000000 ^ 0x6000000) > 67108864 && composer.g(null))
                    | ((measureBits & 0x70000000 ^ 0x30000000) > 536870912 && composer.g(arrangement) || (measureBits & 0x30000000) == 536870912)
                    | composer.g(graphicsContext) | composer.h(notInspecting);
            Object cachedMeasure = composer.N();
            restartAlignment = null;
            if (measureChanged || cachedMeasure == empty) {
                s.m_2 measurePolicy = new s.m_2(listState, padding, reversed, itemProvider, arrangement, null, notInspecting, 0, (Z1.d_2) coroutineScope, graphicsContext, alignment, null);
                composer.g0(measurePolicy);
                cachedMeasure = measurePolicy;
            }
            K1.e_2 measure = (K1.e_2) cachedMeasure;
            Q_2 vertical = Q_2.Vertical;
            // Orientation is fixed to Vertical here; reverse is applied per layout direction only
            // later, in scrollableWithOverscroll.
            q_2 layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(modifier.e(listState.l).e(listState.m_3), itemProvider, semanticState, vertical, scrollEnabled, reversed);
            int beyondBits = stateBits | flags2 >> 18 & 0x70;
            int stateChanged2 = (beyondBits & 0xe ^ 6) > 4 && composer.g(listState) || (beyondBits & 6) == 4 ? 1 : 0;
            int beyondChanged = ((beyondBits & 0x70 ^ 0x30) > 32 && composer.e(0) ? 1 : 0) | stateChanged2;
            Object cachedBeyond = composer.N();
            if (beyondChanged != 0 || cachedBeyond == empty) {
                cachedBeyond = new s.f_2(listState, 0);
                composer.g0(cachedBeyond);
            }
            s.f_2 beyondState = (s.f_2) cachedBeyond;
            L0.k_2 layoutDirection = (L0.k_2) composer.l(j0_2.l);
            int elementBits = 0x200 | reverseBits | flags2 & 0x380000;
            // The two branches open and close groups under different keys. Only the enabled branch
            // adds the cached t.p_2 element, which is rebuilt when reversed's slot or a composer
            // check on beyondState, layoutInfo, layoutDirection or the orientation says so.
            if (!scrollEnabled) {
                composer.X(-1890658823);
                composer.q(false);
            } else {
                composer.X(-1890632411);
                boolean beyondStateChanged = composer.g(beyondState);
                k0.h_2 layoutInfo = listState.o;
                boolean anyChanged = beyondStateChanged | composer.g(layoutInfo);
                boolean elementChanged = ((elementBits & 0x1c00 ^ 0xc00) > 2048 && composer.h(reversed) || (elementBits & 0xc00) == 2048) | anyChanged | composer.g(layoutDirection)
                        | composer.g(vertical);
                Object cachedElement = composer.N();
                if (elementChanged || cachedElement == empty) {
                    t.p_2 element = new t.p_2(beyondState, layoutInfo, reversed, layoutDirection, vertical);
                    composer.g0(element);
                    cachedElement = element;
                }
                layoutModifier = layoutModifier.e((t.p_2) cachedElement);
                composer.q(false);
            }
            // ProcessingList receives the provider, the layout modifier extended with
            // listState.n_3.i and the scroll modifier, listState.p, and the measure policy. It is
            // called with changed 0, so it checks every argument with the composer itself.
            ProcessingList(itemProvider, scrollableWithOverscroll(layoutModifier.e(listState.n_3.i), listState, vertical, scrollEnabled, reversed, fling, listState.g, composer), listState.p, measure, composer, 0);
            restartArrangement = null;
            extra = 0;
        }
        w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new s.k_2(modifier, listState, padding, reversed, fling, scrollEnabled, extra, alignment, arrangement, restartAlignment, restartArrangement, content, changed, changed1);
        }
    }

    /**
     * Builds the scroll modifier. It adds B_2.c for vertical or B_2.b for any other orientation,
     * then the overscroll object's a() modifier. It passes state, orientation, overscroll,
     * enabled, the effective reverse flag, fling and interactionSource to gestures.a_2.b.
     */
    public static final q_2 scrollableWithOverscroll(q_2 modifier, p.n0 state, Q_2 orientation, boolean enabled, boolean reverse, p.m_2 fling, q.j_2 interactionSource, r_2 composer) {
        Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
        p0_2 overscrollConfig = (p0_2) composer.l(q0_2.a);
        r0_2 overscroll;
        // With a p0_2 supplied through q0_2.a, an n.n_2 built from context and that config is
        // cached and rebuilt when composer.g reports either one. Without it, the shared o0_2.j is
        // used. Both branches open and close a group, so the slot layout has a fixed shape
        // whichever branch runs.
        if (overscrollConfig != null) {
            composer.X(1586021609);
            boolean changed = composer.g(context) | composer.g(overscrollConfig);
            Object cached = composer.N();
            if (changed || cached == H.m_2.a) {
                cached = new n.n_2(context, overscrollConfig);
                composer.g0(cached);
            }
            overscroll = (n.n_2) cached;
            composer.q(false);
        } else {
            composer.X(1586120933);
            composer.q(false);
            overscroll = o0_2.j;
        }
        // The reverse value passed on is !reverse in every case except a non-vertical orientation
        // under Rtl. A vertical container with reverse false passes true, while a horizontal one
        // under Rtl with reverse false passes false.
        Q_2 vertical = Q_2.Vertical;
        // en RTL horizontal la direccion de desplazamiento no se invierte
        return androidx.compose.foundation.gestures.a_2.b(modifier.e(orientation == vertical ? B_2.c : B_2.b).e(overscroll.a()), state, orientation, overscroll, enabled,
                (L0.k_2) composer.l(j0_2.l) == L0.k_2.Rtl && orientation != vertical ? reverse : !reverse, fling, interactionSource, null);
    }

    /**
     * Works out how many cut cells fit on the paper and where each one sits. Cells are packed at a
     * pitch of cut size plus gap inside an area reduced by margin on every side, with band taken
     * from the height only. The block is centred horizontally but starts at margin vertically.
     * Cells are listed row by row, left to right, so cell k is at row k / columns.
     */
    public static SheetLayout buildPageGrid(double paperWidth, double paperHeight, double cutWidth, double cutHeight, double margin, double gap, double band) {
        // The checks are written as !(x > 0) so that NaN fails them too. Zero margin, gap and band
        // are allowed, but a zero paper or cut size is not.
        if (!(paperWidth > 0.0d) || !(paperHeight > 0.0d)) {
            throw new IllegalArgumentException("paper invalido");
        }
        if (!(cutWidth > 0.0d) || !(cutHeight > 0.0d)) {
            throw new IllegalArgumentException("corte invalido");
        }
        if (!(margin >= 0.0d) || !(gap >= 0.0d) || !(band >= 0.0d)) {
            throw new IllegalArgumentException("margen/gap/banda invalidos");
        }
        // Example: 210 x 297 paper with margin 5 and band 10 leaves a usable area of 200 x 277.
        double margins = 2 * margin;
        double usableWidth = paperWidth - margins;
        double usableHeight = paperHeight - margins - band;
        if (!(usableWidth > 0.0d) || !(usableHeight > 0.0d)) {
            throw new IllegalArgumentException("area util vacia");
        }
        double stepX = cutWidth + gap;
        // n cells need n * cut + (n - 1) * gap, so n = floor((usable + gap) / (cut + gap)); the
        // 1e-9 keeps an exact fit from losing a cell to rounding. With usable width 200, cut 50
        // and gap 2, 202 / 52 = 3.88 gives 3 columns. With cut height 70, 279 / 72 = 3.87 gives 3
        // rows.
        int columns = (int) Math.floor((usableWidth + gap) / stepX + 1.0E-9d);
        double stepY = cutHeight + gap;
        int rows = (int) Math.floor((usableHeight + gap) / stepY + 1.0E-9d);
        if (columns < 1 || rows < 1) {
            throw new IllegalArgumentException("el corte no cabe en la hoja");
        }
        // las columnas se centran horizontalmente dentro del area util
        double left = (usableWidth - ((columns - 1) * gap + columns * cutWidth)) / 2.0d + margin;
        // left centres the block. Three columns of 50 with gaps of 2 span 154, so left = (200 -
        // 154) / 2 + 5 = 28. The x positions are 28, 80 and 132, and the y positions are 5, 77 and
        // 149.
        int cellCount = columns * rows;
        ArrayList arrayList = new ArrayList(cellCount);
        for (int pr = 0; pr < rows; pr++) {
            for (int pc = 0; pc < columns; pc++) {
                arrayList.add(new CellPosition((pc * stepX) + left, (pr * stepY) + margin));
            }
        }
        return new SheetLayout(paperWidth, paperHeight, usableWidth, usableHeight, columns, rows, cellCount, cutWidth, cutHeight, arrayList, null, null, 15360);
    }

    /**
     * Android's Trace.beginSection rejects names longer than 127 characters with
     * IllegalArgumentException, so a longer label is cut to its first 127 characters before the
     * call.
     */
    public static void beginTraceSection(String label) {
        String label2;
        if (label.length() > 127) {
            label2 = label.substring(0, 127);
        } else {
            label2 = label;
        }
        Trace.beginSection(label2);
    }

    /**
     * Packs two non-negative ints into one long, with start in the high 32 bits and end in the low
     * 32: (3, 7) gives 0x0000000300000007. Negatives are rejected before packing. The halves can
     * be read back with j >> 32 and j & 0xffffffffL, which is how coerceRangeToLong reads them.
     */
    public static final long packIntPair(int start, int end) {
        if (start < 0) {
            throw new IllegalArgumentException("start cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        if (end < 0) {
            throw new IllegalArgumentException("end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        int rangeConstant = G_2.c;
        return end & 0xffffffffL | (long) start << 32;
    }

    /**
     * Compares array[offset, offset + length) with list, element by element, through j_2.a. A size
     * mismatch returns false before any element is read. The caller must keep offset + length
     * within the array, or the loop throws ArrayIndexOutOfBoundsException.
     */
    public static final boolean regionMatchesList(Object[] array, int offset, int length, List list) {
        if (length != list.size()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (!j_2.a(array[offset + i], list.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Formats array[offset, offset + length) as "[a, b, c]", with ", " between elements, so a
     * single "x" and the number 2 give "[x, 2]". An element that is self prints as "(this
     * Collection)" instead of going through self.toString(). The capacity length * 3 + 2 is only a
     * starting size, and the builder grows as needed.
     */
    public static final String joinToBracketString(Object[] array, int offset, int length, Collection self) {
        StringBuilder sb = new StringBuilder((length * 3) + 2);
        sb.append("[");
        for (int i = 0; i < length; i++) {
            Object obj = array[offset + i];
            if (i > 0) {
                sb.append(", ");
            }
            if (obj == self) {
                sb.append("(this Collection)");
            } else {
                sb.append(obj);
            }
        }
        sb.append("]");
        String string = sb.toString();
        return string;
    }

    /**
     * Fills an ExtractedText that reports the whole text. startOffset 0 with partialStartOffset -1
     * marks the full text as sent, and partialEndOffset is its length. selectionStart and
     * selectionEnd come from G_2.e and G_2.d on textFieldValue.b. flags is 1, FLAG_SINGLE_LINE,
     * when T1.k_2.n0 returns a negative value for '\n', and 0 otherwise.
     */
    public static final ExtractedText toExtractedText(F0.y_2 textFieldValue) {
        ExtractedText extractedText = new ExtractedText();
        extractedText.text = textFieldValue.a.a;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = textFieldValue.a.a.length();
        extractedText.partialStartOffset = -1;
        extractedText.selectionStart = G_2.e(textFieldValue.b);
        extractedText.selectionEnd = G_2.d(textFieldValue.b);
        extractedText.flags = T1.k_2.n0(textFieldValue.a.a, '\n', 0, false, 2) >= 0 ? 0 : 1;
        return extractedText;
    }

    /**
     * When textLength >= composingLength, the result is 0 forward and composingLength - textLength
     * backward. Otherwise, take textLength 3 and composingLength 10. Forward, offset 5 returns 5
     * and offset 8 returns 8 - 3 = 5. Backward, offset 5 returns 2 and offset 1 returns 1. With
     * textLength 3, composingLength 4 and offset 2 both tests fail, so forward returns 1 and
     * backward returns 0.
     */
    public static final int clampCursorOffset(int offset, int textLength, int composingLength, boolean isForward) {
        if (textLength < composingLength) {
            if (!isForward ? textLength <= offset : composingLength - textLength > offset) {
                return isForward ? offset : offset - textLength;
            }
            if (isForward ? textLength <= offset : composingLength - textLength > offset) {
                return !isForward ? offset : offset - textLength;
            }
            return !isForward ? 0 : composingLength - textLength;
        }
        return isForward ? 0 : composingLength - textLength;
    }

    /**
     * Returns the index next to a set of indices. With after, it is the largest plus one;
     * otherwise it is the smallest minus one, raised to floor. For [4, 2, 7] with floor 0, after
     * gives 8 and before gives 1; for [0], before gives -1, raised to 0. An empty list returns
     * floor, and floor does not bound the after result. Elements must be mutually Comparable
     * Numbers, or the casts throw.
     */
    public static int adjacentIndex(ArrayList indices, boolean after, int floor) {
        if (indices.isEmpty()) {
            return floor;
        }
        int result;
        if (after) {
            Iterator iterator = indices.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            Comparable largest = (Comparable) iterator.next();
            while (iterator.hasNext()) {
                Comparable candidate = (Comparable) iterator.next();
                if (largest.compareTo(candidate) < 0) {
                    largest = candidate;
                }
            }
            result = ((Number) largest).intValue() + 1;
        } else {
            Iterator iterator = indices.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            Comparable smallest = (Comparable) iterator.next();
            while (iterator.hasNext()) {
                Comparable candidate = (Comparable) iterator.next();
                if (smallest.compareTo(candidate) > 0) {
                    smallest = candidate;
                }
            }
            int below = ((Number) smallest).intValue() - 1;
            result = below >= floor ? below : floor;
        }
        return result;
    }

    /**
     * Gives the angle of a packed pair from its Z.c_2.e and Z.c_2.f parts as -atan2(e, f) in
     * degrees, with (0, 0) yielding 0. e = 1, f = 0 gives atan2 = PI / 2, hence -90, and e = 0, f
     * = -1 gives -180.
     */
    public static final float angleDegrees(long j) {
        return ((Z.c_2.e(j) == 0.0f && Z.c_2.f(j) == 0.0f) ? 0.0f : (-((float) Math.atan2(Z.c_2.e(j), Z.c_2.f(j)))) * 180.0f) / ((float) Math.PI);
    }

    /**
     * Only entries of event.a with both d and h set count. Their c value, or their g value when
     * current is false, is accumulated through Z.c_2.i from 0L, then the count and the total go to
     * Z.c_2.b. With no such entry, the fixed constant is returned; averageSelectedLength and
     * lengthDifference test for it through Z.c_2.c.
     */
    public static final long sumSelectedLengths(k0.i_2 event, boolean current) {
        List list = event.a;
        long jB = 0L;
        int i2 = 0;
        int i3 = 0;
        while (i2 < list.size()) {
            k0.s_2 change = (k0.s_2) list.get(i2);
            if (change.d && change.h) {
                jB = Z.c_2.i(jB, current ? change.c : change.g);
                i3++;
            }
            i2++;
        }
        if (i3 != 0) {
            return Z.c_2.b(i3, jB);
        }
        return 9205357640488583168L;
    }

    /**
     * The mean of Z.c_2.d over each counted entry's value combined through Z.c_2.h with the
     * sumSelectedLengths result. A count of zero makes sumSelectedLengths return its constant,
     * which is caught first, so 0 comes back before the division by i.
     */
    public static final float averageSelectedLength(k0.i_2 event, boolean current) {
        long jSumSelectedLengths = sumSelectedLengths(event, current);
        if (Z.c_2.c(jSumSelectedLengths, 9205357640488583168L)) {
            return 0.0f;
        }
        List list = event.a;
        int i = 0;
        int i2 = 0;
        float fD = 0.0f;
        while (i2 < list.size()) {
            k0.s_2 change = (k0.s_2) list.get(i2);
            if (change.d && change.h) {
                fD += Z.c_2.d(Z.c_2.h(current ? change.c : change.g, jSumSelectedLengths));
                i++;
            }
            i2++;
        }
        return fD / i;
    }

    /**
     * Combines the current and previous sumSelectedLengths results through Z.c_2.h. It returns 0L
     * when the current call yields the no-entry constant; the previous call is not made in that
     * case.
     */
    public static final long lengthDifference(k0.i_2 event) {
        long jSumSelectedLengths = sumSelectedLengths(event, true);
        if (Z.c_2.c(jSumSelectedLengths, 9205357640488583168L)) {
            return 0L;
        }
        return Z.c_2.h(jSumSelectedLengths, sumSelectedLengths(event, false));
    }

    /**
     * Returns a weighted mean change in angle. It returns 0 unless at least two entries have both
     * h and d set. Each entry's g value is taken relative to the previous result and its c value
     * relative to the current one. Their angle difference is wrapped into [-180, 180], and the
     * weight is Z.c_2.d of their Z.c_2.i combination, halved.
     */
    public static final float averageAngleDelta(k0.i_2 event) {
        List list = event.a;
        int size = list.size();
        int size2 = 0;
        for (int i2 = 0; i2 < size; i2++) {
            k0.s_2 change = (k0.s_2) list.get(i2);
            size2 += (change.h && change.d) ? 1 : 0;
        }
        if (size2 < 2) {
            return 0.0f;
        }
        long jSumSelectedLengths = sumSelectedLengths(event, true);
        long jSumSelectedLengths2 = sumSelectedLengths(event, false);
        int size3 = list.size();
        float fD = 0.0f;
        float weightSum = 0.0f;
        for (int i3 = 0; i3 < size3; i3++) {
            k0.s_2 change = (k0.s_2) list.get(i3);
            if (change.d && change.h) {
                long jH = Z.c_2.h(change.g, jSumSelectedLengths2);
                long jH2 = Z.c_2.h(change.c, jSumSelectedLengths);
                float fAngleDegrees = angleDegrees(jH);
                float fAngleDegrees2 = angleDegrees(jH2) - fAngleDegrees;
                float fD2 = Z.c_2.d(Z.c_2.i(jH2, jH)) / 2.0f;
                // Example: a previous angle of -170 and a current one of 170 give a raw difference
                // of 340, which wraps to -20; a raw -270 wraps to 90.
                if (fAngleDegrees2 > 180.0f) {
                    fAngleDegrees2 -= 360.0f;
                } else if (fAngleDegrees2 < -180.0f) {
                    fAngleDegrees2 += 360.0f;
                }
                fD += fAngleDegrees2 * fD2;
                weightSum += fD2;
            }
        }
        // Zero total weight returns 0 instead of dividing 0 by 0 into NaN.
        if (weightSum == 0.0f) {
            return 0.0f;
        }
        return fD / weightSum;
    }

    /**
     * The ratio of the current to the previous averageSelectedLength, so 150 over 100 gives 1.5.
     * When either average is 0 it returns 1, which also avoids dividing by zero.
     */
    public static final float lengthRatio(k0.i_2 event) {
        float fAverageSelectedLength = averageSelectedLength(event, true);
        float fAverageSelectedLength2 = averageSelectedLength(event, false);
        if (fAverageSelectedLength == 0.0f || fAverageSelectedLength2 == 0.0f) {
            return 1.0f;
        }
        return fAverageSelectedLength / fAverageSelectedLength2;
    }

    /**
     * A Vertical orientation is rejected when L0.a_2.g(j) equals Integer.MAX_VALUE; any other
     * orientation is rejected when L0.a_2.h(j) does. Both cases throw IllegalStateException with
     * the explanatory text.
     */
    public static final void checkScrollConstraint(long j, Q_2 orientation) {
        if (orientation == Q_2.Vertical) {
            if (L0.a_2.g(j) == Integer.MAX_VALUE) {
                throw new IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            }
        } else if (L0.a_2.h(j) == Integer.MAX_VALUE) {
            throw new IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
        }
    }

    /**
     * Passes each half of the packed pair (high 32 bits, then low 32 bits) through a.a_2.v with
     * bounds 0 and i. If both halves come back unchanged, j itself is returned without repacking.
     * Otherwise the halves are rebuilt by packIntPair, which throws if either result is negative.
     */
    public static final long coerceRangeToLong(long j, int i) {
        int rangeConstant = G_2.c;
        int iV = a.a_2.v((int) (j >> 32), 0, i);
        int iV2 = a.a_2.v((int) (j & 4294967295L), 0, i);
        return (iV == ((int) (j >> 32)) && iV2 == ((int) (j & 4294967295L))) ? j : packIntPair(iV, iV2);
    }

    /**
     * Scans the chain starting at layoutNode.C_2.f_3, following the m links and looking inside
     * nodes whose j field has bit 8. It returns the first n0 whose A() is true, or null. Bit 8 of
     * k is checked before the scan and after each node, and the scan stops once a node's k lacks
     * it.
     */
    public static final n0 findActiveChildNode(D_2 layoutNode) {
        p_2 node = (p_2) layoutNode.C_2.f_3;
        int childMask = node.k & 8;
        p_2 found = null;
        if (childMask != 0) {
            outer:
            for (; node != null; node = node.m) {
                if ((node.j & 8) != 0) {
                    p_2 current = node;
                    J.d_2 stack = null;
                    // Inside one node the search is depth-first over m_2 delegates. The first
                    // child with bit 8 in j continues directly. A second such child pushes current
                    // and each further child onto a J.d_2 with 16 initial slots. When a branch
                    // ends, or a delegate has no matching child, the next current comes from
                    // q0.f_2.f(stack).
                    while (current != null) {
                        if (current instanceof n0) {
                            if (((n0) current).A()) {
                                found = current;
                                break outer;
                            }
                        } else if ((current.j & 8) != 0 && current instanceof m_2) {
                            p_2 child = ((m_2) current).v;
                            int count = 0;
                            for (; child != null; child = child.m) {
                                if ((child.j & 8) != 0) {
                                    if (++count == 1) {
                                        current = child;
                                    } else {
                                        if (stack == null) {
                                            stack = new J.d_2(new p_2[16]);
                                        }
                                        if (current != null) {
                                            stack.b(current);
                                            current = null;
                                        }
                                        stack.b(child);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = q0.f_2.f(stack);
                    }
                }
                if ((node.k & 8) == 0) {
                    break;
                }
            }
        }
        return (n0) found;
    }

    /**
     * Uses the same chain walk as findActiveChildNode, but the first n0 met is taken without
     * calling A(). The x0.l_2 is built from that node's h field, merging, layoutNode and the
     * config from layoutNode.p(); both found and config go through j_2.b first.
     */
    public static final x0.l_2 createSemanticsNode(D_2 layoutNode, boolean merging) {
        p_2 node = (p_2) layoutNode.C_2.f_3;
        int childMask = node.k & 8;
        p_2 found = null;
        if (childMask != 0) {
            outer:
            for (; node != null; node = node.m) {
                if ((node.j & 8) != 0) {
                    p_2 current = node;
                    J.d_2 stack = null;
                    while (current != null) {
                        if (current instanceof n0) {
                            found = current;
                            break outer;
                        }
                        if ((current.j & 8) != 0 && current instanceof m_2) {
                            p_2 child = ((m_2) current).v;
                            int count = 0;
                            for (; child != null; child = child.m) {
                                if ((child.j & 8) != 0) {
                                    if (++count == 1) {
                                        current = child;
                                    } else {
                                        if (stack == null) {
                                            stack = new J.d_2(new p_2[16]);
                                        }
                                        if (current != null) {
                                            stack.b(current);
                                            current = null;
                                        }
                                        stack.b(child);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = q0.f_2.f(stack);
                    }
                }
                if ((node.k & 8) == 0) {
                    break;
                }
            }
        }
        j_2.b(found);
        p_2 outerNode = ((p_2) (n0) found).h;
        x0.i_2 config = layoutNode.p();
        j_2.b(config);
        return new x0.l_2(outerNode, merging, layoutNode, config);
    }

    /**
     * Returns n_2.a unless the responder's e0 call returns B1.a_2.COROUTINE_SUSPENDED, in which
     * case that marker is passed up so the caller suspends. Nothing is requested while the node's
     * h.t flag is false. The responder is whatever q0.f_2.j finds for key i_2.w, or a new u.j_2
     * around node when it finds none. The coordinates come from q0.f_2.s(node).
     */
    public static final Object requestBringIntoView(q0.l_2 node, Z.d_2 rect, A1.d_2 continuation) {
        boolean attached = ((p_2) node).h.t;
        Object result = n_2.a;
        if (attached) {
            a0_2 coordinates = q0.f_2.s(node);
            u.a_2 responder;
            // h.t is read a second time here, after q0.f_2.s has run; if it is false by then, no
            // responder is used.
            if (!((p_2) node).h.t) {
                responder = null;
            } else {
                u.a_2 parent = (u.a_2) q0.f_2.j(node, i_2.w);
                responder = parent == null ? new u.j_2(node) : parent;
            }
            if (responder != null) {
                Object outcome = responder.e0(coordinates, new e0_2(11, rect, coordinates), continuation);
                if (outcome == B1.a_2.COROUTINE_SUSPENDED) {
                    result = outcome;
                }
            }
        }
        return result;
    }

    /**
     * Rethrows the Throwable held in h when result is a w1.i_2, going through sneakyThrow so that
     * a checked exception leaves without being wrapped or declared. Any other value returns
     * normally. wrapFailure builds the same w1.i_2 type, which is how PdfViewer records a failed
     * open.
     */
    public static final void throwOnFailure(Object result) {
        try {
            if (result instanceof w1.i_2) {
                throw ((w1.i_2) result).h;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final w1.i_2 wrapFailure(Throwable exception) {
        return new w1.i_2(exception);
    }

    /**
     * Lays out the license panel. It shows a "license_title" string, the block from f.a_2.i, an
     * error message derived from state.errorCode, and a NOT_FOR_SALE line. A paste toggle follows,
     * and while pasting is open a key field with an activate button. Remove and buy buttons appear
     * according to status and canBuy. Paste visibility and pasted text are local cached state,
     * while activation, removal and buying go to the caller's callbacks.
     */
    public static final void LicenseSection(LicenseState state, boolean pasteExpanded, K1.c_2 onActivate, K1.a_2 onRemove, K1.a_2 onBuy, r_2 composer, int changed) {
        composer.Y(2009658279);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.g(state) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.h(pasteExpanded) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.i(onActivate) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.i(onRemove) ? 2048 : 1024;
        }
        int allFlags = (changed & 0x6000) == 0 ? flags | (composer.i(onBuy) ? 16384 : 8192) : flags;
        if ((allFlags & 0x2493) == 9362 && composer.D()) {
            composer.S();
        } else {
            composer.X(706192094);
            // pasteVisible is recreated from pasteExpanded whenever its slot holds 32, meaning
            // composer.h(pasteExpanded) returned true; a new value from the caller then replaces
            // any toggle made here. pasteText is created once with "" and is not reset by argument
            // changes.
            boolean expandedChanged = (allFlags & 0x70) == 32;
            Object cachedVisible = composer.N();
            Z_2 empty = H.m_2.a;
            Z_2 policy = Z_2.m;
            if (expandedChanged || cachedVisible == empty) {
                cachedVisible = H.d_2.N(pasteExpanded, policy);
                composer.g0(cachedVisible);
            }
            f0_2 pasteVisible = (f0_2) cachedVisible;
            composer.q(false);
            composer.X(706194498);
            Object cachedText = composer.N();
            if (cachedText == empty) {
                cachedText = H.d_2.N("", policy);
                composer.g0(cachedText);
            }
            f0_2 pasteText = (f0_2) cachedText;
            composer.q(false);
            Y.h_2 clipboard = (Y.h_2) composer.l(j0_2.g);
            composer.X(1273306866);
            int stateBits = allFlags & 0xe;
            String errorCode = state.errorCode;
            Integer messageRes;
            // Error codes map to message resources. The four BAD_ codes for character, padding,
            // length and prefix share one resource. REVOKED and KID_COMPROMISED share one, and so
            // do BAD_PRODUCT and BAD_PREFIX_PRODUCT. Any code not listed falls to the default
            // resource, and a null code gives no message at all.
            if (errorCode != null) {
                switch (errorCode) {
                    case "TRIAL_EXPIRED":
                        messageRes = 2131361977;
                        break;
                    case "NO_KEYS":
                        messageRes = 2131361974;
                        break;
                    case "BAD_CHAR":
                    case "BAD_PADDING":
                    case "BAD_LENGTH":
                    case "BAD_PREFIX":
                        messageRes = 2131361969;
                        break;
                    case "KID_COMPROMISED":
                    case "REVOKED":
                        messageRes = 2131361976;
                        break;
                    case "EXPIRED":
                        messageRes = 2131361972;
                        break;
                    case "BUNDLE_ERROR":
                        messageRes = 2131361970;
                        break;
                    case "EMPTY":
                        messageRes = 2131361971;
                        break;
                    case "BAD_PRODUCT":
                    case "BAD_PREFIX_PRODUCT":
                        messageRes = 2131361975;
                        break;
                    default:
                        messageRes = 2131361973;
                        break;
                }
            } else {
                messageRes = null;
            }
            String message;
            if (messageRes != null) {
                int res = messageRes;
                if (errorCode != null) {
                    String expiresOn = state.expiresOn;
                    // A second switch on the same code picks the format arguments. TRIAL_EXPIRED
                    // uses state.expiresOn, or LicenseDefaults.trialEnd when that is null. EXPIRED
                    // uses expiresOn or "?". REVOKED and KID_COMPROMISED get a fixed contact
                    // string, and every other code is formatted without arguments. Each case opens
                    // its own group key and closes it with q(false).
                    switch (errorCode) {
                        case "TRIAL_EXPIRED":
                            composer.X(1417513903);
                            message = f.e_2.Q(res, new Object[]{expiresOn == null ? LicenseDefaults.trialEnd : expiresOn}, composer);
                            composer.q(false);
                            break;
                        case "KID_COMPROMISED":
                        case "REVOKED":
                            composer.X(1417517462);
                            message = f.e_2.Q(res, new Object[]{"contact@support.example"}, composer);
                            composer.q(false);
                            break;
                        case "EXPIRED":
                            composer.X(1417511603);
                            message = f.e_2.Q(res, new Object[]{expiresOn == null ? "?" : expiresOn}, composer);
                            composer.q(false);
                            break;
                        default:
                            composer.X(1417519451);
                            message = f.e_2.P(res, composer);
                            composer.q(false);
                            break;
                    }
                } else {
                    composer.X(1417519451);
                    message = f.e_2.P(res, composer);
                    composer.q(false);
                }
                composer.q(false);
            } else {
                composer.q(false);
                message = null;
            }
            boolean canBuy = !T1.k_2.q0("https://store.example/comprar");
            T.n_2 base = T.n_2.b;
            q_2 columnModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(base, 1.0F), 16);
            r.v_2 column = r.t_2.a(r.k_2.g(12), T.b_2.t, composer, 6);
            int compoundKey = composer.P_3;
            H.r0_2 localMap = composer.n();
            q_2 materialized = T.a_2.d(composer, columnModifier);
            q0.n_2 nodeFactory = q0.i_2.b;
            if (!(composer.a instanceof H.e_2)) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            H.d_2.V(composer, q0.i_2.e, column);
            H.d_2.V(composer, q0.i_2.d, localMap);
            q0.h_2 setKey = q0.i_2.f;
            if (composer.O || !j_2.a(composer.N(), compoundKey)) {
                A.k_2.n(compoundKey, composer, compoundKey, setKey);
            }
            H.d_2.V(composer, q0.i_2.c, materialized);
            String title = f.e_2.P(2131361997, composer);
            z0.H_2 titleStyle = ((U1_2) composer.l(V1_2.a)).f;
            M1_2.b(title, androidx.compose.ui.platform.a_2.a(base, "license_title"), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532);
            // stateBits hands state's own two-bit slot, unchanged, to f.a_2.i as its changed
            // value.
            f.a_2.i(state, composer, stateBits);
            composer.X(2026838034);
            if (message != null) {
                long errorColor = ((g0_2) composer.l(i0_2.a)).w;
                M1_2.b(message, androidx.compose.ui.platform.a_2.a(base, "license_error"), errorColor, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
            }
            composer.q(false);
            composer.X(2026844987);
            LicenseStatus status = state.status;
            // NOT_FOR_SALE adds its own line in the error color, from a fixed resource, in
            // addition to any message from errorCode.
            if (status == LicenseStatus.NOT_FOR_SALE) {
                M1_2.b(f.e_2.P(2131361974, composer), null, ((g0_2) composer.l(i0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            composer.q(false);
            composer.X(2026853148);
            boolean visibleChanged = composer.g(pasteVisible);
            Object cachedToggle = composer.N();
            if (visibleChanged || cachedToggle == empty) {
                cachedToggle = new TogglePasteAction(pasteVisible, 0);
                composer.g0(cachedToggle);
            }
            K1.a_2 onToggle = (K1.a_2) cachedToggle;
            composer.q(false);
            float buttonHeight = 48;
            k1_2.f(onToggle,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(base, buttonHeight, 0.0F, 2),
                    "btn_license_paste"), false, null, null, null, null, null, null, LicenseSectionContent.pasteButton, composer, 805306416, 508);
            composer.X(2026860964);
            // The key field and the activate button are composed only while pasteVisible holds
            // true. pasteText keeps its content while the field is hidden.
            if ((Boolean) pasteVisible.getValue()) {
                String pasted = (String) pasteText.getValue();
                W_2 options = new W_2(0, 7, 119);
                composer.X(2026872152);
                boolean clipboardChanged = composer.i(clipboard);
                // activateBits isolates onActivate's slot. A value of 256 means
                // composer.i(onActivate) returned true, which forces both the key action and the
                // activate handler to be rebuilt around the new callback. The key action is also
                // rebuilt when composer.i(clipboard) is true.
                int activateBits = allFlags & 0x380;
                boolean keyActionChanged = clipboardChanged | activateBits == 256;
                Object cachedKeyAction = composer.N();
                if (keyActionChanged || cachedKeyAction == empty) {
                    cachedKeyAction = new PasteKeyAction(clipboard, onActivate, pasteText, 1);
                    composer.g0(cachedKeyAction);
                }
                K1.c_2 onKeyAction = (K1.c_2) cachedKeyAction;
                composer.q(false);
                x.V_2 keyboardActions = new x.V_2(62, onKeyAction);
                q_2 fieldModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.c(base, 1.0F),
                        "license_paste_field");
                composer.X(2026863503);
                Object cachedChange = composer.N();
                if (cachedChange == empty) {
                    cachedChange = new PasteTextChange(pasteText, 0);
                    composer.g0(cachedChange);
                }
                K1.c_2 onTextChange = (K1.c_2) cachedChange;
                composer.q(false);
                T0_2.a(pasted, onTextChange, fieldModifier, false, false, null, LicenseSectionContent.keyLabel, null, null, null, null, null, null, false, null,
                        options, keyboardActions, true, 0, 0, null, null, null, composer, 1573296, 12779520, 0, 8159160);
                // The activate button is enabled only when T1.k_2.q0 is false for the current
                // pasted text. That text comes from the same pasteText that PasteTextChange is
                // built around.
                boolean hasText = !T1.k_2.q0((String) pasteText.getValue());
                q_2 activateModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(base,
                        1.0F), buttonHeight, 0.0F, 2), "btn_license_activate");
                composer.X(2026881846);
                boolean activateChanged = activateBits == 256;
                Object cachedActivate = composer.N();
                if (activateChanged || cachedActivate == empty) {
                    cachedActivate = new ActivatePastedKey(onActivate, pasteText, 0);
                    composer.g0(cachedActivate);
                }
                K1.a_2 onActivateClick = (K1.a_2) cachedActivate;
                composer.q(false);
                k1_2.b(onActivateClick, activateModifier, hasText, null, null, null, null, null, null, LicenseSectionContent.activateButton, composer, 805306416, 504);
            }
            composer.q(false);
            composer.X(2026892446);
            // Remove appears only for ACTIVE. allFlags >> 9 & 0xe moves onRemove's slot from bits
            // 10-12 down to bits 1-3 (0xc00 >> 9 = 6), so the button's own change bits describe
            // the lambda it receives. Buy uses >> 12 in the same way for onBuy's bits 13-15.
            if (status == LicenseStatus.ACTIVE) {
                k1_2.e(onRemove,
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(base,
                        1.0F), buttonHeight, 0.0F, 2), "btn_license_remove"), false, null, null, null, null, null, null, LicenseSectionContent.removeButton,
                        composer, allFlags >> 9 & 0xe | 0x30000030, 508);
            }
            composer.q(false);
            composer.X(2026903863);
            if (canBuy) {
                k1_2.e(onBuy,
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(base,
                        1.0F), buttonHeight, 0.0F, 2), "btn_license_buy"), false, null, null, null, null, null, null, LicenseSectionContent.buyButton,
                        composer, allFlags >> 12 & 0xe | 0x30000030, 508);
            }
            composer.q(false);
            composer.q(true);
        }
        w0_2 scope = composer.u();
        if (scope != null) {
            // The restart receives the caller's changed value and pasteExpanded exactly as given,
            // so a restarted call applies the same pasteVisible rule again.
            scope.d = new LicenseSectionRestart(state, pasteExpanded, onActivate, onRemove, onBuy, changed);
        }
    }

    /**
     * Shows one page of document. It keeps per-page state for page info, a bitmap, a rendering
     * flag, scale and offset. LoadPageEffect gets document, pageIndex and pageInfo.
     * RenderPageEffect gets the target width, index, info, scale, renderer and the bitmap and
     * rendering states. PageZoomGesture and PageTapGesture act on scale and offset. A bitmap is
     * drawn when present; otherwise a placeholder box holds f1_2.a.
     */
    public static final void PdfPage(PdfDocument document, PdfPageRenderer renderer, int pageIndex, q_2 modifier, r_2 composer, int changed) {
        composer.Y(-1928746908);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.i(document) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.i(renderer) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.e(pageIndex) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.g(modifier) ? 2048 : 1024;
        }
        if ((flags & 0x493) == 1170 && composer.D()) {
            composer.S();
        } else {
            composer.X(-1889124528);
            // pageBits is 256 when composer.e(pageIndex) returned true. All five states are then
            // recreated with their start values (null, null, false, scale 1.0 and a zero Z.c_2),
            // so a new page index does not inherit the previous page's bitmap or scale.
            int pageBits = flags & 0x380;
            Object cachedInfo = composer.N();
            Z_2 empty = H.m_2.a;
            Z_2 policy = Z_2.m;
            if (pageBits == 256 || cachedInfo == empty) {
                cachedInfo = H.d_2.N(null, policy);
                composer.g0(cachedInfo);
            }
            f0_2 pageInfo = (f0_2) cachedInfo;
            composer.q(false);
            composer.X(-1889122104);
            Object cachedBitmap = composer.N();
            if (pageBits == 256 || cachedBitmap == empty) {
                cachedBitmap = H.d_2.N(null, policy);
                composer.g0(cachedBitmap);
            }
            f0_2 bitmapState = (f0_2) cachedBitmap;
            composer.q(false);
            composer.X(-1889119648);
            Object cachedRendering = composer.N();
            if (pageBits == 256 || cachedRendering == empty) {
                cachedRendering = H.d_2.N(Boolean.FALSE, policy);
                composer.g0(cachedRendering);
            }
            f0_2 renderingState = (f0_2) cachedRendering;
            composer.q(false);
            composer.X(-1889117790);
            Object cachedScale = composer.N();
            if (pageBits == 256 || cachedScale == empty) {
                cachedScale = H.d_2.L(1.0F);
                composer.g0(cachedScale);
            }
            H.j0_2 scale = (H.j0_2) cachedScale;
            composer.q(false);
            composer.X(-1889115802);
            Object cachedOffset = composer.N();
            if (pageBits == 256 || cachedOffset == empty) {
                cachedOffset = H.d_2.N(new Z.c_2(0L), policy);
                composer.g0(cachedOffset);
            }
            f0_2 offset = (f0_2) cachedOffset;
            composer.q(false);
            // ancho de pantalla menos 16dp, en pixeles
            float targetWidth = ((L0.b_2) composer.l(j0_2.f))
                    .v0((float) ((Configuration) composer.l(AndroidCompositionLocals_androidKt.a)).screenWidthDp - 16);
            // A 400dp-wide screen gives 384 before v0 is applied. latestScale wraps the current
            // scale.g() through H.d_2.R and is handed to PageTapGesture.
            f0_2 latestScale = H.d_2.R(scale.g(), composer);
            Integer loadKey = pageIndex;
            composer.X(-1889106259);
            boolean loadChanged = composer.g(pageInfo) | composer.i(document) | pageBits == 256;
            Object cachedLoad = composer.N();
            if (loadChanged || cachedLoad == empty) {
                cachedLoad = new LoadPageEffect(document, pageIndex, pageInfo, null);
                composer.g0(cachedLoad);
            }
            K1.e_2 loadEffect = (K1.e_2) cachedLoad;
            composer.q(false);
            // The load effect runs under key pageIndex. Its lambda is rebuilt when
            // composer.g(pageInfo), composer.i(document) or a pageBits value of 256 says so.
            H.d_2.f(composer, loadEffect, loadKey);
            Integer renderKey = pageIndex;
            Float renderScale = scale.g();
            w1.g_2 renderInfo = (w1.g_2) pageInfo.getValue();
            composer.X(-1889098776);
            // The H.W_2 that holds the render lambda is replaced only when pageIndex, scale.g() or
            // the pageInfo value changes under composer.g. The lambda itself is cached against a
            // wider set of inputs, including targetWidth, renderer and the two states.
            boolean renderChanged = pageBits == 256 | (composer.g(pageInfo) | composer.d(targetWidth) | composer.g(scale) | composer.g(bitmapState) | composer.i(renderer)) | composer.g(renderingState);
            Object cachedRender = composer.N();
            Z0_2 bitmapHolder = bitmapState;
            if (renderChanged || cachedRender == empty) {
                cachedRender = new RenderPageEffect(targetWidth, pageIndex, pageInfo, scale, renderer, bitmapState, renderingState, null);
                composer.g0(cachedRender);
            }
            K1.e_2 renderEffect = (K1.e_2) cachedRender;
            composer.q(false);
            A1.i_2 effectContext = composer.b.h();
            boolean effectChanged = composer.g(renderKey) | composer.g(renderScale) | composer.g(renderInfo);
            Object cachedEffect = composer.N();
            if (effectChanged || cachedEffect == empty) {
                cachedEffect = new H.W_2(effectContext, renderEffect);
                composer.g0(cachedEffect);
            }
            H.W_2 launchedEffect = (H.W_2) cachedEffect;
            q_2 boxModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 8,
                    0.0F, 2);
            T.i_2 topStart = T.b_2.h;
            o0.H_2 boxPolicy = r.p_2.e(topStart, false);
            int compoundKey = composer.P_3;
            H.r0_2 localMap = composer.n();
            q_2 materialized = T.a_2.d(composer, boxModifier);
            q0.n_2 nodeFactory = q0.i_2.b;
            // validApplier is computed once and reused for the inner and placeholder boxes. The
            // two trailing q(true) calls close the inner gesture box and then this outer box.
            boolean validApplier = composer.a instanceof H.e_2;
            if (!validApplier) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            q0.h_2 setPolicy = q0.i_2.e;
            H.d_2.V(composer, setPolicy, boxPolicy);
            q0.h_2 setLocals = q0.i_2.d;
            H.d_2.V(composer, setLocals, localMap);
            q0.h_2 setKey = q0.i_2.f;
            if (composer.O || !j_2.a(composer.N(), compoundKey)) {
                A.k_2.n(compoundKey, composer, compoundKey, setKey);
            }
            q0.h_2 setModifier = q0.i_2.c;
            H.d_2.V(composer, setModifier, materialized);
            T.n_2 base = T.n_2.b;
            q_2 fill = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            Integer zoomKey = pageIndex;
            composer.X(-1724798491);
            boolean zoomChanged = composer.g(scale) | composer.g(offset);
            Object cachedZoom = composer.N();
            if (zoomChanged || cachedZoom == empty) {
                cachedZoom = new PageZoomGesture(scale, offset, null);
                composer.g0(cachedZoom);
            }
            K1.e_2 zoomGesture = (K1.e_2) cachedZoom;
            composer.q(false);
            // The zoom and tap handlers are chained onto the fill modifier through x_2.a, each
            // under key pageIndex. Both are rebuilt when composer.g reports scale or offset, and
            // the tap handler also when it reports latestScale.
            q_2 zoomModifier = x_2.a(fill, zoomKey, zoomGesture);
            Integer tapKey = pageIndex;
            composer.X(-1724790747);
            boolean tapChanged = composer.g(latestScale) | composer.g(scale) | composer.g(offset);
            Object cachedTap = composer.N();
            if (tapChanged || cachedTap == empty) {
                cachedTap = new PageTapGesture(latestScale, scale, offset, null);
                composer.g0(cachedTap);
            }
            K1.e_2 tapGesture = (K1.e_2) cachedTap;
            composer.q(false);
            q_2 gestureModifier = x_2.a(zoomModifier, tapKey, tapGesture);
            o0.H_2 innerPolicy = r.p_2.e(topStart, false);
            int innerKey = composer.P_3;
            H.r0_2 innerLocals = composer.n();
            q_2 innerMaterialized = T.a_2.d(composer, gestureModifier);
            if (!validApplier) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            H.d_2.V(composer, setPolicy, innerPolicy);
            H.d_2.V(composer, setLocals, innerLocals);
            if (composer.O || !j_2.a(composer.N(), innerKey)) {
                A.k_2.n(innerKey, composer, innerKey, setKey);
            }
            H.d_2.V(composer, setModifier, innerMaterialized);
            Bitmap bitmap = (Bitmap) bitmapHolder.getValue();
            // With a bitmap, an a0.f_2 painter is drawn with a graphics-layer block from
            // PageTransformLayer over scale and offset. Without one, a separate box centred by
            // T.b_2.l holds f1_2.a and closes itself with q(true). The two branches use different
            // group keys.
            if (bitmap != null) {
                composer.X(-149128048);
                a0.f_2 painter = new a0.f_2(bitmap);
                K_2 fit = o0.k_2.b;
                q_2 imageFill = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
                composer.X(272293164);
                boolean layerChanged = composer.g(scale) | composer.g(offset);
                Object cachedLayer = composer.N();
                if (layerChanged || cachedLayer == empty) {
                    cachedLayer = new PageTransformLayer(scale, offset, 0);
                    composer.g0(cachedLayer);
                }
                K1.c_2 layerBlock = (K1.c_2) cachedLayer;
                composer.q(false);
                f.a_2.e(painter, androidx.compose.ui.graphics.a_2.a(imageFill, layerBlock), fit, composer, 24624);
                composer.q(false);
            } else {
                composer.X(-148592926);
                q_2 placeholder = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(base, 1.0F),
                        0.0F, 80, 1);
                o0.H_2 centerPolicy = r.p_2.e(T.b_2.l, false);
                int centerKey = composer.P_3;
                H.r0_2 centerLocals = composer.n();
                q_2 centerMaterialized = T.a_2.d(composer, placeholder);
                if (!validApplier) {
                    H.d_2.I();
                    throw null;
                }
                composer.a0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                H.d_2.V(composer, setPolicy, centerPolicy);
                H.d_2.V(composer, setLocals, centerLocals);
                if (composer.O || !j_2.a(composer.N(), centerKey)) {
                    A.k_2.n(centerKey, composer, centerKey, setKey);
                }
                H.d_2.V(composer, setModifier, centerMaterialized);
                f1_2.a(0.0F, 0, 0, 0L, 0L, composer, null);
                composer.q(true);
                composer.q(false);
            }
            composer.q(true);
            composer.q(true);
        }
        w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new PdfPageRestart(document, renderer, pageIndex, modifier, changed);
        }
    }

    /**
     * Opens file as a PdfDocument and shows its pages with previous and next buttons, a page
     * counter and a "status_done" line. If there is no document, no renderer, or fewer than one
     * page, only the "error_pdf" text is shown. The open result is cached per file, and a failed
     * open is kept as a wrapped Throwable.
     */
    public static final void PdfViewer(File file, q_2 modifier, r_2 composer, int changed) {
        composer.Y(1712410900);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.i(file) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((((changed & 0x30) == 0 ? flags | (composer.g(modifier) ? 32 : 16) : flags) & 0x13) != 18 || !composer.D()) {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.X(-2143866157);
            boolean fileChanged = composer.g(file);
            Object cachedOpen = composer.N();
            Z_2 empty = H.m_2.a;
            // Opening runs during composition inside the cache check, so it happens only for a new
            // file or an empty slot. The w1.j_2 holder keeps either the PdfDocument or the w1.i_2
            // from wrapFailure.
            if (fileChanged || cachedOpen == empty) {
                Object opened;
                try {
                    opened = new PdfDocument(file);
                } catch (Throwable e) {
                    opened = wrapFailure(e);
                }
                cachedOpen = new w1.j_2(opened);
                composer.g0(cachedOpen);
            }
            Object openResult = ((w1.j_2) cachedOpen).h;
            composer.q(false);
            // A w1.i_2 result becomes a null document here, and the Throwable inside it is not
            // displayed.
            PdfDocument document = (PdfDocument) (openResult instanceof w1.i_2 ? null : openResult);
            composer.X(-2143862669);
            Object cachedLock = composer.N();
            // renderLock is taken from c2.e_2.a() once and shared by every PdfPageRenderer created
            // later in this slot, including after a file change.
            if (cachedLock == empty) {
                cachedLock = c2.e_2.a();
                composer.g0(cachedLock);
            }
            c2.a_2 renderLock = (c2.a_2) cachedLock;
            composer.q(false);
            composer.X(-2143861443);
            boolean documentChanged = composer.g(document);
            Object cachedRenderer = composer.N();
            // A renderer exists only for a non-null document and is replaced whenever
            // composer.g(document) is true; with a null document the stored value is null.
            if (documentChanged || cachedRenderer == empty) {
                if (document != null) {
                    cachedRenderer = new PdfPageRenderer(document, renderLock);
                } else {
                    cachedRenderer = null;
                }
                composer.g0(cachedRenderer);
            }
            PdfPageRenderer renderer = (PdfPageRenderer) cachedRenderer;
            composer.q(false);
            w_2 listState = s.z_2.a(composer);
            Object cachedScope = composer.N();
            if (cachedScope == empty) {
                Z1.d_2 scope = H.d_2.A(composer);
                A_2 holder = new A_2(scope);
                composer.g0(holder);
                cachedScope = holder;
            }
            U1.B_2 coroutineScope = ((A_2) cachedScope).h;
            composer.X(-2143856131);
            Object cachedPage = composer.N();
            if (cachedPage == empty) {
                // currentPage starts at 1 and is compared with pageCount, so page numbers here are
                // 1-based.
                cachedPage = H.d_2.N(1, Z_2.m);
                composer.g0(cachedPage);
            }
            f0_2 currentPage = (f0_2) cachedPage;
            composer.q(false);
            composer.X(-2143854216);
            boolean disposeChanged = composer.i(renderer) | composer.i(document);
            Object cachedDispose = composer.N();
            if (disposeChanged || cachedDispose == empty) {
                cachedDispose = new PdfViewerLambda(renderer, document);
                composer.g0(cachedDispose);
            }
            K1.c_2 onDispose = (K1.c_2) cachedDispose;
            composer.q(false);
            // H.d_2.c is keyed on document with the PdfViewerLambda built from renderer and
            // document. TrackCurrentPage is launched under key listState and is given currentPage.
            H.d_2.c(document, onDispose, composer);
            composer.X(-2143850429);
            boolean listChanged = composer.g(listState);
            Object cachedTrack = composer.N();
            if (listChanged || cachedTrack == empty) {
                cachedTrack = new TrackCurrentPage(listState, currentPage, null);
                composer.g0(cachedTrack);
            }
            K1.e_2 trackPage = (K1.e_2) cachedTrack;
            composer.q(false);
            H.d_2.f(composer, trackPage, listState);
            composer.X(-2143845547);
            T.h_2 centerVertically = T.b_2.r;
            T.n_2 base = T.n_2.b;
            H.e_2 applier = composer.a;
            int pageCount;
            // The error branch closes the group opened just before this check and its own column
            // node, registers its restart with tag 0, and returns. It must register here because
            // the shared registration at the end is not reached on this path.
            if (document == null || renderer == null || (pageCount = document.pageCount) < 1) {
                q_2 errorModifier = androidx.compose.foundation.layout.a_2.i(modifier.e(androidx.compose.foundation.layout.c_2.b), 24);
                r.b_2 topArrangement = r.k_2.a;
                r.v_2 column = r.t_2.a(new r.g_2(12, false, new r.j_2()), T.b_2.u, composer, 54);
                int compoundKey = composer.P_3;
                H.r0_2 localMap = composer.n();
                q_2 materialized = T.a_2.d(composer, errorModifier);
                q0.n_2 nodeFactory = q0.i_2.b;
                if (!(applier instanceof H.e_2)) {
                    H.d_2.I();
                    throw null;
                }
                composer.a0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                H.d_2.V(composer, q0.i_2.e, column);
                H.d_2.V(composer, q0.i_2.d, localMap);
                q0.h_2 setKey = q0.i_2.f;
                if (composer.O || !j_2.a(composer.N(), compoundKey)) {
                    A.k_2.n(compoundKey, composer, compoundKey, setKey);
                }
                H.d_2.V(composer, q0.i_2.c, materialized);
                String errorText = f.e_2.P(2131362086, composer);
                long errorColor = ((g0_2) composer.l(i0_2.a)).w;
                M1_2.b(errorText, androidx.compose.ui.platform.a_2.a(base, "error_pdf"), errorColor, 0L, null, null, null, 0L, null,
                        new K0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130552);
                composer.q(true);
                composer.q(false);
                w0_2 errorScope = composer.u();
                if (errorScope != null) {
                    errorScope.d = new PdfViewerRestart(file, modifier, changed, 0);
                }
                return;
            }
            // On the normal path this closes the same group the error branch closes.
            composer.q(false);
            String previousLabel = f.e_2.P(2131362081, composer);
            String nextLabel = f.e_2.P(2131362079, composer);
            FillElement fillSize = androidx.compose.foundation.layout.c_2.b;
            q_2 columnModifier = modifier.e(fillSize);
            r.v_2 column = r.t_2.a(r.k_2.c, T.b_2.t, composer, 0);
            int compoundKey = composer.P_3;
            H.r0_2 localMap = composer.n();
            q_2 materialized = T.a_2.d(composer, columnModifier);
            q0.n_2 nodeFactory = q0.i_2.b;
            boolean validApplier = applier instanceof H.e_2;
            if (!validApplier) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            q0.h_2 setPolicy = q0.i_2.e;
            H.d_2.V(composer, setPolicy, column);
            q0.h_2 setLocals = q0.i_2.d;
            H.d_2.V(composer, setLocals, localMap);
            q0.h_2 setKey = q0.i_2.f;
            if (composer.O || !j_2.a(composer.N(), compoundKey)) {
                A.k_2.n(compoundKey, composer, compoundKey, setKey);
            }
            q0.h_2 setModifier = q0.i_2.c;
            H.d_2.V(composer, setModifier, materialized);
            q_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(base, 1.0F), 8,
                    0.0F, 2);
            S_2 row = r.Q_2.a(r.k_2.a, centerVertically, composer, 48);
            int rowKey = composer.P_3;
            H.r0_2 rowLocals = composer.n();
            q_2 rowMaterialized = T.a_2.d(composer, rowModifier);
            if (!validApplier) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            H.d_2.V(composer, setPolicy, row);
            H.d_2.V(composer, setLocals, rowLocals);
            if (composer.O || !j_2.a(composer.N(), rowKey)) {
                A.k_2.n(rowKey, composer, rowKey, setKey);
            }
            H.d_2.V(composer, setModifier, rowMaterialized);
            // Example: on page 3 of 10 both buttons are enabled and counterArgs holds 3 and 10. On
            // page 10 only the back button is enabled, and on page 1 only the forward one.
            boolean canGoBack = ((Number) currentPage.getValue()).intValue() > 1;
            composer.X(-117395905);
            boolean previousLabelChanged = composer.g(previousLabel);
            Object cachedPreviousSemantics = composer.N();
            if (previousLabelChanged || cachedPreviousSemantics == empty) {
                cachedPreviousSemantics = new DescriptionSemantics(previousLabel, 11);
                composer.g0(cachedPreviousSemantics);
            }
            K1.c_2 previousSemantics = (K1.c_2) cachedPreviousSemantics;
            composer.q(false);
            q_2 previousModifier = androidx.compose.ui.platform.a_2.a(x0.j_2.a(base, false, previousSemantics), "btn_prev_page");
            composer.X(-117404545);
            // The previous-page handler is rebuilt when composer.i(coroutineScope) or
            // composer.g(listState) is true; the next-page handler also depends on document. The
            // semantics blocks wrap the localized labels, with tags 11 and 12.
            boolean previousChanged = composer.i(coroutineScope) | composer.g(listState);
            Object cachedPrevious = composer.N();
            if (previousChanged || cachedPrevious == empty) {
                cachedPrevious = new PreviousPageAction((Z1.d_2) coroutineScope, listState, currentPage, 2);
                composer.g0(cachedPrevious);
            }
            K1.a_2 onPrevious = (K1.a_2) cachedPrevious;
            composer.q(false);
            P.a_2 previousIcon = PdfViewerContent.previousIcon;
            Object[] counterArgs = new Object[2];
            k1_2.f(onPrevious, previousModifier, canGoBack, null, null, null, null, null, null, previousIcon, composer, 805306368, 504);
            counterArgs[0] = ((Number) currentPage.getValue()).intValue();
            counterArgs[1] = pageCount;
            String counter = f.e_2.Q(2131362078, counterArgs, composer);
            a1_2 typography = V1_2.a;
            z0.H_2 counterStyle = ((U1_2) composer.l(typography)).m;
            M1_2.b(counter, androidx.compose.ui.platform.a_2.a(T_2.a(), "page_counter"), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, counterStyle, composer, 0, 0, 65532);
            boolean canGoForward = ((Number) currentPage.getValue()).intValue() < pageCount;
            composer.X(-117369153);
            boolean nextLabelChanged = composer.g(nextLabel);
            Object cachedNextSemantics = composer.N();
            if (nextLabelChanged || cachedNextSemantics == empty) {
                cachedNextSemantics = new DescriptionSemantics(nextLabel, 12);
                composer.g0(cachedNextSemantics);
            }
            K1.c_2 nextSemantics = (K1.c_2) cachedNextSemantics;
            composer.q(false);
            q_2 nextModifier = androidx.compose.ui.platform.a_2.a(x0.j_2.a(base, false, nextSemantics), "btn_next_page");
            composer.X(-117380192);
            boolean nextChanged = composer.i(coroutineScope) | composer.g(listState) | composer.i(document);
            Object cachedNext = composer.N();
            if (nextChanged || cachedNext == empty) {
                cachedNext = new NextPageAction((Z1.d_2) coroutineScope, listState, document, currentPage, 2);
                composer.g0(cachedNext);
            }
            K1.a_2 onNext = (K1.a_2) cachedNext;
            composer.q(false);
            k1_2.f(onNext, nextModifier, canGoForward, null, null, null, null, null, null, PdfViewerContent.nextIcon, composer, 805306368, 504);
            composer.q(true);
            String status = f.e_2.P(2131362141, composer);
            z0.H_2 statusStyle = ((U1_2) composer.l(typography)).h;
            M1_2.b(status,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.k(base, 16, 0.0F, 2),
                    "status_done"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 48, 0,
                    65532);
            q_2 pagesModifier = androidx.compose.ui.platform.a_2.a(fillSize, "pdf_pages");
            r.g_2 spacing = r.k_2.g(12);
            composer.X(1463894287);
            boolean pagesChanged = composer.i(document) | composer.i(renderer);
            Object cachedPages = composer.N();
            if (pagesChanged || cachedPages == empty) {
                cachedPages = new PdfViewerLambda(document, renderer);
                composer.g0(cachedPages);
            }
            K1.c_2 pagesContent = (K1.c_2) cachedPages;
            composer.q(false);
            // The page list gets listState, spacing from r.k_2.g(12), and a PdfViewerLambda built
            // from document and renderer as its content. That content is rebuilt when composer.i
            // reports either of them.
            f.e_2.e(pagesModifier, listState, null, false, spacing, null, null, false, pagesContent, composer, 24582);
            composer.q(true);
        } else {
            composer.S();
        }
        w0_2 scope = composer.u();
        if (scope != null) {
            // Restart tag 1 marks the normal path; tag 0 is used only by the error branch above.
            scope.d = new PdfViewerRestart(file, modifier, changed, 1);
        }
    }

    /** Decodifica una clave de 124 caracteres base32 (sin I, L, O, U; I/L valen 1 y O vale 0) a 77 bytes. null si no es valida. */
    public static d0_2 decodeKeyBits(String key) {
        // Length is checked first, so any string of another length returns null before a single
        // character is read.
        if (key.length() != 124) {
            return null;
        }
        int[] digits = new int[124];
        int bit = 0;
        // Each character is mapped to a 5-bit digit, with upper and lower case treated alike. One
        // character outside the alphabet makes the whole result null.
        for (int pos = 0; pos < 124; pos++) {
            int value;
            switch (key.charAt(pos)) {
                case '0':
                case 'O':
                case 'o':
                    value = 0;
                    break;
                case '1':
                case 'I':
                case 'i':
                case 'L':
                case 'l':
                    value = 1;
                    break;
                case '2':
                    value = 2;
                    break;
                case '3':
                    value = 3;
                    break;
                case '4':
                    value = 4;
                    break;
                case '5':
                    value = 5;
                    break;
                case '6':
                    value = 6;
                    break;
                case '7':
                    value = 7;
                    break;
                case '8':
                    value = 8;
                    break;
                case '9':
                    value = 9;
                    break;
                case 'A':
                case 'a':
                    value = 10;
                    break;
                case 'B':
                case 'b':
                    value = 11;
                    break;
                case 'C':
                case 'c':
                    value = 12;
                    break;
                case 'D':
                case 'd':
                    value = 13;
                    break;
                case 'E':
                case 'e':
                    value = 14;
                    break;
                case 'F':
                case 'f':
                    value = 15;
                    break;
                case 'G':
                case 'g':
                    value = 16;
                    break;
                case 'H':
                case 'h':
                    value = 17;
                    break;
                case 'J':
                case 'j':
                    value = 18;
                    break;
                case 'K':
                case 'k':
                    value = 19;
                    break;
                case 'M':
                case 'm':
                    value = 20;
                    break;
                case 'N':
                case 'n':
                    value = 21;
                    break;
                case 'P':
                case 'p':
                    value = 22;
                    break;
                case 'Q':
                case 'q':
                    value = 23;
                    break;
                case 'R':
                case 'r':
                    value = 24;
                    break;
                case 'S':
                case 's':
                    value = 25;
                    break;
                case 'T':
                case 't':
                    value = 26;
                    break;
                case 'V':
                case 'v':
                    value = 27;
                    break;
                case 'W':
                case 'w':
                    value = 28;
                    break;
                case 'X':
                case 'x':
                    value = 29;
                    break;
                case 'Y':
                case 'y':
                    value = 30;
                    break;
                case 'Z':
                case 'z':
                    value = 31;
                    break;
                default:
                    value = -1;
                    break;
            }
            if (value < 0) {
                return null;
            }
            digits[pos] = value;
        }
        // 124 * 5 = 620 bits; los 4 bits sobrantes del ultimo caracter deben ser cero
        boolean paddingClear = (digits[123] & 0xf) == 0;
        // paddingClear is returned alongside the bytes; a non-zero value there does not cause
        // null. Bits are read most significant first from each 5-bit digit and written most
        // significant first into each byte. The loop stops at bit 616, so only the top bit of
        // digit 123 is used and bits 616-619 stay unread.
        byte[] bytes = new byte[77];
        for (; bit < 616; bit++) {
            // Example: bit 7 is digit 7 / 5 = 1 at shift 4 - 2 = 2 and lands in byte 0 under mask
            // 1 << 0. Bit 615 is the top bit of digit 123 and lands in byte 76 under mask 1.
            if ((digits[bit / 5] >>> 4 - bit % 5 & 1) != 0) {
                bytes[bit / 8] |= 1 << 7 - bit % 8;
            }
        }
        return new d0_2(bytes, paddingClear);
    }

    /**
     * The only instance member: a concrete subclass must supply it, while every helper above is
     * static.
     */
    public abstract void perform();

    /**
     * Throws thrown unchanged. T is erased, so the cast is unchecked and lets a checked exception
     * escape without a throws clause. The RuntimeException return type only lets callers write
     * throw sneakyThrow(x); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
