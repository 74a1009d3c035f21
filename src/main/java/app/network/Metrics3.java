/*
 * Protocol buffer lite message with a list of keys, a rate and a list of samples; its field table
 * names no nested message classes. newBuilder returns a MetricsBuilder2 obtained from the default
 * instance, which is registered with the base class at load, and asInterface serves the base
 * class's numbered requests.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Metrics3 extends GeneratedMessageLite {

    private Metrics3() {
    }

    final static Metrics3 defaultInstance = new Metrics3();

    static {
        GeneratedMessageLite.RemoteActionCompatParcelizer(Metrics3.class, defaultInstance);
    }

    private Converter keys = Converters.asInterface;
    double rate;
    /**
     * samples starts as the shared EmptyLists.asBinder list; MetricsBuilder2.addAllSamples swaps
     * in a new list before appending when the list's check reports false.
     */
    ListField samples = EmptyLists.asBinder;

    public static MetricsBuilder2 newBuilder() {
        return (MetricsBuilder2) defaultInstance.invoke();
    }

    // Runtime hook keyed by request number; unknown numbers throw.
    @Override
    protected final Object asInterface(int i, Object obj) {
        // i = 1 returns the byte 1; i = 2 has no case and throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                Metrics3 defaultInstance = Metrics3.defaultInstance;
                return new MessageInfo(defaultInstance, "", objArr);
            case 3:
                return new Metrics3();
            case 4:
                return new MetricsBuilder2((byte) 0);
            case 5:
                return Metrics3.defaultInstance;
            case 6:
                Parser<aMt> parser = Metrics3.parser;
                if (parser == null) {
                    synchronized (Metrics3.class) {
                        parser = Metrics3.parser;
                        if (parser == null) {
                            parser = new LazyParser(Metrics3.defaultInstance);
                            Metrics3.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    private static volatile Parser<aMt> parser;
}
