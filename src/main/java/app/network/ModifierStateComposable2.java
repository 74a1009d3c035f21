/*
 * Stores a ComposeHolder.HolderState, a Modifier and two ints, and on each call renders them with
 * the given Composer through ComposeRenderer.renderHolder.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ModifierStateComposable2 implements Function2 {
    private ComposeHolder.HolderState holder;
    private Modifier modifier;
    private int index;
    private int mask;

    public ModifierStateComposable2(ComposeHolder.HolderState holder, Modifier modifier,
                                    int index, int mask) {
        this.holder = holder;
        this.modifier = modifier;
        this.index = index;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        ComposeHolder.HolderState holder = this.holder;
        Modifier mod = this.modifier;
        // The index field goes before mask in the renderHolder call. Both are plain ints, so a
        // swap would compile and change which value each parameter slot receives.
        int transformId = this.index;
        int statePtr = this.mask;
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p1;
        return ComposeRenderer.renderHolder(holder, mod, transformId, statePtr, c);
    }
}
