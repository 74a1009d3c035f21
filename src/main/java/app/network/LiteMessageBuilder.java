package app.network;

/** protobuf-javalite's GeneratedMessageLite.Builder under the name these builders extend; see aMo. */
public abstract class LiteMessageBuilder extends aMo {
    protected LiteMessageBuilder(aMt defaultInstance) {
        super(defaultInstance);
    }
}
