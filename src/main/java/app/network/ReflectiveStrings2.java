/*
 * Fills the public static text field at class initialization. The static block sets the key,
 * derives a count from the fading-edge length, calls decodeInto and interns the result. decodeInto
 * has DecodeState6.prepare build a working char array, then rewrites each char from position 4
 * onward through a reflectively resolved method. It returns the chars after the first four as the
 * string, and failures from the reflective calls are rethrown unchecked.
 */
package app.network;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.login.presentation.bridge.LoginBridgeViewModel;

public final class ReflectiveStrings2 {
    private static final byte[] encodedBytes = {};
    private static final int keyLength = 177;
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
        // The shift keeps only bits 16 and above, so any fading-edge length below 65536 gives a
        // count of 1.
        int count = 1 + (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] objArr = new Object[1];
        decodeInto(cArr, count, objArr);
        text = ((String)objArr[0]).intern();
        stateB = 0;
        stateA = 1;
        // stateA is 1, so i is 126; stateB becomes 126, and because 126 is even the block below is
        // skipped.
        int i = stateA + 125;
        stateB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    // Decodes the character data through reflectively resolved helpers and stores the result in objArr[0].
    private static void decodeInto(char[] cArr, int i, Object[] objArr) {
        try {
            int i2 = 2 % 2;
            DecodeState6 decodeState6 = new DecodeState6();
            // prepare receives the key XORed with a fixed mask, so initKey must already have run;
            // the first four chars of its result act as a repeating mask and are left out of the
            // output.
            char[] cArr2 = DecodeState6.prepare(key ^ 0xd76f80549a1406a4L, cArr, i);
            decodeState6.position = 4;
            while (decodeState6.position < cArr2.length) {
                int i3 = cursorIndex + 37;
                cursorNext = i3 % 128;
                int i4 = i3 % 2;
                decodeState6.offset = decodeState6.position - 4;
                int position = decodeState6.position;
                // Each char from position 4 on is XORed with one of the first four chars picked by
                // position % 4, e.g. position 6 uses slot 2; offset counts from 0 after those
                // four.
                long j = cArr2[decodeState6.position] ^ cArr2[decodeState6.position % 4];
                long j2 = decodeState6.offset;
                long j3 = key;
                char charValue;
                try {
                    Object[] objArr2 = new Object[3];
                    objArr2[2] = Long.valueOf(j3);
                    objArr2[1] = Long.valueOf(j2);
                    objArr2[0] = Long.valueOf(j);
                    Object obj = ReflectionCache.lookup(-32949161);
                    if (obj == null) {
                        // Resolved on a cache miss with three long parameters that match the
                        // value, offset and key packed above; its Character result is unboxed and
                        // written back at the same position.
                        obj = ReflectionCache.resolve((char) View.MeasureSpec.getMode(0), 158 - View.MeasureSpec.getSize(0), 5 - View.resolveSize(0, 0), -855445826, false, decodeBytes((byte) 0, (byte) 1, (byte) 0), new Class[]{Long.TYPE, Long.TYPE, Long.TYPE});
                    }
                    charValue = ((Character)((Method)obj).invoke((Object) null, objArr2)).charValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw e;
                    }
                }
                cArr2[position] = charValue;
                try {
                    Object[] objArr3 = new Object[2];
                    objArr3[1] = decodeState6;
                    objArr3[0] = decodeState6;
                    // The second helper receives the state object; this method never increments
                    // position itself.
                    Object obj2 = ReflectionCache.lookup(-275014553);
                    if (obj2 == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        obj2 = ReflectionCache.resolve((char)(Color.rgb(0, 0, 0) + 16777216), (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) + 76, Color.rgb(0, 0, 0) + 16777221, -594522482, false, decodeBytes((byte) 0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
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
                int i5 = cursorIndex + 71;
                cursorNext = i5 % 128;
                int i6 = i5 % 2;
            }
            // Skips the four leading mask chars, so an array of length 10 yields a 6-char string.
            objArr[0] = new String(cArr2, 4, cArr2.length - 4);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    static void initKey() {
        key = 7287296955491044083L;
    }

    /**
     * Writes 1 - s * 4 bytes, starting from 101 - i * 4 and subtracting successive encodedBytes
     * entries from index i2 * 2 + 4. With s = 0, as in each call here, it returns after one byte
     * without reading encodedBytes.
     */
    private static String decodeBytes(short s, int i, int i2) {
        byte[] bArr2 = encodedBytes;
        int i3 = 101 - (i * 4);
        int i4 = s * 4;
        int i5 = (i2 * 2) + 4;
        byte[] bArr = new byte[1 - i4];
        int i6 = 0 - i4;
        int i7 = -1;
        if (bArr2 == null) {
            i3 += -i6;
            i5++;
        }
        while (true) {
            i7++;
            bArr[i7] = (byte) i3;
            if (i7 == i6) {
                return new String(bArr, 0);
            }
            i3 += -bArr2[i5];
            i5++;
        }
    }

    /**
     * Rethrows any Throwable, checked or not, through an unchecked cast to T, so the call never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
