package app.editor;

import B.x_2;

import E.M1_2;
import E.U1_2;
import E.V1_2;
import E.g0_2;
import E.i0_2;
import E.k1_2;

import H.Z_2;
import H.a1_2;
import H.f0_2;
import H.k0_2;
import H.n0;
import H.r0_2;
import H.w0_2;

import K0.p_2;

import L1.j_2;

import T.q_2;

import U1.t_2;

import a0.M_2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.diag.DiagnosticInfo;

import app.render.Point;
import geometry.ShapeRegion;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import layout.Alignment;
import layout.Area;
import layout.Distribution;
import layout.FitQuality;
import layout.FitResult;
import layout.Placement;
import layout.RulerSide;

import license.LicenseState;
import license.LicenseStatus;

import model.CanvasAnchor;
import model.ConfigSnapshot;
import app.template.Item;
import app.template.Shape;
import model.ShapeSortKey;
import app.template.ShapeType;

import n.Y_2;

import o0.K_2;
import o0.N_2;

import org.json.JSONObject;

import r.Q_2;
import r.S_2;
import r.T_2;

import r0.P0_2;

import t.y_2;
import t.z_2;

import token.LicenseHeader;

import app.teldemex.actions.CardShape;
import ui.CategorySelectAction;
import ui.ComposableRestart;
import app.teldemex.actions.ComposableSingletons;
import ui.EditorCanvasDrawer;
import ui.EditorCanvasRestart;
import ui.EditorGestureHandler;
import ui.LabelContent;
import ui.LicenseInfoRestart;
import app.teldemex.actions.LicenseUiState;
import ui.MoreCutsLabel;
import ui.NewShapeAction;
import ui.OtherSizeAction;
import ui.ShapeClickAction;
import ui.ShapeItemContent;
import ui.ShapeItemRestart;
import ui.ShapeLambda;
import ui.ShapePickerRestart;
import ui.ToggleGroupAction;
import app.teldemex.actions.UiState;

import x.L_2;
import x.X_2;
import x.z0_2;

import x1.k_2;
import x1.l_2;

import z0.A_2;
import z0.B_2;
import z0.C;
import z0.E_2;
import z0.G_2;
import z0.H_2;
import z0.m_2;
import z0.o_2;
import z0.u_2;
import z0.v_2;

/**
 * All helpers are static and need no instance; the abstract instance methods at the end are left
 * to subclasses, and none of the static helpers here calls them.
 */
public abstract class ShapeUtil {

    /**
     * Shows the o.h_2 content only while state.a holds an o.m_2; for any other value it stores a
     * re-entry object and returns at once without drawing anything. The modifier argument is not
     * forwarded: T.n_2.b goes down to o.q_2.c instead, and the stored object records that value as
     * the modifier used.
     */
    public static final void renderPanel(o.o_2 state, K1.a_2 onAction, q_2 modifier, x_2 anchor, H.r_2 $composer,
            int $changed) {
        $composer.Y(645832757);
        int $dirty;
        // Parameter slots are three bits wide, starting at bit 1: state uses bits 1–2 (mask 6),
        // onAction bits 4–5 (0x30), modifier bits 7–8 (0x180), anchor bits 10–11 (0xc00). When the
        // caller leaves a slot at zero, the composer check writes 4 when it returns true and 2
        // otherwise, shifted for later slots to 32/16 and 2048/1024.
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The modifier slot is forced to 0x180, so its masked bit 7 always reads 128 and the
        // modifier can never stop the test below from passing.
        int $dirty1 = (($changed & 0x30) == 0 ? $dirty | ($composer.i(onAction) ? 32 : 16) : $dirty) | 0x180;
        if (($changed & 0xc00) == 0) {
            $dirty1 |= $composer.i(anchor) ? 2048 : 1024;
        }
        q_2 usedModifier;
        // 0x493 picks bit 0 plus the low bit of each of the four slots; the result equals 1170 (2
        // + 16 + 128 + 1024) only when bit 0 is clear and every slot holds its lower value, and
        // only then, with $composer.D() also true, is S() called instead of the body.
        if (($dirty1 & 0x493) == 1170 && $composer.D()) {
            $composer.S();
            usedModifier = modifier;
        } else {
            T.n_2 companion = T.n_2.b;
            // status is read from state.a on each pass; the early return happens before any
            // content is emitted, and the stored object reuses the same $changed with final
            // argument 0 where the normal exit passes 1.
            o.n_2 status = (o.n_2) state.a.getValue();
            if (!(status instanceof o.m_2)) {
                w0_2 scope = $composer.u();
                if (scope != null) {
                    scope.d = new o.a_2(state, onAction, companion, anchor, $changed, 0);
                }
                return;
            }
            boolean changed = $composer.g(status);
            Object remembered = $composer.N();
            // The o.h_2 built from a.a_2.T of the status payload is kept in the composer slot and
            // rebuilt only when $composer.g(status) returns true or N() still yields H.m_2.a, so
            // an unchanged status keeps the same instance across passes.
            if (changed || remembered == H.m_2.a) {
                remembered = new o.h_2(a.a_2.T(((o.m_2) status).a));
                $composer.g0(remembered);
            }
            // $dirty1 & 0x1ff0 keeps bits 4–12, the slots of onAction, modifier and anchor, and
            // drops slot 0 because the first argument passed is the cached o.h_2 rather than
            // state.
            o.q_2.c((o.h_2) remembered, onAction, companion, anchor, $composer, $dirty1 & 0x1ff0);
            usedModifier = companion;
        }
        w0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new o.a_2(state, onAction, usedModifier, anchor, $changed, 1);
        }
    }

    /** Closed path through the points with every corner rounded by a quadratic curve. */
    public static Path smoothedPath(ArrayList<Point> poly, float radius) {
        Path p = new Path();
        // Fewer than three points give an empty Path with no moveTo, so there is no contour at all
        // to fill or stroke.
        if (poly.size() < 3) {
            return p;
        }
        int size = poly.size();
        double cornerRadius = radius;
        // Negative radii are treated as zero, which keeps moveToward from placing entry and exit
        // points on the far side of a vertex.
        if (cornerRadius < 0.0) {
            cornerRadius = 0.0;
        }
        Point first = poly.get(0);
        int index = 1;
        // The path starts on edge 0→1, one corner radius away from point 0; the last loop pass
        // rounds point 0 and ends at the exit point on that same edge, so close() joins two points
        // that coincide.
        Point current = moveToward(first, poly.get(1), cornerRadius);
        p.moveTo((float) current.x, (float) current.y);
        if (1 <= size) {
            while (true) {
                // index runs from 1 to size inclusive, with index % size wrapping the last pass
                // back to vertex 0. For four points the passes round vertices 1, 2, 3 and then 0,
                // each with its neighbours at index − 1 and index + 1, so every vertex gets
                // exactly one corner.
                Point vertex = poly.get(index % size);
                Point previous = poly.get((index - 1 + size) % size);
                int nextIndex = index + 1;
                Point next = poly.get(nextIndex % size);
                // entry lies on the incoming edge and exit on the outgoing edge, each at most half
                // that edge from the vertex because moveToward caps the fraction at 0.5, so two
                // corners sharing an edge meet at most at its midpoint and never cross.
                Point entry = moveToward(vertex, previous, cornerRadius);
                Point exit = moveToward(vertex, next, cornerRadius);
                p.lineTo((float) entry.x, (float) entry.y);
                // The vertex itself is the quadratic control point, so the curve leaves each
                // straight segment tangentially; a radius of 0 puts entry, vertex and exit on one
                // spot and leaves a sharp corner.
                p.quadTo((float) vertex.x, (float) vertex.y, (float) exit.x, (float) exit.y);
                if (index == size) {
                    break;
                }
                index = nextIndex;
            }
        }
        p.close();
        return p;
    }

    /**
     * Emits one layout node whose modifier chain draws painter with the given alignment,
     * contentScale, alpha and colorFilter, and whose measure policy is Y_2.a. The second slot is
     * checked against a constant null rather than a parameter, so modifier sits in the third slot
     * (mask 0x180).
     */
    public static final void renderImage(e0.a_2 painter, q_2 modifier, T.d_2 alignment, K_2 contentScale, float alpha,
            a0.m_2 colorFilter, H.r_2 $composer, int $changed) {
        $composer.Y(1142754848);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.i(painter) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(null) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.g(modifier) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.g(alignment) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.g(contentScale) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.d(alpha) ? 131072 : 65536;
        }
        // 0x92493 takes bit 0 and the low bit of seven slots; 599186 is 2 + 16 + 128 + 1024 + 8192
        // + 65536 + 524288, so S() replaces the body only when every slot holds its lower value
        // and $composer.D() returns true.
        if ((((0x180000 & $changed) == 0 ? $dirty | ($composer.g(colorFilter) ? 1048576 : 524288) : $dirty)
                & 0x92493) == 599186 && $composer.D()) {
            $composer.S();
        } else {
            $composer.X(1040398089);
            $composer.q(false);
            // modifier is combined with T.n_2.b, passed through N1.a_2.s and then given the
            // painter and its drawing settings in one call; that chain is the only place the
            // painter is used.
            q_2 paintModifier = androidx.compose.ui.draw.a_2.d(N1.a_2.s(modifier.e(T.n_2.b)), painter, alignment,
                    contentScale, alpha, colorFilter, 2);
            Y_2 measurePolicy = Y_2.a;
            int keyHash = $composer.P_3;
            q_2 materialized = T.a_2.d($composer, paintModifier);
            r0_2 localMap = $composer.n();
            q0.j_2.f_3.getClass();
            q0.n_2 factory = q0.i_2.b;
            // The node sequence requires $composer.a to be an H.e_2; otherwise H.d_2.I() runs and
            // throw null ends the call. The same sequence recurs in renderSection,
            // renderEditorCanvas, renderShapePicker, renderLicenseInfo and renderLicenseChip.
            if (!($composer.a instanceof H.e_2)) {
                H.d_2.I();
                throw null;
            }
            $composer.a0();
            // m(factory) runs when $composer.O is true and j0() otherwise; the writes below happen
            // in both cases.
            if ($composer.O) {
                $composer.m(factory);
            } else {
                $composer.j0();
            }
            // Measure policy, composition local map and materialized modifier are written through
            // H.d_2.V under the keys q0.i_2.e, q0.i_2.d and q0.i_2.c.
            H.d_2.V($composer, q0.i_2.e, measurePolicy);
            H.d_2.V($composer, q0.i_2.d, localMap);
            H.d_2.V($composer, q0.i_2.c, materialized);
            q0.h_2 setKeyHash = q0.i_2.f;
            // The key hash is written through A.k_2.n only when O is true or the value from N()
            // differs from keyHash, so an unchanged hash costs no write.
            if ($composer.O || !j_2.a($composer.N(), keyHash)) {
                A.k_2.n(keyHash, $composer, keyHash, setKeyHash);
            }
            $composer.q(true);
        }
        w0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new n.Z_2(painter, modifier, alignment, contentScale, alpha, colorFilter, $changed);
        }
    }

    /**
     * Returns a copy of style in which each unset span or paragraph field is replaced by a fixed
     * default, with layoutDirection deciding the text direction; platformSpan, platformParagraph,
     * lineHeightStyle and style.c pass through as they are.
     */
    public static final H_2 mergeTextStyle(H_2 style, L0.k_2 layoutDirection) {
        Object defaultStyle = H_2.d;
        A_2 spanStyle = style.a;
        K0.m_2 defaultForeground = B_2.d;
        K0.m_2 foreground = spanStyle.a;
        // A foreground equal to K0.l_2.a is swapped for B_2.d; any other foreground is kept.
        K0.m_2 resolvedForeground = foreground.equals(K0.l_2.a) ? B_2.d : foreground;
        long fontSize = spanStyle.b;
        // a.a_2.O decides whether fontSize, letterSpacing and lineHeight are replaced; when it
        // returns true they become B_2.a_3, B_2.b and z0.s_2.a_3 respectively.
        long resolvedFontSize = a.a_2.O(fontSize) ? B_2.a_3 : fontSize;
        E0.m_2 fontWeight = spanStyle.c;
        E0.m_2 resolvedFontWeight = fontWeight == null ? E0.m_2.j : fontWeight;
        E0.k_2 fontStyle = spanStyle.d;
        // Null font style, font synthesis and baseline shift become wrapper objects around 0, 1
        // and 0f, so the result holds no null for these three fields.
        int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
        E0.k_2 resolvedFontStyle = new E0.k_2(fontStyleValue);
        E0.l_2 fontSynthesis = spanStyle.e;
        int fontSynthesisValue = fontSynthesis != null ? fontSynthesis.a : 1;
        E0.l_2 resolvedFontSynthesis = new E0.l_2(fontSynthesisValue);
        E0.s_2 fontFamily = spanStyle.f;
        E0.s_2 resolvedFontFamily = fontFamily == null ? E0.s_2.a : fontFamily;
        String featureSettings = spanStyle.g;
        String resolvedFeatureSettings = featureSettings == null ? "" : featureSettings;
        long letterSpacing = spanStyle.h;
        if (a.a_2.O(letterSpacing)) {
            letterSpacing = B_2.b;
        }
        K0.a_2 baselineShift = spanStyle.i;
        float baselineShiftValue = baselineShift != null ? baselineShift.a : 0.0F;
        K0.a_2 resolvedBaselineShift = new K0.a_2(baselineShiftValue);
        K0.n_2 geometricTransform = spanStyle.j;
        K0.n_2 resolvedTransform = geometricTransform == null ? K0.n_2.c : geometricTransform;
        G0.b_2 localeList = spanStyle.k;
        // A null locale list is filled from G0.c_2.a.g(); a non-null one is kept even when empty.
        if (localeList == null) {
            G0.b_2 emptyLocales = G0.b_2.j;
            localeList = G0.c_2.a.g();
        }
        long background = spanStyle.l;
        // background is compared with the raw long 16L; only that exact value is replaced by
        // B_2.c.
        long resolvedBackground = background == 16L ? B_2.c : background;
        K0.j_2 decoration = spanStyle.m;
        K0.j_2 resolvedDecoration = decoration == null ? K0.j_2.b : decoration;
        M_2 shadow = spanStyle.n;
        M_2 resolvedShadow = shadow == null ? M_2.d : shadow;
        c0.e_2 drawStyle = spanStyle.p;
        c0.e_2 resolvedDrawStyle = drawStyle == null ? c0.g_2.a : drawStyle;
        u_2 platformSpan = spanStyle.o;
        A_2 resolvedSpanStyle = new A_2(resolvedForeground, resolvedFontSize, resolvedFontWeight, resolvedFontStyle,
                resolvedFontSynthesis, resolvedFontFamily, resolvedFeatureSettings, letterSpacing,
                resolvedBaselineShift, resolvedTransform, localeList, resolvedBackground, resolvedDecoration,
                resolvedShadow, platformSpan, resolvedDrawStyle);
        int paragraphDefault = z0.s_2.b;
        z0.r_2 paragraphStyle = style.b;
        // A textAlign of Integer.MIN_VALUE becomes 5. The local direction also starts at 5 and
        // keeps it only when textDirection is 3 and layoutDirection has ordinal 1.
        boolean alignUnspecified = K0.i_2.a(paragraphStyle.a, Integer.MIN_VALUE);
        int direction = 5;
        int textAlign = alignUnspecified ? 5 : paragraphStyle.a;
        int textDirection = paragraphStyle.b;
        // Direction trace: 3 becomes 4 for layoutDirection ordinal 0 and stays 5 for ordinal 1;
        // Integer.MIN_VALUE becomes 1 for ordinal 0 and 2 for ordinal 1; any other value is kept.
        // In the first two cases an ordinal other than 0 or 1 throws t_2.
        if (K0.k_2.a(textDirection, 3)) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new t_2();
                }
            } else {
                direction = 4;
            }
        } else if (K0.k_2.a(textDirection, Integer.MIN_VALUE)) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new t_2();
                }
                direction = 2;
            } else {
                direction = 1;
            }
        } else {
            direction = textDirection;
        }
        long lineHeight = paragraphStyle.c;
        long resolvedLineHeight = a.a_2.O(lineHeight) ? z0.s_2.a_3 : lineHeight;
        K0.o_2 textIndent = paragraphStyle.d;
        K0.o_2 resolvedIndent = textIndent == null ? K0.o_2.c : textIndent;
        int lineBreak = paragraphStyle.g;
        // lineBreak 0 becomes K0.e_2.b, and hyphens matching Integer.MIN_VALUE through K0.d_2.a
        // become 1; null indent and text motion fall back to K0.o_2.c and p_2.c.
        int resolvedLineBreak = lineBreak == 0 ? K0.e_2.b : lineBreak;
        int hyphens = paragraphStyle.h;
        int resolvedHyphens = K0.d_2.a(hyphens, Integer.MIN_VALUE) ? 1 : hyphens;
        p_2 textMotion = paragraphStyle.i;
        p_2 resolvedMotion = textMotion == null ? p_2.c : textMotion;
        z0.t_2 platformParagraph = paragraphStyle.e;
        K0.g_2 lineHeightStyle = paragraphStyle.f;
        z0.r_2 resolvedParagraph = new z0.r_2(textAlign, direction, resolvedLineHeight, resolvedIndent,
                platformParagraph, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedMotion);
        v_2 platformStyle = style.c;
        return new H_2(resolvedSpanStyle, resolvedParagraph, platformStyle);
    }

    /**
     * Emits content and then renderPanel inside one layout node built with r.p_2.e(T.b_2.h, true),
     * so the panel follows the content. When enabled, the node's modifier gains k0.x_2.a with
     * o.g_2.a and an o.e_2 holding state; when disabled that wrapper is left out.
     */
    public static final void renderSection(o.o_2 state, K1.a_2 onAction, x_2 anchor, q_2 modifier, boolean enabled,
            P.a_2 content, H.r_2 $composer, int $changed) {
        $composer.Y(-84584070);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.i(onAction) ? 32 : 16;
        }
        // anchor is the third parameter here (bits 7–8, 256/128), and the modifier slot is forced
        // to 0xc00 so it cannot block the test; 0x12493 against 74898 then checks bit 0 and six
        // slots.
        int $dirty1 = (($changed & 0x180) == 0 ? $dirty | ($composer.i(anchor) ? 256 : 128) : $dirty) | 0xc00;
        if (($changed & 0x6000) == 0) {
            $dirty1 |= $composer.h(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty1 |= $composer.i(content) ? 131072 : 65536;
        }
        q_2 usedModifier;
        if ((0x12493 & $dirty1) == 74898 && $composer.D()) {
            $composer.S();
            usedModifier = modifier;
        } else {
            T.n_2 companion = T.n_2.b;
            // The o.e_2 receives state, so the wrapped modifier acts on the same panel state that
            // renderPanel reads below.
            q_2 dismissModifier = enabled ? k0.x_2.a(companion, o.g_2.a, new o.e_2(state, null)) : companion;
            o0.H_2 measurePolicy = r.p_2.e(T.b_2.h, true);
            int keyHash = $composer.P_3;
            r0_2 localMap = $composer.n();
            q_2 materialized = T.a_2.d($composer, dismissModifier);
            q0.j_2.f_3.getClass();
            q0.n_2 factory = q0.i_2.b;
            if (!($composer.a instanceof H.e_2)) {
                H.d_2.I();
                throw null;
            }
            $composer.a0();
            if ($composer.O) {
                $composer.m(factory);
            } else {
                $composer.j0();
            }
            H.d_2.V($composer, q0.i_2.e, measurePolicy);
            H.d_2.V($composer, q0.i_2.d, localMap);
            q0.h_2 setKeyHash = q0.i_2.f;
            if ($composer.O || !j_2.a($composer.N(), keyHash)) {
                A.k_2.n(keyHash, $composer, keyHash, setKeyHash);
            }
            H.d_2.V($composer, q0.i_2.c, materialized);
            // $dirty1 >> 15 & 0xe moves content's slot (bits 16–18) down to bits 1–3, the first
            // slot of content.h.
            content.h($composer, $dirty1 >> 15 & 0xe);
            // renderPanel takes (state, onAction, modifier, anchor) while this method has anchor
            // third, so bits 1–6 pass unchanged and anchor's bits 7–9 are shifted left by 3 into
            // bits 10–12; an anchor value of 256 becomes 2048, the matching value in renderPanel's
            // fourth slot.
            renderPanel(state, onAction, null, anchor, $composer, $dirty1 & 0x7e | $dirty1 << 3 & 0x1c00);
            $composer.q(true);
            usedModifier = companion;
        }
        w0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new o.b_2(state, onAction, anchor, usedModifier, enabled, content, $changed);
        }
    }

    /**
     * Builds the outline of shape inside r after moving every edge inward by strokeWidth, choosing
     * the drawing by shape.type's ordinal: 0 or 1 an oval, 2 a rounded rectangle, 3 a two-lobed
     * curve of six cubics, 4 a regular polygon and 5 a star, the last two rounded by smoothedPath.
     * Corner radii are in shape units and become pixels by inset.width() / shape.width, except the
     * rectangle when uniformScale is set.
     */
    public static Path buildShapePath(Shape shape, RectF r, float strokeWidth, boolean uniformScale) {
        RectF inset = new RectF(r.left + strokeWidth, r.top + strokeWidth, r.right - strokeWidth, r.bottom - strokeWidth);
        // A stroke that eats the whole box, such as strokeWidth 60 on a 100-wide r (inset width
        // −20), skips all drawing and returns an empty Path.
        if (!(inset.width() <= 0.0F) && !(inset.height() <= 0.0F)) {
            int ordinal = shape.type.ordinal();
            Path path;
            if (ordinal != 0 && ordinal != 1) {
                double defaultRectCorner = 0.0;
                double shapeWidth = shape.width;
                Double cornerRadius = shape.cornerRadius;
                if (ordinal != 2) {
                    double defaultInnerRatio = 0.5;
                    if (ordinal != 3) {
                        double defaultCorner = 2.0;
                        double rotation = shape.rotation;
                        if (ordinal != 4) {
                            int points = 5;
                            if (ordinal != 5) {
                                // An ordinal above 5 throws t_2, so a new shape type needs its own
                                // branch here as well as in categoryOf and, if it has a category,
                                // in templateShape.
                                throw new t_2();
                            }
                            Integer configuredPoints = shape.points;
                            if (configuredPoints != null) {
                                points = configuredPoints;
                            }
                            Double innerRatio = shape.innerRatio;
                            // innerRatio defaults to 0.5 and goes through a.a_2.t with bounds 0.2
                            // and 0.9 before scaling the inner vertices; points defaults to 5 when
                            // shape.points is null.
                            double ratio = innerRatio != null ? innerRatio.doubleValue() : defaultInnerRatio;
                            float centerX = inset.centerX();
                            float centerY = inset.centerY();
                            double radiusX = inset.width() / 2.0;
                            double radiusY = inset.height() / 2.0;
                            int vertexCount;
                            ArrayList<Point> vertices = new ArrayList<>(vertexCount = points * 2);
                            // Subtracting π/2 puts vertex 0 straight above the centre at rotation
                            // 0, since Android's y axis grows downward: angle −π/2 gives cos 0 and
                            // sin −1, which is (centerX, centerY − radiusY).
                            double baseAngle = Math.toRadians(rotation) + -1.5707963267948966;
                            double clampedRatio = a.a_2.t(ratio, 0.2, 0.9);
                            // 2·points vertices alternate between the full ellipse at even indices
                            // and the inner scale at odd ones, spaced π/points apart. With 5
                            // points and rotation 0 there are 10 vertices 36° apart: index 0 at
                            // the top on the ellipse, index 1 at −54° on the inner ring, and so
                            // on.
                            for (int index = 0; index < vertexCount; index++) {
                                int outer = index % 2 == 0 ? 1 : 0;
                                double angle = index * 3.141592653589793 / points + baseAngle;
                                double scale;
                                if (outer != 0) {
                                    scale = 1.0;
                                } else {
                                    scale = clampedRatio;
                                }
                                double cx = centerX;
                                double rx = radiusX * scale;
                                vertices.add(new Point(Math.cos(angle) * rx + cx,
                                        Math.sin(angle) * (scale * radiusY) + centerY));
                            }
                            // The radius is scaled into pixels by inset width over shape width: a
                            // cornerRadius of 2, or the 2.0 default, on a 50-wide shape drawn 500
                            // px wide gives 20 px.
                            path = smoothedPath(vertices, (float) ((cornerRadius != null ? cornerRadius.doubleValue()
                                    : defaultCorner) * inset.width() / shapeWidth));
                        } else {
                            Integer configuredSides = shape.sides;
                            int sides;
                            if (configuredSides != null) {
                                sides = configuredSides;
                            } else {
                                // A null sides count defaults to 3; vertices sit 2π/sides apart on
                                // the ellipse, so 4 sides at rotation 0 give top, right, bottom
                                // and left points, a diamond rather than an axis-aligned square.
                                sides = 3;
                            }
                            float centerX = inset.centerX();
                            float centerY = inset.centerY();
                            double radiusX = inset.width() / 2.0;
                            double radiusY = inset.height() / 2.0;
                            ArrayList<Point> vertices = new ArrayList<>(sides);
                            double baseAngle = Math.toRadians(rotation) + -1.5707963267948966;
                            for (int index = 0; index < sides; index++) {
                                double angle = index * 6.283185307179586 / sides + baseAngle;
                                vertices.add(new Point(Math.cos(angle) * radiusX + centerX,
                                        Math.sin(angle) * radiusY + centerY));
                            }
                            path = smoothedPath(vertices, (float) ((cornerRadius != null ? cornerRadius.doubleValue()
                                    : defaultCorner) * inset.width() / shapeWidth));
                        }
                    } else {
                        float left = inset.left;
                        float top = inset.top;
                        float cw = inset.width();
                        float ch = inset.height();
                        path = new Path();
                        // Every control point is a fraction of the inset box mapped by
                        // offsetX/offsetY; the contour runs from the bottom centre (0.5, 1.0) up
                        // the left side to (0, 0.34), over the left lobe to a dip at (0.5, 0.14),
                        // over the right lobe and back down, mirrored about x = 0.5.
                        path.moveTo(offsetX(left, cw, 0.5), offsetY(top, ch, 1.0));
                        path.cubicTo(offsetX(left, cw, 0.1), offsetY(top, ch, 0.74), offsetX(left, cw, 0.0),
                                offsetY(top, ch, 0.54), offsetX(left, cw, 0.0), offsetY(top, ch, 0.34));
                        path.cubicTo(offsetX(left, cw, 0.0), offsetY(top, ch, 0.12), offsetX(left, cw, 0.18),
                                offsetY(top, ch, 0.0), offsetX(left, cw, 0.35), offsetY(top, ch, 0.0));
                        path.cubicTo(offsetX(left, cw, 0.44), offsetY(top, ch, 0.0), offsetX(left, cw, 0.5),
                                offsetY(top, ch, 0.06), offsetX(left, cw, 0.5), offsetY(top, ch, 0.14));
                        path.cubicTo(offsetX(left, cw, 0.5), offsetY(top, ch, 0.06), offsetX(left, cw, 0.56),
                                offsetY(top, ch, 0.0), offsetX(left, cw, 0.65), offsetY(top, ch, 0.0));
                        path.cubicTo(offsetX(left, cw, 0.82), offsetY(top, ch, 0.0), offsetX(left, cw, 1.0),
                                offsetY(top, ch, 0.12), offsetX(left, cw, 1.0), offsetY(top, ch, 0.34));
                        path.cubicTo(offsetX(left, cw, 1.0), offsetY(top, ch, 0.54), offsetX(left, cw, 0.9),
                                offsetY(top, ch, 0.74), offsetX(left, cw, 0.5), offsetY(top, ch, 1.0));
                        path.close();
                    }
                } else {
                    // With uniformScale the corner is measured against boxWidth instead of width,
                    // so the same cornerRadius gives a smaller pixel radius when the box is wider
                    // than the shape; the default corner is 0, a sharp rectangle.
                    double dim = uniformScale ? shape.boxWidth : shapeWidth;
                    double corner = (cornerRadius != null ? cornerRadius.doubleValue() : defaultRectCorner)
                            * inset.width() / dim;
                    path = new Path();
                    float cornerPx = (float) corner;
                    path.addRoundRect(inset, cornerPx, cornerPx, Path.Direction.CW);
                }
            } else {
                path = new Path();
                // The oval fills the inset box, so a non-square box yields an ellipse for either
                // ordinal.
                path.addOval(inset, Path.Direction.CW);
            }
            return path;
        }
        return new Path();
    }

    /**
     * Returns the shape outline enlarged toward the edge of r. Types other than HEART, POLYGON and
     * STAR are drawn inset by outlineWidth with box-based corners; those three are drawn at their
     * own size centred in r and then grown by stroking the contour.
     */
    public static Path buildShapeOutline(Shape shape, RectF r, float outlineWidth) {
        j_2.e(shape, "shape");
        if (!(shape.type == ShapeType.HEART || shape.type == ShapeType.POLYGON || shape.type == ShapeType.STAR)) {
            return buildShapePath(shape, r, outlineWidth, true);
        }
        float w = r.width();
        // inner is the shape's width in pixels, r's width times width/boxWidth, and inset is the
        // margin left on each side, applied vertically too, so height follows the width ratio.
        // Example: r 630 wide, width 50, boxWidth 63 gives inner 500 and inset 65.
        float inner = (float) (((double) w) * shape.width / shape.boxWidth);
        float inset = (w - inner) / 2.0f;
        android.graphics.Path fill = buildShapePath(shape, new RectF(r.left + inset, r.top + inset, r.right - inset, r.bottom - inset), 0.0f, false);
        // half is how far the outline may grow while staying outlineWidth inside r: inset 65 and
        // outlineWidth 5 give 60. At 0.25 px or less the stroke step is skipped and the plain
        // shape is returned.
        float half = Math.max(0.0f, inset - outlineWidth);
        if (half <= 0.25f) {
            return fill;
        }
        android.graphics.Path ring = new android.graphics.Path();
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(half * 2.0f);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Stroking with width 2·half and round joins and caps gives a band reaching half pixels on
        // both sides of the contour; the union with the fill keeps the interior, so the shape
        // grows by half with rounded corners.
        paint.getFillPath(fill, ring);
        android.graphics.Path outline = new android.graphics.Path();
        outline.op(fill, ring, Path.Op.UNION);
        // If Path.op yields an empty path, the unenlarged fill is returned so callers still get a
        // contour.
        if (outline.isEmpty()) {
            return fill;
        }
        return outline;
    }

    /**
     * Rasterises the shape into an Android Region at 100 region units per shape unit, centred in
     * its box. Example: box 60×60 and shape 50×50 give origin (5, 5), a path square from 500 to
     * 5500 on both axes and a clip of 6000×6000.
     */
    public static ShapeRegion shapeToRegion(Shape shape) {
        j_2.e(shape, "shape");
        double boxWidth = shape.boxWidth;
        double width = shape.width;
        double originX = (boxWidth - width) / 2.0;
        double boxHeight = shape.boxHeight;
        double height = shape.height;
        double originY = (boxHeight - height) / 2.0;
        double scale = 100.0F;
        Path localPath = shapeToPath(shape, new RectF((float) (originX * scale), (float) (originY * scale),
                (float) ((originX + width) * scale), (float) ((originY + height) * scale)));
        Region region = new Region();
        // The clip rounds the box size up with Math.ceil, so fractional box sizes still cover the
        // shape; path parts outside the clip are cut away by Region.setPath.
        region.setPath(localPath, new Region(0, 0, (int) Math.ceil(boxWidth * scale), (int) Math.ceil(boxHeight * scale)));
        return new ShapeRegion(0, region);
    }

    /**
     * Draws the shape to fill r exactly: no stroke inset and corners scaled by shape width rather
     * than box width.
     */
    public static Path shapeToPath(Shape shape, RectF r) {
        j_2.e(shape, "shape");
        return buildShapePath(shape, r, 0.0f, false);
    }

    /**
     * Binary search over runs sorted by position: an element matches when its b ≤ offset < its c.
     * A hit returns its index and a miss returns −(insertion point + 1). With runs [0,5), [5,9),
     * [12,20), offset 7 gives 1, and offset 10 ends with low 2 and returns −3.
     */
    public static final int findRunIndex(int offset, ArrayList runs) {
        int high = runs.size() - 1;
        int low = 0;
        int midPoint;
        while (low <= high) {
            // + binds tighter than >>>, so this is (low + high) >>> 1; the unsigned shift halves
            // correctly even if the sum overflows int.
            midPoint = low + high >>> 1;
            o_2 midValue = (o_2) runs.get(midPoint);
            int compareResult;
            if (midValue.b > offset) {
                compareResult = 1;
            } else if (midValue.c <= offset) {
                compareResult = -1;
            } else {
                compareResult = 0;
            }
            if (compareResult < 0) {
                low = midPoint + 1;
                continue;
            }
            if (compareResult <= 0) {
                return midPoint;
            }
            high = midPoint - 1;
        }
        midPoint = -(low + 1);
        return midPoint;
    }

    /**
     * Same search as findRunIndex over a List, using the element's d and e fields as the half-open
     * bounds.
     */
    public static final int findRunIndexInList(int offset, List runs) {
        int high = runs.size() - 1;
        int low = 0;
        int midPoint;
        while (low <= high) {
            midPoint = low + high >>> 1;
            o_2 midValue = (o_2) runs.get(midPoint);
            int compareResult;
            if (midValue.d > offset) {
                compareResult = 1;
            } else if (midValue.e <= offset) {
                compareResult = -1;
            } else {
                compareResult = 0;
            }
            if (compareResult < 0) {
                low = midPoint + 1;
                continue;
            }
            if (compareResult <= 0) {
                return midPoint;
            }
            high = midPoint - 1;
        }
        midPoint = -(low + 1);
        return midPoint;
    }

    /**
     * Finds the element whose half-open float range f ≤ px < g holds px, after two shortcuts: px
     * at or below 0 returns 0, and px at or past the g of the element from k_2.h0(slots) returns
     * l_2.Q(slots). Otherwise it searches like findRunIndex and returns −(insertion point + 1) for
     * a px falling in a gap.
     */
    public static final int findSlotIndex(List slots, float px) {
        if (px <= 0.0F) {
            return 0;
        }
        if (px >= ((o_2) k_2.h0(slots)).g) {
            return l_2.Q(slots);
        }
        int high = slots.size() - 1;
        int low = 0;
        int midPoint;
        while (low <= high) {
            midPoint = low + high >>> 1;
            o_2 midValue = (o_2) slots.get(midPoint);
            int compareResult;
            if (midValue.f > px) {
                compareResult = 1;
            } else if (midValue.g <= px) {
                compareResult = -1;
            } else {
                compareResult = 0;
            }
            if (compareResult < 0) {
                low = midPoint + 1;
                continue;
            }
            if (compareResult <= 0) {
                return midPoint;
            }
            high = midPoint - 1;
        }
        midPoint = -(low + 1);
        return midPoint;
    }

    /**
     * Starts at the index findRunIndex gives for G_2.e(range) and hands each following run to
     * action until one has b at or after G_2.d(range); runs whose b equals c are skipped.
     */
    public static final void forEachInRange(ArrayList runs, long range, K1.c_2 action) {
        int start = findRunIndex(G_2.e(range), runs);
        int size = runs.size();
        for (; start < size; start++) {
            o_2 run = (o_2) runs.get(start);
            if (run.b >= G_2.d(range)) {
                break;
            }
            if (run.b != run.c) {
                action.j(run);
            }
        }
    }

    /**
     * Formats value with the number rules of the first locale of the current Configuration, with
     * at most one fractional digit and none when it is zero: 12.0 gives "12" and 3.14 gives "3.1"
     * in an English locale or "3,1" in a German one.
     */
    public static final String formatDecimal(double value, H.r_2 composer) {
        composer.X(1143765894);
        NumberFormat formatter = NumberFormat.getNumberInstance(((Configuration) composer.l(AndroidCompositionLocals_androidKt.a))
                .getLocales().get(0));
        formatter.setMaximumFractionDigits(1);
        formatter.setMinimumFractionDigits(0);
        String result = formatter.format(value);
        j_2.d(result, "format(...)");
        composer.q(false);
        return result;
    }

    /**
     * Picks the line for the point's f coordinate via lineMetrics.c, then accepts it only if that
     * coordinate lies within the line's d and b bounds and the e coordinate lies within 0 and
     * lineMetrics.d, each widened by tolerance; any point outside returns −1. tolerance is
     * config.e(), or 0 when config is null.
     */
    public static final int hitTestIndex(m_2 lineMetrics, long point, P0_2 config) {
        float tolerance;
        if (config != null) {
            tolerance = config.e();
        } else {
            tolerance = 0.0F;
        }
        int line = lineMetrics.c(Z.c_2.f(point));
        if (!(Z.c_2.f(point) < lineMetrics.d(line) - tolerance) && !(Z.c_2.f(point) > lineMetrics.b(line) + tolerance)
                && !(Z.c_2.e(point) < -tolerance) && !(Z.c_2.e(point) > lineMetrics.d + tolerance)) {
            return line;
        }
        return -1;
    }

    /**
     * Resolves point only when both the layout result's metrics and state.c() are present, first
     * moving point by coordinates.A(0L); if either is missing it returns G_2.b without calling
     * lineMetrics.f.
     */
    public static final long resolveOffset(X_2 state, Z.d_2 point, int granularity) {
        z0_2 layoutResult = state.d();
        E_2 textLayout;
        m_2 lineMetrics;
        if (layoutResult != null && (textLayout = layoutResult.a) != null) {
            lineMetrics = textLayout.b;
        } else {
            lineMetrics = null;
        }
        o0.r_2 coordinates = state.c();
        B.r_2 mapping = C.b;
        return lineMetrics != null && coordinates != null
                ? lineMetrics.f(point.i(coordinates.A(0L)), granularity, mapping) : G_2.b;
    }

    /**
     * Places cuts in a plain grid inside area: columns and rows count how many cut-plus-gap cells
     * fit when the last cell needs no trailing gap, the block is centred horizontally and
     * top-aligned, and slots are listed row by row. Example: area 190×262, cut 60×60, gap 5 gives
     * 3 columns (195/65 = 3), 4 rows (267/65 ≈ 4.1) and 12 slots.
     */
    public static FitResult gridLayout(double paperWidth, double paperHeight, Area area, double cutWidth, double cutHeight,
            double gap, RulerSide side) {
        double areaWidth = area.width;
        double cellW = cutWidth + gap;
        // Adding gap to the area width lets the last column drop its trailing gap; the 1e-09 term
        // stops a quotient such as 2.9999999 from flooring to one column fewer.
        int cols = (int) Math.floor((areaWidth + gap) / cellW + 1e-09);
        double heightWithGap = area.height + gap;
        double cellH = cutHeight + gap;
        int rows = (int) Math.floor(heightWithGap / cellH + 1e-09);
        int positiveCols = Math.max(0, cols);
        int capacity = Math.max(0, rows) * positiveCols;
        ArrayList slots = new ArrayList<>(capacity);
        if (cols >= 1 && rows >= 1) {
            // x0 centres the block: in the example 3·60 + 2·5 = 190 fills the width, so x0 equals
            // area.x; a narrower block shifts right by half the leftover width.
            double x0 = (areaWidth - ((cols - 1) * gap + cols * cutWidth)) / 2.0 + area.x;
            for (int iy = 0; iy < rows; iy++) {
                for (int ix = 0; ix < cols; ix++) {
                    slots.add(new Placement(ix * cellW + x0, iy * cellH + area.y));
                }
            }
        }
        // Negative counts are reported as 0, and slots is empty whenever either count is below 1.
        return buildLayout(paperWidth, paperHeight, area, cols < 0 ? 0 : cols, rows < 0 ? 0 : rows, cutWidth, cutHeight,
                slots, Distribution.GRID, side);
    }

    /**
     * Wraps a layout in FitResult, taking the count from slots.size() and the area size from area;
     * area.x and area.y do not reach the result.
     */
    public static FitResult buildLayout(double paperW, double paperH, Area area, int cols, int rows, double cutW,
            double cutH, List slots, Distribution dist, RulerSide taper) {
        int count = slots.size();
        double areaHeight = area.height;
        double areaWidth = area.width;
        return new FitResult(paperW, paperH, areaWidth, areaHeight, cols, rows, count, cutW, cutH, slots, dist, taper,
                12288);
    }

    /**
     * Maps a fraction of a box to a coordinate: offsetX(10, 200, 0.5) is 110, and fractions
     * outside 0..1 land outside the box.
     */
    public static final float offsetX(float cx, float cw, double fx) {
        return (float) (cw * fx + cx);
    }

    public static final float offsetY(float cy, float ch, double fy) {
        return (float) (ch * fy + cy);
    }

    /**
     * Character.getType codes 20–24, 29 and 30 are the Java categories for dash, start, end,
     * connector and other punctuation plus initial and final quotes, so '(' '-' '_' '!' and curly
     * quotes return true while '+' or '$' return false.
     */
    public static boolean isPunctuationType(int i) {
        switch (Character.getType(i)) {
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 29:
            case 30:
                return true;
            default:
                return false;
        }
    }

    /**
     * Adds U+00A0, the no-break space that Character.isWhitespace rejects, so it counts as
     * whitespace here.
     */
    public static boolean isWhitespaceChar(int cp) {
        return Character.isWhitespace(cp) || cp == 160;
    }

    /**
     * True for whitespace other than line separators (type 13), paragraph separators (type 14) and
     * '\n' (10): a space, a tab or U+00A0 is breakable, a newline is not.
     */
    public static boolean isBreakable(int cp) {
        if (isWhitespaceChar(cp)) {
            int type = Character.getType(cp);
            return type != 14 && type != 13 && cp != 10;
        }
        return false;
    }

    /**
     * Maps LicenseStatus ordinals 0 to 8 each to its own string resource and resolves it with
     * e_2.P; a higher ordinal throws t_2, so a new status needs a case here.
     */
    public static final String statusLabel(LicenseStatus status, H.r_2 composer) {
        j_2.e(status, "status");
        composer.X(-1061676171);
        int resId;
        switch (status.ordinal()) {
            case 0:
                resId = 2131361992;
                break;
            case 1:
                resId = 2131361993;
                break;
            case 2:
                resId = 2131361988;
                break;
            case 3:
                resId = 2131361990;
                break;
            case 4:
                resId = 2131361996;
                break;
            case 5:
                resId = 2131361991;
                break;
            case 6:
                resId = 2131361995;
                break;
            case 7:
                resId = 2131361994;
                break;
            case 8:
                resId = 2131361989;
                break;
            default:
                throw new t_2();
        }
        String label = e_2.P(resId, composer);
        composer.q(false);
        return label;
    }

    /**
     * Decodes a fixed 13-byte big-endian header: byte 0 version, bytes 1–2 keyId, bytes 3, 4 and 5
     * kind, level and flags, bytes 6–9 issuedAt, bytes 10–11 validity and byte 12 checksum. Bytes
     * after index 12 are ignored and the checksum is only copied. Example: bytes 1–2 of 0x01, 0x02
     * give keyId 258.
     */
    public static LicenseHeader parsePayload(byte[] payload) {
        if (payload.length < 13) {
            throw new IllegalArgumentException("payload: hacen falta 13 bytes");
        }
        int version = payload[0] & 0xff;
        int keyHigh = (payload[1] & 0xff) << 8;
        int keyId = payload[2] & 0xff | keyHigh;
        int kind = payload[3] & 0xff;
        int level = payload[4] & 0xff;
        int flags = payload[5] & 0xff;
        // Masking with 0xffL widens each byte to an unsigned long before shifting, so bytes 6–9 of
        // 0x80 00 00 01 give 2147483649 rather than a negative int.
        long issuedAt = (payload[6] & 0xffL) << 24 | (payload[7] & 0xffL) << 16 | (payload[8] & 0xffL) << 8
                | 0xffL & payload[9];
        // & 0xff before shifting keeps each byte unsigned: 0xFF, 0xFF decodes to 65535, not −1.
        int validity = (payload[10] & 0xff) << 8 | payload[11] & 0xff;
        int checksum = payload[12] & 0xff;
        return new LicenseHeader(version, keyId, kind, level, flags, issuedAt, validity, checksum);
    }

    /**
     * Validates paper, cut and spacing sizes, tries a plain grid and, when staggered is set, row
     * and column staggered packings, each with the band below the usable area and, when band is
     * positive, with it on the right; then it picks one layout and grades it against an area-based
     * upper bound.
     */
    public static FitResult bestLayout(double paperW, double paperH, double cutW, double cutH, double margin,
            double gap, double band, boolean staggered, Alignment preference) {
        j_2.e(preference, "preference");
        // The checks are written as !(x > 0) and !(x >= 0), so NaN fails them too and raises the
        // same exception as a zero or negative size.
        if (!(paperW > 0.0) || !(paperH > 0.0)) {
            String message = "paper invalido";
            throw new IllegalArgumentException(message);
        }
        if (!(cutW > 0.0) || !(cutH > 0.0)) {
            String message = "corte invalido";
            throw new IllegalArgumentException(message);
        }
        if (!(margin >= 0.0) || !(gap >= 0.0) || !(band >= 0.0)) {
            String message = "margen/gap/banda invalidos";
            throw new IllegalArgumentException(message);
        }
        double margins = 2 * margin;
        double usableWidth = paperW - margins;
        double usableHeight = paperH - margins;
        double heightAboveBand = usableHeight - band;
        // margined is the usable area with band taken off the bottom: paper 210×297, margin 10,
        // band 15 gives 190×262 at (10, 10); the emptiness check covers its width and this reduced
        // height.
        Area margined = new Area(margin, margin, usableWidth, heightAboveBand);
        if (!(usableWidth > 0.0) || !(heightAboveBand > 0.0)) {
            String message = "area util vacia";
            throw new IllegalArgumentException(message);
        }
        double widthBesideBand = usableWidth - band;
        // afterR keeps the full usable height and takes band off the right instead, 175×277 in the
        // same example.
        Area afterR = new Area(margin, margin, widthBesideBand, usableHeight);
        ArrayList candidates = new ArrayList<>();
        RulerSide bottom = RulerSide.BOTTOM;
        // The bottom-band grid is added first, so it is both the fallback when nothing places and
        // the first GRID the selection loop meets when it places anything.
        candidates.add(gridLayout(paperW, paperH, margined, cutW, cutH, gap, bottom));
        RulerSide right = RulerSide.RIGHT;
        if (band > 0.0 && widthBesideBand > 0.0 && usableHeight > 0.0) {
            candidates.add(gridLayout(paperW, paperH, afterR, cutW, cutH, gap, right));
        }
        if (staggered) {
            candidates.add(staggeredRowsLayout(paperW, paperH, margined, cutW, gap, bottom));
            if (band > 0.0) {
                candidates.add(staggeredRowsLayout(paperW, paperH, afterR, cutW, gap, right));
            }
            candidates.add(staggeredColumnsLayout(paperW, paperH, margined, cutW, gap, bottom));
            if (band > 0.0) {
                candidates.add(staggeredColumnsLayout(paperW, paperH, afterR, cutW, gap, right));
            }
        }
        // Candidates that place nothing are dropped. If none remain, the empty bottom-band grid
        // is reported instead.
        ArrayList placedCandidates = new ArrayList<>();
        for (Object candidate : candidates) {
            if (((FitResult) candidate).count >= 1) {
                placedCandidates.add(candidate);
            }
        }
        // Finds the first placed candidate whose distribution is GRID; when the bottom-band grid
        // placed nothing this can be the right-band grid.
        Iterator it = placedCandidates.iterator();
        Object found;
        do {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
        } while (((FitResult) found).distribution != Distribution.GRID);
        FitResult best = (FitResult) found;
        int upperBound = 0;
        if (best == null) {
            best = (FitResult) (placedCandidates.isEmpty() ? candidates.get(0) : placedCandidates.get(0));
        }
        // max starts at the chosen candidate and moves only on a strictly larger count, so ties
        // keep the earlier pick; it replaces best only when preference is MORE.
        Iterator maxIterator = placedCandidates.iterator();
        FitResult max = best;
        while (maxIterator.hasNext()) {
            FitResult maxCandidate = (FitResult) maxIterator.next();
            if (maxCandidate.count > max.count) {
                max = maxCandidate;
            }
        }
        if (preference == Alignment.MORE) {
            best = max;
        }
        double areaWidth = best.areaWidth;
        if (!(areaWidth <= 0.0)) {
            double areaHeight = best.areaHeight;
            if (!(areaHeight <= 0.0)) {
                // The bound divides the area, widened by gap on both axes, by the space one cut
                // claims. Non-staggered: 267 × 195 = 52065 over 65 × 65 = 4225 gives 12. Staggered
                // treats each cut as a circle of diameter max(cutW, cutH) + gap: π·32.5² ≈ 3318
                // for 60 and 5, giving 15.
                double areaWithGaps = (areaHeight + gap) * (areaWidth + gap);
                double cellWidth;
                double cellHeight;
                if (staggered) {
                    cellWidth = (Math.max(cutW, cutH) + gap) / 2.0;
                    cellHeight = 3.141592653589793 * cellWidth;
                } else {
                    cellWidth = cutW + gap;
                    cellHeight = cutH + gap;
                }
                int bound = (int) Math.floor(areaWithGaps / (cellHeight * cellWidth) + 1e-09);
                if (bound >= 0) {
                    upperBound = bound;
                }
            }
        }
        int count = best.count;
        // OPTIMO_DEMOSTRADO is reported only when the count reaches the bound: in the example a
        // 12-slot grid earns it without staggering but gets MEJOR_ENCONTRADO against the staggered
        // bound of 15. A non-positive area leaves the bound at 0.
        FitQuality quality = count == upperBound ? FitQuality.OPTIMO_DEMOSTRADO : FitQuality.MEJOR_ENCONTRADO;
        List slots;
        j_2.e(slots = best.slots, "slots");
        Distribution distribution;
        j_2.e(distribution = best.distribution, "distribution");
        RulerSide rulerSide;
        j_2.e(rulerSide = best.rulerSide, "rulerSide");
        double bestCutWidth = best.cutWidth;
        double bestCutHeight = best.cutHeight;
        double bestPaperWidth = best.paperWidth;
        double bestPaperHeight = best.paperHeight;
        double bestAreaWidth = best.areaWidth;
        double bestAreaHeight = best.areaHeight;
        int columns = best.columns;
        int rows = best.rows;
        // The result is a new FitResult carrying the chosen layout's fields plus upperBound and
        // quality.
        return new FitResult(bestPaperWidth, bestPaperHeight, bestAreaWidth, bestAreaHeight, columns, rows, count,
                bestCutWidth, bestCutHeight, slots, distribution, rulerSide, upperBound, quality);
    }

    /**
     * Fits a polynomial of degree min(2, n − 1) to the first n points by least squares and writes
     * the coefficients, lowest power first, into destCoeffs, which needs degree + 1 entries. It
     * orthonormalises the Vandermonde columns by Gram-Schmidt into Q, keeps the projections as an
     * upper-triangular R and solves R·c = Qᵀ·y by back substitution. Example: (0,1), (1,3), (2,5)
     * give 1, 2, 0.
     */
    public static final void leastSquaresFit(float[] xValues, float[] yValues, int n, float[] destCoeffs) {
        float f;
        if (n == 0) {
            throwIllegalArgument("At least one point must be provided");
            throw null;
        }
        int degree = 2;
        // One point gives a constant, two a line, three or more a parabola; n = 0 throws
        // IllegalArgumentException through throwIllegalArgument.
        if (2 >= n) {
            degree = n - 1;
        }
        int basisSize = degree + 1;
        float[][] vandermonde = new float[basisSize][];
        for (int dc = 0; dc < basisSize; dc++) {
            vandermonde[dc] = new float[n];
        }
        // vandermonde[d][i] holds xᵢ^d, built by repeated multiplication, so row 0 is all ones;
        // yValues is read through dot over these n-long rows, so it needs at least n entries.
        for (int i = 0; i < n; i++) {
            float xi = xValues[i];
            vandermonde[0][i] = 1.0f;
            for (int dc2 = 1; dc2 < basisSize; dc2++) {
                vandermonde[dc2][i] = vandermonde[dc2 - 1][i] * xi;
            }
        }
        float[][] orthonormal = new float[basisSize][];
        for (int dc3 = 0; dc3 < basisSize; dc3++) {
            orthonormal[dc3] = new float[n];
        }
        float[][] coeffBlocks2 = new float[basisSize][];
        for (int i2 = 0; i2 < basisSize; i2++) {
            coeffBlocks2[i2] = new float[basisSize];
        }
        for (int dc4 = 0; dc4 < basisSize; dc4++) {
            float[] qdc = orthonormal[dc4];
            float[] source = vandermonde[dc4];
            j_2.e(source, "<this>");
            j_2.e(qdc, "destination");
            System.arraycopy(source, 0, qdc, 0, n);
            // Each projection is taken from the partly reduced vector, because dot(qdc, qj) runs
            // after the earlier subtractions; this is the modified form of Gram-Schmidt.
            for (int j = 0; j < dc4; j++) {
                float[] qj = orthonormal[j];
                float dot = dot(qdc, qj);
                for (int i3 = 0; i3 < n; i3++) {
                    qdc[i3] = qdc[i3] - (qj[i3] * dot);
                }
            }
            float norm = (float) Math.sqrt(dot(qdc, qdc));
            // A norm below 1e-6, as when a column depends on earlier ones, is replaced by 1e-6 so
            // the division stays finite.
            if (norm >= 1.0E-6f) {
                f = norm;
            } else {
                f = 1.0E-6f;
            }
            float inv = 1.0f / f;
            for (int i4 = 0; i4 < n; i4++) {
                qdc[i4] = qdc[i4] * inv;
            }
            // Row dc4 of R holds qdc·column j for j ≥ dc4 and zeros below the diagonal, which the
            // back substitution relies on.
            float[] block = coeffBlocks2[dc4];
            for (int j2 = 0; j2 < basisSize; j2++) {
                block[j2] = j2 < dc4 ? 0.0f : dot(qdc, vandermonde[j2]);
            }
        }
        // Solves from the highest power down: c_k = (q_k·y − Σ_{j>k} R[k][j]·c_j) / R[k][k],
        // reading coefficients already written into destCoeffs.
        for (int k = degree; -1 < k; k--) {
            float sum = dot(orthonormal[k], yValues);
            float[] col = coeffBlocks2[k];
            for (int j3 = degree; j3 >= k + 1; j3--) {
                sum -= col[j3] * destCoeffs[j3];
            }
            destCoeffs[k] = sum / col[k];
        }
    }

    /**
     * Keeps one y_2 per key1 and values, writes key2 into its index state, re-links it to the y_2
     * read from the N_2.a local whenever that parent changes, and passes
     * providableLocal.a(providerEntry) with content to H.d_2.a.
     */
    public static final void renderWithState(Object key1, int key2, z_2 values, P.a_2 content, H.r_2 composer,
            int $changed) {
        composer.Y(-2079116560);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.i(key1) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.e(key2) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.i(values) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.i(content) ? 2048 : 1024;
        }
        if (($dirty & 0x493) == 1170 && composer.D()) {
            composer.S();
        } else {
            boolean changed = composer.g(key1) | composer.g(values);
            Object rememberedValue = composer.N();
            Z_2 empty = H.m_2.a;
            // The y_2 is rebuilt when $composer.g reports key1 or values as changed, or on first
            // use; key2 alone never rebuilds it but is written through indexState.h on every
            // non-bypassed pass.
            if (changed || rememberedValue == empty) {
                rememberedValue = new y_2(key1, values);
                composer.g0(rememberedValue);
            }
            y_2 providerEntry = (y_2) rememberedValue;
            k0_2 indexState = providerEntry.c;
            n0 pinnedState = providerEntry.e;
            n0 parentState = providerEntry.f;
            indexState.h(key2);
            H.B_2 providableLocal = N_2.a;
            y_2 parent = (y_2) composer.l(providableLocal);
            R.g_2 snapshot = R.r_2.c();
            K1.c_2 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.f();
            } else {
                readObserver = null;
            }
            // The parent bookkeeping runs between R.r_2.d and R.r_2.f; the finally block calls
            // R.r_2.f with the saved snapshot, previous value and observer even if a call inside
            // throws.
            R.g_2 previous = R.r_2.d(snapshot);
            try {
                if (parent != (y_2) parentState.getValue()) {
                    parentState.setValue(parent);
                    // When providerEntry.d.g() is positive, the previously pinned entry gets c(),
                    // the new parent gets b(), and pinnedState is set to the new parent or null;
                    // with a zero count only parentState follows the new parent.
                    if (providerEntry.d.g() > 0) {
                        y_2 pinned = (y_2) pinnedState.getValue();
                        if (pinned != null) {
                            pinned.c();
                        }
                        if (parent != null) {
                            parent.b();
                        } else {
                            parent = null;
                        }
                        pinnedState.setValue(parent);
                    }
                }
            } finally {
                R.r_2.f(snapshot, previous, readObserver);
            }
            boolean entryChanged = composer.g(providerEntry);
            Object rememberedEffect = composer.N();
            if (entryChanged || rememberedEffect == empty) {
                // E0.f_2(29, providerEntry) is cached per entry and given with it to H.d_2.c; a
                // new entry gets a new object.
                rememberedEffect = new E0.f_2(29, providerEntry);
                composer.g0(rememberedEffect);
            }
            H.d_2.c(providerEntry, (K1.c_2) rememberedEffect, composer);
            H.d_2.a(providableLocal.a(providerEntry), content, composer, $dirty >> 6 & 0x70 | 8);
        }
        w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new O0.d_2(key1, key2, values, content, $changed);
        }
    }

    /**
     * Shows bitmap in a box whose aspect ratio follows the shape's box, tagged "editor_canvas",
     * with a "text_selection_frame" child when a text is selected, a pointer-input element driven
     * by EditorGestureHandler and an EditorCanvasDrawer for the drawing. Fifteen parameters need
     * two flag words: $changed holds slots 0–9 and $changed1 slots 0–4 for the remaining five.
     */
    public static final void renderEditorCanvas(Bitmap bitmap, Item renderItem, Shape shape, CanvasAnchor anchor,
            String selectedTextId, boolean contextMenuInteractive, K1.c_2 onTransform, K1.c_2 onSelectText,
            K1.e_2 onMoveText, K1.c_2 onResizeText, K1.c_2 onRotateText, K1.a_2 onTextGestureStart,
            K1.a_2 onTextGestureEnd, K1.a_2 onGestureEnd, q_2 modifier, H.r_2 $composer, int $changed,
            int $changed1) {
        j_2.e(onTransform, "onTransform");
        j_2.e(onSelectText, "onSelectText");
        j_2.e(onMoveText, "onMoveText");
        j_2.e(onResizeText, "onResizeText");
        j_2.e(onRotateText, "onRotateText");
        j_2.e(onTextGestureStart, "onTextGestureStart");
        j_2.e(onTextGestureEnd, "onTextGestureEnd");
        j_2.e(onGestureEnd, "onGestureEnd");
        $composer.Y(-7855303);
        // unchanged0 to unchanged4 hold the lower slot values 2, 16, 128, 1024 and 8192, reused
        // when building $dirty1 and $dirty2.
        int unchanged0 = 2;
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.i(bitmap) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int unchanged1 = 16;
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.i(renderItem) ? 32 : 16;
        }
        int unchanged2 = 128;
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.g(shape) ? 256 : 128;
        }
        int unchanged3 = 1024;
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.i(anchor) ? 2048 : 1024;
        }
        int unchanged4 = 8192;
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.g(selectedTextId) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.h(contextMenuInteractive) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= $composer.i(onTransform) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.i(onSelectText) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.i(onMoveText) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer.i(onResizeText) ? 536870912 : 268435456;
        }
        int $dirty1;
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer.i(onRotateText) ? 4 : unchanged0);
        } else {
            $dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            $dirty1 |= $composer.i(onTextGestureStart) ? 32 : unchanged1;
        }
        if (($changed1 & 0x180) == 0) {
            $dirty1 |= $composer.i(onTextGestureEnd) ? 256 : unchanged2;
        }
        if (($changed1 & 0xc00) == 0) {
            $dirty1 |= $composer.i(onGestureEnd) ? 2048 : unchanged3;
        }
        int $dirty2 = ($changed1 & 0x6000) == 0 ? $dirty1 | ($composer.g(modifier) ? 16384 : unchanged4) : $dirty1;
        // Both words must hold only lower values: 0x12492493 against 306783378 checks bit 0 and
        // ten slots of $dirty, and 0x2493 against 9362 (2 + 16 + 128 + 1024 + 8192) checks five
        // slots of $dirty2.
        if (($dirty & 0x12492493) == 306783378 && ($dirty2 & 0x2493) == 9362 && $composer.D()) {
            $composer.S();
        } else {
            // H.d_2.R wraps the transform, item, anchor and selected text id; the gesture handler
            // gets these wrappers, while the drawer gets three of them plus the raw renderItem and
            // anchor.
            f0_2 currentTransform = H.d_2.R(renderItem.transform, $composer);
            f0_2 currentItem = H.d_2.R(renderItem, $composer);
            f0_2 currentAnchor = H.d_2.R(anchor, $composer);
            f0_2 currentSelectedTextId = H.d_2.R(selectedTextId, $composer);
            // targetRatio is boxWidth / boxHeight, so a 60×90 box gives about 0.667 and the canvas
            // is taller than wide.
            float targetRatio = (float) (shape.boxWidth / shape.boxHeight);
            q_2 canvas = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.e(N1.a_2.s(modifier),
                    targetRatio, true), "editor_canvas");
            o0.H_2 measurePolicy = r.p_2.e(T.b_2.h, false);
            int currentCompositeKeyHash = $composer.P_3;
            r0_2 currentCompositionLocalMap = $composer.n();
            q_2 materialized = T.a_2.d($composer, canvas);
            q0.j_2.f_3.getClass();
            q0.n_2 factory = q0.i_2.b;
            if (!($composer.a instanceof H.e_2)) {
                H.d_2.I();
                throw null;
            }
            $composer.a0();
            if ($composer.O) {
                $composer.m(factory);
            } else {
                $composer.j0();
            }
            H.d_2.V($composer, q0.i_2.e, measurePolicy);
            H.d_2.V($composer, q0.i_2.d, currentCompositionLocalMap);
            q0.h_2 setCompositeKeyHash = q0.i_2.f;
            if ($composer.O || !j_2.a($composer.N(), currentCompositeKeyHash)) {
                A.k_2.n(currentCompositeKeyHash, $composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            H.d_2.V($composer, q0.i_2.c, materialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            $composer.X(-580747089);
            if (selectedTextId != null) {
                r.p_2.a(androidx.compose.ui.platform.a_2.a(boxScope.b(), "text_selection_frame"), $composer, 0);
            }
            $composer.q(false);
            q_2 fillModifier = androidx.compose.foundation.layout.c_2.b;
            $composer.X(-580727090);
            int shapeDirty = $dirty & 0x380;
            // The handler is rebuilt when the shape, onTransform, onSelectText, onMoveText,
            // onResizeText, onRotateText, onTextGestureStart, onTextGestureEnd or onGestureEnd
            // slot holds its higher value, or when $composer.g reports any of the four wrappers as
            // changed.
            boolean changed2 = ($dirty & 0x380000) == 1048576 | (shapeDirty == 256 | $composer.g(currentSelectedTextId)
                    | $composer.g(currentItem) | $composer.g(currentAnchor)
                    | (0x1c00000 & $dirty) == 8388608 | ($dirty2 & 0x70) == 32 | ($dirty2 & 0xe) == 4
                    | (0xe000000 & $dirty) == 67108864 | (0x70000000 & $dirty) == 536870912
                    | ($dirty2 & 0x380) == 256 | $composer.g(currentTransform)) | ($dirty2 & 0x1c00) == 2048;
            Object rememberedValue = $composer.N();
            Z_2 empty = H.m_2.a;
            if (changed2 || rememberedValue == empty) {
                rememberedValue = new EditorGestureHandler(shape, currentSelectedTextId, currentItem, onSelectText,
                        onTextGestureStart, currentAnchor, onRotateText, onMoveText, onResizeText, onTextGestureEnd,
                        currentTransform, onTransform, onGestureEnd, null);
                $composer.g0(rememberedValue);
            }
            K1.e_2 tapBlock = (K1.e_2) rememberedValue;
            $composer.q(false);
            k0.i_2 pointerDefaults = k0.x_2.a;
            // SuspendPointerInputElement is keyed by shape.id and bitmap, and the handler instance
            // itself is passed as the block, so a new shape id or bitmap gives the element new
            // keys.
            q_2 gestureTarget = fillModifier.e(new SuspendPointerInputElement(shape.id, bitmap, tapBlock, 4));
            $composer.X(-580527172);
            boolean shapeChanged = shapeDirty == 256;
            // The drawer is rebuilt on a change in bitmap, shape, renderItem, anchor, the three
            // wrappers it uses, or contextMenuInteractive (slot 5, value 131072).
            boolean changed3 = $composer.i(bitmap) | shapeChanged | $composer.i(renderItem) | $composer.i(anchor)
                    | $composer.g(currentItem) | $composer.g(currentSelectedTextId) | $composer.g(currentAnchor)
                    | ($dirty & 0x70000) == 131072;
            Object rememberedValue2 = $composer.N();
            if (changed3 || rememberedValue2 == empty) {
                EditorCanvasDrawer canvasDrawer = new EditorCanvasDrawer(shape, bitmap, currentItem, currentAnchor,
                        contextMenuInteractive, renderItem, anchor, currentSelectedTextId);
                $composer.g0(canvasDrawer);
                rememberedValue2 = canvasDrawer;
            }
            K1.c_2 drawer = (K1.c_2) rememberedValue2;
            $composer.q(false);
            e_2.a(gestureTarget, drawer, $composer, 0);
            $composer.q(true);
        }
        w0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new EditorCanvasRestart(bitmap, renderItem, shape, anchor, selectedTextId,
                    contextMenuInteractive, onTransform, onSelectText, onMoveText, onResizeText, onRotateText,
                    onTextGestureStart, onTextGestureEnd, onGestureEnd, modifier, $changed, $changed1);
        }
    }

    /**
     * Draws an a0.f_2 bitmap through renderImage, aligned by T.b_2.l, at full opacity with no
     * colour filter. The e0.a_2 painter spans the bitmap from offset 0 at its pixel size, has h
     * set to 1, and is rebuilt only when $composer.g(bitmap) returns true.
     */
    public static final void renderBitmapPainter(a0.f_2 bitmap, q_2 modifier, K_2 contentScale, H.r_2 $composer,
            int $changed) {
        T.i_2 center = T.b_2.l;
        boolean changed = $composer.g(bitmap);
        Object rememberedValue = $composer.N();
        if (changed || rememberedValue == H.m_2.a) {
            Bitmap image = bitmap.a;
            long size = N1.a_2.c(image.getWidth(), image.getHeight());
            e0.a_2 bitmapPainter = new e0.a_2(bitmap, 0L, size);
            rememberedValue = bitmapPainter;
            bitmapPainter.h = 1;
            $composer.g0(rememberedValue);
        }
        renderImage((e0.a_2) rememberedValue, modifier, center, contentScale, 1.0F, null, $composer,
                $changed & 0x3ffff0);
    }

    /** Packs the value into the upper 32 bits, leaving the lower 32 bits zero. */
    public static final long packUpper(int value) {
        int ignored = i0.a_2.n;
        // Example: 3 gives 12884901888 (3·2³²); −1 gives 0xFFFFFFFF00000000, because the shift
        // works on the sign-extended long.
        return (long) value << 32 | 0 & 0xffffffffL;
    }

    /**
     * Subtracts delta from both components read by Z.a_2.b and Z.a_2.c, clamps each at 0 and packs
     * them with a.a_2.b, so a delta larger than a component leaves 0 for it rather than a negative
     * size.
     */
    public static final long shrinkSize(float delta, long size) {
        return a.a_2.b(Math.max(0.0F, Z.a_2.b(size) - delta), Math.max(0.0F, Z.a_2.c(size) - delta));
    }

    /**
     * Draws shape through a ShapeLambda in a node given 150 and the box's width-to-height ratio
     * after a.a_2.u with 0.2 and 5.0.
     */
    public static final void renderShapePreview(Shape shape, q_2 modifier, H.r_2 $composer, int $changed) {
        $composer.Y(-1272734431);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(shape) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(modifier) ? 32 : 16;
        }
        if (($dirty & 0x13) == 18 && $composer.D()) {
            $composer.S();
        } else {
            float aspectRatio = a.a_2.u((float) (shape.boxWidth / shape.boxHeight), 0.2F, 5.0F);
            q_2 modifier2 = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.e(modifier, 150),
                    aspectRatio, false);
            $composer.X(315341499);
            // The drawing lambda is rebuilt only when the shape slot holds 4; a modifier change
            // alone keeps the cached ShapeLambda.
            int changed = ($dirty & 0xe) == 4 ? 1 : 0;
            Object rememberedValue = $composer.N();
            if (changed != 0 || rememberedValue == H.m_2.a) {
                rememberedValue = new ShapeLambda(4, shape);
                $composer.g0(rememberedValue);
            }
            K1.c_2 onDraw = (K1.c_2) rememberedValue;
            $composer.q(false);
            e_2.a(modifier2, onDraw, $composer, 0);
        }
        w0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new ComposableRestart($changed, 6, shape, modifier);
        }
    }

    /**
     * Builds the shape picker: title, "btn_my_sizes" button, rows of category chips, then the
     * shapes of the selected category. User-defined shapes come first under their own title; MORE
     * adds only an intro and two creation buttons; other categories list standard shapes grouped
     * by shapeKey, one representative per group with an expand toggle, followed by
     * "btn_other_size".
     */
    public static final void renderShapePicker(UiState state, ConfigSnapshot config, K1.c_2 onSelect, K1.c_2 onDie,
            K1.c_2 onCustomize, K1.c_2 onEdit, K1.c_2 onNew, K1.a_2 onSizes, H.r_2 $composer, int $changed) {
        j_2.e(state, "state");
        j_2.e(config, "config");
        j_2.e(onSelect, "onSelect");
        j_2.e(onDie, "onDie");
        j_2.e(onCustomize, "onCustomize");
        j_2.e(onEdit, "onEdit");
        j_2.e(onNew, "onNew");
        j_2.e(onSizes, "onSizes");
        $composer.Y(-674019175);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.i(state) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.i(config) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // Slot 2 belongs to a fixed true value with no matching parameter, so onSelect starts
            // at slot 3 and onSizes ends at slot 8.
            $dirty |= $composer.h(true) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.i(onSelect) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.i(onDie) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.i(onCustomize) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.i(onEdit) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= $composer.i(onNew) ? 8388608 : 4194304;
        }
        int $dirty1 = (0x6000000 & $changed) == 0 ? $dirty | ($composer.i(onSizes) ? 67108864 : 33554432) : $dirty;
        // Nine lower values sum to 38347922; the body runs when any slot holds its higher value,
        // bit 0 is set or $composer.D() is false, and S() is called otherwise.
        if (($dirty1 & 0x2492493) != 38347922 || !$composer.D()) {
            Context context = (Context) $composer.l(AndroidCompositionLocals_androidKt.b);
            D1.a_2 entries = CardShape.entries;
            ArrayList availableCategories = new ArrayList<>();
            entries.getClass();
            L1.a_2 entryIterator = new L1.a_2(1, entries);
            List shapes;
            // A category is listed when at least one shape in config.shapes maps to it via
            // categoryOf; MORE is listed regardless, and CardShape.entries order is kept. An empty
            // shapes list leaves only MORE.
            categoryLoop:
            while (true) {
                boolean hasNext = entryIterator.hasNext();
                shapes = config.shapes;
                if (!hasNext) {
                    break;
                }
                Object element = entryIterator.next();
                CardShape cat = (CardShape) element;
                if (cat != CardShape.MORE) {
                    if (shapes instanceof Collection && shapes.isEmpty()) {
                        continue;
                    }
                    Iterator shapeIterator = shapes.iterator();
                    do {
                        if (!shapeIterator.hasNext()) {
                            continue categoryLoop;
                        }
                    } while (categoryOf((Shape) shapeIterator.next()) != cat);
                }
                availableCategories.add(element);
            }
            String activeId = state.selectedId;
            CardShape initialCategory;
            // The opening category is that of the shape whose id equals state.selectedId; with no
            // id or no match it is k_2.c0(availableCategories), or ROUND when that is null.
            initial:
            {
                if (activeId != null) {
                    Iterator shapeIterator = shapes.iterator();
                    Object match;
                    do {
                        if (!shapeIterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = shapeIterator.next();
                    } while (!j_2.a(((Shape) match).id, activeId));
                    Shape activeShape = (Shape) match;
                    if (activeShape != null) {
                        initialCategory = categoryOf(activeShape);
                        break initial;
                    }
                }
                initialCategory = (CardShape) k_2.c0(availableCategories);
                if (initialCategory == null) {
                    initialCategory = CardShape.ROUND;
                }
            }
            $composer.X(-1756925846);
            boolean currentCategory = $composer.g(activeId) | $composer.g(availableCategories);
            Object rememberedValue = $composer.N();
            Z_2 empty = H.m_2.a;
            Z_2 policy = Z_2.m;
            // The category state is recreated with initialCategory whenever $composer.g reports
            // the selected id or the category list as changed.
            if (currentCategory || rememberedValue == empty) {
                rememberedValue = H.d_2.N(initialCategory, policy);
                $composer.g0(rememberedValue);
            }
            f0_2 selectedCategory = (f0_2) rememberedValue;
            $composer.q(false);
            // A stored category that is no longer in the list is replaced on this pass with
            // k_2.c0(availableCategories) or ROUND.
            if (!availableCategories.contains((CardShape) selectedCategory.getValue())) {
                CardShape resetCategory = (CardShape) k_2.c0(availableCategories);
                selectedCategory.setValue(resetCategory == null ? CardShape.ROUND : resetCategory);
            }
            $composer.X(-1756919793);
            Object rememberedValue2 = $composer.N();
            // The expanded-group set is created once from x1.u_2.h and not recreated here, so it
            // persists when the category changes; ToggleGroupAction is given this state.
            if (rememberedValue2 == empty) {
                rememberedValue2 = H.d_2.N(x1.u_2.h, policy);
                $composer.g0(rememberedValue2);
            }
            f0_2 expandedShapeGroups = (f0_2) rememberedValue2;
            $composer.q(false);
            M1_2.b(e_2.P(2131362115, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, $composer, 0, 0, 131070);
            T.n_2 companion = T.n_2.b;
            q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            float buttonHeight = 48;
            // $dirty1 >> 24 & 0xe moves onSizes from slot 8 (bits 25–27) to slot 0 for the
            // button's first argument.
            k1_2.e(onSizes,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(fillWidth, buttonHeight,
                    0.0F, 2), "btn_my_sizes"), false, null, null, null, null, null, null,
                    ComposableSingletons.mySizesLabel, $composer, $dirty1 >> 24 & 0xe | 0x30000030, 508);
            $composer.X(-1756908323);
            // Each list yielded by k_2.X(availableCategories, 3) becomes its own row node, emitted
            // with the same node sequence as renderImage.
            Iterator rowIterator = k_2.X(availableCategories, 3).iterator();
            T.h_2 verticalAlignment;
            H.e_2 applier;
            while (true) {
                boolean hasNext = rowIterator.hasNext();
                verticalAlignment = T.b_2.q;
                applier = $composer.a;
                if (!hasNext) {
                    break;
                }
                Iterable rowCategories = (List) rowIterator.next();
                q_2 rowModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                S_2 rowPolicy = Q_2.a(r.k_2.g(8), verticalAlignment, $composer, 6);
                int rowKeyHash = $composer.P_3;
                r0_2 rowLocals = $composer.n();
                q_2 rowMaterialized = T.a_2.d($composer, rowModifier);
                q0.j_2.f_3.getClass();
                q0.n_2 rowFactory = q0.i_2.b;
                if (!(applier instanceof H.e_2)) {
                    H.d_2.I();
                    throw null;
                }
                $composer.a0();
                if ($composer.O) {
                    $composer.m(rowFactory);
                } else {
                    $composer.j0();
                }
                H.d_2.V($composer, q0.i_2.e, rowPolicy);
                H.d_2.V($composer, q0.i_2.d, rowLocals);
                q0.h_2 rowSetKeyHash = q0.i_2.f;
                if ($composer.O || !j_2.a($composer.N(), rowKeyHash)) {
                    A.k_2.n(rowKeyHash, $composer, rowKeyHash, rowSetKeyHash);
                }
                H.d_2.V($composer, q0.i_2.c, rowMaterialized);
                $composer.X(1159973997);
                for (CardShape category : (Iterable<CardShape>) rowCategories) {
                    boolean isSelected = (CardShape) selectedCategory.getValue() == category;
                    $composer.X(-1689210094);
                    // The click action is cached per chip and rebuilt when the category state or
                    // this chip's category changes; isSelected compares the stored category with
                    // this one by identity.
                    boolean changed = $composer.g(selectedCategory) | $composer.g(category);
                    Object rememberedValue3 = $composer.N();
                    if (changed || rememberedValue3 == empty) {
                        rememberedValue3 = new CategorySelectAction(8, category, selectedCategory);
                        $composer.g0(rememberedValue3);
                    }
                    K1.a_2 onCategoryClick = (K1.a_2) rememberedValue3;
                    $composer.q(false);
                    P.a_2 chipLabel = P.f_2.b(-1378722213, new LabelContent(5, category), $composer);
                    // Tags use the lower-cased enum name with Locale.ROOT, such as "cat_round", so
                    // the tag does not depend on the device locale.
                    String lowerName = category.name().toLowerCase(Locale.ROOT);
                    j_2.d(lowerName, "toLowerCase(...)");
                    E.f0_2.c(isSelected, onCategoryClick, chipLabel,
                            androidx.compose.ui.platform.a_2.a(companion, "cat_".concat(lowerName)), false, null, null,
                            null, null, null, null, null, $composer, 384, 0);
                }
                $composer.q(false);
                $composer.q(true);
            }
            $composer.q(false);
            ArrayList shapesIn = new ArrayList<>();
            Iterator userIterator = shapes.iterator();
            while (userIterator.hasNext()) {
                Object element = userIterator.next();
                Shape candidate = (Shape) element;
                // User-defined shapes of the selected category are listed first, each individually
                // and marked selected when its id equals activeId.
                if (candidate.isUserDefined() && categoryOf(candidate) == (CardShape) selectedCategory.getValue()) {
                    shapesIn.add(element);
                }
            }
            $composer.X(-1756889664);
            if (!shapesIn.isEmpty()) {
                String userTitle = e_2.P(2131362208, $composer);
                H_2 titleStyle = ((U1_2) $composer.l(V1_2.a)).i;
                M1_2.b(userTitle, androidx.compose.ui.platform.a_2.a(companion, "user_measures_title"), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 48, 0, 65532);
                for (Shape userShape : (ArrayList<Shape>) shapesIn) {
                    // $dirty1 >> 3 & 0x7ff80 moves onSelect, onDie, onCustomize and onEdit from
                    // slots 3–6 to renderShapeItem's slots 2–5 (bits 7–18) and clears its slots 0
                    // and 1.
                    renderShapeItem(userShape, j_2.a(userShape.id, activeId), onSelect, onDie, onCustomize, onEdit,
                            $composer, $dirty1 >> 3 & 0x7ff80);
                }
            }
            Iterable allShapes = shapes;
            $composer.q(false);
            $composer.X(-1756871642);
            // MORE shows an intro and two NewShapeAction buttons with modes 2 and 3 around onNew,
            // then returns after storing the re-entry object with final argument 0; no standard
            // shapes are listed for it.
            if ((CardShape) selectedCategory.getValue() == CardShape.MORE) {
                String intro = e_2.P(2131362071, $composer);
                H_2 introStyle = ((U1_2) $composer.l(V1_2.a)).l;
                M1_2.b(intro, null, ((g0_2) $composer.l(i0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, introStyle, $composer, 0, 0, 65530);
                q_2 rowModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                S_2 rowPolicy = Q_2.a(r.k_2.g(8), verticalAlignment, $composer, 6);
                int rowKeyHash = $composer.P_3;
                r0_2 rowLocals = $composer.n();
                q_2 rowMaterialized = T.a_2.d($composer, rowModifier);
                q0.j_2.f_3.getClass();
                q0.n_2 rowFactory = q0.i_2.b;
                if (!(applier instanceof H.e_2)) {
                    H.d_2.I();
                    throw null;
                }
                $composer.a0();
                if ($composer.O) {
                    $composer.m(rowFactory);
                } else {
                    $composer.j0();
                }
                H.d_2.V($composer, q0.i_2.e, rowPolicy);
                H.d_2.V($composer, q0.i_2.d, rowLocals);
                q0.h_2 rowSetKeyHash = q0.i_2.f;
                if ($composer.O || !j_2.a($composer.N(), rowKeyHash)) {
                    A.k_2.n(rowKeyHash, $composer, rowKeyHash, rowSetKeyHash);
                }
                H.d_2.V($composer, q0.i_2.c, rowMaterialized);
                $composer.X(1725831888);
                // onNewDirty isolates slot 7 (bits 22–24); 8388608 is its higher value, so both
                // actions are rebuilt only when that slot holds it or on first use.
                int onNewDirty = $dirty1 & 0x1c00000;
                int polygonChanged = onNewDirty == 8388608 ? 1 : 0;
                Object rememberedValue4 = $composer.N();
                if (polygonChanged != 0 || rememberedValue4 == empty) {
                    rememberedValue4 = new NewShapeAction(2, onNew);
                    $composer.g0(rememberedValue4);
                }
                K1.a_2 newPolygon = (K1.a_2) rememberedValue4;
                $composer.q(false);
                k1_2.e(newPolygon,
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(T_2.a(), buttonHeight,
                        0.0F, 2), "btn_new_polygon"), false, null, null, null, null, null, null,
                        ComposableSingletons.newPolygonLabel, $composer, 805306368, 508);
                $composer.X(1725842722);
                int starChanged = onNewDirty == 8388608 ? 1 : 0;
                Object rememberedValue5 = $composer.N();
                if (starChanged != 0 || rememberedValue5 == empty) {
                    rememberedValue5 = new NewShapeAction(3, onNew);
                    $composer.g0(rememberedValue5);
                }
                K1.a_2 newStar = (K1.a_2) rememberedValue5;
                $composer.q(false);
                k1_2.e(newStar,
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(T_2.a(), buttonHeight,
                        0.0F, 2), "btn_new_star"), false, null, null, null, null, null, null,
                        ComposableSingletons.newStarLabel, $composer, 805306368, 508);
                $composer.q(true);
                $composer.q(false);
                w0_2 scope = $composer.u();
                if (scope != null) {
                    scope.d = new ShapePickerRestart(state, config, onSelect, onDie, onCustomize, onEdit, onNew,
                            onSizes, $changed, 0);
                }
                return;
            }
            $composer.q(false);
            ArrayList shapesIn3 = new ArrayList<>();
            for (Object element : allShapes) {
                Shape candidate = (Shape) element;
                // Standard shapes of the selected category, grouped below by shapeKey in
                // first-seen order through the LinkedHashMap.
                if (!candidate.isUserDefined() && categoryOf(candidate) == (CardShape) selectedCategory.getValue()) {
                    shapesIn3.add(element);
                }
            }
            // Groups the standard shapes that share the same size key.
            LinkedHashMap destination = new LinkedHashMap<>();
            for (Object element : shapesIn3) {
                // Two 50×50 shapes both key to "d50.0" and share a group, while a 50×90 shape keys
                // to "w50.0_h90.0".
                String groupKey = shapeKey((Shape) element);
                Object group = destination.get(groupKey);
                if (group == null) {
                    group = new ArrayList<>();
                    destination.put(groupKey, group);
                }
                ((List) group).add(element);
            }
            Iterable groups = (Iterable) destination.values();
            $composer.X(-1756832318);
            // activeFirst is rebuilt when state changes and the two ShapeSortKey selectors are
            // made once; all three go into z1.a_2 and the groups are ordered through k_2.l0.
            boolean changed4 = $composer.i(state);
            Object rememberedValue6 = $composer.N();
            if (changed4 || rememberedValue6 == empty) {
                rememberedValue6 = new ShapeLambda(5, state);
                $composer.g0(rememberedValue6);
            }
            K1.c_2 activeFirst = (K1.c_2) rememberedValue6;
            $composer.q(false);
            $composer.X(-1756829767);
            Object rememberedValue7 = $composer.N();
            if (rememberedValue7 == empty) {
                rememberedValue7 = new ShapeSortKey(13);
                $composer.g0(rememberedValue7);
            }
            K1.c_2 firstSortKey = (K1.c_2) rememberedValue7;
            $composer.q(false);
            $composer.X(-1756828487);
            Object rememberedValue8 = $composer.N();
            if (rememberedValue8 == empty) {
                rememberedValue8 = new ShapeSortKey(14);
                $composer.g0(rememberedValue8);
            }
            K1.c_2 secondSortKey = (K1.c_2) rememberedValue8;
            $composer.q(false);
            K1.c_2[] selectors = {activeFirst, firstSortKey, secondSortKey};
            Iterable sorted = k_2.l0(groups, new z1.a_2(selectors));
            $composer.X(-1756825075);
            for (List sized : (Iterable<List>) sorted) {
                String sizeLabel = shapeKey((Shape) k_2.b0(sized));
                Iterator sizedIterator = sized.iterator();
                Object match;
                // The representative is the group's shape whose id equals activeId, or
                // k_2.b0(sized) when none does, so a selected shape is shown even while its group
                // is collapsed.
                do {
                    if (!sizedIterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = sizedIterator.next();
                } while (!j_2.a(((Shape) match).id, activeId));
                Shape representative = (Shape) match;
                if (representative == null) {
                    representative = (Shape) k_2.b0(sized);
                }
                boolean expanded = ((Set) expandedShapeGroups.getValue()).contains(sizeLabel);
                boolean representativeSelected = j_2.a(representative.id, activeId);
                int itemChanged = $dirty1 >> 3 & 0x7ff80;
                renderShapeItem(representative, representativeSelected, onSelect, onDie, onCustomize, onEdit,
                        $composer, itemChanged);
                $composer.X(-1756812125);
                f0_2 expandedState;
                // Groups of two or more get a "more_cuts_" + sizeLabel toggle showing the hidden
                // count, 2 for a group of three; single-shape groups get no toggle.
                if (sized.size() > 1) {
                    int hiddenCount = sized.size() - 1;
                    $composer.X(1725881707);
                    boolean changed5 = $composer.h(expanded) | $composer.g(sizeLabel);
                    Object rememberedValue9 = $composer.N();
                    if (!changed5 && rememberedValue9 != empty) {
                        expandedState = expandedShapeGroups;
                    } else {
                        rememberedValue9 = new ToggleGroupAction(expanded, sizeLabel,
                                expandedState = expandedShapeGroups);
                        $composer.g0(rememberedValue9);
                    }
                    K1.a_2 onToggle = (K1.a_2) rememberedValue9;
                    $composer.q(false);
                    k1_2.f(onToggle, androidx.compose.ui.platform.a_2.a(companion, "more_cuts_" + sizeLabel), false,
                            null, null, null, null, null, null,
                            P.f_2.b(399548829, new MoreCutsLabel(hiddenCount, expanded), $composer), $composer,
                            805306368, 508);
                } else {
                    expandedState = expandedShapeGroups;
                }
                $composer.q(false);
                $composer.X(-1756788625);
                // An expanded group also lists every other shape, leaving out the representative
                // by id.
                if (expanded) {
                    ArrayList others = new ArrayList<>();
                    Iterator otherIterator = sized.iterator();
                    while (otherIterator.hasNext()) {
                        Object element = otherIterator.next();
                        if (!j_2.a(((Shape) element).id, representative.id)) {
                            others.add(element);
                        }
                    }
                    for (Shape other : (ArrayList<Shape>) others) {
                        renderShapeItem(other, j_2.a(other.id, activeId), onSelect, onDie, onCustomize, onEdit,
                                $composer, itemChanged);
                    }
                }
                $composer.q(false);
                expandedShapeGroups = expandedState;
            }
            $composer.q(false);
            // Outside MORE a full-width "btn_other_size" button follows; its OtherSizeAction is
            // rebuilt when the category state or the onNew slot changes.
            if ((CardShape) selectedCategory.getValue() != CardShape.MORE) {
                $composer.X(-1756773241);
                boolean onNewChanged;
                if (($dirty1 & 0x1c00000) == 8388608) {
                    onNewChanged = true;
                } else {
                    onNewChanged = false;
                }
                boolean changed6 = $composer.g(selectedCategory) | onNewChanged;
                Object rememberedValue10 = $composer.N();
                if (changed6 || rememberedValue10 == empty) {
                    rememberedValue10 = new OtherSizeAction(onNew, selectedCategory, 1);
                    $composer.g0(rememberedValue10);
                }
                K1.a_2 onOtherSize = (K1.a_2) rememberedValue10;
                $composer.q(false);
                k1_2.e(onOtherSize,
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(companion,
                        1.0F), buttonHeight, 0.0F, 2), "btn_other_size"), false, null, null, null, null, null, null,
                        ComposableSingletons.otherSizeLabel, $composer, 805306416, 508);
            }
        } else {
            $composer.S();
        }
        w0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new ShapePickerRestart(state, config, onSelect, onDie, onCustomize, onEdit, onNew, onSizes,
                    $changed, 1);
        }
    }

    /**
     * Shows a title and the status text tagged "license_status"; for ACTIVE it adds an expiry line
     * and a serial line, each a formatted string when the value is non-null and a fixed string
     * otherwise.
     */
    public static final void renderLicenseInfo(LicenseUiState state, H.r_2 composer, int i) {
        j_2.e(state, "state");
        composer.Y(336893801);
        // Only one slot here: the body is bypassed when the masked bits & 3 equal 2 and
        // $composer.D() returns true.
        if ((((i & 6) == 0 ? (composer.g(state) ? 4 : 2) | i : i) & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            T.n_2 companion = T.n_2.b;
            q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            S_2 columnPolicy = Q_2.a(r.k_2.g(8), T.b_2.q, composer, 6);
            int currentCompositeKeyHash = composer.P_3;
            r0_2 localMap = composer.n();
            q_2 materialized = T.a_2.d(composer, fillMaxWidth);
            q0.j_2.f_3.getClass();
            q0.n_2 factory = q0.i_2.b;
            boolean validApplier = composer.a instanceof H.e_2;
            String serialText = null;
            if (!validApplier) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            H.d_2.V(composer, q0.i_2.e, columnPolicy);
            H.d_2.V(composer, q0.i_2.d, localMap);
            q0.h_2 setCompositeKeyHash = q0.i_2.f;
            if (composer.O || !j_2.a(composer.N(), currentCompositeKeyHash)) {
                A.k_2.n(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            H.d_2.V(composer, q0.i_2.c, materialized);
            String title = e_2.P(2131361987, composer);
            a1_2 typographyLocal = V1_2.a;
            M1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((U1_2) composer.l(typographyLocal)).m, composer, 0, 0, 65534);
            LicenseStatus status = state.status;
            String statusText = statusLabel(status, composer);
            H_2 statusStyle = ((U1_2) composer.l(typographyLocal)).j;
            M1_2.b(statusText, androidx.compose.ui.platform.a_2.a(companion, "license_status"), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 48, 0, 65532);
            composer.q(true);
            composer.X(1899881302);
            composer.q(false);
            if (status == LicenseStatus.ACTIVE) {
                String expiry = state.expiry;
                String expiryText;
                if (expiry != null) {
                    composer.X(-1232791097);
                    expiryText = e_2.Q(2131362000, new Object[]{expiry}, composer);
                    composer.q(false);
                } else {
                    composer.X(-1232699275);
                    expiryText = e_2.P(2131361978, composer);
                    composer.q(false);
                }
                M1_2.b(expiryText,
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.l(companion, 0.0F, 4,
                        0.0F, 0.0F, 13), "license_expiry"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 48, 0, 131068);
                composer.X(1899905911);
                String serial = state.serial;
                if (serial != null) {
                    // serialText starts null, so a missing serial falls through to the fixed
                    // resource string below.
                    serialText = e_2.Q(2131361985, new Object[]{serial}, composer);
                }
                composer.q(false);
                composer.X(1899905389);
                String serialLabel = serialText == null ? e_2.P(2131361986, composer) : serialText;
                composer.q(false);
                M1_2.b(serialLabel, androidx.compose.ui.platform.a_2.a(companion, "license_serial"), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
            }
        }
        w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LicenseInfoRestart(i, 0, state);
        }
    }

    /**
     * Packs cuts of width cutW in rows whose odd rows are shifted by half a cell, rows √3/2 of a
     * cell apart, and centres the block horizontally. Example: area 190×262, cutW 60, gap 5: cell
     * 65, stride 32.5, even rows hold 3 and odd rows 2, row step ≈ 56.29, 4 rows and 10 slots.
     */
    public static FitResult staggeredRowsLayout(double paperW, double paperH, Area area, double cutW, double gap,
            RulerSide taper) {
        double cellW = cutW + gap;
        double stride = cellW / 2.0;
        int evenRows = countRows(area.width, cutW, cellW, 0.0);
        int oddRows = countRows(area.width, cutW, cellW, stride);
        Distribution distribution = Distribution.STAGGERED_ROWS;
        // Both row kinds must fit at least once; otherwise the result is empty with 0 columns and
        // 0 rows.
        if (evenRows >= 1 && oddRows >= 1) {
            double dr = cellW * cellW - stride * stride;
            double rowStep = Math.sqrt(dr < 0.0 ? 0.0 : dr);
            // maxRow counts rows whose cut fits in the height: floor((262 − 60) / 56.29) + 1 = 4
            // in the example, and it is clamped at 0.
            int maxRow = (int) Math.floor((area.height - cutW) / rowStep + 1e-09) + 1;
            if (maxRow < 0) {
                maxRow = 0;
            }
            ArrayList slots = new ArrayList<>();
            double maxX = 0.0;
            for (int row = 0; row < maxRow; row++) {
                int parity = row % 2;
                int perRow = parity == 0 ? evenRows : oddRows;
                double shift = parity == 0 ? 0.0 : stride;
                for (int col = 0; col < perRow; col++) {
                    double rx = col * cellW + shift;
                    slots.add(new Placement(rx, row * rowStep));
                    maxX = Math.max(maxX, rx + cutW);
                }
            }
            // maxX is the right edge of the widest row, 190 in the example from the even rows, so
            // x0 centres the whole block; rows start at area.y without vertical centring.
            double x0 = (area.width - maxX) / 2.0 + area.x;
            ArrayList placed = new ArrayList<>(x1.m_2.U(slots));
            for (Placement local : (ArrayList<Placement>) slots) {
                placed.add(new Placement(local.x + x0, local.y + area.y));
            }
            placed.size();
            // columns reports the larger per-row count and both cut sizes are cutW, so a staggered
            // layout treats each cut as cutW by cutW.
            return buildLayout(paperW, paperH, area, Math.max(evenRows, oddRows), maxRow, cutW, cutW, placed,
                    distribution, taper);
        }
        return buildLayout(paperW, paperH, area, 0, 0, cutW, cutW, x1.s_2.h, distribution, taper);
    }

    /**
     * Mirror of staggeredRowsLayout with axes swapped: columns along the width sit √3/2 of a cell
     * apart, odd columns shift down by half a cell, and the block is centred vertically while
     * columns start at area.x.
     */
    public static FitResult staggeredColumnsLayout(double paperW, double paperH, Area area, double cutW, double gap,
            RulerSide taper) {
        double cellH = cutW + gap;
        double stride = cellH / 2.0;
        int evenCols = countRows(area.height, cutW, cellH, 0.0);
        int oddCols = countRows(area.height, cutW, cellH, stride);
        Distribution distribution = Distribution.STAGGERED_COLS;
        if (evenCols >= 1 && oddCols >= 1) {
            double dc = cellH * cellH - stride * stride;
            double colStep = Math.sqrt(dc < 0.0 ? 0.0 : dc);
            // In the same example area (190 wide, 262 high), cutW 60 and gap 5: even columns hold
            // floor(202/65) + 1 = 4, odd ones floor(169.5/65) + 1 = 3, and floor(130/56.29) + 1 =
            // 3 columns fit, giving 11 slots.
            int maxCol = (int) Math.floor((area.width - cutW) / colStep + 1e-09) + 1;
            if (maxCol < 0) {
                maxCol = 0;
            }
            ArrayList slots = new ArrayList<>();
            double maxY = 0.0;
            for (int col = 0; col < maxCol; col++) {
                int parity = col % 2;
                int perCol = parity == 0 ? evenCols : oddCols;
                double shift = parity == 0 ? 0.0 : stride;
                for (int row = 0; row < perCol; row++) {
                    double ry = row * cellH + shift;
                    slots.add(new Placement(col * colStep, ry));
                    maxY = Math.max(maxY, ry + cutW);
                }
            }
            double y0 = (area.height - maxY) / 2.0 + area.y;
            ArrayList placed = new ArrayList<>(x1.m_2.U(slots));
            for (Placement local : (ArrayList<Placement>) slots) {
                placed.add(new Placement(local.x + area.x, local.y + y0));
            }
            placed.size();
            return buildLayout(paperW, paperH, area, maxCol, Math.max(evenCols, oddCols), cutW, cutW, placed,
                    distribution, taper);
        }
        return buildLayout(paperW, paperH, area, 0, 0, cutW, cutW, x1.s_2.h, distribution, taper);
    }

    /**
     * Counts cuts of size cutSize that fit in slice when the first starts at offset segments and
     * each next one is slot further: floor((slice − segments − cutSize) / slot) + 1. Slice 190,
     * cut 60, slot 65 gives 3 with offset 0 and 2 with offset 32.5.
     */
    public static int countRows(double slice, double cutSize, double slot, double segments) {
        double rows = (slice - segments) - cutSize;
        // A remainder below −1e-9 means not even one cut fits and gives 0; a remainder of exactly
        // 0 still gives 1.
        if (rows < -1.0E-9d) {
            return 0;
        }
        return ((int) Math.floor((rows / slot) + 1.0E-9d)) + 1;
    }

    /**
     * Copies tree's children into builder recursively: an f0.s_2 child becomes an f0.f_2 with its
     * fields copied, an f0.o_2 child becomes an f0.b_2 with its fields and children copied, and
     * each copy goes to builder.e at the index it had in tree. Other child types are skipped.
     */
    public static final void copyChildren(f0.b_2 builder, f0.o_2 tree) {
        int size = tree.q.size();
        for (int index = 0; index < size; index++) {
            f0.q_2 originalChild = (f0.q_2) tree.q.get(index);
            if (originalChild instanceof f0.s_2) {
                f0.f_2 clone2 = new f0.f_2();
                f0.s_2 leaf = (f0.s_2) originalChild;
                clone2.d = leaf.i;
                clone2.n = true;
                // Each field copy is followed by c() on the clone; the copies into f_3, h, i and j
                // also set o to true, and those into k, l and m set p to true.
                clone2.c();
                clone2.s.f(leaf.j);
                clone2.c();
                clone2.c();
                clone2.b = leaf.k;
                clone2.c();
                clone2.c = leaf.l;
                clone2.c();
                clone2.g = leaf.m_3;
                clone2.c();
                clone2.e = leaf.n;
                clone2.c();
                clone2.f_3 = leaf.o;
                clone2.o = true;
                clone2.c();
                clone2.h = leaf.p;
                clone2.o = true;
                clone2.c();
                clone2.i = leaf.q;
                clone2.o = true;
                clone2.c();
                clone2.j = leaf.r;
                clone2.o = true;
                clone2.c();
                clone2.k = leaf.s;
                clone2.p = true;
                clone2.c();
                clone2.l = leaf.t;
                clone2.p = true;
                clone2.c();
                clone2.m = leaf.u;
                clone2.p = true;
                clone2.c();
                builder.e(index, clone2);
            } else if (originalChild instanceof f0.o_2) {
                f0.b_2 clone = new f0.b_2();
                f0.o_2 group = (f0.o_2) originalChild;
                clone.k = group.h;
                clone.c();
                clone.l = group.i;
                clone.s = true;
                clone.c();
                clone.o = group.l;
                clone.s = true;
                clone.c();
                clone.p = group.m;
                clone.s = true;
                clone.c();
                clone.q = group.n;
                clone.s = true;
                clone.c();
                clone.r = group.o;
                clone.s = true;
                clone.c();
                clone.m = group.j;
                clone.s = true;
                clone.c();
                clone.n = group.k;
                clone.s = true;
                clone.c();
                clone.f = group.p;
                clone.g = true;
                clone.c();
                // The subtree is filled before the clone is passed to builder.e, so builder
                // receives a complete group.
                copyChildren(clone, group);
                builder.e(index, clone);
            }
        }
    }

    /**
     * Returns a new template Shape with id "tpl" for each CardShape ordinal 0 to 5: CIRCLE, two
     * ROUNDED_RECT templates with different sizes and a zero corner argument, ELLIPSE, HEART and a
     * POLYGON built with Integer 6; any other ordinal throws t_2.
     */
    public static final Shape templateShape(CardShape category) {
        j_2.e(category, "category");
        int ordinal = category.ordinal();
        Shape shape;
        if (ordinal != 0) {
            ShapeType roundedRect = ShapeType.ROUNDED_RECT;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                throw new t_2();
                            }
                            shape = new Shape("tpl", ShapeType.POLYGON, 50.0, 50.0, 60.0, 60.0, Double.valueOf(2.0), "",
                                    false, null, null, null, null, Integer.valueOf(6), null, null, 0.0, null, 187904);
                        } else {
                            shape = new Shape("tpl", ShapeType.HEART, 53.0, 57.5, 63.0, 67.5, null, "", false, null,
                                    null, null, null, null, null, null, 0.0, null, 261632);
                        }
                    } else {
                        shape = new Shape("tpl", ShapeType.ELLIPSE, 45.0, 65.0, 57.0, 81.0, null, "", false, null, null,
                                null, null, null, null, null, 0.0, null, 261632);
                    }
                } else {
                    shape = new Shape("tpl", roundedRect, 50.0, 90.0, 60.0, 104.0, Double.valueOf(0.0), "", false, null,
                            null, null, null, null, null, null, 0.0, null, 261632);
                }
            } else {
                shape = new Shape("tpl", roundedRect, 50.0, 50.0, 63.0, 63.0, Double.valueOf(0.0), "", false, null,
                        null, null, null, null, null, null, 0.0, null, 261632);
            }
        } else {
            shape = new Shape("tpl", ShapeType.CIRCLE, 50.0, 50.0, 60.0, 60.0, null, "", false, null, null, null, null,
                    null, null, null, 0.0, null, 261632);
        }
        return shape;
    }

    /**
     * Sums products over the length of first, so second needs at least that many entries; an empty
     * first gives 0.
     */
    public static final float dot(float[] first, float[] second) {
        int length = first.length;
        float sum = 0.0F;
        for (int index = 0; index < length; index++) {
            sum += first[index] * second[index];
        }
        return sum;
    }

    /**
     * Reads AndroidCompositionLocals_androidKt.a and then .b from the composer and returns the
     * Resources of the Context found under b; the first read's value is discarded.
     */
    public static final Resources resources(H.r_2 composer) {
        composer.l(AndroidCompositionLocals_androidKt.a);
        return ((Context) composer.l(AndroidCompositionLocals_androidKt.b)).getResources();
    }

    /** Point moved from {@code from} toward {@code to} by the distance, at most half of the segment. */
    public static final Point moveToward(Point from, Point to, double distance) {
        double dx = to.x - from.x;
        double toY = to.y;
        double fromY = from.y;
        double dy = toY - fromY;
        double length = Math.hypot(dx, dy);
        double fromX = from.x;
        // Points closer than 0.0001 return a copy of from, so coincident vertices do not divide by
        // a near-zero length.
        if (length <= 0.0001) {
            return new Point(fromX, fromY);
        }
        double fraction = distance / length;
        // Capping the fraction at 0.5 keeps the result on the first half of the segment: from
        // (0,0) toward (10,0), distance 3 gives (3,0) and distance 8 gives (5,0).
        if (fraction > 0.5) {
            fraction = 0.5;
        }
        return new Point(dx * fraction + fromX, dy * fraction + fromY);
    }

    /**
     * Gives "d" + width when width and height differ by less than 0.01 and "w" + width + "_h" +
     * height otherwise, using Java's double text: 50×50 gives "d50.0" and 50×90 gives
     * "w50.0_h90.0".
     */
    public static final String shapeKey(Shape shape) {
        double width = shape.width;
        double height = shape.height;
        double difference = Math.abs(width - height);
        double keyWidth = shape.width;
        return difference < 0.01 ? "d" + keyWidth : "w" + keyWidth + "_h" + height;
    }

    /**
     * Shows a chip tagged "license_chip" inside a box, with a LabelContent(0, state) label and
     * onClick; the box and the chip each get the 48 value through c_2.g.
     */
    public static final void renderLicenseChip(LicenseUiState state, K1.a_2 onClick, H.r_2 composer, int $changed) {
        j_2.e(state, "state");
        j_2.e(onClick, "onClick");
        composer.Y(1538211764);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.g(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.i(onClick) ? 32 : 16;
        }
        if (($dirty & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            T.n_2 companion = T.n_2.b;
            float minHeight = 48;
            q_2 chipModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(companion,
                    minHeight, 0.0F, 2), "license_chip");
            o0.H_2 measurePolicy = r.p_2.e(T.b_2.h, false);
            int keyHash = composer.P_3;
            r0_2 localMap = composer.n();
            q_2 materialized = T.a_2.d(composer, chipModifier);
            q0.j_2.f_3.getClass();
            q0.n_2 factory = q0.i_2.b;
            if (!(composer.a instanceof H.e_2)) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            H.d_2.V(composer, q0.i_2.e, measurePolicy);
            H.d_2.V(composer, q0.i_2.d, localMap);
            q0.h_2 setKeyHash = q0.i_2.f;
            if (composer.O || !j_2.a(composer.N(), keyHash)) {
                A.k_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            H.d_2.V(composer, q0.i_2.c, materialized);
            // $dirty >> 3 & 0xe moves onClick's slot (bits 4–6) into slot 0 for E.f0_2.a's first
            // argument.
            E.f0_2.a(onClick, P.f_2.b(464366941, new LabelContent(0, state), composer),
                    androidx.compose.foundation.layout.c_2.g(companion, minHeight, 0.0F, 2), false, null, null, null,
                    null, null, null, null, composer, $dirty >> 3 & 0xe | 0x1b0, 0);
            composer.q(true);
        }
        w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableRestart(state, onClick, $changed, 1);
        }
    }

    /**
     * Never returns normally; leastSquaresFit still follows its call with throw null so that
     * branch ends visibly.
     */
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Draws one shape row tagged "shape_" + shape.id, clickable across the full width through
     * ShapeClickAction to call onSelect with the shape, with content from ShapeItemContent built
     * from the selection flag, the callbacks and categoryOf(shape).
     */
    public static final void renderShapeItem(Shape shape, boolean selected, K1.c_2 onSelect, K1.c_2 onDie,
            K1.c_2 onCustomize, K1.c_2 onEdit, H.r_2 $composer, int $changed) {
        $composer.Y(-602467940);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(shape) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(selected) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.i(onSelect) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.i(onDie) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.i(onCustomize) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.i(onEdit) ? 131072 : 65536;
        }
        // 0x12493 against 74898 checks bit 0 and the six slots, as in renderSection.
        if ((0x12493 & $dirty) == 74898 && $composer.D()) {
            $composer.S();
        } else {
            CardShape category = categoryOf(shape);
            q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(T.n_2.b, 1.0F);
            $composer.X(-1734561147);
            // The click action is rebuilt only when the onSelect slot holds 256 or the shape slot
            // holds 4.
            int changed = (($dirty & 0x380) == 256 ? 1 : 0) | (($dirty & 0xe) != 4 ? 0 : 1);
            Object rememberedValue = $composer.N();
            if (changed != 0 || rememberedValue == H.m_2.a) {
                rememberedValue = new ShapeClickAction(onSelect, shape, 0);
                $composer.g0(rememberedValue);
            }
            K1.a_2 onClick = (K1.a_2) rememberedValue;
            $composer.q(false);
            k1_2.c(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.d(fillWidth, false, null, onClick,
                    7), "shape_" + shape.id), null, null, null, null,
                    P.f_2.b(864333582, new ShapeItemContent(selected, onSelect, shape, category, onCustomize, onDie,
                    onEdit), $composer), $composer, 196608);
        }
        w0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new ShapeItemRestart(shape, selected, onSelect, onDie, onCustomize, onEdit, $changed);
        }
    }

    public static final void throwInvalidState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Calls holder, cast to Q.c_2, with key and a content lambda holding index, key and itemScope;
     * it is bypassed when the four slots give 1170 under mask 0x493 and $composer.D() is true.
     */
    public static final void renderKeyedItem(s.j_2 itemScope, Object holder, int index, Object key, H.r_2 $composer,
            int $changed) {
        $composer.Y(1439843069);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(itemScope) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(holder) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.e(index) ? 256 : 128;
        }
        if (((($changed & 0xc00) == 0 ? $dirty | ($composer.g(key) ? 2048 : 1024) : $dirty) & 0x493) == 1170
                && $composer.D()) {
            $composer.S();
        } else {
            ((Q.c_2) holder).a(key, P.f_2.b(980966366, new E.J1_2(index, key, itemScope), $composer), $composer, 48);
        }
        w0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new O0.d_2(itemScope, holder, index, key, $changed);
        }
    }

    /**
     * Copies status, expiry, serial and detail into a LicenseUiState in that constructor order and
     * sets the loading flag only when status is LOADING.
     */
    public static final LicenseUiState toLicenseUiState(LicenseState licenseState) {
        LicenseStatus loading = LicenseStatus.LOADING;
        LicenseStatus status = licenseState.status;
        boolean isLoading = status == loading;
        String serial = licenseState.serial;
        String detail = licenseState.detail;
        String expiry = licenseState.expiry;
        return new LicenseUiState(status, expiry, serial, detail, isLoading);
    }

    /**
     * Returns G_2.b when either point cannot be resolved, and the end is only resolved after the
     * start succeeds. The result spans from the smaller start to the larger end of the two
     * results.
     */
    public static final long resolveRange(X_2 state, Z.d_2 startRect, Z.d_2 endRect, int granularity) {
        long startRange = resolveOffset(state, startRect, granularity);
        long result;
        if (G_2.b(startRange)) {
            result = G_2.b;
        } else {
            long endRange = resolveOffset(state, endRect, granularity);
            if (G_2.b(endRange)) {
                result = G_2.b;
            } else {
                // The code reads the upper 32 bits of each range as its start and the lower 32 as
                // its end: ranges (3, 7) and (10, 12) combine to min(3, 10) = 3 and max(12, 7) =
                // 12.
                int startOffset = (int) (startRange >> 32);
                int min = Math.min(startOffset, (int) (endRange >> 32));
                int endOffset = (int) (endRange & 0xffffffffL);
                result = d0.c_2.h(min, Math.max(endOffset, (int) (startRange & 0xffffffffL)));
            }
        }
        return result;
    }

    /** Converts the value, read as unsigned 64-bit, to a double. */
    public static final double toUnsignedDouble(long value) {
        // value >>> 11 leaves at most 53 bits, which a double holds exactly, and the low 11 bits
        // are added back; −1L gives 1.8446744073709552E19, 2⁶⁴ − 1 rounded, instead of −1.
        return (double) (value >>> 11) * 2048 + (value & 0x7ffL);
    }

    /**
     * Compares layout.a at offset with layout.a at offset − 1 when offset is neither
     * layout.h(line) nor layout.d(line, false); at those two positions it compares
     * layout.i(offset) with layout.a(offset) instead, so offset − 1 is not read there.
     */
    public static final boolean isDirectionBoundary(E_2 layout, int offset) {
        int line = layout.e(offset);
        return offset != layout.h(line) && offset != layout.d(line, false) ? layout.a(offset) != layout.a(offset - 1)
                : layout.i(offset) != layout.a(offset);
    }

    /**
     * Feeds a pointer change into the two sample buffers of tracker, clearing both first when
     * k0.q_2.a(change) holds. Unless k0.q_2.c reports a release, it adds each historical position
     * with its own time and then the current position at change.b; tracker.c ends at the latest
     * uptime on every call.
     */
    public static final void addPointerChange(l0.b_2 tracker, k0.s_2 change) {
        if (k0.q_2.a(change)) {
            b1.q_2 xSamples = tracker.a;
            l0.a_2[] xEntries = (l0.a_2[]) xSamples.e;
            // Clearing zeroes the entry arrays and resets each counter d, so later samples start
            // from empty buffers.
            x1.j_2.c0(xEntries, 0, xEntries.length);
            xSamples.d = 0;
            b1.q_2 ySamples = tracker.b;
            l0.a_2[] yEntries = (l0.a_2[]) ySamples.e;
            x1.j_2.c0(yEntries, 0, yEntries.length);
            ySamples.d = 0;
            tracker.c = 0L;
        }
        boolean released = k0.q_2.c(change);
        long uptime = change.b;
        if (!released) {
            List history = change.k;
            if (history == null) {
                history = x1.s_2.h;
            }
            int size = history.size();
            for (int index = 0; index < size; index++) {
                k0.d_2 historical = (k0.d_2) history.get(index);
                long time = historical.a;
                long position = historical.c;
                tracker.a.a(Z.c_2.e(position), time);
                tracker.b.a(Z.c_2.f(position), time);
            }
            long currentPosition = change.l;
            tracker.a.a(Z.c_2.e(currentPosition), uptime);
            tracker.b.a(Z.c_2.f(currentPosition), uptime);
        }
        // Samples are dropped when the pointer is lifted after a pause longer than 40 ms.
        if (k0.q_2.c(change) && uptime - tracker.c > 40L) {
            b1.q_2 xSamples = tracker.a;
            l0.a_2[] xEntries = (l0.a_2[]) xSamples.e;
            x1.j_2.c0(xEntries, 0, xEntries.length);
            xSamples.d = 0;
            b1.q_2 ySamples = tracker.b;
            l0.a_2[] yEntries = (l0.a_2[]) ySamples.e;
            x1.j_2.c0(yEntries, 0, yEntries.length);
            ySamples.d = 0;
            tracker.c = 0L;
        }
        // Stored after the release check so that check compares with the previous call's time: a
        // previous call at 1000 ms and a release at 1050 ms clears the buffers.
        tracker.c = uptime;
    }

    /**
     * Adds exception to error's suppressed list, skipping the case where both are the same object,
     * which Throwable.addSuppressed rejects. When F1.a_2.a reports an SDK below 19 it calls the
     * Method in E1.a_2.a if present; any Throwable raised on the way leaves unchecked through
     * rethrow.
     */
    public static void addSuppressedSafely(Throwable error, Throwable exception) {
        try {
            j_2.e(error, "<this>");
            j_2.e(exception, "exception");
            if (error != exception) {
                Integer sdkVersion = F1.a_2.a;
                if (sdkVersion != null && sdkVersion.intValue() < 19) {
                    Method addSuppressed = E1.a_2.a;
                    if (addSuppressed != null) {
                        addSuppressed.invoke(error, exception);
                    }
                } else {
                    error.addSuppressed(exception);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** True when the summed movement between consecutive pointers is larger along x than along y. */
    public static final boolean isHorizontalDrag(ArrayList changes) {
        // Fewer than two pointers count as horizontal. The deltas are absolute coordinate
        // differences between neighbouring pointers in list order, combined with Z.c_2.i; a tie
        // between the two totals, such as (10, 10), returns false.
        int size = changes.size();
        boolean horizontal = true;
        if (size < 2) {
            return true;
        }
        List deltas;
        if (changes.size() != 0 && changes.size() != 1) {
            ArrayList pairDeltas = new ArrayList<>();
            deltas = pairDeltas;
            Object previous = changes.get(0);
            int lastIndex = l_2.Q(changes);
            int index = 0;
            while (index < lastIndex) {
                index++;
                Object current = changes.get(index);
                x0.l_2 currentChange = (x0.l_2) current;
                x0.l_2 previousChange = (x0.l_2) previous;
                long delta = N1.a_2.d(Math.abs(Z.c_2.e(previousChange.e().b()) - Z.c_2.e(currentChange.e().b())),
                        Math.abs(Z.c_2.f(previousChange.e().b()) - Z.c_2.f(currentChange.e().b())));
                pairDeltas.add(new Z.c_2(delta));
                previous = current;
            }
        } else {
            deltas = x1.s_2.h;
        }
        long total;
        if (deltas.size() == 1) {
            total = ((Z.c_2) k_2.b0(deltas)).a;
        } else {
            if (deltas.isEmpty()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            Object accumulator = k_2.b0(deltas);
            int lastIndex = l_2.Q(deltas);
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    long next = ((Z.c_2) deltas.get(index)).a;
                    long sum = Z.c_2.i(((Z.c_2) accumulator).a, next);
                    accumulator = new Z.c_2(sum);
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
            total = ((Z.c_2) accumulator).a;
        }
        float dx = Z.c_2.e(total);
        return !(Z.c_2.f(total) < dx) ? false : horizontal;
    }

    /**
     * Maps type ordinals to categories: 0 ROUND, 1 OVAL, 2 SQUARE when width and height differ by
     * less than 0.01 and RECT otherwise, 3 HEART, 4 and 5 MORE; any other ordinal throws t_2. The
     * 0.01 tolerance matches shapeKey, so a SQUARE's group key always starts with "d".
     */
    public static final CardShape categoryOf(Shape shape) {
        j_2.e(shape, "shape");
        int ordinal = shape.type.ordinal();
        CardShape category;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4 && ordinal != 5) {
                            throw new t_2();
                        }
                        category = CardShape.MORE;
                    } else {
                        category = CardShape.HEART;
                    }
                } else {
                    category = Math.abs(shape.width - shape.height) < 0.01 ? CardShape.SQUARE : CardShape.RECT;
                }
            } else {
                category = CardShape.OVAL;
            }
        } else {
            category = CardShape.ROUND;
        }
        return category;
    }

    /**
     * Checks bounds before order: fromIndex −1 with toIndex −5 throws IndexOutOfBoundsException,
     * not IllegalArgumentException, while fromIndex 5, toIndex 3, size 10 throws
     * IllegalArgumentException. Equal indices, an empty range, pass.
     */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(L_2.a("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
        }
    }

    /**
     * Returns a boolean state that starts false and is created once; the q.f_2 holding
     * interactionSource and that state is rebuilt as decided below and handed to H.d_2.f with
     * interactionSource as key.
     */
    public static final f0_2 collectPressState(q.j_2 interactionSource, H.r_2 $composer, int $changed) {
        Object rememberedValue = $composer.N();
        Z_2 empty = H.m_2.a;
        if (rememberedValue == empty) {
            rememberedValue = H.d_2.N(Boolean.FALSE, Z_2.m);
            $composer.g0(rememberedValue);
        }
        f0_2 pressed = (f0_2) rememberedValue;
        // Java's & binds tighter than ^; for slot value 0, 0 ^ 6 = 6 exceeds 4, so
        // g(interactionSource) decides; slot 2 gives 4 and keeps the cached object, while slot 4
        // gives 2 but rebuilds through the second clause.
        int changed = ($changed & 0xe ^ 6) > 4 && $composer.g(interactionSource) || ($changed & 6) == 4 ? 1 : 0;
        Object rememberedEffect = $composer.N();
        if (changed != 0 || rememberedEffect == empty) {
            rememberedEffect = new q.f_2(interactionSource, pressed, null);
            $composer.g0(rememberedEffect);
        }
        H.d_2.f($composer, (K1.e_2) rememberedEffect, interactionSource);
        return pressed;
    }

    public abstract Object readState(p0.h_2 source);

    public abstract void launch(Context context, Object input);

    public abstract Object parseResult(Intent intent, int resultCode);

    public abstract boolean canRead(p0.h_2 source);

    public abstract Intent createIntent(Context context, Object input);

    /**
     * Generic throw that lets a checked Throwable leave addSuppressedSafely without a throws
     * clause; it never returns, so the caller writes throw rethrow(...) to end the branch.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
