/*
 * Captures every argument of one RefundScreenKt.BottomSheetContent call so that invoke can repeat
 * the call when Compose restarts that scope. The constructor stores the enabled flag, the region
 * config, eighteen callbacks and three int masks. invoke hands them back in the same order with
 * the composer it receives. It ignores its own second argument in favour of the stored masks.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContentLambda15 implements Function2 {
    /**
     * Mask passed through unchanged as the last argument of BottomSheetContent.
     */
    private int $defaults;
    /**
     * First changed mask; invoke sets its lowest bit before updateChangedFlags, so a stored 6 is
     * passed on as updateChangedFlags(7).
     */
    private int $changed;
    /**
     * Second changed mask, given to updateChangedFlags with no bits added.
     */
    private int $changed1;
    private boolean isEnabled;
    private RegionConfig regionConfig;
    private Function0 onSelectAll;
    private Function0 onClear;
    private Function0 onDone;
    private Function1 onCityChange;
    private Function1 onDistrictChange;
    private Function1 onRegionChange;
    private Function1 onInputChange;
    private Function1 onSearchChange;
    private Function1 onItemSelect;
    private Function0 onDismiss;
    private Function0 onConfirm;
    private Function0 onBack;
    private Function0 onRetry;
    private Function0 onReset;
    private Function0 onOpen;
    private Function0 onClose;
    private Function0 onLoad;
    private Function0 onEmpty;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Arguments are positional, so two callbacks of the same arity could be swapped without a
        // compile error. The field order here must match BottomSheetContent's parameter list
        // exactly.
        RefundScreenKt.BottomSheetContent(
            isEnabled,
            regionConfig,
            onSelectAll,
            onClear,
            onDone,
            onCityChange,
            onDistrictChange,
            onRegionChange,
            onInputChange,
            onSearchChange,
            onItemSelect,
            onDismiss,
            onConfirm,
            onBack,
            onRetry,
            onReset,
            onOpen,
            onClose,
            onLoad,
            onEmpty,
            (Composer) composer,
            RecomposeScopeImplKt.updateChangedFlags($changed | 1),
            RecomposeScopeImplKt.updateChangedFlags($changed1),
            $defaults
        );
        // Returns Unit; BottomSheetContent's own result is not used.
        return Unit.INSTANCE;
    }

    /**
     * Takes the values in the same order BottomSheetContent expects, followed by the two changed
     * masks and the defaults mask.
     */
    public BottomSheetContentLambda15(
        boolean isEnabled,
        RegionConfig regionConfig,
        Function0 onSelectAll,
        Function0 onClear,
        Function0 onDone,
        Function1 onCityChange,
        Function1 onDistrictChange,
        Function1 onRegionChange,
        Function1 onInputChange,
        Function1 onSearchChange,
        Function1 onItemSelect,
        Function0 onDismiss,
        Function0 onConfirm,
        Function0 onBack,
        Function0 onRetry,
        Function0 onReset,
        Function0 onOpen,
        Function0 onClose,
        Function0 onLoad,
        Function0 onEmpty,
        int changed,
        int changed1,
        int defaults
    ) {
        this.isEnabled = isEnabled;
        this.regionConfig = regionConfig;
        this.onSelectAll = onSelectAll;
        this.onClear = onClear;
        this.onDone = onDone;
        this.onCityChange = onCityChange;
        this.onDistrictChange = onDistrictChange;
        this.onRegionChange = onRegionChange;
        this.onInputChange = onInputChange;
        this.onSearchChange = onSearchChange;
        this.onItemSelect = onItemSelect;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onReset = onReset;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onLoad = onLoad;
        this.onEmpty = onEmpty;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$defaults = defaults;
    }
}
