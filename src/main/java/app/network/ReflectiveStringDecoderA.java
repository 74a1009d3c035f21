/*
 * Builds a string once, during class initialization, and publishes it in decodedText after
 * interning it. The static block fills the character table and key through initChars, derives
 * three arguments from Android framework calls and passes them to decodeChars. decodeChars reads
 * table entries through methods that it looks up in ReflectionCache and resolves on a miss.
 * Because this work runs in the static initializer, any exception from it surfaces as an
 * ExceptionInInitializerError the first time the class is loaded.
 */
package app.network;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.login.presentation.periodicpw.PeriodicPasswordChangeViewModel;

public final class ReflectiveStringDecoderA {
    /**
     * Character table that decodeChars reads starting at its length argument; initChars assigns it
     * before any decoding.
     */
    private static char[] encodedChars;
    public static String decodedText;
    private static int seedValue = 0;
    /**
     * Passed unchanged to the second reflective call for every character; assigned by initChars.
     */
    private static long keyValue;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int flagIndex = 1;
    static PeriodicPasswordChangeViewModel keepFieldType;

    // static initializer: resets state, decodes the embedded character table,
    // and stores the decoded string in decodedText
    static {
        flagIndex = 1;
        // Must run before decodeChars, which reads both encodedChars and keyValue.
        initChars();
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Zero quarter-seconds converts to 0.0 degrees, so the sign expression yields 0 and param1
        // is char 0.
        char param1 = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        long uptime = SystemClock.uptimeMillis();
        // Once the device has been running for a while uptimeMillis is positive, so its sign is 1
        // and param2 comes out 0, the start index in the table.
        int param2 = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1;
        int param3 = 95 - TextUtils.indexOf("", "", 0, 0);
        Object[] out = new Object[1];
        decodeChars(param1, param2, param3, out);
        // intern returns the string pool's canonical instance, so equal strings elsewhere share
        // the same object.
        decodedText = ((String) out[0]).intern();
        int tmp = seedValue + 71;
        flagIndex = tmp % 128;
        int parity = tmp % 2;
    }

    // decodes extra chars of encodedChars starting at index length, using keyValue and handle,
    // and returns the result through out[0]
    private static void decodeChars(char handle, int length, int extra, Object[] out) {
        try {
            IndexHolder holderA = new IndexHolder();
            // Holds one long per output character from the first loop; the second loop narrows
            // each one to a char.
            long[] numArray = new long[extra];
            holderA.index = 0;
            while (true) {
                // Nothing in this method increments holderA.index, so the loop moves forward only
                // if the call that takes the holder as both arguments changes it.
                if (holderA.index < extra) {
                    int tmpA = counterB + 67;
                    counterA = tmpA % 128;
                    int parityA = tmpA % 2;

                    long invoke1;
                    try {
                        Object[] args1 = new Object[]{(int) encodedChars[length + holderA.index]};
                        // The Method is fetched from ReflectionCache by an int key and resolved
                        // only when the lookup returns null.
                        Object target = ReflectionCache.lookup(1068011353);
                        if (target == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            target = ReflectionCache.resolve((char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    TextUtils.indexOf("", "") + 5, android.os.Process.getGidForName("") + 6, 212032944,
                                    false, "", new Class[]{int.class});
                        }
                        // The resolved static method receives the table character as an int and
                        // returns a boxed Long.
                        invoke1 = (Long) ((Method) target).invoke(null, args1);
                    } catch (Throwable e) {
                        // Method.invoke wraps the target's own exception in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original error; any other throwable is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    long invoke2;
                    try {
                        // The second step combines the first result with the character's index,
                        // keyValue and handle.
                        Object[] args2 = new Object[]{
                                invoke1,
                                (long) holderA.index,
                                keyValue,
                                (int) handle
                        };
                        Object target = ReflectionCache.lookup(-1811229657);
                        if (target == null) {
                            target = ReflectionCache.resolve((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    531 - TextUtils.lastIndexOf("", '0'),
                                    5 - (ViewConfiguration.getDoubleTapTimeout() >> 16), -1493104946, false, "",
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        invoke2 = (Long) ((Method) target).invoke(null, args2);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    numArray[holderA.index] = invoke2;

                    try {
                        Object[] args3 = new Object[]{holderA, holderA};
                        Object target = ReflectionCache.lookup(1756743286);
                        if (target == null) {
                            target = ReflectionCache.resolve((char) (ExpandableListView.getPackedPositionType(0L) + 62663),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 10,
                                    5 - View.MeasureSpec.makeMeasureSpec(0, 0), 1539183775, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) target).invoke(null, args3);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    int tmpB = counterA + 71;
                    counterB = tmpB % 128;
                    int parityB = tmpB % 2;
                    continue;
                }
                break;
            }

            char[] largeArray = new char[extra];
            // Resetting the index makes the second loop walk the same range as the first.
            holderA.index = 0;
            while (holderA.index < extra) {
                // Casting to char keeps only the low 16 bits of each long.
                largeArray[holderA.index] = (char) ((int) numArray[holderA.index]);

                try {
                    Object[] args4 = new Object[]{holderA, holderA};
                    Object target = ReflectionCache.lookup(1756743286);
                    if (target == null) {
                        target = ReflectionCache.resolve((char) (View.MeasureSpec.getMode(0) + 62663),
                                10 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                TextUtils.indexOf("", '0', 0, 0) + 6, 1539183775, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) target).invoke(null, args4);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            out[0] = new String(largeArray);
        } catch (Throwable undeclared) {
            // Lets checked throwables from the reflective calls escape without a throws clause, so
            // callers receive them unchanged.
            throw rethrow(undeclared);
        }
    }

    static void initChars() {
        encodedChars = new char[]{};
        keyValue = -337918551544695016L;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
