/*
 * Message type with two package-visible strings, tagName and tagValue. asInterface turns op codes
 * into one of: a new Tag, a TokenBuilder, the default, a parser made once, or an aNd over the
 * default.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class Tag extends aMt {
    private static volatile Parser<aMt> parser;
    static final Tag defaultInstance = new Tag();
    String tagName = "";
    String tagValue = "";

    static {
        // Runs once per class load with the already-built default instance.
        aMt.RemoteActionCompatParcelizer(Tag.class, defaultInstance);
    }

    private Tag() {
    }

    @Override
    protected final Object asInterface(int op, Object arg) {
        // Op 4 returns a fresh Tag from the private constructor. Op 2 matches nothing and throws a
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
                            Parser<aMt> parser = Tag.parser;
                            // Creation on first use is guarded by the class lock and a second null
                            // check.
                            if (parser == null) {
                                synchronized (Tag.class) {
                                    parser = Tag.parser;
                                    if (parser == null) {
                                        parser = new aMm(Tag.defaultInstance);
                                        Tag.parser = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return Tag.defaultInstance;
                    }
                    return new TokenBuilder((byte) 0);
                }
                return new Tag();
            }
            // Two entries, matching the two fields.
            Object[] os = new Object[]{"", ""};
            Tag defaultInstance = Tag.defaultInstance;
            return new aNd(defaultInstance, "", os);
        }
        return (byte) 1;
    }
}
