/*
 * Restart lambda for ManagementToolbar. It captures a session state, six callbacks and one change
 * mask, and each invoke repeats the call with the Composer from the first argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToolbarRecomposer implements Function2 {
    private BinderHolder.SessionState sessionState;

    /**
     * The callback fields are declared after invoke; Java field order does not affect these
     * assignments.
     */
    public ToolbarRecomposer(BinderHolder.SessionState sessionState, Function0 title, Function0 navigationIcon, Function1 onItemSelected, Function0 actions, Function0 menu, Function0 content, int changed) {
        this.sessionState = sessionState;
        this.title = title;
        this.navigationIcon = navigationIcon;
        this.onItemSelected = onItemSelected;
        this.actions = actions;
        this.menu = menu;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        BinderHolder.SessionState sessionState = this.sessionState;
        Function0 title = this.title;
        Function0 navigationIcon = this.navigationIcon;
        Function1 onItemSelected = this.onItemSelected;
        Function0 actions = this.actions;
        Function0 menu = this.menu;
        Function0 content = this.content;
        int changed = this.changed;
        // Arguments follow ManagementToolbar's order: state, title, navigation icon, selection
        // callback, actions, menu and content, then the Composer and the mask with bit 0 set. arg2
        // is ignored.
        ChinaMembershipManagementScreenKt.ManagementToolbar(sessionState, title, navigationIcon, onItemSelected, actions, menu, content, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
    private Function0 title;
    private Function0 navigationIcon;
    private Function1 onItemSelected;
    private Function0 actions;
    private Function0 menu;
    private Function0 content;
    private int changed;
}
