/*
 * Holds a named flag value of one of five types in a single slot, with valueCase recording which
 * type is present. Each setter overwrites both the tag and the slot, so setting a double after a
 * string drops the string. Each getter returns its type's zero value when the tag differs.
 */
package app.network;

public final class FlagValue2 extends NG {
    static final FlagValue2 DEFAULT_INSTANCE;
    private int bitField0;
    private String name = "";
    /**
     * Internal tags: 0 unset, 2 long, 3 boolean, 4 double, 5 string, 6 bytes.
     */
    private int valueCase = 0;
    private Object value;
    private static volatile Ow PARSER;

    static {
        FlagValue2 instance = new FlagValue2();
        DEFAULT_INSTANCE = instance;
        NG.read(FlagValue2.class, instance);
    }

    private FlagValue2() {
    }

    public static FlagValueBuilder newBuilder() {
        return (FlagValueBuilder) DEFAULT_INSTANCE.MediaBrowserCompatSearchResultReceiver();
    }

    public final long getLong() {
        if (this.valueCase == 2) {
            return (Long) this.value;
        }
        return 0L;
    }

    public final String getString() {
        return this.valueCase == 5 ? (String) this.value : "";
    }

    public final Nc getBytes() {
        return this.valueCase == 6 ? (Nc) this.value : Nc.onTransact;
    }

    public final boolean getBoolean() {
        if (this.valueCase == 3) {
            return (Boolean) this.value;
        }
        return false;
    }

    public final double getDouble() {
        if (this.valueCase == 4) {
            return (Double) this.value;
        }
        return 0.0;
    }

    final void setLong(long l) {
        this.valueCase = 2;
        this.value = l;
    }

    final void setDouble(double d) {
        this.valueCase = 4;
        this.value = d;
    }

    final void setBytes(Nc value) {
        // getClass() makes a null argument throw NullPointerException before any field changes;
        // setString and setName do the same.
        value.getClass();
        this.valueCase = 6;
        this.value = value;
    }

    final void setString(String str) {
        str.getClass();
        this.valueCase = 5;
        this.value = str;
    }

    final void setBoolean(boolean z) {
        this.valueCase = 3;
        this.value = z;
    }

    @Override
    protected final Object read(int i, Object obj, Object obj2) {
        Object[] objArr;
        // Same dispatch as FlagSnapshot.read, except that the asInterface array holds four empty
        // strings and the builder is a FlagValueBuilder.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                objArr = new Object[]{"", "", "", ""};
                return asInterface(DEFAULT_INSTANCE,"", objArr);
            case 3:
                return new FlagValue2();
            case 4:
                return new FlagValueBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Ow parser = PARSER;
                if (parser == null) {
                    synchronized (FlagValue2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ND(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    final void setName(String val) {
        val.getClass();
        // Bit 0 of bitField0 records that a name has been set.
        this.bitField0 |= 1;
        this.name = val;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Maps internal tags to returned numbers: 2 to 1, 3 to 2, 4 to 3, 5 to 4, 6 to 5, and unset 0
     * to 6. For example, after setDouble(1.5) the tag is 4, getValueCase() gives 3 and getLong()
     * gives 0.
     */
    public final int getValueCase() {
        switch (this.valueCase) {
            case 0: return 6;
            case 2: return 1;
            case 3: return 2;
            case 4: return 3;
            case 5: return 4;
            case 6: return 5;
            default: return 0;
        }
    }
}
