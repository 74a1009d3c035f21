/*
 * Describes an authorized request whose URI is the parent's builder with a fixed story-user check
 * path. Its method name comes from decode applied to a three-char array: decode shifts each char,
 * rotates the array left and can reverse it, using aUS's static fields as its working index under
 * a lock. Two static counters, shared by all instances and kept modulo 128, are advanced on each
 * call, and their parity chooses a branch in both methods.
 */
package com.kakao.kakaostory.request;

import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.kakao.auth.network.AuthorizedApiRequest;

import o.aUS;

public class CheckStoryUserRequest extends AuthorizedApiRequest {
    /**
     * Subtracted from every char after the shift in decode, so each char becomes source[i] + shift
     * - 28.
     */
    private static int charOffset = 28;
    private static int callCounter = 1;
    private static int lastCounter = 0;

    @Override
    public Uri.Builder getUriBuilder() {
        int counter = callCounter + 17;
        lastCounter = counter % 128;
        Uri.Builder path;
        // Both branches set the same path, so the path in the returned builder does not depend on
        // the counter.
        if ((counter % 2 != 0 ? '2' : 'U') != 'U') {
            path = super.getUriBuilder().path("v1/api/story/isstoryuser");
            try {
                ((CheckStoryUserRequest) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            path = super.getUriBuilder().path("v1/api/story/isstoryuser");
        }
        int counter2 = callCounter + 25;
        lastCounter = counter2 % 128;
        int parity = counter2 % 2;
        return path;
    }

    // Decodes an obfuscated string (shift, rotate, optional reverse) and stores it in out[0].
    private static void decode(int shift, int rotation, int length, boolean reverse, char[] source, Object[] out) {
        String value;
        synchronized (aUS.write) {
            char[] chars = new char[length];
            aUS.IconCompatParcelizer = 0;
            while (aUS.IconCompatParcelizer < length) {
                aUS.RemoteActionCompatParcelizer = source[aUS.IconCompatParcelizer];
                // The char casts wrap results modulo 65536, so large source values such as 65533
                // wrap around rather than overflow.
                chars[aUS.IconCompatParcelizer] = (char) (aUS.RemoteActionCompatParcelizer + shift);
                chars[aUS.IconCompatParcelizer] = (char) (chars[aUS.IconCompatParcelizer] - charOffset);
                aUS.IconCompatParcelizer++;
            }
            // Rotates left by rotation: copy[0..rotation) moves to the end and the rest to the
            // front, so abc with rotation 1 becomes bca. rotation must not exceed length, or
            // arraycopy throws.
            if (rotation > 0) {
                aUS.read = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - aUS.read, aUS.read);
                System.arraycopy(copy, aUS.read, chars, 0, length - aUS.read);
            }
            // Reversal runs after the rotation; swapping the two steps would give a different
            // string.
            if (reverse) {
                char[] reversed = new char[length];
                aUS.IconCompatParcelizer = 0;
                while (aUS.IconCompatParcelizer < length) {
                    reversed[aUS.IconCompatParcelizer] = chars[(length - aUS.IconCompatParcelizer) - 1];
                    aUS.IconCompatParcelizer++;
                }
                chars = reversed;
            }
            value = new String(chars);
        }
        out[0] = value;
    }

    @Override
    public String getMethod() {
        int counter = callCounter + 81;
        lastCounter = counter % 128;
        int parity = counter % 2 == 0 ? 'a' : 22;
        // shift is 102 minus the getCapsMode result, rotation is 1 - (jump tap timeout >> 16) and
        // length is 3 - (key repeat delay >> 16). Any timeout or delay under 65536 ms shifts to 0,
        // giving rotation 1 and length 3, which matches the three-element source.
        int capsMode = 102 - TextUtils.getCapsMode("", 0, 0);
        int jumpTapTimeout = 1 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        char[] source = {10, 65533, 65531};
        Object[] out = new Object[1];
        decode(capsMode, jumpTapTimeout, 3 - (ViewConfiguration.getKeyRepeatDelay() >> 16), false, source, out);
        String intern = ((String) out[0]).intern();
        // The roles swap here: lastCounter is read and callCounter written, the reverse of the
        // method's start.
        int counter2 = lastCounter + 7;
        callCounter = counter2 % 128;
        if ((counter2 % 2 == 0 ? 'V' : 30) != 'V') {
            return intern;
        }
        try {
            int quotient = 64 / 0;
            return intern;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Calls the parent class's hashCode, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
