/*
 * Function2 adapter that replays StoreStyleBottomSheetScreen.SheetScaffold with a captured
 * Modifier, three Function2 slots and two int flags. It adds only the Composer it is invoked with
 * and ignores its second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ModifiedComposableInvoker implements Function2 {

    private Modifier modifier;

    private Function2 firstSlot;

    private Function2 secondSlot;

    private Function2 thirdSlot;

    private int changed;

    private int defaults;

    public ModifiedComposableInvoker(Modifier modifier, Function2 function2, Function2 function22, Function2 function23, int i, int i2) {
        this.modifier = modifier;
        this.firstSlot = function2;
        this.secondSlot = function22;
        this.thirdSlot = function23;
        // changed and defaults are fixed at construction and reach SheetScaffold unchanged on
        // every invoke, unlike the adapters that read an int from their second argument.
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        Function2 function2 = this.firstSlot;
        Function2 function22 = this.secondSlot;
        Function2 function23 = this.thirdSlot;
        int i = this.changed;
        int i2 = this.defaults;
        Composer composer = (Composer) obj;
        return StoreStyleBottomSheetScreen.SheetScaffold(modifier, function2, function22, function23, i, i2, composer);
    }
}
