package app.network;

/** protobuf-javalite's Parser of the messages. */
public interface aNb extends com.google.protobuf.Parser<aMt> {
}
