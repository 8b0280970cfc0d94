package app.teldemex

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import app.teldemex.model.ScreenContent
import app.teldemex.ui.TeldemexViewModel

/** The start: creates the view model and shows the root screen. */
class MainActivity : ComponentActivity() {
    private val viewModel: TeldemexViewModel by viewModels()

    fun getViewModel(): TeldemexViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { ScreenContent(this, 1).f(H.p_2.wrap(currentComposer), 0) }
    }

    companion object {
        /** Compose's stability marker of this class, read by the code it composes. */
        @JvmField
        val stable = 0
    }
}
