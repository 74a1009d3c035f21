/*
 * Message with ints, longs, booleans, a double and five aLP fields, described by a 19-entry info
 * array whose only non-string entry is ZeroToTwoValidator2.INSTANCE. ImageListConfig names this
 * class in its info array. asInterface serves that info, new instances, an ImageRequestDefaultType
 * builder, the default instance or a parser built once.
 */
package app.network;

import app.network.aLP;
import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class ImageRequestConfig extends aMt {
    @Override
    protected final Object asInterface(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // Entry 17 holds the validator, which accepts only 0, 1 and 2; the other 18
                // entries are strings.
                Object[] str3 = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ZeroToTwoValidator2.INSTANCE, ""};
                aNd messageSchema = new aNd(DEFAULT_INSTANCE, "", str3);
                return messageSchema;
            case 3:
                return new ImageRequestConfig();
            case 4:
                return new ImageRequestDefaultType((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once; later callers get the cached parser without
                // locking.
                Parser<aMt> messageSchema2 = PARSER;
                if (messageSchema2 == null) {
                    synchronized (ImageRequestConfig.class) {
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

    private ImageRequestConfig() {
    }

    // Field names are looked up by name through the message info strings.
    private int zzb;
    private int zze;
    private long zzf;
    private int zzg;
    private int zzh;
    private boolean zzi;
    private boolean zzj;
    private long zzk;
    private long zzl;
    private long zzm;
    private int zzn;
    private long zzr;
    private double zzs;
    /**
     * zzp, zzq, zzt and zzu each copy the field declared just above, so all five aLP fields start
     * as aLP.onTransact; the chain follows declaration order, not name order.
     */
    private aLP zzo = aLP.onTransact;
    private aLP zzp = zzo;
    private aLP zzq = zzp;
    private aLP zzt = zzq;
    private aLP zzu = zzt;

    private static volatile Parser<aMt> PARSER;

    static final ImageRequestConfig DEFAULT_INSTANCE;
    static {
        ImageRequestConfig defaultInstance = new ImageRequestConfig();
        aMt.RemoteActionCompatParcelizer(ImageRequestConfig.class, defaultInstance);

        DEFAULT_INSTANCE = defaultInstance;
    }
}
