/*
 * Adapts a stored activity and integer flags into a Compose two-argument callback that passes
 * them, with the supplied Composer, to the activity's static composeContent method.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.editinfo.presentation.local.SomeMyPageEditActivity;

public final class ActivityFlagLambda implements Function2 {
    private SomeMyPageEditActivity activity;
    private int flags;

    public ActivityFlagLambda(SomeMyPageEditActivity activity, int flags) {
        this.activity = activity;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SomeMyPageEditActivity activity = this.activity;
        int flags = this.flags;
        Composer composer = (Composer) p1;
        Integer num = (Integer) p2;
        // Returns composeContent's result directly rather than substituting Unit.INSTANCE.
        return SomeMyPageEditActivity.composeContent(activity, flags, composer);
    }
}
