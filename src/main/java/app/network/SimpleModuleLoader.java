/*
 * Accepts only a local module copy: a nonzero local version selects it with -1, otherwise the
 * selection is 0, and the remote version is never read.
 */
package app.network;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class SimpleModuleLoader implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleName, DynamiteModule.VersionPolicy.IVersions versions) {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versions.getLocalVersion(context, moduleName);
        result.selection = result.localVersion != 0 ? -1 : 0;
        return result;
    }
}
