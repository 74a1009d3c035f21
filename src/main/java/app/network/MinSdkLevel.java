/*
 * Enum with one constant, MergePathsApi19, whose minRequiredSdkVersion is 19.
 */
package app.network;

public enum MinSdkLevel {
    MergePathsApi19(19);

    public final int minRequiredSdkVersion;

    MinSdkLevel(int level) { this.minRequiredSdkVersion = level; }
}
