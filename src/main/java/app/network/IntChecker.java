package app.network;

/** protobuf-javalite's Internal.EnumVerifier, whose isInRange the verifiers write as check. */
public interface IntChecker extends com.google.protobuf.Internal.EnumVerifier {
    boolean check(int value);

    @Override
    default boolean isInRange(int number) {
        return check(number);
    }
}
