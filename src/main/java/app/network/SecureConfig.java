package app.network;

/**
 * The hidden build settings that the alarm settings binding (ActivityCommonMypageAlarmsetBindingImpl) reads
 * to show its vibration and LED rows; written from that caller. The encoded settings are not part of this
 * project, so this class holds none and each read throws, saying so.
 */
public final class SecureConfig {
    private SecureConfig() {
    }

    /** The encoded build mode the binding compares with its own hidden literal. */
    public static String getCipherText() {
        throw new UnsupportedOperationException("SecureConfig holds no encoded settings");
    }

    /** Whether the hidden feature (the vibration row) is switched off. */
    public static boolean isFeatureHidden() {
        throw new UnsupportedOperationException("SecureConfig holds no encoded settings");
    }
}
