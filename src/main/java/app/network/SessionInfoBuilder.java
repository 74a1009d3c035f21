package app.network;

/** The builder of {@link SessionInfo}, made by its runtime hook (method code 4). */
public final class SessionInfoBuilder
        extends GeneratedBuilder {

    SessionInfoBuilder(byte b) {
        super(SessionInfo.defaultInstance);
    }
}
