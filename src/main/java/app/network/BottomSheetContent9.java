/*
 * Holds the arguments of one ShippingCostBottomSheet call so Compose can run that call again: the
 * constructor stores the item list, sheet state, country state, selection callback and two int
 * masks, and invoke replays them with the composer it is handed.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class BottomSheetContent9 implements Function2 {

    private ImmutableList items;

    private BottomSheetState sheetState;

    private CountryState countryState;

    /**
     * Mask from the first call; invoke passes only an adjusted copy of it, never the raw value.
     */
    private int changed;

    private int flags;

    private Function1 onSelect;

    @Override
    public final Object invoke(Object object0, Object object1) {
        ImmutableList items = this.items;
        BottomSheetState sheetState = this.sheetState;
        CountryState countryState = this.countryState;
        Function1 onSelect = this.onSelect;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) object0;
        Integer integer = (Integer) object1;
        // The int handed to invoke is not used; the stored changed mask gets bit 0 set before
        // updateChangedFlags, so the replay counts as forced, while flags goes through unchanged.
        ShippingCostBottomSheetKt.ShippingCostBottomSheet(
            items,
            sheetState,
            countryState,
            onSelect,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(changed | 1),
            flags
        );
        return Unit.INSTANCE;
    }

    public BottomSheetContent9(
        ImmutableList items,
        BottomSheetState sheetState,
        CountryState countryState,
        Function1 onSelect,
        int changed,
        int flags
    ) {
        this.items = items;
        this.sheetState = sheetState;
        this.countryState = countryState;
        this.changed = changed;
        this.flags = flags;
        this.onSelect = onSelect;
    }
}
