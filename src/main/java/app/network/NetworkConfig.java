/*
 * Message with three int fields whose info array carries OneToFourValidator.INSTANCE, which
 * accepts only 0 through 3. ImageLoaderConfig names this class in its info array. asInterface
 * returns that info, new instances, a NetworkDefaultType builder, DEFAULT_INSTANCE or a parser
 * built once.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class NetworkConfig extends aMt {
    @Override
    protected final Object asInterface(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // Entry 2 is the validator; for instance, a value of 4 fails its check while 3
                // passes.
                Object[] stringArr = {"", "", OneToFourValidator.INSTANCE, ""};
                aNd messageInfo = new aNd(DEFAULT_INSTANCE, "", stringArr);
                return messageInfo;
            case 3:
                return new NetworkConfig();
            case 4:
                return new NetworkDefaultType((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> messageSchema = PARSER;
                if (messageSchema == null) {
                    synchronized (NetworkConfig.class) {
                        messageSchema = PARSER;
                        if (messageSchema == null) {
                            messageSchema = new aMm(DEFAULT_INSTANCE);
                            PARSER = messageSchema;
                        }
                    }
                }
                return messageSchema;
            default:
                // throw null raises NullPointerException for code 2 or any code outside 1 to 7.
                throw null;
        }
    }

    private NetworkConfig() {
    }

    // Field names are looked up by name through the message info strings.
    private int zzb;
    private int zze;
    private int zzf;

    private static volatile Parser<aMt> PARSER;

    static final NetworkConfig DEFAULT_INSTANCE;
    static {
        NetworkConfig defaultInstance = new NetworkConfig();
        // DEFAULT_INSTANCE stays null until this registration call returns.
        aMt.RemoteActionCompatParcelizer(NetworkConfig.class, defaultInstance);

        DEFAULT_INSTANCE = defaultInstance;
    }
}
