/*
 * Tracks which MinSdkLevel values are enabled; setEnabled returns true only when the set actually
 * changes.
 */
package app.network;

import android.os.Build;

import java.util.HashSet;

public final class FeatureSet {
    public final HashSet<MinSdkLevel> features = new HashSet<>();

    FeatureSet() {
    }

    public final boolean setEnabled(MinSdkLevel minSdkLevel, boolean enabled) {
        if (enabled) {
            // Enabling a level whose minimum SDK is above the running SDK only logs a warning,
            // leaves the set as it is, and returns false.
            if (Build.VERSION.SDK_INT < minSdkLevel.minRequiredSdkVersion) {
                Logger5.warn(String.format("%s is not supported pre SDK %d", new Object[]{minSdkLevel.name(), Integer.valueOf(minSdkLevel.minRequiredSdkVersion)}));
                return false;
            }
            return this.features.add(minSdkLevel);
        }
        return this.features.remove(minSdkLevel);
    }
}
