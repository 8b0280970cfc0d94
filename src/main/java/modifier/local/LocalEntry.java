/*
 * Element pairing one LocalKey with its value; KeyedLocalValue reads both.
 */
package modifier.local;

import androidx.compose.ui.Modifier;

public interface LocalEntry extends Modifier.Element {
    LocalKey getKey();
    Object getValue();
}
