/*
 * Holds the arguments of one OptionKt.SoldOutButton call (a restock option, click and cancel
 * callbacks, a modifier and two flag words) and replays that call on the Composer passed to
 * invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SoldOutButtonLambda implements Function2 {
    private RestockOption option;
    private Function0 onClick;
    private Function0 onCancel;
    private Modifier modifier;
    private int changed;
    private int flags;
    /**
     * The Integer argument is dropped. The stored changed value gets its force bit set by
     * updateChangedFlags(changed2 | 1), and flags is forwarded untouched.
     */
    @Override public final Object invoke(Object composer, Object changed) { RestockOption option = this.option; Function0 onClick = this.onClick; Function0 onCancel = this.onCancel; Modifier modifier = this.modifier; int changed2 = this.changed; int flags = this.flags; OptionKt.SoldOutButton(option, onClick, onCancel, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed2 | 1), flags); return Unit.INSTANCE; }

public SoldOutButtonLambda(RestockOption option, Function0 onClick, Function0 onCancel, Modifier modifier, int changed, int flags) {this.option = option;
        this.onClick = onClick;
        this.onCancel = onCancel;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;}
}
