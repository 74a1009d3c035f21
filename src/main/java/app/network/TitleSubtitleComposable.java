/*
 * Captures a title, a subtitle and a modifier for DeliveryGoodsContainerKt.TitleSubtitle and
 * repeats that call with the supplied Composer whenever it is invoked.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleSubtitleComposable implements Function2 {
    private String title;
    private String subtitle;
    private Modifier modifier;
    /**
     * Never updated; invoke sets bit 0 only on a local copy, so 4 becomes 5 for
     * updateChangedFlags.
     */
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object first, Object second) {
        String title = this.title;
        String subtitle = this.subtitle;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) first;
        Integer integer = (Integer) second;
        // Both values are String and passed by position, so their order has to match
        // TitleSubtitle's parameters.
        DeliveryGoodsContainerKt.TitleSubtitle(title, subtitle, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public TitleSubtitleComposable(String title, String subtitle, Modifier modifier, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
