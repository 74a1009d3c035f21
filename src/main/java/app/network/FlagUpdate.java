/*
 * Generated message with one repeated MediaInfo list, a bit field and an int version that starts
 * at 1. Its message-info array includes OneOrTwoValidator.VALIDATOR, which accepts only 1 and 2.
 * FlagUpdateBuilder appends entries through addMediaInfos. dynamicMethod serves the runtime with
 * the same case layout and lazy parser as FlagConfigs.
 */
package app.network;

import com.google.protobuf.Parser;

public final class FlagUpdate extends GeneratedMessage {
    static final FlagUpdate DEFAULT_INSTANCE = new FlagUpdate();
    private static volatile Parser<aMt> parser;
    private ObjectList mediaInfos = emptyObjectList();
    private int bitField0;
    private int version = 1;

    static {
        registerDefaultInstance(FlagUpdate.class, DEFAULT_INSTANCE);
    }

    private FlagUpdate() {
    }

    public static FlagUpdateBuilder newBuilder() {
        return (FlagUpdateBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    final void addMediaInfos(MediaInfo mediaInfo) {
        // getClass() acts as a null check: a null mediaInfo throws NullPointerException here,
        // before the list is touched.
        mediaInfo.getClass();
        ObjectList list = mediaInfos;
        // An unmodifiable list is replaced by a mutable copy before the add, so the add never
        // writes into an unmodifiable list.
        if (!list.isModifiable()) {
            mediaInfos = mutableCopy(list);
        }
        mediaInfos.add(mediaInfo);
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", OneOrTwoValidator.VALIDATOR, "", MediaInfo.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new FlagUpdate();
            case 4:
                return new FlagUpdateBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> result = parser;
                if (result == null) {
                    synchronized (FlagUpdate.class) {
                        result = parser;
                        if (result == null) {
                            result = new ReflectionParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                throw null;
        }
    }
}
