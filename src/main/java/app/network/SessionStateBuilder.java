/*
 * Builder seeded from SessionStateHolder.defaultInstance; the byte argument is ignored.
 */
package app.network;

public final class SessionStateBuilder extends GeneratedBuilder {
    SessionStateBuilder(byte b) {
        this();
    }

    private SessionStateBuilder() {
        super(SessionStateHolder.defaultInstance);
    }
}
