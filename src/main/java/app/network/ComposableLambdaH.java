/*
 * Restart function that calls ChatUsableOrderListSearchBar again with the captured text and the
 * search and clear callbacks; its own flags argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaH implements Function2 {
    private String text;
    private Function0 onSearch;
    private Function0 onClear;
    private int changed;

    public ComposableLambdaH(String text, Function0 onSearch, Function0 onClear, int changed) {
        this.text = text;
        this.onSearch = onSearch;
        this.onClear = onClear;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The flags passed on are changed with bit 0 set and then run through updateChangedFlags,
        // so the call is forced rather than skipped.
        ChatUsableOrderListSearchBarComposeKt.ChatUsableOrderListSearchBar(this.text, this.onSearch, this.onClear, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
