/*
 * Holds standalone helpers for Compose screens and text input: an unsigned long to double
 * conversion, two lazy layout composables that fill in defaults, two walks over a layout node's
 * modifier chain, conversion of an editing value to ExtractedText, default resolution of a text
 * style, and a lookup of the current resources. Both composables follow one pattern. They merge
 * changed with per-argument checks, skip when the mask test and B() allow it, and end by handing
 * the scope from t() an object built from their arguments. The node walks share one traversal.
 * resolveTextStyle shares the locale cache G0.c_2.a across all callers, guarded by its own lock.
 */
package analytics.event;

import H.V_2;
import H.b0_2;
import H.l_2;
import H.s0;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import T.p_2;
import a0.M_2;
import android.content.Context;
import android.content.res.Resources;
import android.os.LocaleList;
import android.view.inputmethod.ExtractedText;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.screens.ScreenComposables;
import java.util.ArrayList;
import java.util.Locale;
import m.y_2;
import p.m_2;
import q0.n_2;
import r.X_2;
import r.h_2;
import r0.h0_2;
import s.v_2;
import t.D_2;
import t.w_2;
import z0.A_2;
import z0.B_2;
import z0.G_2;
import z0.H_2;
import z0.t_2;

/**
 * Compose and Kotlin library internals that R8 merged into ComposeScreensKt (ULong.toDouble,
 * LazyColumn, LazyLayout, the semantics node walks, ExtractedText for the input method,
 * TextStyle.resolveDefaults and LocalContext resources), moved here from ComposeScreensKt.java as
 * they were. Nothing in the app calls them, and they reach Compose 1.7.6 internals under R8 names
 * that the public library does not expose, so this file is left out of the build.
 */
public abstract class ComposeScreensLibraryCopies {
   // Converts a long read as an unsigned 64-bit value to double.
   public static final double longToUnitDouble(long value) {
      // A plain cast would read any value with the top bit set as negative. The upper 53 bits fit
      // a double's mantissa exactly, so they are scaled back by 2048 and the low 11 bits added,
      // with one rounding at the end. Example: -1L gives (2^53 - 1) * 2048 + 2047, which is about
      // 1.8446744073709552E19.
      return (double) (value >>> 11) * 2048 + (value & 0x7ffL);
   }

   /**
    * Lazy list wrapper that fills in default padding, alignment and fling before delegating to
    * ScreenComposables.LazyList.
    */
   public static final void ShapeCardSection(p_2 modifier, v_2 state, X_2 contentPadding, h_2 arrangement, T.f_2 alignment,
         m_2 flingBehavior, boolean scrollEnabled, N1.c_2 content, H.p_2 composer, int changed) {
      composer.V(-740714857);
      // dirty adds one result per tracked argument, 32 or 16 for state and 67108864 or 33554432
      // for content, and always ORs in 0xcb0d80. Example: with changed 0x2002 and both checks
      // false, the masked dirty is 0x2002 + 16 + 33554432 + the constant's bits 0x490480 =
      // 38347922, so the skip test can pass. If changed lacks 16, a true from f(state) gives 32
      // instead and the test fails.
      int dirty = changed | (composer.f(state) ? 32 : 16) | 0xcb0d80 | (composer.h(content) ? 67108864 : 33554432);
      X_2 padding;
      T.f_2 align;
      m_2 fling;
      // Skips all work when none of the tracked arguments changed and skipping is allowed; the
      // passed values are kept for the restarter.
      if ((0x2492493 & dirty) == 38347922 && composer.B()) {
         composer.P();
         padding = contentPadding;
         align = alignment;
         fling = flingBehavior;
      } else {
         composer.R();
         int flags;
         // With bit 0 set and defaults still valid, the caller's values are kept and defaults are
         // not recomputed.
         if ((changed & 1) != 0 && !composer.z()) {
            composer.P();
            flags = dirty & ~0x380000;
            padding = contentPadding;
            align = alignment;
            fling = flingBehavior;
         } else {
            // Defaults: zero padding on every side, alignment T.b_2.p, a remembered fling
            // behavior, and scrolling enabled.
            float zero = 0;
            padding = new X_2(zero, zero, zero, zero);
            align = T.b_2.p;
            float defaultSpacing = l.h_2.a;
            L0.b_2 density = (L0.b_2) composer.k(h0_2.f);
            boolean densityChanged = composer.c(density.e());
            Object rememberedDecay = composer.K();
            V_2 empty = l_2.a;
            // The decay is rebuilt when density changes, so the fling follows the current density.
            if (densityChanged || rememberedDecay == empty) {
               B.X_2 decay = new B.X_2(density);
               rememberedDecay = new y_2(decay);
               composer.d0(rememberedDecay);
            }
            y_2 decaySpec = (y_2) rememberedDecay;
            boolean specChanged = composer.f(decaySpec);
            Object rememberedFling = composer.K();
            // The fling behavior is rebuilt only when the decay object changes.
            if (specChanged || rememberedFling == empty) {
               rememberedFling = new m_2(decaySpec);
               composer.d0(rememberedFling);
            }
            fling = (m_2) rememberedFling;
            // The caller's scrollEnabled is replaced by true in this branch, so it only takes
            // effect when the kept-values branch runs.
            scrollEnabled = true;
            flags = dirty & ~0x380000;
         }
         composer.q();
         // Both branches cleared 0x380000 from flags. LazyList gets flags & 0x70, which is state's
         // 16 or 32, ORed with a constant, and flags >> 18 & 0x380, which moves content's bit
         // down: 67108864 becomes 256 and 33554432 becomes 128.
         ScreenComposables.LazyList(modifier, state, padding, fling, scrollEnabled, align, arrangement, content, composer,
               flags & 0x70 | 0x36186d86, flags >> 18 & 0x380);
      }
      // The restart scope re-runs this function with the same arguments on recomposition.
      s0 scope = composer.t();
      if (scope != null) {
         // The object keeps the caller's changed, not dirty, together with the padding, alignment
         // and fling chosen above rather than the parameters.
         scope.d = new s.b_2(modifier, state, padding, arrangement, align, fling, scrollEnabled, content, changed);
      }
   }

   /**
    * Lazy layout for shapes; the remembered layout content gets the item provider through a state
    * from H.d_2.N.
    */
   public static final void LazyShapeGrid(U1.c_2 itemProvider, p_2 modifier, D_2 prefetchState, N1.e_2 measurePolicy,
         H.p_2 composer, int changed) {
      composer.V(2002163445);
      // If changed carries none of the masked bits, the test holds only when all four checks are
      // false: 2 + 16 + 128 + 1024 = 1170, which equals the target. A set bit 0 in changed, or a
      // false B(), always leads to the else branch.
      if ((((composer.h(itemProvider) ? 4 : 2) | changed | (composer.f(modifier) ? 32 : 16)
            | (composer.f(prefetchState) ? 256 : 128) | (composer.h(measurePolicy) ? 2048 : 1024)) & 0x493) == 1170
            && composer.B()) {
         composer.P();
      } else {
         // itemProvider reaches the layout content only through the b0_2 returned by H.d_2.N,
         // never directly.
         b0_2 currentProvider = H.d_2.N(itemProvider, composer);
         q1.c_2.b(P.f_2.b(-1488997347,
               new androidx.compose.foundation.lazy.layout.b_2(prefetchState, modifier, measurePolicy, currentProvider),
               composer), composer, 6);
      }
      s0 scope = composer.t();
      if (scope != null) {
         // The object holds itemProvider itself rather than currentProvider, along with the other
         // three arguments and changed.
         scope.d = new w_2(itemProvider, modifier, prefetchState, measurePolicy, changed);
      }
   }

   /**
    * Unlike findFirstNodeOfType, this takes the first q0.p0_2 regardless of z(). It pairs that
    * node's d with the layout node's configuration.
    */
   public static final x0.l_2 measureNodeChain(q0.D_2 layoutNode, boolean merging) {
      T.o_2 node = (T.o_2) layoutNode.y.f;
      // If the head's g lacks bit 8, the loop never runs, found stays null and the checkNotNull
      // below throws.
      int aggregate = node.g & 8;
      T.o_2 found = null;
      if (aggregate != 0) {
         // Walks the modifier node chain through .i looking for the first q0.p0_2 whose flags
         // carry bit 8. Delegating n_2 nodes are searched through their own child lists.
         search: for (; node != null; node = node.i) {
            // Only nodes whose own f has bit 8 are searched, each with a fresh pending list; the
            // others are passed over.
            if ((node.f & 8) != 0) {
               T.o_2 current = node;
               J.d_2 pending = null;
               // The inner loop ends when current becomes null, that is, when the q0.f_2.f step on
               // pending yields null.
               while (current != null) {
                  if (current instanceof q0.p0_2) {
                     found = current;
                     break search;
                  }
                  if ((current.f & 8) != 0 && current instanceof n_2) {
                     T.o_2 child = ((n_2) current).r;
                     int count = 0;
                     for (; child != null; child = child.i) {
                        if ((child.f & 8) != 0) {
                           // The first matching child is followed directly so that no list is
                           // allocated. From the second one on, the held node and every later
                           // match go into pending, and the next node comes from pending.
                           if (++count == 1) {
                              current = child;
                           } else {
                              if (pending == null) {
                                 // Example: a delegate whose children A, B and C are all flagged.
                                 // A is held in current; at B, both A and B go to pending; C is
                                 // added after them, and count ends at 3. The list starts with a
                                 // 16-element array.
                                 pending = new J.d_2(new T.o_2[16]);
                              }
                              if (current != null) {
                                 pending.b(current);
                                 current = null;
                              }
                              pending.b(child);
                           }
                        }
                     }
                     // With exactly one match, the loop restarts on that child. With none, current
                     // is still the delegate and is replaced from pending. With several, current
                     // is already null and pending holds them all.
                     if (count == 1) {
                        continue;
                     }
                  }
                  // Reached when the current node matched nothing and was not a single-child
                  // delegate; the search continues from pending.
                  current = q0.f_2.f(pending);
               }
            }
            // The walk ends once node.g no longer has bit 8.
            if ((node.g & 8) == 0) {
               break;
            }
         }
      }
      // There is no null result here: a chain without a matching node does not get past this
      // point.
      Intrinsics.checkNotNull(found);
      // found only ever holds a node that passed the q0.p0_2 test, so the cast holds. Its d is
      // paired with merging, layoutNode and config.
      T.o_2 outer = ((T.o_2) (q0.p0_2) found).d;
      x0.i_2 config = layoutNode.p();
      // A layout node whose p() gives null makes this throw as well.
      Intrinsics.checkNotNull(config);
      return new x0.l_2(outer, merging, layoutNode, config);
   }

   /**
    * Reports the whole text to the input method, with no partial range.
    */
   public static final ExtractedText toExtractedText(F0.y_2 value) {
      ExtractedText text = new ExtractedText();
      // value.a.a is the text and value.b the packed selection; G_2.e unpacks it into
      // selectionStart and G_2.d into selectionEnd.
      String content = value.a.a;
      text.text = content;
      text.startOffset = 0;
      // startOffset 0 with partialEndOffset at the length covers the text end to end; an empty
      // text gives 0 and 0.
      text.partialEndOffset = content.length();
      // -1 means the change is not a partial range; the full text is sent.
      text.partialStartOffset = -1;
      long selection = value.b;
      text.selectionStart = G_2.e(selection);
      text.selectionEnd = G_2.d(selection);
      // Flag 1 is ExtractedText.FLAG_SINGLE_LINE; it is set when the k0 test for '\n' is false.
      text.flags = !W1.h_2.k0(value.a.a, '\n') ? 1 : 0;
      return text;
   }

   /**
    * Same walk as measureNodeChain, but it returns null when no node qualifies.
    */
   public static final q0.p0_2 findFirstNodeOfType(q0.D_2 layoutNode) {
      T.o_2 node = (T.o_2) layoutNode.y.f;
      int aggregate = node.g & 8;
      T.o_2 found = null;
      if (aggregate != 0) {
         // The traversal, the pending handling and the stop rule match measureNodeChain; only the
         // test on q0.p0_2 nodes differs.
         search: for (; node != null; node = node.i) {
            if ((node.f & 8) != 0) {
               T.o_2 current = node;
               J.d_2 pending = null;
               while (current != null) {
                  if (current instanceof q0.p0_2) {
                     // A q0.p0_2 is accepted only when z() holds; if z() does not hold, its own
                     // delegates are not searched and the walk moves on to pending.
                     if (((q0.p0_2) current).z()) {
                        found = current;
                        break search;
                     }
                  } else if ((current.f & 8) != 0 && current instanceof n_2) {
                     T.o_2 child = ((n_2) current).r;
                     int count = 0;
                     for (; child != null; child = child.i) {
                        if ((child.f & 8) != 0) {
                           if (++count == 1) {
                              current = child;
                           } else {
                              if (pending == null) {
                                 pending = new J.d_2(new T.o_2[16]);
                              }
                              if (current != null) {
                                 pending.b(current);
                                 current = null;
                              }
                              pending.b(child);
                           }
                        }
                     }
                     if (count == 1) {
                        continue;
                     }
                  }
                  current = q0.f_2.f(pending);
               }
            }
            if ((node.g & 8) == 0) {
               break;
            }
         }
      }
      // Returns null when the head lacks bit 8, when no flagged node exists, or when every q0.p0_2
      // reached fails z().
      return (q0.p0_2) found;
   }

   /**
    * Returns a copy of the style with every unset span and paragraph field replaced by a concrete
    * default. Text direction depends on the layout direction passed in.
    */
   public static final H_2 resolveTextStyle(H_2 style, L0.k_2 direction) {
      Object defaultStyle = H_2.d;
      A_2 span = style.a;
      K0.m_2 defaultForeground = B_2.d;
      K0.m_2 foreground = span.a;
      // Only a foreground equal to K0.l_2.a counts as unset and becomes B_2.d; any other
      // foreground is kept as it is.
      K0.m_2 resolvedForeground = foreground.equals(K0.l_2.a) ? B_2.d : foreground;
      long fontSize = span.b;
      // When Q1.a_2.C(fontSize) is true, B_2.a replaces the size. Letter spacing and line height
      // go through the same test with their own defaults.
      long resolvedFontSize = Q1.a_2.C(fontSize) ? B_2.a : fontSize;
      E0.k_2 fontWeight = span.c;
      E0.k_2 resolvedWeight = fontWeight == null ? E0.k_2.f : fontWeight;
      E0.i_2 fontStyle = span.d;
      // A missing font style gives value 0 and a missing synthesis gives 1. Both are wrapped in
      // new objects even when present, copying their a.
      int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
      E0.i_2 resolvedFontStyle = new E0.i_2(fontStyleValue);
      E0.j_2 synthesis = span.e;
      int synthesisValue = synthesis != null ? synthesis.a : 1;
      E0.j_2 resolvedSynthesis = new E0.j_2(synthesisValue);
      E0.p_2 family = span.f;
      E0.p_2 resolvedFamily = family == null ? E0.p_2.a : family;
      String featureSettings = span.g;
      String resolvedFeatures = featureSettings == null ? "" : featureSettings;
      long letterSpacing = span.h;
      if (Q1.a_2.C(letterSpacing)) {
         letterSpacing = B_2.b;
      }
      K0.a_2 baselineShift = span.i;
      float shift = baselineShift != null ? baselineShift.a : 0.0F;
      K0.a_2 resolvedShift = new K0.a_2(shift);
      K0.n_2 geometricTransform = span.j;
      K0.n_2 resolvedTransform = geometricTransform == null ? K0.n_2.c : geometricTransform;
      G0.b_2 locales = span.k;
      // Only a null locale list leads to the platform lookup; a list that is already set is kept
      // untouched.
      if (locales == null) {
         G0.b_2 emptyLocales = G0.b_2.f;
         F0.n_2 cache = G0.c_2.a;
         // LocaleList.getDefault() is read before the lock is taken, so the reference comparison
         // below uses that one snapshot.
         LocaleList platformLocales = LocaleList.getDefault();
         // Reads and writes of both cache fields happen under one lock, so a list and its
         // converted locales are always stored together.
         synchronized ((B1.d_2) cache.c) {
            locales = (G0.b_2) cache.b;
            // The cache is rebuilt when empty or when the platform LocaleList is a different
            // instance. The test is by reference, so an equal but new list also rebuilds it.
            if (locales == null || platformLocales != (LocaleList) cache.a) {
               int size = platformLocales.size();
               ArrayList items = new ArrayList<>(size);
               for (int index = 0; index < size; index++) {
                  Locale locale = platformLocales.get(index);
                  items.add(new G0.a_2(locale));
               }
               locales = new G0.b_2(items);
               cache.a = platformLocales;
               cache.b = locales;
            }
         }
      }
      long background = span.l;
      // Exactly 16L is treated as the unset background and becomes B_2.c; every other value is
      // kept.
      long resolvedBackground = background == 16L ? B_2.c : background;
      K0.j_2 decoration = span.m;
      K0.j_2 resolvedDecoration = decoration == null ? K0.j_2.b : decoration;
      M_2 shadow = span.n;
      M_2 resolvedShadow = shadow == null ? M_2.d : shadow;
      c0.e_2 drawStyle = span.p;
      c0.e_2 resolvedDrawStyle = drawStyle == null ? c0.g_2.a : drawStyle;
      // The platform span is passed through without a default.
      z0.u_2 platformSpan = span.o;
      A_2 resolvedSpan = new A_2(resolvedForeground, resolvedFontSize, resolvedWeight, resolvedFontStyle,
            resolvedSynthesis, resolvedFamily, resolvedFeatures, letterSpacing, resolvedShift, resolvedTransform,
            locales, resolvedBackground, resolvedDecoration, resolvedShadow, platformSpan, resolvedDrawStyle);
      int defaultParagraphValue = z0.s_2.b;
      z0.r_2 paragraph = style.b;
      int textAlign = paragraph.a;
      // Integer.MIN_VALUE marks an unset text alignment, which becomes 5; every other value passes
      // through unchanged.
      if (textAlign == Integer.MIN_VALUE) {
         textAlign = 5;
      }
      int textDirection = paragraph.b;
      // An explicit 3 and an unset direction both resolve from the layout direction, to different
      // values. Any ordinal other than 0 or 1 throws.
      if (textDirection == 3) {
         int ordinal = direction.ordinal();
         if (ordinal == 0) {
            textDirection = 4;
         } else {
            if (ordinal != 1) {
               throw new NoWhenBranchMatchedException();
            }
            textDirection = 5;
         }
      } else if (textDirection == Integer.MIN_VALUE) {
         int ordinal = direction.ordinal();
         if (ordinal == 0) {
            textDirection = 1;
         } else {
            if (ordinal != 1) {
               throw new NoWhenBranchMatchedException();
            }
            textDirection = 2;
         }
      }
      long lineHeight = paragraph.c;
      long resolvedLineHeight = Q1.a_2.C(lineHeight) ? z0.s_2.a : lineHeight;
      K0.o_2 indent = paragraph.d;
      K0.o_2 resolvedIndent = indent == null ? K0.o_2.c : indent;
      int lineBreak = paragraph.g;
      // A line break of 0 counts as unset and becomes K0.e_2.b; hyphens use Integer.MIN_VALUE as
      // unset and become 1.
      int resolvedLineBreak = lineBreak == 0 ? K0.e_2.b : lineBreak;
      int hyphens = paragraph.h;
      int resolvedHyphens = hyphens == Integer.MIN_VALUE ? 1 : hyphens;
      K0.p_2 motion = paragraph.i;
      K0.p_2 resolvedMotion = motion == null ? K0.p_2.c : motion;
      // The platform paragraph and lineHeightStyle are copied as they are, without defaults.
      t_2 platformParagraph = paragraph.e;
      K0.g_2 lineHeightStyle = paragraph.f;
      z0.r_2 resolvedParagraph = new z0.r_2(textAlign, textDirection, resolvedLineHeight, resolvedIndent,
            platformParagraph, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedMotion);
      z0.v_2 platformStyle = style.c;
      // The result is always a new H_2 that wraps new span and paragraph objects; the platform
      // style is carried over unchanged.
      return new H_2(resolvedSpan, resolvedParagraph, platformStyle);
   }

   /**
    * Reads the Context from the composition on each call and returns its resources; nothing is
    * remembered between calls.
    */
   public static final Resources currentResources(H.p_2 composer) {
      // Reading the configuration makes this call depend on it, so a configuration change re-runs
      // it even if the context is the same object.
      composer.k(AndroidCompositionLocals_androidKt.a);
      return ((Context) composer.k(AndroidCompositionLocals_androidKt.b)).getResources();
   }
}
