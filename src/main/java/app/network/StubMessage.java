/*
 * Builder subclass that starts from PlaceProtoMessage's default instance; the byte constructor
 * ignores its argument.
 */
package app.network;

public final class StubMessage extends Builder {
    private StubMessage() {
        super(PlaceProtoMessage.defaultInstance);
    }

    StubMessage(byte b) {
        this();
    }
}
