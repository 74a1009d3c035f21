/*
 * Wraps four captured values as a three-argument lazy-list item function. Each call casts the item
 * scope and composer, unboxes the change flags and hands all seven values to
 * ComposeContentFactory.focusLazyItem. The factory's result is returned as is.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FocusLazyItemLambda2 implements Function3 {
    private Function0 $contentMainTag;
    private SettingsItem $item;
    private FocusManager $focusManager;
    private Function1 $resolveDate;

    public FocusLazyItemLambda2(Function0 contentMainTag, SettingsItem item, FocusManager focusManager, Function1 resolveDate) {
        this.$contentMainTag = contentMainTag;
        this.$item = item;
        this.$focusManager = focusManager;
        this.$resolveDate = resolveDate;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The captured values go first in constructor order, followed by the call's scope,
        // composer and flags, so the factory's parameter order must match this layout.
        return ComposeContentFactory.focusLazyItem(this.$contentMainTag, this.$item, this.$focusManager, this.$resolveDate, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
