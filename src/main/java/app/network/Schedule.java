/*
 * Message type with an int, two LabelInfo2 fields, a Metadata, a list and a string, all private.
 * asInterface maps op codes to one of: a new Schedule, a ScheduleBuilder, the default, a lazily
 * made parser, or an aNd whose table names Session2.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import app.network.aNg;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;

public final class Schedule extends aMt {
    private static volatile Parser<aMt> parser;
    static final Schedule defaultInstance = new Schedule();
    private int flags;
    private LabelInfo2 start;
    private LabelInfo2 end;
    private Metadata repeat;
    /**
     * Holds the static aNg.asInterface object in every new Schedule until the field is reassigned.
     */
    private ProtobufList zone = aNg.asInterface;
    private String note = "";

    static {
        aMt.RemoteActionCompatParcelizer(Schedule.class, defaultInstance);
    }

    private Schedule() {
    }

    @Override
    protected final Object asInterface(int op, Object arg) {
        // Op 3 (index 2) builds the aNd and op 7 (index 6) returns the parser. Op 2 reaches throw
        // null and so raises a NullPointerException.
        int index = op - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            Parser<aMt> parser = Schedule.parser;
                            if (parser == null) {
                                // The class lock plus the second check mean concurrent first
                                // callers share one aMm.
                                synchronized (Schedule.class) {
                                    parser = Schedule.parser;
                                    if (parser == null) {
                                        parser = new aMm(Schedule.defaultInstance);
                                        Schedule.parser = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return Schedule.defaultInstance;
                    }
                    return new ScheduleBuilder((byte) 0);
                }
                return new Schedule();
            }
            // Seven entries: one for each of the six fields plus the Session2 class literal in
            // sixth place.
            Object[] os = new Object[]{"", "", "", "", "", Session2.class, ""};
            Schedule defaultInstance = Schedule.defaultInstance;
            return new aNd(defaultInstance, "", os);
        }
        return (byte) 1;
    }
}
