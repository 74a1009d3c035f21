/*
 * Message type with three strings and a list: nickname, email and avatar are package-visible, bio
 * is private. asInterface turns op codes into one of: a new Profile2, a ProfileBuilder5, the
 * default, a parser created once, or an aNd over the default.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import app.network.aNg;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;

public final class Profile2 extends aMt {
    private static volatile Parser<aMt> parser;
    static final Profile2 defaultInstance = new Profile2();
    String nickname = "";
    String email = "";
    /**
     * Every new Profile2 begins with the shared object from aNg.asInterface; code in the package
     * can reassign it directly.
     */
    ProtobufList avatar = aNg.asInterface;
    private String bio = "";

    static {
        aMt.RemoteActionCompatParcelizer(Profile2.class, defaultInstance);
    }

    private Profile2() {
    }

    @Override
    protected final Object asInterface(int op, Object arg) {
        // Op 4 gives a fresh Profile2 and op 6 the default. Op 2 matches no branch and throws a
        // NullPointerException.
        int index = op - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            Parser<aMt> parser = Profile2.parser;
                            if (parser == null) {
                                // Only one thread builds the parser; the volatile write publishes
                                // it to the rest.
                                synchronized (Profile2.class) {
                                    parser = Profile2.parser;
                                    if (parser == null) {
                                        parser = new aMm(Profile2.defaultInstance);
                                        Profile2.parser = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return Profile2.defaultInstance;
                    }
                    return new ProfileBuilder5((byte) 0);
                }
                return new Profile2();
            }
            Object[] os = new Object[]{"", "", "", ""};
            Profile2 defaultInstance = Profile2.defaultInstance;
            return new aNd(defaultInstance, "", os);
        }
        return (byte) 1;
    }
}
