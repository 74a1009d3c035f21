/*
 * Largest message here: ints, booleans, longs, four aLP fields and three repeated fields, with
 * DiskCacheConfig and NetworkConfig named in its 28-entry info array. asInterface returns that
 * info, new instances, a TimelineDefaultType builder, the default instance or a parser created
 * once under the class lock. MemoryCacheConfig names ImageLoaderConfig.class in its own info
 * array.
 */
package app.network;

import app.network.aLP;
import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import app.network.aNg;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;

public final class ImageLoaderConfig extends aMt {
    @Override
    protected final Object asInterface(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // Entries 2, 7 and 9 hold validators (ValidatorHolder, then ZeroToFourValidator2
                // twice, which accepts 0 to 4), entries 21 and 23 both hold DiskCacheConfig.class
                // and entry 25 holds NetworkConfig.class; the remaining 22 entries are strings.
                Object[] str = new Object[28];
                str[0] = "";
                str[1] = "";
                str[2] = ValidatorHolder.INSTANCE;
                str[3] = "";
                str[4] = "";
                str[5] = "";
                str[6] = "";
                str[7] = ZeroToFourValidator2.INSTANCE;
                str[8] = "";
                str[9] = ZeroToFourValidator2.INSTANCE;
                str[10] = "";
                str[11] = "";
                str[12] = "";
                str[13] = "";
                str[14] = "";
                str[15] = "";
                str[16] = "";
                str[17] = "";
                str[18] = "";
                str[19] = "";
                str[20] = "";
                str[21] = DiskCacheConfig.class;
                str[22] = "";
                str[23] = DiskCacheConfig.class;
                str[24] = "";
                str[25] = NetworkConfig.class;
                str[26] = "";
                str[27] = "";
                aNd messageSchema = new aNd(DEFAULT_INSTANCE, "", str);
                return messageSchema;
            case 3:
                return new ImageLoaderConfig();
            case 4:
                // The builder class is TimelineDefaultType, which wraps
                // ImageLoaderConfig.DEFAULT_INSTANCE.
                return new TimelineDefaultType((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> messageSchema2 = PARSER;
                if (messageSchema2 == null) {
                    synchronized (ImageLoaderConfig.class) {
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

    private ImageLoaderConfig() {
    }

    // Field names are looked up by name through the message info strings.
    private int zzb;
    private int zze;
    private int zzf;
    private boolean zzg;
    private int zzh;
    private int zzi;
    private int zzj;
    private boolean zzk;
    private int zzl;
    private long zzm;
    private long zzo;
    private long zzq;
    private long zzs;
    private boolean zzx;
    private int zzy;
    /**
     * zzn starts at aLP.onTransact and zzp, zzr and zzt each copy the field just above, so all
     * four hold that same reference; this depends on textual order, and moving one above the field
     * it copies would not compile.
     */
    private aLP zzn = aLP.onTransact;
    private aLP zzp = zzn;
    private aLP zzr = zzp;
    private aLP zzt = zzr;
    /**
     * The three repeated fields share the one aNg.asInterface reference at construction.
     */
    private ProtobufList zzu = aNg.asInterface;
    private ProtobufList zzv = aNg.asInterface;
    private ProtobufList zzw = aNg.asInterface;

    private static volatile Parser<aMt> PARSER;

    static final ImageLoaderConfig DEFAULT_INSTANCE;
    static {
        ImageLoaderConfig defaultInstance = new ImageLoaderConfig();
        aMt.RemoteActionCompatParcelizer(ImageLoaderConfig.class, defaultInstance);

        DEFAULT_INSTANCE = defaultInstance;
    }
}
