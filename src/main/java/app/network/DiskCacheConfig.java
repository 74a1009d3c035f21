/*
 * Message with three int fields whose info array includes ZeroToFourValidator2.INSTANCE, which
 * accepts only 0 through 4. asInterface returns that info, new instances, a DiskCacheDefaultType
 * builder, the default instance or a parser created once and then shared.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class DiskCacheConfig extends aMt {
    @Override
    protected final Object asInterface(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // Each code-3 request allocates a fresh array and aNd; nothing here caches the
                // message info, unlike the parser below.
                Object[] stringArr = {"", "", ZeroToFourValidator2.INSTANCE, ""};
                aNd messageInfo = new aNd(DEFAULT_INSTANCE, "", stringArr);
                return messageInfo;
            case 3:
                return new DiskCacheConfig();
            case 4:
                return new DiskCacheDefaultType((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> messageSchema = PARSER;
                if (messageSchema == null) {
                    synchronized (DiskCacheConfig.class) {
                        messageSchema = PARSER;
                        if (messageSchema == null) {
                            messageSchema = new aMm(DEFAULT_INSTANCE);
                            PARSER = messageSchema;
                        }
                    }
                }
                return messageSchema;
            default:
                // Code 2 (case 1) and any code outside 1 to 7 land here; throw null raises
                // NullPointerException.
                throw null;
        }
    }

    private DiskCacheConfig() {
    }

    // Field names are looked up by name through the message info strings.
    private int zzb;
    private int zze;
    private int zzf;

    private static volatile Parser<aMt> PARSER;

    static final DiskCacheConfig DEFAULT_INSTANCE;
    static {
        DiskCacheConfig defaultInstance = new DiskCacheConfig();
        aMt.RemoteActionCompatParcelizer(DiskCacheConfig.class, defaultInstance);

        DEFAULT_INSTANCE = defaultInstance;
    }
}
