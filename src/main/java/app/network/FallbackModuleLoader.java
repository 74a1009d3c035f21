/*
 * Prefers a local module copy and asks for the remote version only when no local one exists.
 */
package app.network;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class FallbackModuleLoader implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleName, DynamiteModule.VersionPolicy.IVersions versions) {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versions.getLocalVersion(context, moduleName);
        if (result.localVersion != 0) {
            // -1 selects the local copy; the remote version is not queried on this path.
            result.selection = -1;
        } else {
            result.remoteVersion = versions.getRemoteVersion(context, moduleName, true);
            if (result.remoteVersion != 0) {
                // Local 0 and remote 5 gives selection 1, the remote copy; when both are 0 the
                // selection keeps its default.
                result.selection = 1;
            }
        }
        return result;
    }
}
