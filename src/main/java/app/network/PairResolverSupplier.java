/*
 * Holds two separate pieces. One is a supplier whose invoke resolves the captured Pair through
 * ComponentHelper.resolve. The other is a static helper that caches the current application's
 * configuration MNC in a public static field.
 */
package app.network;

import android.content.Context;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class PairResolverSupplier implements Function0 {
    public static int mobileNetworkCode;
    public static int callCount;
    private Pair pair;

    // Re-reads the application's configuration MNC on the first call and then once every 7485733 calls.
    public static int mobileNetworkCode() {
        try {
            int callCount = PairResolverSupplier.callCount;
            // With callCount 0 the remainder is 0 and the value is read; calls 1 through 7485732
            // return the cached field, and call 7485733 reads again.
            int i = callCount % 7485733;
            PairResolverSupplier.callCount = callCount + 1;
            if (i != 0) {
                return mobileNetworkCode;
            }
            // Reflection on ActivityThread.currentApplication supplies a Context without one being
            // passed in.
            return mobileNetworkCode = ((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getResources().getConfiguration().mnc;
        } catch (Throwable thrown) {
            // Any failure, reflection errors included, is rethrown unchanged as an unchecked
            // throw.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke() {
        return ComponentHelper.resolve(this.pair);
    }

    public PairResolverSupplier(Pair pair) {
        this.pair = pair;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
