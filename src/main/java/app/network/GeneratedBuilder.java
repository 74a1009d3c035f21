package app.network;

/** protobuf-javalite's GeneratedMessageLite.Builder under the name these builders extend; see aMo. */
public abstract class GeneratedBuilder<M extends aMt, B extends aMo> extends aMo {
    protected GeneratedBuilder(aMt defaultInstance) {
        super(defaultInstance);
    }
}
