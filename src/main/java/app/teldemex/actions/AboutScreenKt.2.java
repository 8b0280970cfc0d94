package app.teldemex.actions;

import L1.j_2;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.teldemex.R;
import app.teldemex.ui.TeldemexViewModel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.template.AppConfig;
import model.Design;
import model.Limits;
import util.CopyCounts;

public abstract class AboutScreenKt {

    public static final void DesignsSection(final UiState uiState, final AppConfig appConfig, final TeldemexViewModel viewModel, final K1.a_2 action, final K1.a_2 action2, H.r_2 composer, final int i) {
        int i2;
        composer.Y(1387082893);
        // Each argument owns two bits of the flags (6, 48, 384, 3072, 24576). A slot is filled
        // from composer.i only when the caller left both of its bits clear.
        if ((i & 6) == 0) {
            i2 = (composer.i(uiState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.i(appConfig) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.i(viewModel) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.i(action) ? 2048 : 1024;
        }
        int i3 = (i & 24576) == 0 ? i2 | (composer.i(action2) ? 16384 : 8192) : i2;
        // 9363 keeps bit 0 plus the low bit of each two-bit argument slot (2, 16, 128, 1024,
        // 8192), and 9362 is the same set without bit 0. The body is skipped only when all five
        // low bits are set, bit 0 is clear and composer.D() is true.
        if ((i3 & 9363) != 9362 || !composer.D()) {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            // Snapshot of each design's copies, in list order. The per-design upper bound below
            // reads it by index.
            ArrayList arrayList = new ArrayList(x1.m_2.U(uiState.designs));
            Iterator it = uiState.designs.iterator();
            while (it.hasNext()) {
                arrayList.add(Integer.valueOf(((Design) it.next()).copies));
            }
            w1.n_2 unitResult = w1.n_2.a;
            composer.X(1592010107);
            boolean zI = composer.i(uiState);
            Object objG0 = composer.N();
            H.Z_2 emptyMarker = H.m_2.a;
            // The collector is rebuilt whenever zI is true for a new uiState or the slot is still
            // empty. Otherwise the stored instance is reused.
            if (zI || objG0 == emptyMarker) {
                objG0 = new TeldemexCollector(uiState, null);
                composer.g0(objG0);
            }
            K1.e_2 effect = (K1.e_2) objG0;
            composer.q(false);
            H.d_2.f(composer, effect, unitResult);
            List list = uiState.designs;
            Iterator it2 = list.iterator();
            // iM picks the plural form and iM2 is the number shown. Both are the total copies over
            // all designs.
            int iM = 0;
            while (it2.hasNext()) {
                iM += ((Design) it2.next()).copies;
            }
            Iterator it3 = list.iterator();
            int iM2 = 0;
            while (it3.hasNext()) {
                iM2 += ((Design) it3.next()).copies;
            }
            String strF_2 = f.e_2.K(R.plurals.designs_summary_total_copies, iM, new Object[]{formatNumber(Integer.valueOf(iM2), composer)}, composer);
            // The plural form follows the design count. The total-copies sentence built above is
            // embedded as the second argument.
            String strF_3 = f.e_2.K(R.plurals.designs_summary, list.size(), new Object[]{formatNumber(Integer.valueOf(list.size()), composer), strF_2}, composer);
            H.a1_2 localTypography = E.V1_2.a;
            z0.H_2 textStyle = ((E.U1_2) composer.l(localTypography)).h;
            T.n_2 modifier = T.n_2.b;
            E.M1_2.b(strF_3, androidx.compose.ui.platform.a_2.a(modifier, "designs_summary"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65532);
            // With no designs the empty text is shown. Otherwise the explorer hint is shown
            // instead.
            if (list.isEmpty()) {
                composer.X(2108291327);
                String emptyText = f.e_2.P(R.string.designs_empty, composer);
                long emptyColor = ((E.g0_2) composer.l(E.i0_2.a)).s;
                E.M1_2.b(emptyText, androidx.compose.ui.platform.a_2.a(modifier, "designs_empty"), emptyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
                composer.q(false);
            } else {
                composer.X(2108499554);
                String hintText = f.e_2.P(R.string.designs_empty_explorer_hint, composer);
                z0.H_2 hintStyle = ((E.U1_2) composer.l(localTypography)).l;
                long hintColor = ((E.g0_2) composer.l(E.i0_2.a)).s;
                E.M1_2.b(hintText, null, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65530);
                composer.q(false);
            }
            ArrayList arrayList2 = new ArrayList(x1.m_2.U(list));
            Iterator it4 = list.iterator();
            while (it4.hasNext()) {
                arrayList2.add(Integer.valueOf(((Design) it4.next()).copies));
            }
            List distinctCopies = x1.k_2.Z(arrayList2);
            // Shared value only when every design has the same number of copies
            Integer num = (Integer) (distinctCopies.size() == 1 ? distinctCopies.get(0) : null);
            int iM3 = CopyCounts.effectiveCount(arrayList2, true, appConfig.limits.minCopies);
            boolean empty = arrayList2.isEmpty();
            Limits limits = appConfig.limits;
            String str;
            int i4;
            if (!empty) {
                // The order matters. Exceeding maxCopies is reported first. The count times iM3 is
                // only checked against maxTotalCopies after that. For example, 3 designs with iM3
                // = 5 and maxTotalCopies = 12 give 15 > 12, so the max message is shown.
                if (iM3 > limits.maxCopies) {
                    composer.X(1592053354);
                    i4 = limits.maxCopies;
                    str = f.e_2.K(R.plurals.designs_limit_exceeds_min, i4, new Object[]{formatNumber(Integer.valueOf(i4), composer)}, composer);
                    composer.q(false);
                } else if (arrayList2.size() * iM3 <= limits.maxTotalCopies) {
                    composer.X(2109682854);
                    composer.q(false);
                    str = null;
                } else {
                    composer.X(2109268974);
                    i4 = limits.maxTotalCopies;
                    String strF_4 = f.e_2.K(R.plurals.designs_max_copies, i4, new Object[]{formatNumber(Integer.valueOf(i4), composer)}, composer);
                    str = f.e_2.K(R.plurals.designs_limit_exceeds_max, arrayList2.size(), new Object[]{formatNumber(Integer.valueOf(arrayList2.size()), composer), strF_4}, composer);
                    composer.q(false);
                }
            } else {
                composer.X(2108943814);
                composer.q(false);
                str = null;
            }
            T.q_2 modifierA = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F, 4, 1);
            T.h_2 centerVertically = T.b_2.r;
            float spacing = 8;
            r.g_2 arrangement = r.k_2.g(spacing);
            r.S_2 rowMeasurePolicyA = r.Q_2.a(arrangement, centerVertically, composer, 54);
            int i5 = composer.P_3;
            H.r0_2 localMap = composer.n();
            T.q_2 modifierChainD = T.a_2.d(composer, modifierA);
            q0.j_2.f_3.getClass();
            q0.n_2 nodeFactory = q0.i_2.b;
            boolean hasApplier = composer.a instanceof H.e_2;
            if (!hasApplier) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            H.d_2.V(composer, q0.i_2.e, rowMeasurePolicyA);
            H.d_2.V(composer, q0.i_2.d, localMap);
            q0.h_2 setCompoundHash = q0.i_2.f;
            if (composer.O || !j_2.a(composer.N(), Integer.valueOf(i5))) {
                A.k_2.n(i5, composer, i5, setCompoundHash);
            }
            H.d_2.V(composer, q0.i_2.c, modifierChainD);
            E.M1_2.b(f.e_2.P(R.string.action_copies_for_all, composer), r.T_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
            boolean z = false;
            // The minus button is enabled only if some design is above minCopies. An empty list
            // leaves it disabled.
            if (!arrayList2.isEmpty()) {
                for (Object value : arrayList2) {
                    if (((Number) value).intValue() > limits.minCopies) {
                        z = true;
                        break;
                    }
                }
            }
            float zero = 0;
            r.M_2 m_2B = new r.M_2(zero, zero, zero, zero);
            float buttonSize = 40;
            T.q_2 modifierA2 = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.k(modifier, buttonSize), "copies_all_minus");
            composer.X(1091705773);
            boolean zI2 = composer.i(viewModel);
            Object objG02 = composer.N();
            if (zI2 || objG02 == emptyMarker) {
                objG02 = new ModelAction(viewModel, 14);
                composer.g0(objG02);
            }
            K1.a_2 decrementAll = (K1.a_2) objG02;
            composer.q(false);
            P.a_2 composableLambda = PrinterLambdas.minusIcon;
            E.k1_2.e(decrementAll, modifierA2, z, null, null, null, null, m_2B, null, composableLambda, composer, 817889328, 376);
            composer.X(1091715854);
            String strFormatNumber = num != null ? formatNumber(num, composer) : null;
            composer.q(false);
            if (strFormatNumber == null) {
                strFormatNumber = context.getString(R.string.action_copies_for_all_label);
                j_2.d(strFormatNumber, "getString(...)");
            }
            E.M1_2.b(strFormatNumber, androidx.compose.ui.platform.a_2.a(modifier, "copies_all_value"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
            boolean plusEnabled = str == null;
            r.M_2 m_2B2 = new r.M_2(zero, zero, zero, zero);
            T.q_2 modifierA3 = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.k(modifier, buttonSize), "copies_all_plus");
            composer.X(1091722444);
            boolean zI3 = composer.i(viewModel);
            Object objG03 = composer.N();
            if (zI3 || objG03 == emptyMarker) {
                objG03 = new ModelAction(viewModel, 15);
                composer.g0(objG03);
            }
            K1.a_2 incrementAll = (K1.a_2) objG03;
            composer.q(false);
            E.k1_2.e(incrementAll, modifierA3, plusEnabled, null, null, null, null, m_2B2, null, PrinterLambdas.plusIcon, composer, 817889328, 376);
            composer.q(true);
            composer.X(1592112655);
            if (str != null) {
                long jF_6 = ((E.g0_2) composer.l(E.i0_2.a)).w;
                z0.H_2 textStyle2 = ((E.U1_2) composer.l(E.V1_2.a)).l;
                E.M1_2.b(str, androidx.compose.ui.platform.a_2.a(modifier, "copies_all_limit"), jF_6, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 48, 0, 65528);
            }
            composer.q(false);
            composer.X(1592125047);
            Iterator it5 = list.iterator();
            int iP = 0;
            while (it5.hasNext()) {
                Object obj = it5.next();
                int i6 = iP + 1;
                if (iP < 0) {
                    x1.l_2.T();
                    throw null;
                }
                Design design = (Design) obj;
                int maxCopies = limits.maxCopies;
                Object current;
                // An index past the snapshot counts as 0 copies instead of throwing. Both lists
                // come from the same uiState.designs.
                if (iP >= 0 && iP < arrayList.size()) {
                    current = arrayList.get(iP);
                } else {
                    current = 0;
                }
                // Upper bound for this design: what the total still allows, capped per design, at least the minimum
                int copies = ((Number) current).intValue();
                // Worked example: if x1.k_2.m0(arrayList) gives 10, this design has 3 copies and
                // maxTotalCopies is 12, then otherCopies is 7 and remaining is 5. maxCopies 4 then
                // caps it to 4, and minCopies 1 leaves upperLimit at 4.
                int otherCopies = x1.k_2.m0(arrayList) - copies;
                int remaining = limits.maxTotalCopies - otherCopies;
                // When remaining is below the current count, the current count is kept, so the
                // total budget alone never pulls the bound under what the design already has. Only
                // maxCopies can lower it, and minCopies raises it again.
                if (remaining >= copies) {
                    copies = remaining;
                }
                int capped = Math.min(maxCopies, copies);
                int upperLimit = limits.minCopies;
                if (capped >= upperLimit) {
                    upperLimit = capped;
                }
                // Each card gets its index and the upper bound computed just above.
                E.k1_2.c(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), null, null, null, null, P.f_2.b(542353699, new ItemCardContent(design, iP, context, appConfig, viewModel, upperLimit), composer), composer, 196614);
                iP = i6;
            }
            composer.q(false);
            T.q_2 modifierC = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            r.S_2 rowMeasurePolicyA2 = r.Q_2.a(r.k_2.g(spacing), T.b_2.q, composer, 6);
            int i7 = composer.P_3;
            H.r0_2 localMap2 = composer.n();
            T.q_2 modifierChainD2 = T.a_2.d(composer, modifierC);
            q0.j_2.f_3.getClass();
            q0.n_2 nodeFactory2 = q0.i_2.b;
            // The applier check from the first row is reused here rather than tested again.
            if (!hasApplier) {
                H.d_2.I();
                throw null;
            }
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory2);
            } else {
                composer.j0();
            }
            H.d_2.V(composer, q0.i_2.e, rowMeasurePolicyA2);
            H.d_2.V(composer, q0.i_2.d, localMap2);
            q0.h_2 setCompoundHash2 = q0.i_2.f;
            if (composer.O || !j_2.a(composer.N(), Integer.valueOf(i7))) {
                A.k_2.n(i7, composer, i7, setCompoundHash2);
            }
            H.d_2.V(composer, q0.i_2.c, modifierChainD2);
            // All three add buttons share one rule. They are enabled only while the design count
            // is below maxItems.
            boolean addPhotosEnabled = list.size() < limits.maxItems;
            T.q_2 photosWeight = r.T_2.a();
            float buttonHeight = 48;
            // Shifting by 9 and masking with 14 moves action's bits from 1024/2048 down to 2/4,
            // the positions this method uses for its first argument.
            E.k1_2.e(action, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(photosWeight, buttonHeight, 0.0F, 2), "btn_add_photos"), addPhotosEnabled, null, null, null, null, null, null, PrinterLambdas.addPhotosContent, composer, i3 >> 9 & 14 | 805306368, 504);
            int maxItems = limits.maxItems;
            boolean addColorEnabled = list.size() < maxItems;
            T.q_2 modifierColor = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(r.T_2.a(), buttonHeight, 0.0F, 2), "btn_add_color");
            composer.X(1091887757);
            boolean zI4 = composer.i(viewModel);
            Object objG04 = composer.N();
            if (zI4 || objG04 == emptyMarker) {
                objG04 = new ModelAction(viewModel, 17);
                composer.g0(objG04);
            }
            K1.a_2 addColor = (K1.a_2) objG04;
            composer.q(false);
            E.k1_2.e(addColor, modifierColor, addColorEnabled, null, null, null, null, null, null, PrinterLambdas.addColorContent, composer, 805306368, 504);
            composer.q(true);
            boolean addExplorerEnabled = list.size() < maxItems;
            // The same move for action2: 8192/16384 shifted by 12 become 2/4.
            E.k1_2.f(action2, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), "btn_add_explorer"), addExplorerEnabled, null, null, null, null, null, null, PrinterLambdas.addExplorerContent, composer, i3 >> 12 & 14 | 805306416, 504);
            // The limit text appears at the same count that disables the add buttons.
            if (list.size() >= maxItems) {
                String limitText = f.e_2.P(R.string.limit_items_max, composer);
                long limitColor = ((E.g0_2) composer.l(E.i0_2.a)).w;
                E.M1_2.b(limitText, androidx.compose.ui.platform.a_2.a(modifier, "limit_items_max"), limitColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
            }
        } else {
            composer.S();
        }
        H.w0_2 scopeUpdateU = composer.u();
        if (scopeUpdateU != null) {
            // The caller's flags i are stored, not the derived i3, so a re-run works out the
            // argument bits again.
            scopeUpdateU.d = new TeldemexScreenLambda(uiState, appConfig, viewModel, action, action2, i, 0);
        }
    }
}
