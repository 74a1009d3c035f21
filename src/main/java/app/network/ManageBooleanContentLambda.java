/*
 * Captures the banner's flag, amount, two click actions and two Compose flag ints, and on invoke
 * passes them with the Composer to bannerContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ManageBooleanContentLambda implements Function2 {
    private final boolean flag;
    private final double amount;
    private final Function0 onPrimaryClick;
    private final Function0 onSecondaryClick;
    private final int changedFlags;
    private final int defaultFlags;

    public ManageBooleanContentLambda(boolean flag, double amount, Function0 onPrimaryClick, Function0 onSecondaryClick, int changedFlags, int defaultFlags) {
        this.flag = flag;
        this.amount = amount;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns bannerContent's result as is; the second argument is ignored, and the first must
        // be a Composer or the cast throws ClassCastException.
        return BannerKt.bannerContent(this.flag, this.amount, this.onPrimaryClick, this.onSecondaryClick, this.changedFlags, this.defaultFlags, (Composer) obj);
    }
}
