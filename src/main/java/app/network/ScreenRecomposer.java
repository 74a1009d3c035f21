/*
 * Restart lambda for ManagementScreen. The constructor captures every argument of the original
 * call, and each invoke replays that call with the Composer that recomposition supplies, then
 * returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenRecomposer implements Function2 {
    private BinderHolder binderHolder;
    private Function0 title;
    private Function0 subtitle;
    private Function0 header;
    private Function0 toolbar;
    private Function1 onItemSelected;
    private Function0 bottomBar;
    private Function0 onRefresh;
    private Function0 fab;
    private Function0 drawer;
    private Function0 actions;
    private Function0 onBack;
    private Function0 content;
    /**
     * Change mask for the first group of parameters; invoke ORs bit 0 into it before
     * updateChangedFlags.
     */
    private int changed;
    /**
     * Second change mask, passed through updateChangedFlags without the extra bit.
     */
    private int changed2;
    /**
     * Passed to ManagementScreen exactly as stored, without updateChangedFlags.
     */
    private int flags;

    /**
     * Arguments are stored as given, with no null checks, and their order mirrors
     * ManagementScreen's parameter list.
     */
    public ScreenRecomposer(BinderHolder binderHolder, Function0 title, Function0 subtitle, Function0 header, Function0 toolbar, Function1 onItemSelected, Function0 bottomBar, Function0 onRefresh, Function0 fab, Function0 drawer, Function0 actions, Function0 onBack, Function0 content, int changed, int changed2, int flags) {
        this.binderHolder = binderHolder;
        this.title = title;
        this.subtitle = subtitle;
        this.header = header;
        this.toolbar = toolbar;
        this.onItemSelected = onItemSelected;
        this.bottomBar = bottomBar;
        this.onRefresh = onRefresh;
        this.fab = fab;
        this.drawer = drawer;
        this.actions = actions;
        this.onBack = onBack;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        BinderHolder binderHolder = this.binderHolder;
        Function0 title = this.title;
        Function0 subtitle = this.subtitle;
        Function0 header = this.header;
        Function0 toolbar = this.toolbar;
        Function1 onItemSelected = this.onItemSelected;
        Function0 bottomBar = this.bottomBar;
        Function0 onRefresh = this.onRefresh;
        Function0 fab = this.fab;
        Function0 drawer = this.drawer;
        Function0 actions = this.actions;
        Function0 onBack = this.onBack;
        Function0 content = this.content;
        int changed = this.changed;
        int changed2 = this.changed2;
        int flags = this.flags;
        // The thirteen captured values go first, then the Composer cast from arg1, then the two
        // adjusted masks and flags; arg2 is ignored. Swapping any two Function0 fields would still
        // compile but route callbacks to the wrong slot.
        ChinaMembershipManagementScreenKt.ManagementScreen(binderHolder, title, subtitle, header, toolbar, onItemSelected, bottomBar, onRefresh, fab, drawer, actions, onBack, content, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed2), flags);
        return Unit.INSTANCE;
    }
}
