/*
 * Replays PayListStoreContainer with a selection flag, a store model, a modifier and nine
 * callbacks whenever invoked with a Composer. It carries two change words and one further int:
 * only the first word gets bit 0, both pass through updateChangedFlags, and the last int goes
 * through unchanged. The callbacks differ in arity (one two-argument, four one-argument, four
 * no-argument) and are only forwarded, never called here.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableTooltipContent implements Function2 {
    private boolean isSelected;
    private StoreUiModel storeUiModel;
    private Modifier modifier;
    private Function0 onTooltipClick;
    private Function2 onGoodsClick;
    private Function1 onStoreClick;
    private Function1 onItemSelect;
    private Function1 onPriceChange;
    private Function1 onMemoChange;
    private Function0 onEdit;
    private Function0 onRetry;
    private Function0 onRefresh;
    /**
     * First change word; bit 0 is set on it before each replay.
     */
    private int changedFlags;
    /**
     * Second change word. It is remapped by updateChangedFlags but keeps bit 0 as stored, so only
     * the first word carries the added bit.
     */
    private int defaultFlags;
    /**
     * Final int passed to PayListStoreContainer as it is, with no remapping.
     */
    private int flags;

    /**
     * The Composer is cast from the first argument and changedObj is unused, so a replay depends
     * only on the fields fixed in the constructor.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // All passed initializer parameters serve as the parameters for the target Composable function.
        PayListStoreContainerKt.PayListStoreContainer(
                this.isSelected,
                this.storeUiModel,
                this.modifier,
                this.onTooltipClick,
                this.onGoodsClick,
                this.onStoreClick,
                this.onItemSelect,
                this.onPriceChange,
                this.onMemoChange,
                this.onEdit,
                this.onRetry,
                this.onRefresh,
                (Composer) composerObj,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), // Recalculate flags with the lowest bit set
                RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags),     // Recalculate default flags
                this.flags
        );
        return Unit.INSTANCE;
    }

    // Primary constructor to initialize all fields
    public ComposableTooltipContent(
            boolean isSelected,
            StoreUiModel storeUiModel,
            Modifier modifier,
            Function0 onTooltipClick,
            Function2 onGoodsClick,
            Function1 onStoreClick,
            Function1 onItemSelect,
            Function1 onPriceChange,
            Function1 onMemoChange,
            Function0 onEdit,
            Function0 onRetry,
            Function0 onRefresh,
            int changedFlags,
            int defaultFlags,
            int flags
    ) {
        this.isSelected = isSelected;
        this.storeUiModel = storeUiModel;
        this.modifier = modifier;
        this.onTooltipClick = onTooltipClick;
        this.onGoodsClick = onGoodsClick;
        this.onStoreClick = onStoreClick;
        this.onItemSelect = onItemSelect;
        this.onPriceChange = onPriceChange;
        this.onMemoChange = onMemoChange;
        this.onEdit = onEdit;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.flags = flags;
    }
}
