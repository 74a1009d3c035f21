/*
 * Message type with many int and long fields, nested RangeRecord, MetricRecord and
 * SettingsMessage3 members, and six repeated lists. The class registers one DEFAULT_INSTANCE with
 * aMt at load. asInterface serves the runtime's requests from that instance, returning new
 * instances, ClientConfigBuilder2 builders, a field table naming nested classes, or a parser made
 * on first use.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import app.network.aNg;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;

public final class ClientConfig4 extends aMt {
    private static volatile Parser<aMt> PARSER;
    static final ClientConfig4 DEFAULT_INSTANCE = new ClientConfig4();

    private int bitField0_;
    private long sessionId_;
    private int mode_;
    private int retries_;
    private RangeRecord portRange_;
    private long pollIntervalMs_;
    private int batchSize_;
    private int concurrency_;
    private long expiry_;
    private long seed_;
    private MetricRecord metrics_;
    private MetricRecord traffic_;
    private SettingsMessage3 settings_;
    /**
     * Every list field starts as the shared aNg.asInterface value, so a new instance has no null
     * lists.
     */
    private ProtobufList hosts_ = aNg.asInterface;
    private long minBytes_;
    private long maxBytes_;
    private long startTime_;
    private long endTime_;
    private ProtobufList headers_ = aNg.asInterface;
    private ProtobufList cookies_ = aNg.asInterface;
    private ProtobufList ports_ = aNg.asInterface;
    private ProtobufList keys_ = aNg.asInterface;
    private ProtobufList values_ = aNg.asInterface;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, since static initializers follow textual order;
        // otherwise registration would see null.
        aMt.RemoteActionCompatParcelizer(ClientConfig4.class, DEFAULT_INSTANCE);
    }

    private ClientConfig4() {
    }

    // Answers the message runtime's requests, selected by operation code.
    @Override
    protected final Object asInterface(int op, Object arg0) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The table names Label2 and CounterState once, and SizeRecord and RetrySettings
                // twice each, as class objects. It is wrapped with DEFAULT_INSTANCE in an aNd.
                Object[] objects = new Object[]{"", "", "", Label2.class, "", CounterState.class, "", "", "", "", "", "",
                        "", "", "", "", "", "", "", SizeRecord.class, "", SizeRecord.class, "", "", "",
                        RetrySettings.class, "", RetrySettings.class, ""};
                return new aNd(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ClientConfig4();
            case 4:
                return new ClientConfigBuilder2((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The shared parser is created lazily on first request.
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    synchronized (ClientConfig4.class) {
                        // Re-read inside the lock, so a thread that waited reuses the parser
                        // another thread just stored rather than creating a second aMm.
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
