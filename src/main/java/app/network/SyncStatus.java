/*
 * Message with one nested PairMessage2 and a presence bitField, whose dispatcher keeps an
 * initialization byte. Mode 1 returns that byte, mode 3 describes the fields, mode 4 makes an
 * instance, mode 5 a SyncStatusBuilder and mode 6 the shared default. Mode 7 (mode - 1 = 6)
 * returns the parser, created once under the class lock.
 */
package app.network;

import com.google.protobuf.Parser;

public final class SyncStatus extends GeneratedMessageLite {
    private byte initialized;
    private int bitField;
    static final SyncStatus defaultInstance;
    private static volatile Parser<aMt> parser;
    private PairMessage2 remote;
    static {
        SyncStatus message = new SyncStatus();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(SyncStatus.class, message);
    }
    private SyncStatus() {
        // initialized starts at 2, so mode 1 returns 2 until the default branch has stored 1 or 0.
        this.initialized = 2;
    }
    @Override
    protected final Object dynamicMethod(int mode, Object arg) {
        switch (mode - 1) {
            case 0:
                return ((byte)this.initialized);
            case 2:
                return new MessageInfo(SyncStatus.defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new SyncStatus();
            case 4:
                return new SyncStatusBuilder((byte) 0);
            case 5:
                return SyncStatus.defaultInstance;
            case 6:
                break;
            // Mode 2 and any unknown mode land here instead of throwing, unlike the messages whose
            // mode 1 always answers 1.
            default:
                // remembers whether the message was found initialized
                this.initialized = (byte) (arg != null ? 1 : 0);
                return null;
        }
        Parser<aMt> schema = SyncStatus.parser;
        if(schema == null) {
            synchronized(SyncStatus.class) {
                schema = SyncStatus.parser;
                if(schema == null) {
                    schema = new LazyParser(SyncStatus.defaultInstance);
                    SyncStatus.parser = schema;
                }
            }
        }
        return schema;
    }
}
