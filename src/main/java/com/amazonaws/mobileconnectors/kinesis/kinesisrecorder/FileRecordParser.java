/*
 * Converts a record line to and from a name plus a binary payload. parse splits a line on a
 * separator string into at most two parts, keeps the first as name and Base64-decodes the second
 * into payload. serialize builds the reverse layout: the name, a separator, then the Base64 text
 * of the data. Both get their separator from decodeString, which builds a string from keyChars
 * through methods fetched from ReflectionCache and rethrows any failure unchecked. toString
 * applies serialize to the instance fields, and the branch parse takes depends on the parity of
 * the shared static counter.
 */
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import android.graphics.PointF;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.amazonaws.util.Base64;

import java.lang.reflect.Method;

import app.network.IndexHolder;
import app.network.ReflectionCache;

/**
 * An instance gets its fields from parse, so both are null on a new instance until a parse call
 * succeeds.
 */
class FileRecordParser {
    /**
     * Together with counter, state and lastState, this is reduced modulo 128 on each call; of
     * these values, only the parity of counter changes a result, by choosing the branch in parse.
     */
    private static int nextCounter = 1;
    private static int state = 1;
    private static int counter;
    /**
     * decodeString reads keyChars[offset + index] for each output character; with one element,
     * only offset 0 and length 1 stay in bounds.
     */
    private static char[] keyChars = {'\u9cda'};
    /**
     * Passed unchanged as the third argument of the per-character method in decodeString.
     */
    private static long key = -1064381749589659386L;
    private static int lastState;
    String name;
    byte[] payload;

    // Splits a line into its name and its Base64-encoded payload.
    final void parse(String str) {
        int zero = 2 % 2;
        int step = counter + 11;
        nextCounter = step % 128;
        parsed: {
            String[] split;
            if (step % 2 == 0) {
                float complexToFloat = TypedValue.complexToFloat(0);
                char seed = (char) (complexToFloat > 1.0F ? 1 : complexToFloat == 1.0F ? 0 : -1);
                int offset = ViewConfiguration.getDoubleTapTimeout() - 97;
                int length = 1 / TextUtils.indexOf("", "");
                Object[] result = new Object[1];
                decodeString(seed, offset, length, result);
                // String.split treats the separator as a regular expression; with limit 2, any
                // later matches stay inside the second part, so the payload text is never cut
                // further.
                split = str.split(((String) result[0]).intern(), 2);
                if (split.length < 3) {
                    break parsed;
                }
            } else {
                float complexToFloat = TypedValue.complexToFloat(0);
                char seed = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                int offset = ViewConfiguration.getDoubleTapTimeout() >> 16;
                int length = 1 - TextUtils.indexOf("", "");
                Object[] result = new Object[1];
                decodeString(seed, offset, length, result);
                split = str.split(((String) result[0]).intern(), 2);
                // One part means the separator was not found, which includes an empty line;
                // control then leaves the labeled block and reaches the exception below.
                if (split.length < 2) {
                    break parsed;
                }
            }
            int nextStep = counter + 119;
            nextCounter = nextStep % 128;
            int parity = nextStep % 2;
            // Both fields are assigned only after the split check passes, so a rejected line
            // leaves the previous name and payload in place.
            this.name = split[0];
            this.payload = Base64.decode(split[1]);
            return;
        }
        throw new IllegalArgumentException("Invalid line: ".concat(String.valueOf(str)));
    }

    @Override
    public String toString() {
        int zero = 2 % 2;
        int step = counter + 61;
        nextCounter = step % 128;
        int parity = step % 2;
        // The output depends only on name and payload, not on the counters updated around it.
        String serialize = serialize(this.name, this.payload);
        int nextStep = nextCounter + 99;
        counter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 64 / 0;
        }
        return serialize;
    }

    /**
     * Static and independent of any instance, so a caller can build a line without creating a
     * parser.
     */
    public static String serialize(String name, byte[] data) {
        int zero = 2 % 2;
        // The layout matches what parse expects: the name first, then the separator from
        // decodeString, then the Base64 text of data.
        StringBuilder sb = new StringBuilder().append(name);
        char seed = (char) (Process.myPid() >> 22);
        int offset = ViewConfiguration.getWindowTouchSlop() >> 8;
        int length = 1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] result = new Object[1];
        decodeString(seed, offset, length, result);
        String serialized = sb.append(((String) result[0]).intern()).append(Base64.encodeAsString(data)).toString();
        int step = counter + 109;
        nextCounter = step % 128;
        int parity = step % 2;
        return serialized;
    }

    // Decodes length characters of keyChars, starting at offset, into a string stored in result[0].
    private static void decodeString(char seed, int offset, int length, Object[] result) {
        try {
            int zero = 2 % 2;
            IndexHolder indexHolder = new IndexHolder();
            // Holds one long per output character; the first loop fills it and the second narrows
            // each value to a char.
            long[] decoded = new long[length];
            indexHolder.index = 0;
            Throwable failure;
            while (true) {
                if (indexHolder.index >= length) {
                    char[] chars = new char[length];
                    indexHolder.index = 0;
                    while (true) {
                        if (indexHolder.index >= length) {
                            result[0] = new String(chars);
                            return;
                        }
                        int step = state + 55;
                        lastState = step % 128;
                        int parity = step % 2;
                        // The cast to char keeps only the low 16 bits of the long.
                        chars[indexHolder.index] = (char) (int) decoded[indexHolder.index];
                        try {
                            Object[] args = {indexHolder, indexHolder};
                            // The method is looked up in the cache first and loaded only on a
                            // miss; nothing else changes indexHolder.index, so this call must
                            // advance it for the loop to end.
                            Object method = ReflectionCache.get(1756743286);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ReflectionCache.load((char) (62664 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        Process.getGidForName("") + 11,
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5, 1539183775, false, "H",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Records the failure and leaves the inner loop, after which the break
                            // below leaves the outer loop too.
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                int step = state + 79;
                lastState = step % 128;
                int parity = step % 2;
                int index = indexHolder.index;
                // An offset plus length that reaches past keyChars throws
                // ArrayIndexOutOfBoundsException outside the inner try blocks, so only the outer
                // catch handles it.
                char keyChar = keyChars[offset + index];
                long mixed;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = ReflectionCache.get(1068011353);
                    if (method == null) {
                        char indexOf = (char) TextUtils.indexOf("", "", 0, 0);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ReflectionCache.load(indexOf,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                + 5, TextUtils.indexOf("", '0', 0, 0) + 6, 212032944, false, "A",
                                new Class[]{int.class});
                    }
                    // The cast to Long requires the invoked method to return a boxed long.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                long position = index;
                long keyValue = key;
                long decodedValue;
                try {
                    // The arguments are filled from the last to the first, but their order matches
                    // the parameter types long, long, long, int passed to load below.
                    Object[] args = new Object[4];
                    args[3] = (int) seed;
                    args[2] = keyValue;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = ReflectionCache.get(-1811229657);
                    if (method == null) {
                        method = ReflectionCache.load((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                532 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5, -1493104946, false, "C",
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                decoded[index] = decodedValue;
                try {
                    Object[] args = {indexHolder, indexHolder};
                    Object method = ReflectionCache.get(1756743286);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ReflectionCache.load((char) (62663 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                10 - View.resolveSizeAndState(0, 0, 0), 5 - View.combineMeasuredStates(0, 0),
                                1539183775, false, "H", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // After the index has been advanced, control returns to the loop test, which
                    // switches to the char-building loop once index reaches length.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                // Reached only when the advancing call fails, so failure is always set by the time
                // control leaves the loop here.
                break;
            }
            // Method.invoke wraps an exception thrown by the invoked method in an
            // InvocationTargetException, so the cause, when present, is the method's own
            // exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw expression only satisfies the
            // compiler, and callers see the original throwable unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased at runtime,
        // so checked throwables pass through unchanged.
        throw (T) thrown;
    }
}
