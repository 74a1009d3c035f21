/*
 * Message with one repeated field, initialised to the shared aNg.asInterface list, whose info
 * array names ImageRequestConfig.class. asInterface hands out that info, fresh instances, an
 * ImageListDefaultType builder, the default instance or one lazily created aMm parser shared by
 * all callers.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import app.network.aNg;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;

public final class ImageListConfig extends aMt {
    @Override
    protected final Object asInterface(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] stringArr = {"", ImageRequestConfig.class};
                aNd messageInfo = new aNd(DEFAULT_INSTANCE, "", stringArr);
                return messageInfo;
            case 3:
                return new ImageListConfig();
            case 4:
                // The builder is tied to DEFAULT_INSTANCE, not to this instance, so requesting
                // code 5 on any ImageListConfig gives the same starting point.
                return new ImageListDefaultType((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> messageSchema = PARSER;
                if (messageSchema == null) {
                    synchronized (ImageListConfig.class) {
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

    private ImageListConfig() {
    }

    // Field names are looked up by name through the message info strings.
    private ProtobufList zzb = aNg.asInterface;

    private static volatile Parser<aMt> PARSER;

    static final ImageListConfig DEFAULT_INSTANCE;
    static {
        ImageListConfig defaultInstance = new ImageListConfig();
        aMt.RemoteActionCompatParcelizer(ImageListConfig.class, defaultInstance);

        DEFAULT_INSTANCE = defaultInstance;
    }
}
