/*
 * Has the same fields, constructor and delegate as ThemeSlideContent: it re-invokes
 * ImageSlideComposables.ImageSlideItem with the captured list and click handler and the new
 * Composer, then returns Unit. The two classes behave identically.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ThemeSlideContentAlt implements Function2 {
    private ImmutableList items;
    private Function1 onClick;
    private int changed;
    private int key;
    public ThemeSlideContentAlt(ImmutableList items, Function1 onClick, int changed, int key) {
        this.items = items;
        this.onClick = onClick;
        this.changed = changed;
        this.key = key;
    }
    @Override
    public final Object invoke(Object left, Object right) {
        ImmutableList items = this.items;
        Function1 onClick = this.onClick;
        int changed = this.changed;
        int key = this.key;
        Composer composer = (Composer) left;
        // Only the type of the Integer is checked; its value is unused.
        Integer integer = (Integer) right;
        // Bit one is ORed into changed before updateChangedFlags, so a stored 0 becomes
        // updateChangedFlags(1); key is unchanged.
        ImageSlideComposables.ImageSlideItem(items, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), key);
        return Unit.INSTANCE;
    }
}
