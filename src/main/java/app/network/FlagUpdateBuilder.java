/*
 * Builder whose only mutator builds a MediaInfo from the given builder and, after copyOnWrite,
 * appends it to the held FlagUpdate, returning this for chaining.
 */
package app.network;

public final class FlagUpdateBuilder extends MessageBuilderBase2 {
    FlagUpdateBuilder(byte[] bs) {
        super(FlagUpdate.DEFAULT_INSTANCE);
    }

    public final FlagUpdateBuilder addMediaInfos(MediaInfoBuilder builder) {
        copyOnWrite();
        ((FlagUpdate) instance).addMediaInfos((MediaInfo) builder.build());
        return this;
    }
}
