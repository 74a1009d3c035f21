/*
 * Message with an int and a nested ErrorDetails field, described by a two-string info array.
 * asInterface maps codes 1 and 3 to 7 to a boxed byte 1, that info, a new instance, an
 * ErrorConfigBuilder, DEFAULT_INSTANCE or a parser built on first use.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class ErrorConfig extends aMt {
    @Override
    protected final Object asInterface(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                // Returns the same boxed value 1 for every call; the arg parameter is ignored here
                // and in every other case.
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] stringArr = {"", ""};
                aNd messageInfo = new aNd(DEFAULT_INSTANCE, "", stringArr);
                return messageInfo;
            case 3:
                return new ErrorConfig();
            case 4:
                return new ErrorConfigBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<aMt> messageSchema = PARSER;
                if (messageSchema == null) {
                    synchronized (ErrorConfig.class) {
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

    private ErrorConfig() {
    }

    // Field names are looked up by name through the message info strings.
    private int zzb;
    private ErrorDetails zze;

    private static volatile Parser<aMt> PARSER;

    static final ErrorConfig DEFAULT_INSTANCE;
    static {
        ErrorConfig defaultInstance = new ErrorConfig();
        // Registration runs with a fully constructed instance before DEFAULT_INSTANCE is assigned,
        // so the default object exists before any case can return it.
        aMt.RemoteActionCompatParcelizer(ErrorConfig.class, defaultInstance);

        DEFAULT_INSTANCE = defaultInstance;
    }
}
