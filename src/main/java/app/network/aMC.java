package app.network;

import com.google.protobuf.Internal;

/** protobuf-javalite's Internal.ProtobufList under the name the messages' list fields take. */
public interface aMC<E> extends Internal.ProtobufList<E> {
}
