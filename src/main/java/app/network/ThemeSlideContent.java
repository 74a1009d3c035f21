/*
 * Restart lambda that re-invokes ImageSlideComposables.ImageSlideItem with the captured items list
 * and click handler, plus the Composer passed in, then returns Unit. The constructor only stores
 * the four values, so repeated invokes reuse the same list and handler.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ThemeSlideContent implements Function2 {
    private ImmutableList items;
    private Function1 onClick;
    private int changed;
    private int key;
    public ThemeSlideContent(ImmutableList items, Function1 onClick, int changed, int key) {
        this.items = items;
        this.onClick = onClick;
        this.changed = changed;
        this.key = key;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        ImmutableList items = this.items;
        Function1 onClick = this.onClick;
        int changed = this.changed;
        int key = this.key;
        Composer composer = (Composer) p1;
        // The Integer is cast for its type only and then ignored.
        Integer integer = (Integer) p2;
        // changed | 1 forces the lowest bit before updateChangedFlags; for example a stored 4
        // becomes updateChangedFlags(5), while key is passed through as stored.
        ImageSlideComposables.ImageSlideItem(items, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), key);
        return Unit.INSTANCE;
    }
}
