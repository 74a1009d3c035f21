package app.network;

import java.util.Random;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.SomeSinsangCashHistoryViewModel;

// Hands out a random token that is renewed once every 9927155 calls
public final class SomeHistoryTokenHolder {
    static SomeSinsangCashHistoryViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.SomeSinsangCashHistoryViewModel";
    public static int token;
    /**
     * Number of calls to nextToken so far; it is never reset.
     */
    public static int counter;
    
    /**
     * The first call, when the counter is 0, creates the token; calls 9927155, 19854310 and so on
     * replace it. Values lie in 0 to 536267021.
     */
    public static int nextToken() {
        final int n = SomeHistoryTokenHolder.counter % 9927155;
        // Incremented after taking the remainder, so the renewing call is the one that sees a
        // multiple.
        ++SomeHistoryTokenHolder.counter;
        int n2;
        if (n != 0) {
            n2 = SomeHistoryTokenHolder.token;
        }
        else {
            n2 = (SomeHistoryTokenHolder.token = new Random().nextInt(536267022));
        }
        return n2;
    }

    /** The same token as nextToken (the encoded-key calls read it under this name). */
    public static int token() {
        return nextToken();
    }

    /** The same token as nextToken (the goods view holders' encoded-key calls read it under this name). */
    public static int dispatchKey() {
        return nextToken();
    }
}
