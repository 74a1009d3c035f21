/*
 * Restart callback that redraws DeliveryFeeTable with the text, CountryState and Modifier captured
 * at creation. It passes along the Composer it is given, ignores the Integer argument, and returns
 * Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StaffListRecomposer implements Function2<Composer, Integer, Unit> {
    private String text;
    private CountryState countryState;
    private Modifier modifier;
    private int changed;
    private int defaults;

    public StaffListRecomposer(String text, CountryState countryState, Modifier modifier, int changed, int defaults) {
        this.text = text;
        this.countryState = countryState;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Unit unit;
        String text = this.text;
        CountryState countryState = this.countryState;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer scopeComposer = composer;
        // Only changed gets its lowest bit set and goes through updateChangedFlags, while defaults
        // is passed as captured; for example, changed 4 becomes 5.
        DeliveryFeeTableKt.DeliveryFeeTable(text, countryState, modifier, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        unit = Unit.INSTANCE;
        return unit;
    }
}
