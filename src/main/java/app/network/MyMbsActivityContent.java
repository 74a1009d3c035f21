/*
 * Captures the MyMbs activity and a changed mask, and on invoke calls the activity's static
 * renderContent with them and the given Composer. It returns that call's result as is; the Integer
 * argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs.DomeMyMbsActivity;

public final class MyMbsActivityContent implements Function2 {
    private DomeMyMbsActivity activity;
    private int changed;

    public MyMbsActivityContent(DomeMyMbsActivity activity, int changed) {
        this.activity = activity;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        DomeMyMbsActivity activity = this.activity;
        int changed = this.changed;
        Composer composer = (Composer) composerArg;
        return DomeMyMbsActivity.renderContent(activity, changed, composer);
    }
}
