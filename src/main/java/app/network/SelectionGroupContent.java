/*
 * Replays BuildingContainerKt.BuildingList with the captured item list, modifier, event handler
 * and masks, using the composer given to invoke and returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class SelectionGroupContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        Integer flags = (Integer) flagsArg;
        // ORing 1 into changed forces the replayed list call, and updateChangedFlags adapts the
        // flags; mask is passed through as stored.
        BuildingContainerKt.BuildingList(items, modifier, event, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), mask);
        return Unit.INSTANCE;
    }

    private int changed;

    private Modifier modifier;

    private Function1 event;

    private ImmutableList items;

    private int mask;
    public SelectionGroupContent(ImmutableList items, Modifier modifier, Function1 event, int changed, int mask) {
        this.items = items;
        this.modifier = modifier;
        this.event = event;
        this.changed = changed;
        this.mask = mask;    }
}
