/*
 * Holds fixed screen arguments and, when invoked, passes them with the Composer to
 * DomeRankMetricWholesaleScreenKt.WholesaleScreen, returning that call's result. The second invoke
 * argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class AnimatedContentContent implements Function2 {
    private final boolean flag;
    private final int value;
    private final Function1 callback;
    private final Function1 listener;
    private final String text;
    private final ImmutableList items;
    private final int defaults;
    private final int changed;

    /**
     * The constructor's i2 becomes changed and i3 becomes defaults. Both reach WholesaleScreen in
     * that order, after the two callbacks and before the Composer.
     */
    public AnimatedContentContent(boolean z, String str, ImmutableList wholesaleItemList3, int i, Function1 function1, Function1 function12, int i2, int i3) {
        this.flag = z;
        this.text = str;
        this.items = wholesaleItemList3;
        this.value = i;
        this.callback = function1;
        this.listener = function12;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean z = this.flag;
        String str = this.text;
        ImmutableList wholesaleItemList3 = this.items;
        int i = this.value;
        Function1 function1 = this.callback;
        Function1 function12 = this.listener;
        int i2 = this.changed;
        int i3 = this.defaults;
        // The first argument is cast to Composer, so anything else throws ClassCastException. The
        // masks are passed unmodified.
        return DomeRankMetricWholesaleScreenKt.WholesaleScreen(z, str, wholesaleItemList3, i, function1, function12, i2, i3, (Composer) obj);
    }
}
