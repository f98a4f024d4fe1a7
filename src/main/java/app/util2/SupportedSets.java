/*
 * When the class loads, merges the KeySet, ValueSet and NameSet entries into one ordered set
 * without duplicates.
 */
package app.util2;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import app.store.SetStore;
import app.util3.NameSet;
import app.util3.KeySet;
import app.util3.ValueSet;

public final class SupportedSets {
    public final SetStore store = new SetStore(0);

    static {
        // LinkedHashSet keeps first-seen order, so a value found in several sets keeps its first
        // position.
        final Set<String> supported = new LinkedHashSet<String>();
        supported.addAll(KeySet.entries);
        supported.addAll(ValueSet.entries);
        supported.addAll(NameSet.entries);
        Collections.unmodifiableSet(supported);
    }
}
