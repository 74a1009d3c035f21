/*
 * Holds a list of CompositeAnimationContent, and draw hands each entry to PathDrawer.apply
 * together with the destination Path, walking the indices downward; an empty list makes no calls.
 */
package app.network;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class CanvasLayers {
    final List<CompositeAnimationContent> layers = new ArrayList<>();

    public final void draw(final Path destination) {

        List items = layers;
        // Applied from the last entry to the first.
        for (int idx = items.size() - 1; idx >= 0; idx--) {
            PathDrawer.apply(destination, (CompositeAnimationContent) items.get(idx));
        }
    }
}
