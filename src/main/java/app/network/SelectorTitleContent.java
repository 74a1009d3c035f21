package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for {@code SearchColorBottomSheetComposeKt.SelectorTitleContent}.
 */
public final class SelectorTitleContent implements Function2 {

    private int titleRes;
    private Function0 onClick;
    private int changedFlags;

    public SelectorTitleContent(int titleRes, Function0 onClick, int changedFlags) {
        this.titleRes = titleRes;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    /**
     * Recomposes the title content with the captured arguments.
     *
     * @param composer the current {@link Composer}
     * @param changed change flags passed by the runtime, not used
     * @return {@link Unit#INSTANCE}
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Fields are read into locals first; the same arguments must be passed on every restart so
        // the recomposed content matches the first call.
        int titleRes = this.titleRes;
        Function0 onClick = this.onClick;
        int changedFlags = this.changedFlags;
        // The low bit of the changed flags is forced on before the runtime's flag update, so the
        // restarted call always recomposes instead of being skipped. The captured flags come from
        // the original call, not from the changed argument.
        SearchColorBottomSheetComposeKt.SelectorTitleContent(titleRes, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
