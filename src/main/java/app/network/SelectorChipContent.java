package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for {@code SearchColorBottomSheetComposeKt.SelectorChipContent}.
 */
public final class SelectorChipContent implements Function2 {

    private ProductOptions.ColorOption option;
    private Function0 onClick;
    private int changedFlags;

    public SelectorChipContent(ProductOptions.ColorOption option, Function0 onClick, int changedFlags) {
        this.option = option;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    /**
     * Recomposes the chip for the captured option.
     *
     * @param composer the current {@link Composer}
     * @param changed change flags passed by the runtime, not used
     * @return {@link Unit#INSTANCE}
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The same option instance captured at the first call is passed again on each restart.
        ProductOptions.ColorOption option = this.option;
        Function0 onClick = this.onClick;
        int changedFlags = this.changedFlags;
        // Forcing bit 1 of the captured flags makes the restarted chip recompose rather than skip;
        // the incoming changed argument is ignored, so the stored flags alone drive the update.
        SearchColorBottomSheetComposeKt.SelectorChipContent(option, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
