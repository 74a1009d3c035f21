/*
 * Restart lambda for MembershipStatus. It captures a status, three strings, a click callback, a
 * modifier and two masks, and replays the call with the Composer it is given.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolbarComposable implements Function2 {
    private SubscriptionStatus3 membershipStatus;

    /**
     * The fields assigned here are declared at the end of the class; in Java, field declaration
     * order does not affect this.
     */
    public ToolbarComposable(SubscriptionStatus3 membershipStatus, String title, String subtitle, String label, Function0 onClick, Modifier modifier, int changed, int changed2) {
        this.membershipStatus = membershipStatus;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        SubscriptionStatus3 membershipStatus = this.membershipStatus;
        String title = this.title;
        String subtitle = this.subtitle;
        String label = this.label;
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int changed2 = this.changed2;
        // Only the first mask gets bit 0 and updateChangedFlags, while changed2 passes straight
        // through. The second invoke argument is ignored.
        MembershipStatusKt.MembershipStatus(membershipStatus, title, subtitle, label, onClick, modifier, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed2);
        return Unit.INSTANCE;
    }
    private String title;
    private String subtitle;
    private String label;
    private Function0 onClick;
    private Modifier modifier;
    private int changed;
    private int changed2;
}
