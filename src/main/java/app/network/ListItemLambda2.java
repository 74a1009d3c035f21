/*
 * Captures a list, a title, two callbacks, a Modifier and two ints, and forwards them with the
 * Composer to ComposableDispatch.listItemContent.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

/**
 * Composable slot that renders one list entry from the captured ImmutableList.
 */
public final class ListItemLambda2 implements Function2 {
    private ImmutableList items;
    private String title5;
    private Function1 onSelect6;
    private Function0 onClick7;
    private Modifier modifier8;
    private int index9;
    private int count;

    /**
     * Stores each argument by reference. Because items is an ImmutableList, its contents cannot be
     * changed through this field after capture.
     */
    public ListItemLambda2(ImmutableList items, String title5, Function1 onSelect6, Function0 onClick7, Modifier modifier8, int index9, int count) {
        this.items = items;
        this.title5 = title5;
        this.onSelect6 = onSelect6;
        this.onClick7 = onClick7;
        this.modifier8 = modifier8;
        this.index9 = index9;
        this.count = count;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Only p1, cast to Composer, is forwarded. The second argument is not read, unlike the
        // sibling lambdas that pass on an unboxed int.
        return ComposableDispatch.listItemContent(this.items, this.title5, this.onSelect6, this.onClick7, this.modifier8, this.index9, this.count, (Composer) p1);
    }
}
