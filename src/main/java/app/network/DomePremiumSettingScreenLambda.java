/*
 * Slot adapter that, when invoked with a Composer, calls
 * DomePremiumHomeSettingActivity.ActivityContent for its activity using the int captured at
 * construction.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main.DomePremiumHomeSettingActivity;

public final class DomePremiumSettingScreenLambda implements Function2 {
    private final DomePremiumHomeSettingActivity activity;
    private final int changed;

    public DomePremiumSettingScreenLambda(DomePremiumHomeSettingActivity domePremiumHomeSettingActivity, int i) {
        this.activity = domePremiumHomeSettingActivity;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        return DomePremiumHomeSettingActivity.ActivityContent(this.activity, this.changed, (Composer) $composer);
    }
}
