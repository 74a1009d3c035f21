/*
 * Builds a request for one story of the current user: getUriBuilder appends a fixed path and the
 * constructor's id as the id query parameter, and getMethod gets the method name from decode.
 * decode maps each input value, read from the end of the array toward the start, through a
 * three-char table and subtracts keyOffset. Two static flags choose whether chars, ints or bytes
 * are read. Static counters shared by all instances advance modulo 128 on each call, and
 * getMethod's parity picks its branch.
 */
package com.kakao.kakaostory.request;

import android.net.Uri;
import android.view.ViewConfiguration;

import com.kakao.auth.network.AuthorizedApiRequest;

import o.aUN;

public class GetMyStoryRequest extends AuthorizedApiRequest {
    private static int callCounter = 1;
    private static int lastCounter = 0;
    /**
     * Both flags start true and no method here assigns them, so decode takes its byte-array path.
     */
    private static boolean useFirstBranch = true;
    private static boolean useSecondBranch = true;
    /**
     * Holds only three entries, so every computed index (value plus or minus shift) must be 0, 1
     * or 2.
     */
    private static char[] charTable = {235, 233, 248};
    private static int keyOffset = 164;
    private final String id;

    public GetMyStoryRequest(String id) {
        this.id = id;
    }

    @Override
    public Uri.Builder getUriBuilder() {
        int counter = lastCounter + 81;
        callCounter = counter % 128;
        int parity = 23 % (counter % 2 == 0 ? 14 : 25);
        // The id is added as given; Uri.Builder percent-encodes it as a query value.
        Uri.Builder appendQueryParameter = super.getUriBuilder().path("v1/api/story/mystory").appendQueryParameter("id", this.id);
        int counter2 = lastCounter + 53;
        callCounter = counter2 % 128;
        return appendQueryParameter;
    }

    // Decodes an obfuscated string through the character table and stores it in out[0].
    private static void decode(char[] chars, int shift, int[] ints, byte[] bytes, Object[] out) {
        String value;
        synchronized (aUN.read) {
            char[] table = charTable;
            int offset = keyOffset;
            // With useFirstBranch true, decode reads bytes and adds shift; otherwise
            // useSecondBranch picks chars or ints, and those paths subtract shift instead.
            if (!useFirstBranch) {
                if (useSecondBranch) {
                    char[] result = new char[(aUN.AudioAttributesCompatParcelizer = chars.length)];
                    aUN.RemoteActionCompatParcelizer = 0;
                    while (aUN.RemoteActionCompatParcelizer < aUN.AudioAttributesCompatParcelizer) {
                        // Output is reversed: result[i] comes from the input element at index
                        // length - 1 - i.
                        result[aUN.RemoteActionCompatParcelizer] = (char) (table[chars[(aUN.AudioAttributesCompatParcelizer - 1) - aUN.RemoteActionCompatParcelizer] - shift] - offset);
                        aUN.RemoteActionCompatParcelizer++;
                    }
                    value = new String(result);
                } else {
                    char[] result = new char[(aUN.AudioAttributesCompatParcelizer = ints.length)];
                    aUN.RemoteActionCompatParcelizer = 0;
                    while (aUN.RemoteActionCompatParcelizer < aUN.AudioAttributesCompatParcelizer) {
                        result[aUN.RemoteActionCompatParcelizer] = (char) (table[ints[(aUN.AudioAttributesCompatParcelizer - 1) - aUN.RemoteActionCompatParcelizer] - shift] - offset);
                        aUN.RemoteActionCompatParcelizer++;
                    }
                    value = new String(result);
                }
            } else {
                char[] result = new char[(aUN.AudioAttributesCompatParcelizer = bytes.length)];
                aUN.RemoteActionCompatParcelizer = 0;
                while (aUN.RemoteActionCompatParcelizer < aUN.AudioAttributesCompatParcelizer) {
                    // Bytes are signed, so negative values need a matching positive shift to land
                    // inside the table.
                    result[aUN.RemoteActionCompatParcelizer] = (char) (table[bytes[(aUN.AudioAttributesCompatParcelizer - 1) - aUN.RemoteActionCompatParcelizer] + shift] - offset);
                    aUN.RemoteActionCompatParcelizer++;
                }
                value = new String(result);
            }
        }
        out[0] = value;
    }

    @Override
    public String getMethod() {
        Object decoded;
        int counter = callCounter + 21;
        lastCounter = counter % 128;
        if ((counter % 2 != 0 ? 20 : 7) != 20) {
            Object[] out = new Object[1];
            // An even counter takes this branch. With a scroll delay under 65536 ms, shift is 127,
            // mapping the bytes -125, -126, -127 to table indices 2, 1, 0; read from the end, the
            // output uses indices 0, 1, 2 in that order.
            decode(null, 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16), null, new byte[]{-125, -126, -127}, out);
            decoded = out[0];
        } else {
            Object[] out = new Object[1];
            decode(null, 66 / (ViewConfiguration.getScrollDefaultDelay() * 20), null, new byte[]{-125, -126, -127}, out);
            decoded = out[1];
        }
        // Interning makes repeated calls return the same String instance.
        return ((String) decoded).intern();
    }
}
