/*
 * Holds the input for the GetId action: an optional account ID, an identity pool ID and an
 * optional map from provider names to tokens, each set through fluent setters that return the same
 * request. equals and hashCode compare all three fields by value, treating two nulls as equal.
 * toString writes the set fields inside braces, and after the account and pool entries it appends
 * a suffix built at runtime by decode. decode maps a key table and a seed through methods looked
 * up reflectively through MethodCache, then builds characters from its input; its static round
 * counters change on every call, so the branch each call takes depends on the calls before it.
 */
package com.amazonaws.services.cognitoidentity.model;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.AmazonWebServiceRequest;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Map;

import app.network.CipherState;
import app.network.MethodCache;

/**
 * Input to the GetId action.
 */
public class GetIdRequest extends AmazonWebServiceRequest implements Serializable {
    /**
     * Read only by decodeString, which indexes it only after writing its first output byte.
     */
    private static final byte[] encodedBytes = {};
    /**
     * Stored and returned by reference, so changes the caller makes to the map later show up in
     * equals, hashCode and toString.
     */
    private Map<String, String> logins;
    private String accountId;
    private String identityPoolId;

    /**
     * @return Optional, the AWS account ID.
     */
    public final String getAccountId() {
        return accountId;
    }

    /**
     * @param accountId Optional, the AWS account ID.
     */
    public final GetIdRequest accountId(String accountId) {
        // Returns this so setters can be chained, e.g. new
        // GetIdRequest().identityPoolId(p).logins(m).
        this.accountId = accountId;
        return this;
    }

    /**
     * @return The identity pool ID.
     */
    public final String getIdentityPoolId() {
        return identityPoolId;
    }

    /**
     * @param identityPoolId The identity pool ID.
     */
    public final GetIdRequest identityPoolId(String identityPoolId) {
        this.identityPoolId = identityPoolId;
        return this;
    }


    /**
     * @return A set of optional name-value pairs that map provider names to provider tokens.
     */
    public final Map<String, String> getLogins() {
        return logins;
    }

    /**
     * @param logins A set of optional name-value pairs that map provider names to provider tokens.
     */
    public final GetIdRequest logins(Map<String, String> logins) {
        // No copy is made; the request shares the caller's map instance.
        this.logins = logins;
        return this;
    }

    /**
     * Returns a string representation of this object.
     *
     * @return A string representation of this object.
     * @see Object#toString()
     */
    @Override
    public String toString() {
        // Only non-null fields are written; with every field null the result is just the two
        // braces.
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (getAccountId() != null) {
            Object[] objArr = new Object[1];
            // The offset is 127 plus the maximum drawing cache size shifted right 24 bits; the
            // byte array, the offset and the result slot are all decode reads from the byte path.
            decode(new byte[]{-127}, null, null, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127, objArr);
            // intern returns the pooled canonical instance of the decoded suffix.
            sb.append(new StringBuilder("AccountId: ").append(getAccountId()).append(((String) objArr[0]).intern()).toString());
        }
        if (getIdentityPoolId() != null) {
            Object[] objArr = new Object[1];
            // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so the offset
            // here is 126 - (-1) = 127.
            decode(new byte[]{-127}, null, null, 126 - TextUtils.lastIndexOf("", '0'), objArr);
            sb.append(new StringBuilder("IdentityPoolId: ").append(getIdentityPoolId()).append(((String) objArr[0]).intern()).toString());
        }
        if (getLogins() != null) {
            // The logins entry gets no suffix and is followed directly by the closing brace.
            sb.append("Logins: " + getLogins());
        }
        sb.append("}");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Folds the three field hashes with multiplier 31, using 0 for null; with all fields null
        // the result is 31*(31*(31*1+0)+0)+0 = 29791.
        final int prime = 31;
        int hashCode = 1;
        hashCode = prime * hashCode + ((getAccountId() == null) ? 0 : getAccountId().hashCode());
        hashCode = prime * hashCode + ((getIdentityPoolId() == null) ? 0 : getIdentityPoolId().hashCode());
        hashCode = prime * hashCode + ((getLogins() == null) ? 0 : getLogins().hashCode());
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;

        // instanceof also accepts subclasses; a null argument was already rejected above.
        if (obj instanceof GetIdRequest == false)
            return false;
        GetIdRequest other = (GetIdRequest) obj;

        // The XOR is true when exactly one side is null, which makes the objects unequal; the
        // following check runs equals only once both sides are known to be non-null.
        if (other.getAccountId() == null ^ this.getAccountId() == null)
            return false;
        if (other.getAccountId() != null
                && other.getAccountId().equals(this.getAccountId()) == false)
            return false;
        if (other.getIdentityPoolId() == null
                ^ this.getIdentityPoolId() == null)
            return false;
        if (other.getIdentityPoolId() != null
                && other.getIdentityPoolId().equals(this.getIdentityPoolId()) == false)
            return false;
        if (other.getLogins() == null ^ this.getLogins() == null)
            return false;
        if (other.getLogins() != null
                && other.getLogins().equals(this.getLogins()) == false)
            return false;
        return true;
    }

    /**
     * These two counters are static and shared by all instances; every pass through decode
     * rewrites them, and their parity picks the branches taken.
     */
    private static int cipherRound = 0;
    private static int cipherRoundNext = 1;
    private static final int keyOffset = 5;
    /**
     * Key table; decode maps each entry through a reflectively resolved int-to-char method before
     * using it.
     */
    private static char[] keyChars = new char[]{(char) 17024};
    /**
     * Passed through a reflectively resolved int-to-int method to produce the seedValue combined
     * with each output character.
     */
    private static int keySeed = 1081295572;
    private static boolean useCharInput = true;
    /**
     * Checked before useCharInput, so the byte path wins when both flags are true.
     */
    private static boolean useByteInput = true;

    /**
     * Decodes an obfuscated string from the byte, char or int input into result[0].
     */
    private static void decode(byte[] byteData, int[] intData, char[] charData, int offset, Object[] result) {
        char[] chars;
        try {
            // The loops keep their length and cursor in this object, which is also passed to the
            // reflectively invoked step method.
            CipherState state = new CipherState();
            char[] decodedKeyChars = keyChars;
            // Builds a translated copy of the key table, leaving the static keyChars array itself
            // unchanged.
            if (decodedKeyChars != null) {
                int charLen = decodedKeyChars.length;
                chars = new char[charLen];
                for (int i = 0; i < charLen; ++i) {
                    char keyChar = decodedKeyChars[i];
                    char charValue;
                    try {
                        Object[] args = {(int) keyChar};
                        // Tries the cache by id first; only on a null result is the method
                        // resolved from arguments derived from platform values.
                        Object method = MethodCache.cached(1327014307);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // The sign of the zoom timeout (-1, 0 or 1) plus 4 becomes the first
                            // resolve argument.
                            int sizeArg = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                            // indexOf on an empty string returns -1, so this char argument is 0.
                            char charArg = (char) (TextUtils.indexOf("", '0', 0) + 1);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = MethodCache.resolve(sizeArg, charArg,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 24,
                                    1681170307, false, "", new Class[]{int.class});
                        }
                        // Method.invoke wraps exceptions from the target in an
                        // InvocationTargetException; the catch below rethrows the underlying cause
                        // instead.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    chars[i] = charValue;
                }
                // From here on the translated key table is used for every lookup.
                decodedKeyChars = chars;
            }
            int globalKeySeed = keySeed;
            int seedValue;
            try {
                Object[] args = {globalKeySeed};
                Object method = MethodCache.cached(-190241323);
                // Same cached-or-resolve pattern as above, applied to the seed.
                seedValue = (Integer) ((Method) (method == null
                        ? MethodCache.resolve(TextUtils.lastIndexOf("", '0') + 6,
                        (char) (55453 - (KeyEvent.getMaxKeyCode() >> 16)),
                        67 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -544924683, false, "",
                        new Class[]{int.class}) : method)).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // useByteInput is private and starts true, and decode itself never clears it.
            if (useByteInput) {
                // Example: with cipherRoundNext at its initial 1, round is 58, cipherRound becomes
                // 58, the round is even, and the cursor starts at 0.
                int round = cipherRoundNext + 57;
                cipherRound = round % 128;
                if (round % 2 != 0) {
                    state.length = byteData.length;
                    chars = new char[state.length];
                    state.index = 1;
                } else {
                    state.length = byteData.length;
                    chars = new char[state.length];
                    state.index = 0;
                }
                // The loop body never changes state.index itself; it moves forward only through
                // the step method invoked with state.
                while (state.index < state.length) {
                    int step = cipherRound + 49;
                    cipherRoundNext = step % 128;
                    if (step % 2 == 0) {
                        chars[state.index] = (char) (decodedKeyChars[byteData[state.length / state.index] / offset] * seedValue);
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.cached(1961139130);
                            if (method == null) {
                                int sizeArg = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char charArg = (char) (57651
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                int indexArg = 275 - Color.green(0);
                                // keyOffset is 5, so nameCode is 0 and decodeString is called with
                                // all three arguments zero.
                                byte nameCode = (byte) (keyOffset - 5);
                                method = MethodCache.resolve(sizeArg, charArg, indexArg, 1606985114, false,
                                        decodeString(nameCode, nameCode, nameCode), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    } else {
                        // Continuing the example, step is 58 + 49 = 107, which is odd, so this
                        // branch reads byteData from the end (position length - 1 - index), adds
                        // offset, uses the sum as an index into the key table and subtracts
                        // seedValue.
                        chars[state.index] = (char) (decodedKeyChars[byteData[(state.length - 1) - state.index] + offset] - seedValue);
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.cached(1961139130);
                            if (method == null) {
                                int sizeArg = 5 - Drawable.resolveOpacity(0, 0);
                                char charArg = (char) (57650 - TextUtils.lastIndexOf("", '0', 0));
                                int indexArg = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 275;
                                byte nameCode = (byte) (keyOffset - 5);
                                method = MethodCache.resolve(sizeArg, charArg, indexArg, 1606985114, false,
                                        decodeString(nameCode, nameCode, nameCode), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                }
                // The finished characters go into result[0]; the caller casts that slot to String.
                result[0] = new String(chars);
                return;
            }
            // Reached only when useByteInput is false; the same cursor scheme is used, over
            // charData.
            if (useCharInput) {
                int round = cipherRoundNext + 75;
                cipherRound = round % 128;
                if (round % 2 != 0) {
                    state.length = charData.length;
                    chars = new char[state.length];
                    state.index = 1;
                } else {
                    state.length = charData.length;
                    chars = new char[state.length];
                    state.index = 0;
                }
                while (state.index < state.length) {
                    int step = cipherRound + 53;
                    cipherRoundNext = step % 128;
                    // Reads charData in reverse, subtracts offset to index the key table and
                    // subtracts seedValue; unlike the byte path, this loop has no parity branch.
                    chars[state.index] = (char) (decodedKeyChars[charData[(state.length - 1) - state.index] - offset] - seedValue);
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.cached(1961139130);
                        if (method == null) {
                            int sizeArg = 5 - TextUtils.getTrimmedLength("");
                            char charArg = (char) (57651 - ExpandableListView.getPackedPositionType(0L));
                            int indexArg = 275 - Color.blue(0);
                            byte nameCode = (byte) (keyOffset - 5);
                            method = MethodCache.resolve(sizeArg, charArg, indexArg, 1606985114, false,
                                    decodeString(nameCode, nameCode, nameCode), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                result[0] = new String(chars);
                return;
            }
            // Int path, used when both flags are false; here the cursor is advanced inside the
            // loop rather than by the step method.
            state.length = intData.length;
            chars = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                int step = cipherRound + 7;
                cipherRoundNext = step % 128;
                int nextIndex;
                if (step % 2 == 0) {
                    chars[state.index] = (char) (decodedKeyChars[intData[state.length % 0
                            * state.index] << offset] + seedValue);
                    nextIndex = state.index;
                } else {
                    // The odd step mirrors the char path: reverse read, offset subtracted, seed
                    // subtracted, then the cursor moves by one.
                    chars[state.index] = (char) (decodedKeyChars[intData[(state.length - 1)
                            - state.index] - offset] - seedValue);
                    nextIndex = state.index + 1;
                }
                state.index = nextIndex;
            }
            result[0] = new String(chars);
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves decode unchanged through sneakyThrow without
            // being declared.
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds a string of i * 3 + 1 bytes: it starts from code * 3 + 112 and adds successive
     * keyBytes entries to form each following byte.
     */
    private static String decodeString(int i, short code, byte offset) {
        byte[] keyBytes = encodedBytes;
        // With i equal to 0 the length is 1, so the loop writes one byte and stops before any
        // keyBytes read.
        int resultLen = i * 3 + 1;
        byte[] resultBytes = new byte[resultLen];
        int currentIndex = 0;
        int currentCode = (code * 3) + 112;
        // keyIndex is incremented before each read, so when offset is 0 the first entry read is
        // index 4.
        int keyIndex = 3 - (offset * 3);

        // The null branch also adds the result length to the starting code before the same loop.
        if (keyBytes == null) {
            currentCode += resultLen;
            while (true) {
                resultBytes[currentIndex++] = (byte) currentCode;
                keyIndex += 1;
                if (currentIndex == resultLen) break;
                currentCode += keyBytes[keyIndex];
            }
            // The deprecated String(byte[], int hibyte) constructor with hibyte 0 maps each byte
            // to a char from 0 to 255.
            return new String(resultBytes, 0);
        }

        while (true) {
            resultBytes[currentIndex++] = (byte) currentCode;
            keyIndex += 1;
            if (currentIndex == resultLen) break;
            currentCode += keyBytes[keyIndex];
        }

        return new String(resultBytes, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as is while the
        // compiler treats it as unchecked.
        throw (T) thrown;
    }
}
