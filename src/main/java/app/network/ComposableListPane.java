/*
 * Holds the arguments of one SizeListContent call so that call can be replayed later as a
 * Function2 taking a Composer and an Integer. The constructor captures the sizes, options,
 * selection index, category, request, four callbacks and the caller's changed bits. invoke reads
 * each of them back into a local and forwards them unchanged, apart from the flags.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restarts the size list composable with updated changed flags.
public final class ComposableListPane implements Function2 {
    private List sizes;
    private List options;
    private int selectedIndex;
    private ProductOptions.SizeCategory category;
    private KeyedRequest request;
    private Function1 onSizeSelect;
    private Function1 onOptionSelect;
    private Function0 onBuyNow;
    private Function0 onCancel;
    /**
     * Changed bits from the original call. invoke ORs in bit 0 and passes the result through
     * updateChangedFlags, so a stored 4 is forwarded as updateChangedFlags(5).
     */
    private int changedFlags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        List sizes = this.sizes;
        List options = this.options;
        int selectedIndex = this.selectedIndex;
        ProductOptions.SizeCategory category = this.category;
        KeyedRequest request = this.request;
        Function1 onSizeSelect = this.onSizeSelect;
        Function1 onOptionSelect = this.onOptionSelect;
        Function0 onBuyNow = this.onBuyNow;
        Function0 onCancel = this.onCancel;
        int flags = this.changedFlags;
        Composer c = (Composer) composer;
        Integer f = (Integer) changed;
        // Only the Composer comes from this invocation; the other values are the ones captured at
        // construction. If a field is added, the constructor, the copy block and this call must
        // all change together.
        SizePaneKt.SizeListContent(
                sizes, options, selectedIndex, category, request, onSizeSelect, onOptionSelect, onBuyNow, onCancel,
                c, (RecomposeScopeImplKt.updateChangedFlags(flags | 1)));
        return Unit.INSTANCE;
    }

    public ComposableListPane(List sizes, List options, int selectedIndex, ProductOptions.SizeCategory category, KeyedRequest request, Function1 onSizeSelect, Function1 onOptionSelect, Function0 onBuyNow, Function0 onCancel, int changedFlags) {
        this.sizes = sizes;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.category = category;
        this.request = request;
        this.onSizeSelect = onSizeSelect;
        this.onOptionSelect = onOptionSelect;
        this.onBuyNow = onBuyNow;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
    }
}
