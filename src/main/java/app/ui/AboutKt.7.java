package app.ui;

import O1.i_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.FileProvider;

import app.teldemex.ui.TeldemexViewModel;
import app.teldemex.importer.ImportPrintTask;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

// Composables for the status notice, the cake region chooser, the photo mode toggle,
// the markdown text and the result action buttons.
public abstract class AboutKt {

    public static final void showStatusNotice(String text, OperationResult result, H.p_2 composer, int changed) {
        composer.V(-1531428033);
        int dirty = changed | (composer.f(text) ? 4 : 2) | (composer.f(result) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            // Only SUCCESS gets the first color and the check icon. Every other result, including
            // null, uses the second color and text alone.
            boolean success = result == OperationResult.SUCCESS;
            long color;
            if (success) {
                composer.U(1382348034);
                color = ((E.c0_2) composer.k(E.e0_2.a)).a;
                composer.p(false);
            } else {
                composer.U(1382402532);
                color = ((E.c0_2) composer.k(E.e0_2.a)).w;
                composer.p(false);
            }
            T.m_2 modifier = T.m_2.a;
            T.p_2 rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            T.g_2 verticalAlignment = T.b_2.n;
            r.c0_2 rowPolicy = r.b0_2.b(r.j_2.g(6), verticalAlignment, composer, 54);
            int keyHash = composer.P_3;
            H.m0_2 localMap = composer.m();
            T.p_2 materialized = T.a_2.c(composer, rowModifier);
            q0.k_2.c.getClass();
            q0.i_2 constructor = q0.j_2.b;
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            H.d_2.R(composer, q0.j_2.f, rowPolicy);
            H.d_2.R(composer, q0.j_2.e, localMap);
            q0.h_2 setKeyHash = q0.j_2.g;
            if (composer.O || !i_2.a(composer.K(), keyHash)) {
                A.k_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            H.d_2.R(composer, q0.j_2.d, materialized);
            composer.U(449073585);
            if (success) {
                // Builds the check icon once and caches it.
                f0.d_2 checkIcon = i0.c_2.a_3;
                if (checkIcon == null) {
                    long tint = a0.t_2.g;
                    ArrayList groupStack = new ArrayList<>();
                    int fillType = f0.p_2.a;
                    A1.v_2 emptyList = A1.v_2.d;
                    ArrayList rootChildren = new ArrayList<>();
                    f0.c_2 rootGroup = new f0.c_2();
                    rootGroup.a = emptyList;
                    rootGroup.b = rootChildren;
                    groupStack.add(rootGroup);
                    int pathFillType = f0.p_2.a;
                    long fillColor = a0.t_2.b;
                    a0.P_2 fill = new a0.P_2(fillColor);
                    ArrayList pathNodes = new ArrayList<>(32);
                    pathNodes.add(new f0.i_2());
                    pathNodes.add(new f0.h_2(4.83F, 12.0F));
                    pathNodes.add(new f0.j_2(-1.42F, 1.41F));
                    pathNodes.add(new f0.h_2(9.0F, 19.0F));
                    pathNodes.add(new f0.h_2(21.0F, 7.0F));
                    pathNodes.add(new f0.j_2(-1.41F, -1.41F));
                    pathNodes.add(f0.g_2.a);
                    ((f0.c_2) groupStack.get(groupStack.size() - 1)).b.add(new f0.s_2(pathNodes, fill));
                    while (groupStack.size() > 1) {
                        f0.c_2 group = (f0.c_2) groupStack.remove(groupStack.size() - 1);
                        ArrayList parentChildren = ((f0.c_2) groupStack.get(groupStack.size() - 1)).b;
                        group.getClass();
                        List groupClip = group.a;
                        ArrayList groupChildren = group.b;
                        parentChildren.add(new f0.o_2(groupClip, groupChildren));
                    }
                    List rootClip = rootGroup.a;
                    ArrayList rootNodes = rootGroup.b;
                    f0.o_2 root = new f0.o_2(rootClip, rootNodes);
                    // The 24 by 24 path is stored in a static field, so every notice after the
                    // first reuses the same vector.
                    checkIcon = i0.c_2.a_3 = new f0.d_2("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, root, tint, 5);
                }
                E.r0_2.a(checkIcon, androidx.compose.foundation.layout.c_2.l(modifier, 18), color, composer, 432);
            }
            composer.p(false);
            // dirty & 0xe forwards text's change bits into the first slot, and 0x30 is the fixed
            // value for the modifier.
            E.f2_2.b(text, androidx.compose.ui.platform.a_2.a(modifier, "notice"), color, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, dirty & 0xe | 0x30, 0, 131064);
            composer.p(true);
        }
        H.s0 scope = composer.t();
        if (scope != null) {
            // The restart captures the caller's changed value, not dirty, so the next run
            // recomputes the bits from the arguments.
            scope.d = new RestartCallback(changed, 2, text, result);
        }
    }

    public static final void showCakeRegionInfo(String title, String titleTag, String currentRegion, String regionKey,
            LinkedHashMap regions, N1.c_2 onRegionSelected, String note, H.p_2 composer, int changed, int defaults) {
        composer.V(979160433);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(currentRegion) ? 256 : 128)
                | (composer.h(regions) ? 16384 : 8192) | (composer.h(onRegionSelected) ? 131072 : 65536);
        // Bit 0x40 of defaults marks note as omitted. In that case note is forced to null further
        // down, whatever value was passed, and no note text appears.
        int noteDefault = defaults & 0x40;
        int dirtyWithNote;
        String noteText;
        if (noteDefault != 0) {
            // An omitted note gets fixed change bits instead of a comparison, so its value cannot
            // affect whether the body is skipped.
            dirtyWithNote = dirty | 0x180000;
            noteText = note;
        } else {
            noteText = note;
            dirtyWithNote = dirty | (composer.f(note) ? 1048576 : 524288);
        }
        if ((0x92493 & dirtyWithNote) == 599186 && composer.B()) {
            composer.P();
        } else {
            if (noteDefault != 0) {
                noteText = null;
            }
            H.W0_2 typographyLocal = E.o2.a;
            z0.H_2 titleStyle = ((E.n2) composer.k(typographyLocal)).m;
            T.m_2 modifier = T.m_2.a;
            E.f2_2.b(title, androidx.compose.ui.platform.a_2.a(modifier, titleTag), 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, titleStyle, composer, dirtyWithNote & 0xe, 0, 65532);
            composer.U(-1683840082);
            if (noteText != null) {
                z0.H_2 noteStyle = ((E.n2) composer.k(typographyLocal)).o;
                // The note's change bits sit at 1 << 19 and 1 << 20. Shifting by 18 moves them to
                // the first slot of the text call: 1048576 >> 18 = 4, 524288 >> 18 = 2.
                E.f2_2.b(noteText, androidx.compose.ui.platform.a_2.a(modifier, "cake_region_note"), 0L, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, noteStyle, composer, dirtyWithNote >> 18 & 0xe | 0x30, 0, 65532);
            }
            composer.p(false);
            r.G_2.a(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), r.j_2.g(8), r.j_2.g(0), 0, 0, null,
                    P.f_2.b(962407126, new CakeRegionChips(currentRegion, onRegionSelected, regionKey, regions),
                            composer),
                    composer, 1573302);
        }
        H.s0 scope = composer.t();
        if (scope != null) {
            scope.d = new CakeRegionRestart(title, titleTag, currentRegion, regionKey, regions, onRegionSelected,
                    noteText, changed, defaults);
        }
    }

    public static final void showPhotoModeButton(boolean visible, boolean selected, N1.a_2 onClick, H.p_2 composer,
            int changed) {
        composer.V(-1510517814);
        int dirty = (composer.g(visible) ? 4 : 2) | changed | (composer.g(selected) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            // When hidden, the method returns before the row starts, so no start and end calls
            // have to be balanced. It still stores a restart callback, with 0 as its last argument
            // instead of 1.
            if (!visible) {
                H.s0 scope = composer.t();
                if (scope != null) {
                    scope.d = new PhotoModeRestart(visible, selected, onClick, changed, 0);
                    return;
                }
                return;
            }
            T.m_2 modifier = T.m_2.a;
            T.p_2 rowModifier = Q1.a_2.y(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                    Q1.a_2.G(composer));
            r.c0_2 rowPolicy = r.b0_2.b(r.j_2.g(8), T.b_2.m, composer, 6);
            int keyHash = composer.P_3;
            H.m0_2 localMap = composer.m();
            T.p_2 materialized = T.a_2.c(composer, rowModifier);
            q0.k_2.c.getClass();
            q0.i_2 constructor = q0.j_2.b;
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            H.d_2.R(composer, q0.j_2.f, rowPolicy);
            H.d_2.R(composer, q0.j_2.e, localMap);
            q0.h_2 setKeyHash = q0.j_2.g;
            if (composer.O || !i_2.a(composer.K(), keyHash)) {
                A.k_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            H.d_2.R(composer, q0.j_2.d, materialized);
            P.a_2 label = ComposableSingletons.photoModeLabel;
            T.p_2 buttonModifier = androidx.compose.ui.platform.a_2.a(modifier, "btn_photo_mode");
            // Shifting by 3 moves selected from 32 to 4 and onClick from 256 to 32. The masks 0xe
            // and 0x70 then place them in the first two slots of the button call.
            int shifted = dirty >> 3;
            E.b0_2.c(selected, onClick, label, buttonModifier, false, null, null, null, null, composer,
                    shifted & 0xe | 0xd80 | shifted & 0x70);
            composer.p(true);
        }
        H.s0 scope = composer.t();
        if (scope != null) {
            scope.d = new PhotoModeRestart(visible, selected, onClick, changed, 1);
        }
    }

    public static final void renderMarkdown(String markdown, z0.H_2 style, T.p_2 modifier, H.p_2 composer,
            int changed) {
        composer.V(2058617422);
        int dirty = changed | (composer.f(markdown) ? 4 : 2) | (composer.f(style) ? 32 : 16);
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            composer.U(-1848465203);
            // This is true only when markdown itself was reported as different. A change of style
            // alone reuses the cached text, because style is applied at the text call, not inside
            // the built string.
            boolean textChanged = (dirty & 0xe) == 4;
            Object remembered = composer.K();
            // The annotated string is rebuilt only when markdown changes or nothing is cached yet.
            if (textChanged || remembered == H.l_2.a) {
                z0.c_2 builder = new z0.c_2();
                Iterator iterator = W1.h_2.u0(markdown).iterator();
                while (iterator.hasNext()) {
                    // Bold and inline code markers are dropped.
                    String line = W1.o_2.h0(W1.o_2.h0((String) iterator.next(), "**", ""), "`", "");
                    boolean isTableRow = line.startsWith("|");
                    Collection cells;
                    if (isTableRow) {
                        // Trims '|' from both ends of the row before splitting it into cells.
                        char[] delimiters = {'|'};
                        // For example, "| a | b |" is cut to " a | b ", split into " a " and " b
                        // ", then trimmed to "a" and "b". Only '|' is cut here, and spaces stay
                        // until the per-cell trim.
                        int end = line.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        while (start <= end) {
                            char c = line.charAt(!startFound ? start : end);
                            int index = 0;
                            while (true) {
                                if (index >= 1) {
                                    index = -1;
                                    break;
                                }
                                if (c == delimiters[index]) {
                                    break;
                                }
                                index++;
                            }
                            boolean isDelimiter = index >= 0;
                            if (!startFound) {
                                if (!isDelimiter) {
                                    startFound = true;
                                    continue;
                                }
                                start++;
                                continue;
                            }
                            if (!isDelimiter) {
                                break;
                            }
                            end--;
                        }
                        // A row of only pipes, such as "||", leaves an empty string, and splitting
                        // that yields a single empty cell.
                        Iterable parts = W1.h_2.y0(line.subSequence(start, end + 1).toString(), new char[]{'|'});
                        ArrayList trimmed = new ArrayList<>(A1.p_2.o0(parts));
                        cells = trimmed;
                        for (String part : (Iterable<String>) parts) {
                            trimmed.add(W1.h_2.D0(part).toString());
                        }
                    } else {
                        cells = A1.v_2.d;
                    }
                    // A table row whose cells hold only '-' and ':' is a separator row.
                    boolean isSeparator;
                    separatorCheck: {
                        notSeparator: {
                            if (isTableRow) {
                                if (!cells.isEmpty()) {
                                    cellLoop: for (String cell : (Collection<String>) cells) {
                                        if (cell.length() > 0) {
                                            int position = 0;
                                            while (true) {
                                                if (position >= cell.length()) {
                                                    continue cellLoop;
                                                }
                                                char c = cell.charAt(position);
                                                if (c != '-' && c != ':') {
                                                    break;
                                                }
                                                position++;
                                            }
                                        }
                                        // Reaching this point means the cell was empty or held
                                        // another character, so the row is not a separator. A row
                                        // like "||" therefore renders as an empty table line
                                        // instead of vanishing.
                                        break notSeparator;
                                    }
                                }
                                isSeparator = true;
                                break separatorCheck;
                            }
                        }
                        isSeparator = false;
                    }
                    // Headings are tested before separator and table checks, and "## " never
                    // matches "# " because its second character is '#'. Separator rows must be
                    // tested before plain table rows, or "|---|---|" would render as "--- · ---".
                    if (line.startsWith("# ")) {
                        E0.k_2 weight = E0.k_2.h;
                        long fontSize = Q1.a_2.u(18);
                        int styleIndex = builder.e(new z0.A_2(0L, fontSize, weight, null, null, null, null, 0L, null,
                                null, null, 0L, null, null, 65529));
                        // The style is popped in finally, so a heading style never leaks into the
                        // following lines, even if the append throws.
                        try {
                            builder.b(W1.h_2.w0(line, "# "));
                        } finally {
                            builder.d(styleIndex);
                        }
                    } else if (line.startsWith("## ")) {
                        E0.k_2 weight = E0.k_2.h;
                        long fontSize = Q1.a_2.u(15);
                        int styleIndex = builder.e(new z0.A_2(0L, fontSize, weight, null, null, null, null, 0L, null,
                                null, null, 0L, null, null, 65529));
                        try {
                            builder.b(W1.h_2.w0(line, "## "));
                        } finally {
                            builder.d(styleIndex);
                        }
                    } else if (line.startsWith("### ")) {
                        // A third-level heading only changes the weight and keeps the size from
                        // style. The first and second levels also set sizes 18 and 15.
                        int styleIndex = builder.e(new z0.A_2(0L, 0L, E0.k_2.h, null, null, null, null, 0L, null,
                                null, null, 0L, null, null, 65531));
                        try {
                            builder.b(W1.h_2.w0(line, "### "));
                        } finally {
                            builder.d(styleIndex);
                        }
                    } else if (isSeparator) {
                        builder.b("");
                    } else if (isTableRow) {
                        // Cells are joined with " · ", so "| a | b |" renders as "a · b".
                        builder.b(A1.n_2.A0(cells, " \u00b7 ", null, null, null, 62));
                    } else if (line.startsWith("> ")) {
                        int styleIndex = builder.e(new z0.A_2(0L, 0L, E0.k_2.g, null, null, null, null, 0L, null,
                                null, null, 0L, null, null, 65531));
                        try {
                            builder.b(W1.h_2.w0(line, "> "));
                        } finally {
                            builder.d(styleIndex);
                        }
                    } else {
                        builder.b(line);
                    }
                    // Separator rows add neither text nor a newline, so they leave no blank line.
                    // Every other line, including the last, ends with "\n".
                    if (!isSeparator) {
                        builder.b("\n");
                    }
                }
                // The result is stored in the composer so later passes with the same markdown skip
                // parsing.
                remembered = builder.f();
                composer.d0(remembered);
            }
            z0.f_2 annotated = (z0.f_2) remembered;
            composer.p(false);
            // Style's change bits move from the second slot into the style slot of the text call.
            // For example, 32 << 18 = 0x800000, which lies inside 0x1c00000.
            E.f2_2.c(annotated, modifier, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, style, composer, 48,
                    dirty << 18 & 0x1c00000);
        }
        H.s0 scope = composer.t();
        if (scope != null) {
            scope.d = new ContentRestart(markdown, style, modifier, changed, 2);
        }
    }

    public static final void showActionButtons(UiState uiState, N1.a_2 onSave, TeldemexViewModel model,
            H.p_2 composer, int changed) {
        composer.V(-1094896614);
        int dirty = changed | (composer.h(uiState) ? 4 : 2) | (composer.h(onSave) ? 32 : 16);
        int dirtyAll = (composer.h(model) ? 256 : 128) | dirty;
        if ((dirtyAll & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            File pdfFile = uiState.pdfFile;
            // This runs again every time the body runs, because it is not remembered. Newly
            // installed PDF viewers are therefore picked up on the next pass.
            boolean canOpenExternally;
            if (pdfFile != null) {
                // Checks whether any installed app can view the PDF.
                Object result;
                try {
                    // The authority is the package name plus ".fileprovider" and must match the
                    // provider the app declares. Otherwise getUriForFile throws and the catch path
                    // decides the result.
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", pdfFile);
                    Intent intent = new Intent("android.intent.action.VIEW").setDataAndType(uri, "application/pdf");
                    i_2.d(intent, "setDataAndType(...)");
                    // Flag 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that
                    // accept an implicit VIEW intent count. A null result means no app can open
                    // the PDF.
                    result = context.getPackageManager().resolveActivity(intent, 65536) != null;
                } catch (Throwable e) {
                    result = q1.i_2.j(e);
                }
                Boolean fallback = Boolean.FALSE;
                // A caught throwable replaces the result, and a z1.i_2 result falls back to false.
                // A failed lookup hides the open button rather than ending the composition with an
                // exception.
                canOpenExternally = (Boolean) (result instanceof z1.i_2 ? fallback : result);
            } else {
                canOpenExternally = false;
            }
            composer.U(1225848685);
            T.m_2 modifier = T.m_2.a;
            String noticeText = uiState.notice;
            // Notices on this screen always use the second color, unlike showStatusNotice, which
            // picks the color from the result.
            if (noticeText != null) {
                long errorColor = ((E.c0_2) composer.k(E.e0_2.a)).w;
                E.f2_2.b(noticeText, androidx.compose.ui.platform.a_2.a(modifier, "notice"), errorColor, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
            }
            composer.p(false);
            T.p_2 firstRowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            float spacing = 8;
            r.g_2 arrangement = r.j_2.g(spacing);
            T.g_2 verticalAlignment = T.b_2.m;
            r.c0_2 rowPolicy = r.b0_2.b(arrangement, verticalAlignment, composer, 6);
            int keyHash = composer.P_3;
            H.m0_2 localMap = composer.m();
            T.p_2 materialized = T.a_2.c(composer, firstRowModifier);
            q0.k_2.c.getClass();
            q0.i_2 constructor = q0.j_2.b;
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            q0.h_2 setMeasurePolicy = q0.j_2.f;
            H.d_2.R(composer, setMeasurePolicy, rowPolicy);
            q0.h_2 setLocalMap = q0.j_2.e;
            H.d_2.R(composer, setLocalMap, localMap);
            q0.h_2 setKeyHash = q0.j_2.g;
            if (composer.O || !i_2.a(composer.K(), keyHash)) {
                A.k_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            q0.h_2 setModifier = q0.j_2.d;
            H.d_2.R(composer, setModifier, materialized);
            T.p_2 weighted = r.d0_2.a();
            float minHeight = 48;
            // dirtyAll >> 3 & 0xe moves onSave's bits (16 or 32) down to 2 or 4, matching the
            // first slot of the button.
            E.e1_2.e(onSave,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(weighted, minHeight,
                            0.0F, 2), "btn_save"),
                    false, null, null, null, null, ComposableSingletons.saveLabel, composer,
                    dirtyAll >> 3 & 0xe | 0x30000000, 508);
            // The share, open and back actions are remembered and keyed on model, so a new model
            // gives new actions.
            composer.U(195697487);
            boolean modelChanged = composer.h(model);
            Object shareAction = composer.K();
            H.V_2 empty = H.l_2.a;
            if (modelChanged || shareAction == empty) {
                shareAction = new ViewModelAction(model, 19);
                composer.d0(shareAction);
            }
            N1.a_2 onShare = (N1.a_2) shareAction;
            composer.p(false);
            E.e1_2.e(onShare,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(r.d0_2.a(), minHeight,
                            0.0F, 2), "btn_share"),
                    false, null, null, null, null, ComposableSingletons.shareLabel, composer, 805306368, 508);
            // Print is the only button that passes its own value here, and it uses mask 504 where
            // the others pass 508. The two masks differ only in the 4 bit, so changing a mask
            // changes which third argument takes effect.
            boolean hasPdf = pdfFile != null;
            T.p_2 printModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(
                    r.d0_2.a(), minHeight, 0.0F, 2), "btn_print");
            composer.U(195706483);
            // The print action is rebuilt when the model, the file or the context changes, so it
            // never holds an old pdfFile.
            boolean printChanged = composer.h(model) | composer.h(pdfFile) | composer.h(context);
            Object printAction = composer.K();
            if (printChanged || printAction == empty) {
                printAction = new ImportPrintTask(model, pdfFile, context, 2);
                composer.d0(printAction);
            }
            N1.a_2 onPrint = (N1.a_2) printAction;
            composer.p(false);
            E.e1_2.e(onPrint, printModifier, hasPdf, null, null, null, null, ComposableSingletons.printLabel, composer,
                    805306368, 504);
            composer.p(true);
            T.p_2 secondRowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            r.c0_2 secondRowPolicy = r.b0_2.b(r.j_2.g(spacing), verticalAlignment, composer, 6);
            int secondKeyHash = composer.P_3;
            H.m0_2 secondLocalMap = composer.m();
            T.p_2 secondMaterialized = T.a_2.c(composer, secondRowModifier);
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            H.d_2.R(composer, setMeasurePolicy, secondRowPolicy);
            H.d_2.R(composer, setLocalMap, secondLocalMap);
            if (composer.O || !i_2.a(composer.K(), secondKeyHash)) {
                A.k_2.q(secondKeyHash, composer, secondKeyHash, setKeyHash);
            }
            H.d_2.R(composer, setModifier, secondMaterialized);
            composer.U(195732973);
            // The open button appears only when the lookup above found a viewer. Without a pdfFile
            // it never appears.
            if (canOpenExternally) {
                composer.U(195734990);
                boolean openChanged = composer.h(model);
                Object openAction = composer.K();
                if (openChanged || openAction == empty) {
                    openAction = new ViewModelAction(model, 20);
                    composer.d0(openAction);
                }
                N1.a_2 onOpenExternal = (N1.a_2) openAction;
                composer.p(false);
                E.e1_2.e(onOpenExternal,
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(r.d0_2.a(),
                                minHeight, 0.0F, 2), "btn_open_external"),
                        false, null, null, null, null, ComposableSingletons.openExternalLabel, composer, 805306368,
                        508);
            }
            boolean backChanged = app.editor.O_2.b(composer, false, 195744627, model);
            Object backAction = composer.K();
            if (backChanged || backAction == empty) {
                backAction = new ViewModelAction(model, 22);
                composer.d0(backAction);
            }
            N1.a_2 onBack = (N1.a_2) backAction;
            composer.p(false);
            E.e1_2.b(onBack,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(r.d0_2.a(), minHeight,
                            0.0F, 2), "btn_back_editor"),
                    false, null, null, null, null, null, P.f_2.b(1845172335, new BackEditorContent(uiState, 0), composer),
                    composer, 805306368, 508);
            composer.p(true);
        }
        H.s0 scope = composer.t();
        if (scope != null) {
            scope.d = new ContentRestart(uiState, onSave, model, changed);
        }
    }
}
