/*
 * Builds SelectionRequest messages from their shared default instance; setCount runs copyOnWrite
 * before it writes, then marks the count as present and stores it.
 */
package app.network;

public final class ConnectorCountBuilder extends GeneratedBuilder {
    ConnectorCountBuilder(byte b) {
        super(SelectionRequest.defaultInstance);
    }

    public final ConnectorCountBuilder setCount(int i) {
        copyOnWrite();
        SelectionRequest selectionRequest = (SelectionRequest) this.instance;
        // Bit 1 of flags records that count was set, so setCount(0) still counts as present.
        selectionRequest.flags |= 1;
        selectionRequest.count = i;
        return this;
    }
}
