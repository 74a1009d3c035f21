/*
 * Turns SomeMyPageSettingsActivity's static renderContent into a two-argument function over a
 * fixed activity and flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.mypage.presentation.setting.some.SomeMyPageSettingsActivity;

public final class SomeMyPageSettingsContentWrapper implements Function2 {
    private SomeMyPageSettingsActivity activity;
    private int flags;

    public SomeMyPageSettingsContentWrapper(SomeMyPageSettingsActivity activity, int flags) {
        this.activity = activity;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        SomeMyPageSettingsActivity activity = this.activity;
        int flags = this.flags;
        Composer composer = (Composer) composerObj;
        // The first argument is cast to Composer and the second is unused. Whatever renderContent
        // returns becomes this invoke's result.
        return SomeMyPageSettingsActivity.renderContent(activity, flags, composer);
    }
}
