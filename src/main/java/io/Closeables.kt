/*
 * Keeps the app's language choice as either "system" or a lowercase language code offered by
 * R.array.languages. setLanguage writes it to the "language" preferences under "tag", and on API
 * 33 and up also to LocaleManager, then recreates the activity. currentLanguageCode reads the
 * LocaleManager value first and then the stored one. wrapWithLocale builds a context for the
 * result. Every tag passes through normalizeLanguageTag and is checked against availableLanguages,
 * so region subtags are dropped.
 */
@file:JvmName("Closeables")

package io

import android.app.Activity
import android.app.LocaleManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.LocaleList
import app.teldemex.R
import java.util.Locale

// The app's language choice: the per-app locale (API 33+) or a stored preference, else the system's.

fun languageDisplayName(context: Context, tag: String): String {
    // "system" is a sentinel rather than a locale, so it gets the app's own label.
    if (tag == "system") return context.getString(R.string.editor_language_system)
    val locale = Locale.forLanguageTag(tag)
    // Names the language in itself: "es" gives "español", then "Español".
    val localizedName = locale.getDisplayName(locale)
    return if (localizedName.isNotEmpty()) localizedName.replaceFirstChar {
        // Titlecasing uses the target locale's own case rules.
        if (it.isLowerCase()) it.titlecase(locale) else it.toString()
    } else {
        localizedName
    }
}

/** Returns [base] unchanged for the system language, else a context configured with the chosen language. */
fun wrapWithLocale(base: Context): Context {
    val tag = currentLanguageCode(base)
    if (tag == "system") return base
    // Copies the configuration so the base context's own configuration is not mutated.
    val configuration = Configuration(base.resources.configuration)
    val locale = java.util.Locale.forLanguageTag(tag)
    configuration.setLocale(locale)
    // Layout direction follows the same locale, so right-to-left languages mirror the layout.
    configuration.setLayoutDirection(locale)
    // createConfigurationContext returns a new context whose resources resolve for the chosen
    // locale; base keeps its own configuration.
    return base.createConfigurationContext(configuration)
}

fun normalizeLanguageTag(raw: String?): String? {
    // Null, empty and blank input all give null, which callers treat as no choice.
    if (raw.isNullOrBlank()) return null
    // "system" is returned before locale parsing so the sentinel survives unchanged.
    if (raw == "system") return "system"
    // Keeps only the language subtag: "es-MX" gives "es". A tag with no valid language gives an
    // empty string and therefore null.
    val language = java.util.Locale.forLanguageTag(raw).language.lowercase()
    return language.takeIf { it.isNotBlank() }
}

/**
 * Only an Activity context makes the screen reload; a tag such as "fr" that the app does not offer
 * is stored as "system".
 */
fun setLanguage(context: Context, tag: String) {
    // The tag is reduced to its language. For "pt-BR" the value "pt" is stored if offered,
    // otherwise "system".
    val normalized = normalizeLanguageTag(tag)
        ?.takeIf { it == "system" || availableLanguages(context).contains(it) }
        ?: "system"
    // The stored value is what getCurrentLanguage falls back to when no per-app locale is set.
    context.getSharedPreferences("language", Context.MODE_PRIVATE).edit().putString("tag", normalized).apply()
    if (Build.VERSION.SDK_INT >= 33) {
        // On API 33+ the per-app locale is also set. An empty list means follow the system.
        context.getSystemService(LocaleManager::class.java)?.applicationLocales =
            if (normalized == "system") LocaleList.getEmptyLocaleList() else LocaleList.forLanguageTags(normalized)
    }
    // Posted to the main looper so the recreate runs after this call returns. A non-Activity
    // context is not recreated.
    Handler(Looper.getMainLooper()).post { (context as? Activity)?.recreate() }
}

/** Languages offered by the app, without the "system" entry. */
fun availableLanguages(context: Context): List<String> {
    val tags = context.resources.getStringArray(R.array.languages)
    // Tags are reduced to language codes and "system" is removed. "es" and "es-MX" collapse into
    // one "es".
    return tags.mapNotNull { normalizeLanguageTag(it) }
        .filter { it != "system" }
        .distinct()
}

/** Chosen app language: the per-app locale on API 33+, then the stored preference, else "system". */
fun currentLanguageCode(context: Context): String {
    // Below API 33 there is no per-app locale, so only the stored preference is read.
    if (Build.VERSION.SDK_INT >= 33) {
        val applicationLocales = context.getSystemService(LocaleManager::class.java)?.applicationLocales
        // Only the first per-app locale is checked. A language the app does not offer falls
        // through to the stored preference.
        if (applicationLocales != null && !applicationLocales.isEmpty) {
            // A first per-app locale of "es-MX" yields "es".
            val language = applicationLocales[0].language.lowercase()
            if (availableLanguages(context).contains(language)) return language
        }
    }
    // getString gives null when nothing was saved; normalizing turns that, or a blank value, into
    // null, which skips the check below.
    val stored = normalizeLanguageTag(context.getSharedPreferences("language", Context.MODE_PRIVATE).getString("tag", null))
    if (stored != null) {
        // A stored language that is no longer offered becomes "system".
        return if (stored != "system" && !availableLanguages(context).contains(stored)) "system" else stored
    }
    // normalizeLanguageTag("system") is "system", so these two lines always yield "system".
    val fallback = normalizeLanguageTag("system") ?: "system"
    return if (fallback == "system" || availableLanguages(context).contains(fallback)) fallback else "system"
}
