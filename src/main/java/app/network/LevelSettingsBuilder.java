/*
 * Builder seeded with LevelSettings.DEFAULT_INSTANCE; the private constructor always throws after
 * super(null).
 */
package app.network;

public final class LevelSettingsBuilder extends GeneratedBuilder {

    LevelSettingsBuilder(byte build) {
        super(LevelSettings.DEFAULT_INSTANCE);
    }

    private LevelSettingsBuilder() {
        super(null);
        if (true) {
            throw null;
        } else {
            return;
        }
    }
}
