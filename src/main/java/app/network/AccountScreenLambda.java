/*
 * Restart callback that re-runs SelectBankButtonCompose.SelectBankButton with the title, subtitle,
 * click handler and flag masks captured at construction. invoke uses only its first argument, as
 * the Composer, and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccountScreenLambda implements Function2 {
    private String title;
    private String subtitle;
    private Function0 onClick;
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object o, Object o1) {
        var title = this.title;
        var subtitle = this.subtitle;
        var onClick = this.onClick;
        var changed = this.changed;
        var defaults = this.defaults;
        var composer = (Composer) o;
        // OR-ing 1 sets the low force bit of the changed mask, so the button runs again on this
        // call even when its inputs compare equal; defaults is passed as stored.
        SelectBankButtonCompose.SelectBankButton(title, subtitle, onClick, composer,
            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    public AccountScreenLambda(String title, String subtitle, Function0 onClick, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
