/*
 * Captures the fifteen arguments of one PricePane call plus three bit masks, so the call can be
 * replayed as a Function2 when a Composer invokes it. invoke copies every field to a local and
 * forwards them in constructor order. Adding a parameter means extending the fields, the
 * constructor, the copy block and the call together.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restarts the price pane composable with updated changed flags.
public final class PricePaneContentWrapper implements Function2 {
    private int mode;
    private Function1 onPriceChange;
    private Modifier modifier;
    private int maxLength;
    private Function1 onInputChange;
    private boolean enabled;
    private boolean showOriginal;
    /**
     * Boxed, so unlike the other scalar fields it may hold null, which is forwarded as it is.
     */
    private Integer selectedIndex;
    private boolean showClear;
    private int counter;
    private Function0 onDone;
    private Function1 onSelect;
    private Function1 onToggle;
    private Function1 onPriceInput;
    private KeyedRequest request;
    /**
     * First changed mask. invoke sets bit 0 and passes it through updateChangedFlags, so a stored
     * 6 is forwarded as updateChangedFlags(7).
     */
    private int changedFlags;
    /**
     * Second changed mask. It also goes through updateChangedFlags, but without the | 1 that is
     * applied to the first mask.
     */
    private int changedBits2;
    /**
     * Forwarded unchanged as PricePane's last argument.
     */
    private int defaultBits;

    @Override
    public final Object invoke(Object composer, Object changed) {
        int mode = this.mode;
        Function1 onPriceChange = this.onPriceChange;
        Modifier modifier = this.modifier;
        int maxLength = this.maxLength;
        Function1 onInputChange = this.onInputChange;
        boolean enabled = this.enabled;
        boolean showOriginal = this.showOriginal;
        Integer selectedIndex = this.selectedIndex;
        boolean showClear = this.showClear;
        int counter = this.counter;
        Function0 onDone = this.onDone;
        Function1 onSelect = this.onSelect;
        Function1 onToggle = this.onToggle;
        Function1 onPriceInput = this.onPriceInput;
        KeyedRequest request = this.request;
        int bits = this.changedFlags;
        int bits2 = this.changedBits2;
        int defaults = this.defaultBits;
        Composer c = (Composer) composer;
        Integer flags = (Integer) changed;
        // Only the Composer comes from this invocation; every other argument is the value captured
        // at construction. The three masks come last, after the Composer.
        DomeUploadInputPricePaneKt.PricePane(
                mode, onPriceChange, modifier, maxLength, onInputChange, enabled, showOriginal,
                selectedIndex, showClear, counter, onDone, onSelect, onToggle, onPriceInput, request,
                c, (RecomposeScopeImplKt.updateChangedFlags(bits | 1)), RecomposeScopeImplKt.updateChangedFlags(bits2), defaults);
        return Unit.INSTANCE;
    }

    public PricePaneContentWrapper(int mode, Function1 onPriceChange, Modifier modifier, int maxLength, Function1 onInputChange, boolean enabled, boolean showOriginal, Integer selectedIndex, boolean showClear, int counter, Function0 onDone, Function1 onSelect, Function1 onToggle, Function1 onPriceInput, KeyedRequest request, int changedFlags, int changedBits2, int defaultBits) {
        this.mode = mode;
        this.onPriceChange = onPriceChange;
        this.modifier = modifier;
        this.maxLength = maxLength;
        this.onInputChange = onInputChange;
        this.enabled = enabled;
        this.showOriginal = showOriginal;
        this.selectedIndex = selectedIndex;
        this.showClear = showClear;
        this.counter = counter;
        this.onDone = onDone;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.onPriceInput = onPriceInput;
        this.request = request;
        this.changedFlags = changedFlags;
        this.changedBits2 = changedBits2;
        this.defaultBits = defaultBits;
    }
}
