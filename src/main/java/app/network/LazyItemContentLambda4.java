/*
 * Packs a lazy-list item call into an argument array and passes it to
 * ComposeContentFactory.lazyItemContent, along with four keys read from DispatchKeys and two fixed
 * integers. The factory's result is cast to Unit, so the factory must return Unit or null.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyItemContentLambda4 implements Function3 {
    private Function0 $participantsTitleComposable;
    private SettingsItem $summary;
    private Function1 $totalAmountFormatter;

    public LazyItemContentLambda4(Function0 participantsTitleComposable, SettingsItem summary, Function1 totalAmountFormatter) {
        this.$participantsTitleComposable = participantsTitleComposable;
        this.$summary = summary;
        this.$totalAmountFormatter = totalAmountFormatter;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The array is positional: three captured values first, then scope, composer and the
        // unboxed flags.
        Object[] args = {this.$participantsTitleComposable, this.$summary, this.$totalAmountFormatter, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue()};
        int firstKey = DispatchKeys.value();
        int secondKey = DispatchKeys.value();
        // Java evaluates reads left to right, so DispatchKeys.value() runs four times in order:
        // firstKey, secondKey, the inline second argument, then the last argument. firstKey and
        // secondKey fill the first and third slots.
        return (Unit) ComposeContentFactory.lazyItemContent(firstKey, DispatchKeys.value(), secondKey, -660309530, args, 660309531, DispatchKeys.value());
    }
}
