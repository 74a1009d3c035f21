/*
 * Holds the identity id and the login map for a token request, with chaining setters and
 * value-based toString, hashCode and equals built on the two getters. toString adds a suffix after
 * the id that decryptString rebuilds from packed integers. It does so through a sixteen-round
 * Feistel loop whose helper methods come from MethodCache by integer key and are invoked
 * reflectively. Every method also advances the static counter pairs, so all instances and threads
 * share and update the same counter state.
 */
package com.amazonaws.services.cognitoidentity.model;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.AmazonWebServiceRequest;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Map;

import app.network.CipherState;
import app.network.MethodCache;

/**
 * Only the two instance fields take part in serialization; the static counters and tables belong
 * to the class and are not written with an instance.
 */
public class GetOpenIdTokenRequest extends AmazonWebServiceRequest implements Serializable {
    /**
     * Read by buildString, which walks it from a computed position and subtracts each byte from a
     * running value.
     */
    private static final byte[] stringTable = {};
    /**
     * Shifted right by two when a helper is loaded, so 229 >>> 2 gives the base byte 57.
     */
    private static final int keySeed = 229;
    /**
     * Step counters used only inside decryptString; each update ends in % 128 on a non-negative
     * sum, so they stay within 0..127.
     */
    private static int indexA = 0;
    private static int indexB = 1;
    /**
     * Shared by the accessors and the Object methods; being static, every instance's calls move
     * the same pair.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Source of the round keys; decryptString maps each element through a reflectively loaded
     * int-to-int method before using it.
     */
    private static int[] encryptedInts;
    private Map<String, String> logins;
    private String identityId;

    static {
        encryptedInts = new int[]{};
    }

    /**
     * Returns the stored id as is, or null when none was set, after advancing counterA and
     * counterB.
     */
    public final String getIdentityId() {
        int ignored = 2 % 2;
        int step = counterA + 73;
        int next = counterB = step % 128;
        int parity = step % 2;
        String str = this.identityId;
        int step2 = next + 95;
        counterA = step2 % 128;
        if (step2 % 2 != 0) {
            throw null;
        }
        return str;
    }

    // Decodes an integer-packed string through 16 Feistel rounds whose helpers are resolved reflectively.
    private static void decryptString(int len, int[] buffer, Object[] dst) {
        try {
            int ignored = 2 % 2;
            CipherState state = new CipherState();
            char[] result = new char[4];
            char[] chars = new char[buffer.length * 2];
            // Starts from encryptedInts and, when that is non-null, is replaced by its mapped
            // copy; its length later sets the size of roundKeys.
            int[] tempBuffer = encryptedInts;
            Throwable error;
            decode: {
                if (tempBuffer != null) {
                    int current = indexB;
                    int step = current + 83;
                    indexA = step % 128;
                    int parity = step % 2;
                    int length = tempBuffer.length;
                    int[] shifts = new int[length];
                    int step2 = current + 111;
                    indexA = step2 % 128;
                    int parity2 = step2 % 2;
                    int i = 0;
                    while (i < length) {
                        int step3 = indexA + 19;
                        indexB = step3 % 128;
                        if (step3 % 2 == 0) {
                            int valueInt = tempBuffer[i];
                            int intValue;
                            try {
                                Object[] args = {valueInt};
                                // The cache is keyed by an int; on a miss the method is loaded
                                // with values computed from platform calls, a one-character name
                                // from buildString and a single int parameter type.
                                Object method = MethodCache.get(-1312456553);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    char seed = (char) (42705 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1));
                                    int offset = ExpandableListView.getPackedPositionGroup(0L) + 5;
                                    int size = 238 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodCache.load(seed, offset, size, -721645035, false,
                                            buildString(first, second, (byte) (second - 1)),
                                            new Class[]{int.class});
                                }
                                // A null receiver means the resolved method is static; its Integer
                                // result is unboxed into the mapped array.
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            shifts[i] = intValue;
                            continue;
                        }
                        int valueInt = tempBuffer[i];
                        int intValue;
                        try {
                            Object[] args = {valueInt};
                            Object method = MethodCache.get(-1312456553);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                char seed = (char) ((packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1) + 42705);
                                int offset = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                int size = 238 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodCache.load(seed, offset, size, -721645035, false,
                                        buildString(first, second, (byte) (second - 1)),
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Reflection wraps a thrown exception, so its cause is rethrown when
                            // present and the wrapper itself otherwise.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        shifts[i] = intValue;
                        i++;
                    }
                    tempBuffer = shifts;
                }
                int length = tempBuffer.length;
                int[] roundKeys = new int[length];
                // A second pass maps encryptedInts through the same cached method; this mapped
                // copy is what fills roundKeys.
                int[] source = encryptedInts;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] mappedSource = new int[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        int step = indexB + 43;
                        indexA = step % 128;
                        int parity = step % 2;
                        int valueInt = source[i];
                        int intValue;
                        try {
                            Object[] args = {valueInt};
                            Object method = MethodCache.get(-1312456553);
                            if (method == null) {
                                char seed = (char) (42704 - TextUtils.getTrimmedLength(""));
                                int offset = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                int size = Color.green(0) + 238;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodCache.load(seed, offset, size, -721645035, false,
                                        buildString(first, second, (byte) (second - 1)),
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        mappedSource[i] = intValue;
                    }
                    source = mappedSource;
                }
                // Copies as many entries as tempBuffer has, which is the same length because both
                // arrays come from encryptedInts.
                System.arraycopy(source, 0, roundKeys, 0, length);
                state.index = 0;
                // Each pass decodes one block of two ints into four chars until state.index
                // reaches buffer.length.
                blocks: while (true) {
                    if (state.index < buffer.length) {
                        // Each int gives two 16-bit chars, high half first; for example 0x00410042
                        // gives 0x0041 and 0x0042, and they rejoin as the 32-bit left half
                        // 0x00410042.
                        result[0] = (char) (buffer[state.index] >> 16);
                        result[1] = (char) buffer[state.index];
                        result[2] = (char) (buffer[state.index + 1] >> 16);
                        result[3] = (char) buffer[state.index + 1];
                        state.left = (result[0] << 16) + result[1];
                        state.right = (result[2] << 16) + result[3];
                        // The keys are mixed before each block and again after it, so every block
                        // is decoded with a different key schedule.
                        CipherState.mixKey(roundKeys);
                        // In each of the 16 rounds, left is XORed with the round's key and passed
                        // through roundFunction, and the loaded helper turns that into the new
                        // right half while the old right becomes left.
                        for (int round = 0; round < 16; round++) {
                            int step = indexB + 11;
                            indexA = step % 128;
                            int parity = step % 2;
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.roundFunction(state.left);
                            int intValue;
                            try {
                                // The argument order must match the Class array given to load:
                                // state at positions 0, 2 and 3, and the mixed int at position 1.
                                Object[] args2 = new Object[4];
                                args2[3] = state;
                                args2[2] = state;
                                args2[1] = mixed;
                                args2[0] = state;
                                Object method = MethodCache.get(1566560255);
                                if (method == null) {
                                    char seed = (char) (43720 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                    int offset = 7 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    int size = Drawable.resolveOpacity(0, 0) + 161;
                                    byte first = (byte) (keySeed >>> 2);
                                    byte second = (byte) 0;
                                    method = MethodCache.load(seed, offset, size, 946265469, false,
                                            buildString(first, second, (byte) (second - 1)),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args2);
                            } catch (Throwable t) {
                                error = t;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // The swap undoes the exchange made by the last round; keys 16 and 17 are
                        // then XORed in, so roundKeys needs at least 18 entries.
                        int swapped = state.left;
                        state.left = state.right;
                        state.right = swapped;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftHalf = state.left;
                        int rightHalf = state.right;
                        result[0] = (char) (state.left >>> 16);
                        result[1] = (char) state.left;
                        result[2] = (char) (state.right >>> 16);
                        result[3] = (char) state.right;
                        CipherState.mixKey(roundKeys);
                        // The output position is twice the block's int index, so the block at
                        // buffer index i fills chars 2i through 2i+3.
                        chars[state.index * 2] = result[0];
                        chars[state.index * 2 + 1] = result[1];
                        chars[state.index * 2 + 2] = result[2];
                        chars[state.index * 2 + 3] = result[3];
                        try {
                            // Nothing else in this loop changes state.index; after the call,
                            // continue retests it against buffer.length.
                            Object[] args3 = {state, state};
                            Object method = MethodCache.get(-945662260);
                            if (method == null) {
                                char seed = (char) (61036 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int offset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6;
                                int size = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 213;
                                byte second = (byte) 0;
                                method = MethodCache.load(seed, offset, size, -1566882738, false,
                                        buildString((byte) 56, second, (byte) (second - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args3);
                            continue;
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    // Only the first len chars become the result; toString passes 1, so one char
                    // of the four decoded from its two ints is kept.
                    dst[0] = new String(chars, 0, len);
                    return;
                }
            }
            // Reached only after a break that stored a failure; the cause is unwrapped the same
            // way as in the per-element mapping.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // The generic cast lets checked throwables leave without a throws clause, and the
            // returned value is never used because the call always throws.
            throw rethrow(undeclared);
        }
    }

    /**
     * Stores the id and returns this, so calls can be chained, for example
     * setIdentityId(id).setLogins(map).
     */
    public final GetOpenIdTokenRequest setIdentityId(String identityId) {
        int ignored = 2 % 2;
        int current = counterB;
        int step = current + 59;
        counterA = step % 128;
        int parity = step % 2;
        this.identityId = identityId;
        int step2 = current + 17;
        counterA = step2 % 128;
        int parity2 = step2 % 2;
        return this;
    }

    /**
     * Returns the stored map reference itself; no copy is made here, so changes through it affect
     * this request.
     */
    public final Map<String, String> getLogins() {
        int ignored = 2 % 2;
        int current = counterA;
        int step = current + 111;
        counterB = step % 128;
        Map<String, String> map;
        if (step % 2 == 0) {
            map = this.logins;
            int trap = 17 / 0;
        } else {
            map = this.logins;
        }
        current += 9;
        counterB = current % 128;
        int parity = current % 2;
        return map;
    }

    /**
     * Keeps the caller's map reference as given, without copying it.
     */
    public final GetOpenIdTokenRequest setLogins(Map<String, String> logins) {
        int ignored = 2 % 2;
        int current = counterA;
        int step = current + 9;
        counterB = step % 128;
        int parity = step % 2;
        this.logins = logins;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        current += 77;
        counterB = current % 128;
        if (current % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this;
    }

    @Override
    public String toString() {
        int ignored = 2 % 2;
        StringBuilder sb = new StringBuilder("{");
        if (getIdentityId() != null) {
            StringBuilder entry = new StringBuilder("IdentityId: ").append(getIdentityId());
            // The suffix length is 1 minus the sign of a packed position, so it is 1 when that
            // position is 0.
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int suffixLength = 1 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int[] encrypted = {-1911242677, -1007476900};
            Object[] decrypted = new Object[1];
            decryptString(suffixLength, encrypted, decrypted);
            // The decoded suffix is interned, so identical suffixes share one String instance.
            sb.append(entry.append(((String) decrypted[0]).intern()).toString());
            int step = counterA + 41;
            counterB = step % 128;
            if (step % 2 == 0) {
                int filler = 5 % 4;
            }
        }
        if (getLogins() != null) {
            // The map is printed by its own toString, for example {a=b}, directly after the label.
            sb.append(new StringBuilder("Logins: ").append(getLogins()).toString());
        }
        // The result is wrapped in braces; an empty request, with both fields null, prints {}.
        String str = sb.append("}").toString();
        int step = counterB + 37;
        counterA = step % 128;
        int parity = step % 2;
        return str;
    }

    @Override
    public int hashCode() {
        int ignored = 2 % 2;
        // Both fields are read through the getters, so the hash follows whatever they return.
        int step = counterB + 121;
        counterA = step % 128;
        int parity = step % 2;
        String id = getIdentityId();
        int fallback = 0;
        int hashCode;
        if (id == null) {
            int step2 = counterA + 91;
            counterB = step2 % 128;
            // With a null id the starting value is 1 when step2 is even and 0 when it is odd, so
            // it depends on the shared counters.
            hashCode = 1 ^ (step2 % 2 == 0 ? 0 : 1);
        } else {
            hashCode = getIdentityId().hashCode();
            int step2 = counterA + 39;
            counterB = step2 % 128;
            int parity2 = step2 % 2;
        }
        int loginsHash = getLogins() != null ? getLogins().hashCode() : fallback;
        // For example, id "a" (hash 97) with null logins gives (97 + 31) * 31 + 0 = 3968.
        hashCode += 31;
        return hashCode * 31 + loginsHash;
    }

    @Override
    public boolean equals(Object obj) {
        int ignored = 2 % 2;
        // An identical reference is equal at once, before any field is read.
        if (this == obj) {
            int step = counterB + 19;
            counterA = step % 128;
            int parity = step % 2;
            return true;
        }
        if (obj == null) {
            int step = counterA + 79;
            counterB = step % 128;
            int parity = step % 2;
            return false;
        }
        if (!(obj instanceof GetOpenIdTokenRequest)) {
            return false;
        }
        GetOpenIdTokenRequest getOpenIdTokenRequest = (GetOpenIdTokenRequest) obj;
        // The XOR with 1 gives 1 only when both ids are null or both are set; if exactly one is
        // null, the value is 0 and the requests differ.
        if (((getOpenIdTokenRequest.getIdentityId() == null ? 1 : 0) ^ (getIdentityId() == null ? 1 : 0)
                ^ 1) != 1) {
            int step = counterB + 73;
            counterA = step % 128;
            int parity = step % 2;
            return false;
        }
        // Both ids are set or both are null here, so checking the other id for null is enough
        // before comparing with equals.
        if (getOpenIdTokenRequest.getIdentityId() != null
                && !getOpenIdTokenRequest.getIdentityId().equals(getIdentityId())) {
            int step = counterA + 5;
            counterB = step % 128;
            int parity = step % 2;
            return false;
        }
        int otherLoginsMissing;
        if (getOpenIdTokenRequest.getLogins() == null) {
            int step = counterB + 85;
            counterA = step % 128;
            int parity = step % 2;
            otherLoginsMissing = 1;
        } else {
            otherLoginsMissing = 0;
        }
        // Logins get the same one-side-null check, followed by Map.equals when both are set.
        if ((otherLoginsMissing ^ (getLogins() == null ? 1 : 0)) != 0) {
            return false;
        }
        if (getOpenIdTokenRequest.getLogins() != null) {
            int step = counterB + 39;
            counterA = step % 128;
            int parity = step % 2;
            if (!getOpenIdTokenRequest.getLogins().equals(getLogins())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a string from a starting value of 122 minus base, then subtracts successive
     * stringTable bytes; a count of 0 yields one byte.
     */
    private static String buildString(byte base, byte count, int start) {
        int value = 122 - base;
        int scaled = count * 3;
        byte[] table = stringTable;
        int position = start + 4;
        // The array holds 1 - 3 * count bytes, and the loop stops when index reaches -3 * count,
        // the last slot.
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (table == null) {
            // A null table also subtracts the starting position from the first value.
            value += -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            // With count 0, last is 0, so the first byte written ends the loop before any table
            // byte is read.
            if (index == last) {
                return new String(bytes, 0);
            }
            index++;
            value += -table[position];
        }
    }

    /**
     * Throws the given throwable through an unchecked generic cast; the RuntimeException return
     * type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
