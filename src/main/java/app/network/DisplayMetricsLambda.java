/*
 * Carries eighteen captured values for one PriceSummary.Content overload: two sizes, four nullable
 * price figures, two ratios, a currency, four flags, two callbacks and three ints. It replays them
 * on invoke with the first argument as the Composer. Alongside it is a static helper that reads
 * the running application's mobile country code by reflection and caches it in two shared static
 * fields.
 */
package app.network;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DisplayMetricsLambda implements Function2 {
    private double width;
    private double height;
    private Double minPrice;
    private Double maxPrice;
    private Double discount;
    private Double total;
    private double ratio;
    private double rate;
    private Currency currency;
    private boolean enabled;
    private boolean checked;
    private boolean visible;
    private boolean selected;
    private Function0 onClick;
    private Function0 onDismiss;
    private int index;
    private int slot;
    private int flags;

    /**
     * Holds the result of the last lookup and stays 0 until currentMcc first runs.
     */
    public static int mcc = 0;
    public static int counter = 0;

    // Reads the mobile country code from the current application, refreshing it once every 8238970 calls.
    public static int currentMcc() {
        try {
            // counter is read before it is incremented, so the very first call sees 0 and does the
            // lookup. Calls that see 1 through 8238969 return the cached mcc, and the call that
            // sees 8238970 looks it up again.
            int current = counter;
            int remainder = current % 8238970;
            counter = current + 1;
            if (remainder != 0) {
                return mcc;
            }

            // ActivityThread.currentApplication is not part of the public SDK, so it is reached
            // through reflection. Passing null as the receiver works because the method is static.
            Class<?> atClass = Class.forName("android.app.ActivityThread");
            Object[] noArgs = new Object[0];
            Object application = atClass.getMethod("currentApplication").invoke(null, noArgs);

            Resources res = ((Context) application).getResources();
            Configuration config = res.getConfiguration();

            // The fresh value is stored before it is returned, so the skipped calls that follow
            // reuse it.
            mcc = config.mcc;
            return mcc;
        } catch (Throwable undeclared) {
            // Any failure, including checked reflection exceptions, is rethrown unchanged and
            // unwrapped through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    public DisplayMetricsLambda(double width, double height, Double minPrice, Double maxPrice, Double discount, Double total, double ratio, double rate, Currency currency, boolean enabled, boolean checked, boolean visible, boolean selected, Function0 onClick, Function0 onDismiss, int index, int slot, int flags) {
        this.width = width;
        this.height = height;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.discount = discount;
        this.total = total;
        this.ratio = ratio;
        this.rate = rate;
        this.currency = currency;
        this.enabled = enabled;
        this.checked = checked;
        this.visible = visible;
        this.selected = selected;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.index = index;
        this.slot = slot;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // All eighteen fields go through in constructor order, and the second invoke argument is
        // ignored.
        return PriceSummary.Content(
            this.width,
            this.height,
            this.minPrice,
            this.maxPrice,
            this.discount,
            this.total,
            this.ratio,
            this.rate,
            this.currency,
            this.enabled,
            this.checked,
            this.visible,
            this.selected,
            this.onClick,
            this.onDismiss,
            this.index,
            this.slot,
            this.flags,
            (Composer) o
        );
    }

    /**
     * The cast to the type parameter T lets a checked throwable leave without being declared. The
     * RuntimeException return type only lets callers write throw sneakyThrow(e); the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
