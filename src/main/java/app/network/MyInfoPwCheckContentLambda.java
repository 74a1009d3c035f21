/*
 * Function2 adapter that calls MyInfoPwCheckActivity.Content$lambda$0$0 with the captured
 * activity, the changed value fixed at construction, and the composer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.pwcheck.presentation.MyInfoPwCheckActivity;

public final class MyInfoPwCheckContentLambda implements Function2 {
    private MyInfoPwCheckActivity activity;
    private int changed;

    public MyInfoPwCheckContentLambda(MyInfoPwCheckActivity activity, int changed) {
        this.activity = activity;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        // Passes the constructor's changed value, not invoke's second argument. composer is cast
        // to Composer, so any other type throws ClassCastException.
        return MyInfoPwCheckActivity.Content$lambda$0$0(
                activity,
                changed,
                (Composer) composer
        );
    }
}
