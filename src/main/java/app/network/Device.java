/*
 * Defines a message with a label, enabled and visible flags and a count. Unlike its siblings, it
 * extends aMt and registers through aMt.registerDefault. Presence of enabled, visible and count
 * sits in bits 2, 4 and 8, and setLabel marks bit 1. Its dispatch takes one argument and returns
 * an aNd for the field table.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Device extends aMt {
    static final Device DEFAULT_INSTANCE = new Device();
    private static volatile Parser<aMt> parser;
    private int bits;
    private String label_ = "";
    private boolean enabled_;
    private boolean visible_;
    private int count_;

    static {
        aMt.registerDefault(Device.class, DEFAULT_INSTANCE);
    }

    private Device() {
    }

    // Answers the message runtime's requests, selected by operation number.
    @Override
    protected final Object dispatch(int method, Object arg0) {
        // Mapping after the shift: 1 gives the byte 1, 3 the field table, 4 a new Device, 5 a
        // DeviceBuilder, 6 the default, 7 the parser; 2 and others throw null.
        int i = method - 1;
        if (i == 0) { return (byte) 1; }

        if (i != 2) {
            if (i != 3) {
                if (i == 4) { return new DeviceBuilder(null); }
                if (i == 5) { return DEFAULT_INSTANCE; }
                if (i == 6) {
                    Parser<aMt> result = parser;
                    if (result == null) {
                        synchronized (Device.class) {
                            result = parser;
                            if (result == null) {
                                result = new DefaultMessageParser(DEFAULT_INSTANCE);
                                parser = result;
                            }
                            return result;
                        }
                    }
                    return result;
                }
                throw null;
            }
            return new Device();
        }

        Object[] objects = {"", "", "", "", ""};
        return new aNd(DEFAULT_INSTANCE, "", objects);
    }

    final void setLabel(String value) {
        // Forces a NullPointerException for a null value before anything changes, so a failed call
        // leaves bits and label_ as they were.
        value.getClass();
        bits |= 1;
        label_ = value;
    }

    public final String getLabel() { return label_; }
    public final boolean hasEnabled() { return (bits & 2) != 0; }
    public final boolean isEnabled() { return enabled_; }
    public final boolean hasVisible() { return (bits & 4) != 0; }
    public final boolean isVisible() { return visible_; }
    public final boolean hasCount() { return (bits & 8) != 0; }
    public final int getCount() { return count_; }
}
