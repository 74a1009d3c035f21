/*
 * Fills the public static text field once, at class initialization. The static block sets the key,
 * derives a seed from a platform timeout and passes an input char array plus that seed to
 * decodeInto, then interns the result. decodeInto turns each input char into a long through a
 * method obtained from ReflectionCache and XORs it with the key, then narrows the longs to chars
 * to build the string. Failures, including checked exceptions from the reflective calls, are
 * rethrown unchecked.
 */
package app.network;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.login.presentation.bridge.LoginBridgeViewModel;

public final class ReflectiveNames {
    private static final byte[] encodedBytes = {};
    private static final int keyLength = 184;
    /**
     * Set only by initKey, which the static block calls first; decodeInto reads it, so the order
     * matters.
     */
    private static long key;
    private static int cursorNext;
    private static int cursorIndex;
    private static int stateA;
    private static int stateB;
    static LoginBridgeViewModel bridgeViewModel;
    public static String text;

    static {
        initKey();
        cursorNext = 0;
        cursorIndex = 1;
        char[] cArr = new char[0];
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The seed is 19334 minus the sign of the timeout: a positive timeout gives 19333, zero
        // gives 19334.
        int seed = 19334 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1));
        Object[] objArr = new Object[1];
        // The result comes back in slot 0 of the array, which must hold a String for the cast
        // below.
        decodeInto(cArr, seed, objArr);
        text = ((String)objArr[0]).intern();
        stateB = 0;
        stateA = 1;
        // stateA was just set to 1, so i is 106; stateB becomes 106, and because 106 is even the
        // block below is skipped.
        int i = stateA + 105;
        stateB = i % 128;
        if (i % 2 != 0) {
            int i2 = 97 / 0;
        }
    }

    // Decodes the character data through reflectively resolved helpers and stores the result in objArr[0].
    private static void decodeInto(char[] cArr, int i, Object[] objArr) {
        try {
            int i2 = 2 % 2;
            // The state object carries the seed and the loop index; nothing in this method
            // increments index, and the object is passed to both reflective calls on each pass.
            DecodeState5 decodeState5 = new DecodeState5();
            decodeState5.seed = i;
            int length = cArr.length;
            long[] jArr = new long[length];
            decodeState5.index = 0;
            while (decodeState5.index < cArr.length) {
                int i3 = decodeState5.index;
                char c = cArr[decodeState5.index];
                long longValue;
                try {
                    Object[] objArr2 = new Object[3];
                    objArr2[2] = (Object)decodeState5;
                    objArr2[1] = (Object)decodeState5;
                    objArr2[0] = Integer.valueOf(c);
                    // A cached Method is fetched by a fixed id and resolved only on a miss, with
                    // parameter types int, Object and Object to match the three-slot argument
                    // array.
                    Object obj = ReflectionCache.lookup(-425555394);
                    if (obj == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        obj = ReflectionCache.resolve((char) ((uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) + 21693), ExpandableListView.getPackedPositionChild(0L) + 179, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5, -710321961, false, decodeBytes((byte) -1, (byte) 0, (byte) 0), new Class[]{Integer.TYPE, Object.class, Object.class});
                    }
                    // Static call with a null receiver; the returned Long is unboxed.
                    longValue = ((Long)((Method)obj).invoke((Object) null, objArr2)).longValue();
                } catch (Throwable e) {
                    // Unwraps the reflection wrapper so the helper's own exception propagates, or
                    // rethrows the original when there is no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw e;
                    }
                }
                // Each long is XORed with the key after the key is XORed with a fixed mask, which
                // is why initKey must run first.
                jArr[i3] = longValue ^ (key ^ 0x89740e5633840018L);
                try {
                    Object[] objArr3 = new Object[2];
                    objArr3[1] = decodeState5;
                    objArr3[0] = decodeState5;
                    Object obj2 = ReflectionCache.lookup(-820789072);
                    if (obj2 == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        obj2 = ReflectionCache.resolve((char) (48805 - TextUtils.lastIndexOf("", '0', 0, 0)), 241 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)), 5 - TextUtils.indexOf("", ""), -65531303, false, decodeBytes((byte) -1, (byte) 0, (byte) 1), new Class[]{Object.class, Object.class});
                    }
                    ((Method)obj2).invoke((Object) null, objArr3);
                } catch (Throwable e2) {
                    Throwable cause2 = e2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    } else {
                        throw e2;
                    }
                }
            }
            // The second pass narrows each long to its low 16 bits as a char.
            char[] cArr2 = new char[length];
            decodeState5.index = 0;
            while (decodeState5.index < cArr.length) {
                // While the static block runs, cursorIndex is 1, so i4 is 4 on every pass; that is
                // even, so each pass goes to the statements after this block.
                int i4 = cursorIndex + 3;
                cursorNext = i4 % 128;
                if (i4 % 2 != 0) {
                    cArr2[decodeState5.index] = (char) jArr[decodeState5.index];
                    try {
                        Object[] objArr4 = new Object[2];
                        objArr4[1] = decodeState5;
                        objArr4[0] = decodeState5;
                        Object obj3 = ReflectionCache.lookup(-820789072);
                        if (obj3 == null) {
                            obj3 = ReflectionCache.resolve((char) (48806 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), Color.alpha(0) + 240, 4 - ExpandableListView.getPackedPositionChild(0L), -65531303, false, decodeBytes((byte) -1, (byte) 0, (byte) 1), new Class[]{Object.class, Object.class});
                        }
                        ((Method)obj3).invoke((Object) null, objArr4);
                    } catch (Throwable e3) {
                        Throwable cause3 = e3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        } else {
                            throw e3;
                        }
                    }
                    throw null;
                }
                cArr2[decodeState5.index] = (char) jArr[decodeState5.index];
                try {
                    Object[] objArr5 = new Object[2];
                    objArr5[1] = decodeState5;
                    objArr5[0] = decodeState5;
                    Object obj4 = ReflectionCache.lookup(-820789072);
                    if (obj4 == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        obj4 = ReflectionCache.resolve((char) (48806 - Color.alpha(0)), 240 - ExpandableListView.getPackedPositionType(0L), (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) + 5, -65531303, false, decodeBytes((byte) -1, (byte) 0, (byte) 1), new Class[]{Object.class, Object.class});
                    }
                    ((Method)obj4).invoke((Object) null, objArr5);
                } catch (Throwable e4) {
                    Throwable cause4 = e4.getCause();
                    if (cause4 != null) {
                        throw cause4;
                    } else {
                        throw e4;
                    }
                }
            }
            // cursorNext + 55, reduced modulo 128, is stored in cursorIndex.
            String str = new String(cArr2);
            int i5 = cursorNext + 55;
            cursorIndex = i5 % 128;
            int i6 = i5 % 2;
            objArr[0] = str;
        } catch (Throwable th) {
            // rethrowUnchecked never returns normally; the throw keyword only lets the method end
            // without a return under Java's flow rules.
            throw rethrowUnchecked(th);
        }
    }

    static void initKey() {
        key = 2069011096743157654L;
    }

    /**
     * Builds i * 4 + 1 bytes. The first byte comes from b, and each later byte adds the next
     * encodedBytes entry from index s + 5 onward. With i = 0, as in each call here, it returns
     * after one byte without reading encodedBytes.
     */
    private static String decodeBytes(short s, int i, byte b) {
        int i2 = (i * 4) + 1;
        int i3 = 116 - (b * 2);
        int i4 = s + 4;
        byte[] bArr = new byte[i2];
        int i5 = 0;
        byte[] bArr2 = encodedBytes;
        if (bArr2 == null) {
            i3 += i2;
        }
        while (true) {
            int i6 = i5 + 1;
            bArr[i5] = (byte) i3;
            if (i6 == i2) {
                // The String(byte[], int) constructor uses 0 as each char's high byte and the
                // array byte as its low byte.
                return new String(bArr, 0);
            }
            i4++;
            i3 += bArr2[i4];
            i5 = i6;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without being declared; the
     * RuntimeException return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
