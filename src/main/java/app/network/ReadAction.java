/*
 * Wraps the activity as a one-argument callback that calls JoinStepCompleteActivity.onInputChanged
 * with the activity and returns its result.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class ReadAction implements Function1 {
    private JoinStepCompleteActivity activity;

    public ReadAction(JoinStepCompleteActivity joinStepCompleteActivity) {
        this.activity = joinStepCompleteActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        JoinStepCompleteActivity joinStepCompleteActivity = this.activity;
        // The cast makes a non-String argument throw ClassCastException before the call.
        String str = (String) obj;
        return JoinStepCompleteActivity.onInputChanged(joinStepCompleteActivity);
    }
}
