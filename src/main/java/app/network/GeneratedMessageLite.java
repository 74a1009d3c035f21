package app.network;

/** protobuf-javalite's GeneratedMessageLite under the name these messages extend; see aMt. */
public abstract class GeneratedMessageLite<M extends aMt, B extends aMo> extends aMt {
}
