/*
 * Message class holding nine primitive fields, whose asInterface dispatcher hands out a boxed
 * flag, message info, new instances, a CacheDefaultType builder, the shared default instance or a
 * lazily created parser. The static block builds and registers the default instance first, so
 * every case that returns or wraps DEFAULT_INSTANCE relies on class initialization having
 * finished.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class CacheConfig extends aMt {
    @Override
    protected final Object asInterface(int methodToInvoke, Object arg) {
        // Subtracting one maps codes 1, 3, 4, 5, 6 and 7 to the cases below; code 2 and any other
        // value reach default and throw NullPointerException. The arg parameter is not read.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] stringArr = {"", "", "", "", "", "", "", "", ""};
                aNd messageInfo = new aNd(DEFAULT_INSTANCE, "", stringArr);
                return messageInfo;
            case 3:
                return new CacheConfig();
            case 4:
                return new CacheDefaultType((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> messageSchema = PARSER;
                if (messageSchema == null) {
                    synchronized (CacheConfig.class) {
                        messageSchema = PARSER;
                        if (messageSchema == null) {
                            messageSchema = new aMm(DEFAULT_INSTANCE);
                            PARSER = messageSchema;
                        }
                    }
                }
                return messageSchema;
            default:
                throw null;
        }
    }

    private CacheConfig() {
    }

    // Field names are looked up by name through the message info strings.
    private int zzb;
    private int zze;
    private long zzf;
    private long zzg;
    private boolean zzh;
    private boolean zzi;
    private int zzj;
    private int zzk;
    private int zzl;

    private static volatile Parser<aMt> PARSER;

    static final CacheConfig DEFAULT_INSTANCE;
    static {
        CacheConfig defaultInstance = new CacheConfig();
        aMt.RemoteActionCompatParcelizer(CacheConfig.class, defaultInstance);

        DEFAULT_INSTANCE = defaultInstance;
    }
}
