/*
 * Builder seeded with TitleInfo.DEFAULT_INSTANCE; the private constructor always throws, leaving
 * only the byte constructor.
 */
package app.network;

public final class TitleInfoBuilder extends GeneratedBuilder {

    TitleInfoBuilder(byte build) {
        super(TitleInfo.DEFAULT_INSTANCE);
    }

    private TitleInfoBuilder() {
        super(null);
        if (true) {
            throw null;
        } else {
            return;
        }
    }
}
