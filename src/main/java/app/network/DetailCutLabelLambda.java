/*
 * Holds a title, a subtitle, a long price and two flag ints, so GoodsComposeKt.Compose can be
 * called again as a two-argument function. The Integer argument of invoke is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailCutLabelLambda implements Function2 {
    private String title;
    private String subtitle;
    private long price;
    private int changed;
    private int flags;

    @Override
    public final Object invoke(Object o, Object o1) {
        String title = this.title;
        String subtitle = this.subtitle;
        long price = this.price;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) o;
        Integer ignored = (Integer) o1;
        // The price stays a long all the way through. The changed value has its low bit set, so 2
        // becomes 3, before updateChangedFlags. The flags value is passed as is.
        GoodsComposeKt.Compose(title, subtitle, price, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                flags);
        return Unit.INSTANCE;
    }

    public DetailCutLabelLambda(String title, String subtitle, long price, int changed, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.changed = changed;
        this.flags = flags;
    }
}
