/*
 * Holds the title, price, unit and caption from one ImageDetailPage call and replays that call
 * with a given composer, returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Kotlin lambda: function2
public final class GoodsDetailTextLambda implements Function2 {
    private String title;
    /**
     * A boxed Long, so a null price is stored and passed on without being unboxed.
     */
    private Long price;
    private String unit;
    private String caption;
    private int changed;
    private int flags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String title = this.title;
        Long price = this.price;
        String unit = this.unit;
        String caption = this.caption;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) composerArg;
        // Only the composer argument is used; the stored changed gets bit 0 set before
        // normalization, while flags passes through unchanged.
        ImageDetailPageCompose.ImageDetailPage(title, price, unit, caption, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }

    public GoodsDetailTextLambda(String title, Long price, String unit, String caption, int changed, int flags) {
        this.title = title;
        this.price = price;
        this.unit = unit;
        this.caption = caption;
        this.changed = changed;
        this.flags = flags;
    }
}
