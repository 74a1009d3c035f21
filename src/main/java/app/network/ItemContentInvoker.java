/*
 * Captures an int, a content lambda and two masks. On invoke it renders StoreDetailInfoItem with
 * them and the Composer and returns Unit. intArg2 gets bit 0 set and goes through
 * updateChangedFlags; intArg3 is passed as is. The second invoke argument is unused.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemContentInvoker implements Function2 {
    private int intArg1;
    private Function2 content;
    private int intArg2;
    private int intArg3;

    public ItemContentInvoker(int intArg1, Function2 content, int intArg2, int intArg3) {
        this.intArg1 = intArg1;
        this.content = content;
        this.intArg2 = intArg2;
        this.intArg3 = intArg3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        StoreDetailInfoItem.render(
                this.intArg1,
                this.content,
                (Composer) p1,
                RecomposeScopeImplKt.updateChangedFlags(this.intArg2 | 1),
                this.intArg3
        );
        return Unit.INSTANCE;
    }
}
