/*
 * Binds three content functions, a Modifier and two ints into a two-argument function that renders
 * one node through ComposeRenderer.renderNode with the Composer it receives.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierComposable implements Function2 {
    private Function0 header;
    private Function0 body;
    private Function0 footer;
    private Modifier modifier;
    private int index;
    private int mask;

    public ModifierComposable(Function0 header, Function0 body, Function0 footer,
                              Modifier modifier, int index, int mask) {
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.modifier = modifier;
        this.index = index;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Function0 header = this.header;
        Function0 body = this.body;
        Function0 footer = this.footer;
        Modifier mod = this.modifier;
        // The index and mask fields become the renderer's fifth and sixth arguments, under the
        // local names transformId and statePtr. Keep that order: both are plain ints, so a swap
        // would still compile.
        int transformId = this.index;
        int statePtr = this.mask;
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p1;
        return ComposeRenderer.renderNode(header, body, footer, mod, transformId, statePtr, c);
    }
}
