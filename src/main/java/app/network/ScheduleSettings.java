/*
 * Message type with a nested LocationInfo, several ints, a long, a boolean and two repeated lists,
 * registered with aMt through one DEFAULT_INSTANCE. asInterface answers runtime requests by op
 * code. Its builder request returns an ExtentBuilder, and the other codes give the default
 * instance, new instances, an aNd field table or a shared parser.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import app.network.aNg;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;

public final class ScheduleSettings extends aMt {
    private static volatile Parser<aMt> PARSER;
    static final ScheduleSettings DEFAULT_INSTANCE = new ScheduleSettings();

    private int bitField0_;
    private LocationInfo location_;
    private int weekdays_;
    /**
     * Both lists begin as the shared aNg.asInterface value instead of null.
     */
    private ProtobufList alarms_ = aNg.asInterface;
    private ProtobufList events_ = aNg.asInterface;
    private long lastRun_;
    private boolean active_;
    private int startHour_;
    private int endHour_;
    private int slot_;

    static {
        aMt.RemoteActionCompatParcelizer(ScheduleSettings.class, DEFAULT_INSTANCE);
    }

    private ScheduleSettings() {
    }

    // Answers the message runtime's requests, selected by operation code.
    @Override
    protected final Object asInterface(int op, Object arg0) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // ExtentRecord.class appears twice among the entries wrapped with DEFAULT_INSTANCE
                // in the aNd.
                Object[] objects = new Object[]{"", "", "", "", ExtentRecord.class, "", ExtentRecord.class, "", "", "", "", ""};
                return new aNd(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ScheduleSettings();
            case 4:
                return new ExtentBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The shared parser is created lazily on first request.
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    synchronized (ScheduleSettings.class) {
                        // Re-read inside the lock so one aMm is stored even when threads race.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new aMm(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
