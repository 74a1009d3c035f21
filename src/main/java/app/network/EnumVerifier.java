package app.network;

/** protobuf-javalite's Internal.EnumVerifier under the name these verifiers implement. */
public interface EnumVerifier extends com.google.protobuf.Internal.EnumVerifier {
}
