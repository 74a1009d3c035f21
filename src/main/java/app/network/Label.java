/*
 * Message type with two package-visible strings, key and value. asInterface dispatches op codes to
 * one of: a new Label, a LabelBuilder, the default, a parser, or an aNd over the default.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class Label extends aMt {
    private static volatile Parser<aMt> parser;
    static final Label defaultInstance = new Label();
    String key = "";
    String value = "";

    static {
        // Registration with aMt happens once per class load, after defaultInstance exists.
        aMt.RemoteActionCompatParcelizer(Label.class, defaultInstance);
    }

    private Label() {
    }

    @Override
    protected final Object asInterface(int op, Object arg) {
        // Op 4 becomes index 3 and builds a new Label through the private constructor. An op of 2,
        // or any op above 7, falls through to throw null.
        int index = op - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            Parser<aMt> parser = Label.parser;
                            // The first caller to see null takes the lock and checks again, so at
                            // most one aMm is created and stored.
                            if (parser == null) {
                                synchronized (Label.class) {
                                    parser = Label.parser;
                                    if (parser == null) {
                                        parser = new aMm(Label.defaultInstance);
                                        Label.parser = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return Label.defaultInstance;
                    }
                    return new LabelBuilder((byte) 0);
                }
                return new Label();
            }
            Object[] os = new Object[]{"", ""};
            Label defaultInstance = Label.defaultInstance;
            return new aNd(defaultInstance, "", os);
        }
        return (byte) 1;
    }
}
