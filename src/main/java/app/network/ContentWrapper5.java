/*
 * Holds an address field, its change callback, a modifier and two int flag words, and replays them
 * into fieldContent whenever Compose invokes it as a two-argument content function.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper5 implements Function2 {
    private AddressFieldState field;
    private Function1 onValueChange;
    private Modifier modifier;
    private int changed;
    private int defaults;

    public ContentWrapper5(AddressFieldState addressFieldState, Function1 onValueChange, Modifier modifier, int changed, int defaults) {
        this.field = addressFieldState;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        AddressFieldState addressFieldState = this.field;
        Function1 onValueChange = this.onValueChange;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int defaults = this.defaults;
        // Only the composer argument is used; the Integer second argument is not read, so
        // fieldContent always gets the changed and defaults values fixed at construction.
        Composer composer = (Composer) composerArg;
        return GlobalNewDeliveryAddressScreenKt.fieldContent(addressFieldState, onValueChange, modifier, changed, defaults, composer);
    }
}
