/*
 * Holds a flag, an enabled state, four no-argument callbacks and two int masks for
 * MarketingAgreeScreen.Screen, then calls it once a Composer is passed as the first argument of
 * invoke. The stored changed mask is ORed with 1 and run through updateChangedFlags, while
 * extraFlags goes through as stored. The second invoke argument is not read.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsScreenLambda implements Function2 {

    private OnTransactFlag flag;
    private boolean enabled;
    private Function0 onClick;
    private Function0 onTap;
    private Function0 onLongPress;
    private Function0 onClose;
    private int changed;
    private int extraFlags;

    public SettingsScreenLambda(OnTransactFlag flag, boolean enabled, Function0 onClick, Function0 onTap, Function0 onLongPress, Function0 onClose, int changed, int extraFlags) {
        this.flag = flag;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.onClose = onClose;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    /**
     * Swapping any two of the Function0 fields would compile but attach the callbacks to the wrong
     * actions, since all four share a type.
     */
    @Override
    public Object invoke(Object o, Object o2) {
        // The argument order must match MarketingAgreeScreen.Screen's parameter list exactly.
        MarketingAgreeScreen.Screen(this.flag, this.enabled, this.onClick, this.onTap, this.onLongPress, this.onClose, (Composer) o,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
