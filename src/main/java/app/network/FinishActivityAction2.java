/*
 * No-argument action that finishes the stored activity, does nothing when the activity is null,
 * and returns Unit.
 */
package app.network;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishActivityAction2 implements Function0 {
    /**
     * Set once by the constructor and never reassigned.
     */
    private Activity activity;

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    public FinishActivityAction2(Activity activity) {
        this.activity = activity;
    }
}
