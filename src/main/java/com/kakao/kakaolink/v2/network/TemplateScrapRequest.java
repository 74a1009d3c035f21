/*
 * Builds the request that asks the server to scrap a given URL into a template. getUriBuilder
 * takes the parent's builder, sets a fixed scrap path and adds the stored URL as the request_url
 * query parameter. getMethod supplies the request method by running a packed int array through
 * decode. The two constructors differ only in the host given to the parent, and the first passes
 * null. Both overridden methods advance two static counters kept modulo 128 that every instance
 * shares; getMethod's parity picks its branch, while the builder that getUriBuilder returns does
 * not depend on them.
 */
package com.kakao.kakaolink.v2.network;

import android.net.Uri;
import android.util.TypedValue;

import com.kakao.common.IConfiguration;
import com.kakao.common.PhaseInfo;

import java.util.Map;

import o.aUP;

class TemplateScrapRequest extends KakaoLinkTemplateRequest {
    private final String url;
    /**
     * Shared by all instances and updated on each call, always reduced modulo 128 so they stay
     * within 0 to 127.
     */
    private static int lastCounter = 1;
    private static int callCounter = 0;
    /**
     * Eighteen keys for decode: entries 0 to 15 drive the sixteen rounds, and 16 and 17 are XORed
     * into the halves at the end. decode works on a clone, so nothing done to its copy by
     * aUP.RemoteActionCompatParcelizer(keys) reaches this array.
     */
    private static int[] encodedKeys = {-1397060600, 1666744449, 1157717444, 122928579, 1446117298, -1796708676, -478194867, 273469889, -980448415, 1758116756, -484942028, 1675334757, 287711206, 1450565077, 1979471715, 653408396, -457728811, 1795247405};

    /**
     * Passes a null host to the parent, unlike the six-argument constructor, and keeps the URL
     * that getUriBuilder later sends as request_url.
     */
    TemplateScrapRequest(PhaseInfo phaseInfo, IConfiguration configuration, String url, String appKey, Map<String, String> kakaoLinkInfo) {
        super(phaseInfo, configuration, (String) null, appKey, kakaoLinkInfo);
        try {
            this.url = url;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Uri.Builder getUriBuilder() {
        // Advances the shared counters modulo 128; the builder built below is the same whatever
        // their values.
        int counter = callCounter + 71;
        lastCounter = counter % 128;
        int parity = counter % 2;
        // Uri.Builder.appendQueryParameter percent-encodes the value, so a URL containing & or =
        // still arrives as a single parameter value.
        Uri.Builder builder = super.getUriBuilder().path("v2/api/kakaolink/talk/template/scrap").appendQueryParameter("request_url", this.url);
        try {
            int counter2 = callCounter + 105;
            lastCounter = counter2 % 128;
            int parity2 = counter2 % 2;
            return builder;
        } catch (Exception e) {
            throw e;
        }
    }

    TemplateScrapRequest(PhaseInfo phaseInfo, IConfiguration configuration, String host, String url, String appKey, Map<String, String> kakaoLinkInfo) {
        super(phaseInfo, configuration, host, appKey, kakaoLinkInfo);
        try {
            this.url = url;
        } catch (Exception e) {
            throw e;
        }
    }

    // Decodes an obfuscated string block-wise with the key schedule and stores it in out[0].
    private static void decode(int[] data, int length, Object[] out) {
        String value;
        // aUP's static fields serve as the loop index and the two halves being worked on, so the
        // lock keeps concurrent callers from overwriting each other's state mid-block.
        synchronized (aUP.AudioAttributesCompatParcelizer) {
            char[] block = new char[4];
            // Each int yields two chars (high 16 bits, then low 16 bits), so the buffer holds
            // twice data.length chars; length later trims it and must not exceed that size, or the
            // String constructor throws.
            char[] chars = new char[(data.length << 1)];
            int[] keys = (int[]) encodedKeys.clone();
            aUP.RemoteActionCompatParcelizer = 0;
            // Blocks are two ints wide, so data.length must be even; an odd length makes data[i +
            // 1] run past the end.
            while (aUP.RemoteActionCompatParcelizer < data.length) {
                block[0] = (char) (data[aUP.RemoteActionCompatParcelizer] >> 16);
                block[1] = (char) data[aUP.RemoteActionCompatParcelizer];
                block[2] = (char) (data[aUP.RemoteActionCompatParcelizer + 1] >> 16);
                block[3] = (char) data[aUP.RemoteActionCompatParcelizer + 1];
                // Reassembles each int from its two chars unchanged, for negative ints too, since
                // the char casts keep exactly the 16-bit halves.
                aUP.write = (block[0] << 16) + block[1];
                aUP.IconCompatParcelizer = (block[2] << 16) + block[3];
                aUP.RemoteActionCompatParcelizer(keys);
                // Sixteen Feistel rounds: XOR the left half with keys[round], pass it through
                // aUP.IconCompatParcelizer, XOR that into the right half, then swap the halves.
                for (int round = 0; round < 16; round++) {
                    aUP.IconCompatParcelizer = aUP.IconCompatParcelizer(aUP.write ^= keys[round]) ^ aUP.IconCompatParcelizer;
                    int swap = aUP.write;
                    aUP.write = aUP.IconCompatParcelizer;
                    aUP.IconCompatParcelizer = swap;
                }
                // Undoes the last round's swap before keys 16 and 17 are applied, as in the usual
                // Feistel layout.
                int swap = aUP.write;
                aUP.write = aUP.IconCompatParcelizer;
                aUP.IconCompatParcelizer = swap;
                aUP.IconCompatParcelizer ^= keys[16];
                aUP.write ^= keys[17];
                int left = aUP.write;
                int right = aUP.IconCompatParcelizer;
                block[0] = (char) (aUP.write >>> 16);
                block[1] = (char) aUP.write;
                block[2] = (char) (aUP.IconCompatParcelizer >>> 16);
                block[3] = (char) aUP.IconCompatParcelizer;
                aUP.RemoteActionCompatParcelizer(keys);
                // A block starting at int index i lands at chars 2i to 2i + 3, keeping output
                // order equal to input order.
                chars[aUP.RemoteActionCompatParcelizer << 1] = block[0];
                chars[(aUP.RemoteActionCompatParcelizer << 1) + 1] = block[1];
                chars[(aUP.RemoteActionCompatParcelizer << 1) + 2] = block[2];
                chars[(aUP.RemoteActionCompatParcelizer << 1) + 3] = block[3];
                aUP.RemoteActionCompatParcelizer += 2;
            }
            value = new String(chars, 0, length);
        }
        out[0] = value;
    }

    @Override
    public String getMethod() {
        Object decoded;
        int counter = lastCounter + 35;
        callCounter = counter % 128;
        // An odd counter takes the else branch. On an even counter, length is 3 -
        // sign(complexToFloat(0)); complexToFloat(0) is 0.0, so length is 3, keeping three of the
        // four decoded chars.
        if ((counter % 2 != 0 ? 55 : 29) != 55) {
            int[] data = {1035767543, 1620520765};
            float complex = TypedValue.complexToFloat(0);
            int length = 3 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1);
            Object[] out = new Object[1];
            decode(data, length, out);
            decoded = out[0];
        } else {
            int[] data = {1035767543, 1620520765};
            float complex = TypedValue.complexToFloat(1);
            int length = 5 % (complex > 1.0F ? 1 : complex == 1.0F ? 0 : -1);
            Object[] out = new Object[1];
            decode(data, length, out);
            decoded = out[1];
        }
        // Interning makes repeated calls hand back the same String instance.
        String intern = ((String) decoded).intern();
        int counter2 = callCounter + 79;
        lastCounter = counter2 % 128;
        int parity = counter2 % 2;
        return intern;
    }
}
