/*
 * Wraps six captured values as a three-argument lazy-list item function and forwards them, with
 * the cast scope, composer and unboxed flags, to ComposeContentFactory.lazyItemState.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyItemStateLambda2 implements Function3 {
    private SettingsItem $item;
    private Function1 $modifier;
    private Function1 $showDialog;
    private Function0 $state;
    private Function0 $this_rememberUpdatedState;
    private Function0 $type;

    /**
     * The constructor takes type before rememberUpdatedState. invoke forwards them in that same
     * order, so swapping them at a call site changes which function the factory receives.
     */
    public LazyItemStateLambda2(SettingsItem item, Function1 modifier, Function1 showDialog, Function0 state, Function0 type, Function0 rememberUpdatedState) {
        this.$item = item;
        this.$modifier = modifier;
        this.$showDialog = showDialog;
        this.$state = state;
        this.$type = type;
        this.$this_rememberUpdatedState = rememberUpdatedState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return ComposeContentFactory.lazyItemState(this.$item, this.$modifier, this.$showDialog, this.$state, this.$type, this.$this_rememberUpdatedState, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
