/*
 * Function2 that redraws the activity's content. invoke passes the stored activity, the changed
 * mask as stored and the Composer from its first argument to
 * DomeMbsPlanSelectActivity.renderContent, and returns that call's result; the second argument is
 * unused.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.planselect.DomeMbsPlanSelectActivity;

public final class PlanSelectScreenComposable implements Function2 {
    private DomeMbsPlanSelectActivity activity;
    private int changed;

    @Override
    public final Object invoke(Object p0, Object p1) {
        DomeMbsPlanSelectActivity forwardedActivity = this.activity;
        int forwardedChanged = this.changed;
        Composer receiver = (Composer) p0;
        return DomeMbsPlanSelectActivity.renderContent(forwardedActivity, forwardedChanged, receiver);
    }

    public PlanSelectScreenComposable(DomeMbsPlanSelectActivity activity, int changed) {
        this.activity = activity;
        this.changed = changed;
    }
}
