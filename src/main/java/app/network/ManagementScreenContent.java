/*
 * Holds a management activity and a change mask, and on invoke calls the activity's static
 * screenContent with them and the Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.global.presentation.management.ChinaMembershipManagementActivity;

public final class ManagementScreenContent implements Function2 {
    private ChinaMembershipManagementActivity activity;
    private int changed;

    public ManagementScreenContent(ChinaMembershipManagementActivity activity, int changed) {
        this.activity = activity;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ChinaMembershipManagementActivity activity = this.activity;
        int changed = this.changed;
        // The argument order here is activity, mask, Composer, which differs from
        // ContentComposable4. The second invoke argument is ignored.
        return ChinaMembershipManagementActivity.screenContent(activity, changed, (Composer) arg1);
    }
}
