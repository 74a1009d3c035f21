/*
 * Message with four nested message fields and two ints, whose asInterface dispatcher returns
 * message info built from DEFAULT_INSTANCE and a six-entry array, fresh instances, a
 * ConnectionConfigBuilder, the default instance or a parser. The parser is created on first
 * request and then reused by every caller.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class ConnectionConfig extends aMt {
    @Override
    protected final Object asInterface(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] str2 = {"", "", "", "", "", ""};
                aNd messageSchema = new aNd(DEFAULT_INSTANCE, "", str2);
                return messageSchema;
            case 3:
                return new ConnectionConfig();
            case 4:
                return new ConnectionConfigBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once into a local, then
                // rechecked under the class lock so two racing threads cannot each create and
                // publish a different aMm; volatile makes the fully built parser visible to
                // threads that skip the lock.
                Parser<aMt> messageSchema2 = PARSER;
                if (messageSchema2 == null) {
                    synchronized (ConnectionConfig.class) {
                        messageSchema2 = PARSER;
                        if (messageSchema2 == null) {
                            messageSchema2 = new aMm(DEFAULT_INSTANCE);
                            PARSER = messageSchema2;
                        }
                    }
                }
                return messageSchema2;
            default:
                throw null;
        }
    }

    private ConnectionConfig() {
    }

    // Field names are looked up by name through the message info strings.
    private int zzb;
    private ConnectionDetails zze;
    private ConnectionOptions zzf;
    private ConnectionExtras zzg;
    private ConnectionMetadata zzh;
    private int zzi;

    private static volatile Parser<aMt> PARSER;

    static final ConnectionConfig DEFAULT_INSTANCE;
    static {
        ConnectionConfig defaultInstance = new ConnectionConfig();
        aMt.RemoteActionCompatParcelizer(ConnectionConfig.class, defaultInstance);

        DEFAULT_INSTANCE = defaultInstance;

    }
}
