/*
 * Protobuf-style generated message holding four repeated flag lists: bytes, double, boolean and
 * string. The count and list getters return the held lists directly. The package-private clear and
 * addAll methods change those lists, and FlagConfigsBuilder calls them after copyOnWrite.
 * dynamicMethod answers the message runtime's requests for schema info, new instances, builders,
 * the default instance and a lazily built parser.
 */
package app.network;

import com.google.protobuf.Parser;
import java.util.List;

public final class FlagConfigs extends GeneratedMessage {
    /**
     * Single prototype registered below; getDefaultInstance and dynamicMethod return it, and
     * newBuilder starts from it.
     */
    static final FlagConfigs DEFAULT_INSTANCE = new FlagConfigs();
    /**
     * Built at most once in dynamicMethod; it is volatile so that a thread seeing it non-null also
     * sees it fully constructed.
     */
    private static volatile Parser<aMt> parser;
    private ObjectList bytesFlags = emptyObjectList();
    private PrimitiveList doubleFlags = emptyProtobufList();
    private PrimitiveList booleanFlags = emptyProtobufList();
    private ObjectList stringFlags = emptyObjectList();

    static {
        registerDefaultInstance(FlagConfigs.class, DEFAULT_INSTANCE);
    }

    private FlagConfigs() {
    }

    public static FlagConfigsBuilder newBuilder() {
        return (FlagConfigsBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public final int getBytesFlagsCount() {
        return bytesFlags.size();
    }

    public final int getStringFlagsCount() {
        return stringFlags.size();
    }

    final void clearBytesFlags() {
        bytesFlags = emptyObjectList();
    }

    final void clearStringFlags() {
        stringFlags = emptyObjectList();
    }

    public final int getBooleanFlagsCount() {
        return booleanFlags.size();
    }

    public final int getDoubleFlagsCount() {
        return doubleFlags.size();
    }

    /**
     * Swaps in a mutable copy when the held list is not modifiable, so the append never writes
     * into an unmodifiable list; the other three addAll methods follow the same steps.
     */
    final void addAllStringFlags(Iterable iterable) {
        ObjectList list = stringFlags;
        if (!list.isModifiable()) {
            stringFlags = mutableCopy(list);
        }
        PayloadSerializer.addAll(iterable, stringFlags);
    }

    final void addAllBooleanFlags(Iterable iterable) {
        PrimitiveList list = booleanFlags;
        if (!list.isModifiable()) {
            booleanFlags = mutableCopy(list);
        }
        PayloadSerializer.addAll(iterable, booleanFlags);
    }

    final void addAllDoubleFlags(Iterable iterable) {
        PrimitiveList list = doubleFlags;
        if (!list.isModifiable()) {
            doubleFlags = mutableCopy(list);
        }
        PayloadSerializer.addAll(iterable, doubleFlags);
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Subtracting 1 maps codes 1 to 7 onto cases 0 to 6, so code 7 gives case 6, the parser.
        // Case 0 returns byte 1, case 2 builds message info, 3 a new empty message, 4 a builder
        // and 5 the default instance. Case 1 and any other value reach throw null, which raises
        // NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", PlaybackInfo.class, "", PlaybackEntry.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new FlagConfigs();
            case 4:
                return new FlagConfigsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: only a null first read takes the class lock, and the
                // second read under the lock stops two threads from both creating a parser.
                Parser<aMt> result = parser;
                if (result == null) {
                    synchronized (FlagConfigs.class) {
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

    final void addAllBytesFlags(Iterable iterable) {
        ObjectList list = bytesFlags;
        if (!list.isModifiable()) {
            bytesFlags = mutableCopy(list);
        }
        PayloadSerializer.addAll(iterable, bytesFlags);
    }

    final void clearDoubleFlags() {
        doubleFlags = emptyProtobufList();
    }

    final void clearBooleanFlags() {
        booleanFlags = emptyProtobufList();
    }

    public static FlagConfigs getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List getDoubleFlagsList() {
        return doubleFlags;
    }

    public final List getBooleanFlagsList() {
        return booleanFlags;
    }

    public final List getStringFlagsList() {
        return stringFlags;
    }

    public final List getBytesFlagsList() {
        return bytesFlags;
    }
}
