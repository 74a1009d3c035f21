package app.network;

/** protobuf-javalite's GeneratedMessageLite.Builder under the name these builders extend; see aMo. */
public abstract class Builder extends aMo {
    protected Builder(aMt defaultInstance) {
        super(defaultInstance);
    }
}
