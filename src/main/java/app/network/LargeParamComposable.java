/*
 * Captures every argument of a GlobalDeliveryAddressListScreen call so the screen can run again
 * later as a Function2 of composer and flags. The constructor stores the state, the loading flag,
 * three no-argument callbacks, three one-argument callbacks and two bitmasks. Each invoke reads
 * them back, repeats the call with the composer it is given, and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LargeParamComposable implements Function2 {
    private AddressListState state;
    private boolean isLoading;
    private Function0 onAddAddress;
    private Function0 onBack;
    private Function0 onRefresh;
    private Function1 onItemClick;
    private Function1 onDelete;
    private Function1 onEdit;
    /**
     * The changed bitmask from the first call, which invoke adjusts before it reuses it.
     */
    private int changed;
    /**
     * Bitmask of the optional parameters that take their defaults; it is passed on unchanged.
     */
    private int defaults;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        AddressListState state = this.state;
        boolean isLoading = this.isLoading;
        Function0 onAddAddress = this.onAddAddress;
        Function0 onBack = this.onBack;
        Function0 onRefresh = this.onRefresh;
        Function1 onItemClick = this.onItemClick;
        Function1 onDelete = this.onDelete;
        Function1 onEdit = this.onEdit;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composerImpl = (Composer) composerArg;
        Integer num = (Integer) flagsArg;
        // Bit 0 of the stored changed mask is set before updateChangedFlags recomputes it. For
        // example, a stored 0b100 goes in as 0b101.
        GlobalDeliveryAddressListScreenKt.GlobalDeliveryAddressListScreen(state, isLoading, onAddAddress, onBack, onRefresh, onItemClick, onDelete, onEdit, composerImpl, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public LargeParamComposable(AddressListState state, boolean isLoading, Function0 onAddAddress, Function0 onBack, Function0 onRefresh, Function1 onItemClick, Function1 onDelete, Function1 onEdit, int changed, int defaults) {
        this.state = state;
        this.isLoading = isLoading;
        this.onAddAddress = onAddAddress;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onItemClick = onItemClick;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.changed = changed;
        this.defaults = defaults;
    }
}
