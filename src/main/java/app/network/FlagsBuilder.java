/*
 * Builder for FlagsRecord that starts from its shared default instance and adds no setters.
 */
package app.network;

public final class FlagsBuilder extends GeneratedBuilder {
    FlagsBuilder(byte b) {
        super(FlagsRecord.instance);
    }
}
