/*
 * Builds a link-info request: getUriBuilder adds a fixed path and attaches the constructor's url
 * under a query parameter whose name comes from decode, and getMethod decodes the method name the
 * same way. decode reads length entries of charTable starting at start and XORs each with its
 * index times keyMultiplier and with a key char. The two callers therefore pick different slices
 * of the six-entry table. Static counters shared by all instances advance modulo 128, and their
 * parity chooses branches in both methods.
 */
package com.kakao.kakaostory.request;

import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.kakao.auth.network.AuthorizedApiRequest;

import o.aUQ;

public class LinkInfoRequest extends AuthorizedApiRequest {
    private static int callCounter = 1;
    private static int lastCounter = 0;
    /**
     * Multiplied by each index in decode; at index 0 the product is 0, so the first char depends
     * only on the table entry and the key.
     */
    private static long keyMultiplier = 5665775278659225697L;
    private static char[] charTable = {'\ud546', '\u9d25', '\u4597', 'u', '\u4813', '\u90ae'};
    private final String url;

    public LinkInfoRequest(String url) {
        this.url = url;
    }

    @Override
    public Uri.Builder getUriBuilder() {
        int counter = callCounter + 119;
        lastCounter = counter % 128;
        int parity = counter % 2;
        Uri.Builder uriBuilder = super.getUriBuilder();
        Uri.Builder appendQueryParameter;
        try {
            Uri.Builder path = uriBuilder.path("v1/api/story/linkinfo");
            // getMirror returns '0' unchanged because digits have no mirrored form, so the key
            // works out to 0.
            char key = (char) (48 - AndroidCharacter.getMirror('0'));
            long nanos = SystemClock.elapsedRealtimeNanos();
            // elapsedRealtimeNanos is positive once the device has booted, so length is 3.
            // Color.argb(0, 0, 0, 0) is 0, so start is 3 and table entries 3 to 5 are read.
            int length = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 2;
            int start = Color.argb(0, 0, 0, 0) + 3;
            Object[] out = new Object[1];
            decode(key, length, start, out);
            // The decoded parameter name is interned before use; the url is percent-encoded as its
            // value.
            appendQueryParameter = path.appendQueryParameter(((String) out[0]).intern(), this.url);
        } catch (Exception e) {
            throw e;
        }
        int counter2 = callCounter + 119;
        lastCounter = counter2 % 128;
        if ((counter2 % 2 != 0 ? 26 : 88) != 26) {
            return appendQueryParameter;
        }
        try {
            ((LinkInfoRequest) null).superHashCode();
            return appendQueryParameter;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an obfuscated string from the character table and stores it in out[0].
    private static void decode(char key, int length, int start, Object[] out) {
        String value;
        synchronized (aUQ.AudioAttributesCompatParcelizer) {
            char[] chars = new char[length];
            aUQ.write = 0;
            while (aUQ.write < length) {
                // The XOR runs in long arithmetic and the char cast keeps the low 16 bits. start +
                // length must not exceed 6, or the table index runs off the end.
                chars[aUQ.write] = (char) (int) (charTable[aUQ.write + start] ^ aUQ.write * keyMultiplier ^ key);
                aUQ.write++;
            }
            value = new String(chars);
        }
        out[0] = value;
    }

    @Override
    public String getMethod() {
        Object decoded;
        int counter = callCounter + 17;
        lastCounter = counter % 128;
        boolean odd = counter % 2 != 0;
        int marker = 3;
        if (odd) {
            char key = (char) (MotionEvent.axisFromString("") + 54530);
            int length = (ViewConfiguration.getMinimumFlingVelocity() << 34) + 4;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int start = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1;
            Object[] out = new Object[0];
            decode(key, length, start, out);
            decoded = out[0];
        } else {
            char key = (char) (MotionEvent.axisFromString("") + 54530);
            // The even-counter path: length is 3 - (minimum fling velocity >> 16) and start is
            // sign(zoom timeout) - 1. For a positive timeout and a velocity under 65536 this reads
            // table entries 0 to 2.
            int length = 3 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int start = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1;
            Object[] out = new Object[1];
            decode(key, length, start, out);
            decoded = out[0];
        }
        String intern = ((String) decoded).intern();
        // lastCounter is read and callCounter written here, the reverse of the method's start.
        int counter2 = lastCounter + 11;
        callCounter = counter2 % 128;
        if ((counter2 % 2 != 0 ? 64 : marker) != 64) {
            try {
                int length = ((Object[]) null).length;
                return intern;
            } catch (Throwable th) {
                throw th;
            }
        }
        return intern;
    }

    /**
     * Calls the parent class's hashCode, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
