/*
 * LocalColors holds a Compose composition local for Colors, whose default is Colors.DEFAULT when
 * no provider sets one.
 */
package app.network;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalColors {
    /**
     * staticCompositionLocalOf does not track reads, so changing the provided value recomposes the
     * whole subtree under the provider. The factory runs only when no value is provided.
     */
    private static final ProvidableCompositionLocal<Colors> localColors = CompositionLocalKt.staticCompositionLocalOf(LocalColors::defaultColors);

    public static final ProvidableCompositionLocal<Colors> getLocalColors() {
        return localColors;
    }

    static final Colors defaultColors() {
        return Colors.DEFAULT;
    }
}
