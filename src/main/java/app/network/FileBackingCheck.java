/*
 * Runnable that looks up the stored package name among the declaratively registered packages for
 * the context, and logs an error when it is absent. Nothing else changes, so a missing
 * registration shows up only as that log line.
 */
package app.network;

import android.util.Log;

import java.util.Map;

final class FileBackingCheck implements Runnable {
    private final PhenotypeContext context;
    private final String packageName;

    @Override
    public final void run() {
        Map metadata = DeclarativeRegistry.getRegisteredPackages(context.getContext());
        String str = this.packageName;
        if (!metadata.containsKey(str)) {
            Log.e("FilePhenotypeFlags", new StringBuilder(String.valueOf(str).length() + 173).append("Config package ").append(str).append(" cannot use FILE backing without declarative registration. See go/phenotype-android-integration#phenotype for more information. ").append("This will lead to stale flags.").toString());
        }
    }

    FileBackingCheck(PhenotypeContext PhenotypeContext, String str) {
        this.context = PhenotypeContext;
        this.packageName = str;
    }
}
