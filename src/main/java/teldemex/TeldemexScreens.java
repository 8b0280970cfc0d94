package teldemex;

import E.Z0_2;
import E.c0_2;
import E.e1_2;
import E.f2_2;
import E.n2;
import E.o2;

import H.S_2;
import H.W0_2;
import H.b0_2;
import H.e0_2;
import H.s0;
import H.x_2;

import android.app.Application;
import android.content.res.Configuration;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.teldemex.ui.TeldemexViewModel;

import codec.KeyBits;

import keys.KeyEntry;
import keys.Registry;

import app.license.LicenseBundle;
import app.license.RevokedKey;

import pdf.PageRefFormatter;

import render.ContextHolder;
import app.teldemex.render.PageImage;

import app.vote.PhotoContext;
import app.vote.TemplateVote;
import app.vote.VoteChoice;
import app.vote.VoteReason;

import widgets.CallbackPairRestart;
import widgets.ContentDescriptionSemantics;
import widgets.CurrentPageTracker;
import widgets.DialogButton;
import widgets.DialogRestart;
import widgets.DialogTexts;
import widgets.LicenseDialogButton;
import widgets.PageBitmapCache;
import widgets.PageBitmapLoader;
import widgets.PageLayerTransform;
import widgets.PageScrollAction;
import widgets.PageSizeLoader;
import widgets.PageTapHandler;
import widgets.PageTransformHandler;
import widgets.PagerIcons;
import app.ui.PdfPageRenderer;
import widgets.PdfPageRestart;
import widgets.PdfViewerLambda;
import widgets.PdfViewerRestart;
import widgets.TextContent;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;

import k0.v_2;

import ui.layout.F_2;
import ui.layout.J_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import r.d0_2;
import r.s_2;
import r.u_2;

import r0.h0_2;

import s.y_2;

import z0.H_2;

public abstract class TeldemexScreens {

    public static final void SendDialog(N1.a_2 onSend, N1.a_2 onDismiss, H.p_2 composer, int changed) {
        composer.V(-1262194721);
        int dirty = changed | (composer.h(onSend) ? 4 : 2) | (composer.h(onDismiss) ? 32 : 16);
        // Each parameter takes a three-bit group: onSend sets 4 when changed or 2 otherwise, and
        // onDismiss sets 32 or 16. The mask 0x13 keeps bit 0 and the low bit of each group. A
        // result of 18 (0x12) means both groups are unchanged and bit 0 is clear; only then, and
        // only if composer.B() also holds, is the body skipped.
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            // dirty >> 3 moves the onDismiss group from bits 4-6 into bits 1-3, the slot of
            // e1_2.a's first argument; for example, 32 becomes 4.
            e1_2.a(onDismiss, P.f_2.b(-1677564777, new DialogButton(onSend, 0), composer), null,
                    P.f_2.b(644237141, new DialogButton(onDismiss, 1), composer), DialogTexts.sendTitle,
                    DialogTexts.sendText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                    dirty >> 3 & 0xe | 0x1b0c30, 16276);
        }
        s0 scope = composer.t();
        if (scope != null) {
            // The restart receives the caller's original changed value, not dirty, so the next
            // pass recomputes every group.
            scope.d = new CallbackPairRestart(changed, 0, onSend, onDismiss);
        }
    }

    public static final void ShareDialog(String text, N1.a_2 onShare, N1.a_2 onDismiss, H.p_2 composer,
            int changed) {
        composer.V(-652603339);
        int dirty = changed | (composer.f(text) ? 4 : 2) | (composer.h(onShare) ? 32 : 16)
                | (composer.h(onDismiss) ? 256 : 128);
        // There are three groups here, and 146 is 0x92: all three unchanged with bit 0 clear.
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            // onDismiss is the third parameter, so its group sits at bits 7-9 and is shifted by 6;
            // for example, 256 >> 6 = 4.
            e1_2.a(onDismiss, P.f_2.b(198827133, new DialogButton(onShare, 2), composer), null,
                    P.f_2.b(2127759359, new DialogButton(onDismiss, 3), composer), DialogTexts.shareTitle,
                    P.f_2.b(-1421293246, new TextContent(0, text), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, dirty >> 6 & 0xe | 0x1b0c30, 16276);
        }
        s0 scope = composer.t();
        if (scope != null) {
            scope.d = new DialogRestart(text, onShare, onDismiss, changed, 1);
        }
    }

    public static final void LicenseRequiredDialog(N1.a_2 onBuy, N1.a_2 onEnterKey, N1.a_2 onDismiss,
            H.p_2 composer, int changed) {
        composer.V(-242328500);
        int dirty = changed | (composer.h(onBuy) ? 4 : 2) | (composer.h(onEnterKey) ? 32 : 16)
                | (composer.h(onDismiss) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            boolean hasStoreUrl = !W1.h_2.s0("https://store.example/comprar");
            T.p_2 tagged = androidx.compose.ui.platform.a_2.a(T.m_2.a, "dialog_license_required");
            e1_2.a(onDismiss, P.f_2.b(-1593463036, new LicenseDialogButton(hasStoreUrl, onBuy, onEnterKey, 0),
                    composer), tagged,
                    P.f_2.b(651095362, new LicenseDialogButton(hasStoreUrl, onEnterKey, onDismiss, 1), composer),
                    DialogTexts.licenseTitle, DialogTexts.licenseText, null, 0L, 0L, 0L, 0L,
                    0.0F, null, composer, dirty >> 6 & 0xe | 0x1b0db0, 16272);
        }
        s0 scope = composer.t();
        if (scope != null) {
            scope.d = new DialogRestart((Object) onBuy, (Object) onEnterKey, (Object) onDismiss, changed, 0);
        }
    }

    public static final void PdfPage(PdfPageRenderer renderer, PageBitmapCache cache, int page, T.p_2 modifier,
            H.p_2 composer, int changed) {
        composer.V(-1928746908);
        int dirty = changed | (composer.h(renderer) ? 4 : 2) | (composer.h(cache) ? 32 : 16)
                | (composer.d(page) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024);
        // This is the same test across four groups: 1170 is 0x492 under the mask 0x493.
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.P();
        } else {
            // Bits 7-9 hold the flags for page, and 256 means composer.d(page) reported a new
            // page. In that case every value remembered below is recreated, so a page switch
            // resets the scale to 1 and the offset to zero.
            boolean pageChanged = (dirty & 0x380) == 256;
            composer.U(-1889124528);
            Object rememberedSize = composer.K();
            H.V_2 empty = H.l_2.a;
            H.V_2 policy = H.V_2.i;
            if (pageChanged || rememberedSize == empty) {
                rememberedSize = H.d_2.J(null, policy);
                composer.d0(rememberedSize);
            }
            b0_2 pageSize = (b0_2) rememberedSize;
            composer.p(false);
            composer.U(-1889122104);
            Object rememberedBitmap = composer.K();
            if (pageChanged || rememberedBitmap == empty) {
                rememberedBitmap = H.d_2.J(null, policy);
                composer.d0(rememberedBitmap);
            }
            b0_2 bitmap = (b0_2) rememberedBitmap;
            composer.p(false);
            composer.U(-1889119648);
            Object rememberedLoading = composer.K();
            if (pageChanged || rememberedLoading == empty) {
                rememberedLoading = H.d_2.J(Boolean.FALSE, policy);
                composer.d0(rememberedLoading);
            }
            b0_2 loading = (b0_2) rememberedLoading;
            composer.p(false);
            composer.U(-1889117790);
            Object rememberedScale = composer.K();
            if (pageChanged || rememberedScale == empty) {
                rememberedScale = H.d_2.H(1.0F);
                composer.d0(rememberedScale);
            }
            e0_2 scale = (e0_2) rememberedScale;
            composer.p(false);
            composer.U(-1889115802);
            Object rememberedOffset = composer.K();
            if (pageChanged || rememberedOffset == empty) {
                rememberedOffset = H.d_2.J(new Z.c_2(0L), policy);
                composer.d0(rememberedOffset);
            }
            b0_2 offset = (b0_2) rememberedOffset;
            composer.p(false);
            // Target width in pixels: screen width minus the horizontal padding.
            float targetWidth = ((L0.b_2) composer.k(h0_2.f))
                    .n0((float) ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).screenWidthDp - 16);
            b0_2 currentScale = H.d_2.N(scale.g(), composer);
            Integer pageKey = page;
            composer.U(-1889106259);
            boolean sizeKeysChanged = composer.f(pageSize) | composer.h(renderer) | pageChanged;
            Object sizeEffect = composer.K();
            if (sizeKeysChanged || sizeEffect == empty) {
                sizeEffect = new PageSizeLoader(renderer, page, pageSize, null);
                composer.d0(sizeEffect);
            }
            N1.e_2 loadSize = (N1.e_2) sizeEffect;
            composer.p(false);
            // The size loader is keyed on the page alone. Changes to the scale or the bitmap do
            // not restart it.
            H.d_2.f(composer, loadSize, pageKey);
            Integer bitmapPageKey = page;
            Float scaleKey = scale.g();
            z1.g_2 sizeKey = (z1.g_2) pageSize.getValue();
            composer.U(-1889098776);
            boolean bitmapKeysChanged = composer.f(pageSize) | composer.c(targetWidth) | composer.f(scale)
                    | composer.f(bitmap) | composer.h(cache) | pageChanged | composer.f(loading);
            Object bitmapEffect = composer.K();
            if (bitmapKeysChanged || bitmapEffect == empty) {
                bitmapEffect = new PageBitmapLoader(targetWidth, page, pageSize, scale, cache, bitmap, loading, null);
                composer.d0(bitmapEffect);
            }
            N1.e_2 loadBitmap = (N1.e_2) bitmapEffect;
            composer.p(false);
            D1.i_2 effectContext = composer.b.h();
            // The render launch restarts when the page, the scale value or the page size changes,
            // so zooming renders the bitmap again at the new scale.
            boolean effectKeysChanged = composer.f(bitmapPageKey) | composer.f(scaleKey) | composer.f(sizeKey);
            Object launched = composer.K();
            if (effectKeysChanged || launched == empty) {
                launched = new S_2(effectContext, loadBitmap);
                composer.d0(launched);
            }
            T.p_2 boxModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 8, 0.0F, 2);
            T.h_2 topStart = T.b_2.d;
            F_2 boxPolicy = r.o_2.e(topStart, false);
            int keyHash = composer.P;
            H.m0_2 locals = composer.m();
            T.p_2 materialized = T.a_2.c(composer, boxModifier);
            q0.i_2 constructor = q0.j_2.b;
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            q0.h_2 setMeasurePolicy = q0.j_2.f;
            H.d_2.R(composer, setMeasurePolicy, boxPolicy);
            q0.h_2 setLocals = q0.j_2.e;
            H.d_2.R(composer, setLocals, locals);
            q0.h_2 setKeyHash = q0.j_2.g;
            if (composer.O || !O1.i_2.a(composer.K(), keyHash)) {
                A.k_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            q0.h_2 setModifier = q0.j_2.d;
            H.d_2.R(composer, setModifier, materialized);
            T.m_2 base = T.m_2.a;
            T.p_2 fillWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            Integer tapKey = page;
            composer.U(-1724798491);
            boolean tapKeysChanged = composer.f(scale) | composer.f(offset);
            Object tapHandler = composer.K();
            if (tapKeysChanged || tapHandler == empty) {
                tapHandler = new PageTapHandler(scale, offset, null);
                composer.d0(tapHandler);
            }
            N1.e_2 onTap = (N1.e_2) tapHandler;
            composer.p(false);
            T.p_2 withTap = v_2.a(fillWidth, tapKey, onTap);
            Integer transformKey = page;
            composer.U(-1724790747);
            boolean transformKeysChanged = composer.f(currentScale) | composer.f(scale) | composer.f(offset);
            Object transformHandler = composer.K();
            if (transformKeysChanged || transformHandler == empty) {
                transformHandler = new PageTransformHandler(currentScale, scale, offset, null);
                composer.d0(transformHandler);
            }
            N1.e_2 onTransform = (N1.e_2) transformHandler;
            composer.p(false);
            T.p_2 withGestures = v_2.a(withTap, transformKey, onTransform);
            F_2 innerPolicy = r.o_2.e(topStart, false);
            int innerKeyHash = composer.P;
            H.m0_2 innerLocals = composer.m();
            T.p_2 innerMaterialized = T.a_2.c(composer, withGestures);
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            H.d_2.R(composer, setMeasurePolicy, innerPolicy);
            H.d_2.R(composer, setLocals, innerLocals);
            if (composer.O || !O1.i_2.a(composer.K(), innerKeyHash)) {
                A.k_2.q(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            H.d_2.R(composer, setModifier, innerMaterialized);
            Bitmap pageBitmap = (Bitmap) bitmap.getValue();
            // Until a bitmap has been stored, a placeholder box containing Z0_2.a is shown in its
            // place.
            if (pageBitmap != null) {
                composer.U(-149128048);
                a0.f_2 painter = new a0.f_2(pageBitmap);
                J_2 fit = o0.i_2.b;
                T.p_2 imageModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
                composer.U(272293164);
                boolean layerKeysChanged = composer.f(scale) | composer.f(offset);
                Object layer = composer.K();
                if (layerKeysChanged || layer == empty) {
                    layer = new PageLayerTransform(scale, offset, 0);
                    composer.d0(layer);
                }
                N1.c_2 layerBlock = (N1.c_2) layer;
                composer.p(false);
                n1.k_2.c(painter, androidx.compose.ui.graphics.a_2.a(imageModifier, layerBlock), fit, composer, 24624);
                composer.p(false);
            } else {
                composer.U(-148592926);
                T.p_2 placeholderModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.d(base, 1.0F), 0.0F, 80, 1);
                F_2 centerPolicy = r.o_2.e(T.b_2.h, false);
                int placeholderKeyHash = composer.P;
                H.m0_2 placeholderLocals = composer.m();
                T.p_2 placeholderMaterialized = T.a_2.c(composer, placeholderModifier);
                composer.X();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.g0();
                }
                H.d_2.R(composer, setMeasurePolicy, centerPolicy);
                H.d_2.R(composer, setLocals, placeholderLocals);
                if (composer.O || !O1.i_2.a(composer.K(), placeholderKeyHash)) {
                    A.k_2.q(placeholderKeyHash, composer, placeholderKeyHash, setKeyHash);
                }
                H.d_2.R(composer, setModifier, placeholderMaterialized);
                Z0_2.a(null, 0L, 0.0F, 0L, 0, composer, 0);
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
        }
        s0 scope = composer.t();
        if (scope != null) {
            scope.d = new PdfPageRestart(renderer, cache, page, modifier, changed);
        }
    }

    public static final void PdfViewer(File file, T.p_2 modifier, H.p_2 composer, int changed) {
        composer.V(1712410900);
        if (((changed | (composer.h(file) ? 4 : 2) | (composer.f(modifier) ? 32 : 16)) & 0x13) != 18
                || !composer.B()) {
            composer.k(AndroidCompositionLocals_androidKt.b);
            composer.U(-2143866157);
            boolean fileChanged = composer.f(file);
            Object rememberedRenderer = composer.K();
            H.V_2 empty = H.l_2.a;
            if (fileChanged || rememberedRenderer == empty) {
                Object result;
                // Any Throwable from opening the file is kept as a failure value instead of
                // escaping composition. It turns into a null renderer below, which shows the error
                // text.
                try {
                    result = new PdfPageRenderer(file);
                } catch (Throwable e) {
                    result = createFailure(e);
                }
                rememberedRenderer = new z1.j_2(result);
                composer.d0(rememberedRenderer);
            }
            Object rendererResult = ((z1.j_2) rememberedRenderer).d;
            composer.p(false);
            PdfPageRenderer renderer = (PdfPageRenderer) (rendererResult instanceof z1.i_2 ? null : rendererResult);
            composer.U(-2143862669);
            Object rememberedMutex = composer.K();
            // The mutex has no key, so one instance lasts as long as this composable and is shared
            // by every cache built for later files.
            if (rememberedMutex == empty) {
                rememberedMutex = new f2.d_2();
                composer.d0(rememberedMutex);
            }
            f2.a_2 mutex = (f2.a_2) rememberedMutex;
            composer.p(false);
            composer.U(-2143861443);
            boolean rendererChanged = composer.f(renderer);
            Object rememberedCache = composer.K();
            // Without a renderer the cache is stored as null as well, and the pair of nulls routes
            // to the error branch.
            if (rendererChanged || rememberedCache == empty) {
                if (renderer != null) {
                    rememberedCache = new PageBitmapCache(renderer, mutex);
                } else {
                    rememberedCache = null;
                }
                composer.d0(rememberedCache);
            }
            PageBitmapCache cache = (PageBitmapCache) rememberedCache;
            composer.p(false);
            s.v_2 listState = y_2.a(composer);
            Object rememberedScope = composer.K();
            if (rememberedScope == empty) {
                c2.d_2 newScope = H.d_2.x(composer);
                x_2 scopeHolder = new x_2(newScope);
                composer.d0(scopeHolder);
                rememberedScope = scopeHolder;
            }
            c2.d_2 scope = ((x_2) rememberedScope).d;
            composer.U(-2143856131);
            Object rememberedPage = composer.K();
            if (rememberedPage == empty) {
                // Pages count from 1 here. canGoBack requires a value above 1, and canGoForward
                // requires a value below pageCount.
                rememberedPage = H.d_2.J(1, H.V_2.i);
                composer.d0(rememberedPage);
            }
            b0_2 currentPage = (b0_2) rememberedPage;
            composer.p(false);
            composer.U(-2143854216);
            boolean disposeKeysChanged = composer.h(cache) | composer.h(renderer);
            Object disposeEffect = composer.K();
            if (disposeKeysChanged || disposeEffect == empty) {
                disposeEffect = new PdfViewerLambda(cache, renderer);
                composer.d0(disposeEffect);
            }
            N1.c_2 onDispose = (N1.c_2) disposeEffect;
            composer.p(false);
            H.d_2.c(renderer, onDispose, composer);
            composer.U(-2143850429);
            boolean listStateChanged = composer.f(listState);
            Object pageTracker = composer.K();
            if (listStateChanged || pageTracker == empty) {
                pageTracker = new CurrentPageTracker(listState, currentPage, null);
                composer.d0(pageTracker);
            }
            N1.e_2 trackPage = (N1.e_2) pageTracker;
            composer.p(false);
            H.d_2.f(composer, trackPage, listState);
            composer.U(-2143845547);
            T.g_2 centerVertically = T.b_2.n;
            T.m_2 base = T.m_2.a;
            int pageCount;
            // A file that opens but reports fewer than one page takes the same path as a file that
            // failed to open.
            if (renderer == null || cache == null || (pageCount = renderer.pageCount) < 1) {
                // The file could not be opened or has no pages: show an error message.
                T.p_2 errorModifier = androidx.compose.foundation.layout.a_2.h(
                        modifier.e(androidx.compose.foundation.layout.c_2.b), 24);
                u_2 errorPolicy = s_2.a(new r.g_2(12, false, new r.i_2(2, 1)), T.b_2.q, composer, 54);
                int keyHash = composer.P;
                H.m0_2 locals = composer.m();
                T.p_2 materialized = T.a_2.c(composer, errorModifier);
                q0.i_2 constructor = q0.j_2.b;
                composer.X();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.g0();
                }
                H.d_2.R(composer, q0.j_2.f, errorPolicy);
                H.d_2.R(composer, q0.j_2.e, locals);
                q0.h_2 setKeyHash = q0.j_2.g;
                if (composer.O || !O1.i_2.a(composer.K(), keyHash)) {
                    A.k_2.q(keyHash, composer, keyHash, setKeyHash);
                }
                H.d_2.R(composer, q0.j_2.d, materialized);
                String errorText = q.g_2.y(2131362141, composer);
                long errorColor = ((c0_2) composer.k(E.e0_2.a)).w;
                f2_2.b(errorText, androidx.compose.ui.platform.a_2.a(base, "error_pdf"), errorColor, 0L, null, 0L,
                        new K0.i_2(3), 0L, 0, false, 0, 0, null, composer, 48, 0, 130552);
                // These calls end the error node and the group opened at U(-2143845547) before the
                // early return. The normal path closes that group at the p(false) just after this
                // block. The error path registers its own restart (last argument 0) because it
                // never reaches the common one.
                composer.p(true);
                composer.p(false);
                s0 errorScope = composer.t();
                if (errorScope != null) {
                    errorScope.d = new PdfViewerRestart(file, modifier, changed, 0);
                }
                return;
            }
            composer.p(false);
            String previousDescription = q.g_2.y(2131362131, composer);
            String nextDescription = q.g_2.y(2131362129, composer);
            FillElement fillSize = androidx.compose.foundation.layout.c_2.b;
            T.p_2 columnModifier = modifier.e(fillSize);
            u_2 columnPolicy = s_2.a(r.j_2.c, T.b_2.p, composer, 0);
            int keyHash = composer.P;
            H.m0_2 locals = composer.m();
            T.p_2 materialized = T.a_2.c(composer, columnModifier);
            q0.i_2 constructor = q0.j_2.b;
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            q0.h_2 setMeasurePolicy = q0.j_2.f;
            H.d_2.R(composer, setMeasurePolicy, columnPolicy);
            q0.h_2 setLocals = q0.j_2.e;
            H.d_2.R(composer, setLocals, locals);
            q0.h_2 setKeyHash = q0.j_2.g;
            if (composer.O || !O1.i_2.a(composer.K(), keyHash)) {
                A.k_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            q0.h_2 setModifier = q0.j_2.d;
            H.d_2.R(composer, setModifier, materialized);
            T.p_2 rowModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.d(base, 1.0F), 8, 0.0F, 2);
            r.c0_2 rowPolicy = r.b0_2.b(r.j_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            H.m0_2 rowLocals = composer.m();
            T.p_2 rowMaterialized = T.a_2.c(composer, rowModifier);
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            H.d_2.R(composer, setMeasurePolicy, rowPolicy);
            H.d_2.R(composer, setLocals, rowLocals);
            if (composer.O || !O1.i_2.a(composer.K(), rowKeyHash)) {
                A.k_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            H.d_2.R(composer, setModifier, rowMaterialized);
            boolean canGoBack = ((Number) currentPage.getValue()).intValue() > 1;
            composer.U(-117395905);
            boolean previousChanged = composer.f(previousDescription);
            Object previousSemantics = composer.K();
            if (previousChanged || previousSemantics == empty) {
                previousSemantics = new ContentDescriptionSemantics(16, previousDescription);
                composer.d0(previousSemantics);
            }
            N1.c_2 previousProperties = (N1.c_2) previousSemantics;
            composer.p(false);
            T.p_2 previousModifier = androidx.compose.ui.platform.a_2.a(x0.j_2.a(base, false, previousProperties),
                    "btn_prev_page");
            composer.U(-117404545);
            // currentPage is passed as the holder itself and is not a key, so a page change does
            // not rebuild this action.
            boolean previousActionChanged = composer.h(scope) | composer.f(listState);
            Object previousAction = composer.K();
            if (previousActionChanged || previousAction == empty) {
                previousAction = new n1.g_2(scope, listState, currentPage, 4);
                composer.d0(previousAction);
            }
            N1.a_2 onPrevious = (N1.a_2) previousAction;
            composer.p(false);
            P.a_2 previousIcon = PagerIcons.previous;
            e1_2.f(onPrevious, previousModifier, canGoBack, null, null, null, previousIcon, composer, 805306368, 504);
            Object[] counterArgs = new Object[2];
            counterArgs[0] = ((Number) currentPage.getValue()).intValue();
            counterArgs[1] = pageCount;
            String counterText = q.g_2.z(2131362128, counterArgs, composer);
            W0_2 typographyLocal = o2.a;
            H_2 counterStyle = ((n2) composer.k(typographyLocal)).m;
            f2_2.b(counterText, androidx.compose.ui.platform.a_2.a(d0_2.a(), "page_counter"), 0L, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, counterStyle, composer, 0, 0, 65532);
            boolean canGoForward = ((Number) currentPage.getValue()).intValue() < pageCount;
            composer.U(-117369153);
            boolean nextChanged = composer.f(nextDescription);
            Object nextSemantics = composer.K();
            if (nextChanged || nextSemantics == empty) {
                nextSemantics = new ContentDescriptionSemantics(17, nextDescription);
                composer.d0(nextSemantics);
            }
            N1.c_2 nextProperties = (N1.c_2) nextSemantics;
            composer.p(false);
            T.p_2 nextModifier = androidx.compose.ui.platform.a_2.a(x0.j_2.a(base, false, nextProperties),
                    "btn_next_page");
            composer.U(-117380192);
            // Unlike the previous-page action, this one is also keyed on renderer, so a new
            // renderer rebuilds it.
            boolean nextActionChanged = composer.h(scope) | composer.f(listState) | composer.h(renderer);
            Object nextAction = composer.K();
            if (nextActionChanged || nextAction == empty) {
                nextAction = new PageScrollAction(scope, listState, renderer, currentPage, 2);
                composer.d0(nextAction);
            }
            N1.a_2 onNext = (N1.a_2) nextAction;
            composer.p(false);
            e1_2.f(onNext, nextModifier, canGoForward, null, null, null, PagerIcons.next, composer, 805306368, 504);
            composer.p(true);
            String doneText = q.g_2.y(2131362202, composer);
            H_2 doneStyle = ((n2) composer.k(typographyLocal)).h;
            f2_2.b(doneText,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.j(base, 16, 0.0F, 2),
                    "status_done"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, doneStyle, composer, 48, 0, 65532);
            T.p_2 listModifier = androidx.compose.ui.platform.a_2.a(fillSize, "pdf_pages");
            r.g_2 spacing = r.j_2.g(12);
            composer.U(1463894287);
            boolean contentKeysChanged = composer.h(renderer) | composer.h(cache);
            Object listContent = composer.K();
            if (contentKeysChanged || listContent == empty) {
                listContent = new PdfViewerLambda(renderer, cache);
                composer.d0(listContent);
            }
            N1.c_2 content = (N1.c_2) listContent;
            composer.p(false);
            p1.d_2.a(listModifier, listState, null, spacing, null, null, false, content, composer, 24582);
            composer.p(true);
        } else {
            composer.P();
        }
        s0 scope = composer.t();
        if (scope != null) {
            scope.d = new PdfViewerRestart(file, modifier, changed, 1);
        }
    }

    /** Packs a text range into a long: start in the high 32 bits, end in the low 32 bits. */
    public static final long packTextRange(int start, int end) {
        if (start < 0) {
            String message = "start cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(message.toString());
        }
        if (end < 0) {
            String message = "end cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(message.toString());
        }
        // end is masked to 32 bits so it cannot sign-extend into start. Start 2 and end 5 pack to
        // 0x0000000200000005. A reversed range, with start > end, is packed as given.
        return end & 0xffffffffL | (long) start << 32;
    }

    /**
     * Returns the maximum plus one when {@code after} is set, otherwise the minimum minus one
     * (never below {@code fallback}); {@code fallback} for an empty list.
     */
    public static int edgeIndex(ArrayList list, boolean after, int fallback) {
        if (!list.isEmpty()) {
            if (after) {
                Iterator iterator = list.iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                Comparable max = (Comparable) iterator.next();
                while (iterator.hasNext()) {
                    Comparable next = (Comparable) iterator.next();
                    if (max.compareTo(next) < 0) {
                        max = next;
                    }
                }
                // No bound applies on this side: [3, 7] gives 8 whatever fallback is.
                return ((Number) max).intValue() + 1;
            }
            Iterator iterator = list.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            Comparable min = (Comparable) iterator.next();
            while (iterator.hasNext()) {
                Comparable next = (Comparable) iterator.next();
                if (min.compareTo(next) > 0) {
                    min = next;
                }
            }
            // For [3, 7] with fallback 0 this is 2. For [0] it would be -1, which is below
            // fallback, so 0 is returned instead.
            int before = ((Number) min).intValue() - 1;
            if (before >= fallback) {
                return before;
            }
        }
        return fallback;
    }

    public static final long constrainTextRange(long range, int length) {
        // The arithmetic shift recovers start from the high half. Casting the masked low half back
        // to int recovers end.
        int start = (int) (range >> 32);
        int clampedStart = a.a_2.y(start, 0, length);
        int end = (int) (0xffffffffL & range);
        int clampedEnd = a.a_2.y(end, 0, length);
        // When neither half changes, the same long is returned. Otherwise the pair is repacked,
        // which repeats the negative checks. The order of start and end is not corrected.
        if (clampedStart == start && clampedEnd == end) {
            return range;
        }
        return packTextRange(clampedStart, clampedEnd);
    }

    public static final boolean containsPoint(Z.d_2 rect, float x, float y) {
        float left = rect.a;
        // All four comparisons are inclusive, so a point on an edge counts as inside. x is tested
        // against rect.a and rect.c, and y against rect.b and rect.d. A rect with a > c or b > d
        // contains no point.
        return x <= rect.c && left <= x && y <= rect.d && rect.b <= y;
    }

    public static final z1.i_2 createFailure(Throwable exception) {
        return new z1.i_2(exception);
    }

    /**
     * Decodes a 124-character base32 key (Crockford alphabet: O reads as 0, I and L as 1, no U)
     * into 616 bits; the low four bits of the last character must be zero.
     */
    public static KeyBits decodeKey(String text) {
        // Any other length returns null rather than throwing. A null text throws
        // NullPointerException.
        if (text.length() == 124) {
            int[] digits = new int[124];
            for (int i = 0; i < 124; i++) {
                int digit;
                // Letters are accepted in either case. 'U' and 'u', like any character outside the
                // alphabet, reach the default branch and make the whole key return null.
                switch (text.charAt(i)) {
                    case '0':
                    case 'O':
                    case 'o':
                        digit = 0;
                        break;
                    case '1':
                    case 'I':
                    case 'L':
                    case 'i':
                    case 'l':
                        digit = 1;
                        break;
                    case '2':
                        digit = 2;
                        break;
                    case '3':
                        digit = 3;
                        break;
                    case '4':
                        digit = 4;
                        break;
                    case '5':
                        digit = 5;
                        break;
                    case '6':
                        digit = 6;
                        break;
                    case '7':
                        digit = 7;
                        break;
                    case '8':
                        digit = 8;
                        break;
                    case '9':
                        digit = 9;
                        break;
                    case 'A':
                    case 'a':
                        digit = 10;
                        break;
                    case 'B':
                    case 'b':
                        digit = 11;
                        break;
                    case 'C':
                    case 'c':
                        digit = 12;
                        break;
                    case 'D':
                    case 'd':
                        digit = 13;
                        break;
                    case 'E':
                    case 'e':
                        digit = 14;
                        break;
                    case 'F':
                    case 'f':
                        digit = 15;
                        break;
                    case 'G':
                    case 'g':
                        digit = 16;
                        break;
                    case 'H':
                    case 'h':
                        digit = 17;
                        break;
                    case 'J':
                    case 'j':
                        digit = 18;
                        break;
                    case 'K':
                    case 'k':
                        digit = 19;
                        break;
                    case 'M':
                    case 'm':
                        digit = 20;
                        break;
                    case 'N':
                    case 'n':
                        digit = 21;
                        break;
                    case 'P':
                    case 'p':
                        digit = 22;
                        break;
                    case 'Q':
                    case 'q':
                        digit = 23;
                        break;
                    case 'R':
                    case 'r':
                        digit = 24;
                        break;
                    case 'S':
                    case 's':
                        digit = 25;
                        break;
                    case 'T':
                    case 't':
                        digit = 26;
                        break;
                    case 'V':
                    case 'v':
                        digit = 27;
                        break;
                    case 'W':
                    case 'w':
                        digit = 28;
                        break;
                    case 'X':
                    case 'x':
                        digit = 29;
                        break;
                    case 'Y':
                    case 'y':
                        digit = 30;
                        break;
                    case 'Z':
                    case 'z':
                        digit = 31;
                        break;
                    default:
                        digit = -1;
                        break;
                }
                if (digit < 0) {
                    return null;
                }
                digits[i] = digit;
            }
            // The 124 digits carry 620 bits, but only 616 (77 bytes) are kept. The 4 leftover bits
            // are the low bits of the last digit. A nonzero remainder does not reject the key; it
            // is only reported through paddingClear.
            boolean paddingClear = (digits[123] & 0xf) == 0;
            byte[] bytes = new byte[77];
            // Bits are read most significant first. Key bit b is bit (4 - b % 5) of digit b / 5
            // and lands in bit (7 - b % 8) of byte b / 8. For b = 7, bit 2 of digit 1 goes to bit
            // 0 of byte 0.
            for (int bit = 0; bit < 616; bit++) {
                if ((digits[bit / 5] >>> 4 - bit % 5 & 1) != 0) {
                    bytes[bit / 8] |= 1 << 7 - bit % 8;
                }
            }
            return new KeyBits(bytes, paddingClear);
        }
        return null;
    }

    public static final int indexForKey(int index, Object key, s.j_2 keyIndexMap) {
        // The given index is kept when key is null, the map is empty, or the entry at index still
        // has this key. Otherwise the key is looked up, and if it is absent (-1) the original
        // index is still returned.
        if (key != null && keyIndexMap.c() != 0
                && (index >= keyIndexMap.c() || !key.equals(keyIndexMap.d(index)))) {
            int found = keyIndexMap.d.c(key);
            if (found != -1) {
                return found;
            }
        }
        return index;
    }

    public static TemplateVote parseVote(JSONObject object) throws JSONException {
        // A missing required field throws JSONException from getString or getInt. A present but
        // unknown code throws IllegalArgumentException instead, so callers have to handle both.
        String voteCode = object.getString("vote");
        VoteChoice choice = null;
        // Codes are matched exactly and case-sensitively, and the first constant with a matching
        // code wins.
        for (VoteChoice candidate : VoteChoice.values()) {
            if (candidate.code.equals(voteCode)) {
                choice = candidate;
                break;
            }
        }
        if (choice == null) {
            throw new IllegalArgumentException("voto desconocido");
        }
        String contextCode = object.getString("context");
        PhotoContext context = null;
        for (PhotoContext candidate : PhotoContext.values()) {
            if (candidate.code.equals(contextCode)) {
                context = candidate;
                break;
            }
        }
        if (context == null) {
            throw new IllegalArgumentException("contexto desconocido");
        }
        VoteReason reason = null;
        // "reason" is optional. If it is absent, reason stays null, but a present and unknown
        // reason rejects the whole vote.
        if (object.has("reason")) {
            String reasonCode = object.getString("reason");
            for (VoteReason candidate : VoteReason.values()) {
                if (candidate.code.equals(reasonCode)) {
                    reason = candidate;
                    break;
                }
            }
            if (reason == null) {
                throw new IllegalArgumentException("motivo desconocido");
            }
        }
        int designVersion = object.getInt("design_version");
        if (designVersion < 1) {
            throw new IllegalArgumentException("design_version invalida");
        }
        String templateId = object.getString("template_id");
        String updatedAt = object.getString("updated_at");
        // The constructor order differs from the read order: design version follows the id, and
        // context comes after reason.
        return new TemplateVote(templateId, designVersion, choice, reason, context, updatedAt);
    }

    public static final Object getOrNull(x0.i_2 config, x0.s_2 key) {
        return config.d.get(key);
    }

    /**
     * Malformed or incomplete JSON in any of the four assets throws, so no partial bundle is
     * returned.
     */
    public static LicenseBundle loadLicenseBundle(ContextHolder holder) throws JSONException {
        Application application = (Application) holder.application;
        String keysJson = TeldemexViewModel.readAssetText(application, "licenses/keys.json");
        JSONArray keyArray = new JSONObject(keysJson).getJSONArray("keys");
        LinkedHashMap<Integer, KeyEntry> keys = new LinkedHashMap<>();
        int keyCount = keyArray.length();
        for (int i = 0; i < keyCount; i++) {
            JSONObject keyObject = keyArray.getJSONObject(i);
            int kid = keyObject.getInt("kid");
            String state = keyObject.getString("state");
            // getDecoder uses the basic Base64 alphabet. Line breaks or URL-safe characters throw
            // IllegalArgumentException.
            byte[] spki = Base64.getDecoder().decode(keyObject.getString("spki_b64"));
            // A repeated kid replaces the earlier entry's value but keeps the map position of the
            // first occurrence.
            keys.put(kid, new KeyEntry(kid, state, spki));
        }
        String registryJson = TeldemexViewModel.readAssetText(application, "licenses/registry.json");
        JSONObject registryObject = new JSONObject(registryJson);
        JSONObject productsObject = registryObject.getJSONObject("products");
        LinkedHashMap<Integer, String> products = new LinkedHashMap<>();
        Iterator<String> productKeys = productsObject.keys();
        while (productKeys.hasNext()) {
            String id = productKeys.next();
            // Product ids must be decimal integers. Any other key throws NumberFormatException,
            // not JSONException.
            products.put(Integer.parseInt(id), productsObject.getString(id));
        }
        JSONArray plansArray = registryObject.getJSONArray("plans");
        LinkedHashSet<Integer> plans = new LinkedHashSet<>();
        int planCount = plansArray.length();
        for (int i = 0; i < planCount; i++) {
            plans.add(plansArray.getInt(i));
        }
        JSONObject channelsObject = registryObject.getJSONObject("channels");
        LinkedHashMap<Integer, Boolean> channels = new LinkedHashMap<>();
        Iterator<String> channelKeys = channelsObject.keys();
        while (channelKeys.hasNext()) {
            String id = channelKeys.next();
            channels.put(Integer.parseInt(id), channelsObject.getBoolean(id));
        }
        Registry registry = new Registry(products, plans, channels);
        String revokedJson = TeldemexViewModel.readAssetText(application, "licenses/revoked.json");
        JSONObject revokedObject = new JSONObject(revokedJson);
        Set revoked;
        // A missing "revoked" key falls back to A1.x_2.d instead of failing. An entry without
        // product or serial still throws.
        if (!revokedObject.has("revoked")) {
            revoked = A1.x_2.d;
        } else {
            JSONArray revokedArray = revokedObject.getJSONArray("revoked");
            LinkedHashSet<RevokedKey> revokedSet = new LinkedHashSet<>();
            int revokedCount = revokedArray.length();
            for (int i = 0; i < revokedCount; i++) {
                JSONObject entry = revokedArray.getJSONObject(i);
                int product = entry.getInt("product");
                long serial = entry.getLong("serial");
                // RevokedKey takes serial first and then product, the reverse of the read order.
                revokedSet.add(new RevokedKey(serial, product));
            }
            revoked = revokedSet;
        }
        String contractsLock = W1.h_2.D0(TeldemexViewModel.readAssetText(application, "licenses/contracts.lock"))
                .toString();
        return new LicenseBundle(keys, registry, revoked, contractsLock);
    }

    /**
     * Expands each photo into as many slots as copies and splits the slots into pages of
     * {@code perPage}, after validating the limits.
     */
    public static PrintPlan buildPrintPlan(ArrayList copies, int perPage, int itemsMax, int copiesMin,
            int copiesMax, int copiesTotalMax) {
        if (perPage <= 0) {
            throw new IllegalArgumentException("perPage debe ser > 0");
        }
        // An empty list returns an empty plan before the remaining limits are checked, so bad
        // itemsMax or copy bounds go unnoticed when there are no photos.
        if (copies.isEmpty()) {
            A1.v_2 none = A1.v_2.d;
            return new PrintPlan(none, perPage, 0, none);
        }
        if (perPage <= 0) {
            throw new IllegalArgumentException("perPage debe ser > 0");
        }
        if (itemsMax <= 0) {
            throw new IllegalArgumentException("itemsMax debe ser > 0");
        }
        if (copiesMin <= 0) {
            throw new IllegalArgumentException("copiesMin debe ser > 0");
        }
        if (copiesMax < copiesMin) {
            throw new IllegalArgumentException("copiesMax debe ser >= copiesMin");
        }
        // The limits must nest as 1 <= copiesMin <= copiesMax <= copiesTotalMax.
        if (copiesTotalMax < copiesMax) {
            throw new IllegalArgumentException("copiesTotalMax debe ser >= copiesMax");
        }
        if (copies.size() > itemsMax) {
            String message = ("demasiadas fotos: " + copies.size() + " > " + itemsMax).toString();
            throw new IllegalArgumentException(message);
        }
        // Every per-photo count is validated, and the total is checked, before any slot is built,
        // so a failure never yields a partial plan. Each element must be a Number, or the cast
        // throws ClassCastException.
        int total = 0;
        int index = 0;
        for (Object o : copies) {
            int count = ((Number) o).intValue();
            if (copiesMin > count || count > copiesMax) {
                String message = ("copias[" + index + "]=" + count + " fuera de [" + copiesMin + ", " + copiesMax
                        + "]").toString();
                throw new IllegalArgumentException(message);
            }
            total += count;
            index++;
        }
        if (total > copiesTotalMax) {
            String message = ("copias totales " + total + " > " + copiesTotalMax).toString();
            throw new IllegalArgumentException(message);
        }
        ArrayList<PhotoCopies> items = new ArrayList<>(A1.p_2.o0(copies));
        int photoIndex = 0;
        for (Object o : copies) {
            int count = ((Number) o).intValue();
            items.add(new PhotoCopies(photoIndex, count));
            photoIndex++;
        }
        // Slots repeat each photo index once per copy, in photo order. With copies [2, 1] the
        // slots are [0, 0, 1]. With perPage 2 that gives page 0 = [0, 0] and page 1 = [1], and
        // slotCount is 3.
        ArrayList<Integer> slots = new ArrayList<>();
        for (PhotoCopies item : items) {
            int count = item.copies;
            for (int i = 0; i < count; i++) {
                slots.add(Integer.valueOf(item.index));
            }
        }
        ArrayList<PlanPage> pages = new ArrayList<>();
        int end;
        // Only the last page may hold fewer than perPage slots. No empty page is ever added.
        for (int start = 0; start < slots.size(); start = end) {
            end = Math.min(start + perPage, slots.size());
            int pageIndex = pages.size();
            List<Integer> chunk = slots.subList(start, end);
            List pageSlots = A1.n_2.M0(chunk);
            pages.add(new PlanPage(pageIndex, pageSlots));
        }
        int slotCount = slots.size();
        return new PrintPlan(items, perPage, slotCount, pages);
    }

    public static final void throwOnFailure(Object result) {
        // Only values built by createFailure rethrow, and their stored throwable leaves unwrapped.
        // Any other value passes silently.
        if (result instanceof z1.i_2) {
            throw TeldemexScreens.<RuntimeException>sneakyThrow(((z1.i_2) result).d);
        }
    }

    /**
     * Writes a PDF with one JPEG image per page. Objects: 1 catalog, 2 page tree, then for each
     * page three objects (page, content stream, image) and finally the info object.
     */
    public static void writePdf(File file, int pageCount, String producer, N1.c_2 pageAt) {
        try {
            // This check runs before any directory or file is created, so a zero or negative count
            // leaves nothing on disk.
            if (pageCount <= 0) {
                throw new IllegalArgumentException("sin paginas");
            }
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            O1.s_2 offset = new O1.s_2();
            // Each page takes three object numbers: page 3p+3, content stream 3p+4 and image 3p+5
            // for page index p. Two pages use 3/4/5 and 6/7/8, the info object is 9, and
            // objectCount is 10 because object 0 is the free head of the cross-reference table.
            int pageObjects = pageCount * 3;
            int objectCount = pageObjects + 4;
            // offsets[0] is never filled. The xref loop starts at 1, and object 0 is written as
            // the fixed free entry instead.
            long[] offsets = new long[objectCount];
            int infoObject = pageObjects + 3;
            try (BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(file), 65536)) {
                // offset must equal the exact byte count written so far, because every value
                // stored in offsets ends up in the xref table. Any write that bypasses writeString
                // has to add its own length, as the two stream bodies below do.
                writeString(stream, offset, "%PDF-1.4\n");
                offsets[1] = offset.d;
                writeString(stream, offset, "1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n");
                offsets[2] = offset.d;
                // The Kids array must name the page objects 3, 6, 9, ... in page order, and /Count
                // must equal pageCount.
                writeString(stream, offset,
                        "2 0 obj\n<< /Type /Pages /Kids ["
                        + A1.n_2.A0(a.a_2.g0(0, pageCount), " ", null, null, new PageRefFormatter(2), 30)
                        + "] /Count " + pageCount + " >>\nendobj\n");
                for (int page = 0; page < pageCount; page++) {
                    // pageAt is called once per page, in order, while the file is open. Anything
                    // it throws reaches the catch at the bottom.
                    PageImage image = (PageImage) pageAt.i(page);
                    String imageName = "Im" + page;
                    int base = page * 3;
                    int pageObject = base + 3;
                    offsets[pageObject] = offset.d;
                    float width = image.width;
                    byte[] jpeg = image.jpeg;
                    float height = image.height;
                    String widthText = formatNumber(width);
                    String heightText = formatNumber(height);
                    int imageObject = base + 5;
                    int contentObject = base + 4;
                    writeString(stream, offset,
                            pageObject + " 0 obj\n<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + widthText + " "
                            + heightText + "] /Resources << /XObject << /" + imageName + " " + imageObject
                            + " 0 R >> >> /Contents " + contentObject + " 0 R >>\nendobj\n");
                    // The cm operator scales the unit square to width x height, so the image fills
                    // the whole MediaBox; both must use the same numbers. The length is taken from
                    // the encoded bytes because /Length counts bytes, not characters.
                    byte[] content = ("q " + formatNumber(image.width) + " 0 0 " + formatNumber(height) + " 0 0 cm /"
                            + imageName + " Do Q").getBytes(W1.a_2.b);
                    offsets[contentObject] = offset.d;
                    writeString(stream, offset, contentObject + " 0 obj\n<< /Length " + content.length
                            + " >>\nstream\n");
                    stream.write(content);
                    offset.d += (long) content.length;
                    writeString(stream, offset, "\nendstream\nendobj\n");
                    offsets[imageObject] = offset.d;
                    // Width and Height are in image pixels and must match the JPEG data, which
                    // /DCTDecode embeds unchanged. The page size in points comes from image.width
                    // and image.height instead.
                    writeString(stream, offset,
                            imageObject + " 0 obj\n<< /Type /XObject /Subtype /Image /Width " + image.pixelWidth
                            + " /Height " + image.pixelHeight
                            + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpeg.length
                            + " >>\nstream\n");
                    stream.write(jpeg);
                    offset.d += (long) jpeg.length;
                    writeString(stream, offset, "\nendstream\nendobj\n");
                }
                offsets[infoObject] = offset.d;
                writeString(stream, offset,
                        infoObject + " 0 obj\n<< /Producer ("
                        + W1.o_2.h0(W1.o_2.h0(W1.o_2.h0(producer, "\\", "\\\\"), "(", "\\("), ")", "\\)")
                        + ") >>\nendobj\n");
                long xrefOffset = offset.d;
                writeString(stream, offset, "xref\n0 " + objectCount + "\n");
                writeString(stream, offset, "0000000000 65535 f \n");
                for (int i = 1; i < objectCount; i++) {
                    // Each xref entry must be exactly 20 bytes: a ten-digit offset, a space, a
                    // five-digit generation, a space, "n", a space and a newline.
                    writeString(stream, offset, String.format(Locale.US, "%010d 00000 n \n", offsets[i]));
                }
                writeString(stream, offset, "trailer\n<< /Size " + objectCount + " /Root 1 0 R /Info " + infoObject
                        + " 0 R >>\n");
                // startxref points at the "xref" keyword, whose offset was captured before the
                // table was written.
                writeString(stream, offset, "startxref\n" + xrefOffset + "\n%%EOF");
                stream.flush();
            }
        } catch (Throwable thrown) {
            // Checked IOExceptions and the IllegalArgumentException for pageCount <= 0 leave
            // through sneakyThrow as they are. Callers see the original type even though the
            // signature declares nothing.
            throw TeldemexScreens.<RuntimeException>sneakyThrow(thrown);
        }
    }

    public static final String formatNumber(float value) {
        // Locale.US forces a '.' decimal separator, because PDF numbers do not accept the comma
        // that some locales produce. For example, 595.5f is written as "595.50".
        return String.format(Locale.US, "%.2f", value);
    }

    /** Writes the text and advances the byte offset by its length. */
    public static final void writeString(BufferedOutputStream stream, O1.s_2 offset, String text) throws IOException {
        // The offset is counted from the same encoded bytes that are written, so it stays correct
        // even if the text contains multi-byte characters.
        byte[] bytes = text.getBytes(W1.a_2.b);
        stream.write(bytes);
        offset.d += (long) bytes.length;
    }

    /**
     * T is erased, so the cast never checks anything and the original throwable, checked or not,
     * propagates unchanged. The RuntimeException return type only lets callers write "throw
     * sneakyThrow(...)"; the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
