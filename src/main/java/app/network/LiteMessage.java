package app.network;

/** protobuf-javalite's GeneratedMessageLite under the name these messages extend; see aMt. */
public abstract class LiteMessage extends aMt {
}
