/*
 * Captures one ItemSection call with two item lists, a modifier and nested content, so the section
 * can be recomposed later through invoke with a fresh composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class SectionComposeLambda implements Function2 {
    private ImmutableList primaryItems;
    private ImmutableList secondaryItems;
    private Modifier modifier;
    private Function2 content;
    private int changed;
    private int flags;

    public SectionComposeLambda(ImmutableList primaryItems, ImmutableList secondaryItems, Modifier modifier, Function2 content, int changed, int flags) {
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The changedFlags argument is ignored. The stored mask is reused with its lowest bit set,
        // so 0 becomes 1 before updateChangedFlags, and the stored flags pass through unchanged.
        BuildingContainerKt2.ItemSection(this.primaryItems, this.secondaryItems, this.modifier, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
