/*
 * Three-argument lazy-list item lambda that casts its arguments to LazyItemScope, Composer and
 * Integer. It passes them to ComposeContentFactory.read after the captured click callback,
 * settings item and selection callback, and returns that call's result.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ClickableItemLambda implements Function3 {
    private Function0 onClick;
    private SettingsItem settingsItem;
    private Function1 onSelect;

    public ClickableItemLambda(Function0 onClick, SettingsItem settingsItem, Function1 onSelect) {
        this.onClick = onClick;
        this.settingsItem = settingsItem;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ComposeContentFactory.read(this.onClick, this.settingsItem, this.onSelect, (LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
    }
}
