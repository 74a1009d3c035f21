/*
 * Chooses between hardware and software rendering. The two fixed modes decide directly, while
 * AUTOMATIC applies device checks.
 */
package app.network;

public enum RenderMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE;

    public final boolean useSoftwareRendering(int sdkVersion, boolean isLowRam, int processorCount) {
        if (this == HARDWARE) {
            return false;
        }
        if (this == SOFTWARE) {
            return true;
        }
        // For AUTOMATIC: SDK 30, not low-RAM, 8 cores gives true; the same device with 4 cores
        // gives false; SDK 25 always gives true.
        return (isLowRam && sdkVersion < 28) || processorCount > 4 || sdkVersion <= 25;
    }
}
