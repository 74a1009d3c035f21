/*
 * Fluent builder for FlagValue2 that starts from FlagValue2.DEFAULT_INSTANCE. Each setter calls
 * the inherited onTransact() before changing the FlagValue2 held in asInterface, then returns
 * this. The value setters share one slot, so only the last one called survives, and null strings,
 * names or bytes throw NullPointerException.
 */
package app.network;

public final class FlagValueBuilder extends Nz {

    FlagValueBuilder(byte[] b) {
        super(FlagValue2.DEFAULT_INSTANCE);
    }

    public final FlagValueBuilder setStringValue(String str) {
        onTransact();
        ((FlagValue2) this.asInterface).setString(str);
        return this;
    }

    public final FlagValueBuilder setBoolean(boolean z) {
        onTransact();
        ((FlagValue2) this.asInterface).setBoolean(z);
        return this;
    }

    public final FlagValueBuilder setLong(long j) {
        onTransact();
        ((FlagValue2) this.asInterface).setLong(j);
        return this;
    }

    public final FlagValueBuilder setName(String str) {
        onTransact();
        ((FlagValue2) this.asInterface).setName(str);
        return this;
    }

    public final FlagValueBuilder setBytes(Nc value) {
        onTransact();
        ((FlagValue2) this.asInterface).setBytes(value);
        return this;
    }

    public final FlagValueBuilder setDouble(double d) {
        onTransact();
        ((FlagValue2) this.asInterface).setDouble(d);
        return this;
    }
}
