/*
 * Holds one message record of eight value fields plus presence bits on top of
 * GeneratedMessageLite. Class loading builds DEFAULT_INSTANCE and hands it, with the class, to
 * GeneratedMessageLite.RemoteActionCompatParcelizer. From then on, asInterface is how the base
 * class obtains the layout, new instances, AppSessionBuilder objects, the default instance and a
 * parser made once and shared.
 */
package app.network;

import com.google.protobuf.Parser;

public final class AppSession extends GeneratedMessageLite
{
    /**
     * Built during class initialization before the static block runs, so that block never passes
     * null.
     */
    static final AppSession DEFAULT_INSTANCE = new AppSession();
    /**
     * Volatile so that a parser stored under the class lock is seen by threads that read it
     * without the lock.
     */
    private static volatile Parser<aMt> PARSER = null;
    private boolean active;
    private int level;
    private int presenceBits;
    private float rate;
    private String name;
    private ByteData mode;
    private long startTimeMillis;
    private ListField tags;
    private boolean enabled;

    static
    {
        GeneratedMessageLite.RemoteActionCompatParcelizer( AppSession.class, DEFAULT_INSTANCE );
    }

    private AppSession()
    {
        // Starts the list, string and byte fields from shared empty values instead of null.
        this.tags = EmptyLists.EMPTY;
        this.name = "";
        this.mode = ByteData.EMPTY;
    }

    // Answers the base class by request code: initialization flag, field layout,
    // new instance, new builder, default instance or the shared parser.
    @Override
    protected final Object asInterface(int operation, Object argument)
    {
        // Code 1 returns the byte 1, 3 the layout, 4 a new instance, 5 a builder, 6 the default
        // instance and 7 the parser. Code 2, or any other code, reaches throw null, which raises a
        // NullPointerException.
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            Parser<aMt> parser = AppSession.PARSER;
                            if (parser == null) {
                                Parser<aMt> created;
                                synchronized (AppSession.class) {
                                    created = AppSession.PARSER;
                                    if (created == null) {
                                        created = new DefaultInstanceParser( AppSession.DEFAULT_INSTANCE );
                                        AppSession.PARSER = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return AppSession.DEFAULT_INSTANCE;
                    }
                    return new AppSessionBuilder( (byte) 0 );
                }
                return new AppSession();
            }
            Object[] objects = {"", "", StateVerifier3.INSTANCE, "", "", "", "", "", "",
                    ""};
            AppSession defaultInstance = AppSession.DEFAULT_INSTANCE;
            return new MessageLayout( defaultInstance, "", objects );
        }
        return (byte) 1;
    }

}
