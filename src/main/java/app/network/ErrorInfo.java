/*
 * Carries an int code, a string message and an int of presence bits on top of
 * GeneratedMessageLite; SessionConfig holds one in its error field. DEFAULT_INSTANCE is made and
 * passed to the base class at class load. asInterface then returns, by request code, the layout,
 * new ErrorInfo objects, ErrorInfoBuilder objects, the default instance or one shared parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ErrorInfo extends GeneratedMessageLite
{
    static final ErrorInfo DEFAULT_INSTANCE = new ErrorInfo();
    private static volatile Parser<aMt> PARSER;
    private int code;
    private String message;
    private int presenceBits;

    static
    {
        GeneratedMessageLite.RemoteActionCompatParcelizer( ErrorInfo.class, DEFAULT_INSTANCE );
    }

    private ErrorInfo()
    {
        // Starts message as an empty string rather than null, for new and default instances alike.
        this.message = "";
    }

    // Answers the base class by request code: initialization flag, field layout,
    // new instance, new builder, default instance or the shared parser.
    @Override
    protected final Object asInterface(int operation, Object argument)
    {
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            Parser<aMt> parser = ErrorInfo.PARSER;
                            if (parser == null) {
                                Parser<aMt> created;
                                // The lock plus a second read of PARSER keeps two racing threads
                                // from creating two parsers.
                                synchronized (ErrorInfo.class) {
                                    created = ErrorInfo.PARSER;
                                    if (created == null) {
                                        created = new DefaultInstanceParser( ErrorInfo.DEFAULT_INSTANCE );
                                        ErrorInfo.PARSER = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return ErrorInfo.DEFAULT_INSTANCE;
                    }
                    return new ErrorInfoBuilder( (byte) 0 );
                }
                return new ErrorInfo();
            }
            // The layout array carries ErrorCodeVerifier.INSTANCE, whose check accepts only 0, 1
            // and 2.
            Object[] objects = {"", "", ErrorCodeVerifier.INSTANCE, ""};
            ErrorInfo defaultInstance = ErrorInfo.DEFAULT_INSTANCE;
            return new MessageLayout( defaultInstance, "", objects );
        }
        return (byte) 1;
    }

}
