/*
 * Builder for CodePair messages, starting from CodePair's default instance; CodePair creates it
 * with a null argument.
 */
package app.network;

public final class CodePairBuilder extends MessageBuilderBase2 {
    CodePairBuilder(byte[] marker) {
        super(CodePair.DEFAULT_INSTANCE);
    }
}
