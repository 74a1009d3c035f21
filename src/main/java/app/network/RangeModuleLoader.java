/*
 * Queries both local and remote versions and picks the newer one, favouring local on a tie.
 */
package app.network;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class RangeModuleLoader implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleName, DynamiteModule.VersionPolicy.IVersions versions) {
        int selection = 1;
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versions.getLocalVersion(context, moduleName);
        result.remoteVersion = versions.getRemoteVersion(context, moduleName, true);
        // Neither copy present gives selection 0.
        if (result.localVersion == 0 && result.remoteVersion == 0) {
            selection = 0;
        } else if (result.localVersion >= result.remoteVersion) {
            selection = -1;
        }
        result.selection = selection;
        return result;
    }
}
