/*
 * Holds a message record pairing an EventParams2 and an AppInfo sub-message with an active flag
 * and a name, in the same MessageBase pattern as AppInfo. It has a private constructor, a
 * registered default instance, a dispatch switch and bitField presence bits read by the has
 * methods. setName, the only setter here, marks its bit while storing the value. The sub-message
 * getters fall back to default instances, so they never return null.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Event2 extends MessageBase {
    static final Event2 DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 params, 2 metadata, 4 active, 8 name.
     */
    private int bitField;
    private EventParams2 params;
    private AppInfo metadata;
    private boolean active;
    private String name;
    private static volatile Parser<aMt> PARSER;

    private Event2() {
        super();
        this.name = "";
    }

    /**
     * ORs in bit 8 and keeps the others; for example bitField 3 becomes 11.
     */
    final void setName(String name) {
        this.bitField = 8 | this.bitField;
        this.name = name;
    }

    /**
     * An unset field reads as AppInfo's default instance, so hasMetadata, not a null check, tells
     * whether metadata was set.
     */
    public final AppInfo getMetadata() {
        AppInfo metadata = this.metadata;
        return metadata == null ? AppInfo.getDefaultInstance() : metadata;
    }

    /**
     * Same fallback: an unset params field yields EventParams2's default instance.
     */
    public final EventParams2 getParams() {
        EventParams2 params = this.params;
        return params == null ? EventParams2.getDefaultInstance() : params;
    }

    @Override
    protected final Object dispatch(int method, Object input, Object extra) {
        // Method n goes to case n - 1; method 2 and codes outside 1 to 7 reach the throwing
        // default.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = {"", "", "", "", ""};
                return newMessageInfo(Event2.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Event2();
            }
            case 4: {
                return new Event2Builder(null);
            }
            case 5: {
                return Event2.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked creation of the one DefaultParser shared by every caller of this
                // class.
                Parser<aMt> parser = Event2.PARSER;
                if (parser == null) {
                    synchronized (Event2.class) {
                        Parser<aMt> current = Event2.PARSER;
                        if (current == null) {
                            current = new DefaultParser(Event2.DEFAULT_INSTANCE);
                            Event2.PARSER = current;
                        }
                        return current;
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }

    public static Event2 getDefaultInstance() {
        return Event2.DEFAULT_INSTANCE;
    }

    public final boolean hasParams() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasMetadata() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasActive() {
        return (this.bitField & 4) != 0;
    }

    public final boolean getActive() {
        return this.active;
    }

    public final boolean hasName() {
        return (this.bitField & 8) != 0;
    }

    public final String getName() {
        return this.name;
    }

    static {
        // Built and registered at class load, so getDefaultInstance and dispatch never see null.
        Event2 instance = new Event2();
        DEFAULT_INSTANCE = instance;
        MessageBase.register(Event2.class, instance);
    }
}
