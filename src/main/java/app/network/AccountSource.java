/*
 * Declares account calls that return Flows of ResultWrapper. The static helper calls checkVersion
 * with null for the app version, the OS version and the popup page.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface AccountSource {
    // Calls checkVersion with all arguments left at their defaults.
    static Flow checkVersionWithDefaults(AccountSource source) {
        return source.checkVersion(null, null, null);
    }

    Flow<ResultWrapper<? extends HomeResponse>> getHome();

    Flow<ResultWrapper<? extends VersionResponse>> checkVersion(String appVersion, String osVersion, PopupPage popupPage);

    Flow<ResultWrapper<? extends VersionResponse>> getVersion();
}
