/*
 * One-argument function that casts its argument to Boolean, ignores the value and returns
 * SSDPayActivity.checkSession for the stored activity.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class SessionCheckFunction implements Function1 {
    private SSDPayActivity activity;

    public SessionCheckFunction(SSDPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        SSDPayActivity activity = this.activity;
        Boolean bool = (Boolean) obj;
        return SSDPayActivity.checkSession(activity);
    }
}
