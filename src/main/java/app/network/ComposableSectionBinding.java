/*
 * Stores the arguments of one KeywordColumns call (left and right item lists, modifier, an index,
 * a selection callback and two masks) so Compose can invoke it again with a fresh composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ComposableSectionBinding implements Function2 {

    private ImmutableList leftItems;

    private ImmutableList rightItems;

    private Modifier modifier;

    private int changed;

    private int flags;

    /**
     * Set once in the constructor; nothing in this class changes it between replays.
     */
    private int index;

    private Function1 onSelect;

    @Override
    public final Object invoke(Object object0, Object object1) {
        ImmutableList leftItems0 = this.leftItems;
        ImmutableList rightItems = this.rightItems;
        Modifier modifier = this.modifier;
        int index = this.index;
        Function1 onSelect = this.onSelect;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) object0;
        Integer integer = (Integer) object1;
        // Argument order differs from field order: index and onSelect come before the masks, and
        // changed carries bit 0 set through updateChangedFlags while flags passes unchanged.
        KeywordColumnsKt.KeywordColumns(
            leftItems0,
            rightItems,
            modifier,
            index,
            onSelect,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(changed | 1),
            flags
        );
        return Unit.INSTANCE;
    }

    public ComposableSectionBinding(
        ImmutableList leftItems,
        ImmutableList rightItems,
        Modifier modifier,
        int index,
        Function1 onSelect,
        int changed,
        int flags
    ) {
        this.leftItems = leftItems;
        this.rightItems = rightItems;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
        this.index = index;
        this.onSelect = onSelect;
    }
}
