/*
 * Adapts DomeMyPageSettingsActivity's static renderContent to a two-argument function. The
 * activity and flags are fixed at construction.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.mypage.presentation.setting.dome.DomeMyPageSettingsActivity;

public final class DomeMyPageSettingsContentWrapper implements Function2 {
    private DomeMyPageSettingsActivity activity;
    private int flags;

    public DomeMyPageSettingsContentWrapper(DomeMyPageSettingsActivity activity, int flags) {
        this.activity = activity;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        DomeMyPageSettingsActivity activity = this.activity;
        int flags = this.flags;
        Composer composer = (Composer) composerObj;
        // The first argument must be a Composer, otherwise the cast throws. The second is ignored,
        // and renderContent's result is returned unchanged.
        return DomeMyPageSettingsActivity.renderContent(activity, flags, composer);
    }
}
