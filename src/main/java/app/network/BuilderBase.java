package app.network;

/** protobuf-javalite's GeneratedMessageLite.Builder under the name these builders extend; see aMo. */
public abstract class BuilderBase extends aMo {
    protected BuilderBase(aMt defaultInstance) {
        super(defaultInstance);
    }
}
