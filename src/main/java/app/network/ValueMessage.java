/*
 * A protobuf-style message holding a label plus one value chosen from long, bool, double, string
 * or bytes. valueCase records which member value holds, and setting any member replaces the
 * previous one. Getters of the other members return their defaults. The setters are
 * package-private, and newBuilder starts a ValueMessageBuilder2 from the default instance.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ValueMessage extends GeneratedMessage {
    private int bitField;
    private Object value;
    /**
     * valueCase 1 means long, 2 bool, 3 double, 4 string and 5 bytes; 0 means no value is set.
     */
    private int valueCase = 0;
    private String label = "";
    /**
     * Created lazily in dynamicMethod, and volatile so that the double-checked lock publishes it
     * fully to other threads.
     */
    private static volatile Parser<aMt> parser = null;
    static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();

    static {
        // Must follow the initializer of DEFAULT_INSTANCE, because static initialization runs in
        // textual order and the instance would otherwise still be null here.
        GeneratedMessage.registerDefaultInstance(ValueMessage.class, DEFAULT_INSTANCE);
    }

    private ValueMessage() {
    }

    public static ValueMessageBuilder2 newBuilder() {
        return (ValueMessageBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // app.network.GeneratedMessage
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are shifted by one: 1 returns the byte 1, 3 the message info, 4 a new empty
        // message, 5 a new builder, 6 the default instance and 7 the parser. Any other code,
        // including 2, reaches throw null and throws a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ValueMessage();
            case 4:
                return new ValueMessageBuilder2(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> messageParser = parser;
                if (messageParser == null) {
                    // The second read inside the lock stops two threads from both creating a
                    // parser.
                    synchronized (ValueMessage.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new ReflectionParser(DEFAULT_INSTANCE);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    /**
     * Maps valueCase 1 to 5 to themselves and the unset case 0 to 6; any other stored value
     * returns 0.
     */
    public final int getValueCaseNumber() {
        int i = this.valueCase;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            return 4;
                        }
                        if (i != 5) {
                            return 0;
                        }
                        return 5;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 6;
    }

    public final boolean getBoolValue() {
        // Reads value only when it holds a Boolean: after setLongValue(5), for example, this
        // returns false while getLongValue returns 5.
        if (this.valueCase == 2) {
            return ((Boolean) this.value).booleanValue();
        }
        return false;
    }

    public final ByteString getBytesValue() {
        return this.valueCase == 5 ? (ByteString) this.value : ByteString.EMPTY;
    }

    public final String getLabel() {
        return this.label;
    }

    public final long getLongValue() {
        if (this.valueCase == 1) {
            return ((Long) this.value).longValue();
        }
        return 0L;
    }

    public final String getStringValue() {
        return this.valueCase == 4 ? (String) this.value : "";
    }

    final void setBoolValue(boolean z) {
        this.valueCase = 2;
        this.value = Boolean.valueOf(z);
    }

    final void setBytesValue(ByteString byteString) {
        // getClass() dereferences the argument, so a null ByteString throws a NullPointerException
        // before any field changes.
        byteString.getClass();
        this.valueCase = 5;
        this.value = byteString;
    }

    final void setDoubleValue(double d) {
        this.valueCase = 3;
        this.value = Double.valueOf(d);
    }

    final void setLabel(String str) {
        str.getClass();
        // Unlike the value setters, this leaves valueCase alone, so the label is kept alongside
        // whichever value is set.
        this.bitField |= 1;
        this.label = str;
    }

    final void setLongValue(long j) {
        this.valueCase = 1;
        this.value = Long.valueOf(j);
    }

    final void setStringValue(String str) {
        str.getClass();
        this.valueCase = 4;
        this.value = str;
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final double getDoubleValue() {
        if (this.valueCase == 3) {
            return ((Double) this.value).doubleValue();
        }
        return 0.0d;
    }
}
