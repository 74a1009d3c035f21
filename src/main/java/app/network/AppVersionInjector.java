/*
 * Declares one member-injection entry point that receives an AppVersionInfoActivity to fill in.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.appversion.presentation.AppVersionInfoActivity;

public interface AppVersionInjector {
    void inject(AppVersionInfoActivity activity);
}
