/*
 * Builder over SelectionResponse's default instance. setCount calls copyOnWrite, stores i in
 * count, sets bit 1 of flags and returns this.
 */
package app.network;

public final class ProtoMessageSevenBuilder extends GeneratedBuilder {
     ProtoMessageSevenBuilder(byte b) {
        super(SelectionResponse.defaultInstance);
    }

    public final ProtoMessageSevenBuilder setCount(int i) {
        copyOnWrite();
        SelectionResponse selectionResponse = (SelectionResponse) this.instance;
        selectionResponse.flags |= 1;
        selectionResponse.count = i;
        return this;
    }
}
