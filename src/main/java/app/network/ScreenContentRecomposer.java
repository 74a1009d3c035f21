/*
 * Restart callback that redraws ShippingCostContent with the item list, CountryState and selection
 * callback captured at creation. It passes along the Composer it is given, ignores the Integer
 * argument, and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ScreenContentRecomposer implements Function2<Composer, Integer, Unit> {
    private ImmutableList itemList;
    private CountryState countryState;
    private Function1 onSelect;
    private int changed;
    private int defaults;

    public ScreenContentRecomposer(ImmutableList itemList3, CountryState countryState, Function1 onSelect, int changed, int defaults) {
        this.itemList = itemList3;
        this.countryState = countryState;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Unit unit;
        ImmutableList itemList3 = this.itemList;
        CountryState countryState = this.countryState;
        Function1 onSelect = this.onSelect;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer scopeComposer = composer;
        // changed | 1 forces the lowest bit on before updateChangedFlags adjusts the flags, while
        // defaults is passed unchanged; for example, a captured changed of 6 becomes 7 before the
        // adjustment.
        ShippingCostBottomSheetKt.ShippingCostContent(itemList3, countryState, onSelect, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        unit = Unit.INSTANCE;
        return unit;
    }
}
