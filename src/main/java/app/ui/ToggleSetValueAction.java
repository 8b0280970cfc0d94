/*
 * Adds a string to, or removes it from, the set held in a Compose MutableState. Both branches
 * build a new set and store it, and the old set is left untouched.
 */
package app.ui;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractCollection;

import java.util.Collection;

import java.util.LinkedHashSet;

import java.util.Set;

public final class ToggleSetValueAction implements N1.a_2 {
    public final boolean remove;
    public final String value;
    public final androidx.compose.runtime.MutableState selection;

    public ToggleSetValueAction(boolean remove, String value, androidx.compose.runtime.MutableState selection) {
        this.remove = remove;
        this.value = value;
        this.selection = selection;
    }

    @Override
    public final Object a() {
        androidx.compose.runtime.MutableState selection = this.selection;
        boolean remove = this.remove;
        String value = this.value;
        Collection collection;
        if (remove) {
            // Removing a value that is absent gives a set with the same elements. For example,
            // {"a","b"} minus "a" gives {"b"}.
            collection = SetsKt.minus((Set) selection.getValue(), value);
        } else {
            Set current = (Set) selection.getValue();
            Intrinsics.checkNotNullParameter(current, "<this>");
            // The copy is sized for one more element and keeps insertion order. Adding "c" to
            // {"a","b"} gives {"a","b","c"}; adding a value already present leaves the contents
            // unchanged.
            collection = new LinkedHashSet<>(MapsKt.mapCapacity(current.size() + 1));
            collection.addAll((Collection) current);
            collection.add(value);
        }
        selection.setValue(collection);
        return Unit.INSTANCE;
    }
}
