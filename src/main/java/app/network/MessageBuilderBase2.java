package app.network;

/** protobuf-javalite's GeneratedMessageLite.Builder under the name these builders extend; see aMo. */
public abstract class MessageBuilderBase2 extends aMo {
    protected MessageBuilderBase2(aMt defaultInstance) {
        super(defaultInstance);
    }
}
