package app.network;

import android.content.Context;

public final class MotionPreferenceResolver implements ContextServiceFactory {
    @Override
    public final MotionPreference create(Context context) {
        // A duration scale of zero means animations are turned off.
        if (context != null && PathDrawer.animatorDurationScale(context) == 0.0F) {
            return MotionPreference.REDUCED_MOTION;
        }
        return MotionPreference.STANDARD_MOTION;
    }
}
