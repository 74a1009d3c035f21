/*
 * Builder for CodeSet, seeded with CodeSet's default instance.
 */
package app.network;

public final class CodeSetBuilder extends MessageBuilderBase2 {
    CodeSetBuilder(byte[] marker) {
        super(CodeSet.DEFAULT_INSTANCE);
    }
}
