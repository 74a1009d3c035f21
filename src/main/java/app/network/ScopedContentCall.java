/*
 * Rebuilds the FetchStateButtons composable when it is recomposed. The constructor stores the
 * fetch state, the modifier, two separate callbacks (click and retry) and two flag words. invoke
 * calls FetchStateButtons again with them and the composer it is given.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScopedContentCall implements Function2 {
    private FetchState fetchState;
    private Modifier modifier;
    private Function0 onClick;
    /**
     * This is kept separate from onClick and is passed to FetchStateButtons right after it, so the
     * two must stay in that order.
     */
    private Function0 onRetry;
    private int changedFlags;
    private int extraFlags;

    @Override
    public final Object invoke(Object o, Object o1) {
        FetchState fetchState = this.fetchState;
        Modifier modifier = this.modifier;
        Function0 onClick = this.onClick;
        Function0 onRetry = this.onRetry;
        int changedFlags = this.changedFlags;
        int extraFlags = this.extraFlags;

        Composer composer = (Composer) o;
        Integer integer = (Integer) o1;

        // The first flag word gets its lowest bit set before normalising. For example, 12 becomes
        // 13. The extra flag word is forwarded as captured.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        BottomButtonsKt.FetchStateButtons(fetchState, modifier, onClick, onRetry, composer, flags, extraFlags);

        return Unit.INSTANCE;
    }

    public ScopedContentCall(FetchState fetchState, Modifier modifier, Function0 onClick, Function0 onRetry, int changedFlags, int extraFlags) {
        this.fetchState = fetchState;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }
}
