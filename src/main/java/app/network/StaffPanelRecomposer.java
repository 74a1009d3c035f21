/*
 * Restart callback that redraws CountrySelector.SelectorButton with the text, click callback and
 * Modifier captured at creation. It passes along the Composer it is given, ignores the Integer
 * argument, and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StaffPanelRecomposer implements Function2<Composer, Integer, Unit> {
    private String text;
    private Function0<Unit> onClick;
    private Modifier modifier;
    private int changed;
    private int defaults;

    public StaffPanelRecomposer(String text, Function0<Unit> onClick, Modifier modifier, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Unit unit;
        String text = this.text;
        Function0<Unit> onClick = this.onClick;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer scopeComposer = composer;
        // changed has its lowest bit forced on before updateChangedFlags, while defaults is passed
        // untouched; for example, changed 2 becomes 3.
        CountrySelector.SelectorButton(text, onClick, modifier, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        unit = Unit.INSTANCE;
        return unit;
    }
}
