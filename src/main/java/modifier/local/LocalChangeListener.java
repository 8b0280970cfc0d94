/*
 * Element that visitSubtreeIf looks for when collecting a key's listening consumers.
 */
package modifier.local;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.modifier.ModifierLocalReadScope;

public interface LocalChangeListener extends Modifier.Element {
    void onLocalChanged(ModifierLocalReadScope key);
}
