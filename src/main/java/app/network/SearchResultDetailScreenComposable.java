/*
 * Keeps the arguments of one SearchResultDetailScreen call so Compose can replay it. Unlike the
 * other replay wrappers here, it stores no index, and the call takes only the changed flags after
 * the Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchResultDetailScreenComposable implements Function2 {
    private ComposableModel model;
    private boolean enabled;
    private Function0 onClick;
    private Function0 onLongClick;
    private Function0 onDismiss;
    private Function1 onSelect;
    private int changedFlags;

    /**
     * Ignores the second argument, sets the lowest bit of the stored flags so Compose treats the
     * replay as forced, and returns Unit. A first argument that is not a Composer throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        SearchResultDetailScreenKt.SearchResultDetailScreen(this.model, this.enabled, this.onClick, this.onLongClick, this.onDismiss, this.onSelect, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }

    public SearchResultDetailScreenComposable(ComposableModel model, boolean enabled, Function0 onClick, Function0 onLongClick, Function0 onDismiss, Function1 onSelect, int changedFlags) {
        this.model = model;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }
}
