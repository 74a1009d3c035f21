/*
 * Captures every argument of a CountryListBottomSheet call so the composable can run again later
 * as a Function2 of composer and flags. The constructor stores the values. Each invoke reads them
 * back, repeats the call with the composer it is given, and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ComposeWrapperLambda2 implements Function2 {
    private String title;
    private Function0 onDismiss;
    private ImmutableList items;
    private AddressStrings strings;
    private Function1 onSelect;
    private Modifier modifier;
    /**
     * The changed bitmask from the first call, which invoke adjusts before it reuses it.
     */
    private int changed;
    /**
     * Bitmask of the optional parameters that take their default values; it is passed on
     * unchanged.
     */
    private int defaults;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        String title = this.title;
        Function0 onDismiss = this.onDismiss;
        ImmutableList items = this.items;
        AddressStrings strings = this.strings;
        Function1 onSelect = this.onSelect;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composerImpl = (Composer) composerArg;
        Integer num = (Integer) flagsArg;
        // Bit 0 of the stored changed mask is set before updateChangedFlags recomputes it. For
        // example, a stored 0b110 goes in as 0b111.
        CountryListBottomSheetKt.CountryListBottomSheet(title, onDismiss, items, strings, onSelect, modifier, composerImpl, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public ComposeWrapperLambda2(String title, Function0 onDismiss, ImmutableList items, AddressStrings strings, Function1 onSelect, Modifier modifier, int changed, int defaults) {
        this.title = title;
        this.onDismiss = onDismiss;
        this.items = items;
        this.strings = strings;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
