/*
 * Derives identity data and text layers from a LocalTemplate. fingerprint hashes the background
 * and overlay SHA-256 strings, and create pairs that fingerprint with the design version and a
 * fresh random UUID, so two identities for the same template share a fingerprint but differ in
 * uuid. layoutTexts walks the text slots in order and builds one TextLayer per slot, carrying the
 * slot's index. Along the way it resolves the font, derives the layer id, parses the hex colour,
 * and moves the position to the cut's centre.
 */
package app.template2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import app.teldemex.model.Align;
import app.teldemex.model.FontDef;
import app.teldemex.model.LayoutOptions;
import app.teldemex.model.TextConfig;
import app.teldemex.model.TextLayer;
import app.teldemex.model.TextLimits;
import app.teldemex.model.TextTemplate;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import messages.ComposeNodeReconciler;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Huella, identidad y capas de texto de una plantilla local. Cada slot de
 * texto se compila en un TextLayer; la fuente se restringe a las del config
 * y el tamaño se acota por sus limites.
 */
public final class TemplateBuilder {
    /**
     * Hashes "<background sha256>\n<overlay sha256>" encoded as UTF-8. The digest bytes are
     * rendered by the LayoutOptions(7) transform and joined with no separator. Any failure,
     * including the checked NoSuchAlgorithmException, is rethrown undeclared through sneakyThrow.
     */
    public static String fingerprint(LocalTemplate t) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] bytes = (t.background.sha256 + "\n" + t.overlay.sha256).getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] digest = md.digest(bytes);
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            return ArraysKt.joinToString(digest, "", "", "", -1, "...", new LayoutOptions(7));
        } catch (Throwable th) {
            // sneakyThrow never returns. The throw keyword here only satisfies the compiler's
            // definite-return check.
            throw sneakyThrow(th);
        }
    }

    /** Nueva identidad: version del diseño, huella de la plantilla y un UUID aleatorio. */
    public static TemplateIdentity create(LocalTemplate localTemplate) {
        // A new random UUID is made on every call, so create never returns the same identity twice
        // for one template.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        return new TemplateIdentity(localTemplate.designVersion, fingerprint(localTemplate), uuid);
    }

    /** Compila los slots de texto de la plantilla en capas de texto. */
    public static ArrayList layoutTexts(LocalTemplate localTemplate, TextConfig textConfig) {
        Double d;
        ArrayList fonts = textConfig.fonts;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(fonts, 10));
        Iterator it = fonts.iterator();
        while (it.hasNext()) {
            arrayList.add(((FontDef) it.next()).id);
        }
        // The set of font ids that a slot's font must resolve to.
        Set set = CollectionsKt.toSet(arrayList);
        ArrayList arrayList2 = localTemplate.textSlots;
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        Iterator it2 = arrayList2.iterator();
        // i is the zero-based slot index. It is passed to each TextLayer, and the index overflow
        // check below guards it.
        int i = 0;
        while (true) {
            if (!it2.hasNext()) {
                return arrayList3;
            }
            Object next = it2.next();
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TextSlot textSlot = (TextSlot) next;
            Object obj = textSlot.fontId;
            String lowerCase = ((String) obj).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // Tries the lowercase form first, then the original. For fontId "Roboto" it checks
            // "roboto" and then "Roboto"; when fontId is already lowercase, setOf collapses the
            // two into one candidate.
            Iterator it3 = SetsKt.setOf(new String[]{lowerCase, (String) obj}).iterator();
            while (true) {
                if (!it3.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it3.next();
                if (set.contains((String) obj)) {
                    break;
                }
            }
            String str = (String) obj;
            if (str == null) {
                // Sin coincidencia directa: se prueba el alias de la fuente
                String alias = (String) ((Map) TemplateFontMap.FONT_ALIASES).get(lowerCase);
                str = alias != null ? alias : textSlot.fontId;
            }
            String str2 = set.contains(str) ? str : null;
            TextLimits textLimits = textConfig.limits;
            // Fallback order: known direct or alias match, then limits.defaultFont, then the raw
            // fontId, which may not be a configured font at all.
            String str3 = str2 == null ? textLimits.defaultFont : str2;
            String str4 = str3 == null ? textSlot.fontId : str3;
            ArrayList arrayList4 = textConfig.templates;
            ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
            Iterator it4 = arrayList4.iterator();
            while (it4.hasNext()) {
                arrayList5.add(Double.valueOf(((TextTemplate) it4.next()).maxPt));
            }
            // Takes the smallest maxPt across all templates, or null when there are none. The loop
            // does not depend on the slot.
            Iterator it5 = arrayList5.iterator();
            if (it5.hasNext()) {
                Object next2 = it5.next();
                while (it5.hasNext()) {
                    next2 = Double.valueOf(Math.min(((Number) next2).doubleValue(), ((Number) it5.next()).doubleValue()));
                }
                d = ((Number) next2).doubleValue();
            } else {
                d = null;
            }
            // Clamps the size into [minPt, smallest maxPt]. For example, sizePt 72 with minPt 8
            // and maxPt 48 gives 48. With no templates the upper bound is sizePt itself, so a
            // sizePt below minPt makes the lower bound exceed the upper, and coerceIn then throws
            // IllegalArgumentException.
            double w = RangesKt.coerceIn(textSlot.sizePt, textLimits.minPt, d != null ? d.doubleValue() : textSlot.sizePt);
            TextTemplate textTemplate = (TextTemplate) CollectionsKt.firstOrNull(arrayList4);
            // Uses the id of the first template, or "straight" when the config has no templates.
            String str5 = textTemplate != null ? textTemplate.id : "straight";
            // Layer ids follow the form "tpl_<template id>_<slot id>", so template "t1" with slot
            // "title" gives "tpl_t1_title".
            String str6 = "tpl_" + localTemplate.id + "_" + textSlot.id;
            String str7 = textSlot.color;
            // Surrounding spaces and one leading "#" are dropped, so " #FFaa00 " becomes "FFaa00".
            // Only exactly six hex digits pass; a short form such as "#fa0" throws.
            String str8 = StringsKt.removePrefix(StringsKt.trim(str7).toString(), "#");
            Pattern compile2 = Pattern.compile("^[0-9a-fA-F]{6}$");
            Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
            if (!compile2.matcher(str8).matches()) {
                throw new IllegalArgumentException(ComposeNodeReconciler.buildMessage("color invalido '", str7, "'").toString());
            }
            CharsKt.checkRadix(16);
            // Six hex digits always fit in 24 bits, so "FFAA00" gives 16755200 and the mask leaves
            // it unchanged.
            int parseInt = 16777215 & Integer.parseInt(str8, 16);
            double d2 = 2;
            // Moves x to be measured from the cut's horizontal centre: xMm 30 with cutWMm 80 gives
            // 30 - 40 = -10. y is shifted the same way by half of cutHMm.
            double d3 = textSlot.xMm - (localTemplate.cutWMm / d2);
            int i3 = i;
            // Only the exact strings "start" and "end" select START and END. Any other alignment
            // value becomes CENTER.
            arrayList3.add(new TextLayer(str6, textSlot.defaultText, str5, str4, w, parseInt, d3, textSlot.yMm - (localTemplate.cutHMm / d2), Intrinsics.areEqual(textSlot.alignment, "start") ? Align.START : Intrinsics.areEqual(textSlot.alignment, "end") ? Align.END : Align.CENTER, null, null, i3, 23808));
            i = i2;
        }
    }

    /** Relanza cualquier excepcion sin declararla. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
