/*
 * Message type holding a version, many nested settings messages and two repeated lists, built on
 * the protobuf library's Parser and ProtobufList. One DEFAULT_INSTANCE is created at class load
 * and registered with aMt. asInterface serves each runtime request from it: fresh instances,
 * AppConfigBuilder2 builders, a field table, or one shared parser.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import app.network.aNg;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;

public final class AppConfig2 extends aMt {
    private static volatile Parser<aMt> PARSER;
    static final AppConfig2 DEFAULT_INSTANCE = new AppConfig2();

    private int bitField0_;
    private int version_;
    private ClientConfig4 clientConfig_;
    private ThrottleSettings networkConfig_;
    private TimestampMessage2 analytics_;
    private Range security_;
    private CacheSettings cache_;
    private RenderSettings render_;
    private NamedFlagRecord features_;
    private ThresholdRecord experiments_;
    private ExtendedRecord logging_;
    private ProtobufList tags_ = aNg.asInterface;
    private NetworkSettings network_;
    private TimeoutSettings timeouts_;
    private ProtobufList labels_ = aNg.asInterface;
    private DurationRecord theme_;
    private OptionsRecord license_;
    private ThrottleSettings fallbackConfig_;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already set here;
        // placing this block above that field would register null.
        aMt.RemoteActionCompatParcelizer(AppConfig2.class, DEFAULT_INSTANCE);
    }

    private AppConfig2() {
    }

    // Answers the message runtime's requests, selected by operation code.
    @Override
    protected final Object asInterface(int op, Object arg0) {
        // Codes are shifted down by one, so op 7 lands on case 6 and returns the parser. Op 2 and
        // unknown codes reach default, where throw null raises a NullPointerException.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", TimingRecord4.class, "", "", "", "", AppConfigVerifier.INSTANCE,
                        "", "", "", "", "", SyncSettings.class, "", "", "", "", "", ""};
                return new aNd(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new AppConfig2();
            case 4:
                return new AppConfigBuilder2((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The shared parser is created lazily on first request.
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    synchronized (AppConfig2.class) {
                        // The second read under the lock keeps two racing threads from each
                        // building an aMm, and volatile publishes the stored parser to other
                        // threads.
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
