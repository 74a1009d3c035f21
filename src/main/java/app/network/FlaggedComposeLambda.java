/*
 * Captures every argument of a StateListBottomSheet call so the composable can run again later as
 * a Function2 of composer and flags. The constructor stores the values. Each invoke reads them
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

public final class FlaggedComposeLambda implements Function2 {
    private String title;
    private Function0 onDismiss;
    private ImmutableList items;
    /**
     * Passed straight through; this wrapper does not check it against items, and it may be null.
     */
    private String selectedItem;
    private Function1 onItemSelected;
    private Modifier modifier;
    /**
     * The changed bitmask from the first call, which invoke adjusts before it reuses it.
     */
    private int changed;
    /**
     * Bitmask of the optional parameters that take their defaults; it is passed on unchanged.
     */
    private int defaultBits;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        String title = this.title;
        Function0 onDismiss = this.onDismiss;
        ImmutableList items = this.items;
        String selectedItem = this.selectedItem;
        Function1 onItemSelected = this.onItemSelected;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int defaultBits = this.defaultBits;
        Composer composerImpl = (Composer) composerArg;
        Integer num = (Integer) flagsArg;
        // Bit 0 of the stored changed mask is set before updateChangedFlags recomputes it. For
        // example, a stored 0 goes in as 1.
        StateListBottomSheetKt.StateListBottomSheet(title, onDismiss, items, selectedItem, onItemSelected, modifier, composerImpl, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
        return Unit.INSTANCE;
    }

    public FlaggedComposeLambda(String title, Function0 onDismiss, ImmutableList items, String selectedItem, Function1 onItemSelected, Modifier modifier, int changed, int defaultBits) {
        this.title = title;
        this.onDismiss = onDismiss;
        this.items = items;
        this.selectedItem = selectedItem;
        this.onItemSelected = onItemSelected;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }
}
