/*
 * Adapts six function values, a ComposeHolder and an int into a two-argument function that draws
 * one group through ComposeRenderer.renderGroup. The constructor stores each value as given. Every
 * invoke forwards the stored values unchanged, in constructor order, with the Composer it
 * receives, so repeated calls render from the same captured inputs.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChainedComposable implements Function2 {
    private Function0 leading;
    private Function1 transform;
    private Function0 center;
    private Function0 trailing;
    private Function0 footer;
    private Function0 overlay;
    private ComposeHolder holder;
    private int count;

    public ChainedComposable(Function0 leading, Function1 transform, Function0 center,
                             Function0 trailing, Function0 footer, Function0 overlay,
                             ComposeHolder holder, int count) {
        this.leading = leading;
        this.transform = transform;
        this.center = center;
        this.trailing = trailing;
        this.footer = footer;
        this.overlay = overlay;
        this.holder = holder;
        this.count = count;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Function0 leading = this.leading;
        Function1 transform = this.transform;
        Function0 center = this.center;
        Function0 trailing = this.trailing;
        Function0 footer = this.footer;
        Function0 overlay = this.overlay;
        ComposeHolder holder = this.holder;
        int stateReg = this.count;
        // The first argument must be a Composer, otherwise this cast throws ClassCastException
        // before anything is rendered.
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p1;
        return ComposeRenderer.renderGroup(leading, transform, center, trailing, footer, overlay, holder, stateReg, c);
    }
}
