/*
 * Hosts the app. It creates the view model, registers the activity-result launchers, installs the
 * crash handler and composes the root screen. The launchers are field initializers, so they are
 * registered during construction, which registerForActivityResult requires before the activity is
 * started. Each launcher forwards its result to an ActivityResultHandler with its own numeric
 * kind. Picked images reach the view model through onImagesPicked, and the base context is wrapped
 * so resources follow the chosen language.
 */
package app.teldemex

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.compose.runtime.currentComposer
import app.teldemex.model.ActivityResultHandler
import app.teldemex.model.ScreenContent
import app.teldemex.model.ThunkAction
import app.teldemex.ui.TeldemexViewModel
import crashreport.CrashHandler

/** The start: creates the view model, registers the pickers the screens launch (PickerLauncher) and shows the root screen. */
class MainActivity : ComponentActivity() {
    // A factory of this activity's own application (the shared default one keeps the first application it saw).
    private val model: TeldemexViewModel by viewModels { ViewModelProvider.AndroidViewModelFactory(application) }

    /**
     * Kinds 0 to 4 follow field order; the kind is the only value that tells ActivityResultHandler
     * which launcher a result came from.
     */
    @JvmField
    val pickImagesLauncher: ActivityResultLauncher<e.h_2> = register(PickImages(), 0)

    /**
     * OpenMultipleDocuments returns a list of document Uris for the MIME types passed at launch,
     * under kind 1.
     */
    @JvmField
    val openImagesLauncher: ActivityResultLauncher<Array<String>> = register(ActivityResultContracts.OpenMultipleDocuments(), 1)

    /**
     * CreateDocument fixes the MIME type here; the suggested file name is the String passed at
     * launch.
     */
    @JvmField
    val createPdfLauncher: ActivityResultLauncher<String> = register(ActivityResultContracts.CreateDocument("application/pdf"), 2)

    @JvmField
    val exportMeasuresLauncher: ActivityResultLauncher<String> = register(ActivityResultContracts.CreateDocument("application/json"), 3)

    /**
     * OpenDocument returns a single Uri, unlike the list returned under kind 1.
     */
    @JvmField
    val importMeasuresLauncher: ActivityResultLauncher<Array<String>> = register(ActivityResultContracts.OpenDocument(), 4)

    // Each result goes to ActivityResultHandler of that kind.
    private fun <I, O> register(contract: ActivityResultContract<I, O>, kind: Int) =
        registerForActivityResult(contract) { ActivityResultHandler(this, kind).callMethod(it) }

    /**
     * Gives Java callers the model; the viewModels delegate creates it on first read.
     */
    fun getViewModel(): TeldemexViewModel = model

    /** Photos from either picker go to the view model: new designs, or the photo requestPhotoReplace asked for. */
    fun onImagesPicked(uris: List<Uri>) = model.addPhotos(uris)

    /** The activity's resources in the language the user chose (io.Closeables; setLanguage recreates it). */
    override fun attachBaseContext(newBase: Context) = super.attachBaseContext(io.wrapWithLocale(newBase))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Installed once per process (its application): a recreate keeps the CrashHandler already in place.
        val current = Thread.getDefaultUncaughtExceptionHandler()
        // The handler's context is compared with applicationContext by identity. A recreate finds
        // its own CrashHandler and skips, while any other handler, or none, is passed to the new
        // CrashHandler as current. Reading model.licenseManager.settings creates the view model
        // here, before setContent.
        if ((current as? CrashHandler)?.context !== applicationContext) Thread.setDefaultUncaughtExceptionHandler(CrashHandler(applicationContext, current,
            ThunkAction(0, model.licenseManager.settings)))
        // The root is ScreenContent of kind 1, called with the current composer passed through
        // H.p_2.wrap and 0 as its last argument.
        setContent { ScreenContent(this, 1).f(H.p_2.wrap(currentComposer), 0) }
    }

    /** PickMultipleVisualMedia taking the request values PickerLauncher builds (e.h_2): media type and max items. */
    private class PickImages : ActivityResultContract<e.h_2, List<Uri>>() {
        /**
         * A new PickMultipleVisualMedia is built on each launch because the item limit input.b is
         * a constructor argument.
         */
        override fun createIntent(context: Context, input: e.h_2): Intent =
            ActivityResultContracts.PickMultipleVisualMedia(input.b)
                .createIntent(context, PickVisualMediaRequest.Builder().setMediaType(input.a.get()).build())

        /**
         * Parsing uses a separate default instance, since only createIntent needs input.b; a
         * cancelled pick gives an empty list.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> =
            ActivityResultContracts.PickMultipleVisualMedia().parseResult(resultCode, intent)
    }

    companion object {
        /** Compose's stability marker of this class, read by the code it composes. */
        @JvmField
        val stable = 0
    }
}
