/*
 * Builder seeded with AttributionRecord.defaultInstance; its private constructor always throws, so
 * only the byte one works.
 */
package app.network;

public final class SessionBuilder2 extends GeneratedBuilder {
    SessionBuilder2(byte build) {
        super(AttributionRecord.defaultInstance);
    }

    private SessionBuilder2() {
        super(null);
        if (true) {
            throw null;
        } else {
            return;
        }
    }
}
