package app.network;

/** protobuf-javalite's GeneratedMessageLite.Builder under the name these builders extend; see aMo. */
public abstract class ProtoBuilder extends aMo {
    protected ProtoBuilder(aMt defaultInstance) {
        super(defaultInstance);
    }
}
