package app.network;

/** protobuf-javalite's Parser of the messages, under the name these messages keep it; see aMm. */
public interface MessageSchema extends com.google.protobuf.Parser<aMt> {
}
