/*
 * Captures a DomeSettingsScreen call's menu item, three callbacks and two masks. Invoking it with
 * a Composer replays that call so the screen can recompose, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DomeSettingsScreenRecomposeWrapper implements Function2 {
    private SettingsMenuItem menuItem;
    private Function0 onClick;
    private Function1 onSelect;
    private Function0 onLongClick;
    private int changed;
    private int flags;

    public DomeSettingsScreenRecomposeWrapper(SettingsMenuItem menuItem, Function0 onClick, Function1 onSelect, Function0 onLongClick, int changed, int flags) {
        this.menuItem = menuItem;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        SettingsMenuItem menuItem = this.menuItem;
        Function0 onClick = this.onClick;
        Function1 onSelect = this.onSelect;
        Function0 onLongClick = this.onLongClick;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) composerObj;
        // changed is passed with its lowest bit set through updateChangedFlags, for example 8
        // becomes 9. flags is forwarded unchanged as the trailing mask. The second invoke argument
        // is never read.
        DomeMyPageSettingsScreenKt.DomeSettingsScreen(menuItem, onClick, onSelect, onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }
}
