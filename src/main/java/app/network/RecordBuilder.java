/*
 * Builder that starts from the SessionInfo default instance and adds no setters of its own.
 */
package app.network;

public final class RecordBuilder extends GeneratedBuilder {
    RecordBuilder(byte b) {
        super(SessionInfo.defaultInstance);
    }
}
