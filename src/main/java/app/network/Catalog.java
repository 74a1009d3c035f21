/*
 * Message type with two package-visible ints, a private name, an items list and two
 * package-visible strings. It is served through the op-code dispatch in asInterface; its builder
 * is FooterBuilder3 and its entry table names LabelInfo.
 */
package app.network;

import java.util.List;
import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import app.network.aNg;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;

public final class Catalog extends aMt {
    private static volatile Parser<aMt> parser;
    static final Catalog defaultInstance = new Catalog();
    int count;
    int total;
    private String name = "";
    /**
     * Every new Catalog starts with the object held in the static aNg.asInterface, so instances
     * share that object until the field is reassigned.
     */
    private ProtobufList items = aNg.asInterface;
    String title = "";
    String description = "";

    static {
        aMt.RemoteActionCompatParcelizer(Catalog.class, defaultInstance);
    }

    private Catalog() {
    }

    @Override
    protected final Object asInterface(int op, Object arg) {
        // Op 1 yields (byte) 1 and op 7 the parser. Op 2, like any unhandled code, ends in throw
        // null and so a NullPointerException.
        int index = op - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            Parser<aMt> parser = Catalog.parser;
                            if (parser == null) {
                                synchronized (Catalog.class) {
                                    parser = Catalog.parser;
                                    if (parser == null) {
                                        parser = new aMm(Catalog.defaultInstance);
                                        Catalog.parser = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return Catalog.defaultInstance;
                    }
                    return new FooterBuilder3((byte) 0);
                }
                return new Catalog();
            }
            // Seven entries: one for each of the six fields plus the LabelInfo class literal. They
            // are passed with the default instance to aNd.
            Object[] os = new Object[]{"", "", "", "", LabelInfo.class, "", ""};
            Catalog defaultInstance = Catalog.defaultInstance;
            return new aNd(defaultInstance, "", os);
        }
        return (byte) 1;
    }

    public final String getName() {
        return name;
    }

    /**
     * Returns the list field itself, typed as a raw List; no copy is made here.
     */
    public final List getItems() {
        return items;
    }
}
