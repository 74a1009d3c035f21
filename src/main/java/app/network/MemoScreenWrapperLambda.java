/*
 * Restart callback that re-invokes DomeAccountMemoScreen.Content with the memo state, two flags, a
 * content lambda, eight callbacks and three masks captured at construction. invoke reads the
 * Composer from its first argument, ignores the second, and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MemoScreenWrapperLambda implements Function2 {
    private MemoScreenState state;
    private boolean enabled;
    private boolean visible;
    private Function0 onNavigate;
    /**
     * A composable lambda passed straight through to Content; it is not invoked here.
     */
    private Function2 content;
    private Function1 onSelect;
    private Function0 onAddAccount;
    private Function0 onDeleteAccount;
    private Function0 onSettle;
    private Function0 onRefresh;
    private Function0 onBack;
    /**
     * Two changed masks are kept because the per-parameter flags for this many parameters do not
     * fit in one int. changed covers the earlier parameters and changed2 the later ones.
     */
    private int changed;
    private int changed2;
    private int defaults;

    @Override
    public final Object invoke(Object o, Object o1) {
        var state = this.state;
        var enabled = this.enabled;
        var visible = this.visible;
        var onNavigate = this.onNavigate;
        var content = this.content;
        var onSelect = this.onSelect;
        var onAddAccount = this.onAddAccount;
        var onDeleteAccount = this.onDeleteAccount;
        var onSettle = this.onSettle;
        var onRefresh = this.onRefresh;
        var onBack = this.onBack;
        var changed = this.changed;
        var changed2 = this.changed2;
        var defaults = this.defaults;
        var composer = (Composer) o;
        // Only the first mask gets the force bit, because bit 0 of that mask is the one read for
        // forced execution. changed2 only passes through updateChangedFlags, and defaults is
        // forwarded as stored.
        DomeAccountMemoScreen.Content(state, enabled, visible, onNavigate, content, onSelect, onAddAccount, onDeleteAccount, onSettle, onRefresh, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed2), defaults);
        return kotlin.Unit.INSTANCE;
    }

    public MemoScreenWrapperLambda(MemoScreenState state, boolean enabled, boolean visible, Function0 onNavigate, Function2 content, Function1 onSelect, Function0 onAddAccount, Function0 onDeleteAccount, Function0 onSettle, Function0 onRefresh, Function0 onBack, int changed, int changed2, int defaults) {
        this.state = state;
        this.enabled = enabled;
        this.visible = visible;
        this.onNavigate = onNavigate;
        this.content = content;
        this.onSelect = onSelect;
        this.onAddAccount = onAddAccount;
        this.onDeleteAccount = onDeleteAccount;
        this.onSettle = onSettle;
        this.onRefresh = onRefresh;
        this.onBack = onBack;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaults = defaults;
    }
}
