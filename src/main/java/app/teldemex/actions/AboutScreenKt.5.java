package app.teldemex.actions;

import L1.j_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.FileProvider;

import app.teldemex.ui.TeldemexViewModel;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// Helper composables for the status notice, markdown text, the export buttons and the buy-page opener.
public abstract class AboutScreenKt {

    /**
     * Returns without launching when T1.k_2.q0 accepts the store URL. Otherwise any Throwable from
     * startActivity, such as ActivityNotFoundException when no app handles the link, goes to
     * d0.c_2.x instead of propagating.
     */
    public static final void openBuyPage(Context ctx) {
        if (T1.k_2.q0("https://store.example/comprar")) {
            return;
        }
        try {
            ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://store.example/comprar")));
        } catch (Throwable error) {
            d0.c_2.x(error);
        }
    }

    // Row with the notice text, preceded by a check icon when the result is a success.
    public static final void ResultNotice(String message, OperationResult result, H.r_2 composerImpl, int changed) {
        composerImpl.Y(-1531428033);
        int dirty;
        // Each parameter owns three bits of changed: message bits 1-3 (caller part masked by 6),
        // result bits 4-6 (masked by 0x30). When the caller left them zero, they are filled from
        // composerImpl.g: 4 if it returns true, 2 otherwise.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composerImpl.g(result) ? 32 : 16) : dirty;
        // 0x13 keeps bit 0 plus the low bit of each parameter's field. 18 is 0x12: both arguments
        // marked 2 with bit 0 clear. Only then, and when composerImpl.D() holds, is the body
        // bypassed.
        if ((dirty2 & 0x13) == 18 && composerImpl.D()) {
            composerImpl.S();
        } else {
            // Any result other than SUCCESS, null included, takes the theme's w colour. Icon and
            // text share the chosen colour.
            boolean isSuccess = result == OperationResult.SUCCESS;
            long color;
            if (isSuccess) {
                // Each branch opens its own key and closes it with q(false), so both paths leave
                // the same group depth.
                composerImpl.X(1380939394);
                color = ((E.g0_2) composerImpl.l(E.i0_2.a)).a;
                composerImpl.q(false);
            } else {
                composerImpl.X(1380993892);
                color = ((E.g0_2) composerImpl.l(E.i0_2.a)).w;
                composerImpl.q(false);
            }
            T.n_2 baseModifier = T.n_2.b;
            T.q_2 rowModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F);
            T.h_2 verticalAlignment = T.b_2.r;
            r.S_2 measurePolicy = r.Q_2.a(r.k_2.g(6), verticalAlignment, composerImpl, 54);
            int compositeKey = composerImpl.P_3;
            H.r0_2 localMap = composerImpl.n();
            T.q_2 materializedModifier = T.a_2.d(composerImpl, rowModifier);
            q0.j_2.f_3.getClass();
            q0.n_2 nodeFactory = q0.i_2.b;
            // The row node is emitted only when composerImpl.a is an H.e_2. Otherwise this call
            // never returns normally: H.d_2.I() or the throw null ends it.
            if (!(composerImpl.a instanceof H.e_2)) {
                H.d_2.I();
                throw null;
            }
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.j0();
            }
            // The composite key is rewritten only when composerImpl.O is set or the stored value
            // differs from compositeKey. The other three properties are written on every pass.
            H.d_2.V(composerImpl, q0.i_2.e, measurePolicy);
            H.d_2.V(composerImpl, q0.i_2.d, localMap);
            q0.h_2 setCompositeKey = q0.i_2.f;
            if (composerImpl.O || !j_2.a(composerImpl.N(), compositeKey)) {
                A.k_2.n(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }
            H.d_2.V(composerImpl, q0.i_2.c, materializedModifier);
            composerImpl.X(449028145);
            if (isSuccess) {
                // The vector is built on the first success notice and kept in the static
                // N1.a_2.a_3, so later notices reuse that instance.
                f0.d_2 checkIcon = N1.a_2.a_3;
                if (checkIcon == null) {
                    // Builds the check mark vector once and caches it.
                    long unspecifiedColor = a0.t_2.g;
                    ArrayList groupStack = new ArrayList<>();
                    int defaultFillType = f0.p_2.a;
                    x1.s_2 emptyList = x1.s_2.h;
                    ArrayList rootChildren = new ArrayList<>();
                    f0.c_2 rootGroup = new f0.c_2();
                    rootGroup.a = "";
                    rootGroup.b = 0.0F;
                    rootGroup.c = 0.0F;
                    rootGroup.d = 0.0F;
                    rootGroup.e = 1.0F;
                    rootGroup.f = 1.0F;
                    rootGroup.g = 0.0F;
                    rootGroup.h = 0.0F;
                    rootGroup.i = emptyList;
                    rootGroup.j = rootChildren;
                    groupStack.add(rootGroup);
                    int pathFillType = f0.p_2.a;
                    long black = a0.t_2.b;
                    a0.P_2 fill = new a0.P_2(black);
                    ArrayList pathNodes = new ArrayList<>(32);
                    pathNodes.add(new f0.i_2());
                    // All path coordinates lie inside the 24 by 24 viewport declared below.
                    pathNodes.add(new f0.h_2(4.83F, 12.0F));
                    pathNodes.add(new f0.j_2(-1.42F, 1.41F));
                    pathNodes.add(new f0.h_2(9.0F, 19.0F));
                    pathNodes.add(new f0.h_2(21.0F, 7.0F));
                    pathNodes.add(new f0.j_2(-1.41F, -1.41F));
                    pathNodes.add(f0.g_2.a);
                    if ((0 ^ 1) == 0) {
                        f.a_2.k0("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                        throw null;
                    }
                    ((f0.c_2) groupStack.get(groupStack.size() - 1)).j
                            .add(new f0.s_2("", pathNodes, 0, fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 1.0F, 0.0F));
                    if ((0 ^ 1) == 0) {
                        f.a_2.k0("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                        throw null;
                    }
                    while (groupStack.size() > 1) {
                        if ((0 ^ 1) == 0) {
                            f.a_2.k0("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                            throw null;
                        }
                        f0.c_2 group = (f0.c_2) groupStack.remove(groupStack.size() - 1);
                        List parentChildren = ((f0.c_2) groupStack.get(groupStack.size() - 1)).j;
                        String name = group.a;
                        float rotate = group.b;
                        float pivotX = group.c;
                        float pivotY = group.d;
                        float scaleX = group.e;
                        float scaleY = group.f;
                        float translationX = group.g;
                        float translationY = group.h;
                        List clipPathData = group.i;
                        List children = group.j;
                        parentChildren.add(new f0.o_2(name, rotate, pivotX, pivotY, scaleX, scaleY, translationX,
                                translationY, clipPathData, children));
                    }
                    String name = rootGroup.a;
                    float rotate = rootGroup.b;
                    float pivotX = rootGroup.c;
                    float pivotY = rootGroup.d;
                    float scaleX = rootGroup.e;
                    float scaleY = rootGroup.f;
                    float translationX = rootGroup.g;
                    float translationY = rootGroup.h;
                    List clipPathData = rootGroup.i;
                    List children = rootGroup.j;
                    f0.o_2 root = new f0.o_2(name, rotate, pivotX, pivotY, scaleX, scaleY, translationX, translationY,
                            clipPathData, children);
                    checkIcon = N1.a_2.a_3 = new f0.d_2("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, root,
                            unspecifiedColor, 5, false);
                }
                E.w0_2.a(checkIcon, androidx.compose.foundation.layout.c_2.k(baseModifier, 18), color, composerImpl, 432);
            }
            composerImpl.q(false);
            // The tag "notice" is also used by the notice text in ExportButtons. dirty2 & 0xe
            // forwards only message's bits as the text's first parameter.
            E.M1_2.b(message, androidx.compose.ui.platform.a_2.a(baseModifier, "notice"), color, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, dirty2 & 0xe | 0x30, 0, 131064);
            composerImpl.q(true);
        }
        H.w0_2 scopeUpdate = composerImpl.u();
        if (scopeUpdate != null) {
            // The lambda captures the original changed, not dirty2, so a rerun derives the bits
            // again.
            scopeUpdate.d = new ComposeDispatchLambda(changed, 3, message, result);
        }
    }

    // Renders a small markdown subset: headings, quotes and tables, with bold and code marks removed.
    public static final void MarkdownText(String markdown, z0.H_2 style, T.q_2 modifier, H.r_2 composerImpl, int changed) {
        composerImpl.Y(2058617422);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(markdown) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit fields: markdown 1-3, style 4-6, modifier 7-9. Below, 146 is 0x92, all three marked
        // 2.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(style) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composerImpl.D()) {
            composerImpl.S();
        } else {
            composerImpl.X(-1848627411);
            // The annotated string is rebuilt only when markdown's bits read 4 or the slot still
            // holds the H.m_2.a sentinel. Style and modifier are applied only at render, so
            // changing them reuses the cached result.
            boolean markdownChanged = (dirty & 0xe) == 4;
            Object cached = composerImpl.N();
            if (markdownChanged || cached == H.m_2.a) {
                z0.c_2 builder = new z0.c_2();
                Iterator lines = T1.k_2.r0(markdown).iterator();
                while (lines.hasNext()) {
                    String line = T1.r_2.j0(T1.r_2.j0((String) lines.next(), "**", ""), "`", "");
                    boolean isTableRow = line.startsWith("|");
                    Collection cells;
                    if (isTableRow) {
                        // Trims leading and trailing '|' before splitting the row into cells.
                        char[] trimChars = {'|'};
                        // Example: "| a | b |" has length 9; start stops at 1 and end at 7,
                        // leaving " a | b ". A line made only of '|' ends with start past end and
                        // an empty substring.
                        int end = line.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        while (start <= end) {
                            char charAt = line.charAt(!startFound ? start : end);
                            int matchIndex = 0;
                            while (true) {
                                if (matchIndex >= 1) {
                                    matchIndex = -1;
                                    break;
                                }
                                if (charAt == trimChars[matchIndex]) {
                                    break;
                                }
                                matchIndex++;
                            }
                            boolean matches = matchIndex >= 0;
                            if (!startFound) {
                                if (!matches) {
                                    startFound = true;
                                    continue;
                                }
                                start++;
                                continue;
                            }
                            if (!matches) {
                                break;
                            }
                            end--;
                        }
                        Iterable parts = T1.k_2.w0(line.subSequence(start, end + 1).toString(), new char[]{'|'});
                        ArrayList trimmedCells = new ArrayList<>(x1.m_2.U(parts));
                        cells = trimmedCells;
                        for (String part : (Iterable<String>) parts) {
                            trimmedCells.add(T1.k_2.A0(part).toString());
                        }
                    } else {
                        cells = x1.s_2.h;
                    }
                    // A table row whose cells hold only '-' and ':' is the header separator.
                    boolean isSeparator;
                    separatorCheck: {
                        notSeparator: {
                            if (isTableRow) {
                                // A table row with no cells counts as a separator. Any empty cell,
                                // or any character other than '-' or ':', rules it out; cells
                                // "---" and ":--:" qualify.
                                if (!cells.isEmpty()) {
                                    cellLoop: for (String cell : (Collection<String>) cells) {
                                        if (cell.length() > 0) {
                                            int index = 0;
                                            while (true) {
                                                if (index >= cell.length()) {
                                                    continue cellLoop;
                                                }
                                                char charAt = cell.charAt(index);
                                                if (charAt != '-' && charAt != ':') {
                                                    break;
                                                }
                                                index++;
                                            }
                                        }
                                        break notSeparator;
                                    }
                                }
                                isSeparator = true;
                                break separatorCheck;
                            }
                        }
                        isSeparator = false;
                    }
                    // "## x" and "### x" fail the "# " test because their second character is '#',
                    // so the three heading checks never overlap.
                    if (line.startsWith("# ")) {
                        E0.m_2 bold = E0.m_2.l;
                        long fontSize = a.a_2.I(18);
                        // Level one uses size 18 and level two 15. Level three sets only E0.m_2.l
                        // and leaves the size at 0L.
                        int styleIndex = builder.e(new z0.A_2(0L, fontSize, bold, null, null, null, null, 0L, null,
                                null, null, 0L, null, null, 65529));
                        // The index from builder.e always reaches builder.d, even if builder.b
                        // throws, so opens and closes stay paired.
                        try {
                            builder.b(T1.k_2.t0(line, "# "));
                        } finally {
                            builder.d(styleIndex);
                        }
                    } else if (line.startsWith("## ")) {
                        E0.m_2 bold = E0.m_2.l;
                        long fontSize = a.a_2.I(15);
                        int styleIndex = builder.e(new z0.A_2(0L, fontSize, bold, null, null, null, null, 0L, null,
                                null, null, 0L, null, null, 65529));
                        try {
                            builder.b(T1.k_2.t0(line, "## "));
                        } finally {
                            builder.d(styleIndex);
                        }
                    } else if (line.startsWith("### ")) {
                        int styleIndex = builder.e(new z0.A_2(0L, 0L, E0.m_2.l, null, null, null, null, 0L, null,
                                null, null, 0L, null, null, 65531));
                        try {
                            builder.b(T1.k_2.t0(line, "### "));
                        } finally {
                            builder.d(styleIndex);
                        }
                    } else if (isSeparator) {
                        builder.b("");
                    } else if (isTableRow) {
                        builder.b(x1.k_2.g0(cells, " \u00b7 ", null, null, null, 62));
                    } else if (line.startsWith("> ")) {
                        int styleIndex = builder.e(new z0.A_2(0L, 0L, E0.m_2.k, null, null, null, null, 0L, null,
                                null, null, 0L, null, null, 65531));
                        try {
                            builder.b(T1.k_2.t0(line, "> "));
                        } finally {
                            builder.d(styleIndex);
                        }
                    } else {
                        builder.b(line);
                    }
                    // Every other line, the last included, ends with "\n". Output therefore ends
                    // in a newline unless its last line is a separator.
                    if (!isSeparator) {
                        builder.b("\n");
                    }
                }
                cached = builder.f();
                composerImpl.g0(cached);
            }
            z0.f_2 annotatedText = (z0.f_2) cached;
            composerImpl.q(false);
            // dirty >> 3 & 0x70 moves modifier's bits (0x380) into the 0x70 slot. dirty << 18 &
            // 0x1c00000 moves style's bits (0x70) into 0x1c00000 of the second flags word.
            E.M1_2.c(annotatedText, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, style, composerImpl, dirty >> 3 & 0x70, dirty << 18 & 0x1c00000);
        }
        H.w0_2 scopeUpdate = composerImpl.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposeSectionLambda(markdown, style, modifier, changed, 3);
        }
    }

    public static final void ExportButtons(UiState state, K1.a_2 onSave, TeldemexViewModel viewModel, H.r_2 composerImpl, int changed) {
        composerImpl.Y(-1094896614);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(onSave) ? 32 : 16;
        }
        // Bit fields: state 1-3, onSave 4-6, viewModel 7-9, all filled from composerImpl.i.
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composerImpl.i(viewModel) ? 256 : 128) : dirty;
        if ((dirty2 & 0x93) == 146 && composerImpl.D()) {
            composerImpl.S();
        } else {
            Context context = (Context) composerImpl.l(AndroidCompositionLocals_androidKt.b);
            File file = state.previewFile;
            // Checks whether some installed app can open the PDF.
            boolean canOpenExternally;
            // Other apps are offered the PDF only when previewFile is set and resolveActivity
            // finds a handler; 65536 is PackageManager.MATCH_DEFAULT_ONLY. The lookup runs on
            // every pass that isn't bypassed, because its result is not remembered.
            if (file != null) {
                Object resolved;
                try {
                    // getUriForFile throws when the file lies outside the paths shared by the
                    // provider with authority package name + ".fileprovider". The catch takes that
                    // case.
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                    Intent intent = new Intent("android.intent.action.VIEW").setDataAndType(uri, "application/pdf");
                    j_2.d(intent, "setDataAndType(...)");
                    resolved = context.getPackageManager().resolveActivity(intent, 65536) != null;
                } catch (Throwable error) {
                    resolved = d0.c_2.x(error);
                }
                Boolean fallback = Boolean.FALSE;
                // Whatever d0.c_2.x returns, a w1.i_2 counts as false.
                if ((Boolean) (resolved instanceof w1.i_2 ? fallback : resolved)) {
                    canOpenExternally = true;
                } else {
                    canOpenExternally = false;
                }
            } else {
                canOpenExternally = false;
            }
            composerImpl.X(1223986029);
            T.n_2 baseModifier = T.n_2.b;
            String notice = state.notice;
            if (notice != null) {
                // This notice always uses the w colour, the one ResultNotice uses for non-success.
                long noticeColor = ((E.g0_2) composerImpl.l(E.i0_2.a)).w;
                E.M1_2.b(notice, androidx.compose.ui.platform.a_2.a(baseModifier, "notice"), noticeColor, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 131064);
            }
            composerImpl.q(false);
            T.q_2 rowModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F);
            float spacing = 8;
            r.g_2 arrangement = r.k_2.g(spacing);
            T.h_2 verticalAlignment = T.b_2.q;
            r.S_2 measurePolicy = r.Q_2.a(arrangement, verticalAlignment, composerImpl, 6);
            int compositeKey = composerImpl.P_3;
            H.r0_2 localMap = composerImpl.n();
            T.q_2 materializedModifier = T.a_2.d(composerImpl, rowModifier);
            q0.j_2.f_3.getClass();
            q0.n_2 nodeFactory = q0.i_2.b;
            boolean validApplier = composerImpl.a instanceof H.e_2;
            if (!validApplier) {
                H.d_2.I();
                throw null;
            }
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.j0();
            }
            q0.h_2 setMeasurePolicy = q0.i_2.e;
            H.d_2.V(composerImpl, setMeasurePolicy, measurePolicy);
            q0.h_2 setLocalMap = q0.i_2.d;
            H.d_2.V(composerImpl, setLocalMap, localMap);
            q0.h_2 setCompositeKey = q0.i_2.f;
            if (composerImpl.O || !j_2.a(composerImpl.N(), compositeKey)) {
                A.k_2.n(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }
            q0.h_2 setModifier = q0.i_2.c;
            H.d_2.V(composerImpl, setModifier, materializedModifier);
            T.q_2 weighted = r.T_2.a();
            float minHeight = 48;
            // dirty2 >> 3 & 0xe moves onSave's bits (0x70) into the first-parameter slot.
            // 0x30000000 equals the 805306368 passed to the other buttons.
            E.k1_2.e(onSave,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(weighted, minHeight, 0.0F, 2),
                    "btn_save"), false, null, null, null, null, null, null, ComposableSingletons.saveLabel, composerImpl,
                    dirty2 >> 3 & 0xe | 0x30000000, 508);
            composerImpl.X(193834831);
            boolean viewModelChanged = composerImpl.i(viewModel);
            Object cached = composerImpl.N();
            H.Z_2 empty = H.m_2.a;
            if (viewModelChanged || cached == empty) {
                // One action per viewModel: a new instance is made only when
                // composerImpl.i(viewModel) is true or the slot is empty.
                cached = new ViewModelAction(viewModel, 11);
                composerImpl.g0(cached);
            }
            K1.a_2 onShare = (K1.a_2) cached;
            composerImpl.q(false);
            E.k1_2.e(onShare,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(r.T_2.a(), minHeight, 0.0F, 2),
                    "btn_share"), false, null, null, null, null, null, null, ComposableSingletons.shareLabel, composerImpl,
                    805306368, 508);
            boolean hasFile = file != null;
            T.q_2 printModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(r.T_2.a(),
                    minHeight, 0.0F, 2), "btn_print");
            composerImpl.X(193843827);
            // Non-short-circuit | runs all three i() calls on every pass, so their count never
            // depends on earlier results. A new file or context yields a new PrintAction.
            boolean printInputsChanged = composerImpl.i(viewModel) | composerImpl.i(file) | composerImpl.i(context);
            Object cachedPrint = composerImpl.N();
            if (printInputsChanged || cachedPrint == empty) {
                cachedPrint = new PrintAction(viewModel, file, context, 0);
                composerImpl.g0(cachedPrint);
            }
            K1.a_2 onPrint = (K1.a_2) cachedPrint;
            composerImpl.q(false);
            // Only print gets a state-dependent third argument, hasFile. The other buttons pass
            // false.
            E.k1_2.e(onPrint, printModifier, hasFile, null, null, null, null, null, null, ComposableSingletons.printLabel,
                    composerImpl, 805306368, 504);
            composerImpl.q(true);
            T.q_2 secondRowModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F);
            r.S_2 secondMeasurePolicy = r.Q_2.a(r.k_2.g(spacing), verticalAlignment, composerImpl, 6);
            // The second row reads its own composite key and locals but reuses the first row's
            // applier check, node factory and setters.
            int secondCompositeKey = composerImpl.P_3;
            H.r0_2 secondLocalMap = composerImpl.n();
            T.q_2 secondMaterializedModifier = T.a_2.d(composerImpl, secondRowModifier);
            if (!validApplier) {
                H.d_2.I();
                throw null;
            }
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.j0();
            }
            H.d_2.V(composerImpl, setMeasurePolicy, secondMeasurePolicy);
            H.d_2.V(composerImpl, setLocalMap, secondLocalMap);
            if (composerImpl.O || !j_2.a(composerImpl.N(), secondCompositeKey)) {
                A.k_2.n(secondCompositeKey, composerImpl, secondCompositeKey, setCompositeKey);
            }
            H.d_2.V(composerImpl, setModifier, secondMaterializedModifier);
            // This outer group is opened whether or not the open-external button is shown, and
            // closed by the q(false) after the if.
            composerImpl.X(193870317);
            if (canOpenExternally) {
                composerImpl.X(193872334);
                boolean openChanged = composerImpl.i(viewModel);
                Object cachedOpen = composerImpl.N();
                if (openChanged || cachedOpen == empty) {
                    cachedOpen = new ViewModelAction(viewModel, 12);
                    composerImpl.g0(cachedOpen);
                }
                K1.a_2 onOpenExternal = (K1.a_2) cachedOpen;
                composerImpl.q(false);
                E.k1_2.e(onOpenExternal,
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(r.T_2.a(), minHeight,
                        0.0F, 2), "btn_open_external"), false, null, null, null, null, null, null,
                        ComposableSingletons.openExternalLabel, composerImpl, 805306368, 508);
            }
            composerImpl.q(false);
            composerImpl.X(193881971);
            boolean backChanged = composerImpl.i(viewModel);
            Object cachedBack = composerImpl.N();
            if (backChanged || cachedBack == empty) {
                cachedBack = new ViewModelAction(viewModel, 13);
                composerImpl.g0(cachedBack);
            }
            K1.a_2 onBackToEditor = (K1.a_2) cachedBack;
            composerImpl.q(false);
            E.k1_2.b(onBackToEditor,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(r.T_2.a(), minHeight, 0.0F, 2),
                    "btn_back_editor"), false, null, null, null, null, null, null,
                    P.f_2.b(1845172335, new UiStateContent(2, state), composerImpl), composerImpl, 805306368, 508);
            composerImpl.q(true);
        }
        H.w0_2 scopeUpdate = composerImpl.u();
        if (scopeUpdate != null) {
            // As in ResultNotice, the original changed is captured, not dirty2.
            scopeUpdate.d = new ComposeSectionLambda(state, onSave, viewModel, changed, 1);
        }
    }
}
