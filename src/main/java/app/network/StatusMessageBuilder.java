/*
 * Builder for ResultMessage2 whose only setter, setOk, writes code 1 and marks bit 1 of the
 * presence mask after copyOnWrite.
 */
package app.network;

public final class StatusMessageBuilder extends GeneratedBuilder<ResultMessage2, StatusMessageBuilder> {
    StatusMessageBuilder(byte b) {
        this();
    }

    private StatusMessageBuilder() {
        super(ResultMessage2.DEFAULT_INSTANCE);
    }

    public final StatusMessageBuilder setOk() {
        copyOnWrite();
        ResultMessage2 resultMessage2 = (ResultMessage2) this.instance;
        resultMessage2.code = 1;
        resultMessage2.bitField0 |= 1;
        return this;
    }
}
