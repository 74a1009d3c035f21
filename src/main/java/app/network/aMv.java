package app.network;

import com.google.protobuf.Internal;

/** protobuf-javalite's Internal.EnumVerifier; read is isInRange. */
public interface aMv extends Internal.EnumVerifier {
    boolean read(int number);

    @Override
    default boolean isInRange(int number) {
        return read(number);
    }
}
