/*
 * Stores the ReAddArgs, the enabled flag, four no-argument and four one-argument callbacks, and
 * both masks of a DomeAccountReAddScreen.Content call, then replays that call on the Composer
 * given to invoke. The fields are declared in a different order from the parameters, so when
 * adding one, match it by name in both the constructor and the call.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes the composable with updated changed flags.
public final class DomeComposeLambdaD implements Function2 {
    private Function1 onMemoChange;
    private int changed;
    private Function1 onItemClick;
    private Function0 onClose;
    private ReAddArgs args;
    private Function1 onError;
    private Function0 onBack;
    private Function0 onRefresh;
    private boolean enabled;
    private Function1 onSelect;
    private Function0 onRetry;
    private int defaultFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument order must mirror Content's signature exactly, because the Function0 and
        // Function1 callbacks are untyped and swapping two of them would still compile. changed
        // gets bit 0 set, so 2 becomes 3.
        DomeAccountReAddScreen.Content(args, enabled, onBack, onRetry, onMemoChange, onSelect, onError, onClose, onRefresh, onItemClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    public DomeComposeLambdaD(ReAddArgs args, boolean enabled, Function0 onBack, Function0 onRetry,
                              Function1 onMemoChange, Function1 onSelect, Function1 onError,
                              Function0 onClose, Function0 onRefresh, Function1 onItemClick,
                              int changed, int defaultFlags) {
        this.args = args;
        this.enabled = enabled;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onMemoChange = onMemoChange;
        this.onSelect = onSelect;
        this.onError = onError;
        this.onClose = onClose;
        this.onRefresh = onRefresh;
        this.onItemClick = onItemClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
