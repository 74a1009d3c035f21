/*
 * Captures a label, an item list, an int and a callback. On each invoke it forwards them to
 * DomeRankMetricWholesaleScreenKt.AnimatedWholesale along with all three invoke arguments.
 */
package app.network;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.collections.immutable.ImmutableList;

public final class AnimatedVisibilityContent2 implements Function3 {
    private final int value;
    private final ImmutableList items;
    private final Function1 callback;
    private final String text;

    public AnimatedVisibilityContent2(String str, ImmutableList wholesaleItemList3, int i, Function1 function1) {
        this.text = str;
        this.items = wholesaleItemList3;
        this.value = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments are cast in a fixed order: AnimatedVisibilityScope, then Composer, then an
        // Integer unboxed to int. A null third argument throws NullPointerException on unboxing.
        return DomeRankMetricWholesaleScreenKt.AnimatedWholesale(this.text, this.items, this.value, this.callback, (AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
