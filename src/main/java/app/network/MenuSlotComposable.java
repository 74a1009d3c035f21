/*
 * Captures a click callback and two flag words so that a MembershipBenefitBanner call can be
 * replayed. invoke passes the stored values, together with the composer it receives, to the banner
 * call.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuSlotComposable implements Function2 {
    private Function0 onClick;
    private int changed;
    private int extraChanged;

    public MenuSlotComposable(Function0 function0, int changed, int extraChanged) {
        this.onClick = function0;
        this.changed = changed;
        this.extraChanged = extraChanged;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Function0 function0 = this.onClick;
        int i = this.changed;
        int changed = this.extraChanged;
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // The flags are forwarded unchanged. Whatever the banner call returns becomes the result
        // of invoke.
        return MembershipBenefitBannerKt.MembershipBenefitBanner(function0, i, changed, composer);
    }
}
