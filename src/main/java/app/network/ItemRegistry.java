/*
 * Registry state: a dirty flag, an ArraySet of listeners, a HashMap of ItemEntry values keyed by
 * string, and a comparator that ranks (name, score) pairs by score.
 */
package app.network;

import androidx.collection.ArraySet;
import androidx.core.util.Pair;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ItemRegistry {
    public boolean dirty = false;
    public final Set<Listener> listeners = new ArraySet<>();

    public interface Listener {
    }

    /**
     * A HashMap keeps one entry per key, so putting an existing key replaces its earlier entry.
     */
    public final Map<String, ItemEntry> items = new HashMap<>();

    // Orders pairs by their float value, largest first
    private final Comparator<Pair<String, Float>> comparator =
            new Comparator() {
                @Override
                public final int compare(Object obj1, Object obj2) {
                    Pair<String, Float> p1 = (Pair<String, Float>) obj1;
                    Pair<String, Float> p2 = (Pair<String, Float>) obj2;
                    float s1 = p1.second.floatValue();
                    float s2 = p2.second.floatValue();
                    // Example: scores 2.0 and 5.0 give 1, placing the 5.0 pair first; equal scores
                    // give 0, and a NaN score compares equal to any other score.
                    if (s2 > s1) return 1;
                    if (s1 > s2) return -1;
                    return 0;
                }
            };
}
