/*
 * Holds a message with a title, a body and a timestamp, and writes batches of such entries to a
 * log. Constructors and setters fill the three instance fields. report formats each entry's date
 * with a pattern that decodeChars produces at run time, or uses a decoded fallback text when the
 * date is null. It then joins decoded labels, the body, the title and the dates into one line and
 * passes that line, with the class-wide tag, to Logger3.log. Every accessor also updates static
 * counters shared by all instances and by the decoding code, without any locking.
 */
package app.network;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ReportEntry {

    /**
     * The two-argument constructor sets this to the current time and the no-argument one leaves it
     * null; report gives a null date a decoded fallback text.
     */
    private Date date;
    private String body;
    private String title;
    private static final byte[] keyBytes = {};
    private int countA;
    private int countB;
    /**
     * Decoded and interned once in the static initializer; report logs every line under this tag.
     */
    private static final String tag;
    /**
     * initChars sets these before the first decode. Each decodeChars round mixes keyCharA and
     * keyCharC into its values and passes keyCharB and keyCharD to the reflective step.
     */
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;
    private static final int keyLength;
    // counters driving the opaque branches
    private static int counterA;
    private static int counterB;
    /**
     * These four slots are static and shared by all instances. Accessors rewrite A and B modulo
     * 128 from non-negative sums, so the slots stay within 0 to 127 and carry no entry data.
     */
    private static int stateSlotA;
    private static int stateSlotB;
    private static int stateSlotC;
    private static int stateSlotD;

    /**
     * Leaves title, body and date null. report then appends the text null for the body and title
     * and uses the fallback date text.
     */
    public ReportEntry() {
        countA = 0;
        countB = 0;
    }

    public ReportEntry(String title, String body) {
        this.title = title;
        this.body = body;
        // Stamps the creation time, so an entry built this way has a date for report to format.
        date = new Date();
        countA = 0;
        countB = 0;
    }


    public final void setDate(Date date) {
        // Example: with stateSlotB at 1, m is 110, so stateSlotA becomes 110; then 110 + 19 = 129,
        // and stateSlotB becomes 129 % 128 = 1.
        int m = stateSlotB + 109;
        int slot = stateSlotA = m % 128;
        int parity = m % 2;
        this.date = date;
        int i = slot + 19;
        stateSlotB = i % 128;
        int i2 = i % 2;
    }

    public final String getBody() {
        int i = stateSlotA;
        int m = i + 97;
        stateSlotB = m % 128;
        int parity = m % 2;
        String str = this.body;
        int k = i + 45;
        stateSlotB = k % 128;
        if (k % 2 == 0) {
            int i2 = 19 / 0;
        }
        return str;
    }

    public final void setBody(String body) {
        int m = stateSlotB + 11;
        int slot = m % 128;
        stateSlotA = slot;
        int parity = m % 2;
        this.body = body;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        slot += 89;
        stateSlotB = slot % 128;
        int i2 = slot % 2;
    }

    public final Date getDate() {
        int i = stateSlotB + 83;
        stateSlotA = i % 128;
        int i2 = i % 2;
        Date date = this.date;
        if (i2 != 0) {
            int i3 = 28 / 0;
        }
        return date;
    }

    public final String getTitle() {
        int i = stateSlotB + 93;
        int slot = stateSlotA = i % 128;
        int i2 = i % 2;
        String str = this.title;
        int k = slot + 121;
        stateSlotB = k % 128;
        int i3 = k % 2;
        return str;
    }

    public final void setTitle(String title) {
        // base is read once, so both updates derive from the old stateSlotB. The second update
        // overwrites the first, and stateSlotB stays unchanged; with base 1, stateSlotA is set to
        // 42 and then to 26.
        int base = stateSlotB;
        int m = base + 41;
        stateSlotA = m % 128;
        int parity = m % 2;
        this.title = title;
        int i = base + 25;
        stateSlotA = i % 128;
        int i2 = i % 2;
    }

    static {
        // initChars must run before decodeChars, because each decode round reads keyCharA to
        // keyCharD; decoding the tag earlier would use chars still at their default of zero.
        keyLength = 224;
        counterA = 0;
        counterB = 1;
        stateSlotA = 0;
        stateSlotB = 1;
        stateSlotC = 0;
        stateSlotD = 1;
        initChars();
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] out = new Object[1];
        // complexToFloat(0) is 0.0, so the sign expression adds 0 and the length passed is 13.
        decodeChars(
                new char[]{},
                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 13,
                out
        );
        tag = ((String) out[0]).intern();
        int check = stateSlotD + 95;
        stateSlotC = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
    }

    /**
     * Logs one line per entry, in list order. A null list throws NullPointerException at the loop,
     * and an empty list logs nothing. The date pattern is decoded once per call, not once per
     * entry.
     */
    public static void report(List<ReportEntry> logs) {
        Object[] patternOut = new Object[1];
        decodeChars(new char[]{}, 20 - ImageFormat.getBitsPerPixel(0), patternOut);
        String pattern = ((String) patternOut[0]).intern();
        // Locale.KOREA fixes the month and weekday names used by the pattern whatever the device
        // locale is. A new formatter per call keeps it local to the calling thread.
        DateFormat df = new SimpleDateFormat(pattern, Locale.KOREA);
        for (ReportEntry log : logs) {
            // For an undated entry formatted stays null, and StringBuilder later appends the four
            // characters null in its place, while dateStr below gets the decoded fallback.
            String formatted = log.getDate() == null ? null : df.format(log.date);
            String dateStr;
            if (log.getDate() != null) {
                int i2 = stateSlotA + 79;
                stateSlotB = i2 % 128;
                if (i2 % 2 == 0) {
                    df.format(log.date);
                    throw null;
                }
                dateStr = df.format(log.date);
                int i3 = stateSlotA + 101;
                stateSlotB = i3 % 128;
                int i4 = i3 % 2;
            } else {
                Object[] out = new Object[1];
                decodeChars(new char[]{}, 4 - KeyEvent.keyCodeFromString(""), out);
                dateStr = ((String) out[0]).intern();
            }
            Object[] out2 = new Object[1];
            // resolveOpacity returns its first argument when both are equal, so this is 0 and the
            // length passed is 6.
            decodeChars(new char[]{}, Drawable.resolveOpacity(0, 0) + 6, out2);
            String key = ((String) out2[0]).intern();
            // Line layout: decoded label, body, separator, title, separator, formatted, separator,
            // dateStr. A null body or title is appended as null.
            StringBuilder sb = new StringBuilder(key)
                    .append(log.getBody());
            Object[] out3 = new Object[1];
            // getAbsoluteGravity(0, 0) is 0, so the length passed is 3.
            decodeChars(new char[]{}, 3 - Gravity.getAbsoluteGravity(0, 0), out3);
            sb.append(((String) out3[0]).intern())
                    .append(log.getTitle());
            // A packed child position sets the top bit, so packedPosition is negative and the
            // length passed is 2 - (-1) = 3.
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            Object[] out4 = new Object[1];
            decodeChars(
                    new char[]{},
                    2 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                    out4
            );
            sb.append(((String) out4[0]).intern())
                    .append(formatted);
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] out5 = new Object[1];
            decodeChars(
                    new char[]{},
                    3 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    out5
            );
            sb.append(((String) out5[0]).intern())
                    .append(dateStr);
            // An exception thrown by any decode step above leaves the loop at once, so no later
            // entries are logged.
            Logger3.log(tag, sb.toString());
        }
    }

    /**
     * Fills the four key chars that every decodeChars round reads; the static initializer calls it
     * before it decodes the tag.
     */
    static void initChars() {
        keyCharA = '\u3eea';
        keyCharB = '\u9ef4';
        keyCharC = '\ufc88';
        keyCharD = '\uc5e8';
    }

    /**
     * Builds a string of length * 4 + 1 chars as a running sum. The first byte is 120 - start * 3,
     * and each later byte adds the next keyBytes entry, starting at offset 4 - index * 4. new
     * String(bytes, 0) maps each byte to a char with a zero high byte.
     */
    private static String decodeBytes(
            byte start,
            int length,
            byte index
    ) {
        int last = length * 4;
        byte[] input = keyBytes;
        int inIndex = 3 - index * 4;
        int value = 120 - start * 3;
        byte[] output = new byte[last + 1];

        int outIndex;
        if (input == null) {
            outIndex = 0;
            value = inIndex + last;
        } else {
            outIndex = 0;
        }

        while (true) {
            inIndex += 1;
            output[outIndex] = (byte) value;
            if (outIndex == last) {
                return new String(output, 0);
            }
            outIndex += 1;
            value += input[inIndex];
        }
    }

    /**
     * Decodes src two chars at a time, so src must hold an even number of chars and length must
     * not exceed src.length. Each pair passes through 16 rounds. In each round the second char is
     * replaced by a reflective call on the first, then the first is replaced by a call on the new
     * second. The result is cut to length and placed in dst[0]; any throwable leaves through
     * sneakyThrow without wrapping.
     */
    private static void decodeChars(
            char[] src,
            int length,
            Object[] dst
    ) {
        try {
            DecodeState state = new DecodeState();
            char[] dec = new char[src.length];
            state.position = 0;

            char[] pair = new char[2];
            while (state.position < src.length) {
                pair[0] = src[state.position];
                pair[1] = src[state.position + 1];
                // sum falls by 40503 per round: it is 17721 after the first round and -22782 after
                // the second.
                int sum = 58224;

                for (int round = 0; round < 16; round++) {
                    int cb = counterB + 29;
                    counterA = cb % 128;
                    int parity = cb % 2;

                    char prev = pair[1];
                    char curr = pair[0];
                    // Precedence groups this as (curr + sum) ^ ((curr << 4) + key), where key is
                    // the low 16 bits of keyCharC XOR the long constant.
                    int mixed = curr + sum ^ (curr << 4) + (char) (int) (keyCharC ^ 0xaa02804bc172a5feL);
                    int shifted = curr >>> 5;
                    char seqB = keyCharB;
                    char ret;
                    try {
                        // The Method is fetched from ReflectionCache by a fixed id and resolved
                        // only when the lookup returns null. It is invoked statically with four
                        // int arguments, and its Character result is unboxed.
                        Object classRef = ReflectionCache.lookup(-962983028);
                        if (classRef == null) {
                            classRef = ReflectionCache.resolve(
                                    (char) ((android.os.Process.myTid() >> 22) + 7540),
                                    Color.alpha(0) + 67,
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5,
                                    -174991003, false,
                                    "",
                                    new Class[]{ int.class, int.class, int.class, int.class }
                            );
                        }
                        Method mA = (Method) classRef;
                        ret = (Character) mA.invoke(null, (int) prev, mixed, shifted, (int) seqB);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions thrown by the invoked method; rethrowing the
                        // cause lets that method's own exception reach the caller.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new second char becomes curr for the second half at once, so the two
                    // halves must run in this order.
                    pair[1] = ret;

                    prev = pair[0];
                    curr = ret;
                    mixed = curr + sum ^ (curr << 4) + (char) (int) (keyCharA ^ 0xaa02804bc172a5feL);
                    shifted = curr >>> 5;
                    char seqD = keyCharD;
                    char ret2;
                    try {
                        Object classRef = ReflectionCache.lookup(-962983028);
                        if (classRef == null) {
                            classRef = ReflectionCache.resolve(
                                    (char) (TextUtils.indexOf("", "") + 7540),
                                    67 - View.resolveSizeAndState(0, 0, 0),
                                    53 - AndroidCharacter.getMirror('0'),
                                    -174991003, false,
                                    "",
                                    new Class[]{ int.class, int.class, int.class, int.class }
                            );
                        }
                        Method mB = (Method) classRef;
                        ret2 = (Character) mB.invoke(null, (int) prev, mixed, shifted, (int) seqD);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = ret2;
                    // The round value changes only after both halves, so both halves of a round
                    // use the same sum.
                    sum -= 40503;
                }
                // The decoded pair goes back to the offsets it was read from before state.position
                // moves on.
                dec[state.position]     = pair[0];
                dec[state.position + 1] = pair[1];

                // advances state.position to the next pair
                try {
                    Object classRef = ReflectionCache.lookup(-895938823);
                    if (classRef == null) {
                        byte zero = (byte) 0;
                        classRef = ReflectionCache.resolve(
                                (char) View.resolveSize(0, 0),
                                245 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                4 - android.os.Process.getGidForName(""),
                                -107815920, false,
                                decodeBytes(zero, zero, zero),
                                new Class[]{ Object.class, Object.class }
                        );
                    }
                    Method mC = (Method) classRef;
                    mC.invoke(null, state, state);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String result = new String(dec, 0, length);
            int k3 = counterA + 35;
            counterB = k3 % 128;
            int parity4 = k3 % 2;
            dst[0] = result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is unchecked and erased at run time, so any Throwable, checked ones included,
     * is thrown as is. The RuntimeException return type only lets callers write throw
     * sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
