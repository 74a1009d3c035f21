package app.network;

/** SessionState's builder (SessionStateBuilder builds SessionStateHolder). */
public final class SessionStateBuilder2 extends GeneratedBuilder {
    SessionStateBuilder2(byte b) {
        super(SessionState.defaultInstance);
    }
}
