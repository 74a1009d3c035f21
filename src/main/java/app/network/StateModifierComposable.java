/*
 * Captures a HolderState, a one-argument content function, a Modifier and two ints, and renders
 * them with the caller's Composer through ComposeRenderer.renderWithState. It carries the same
 * values as ModifierStateComposable2 plus the content function.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateModifierComposable implements Function2 {
    private ComposeHolder.HolderState holder;
    private Function1 content;
    private Modifier modifier;
    private int index;
    private int mask;

    public StateModifierComposable(ComposeHolder.HolderState holder, Function1 content, Modifier modifier,
                                   int index, int mask) {
        this.holder = holder;
        this.content = content;
        this.modifier = modifier;
        this.index = index;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        ComposeHolder.HolderState holder = this.holder;
        Function1 content = this.content;
        Modifier mod = this.modifier;
        // As in the sibling wrappers, index becomes the fifth renderer argument and mask the
        // sixth; keep that order if either field changes.
        int transformId = this.index;
        int statePtr = this.mask;
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p1;
        return ComposeRenderer.renderWithState(holder, content, mod, transformId, statePtr, c);
    }
}
