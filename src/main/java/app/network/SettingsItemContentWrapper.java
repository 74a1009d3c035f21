/*
 * Saves a SomeSettingsScreen call's LabelFlags, three callbacks and two masks. When invoked with a
 * Composer, it calls MyPageSettingsScreenKt.SomeSettingsScreen again with them and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsItemContentWrapper implements Function2 {
    private LabelFlags labelFlags;
    private Function0 onClick;
    private Function1 onSelect;
    private Function0 onAction;
    private int changed;
    private int flags;

    public SettingsItemContentWrapper(LabelFlags labelFlags, Function0 onClick, Function1 onSelect, Function0 onAction, int changed, int flags) {
        this.labelFlags = labelFlags;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        LabelFlags labelFlags = this.labelFlags;
        Function0 onClick = this.onClick;
        Function1 onSelect = this.onSelect;
        Function0 onAction = this.onAction;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) composerObj;
        // changed has bit 1 forced on through updateChangedFlags, for example 2 becomes 3. flags
        // is passed as given. The second argument to invoke is ignored.
        MyPageSettingsScreenKt.SomeSettingsScreen(labelFlags, onClick, onSelect, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }
}
