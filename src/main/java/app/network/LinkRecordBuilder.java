/*
 * Builder for LinkRecord, seeded from its default instance; the byte argument is ignored.
 */
package app.network;

public final class LinkRecordBuilder extends GeneratedBuilder {
    LinkRecordBuilder(byte b) {
        this();
    }

    private LinkRecordBuilder() {
        super(LinkRecord.defaultInstance);
    }
}
