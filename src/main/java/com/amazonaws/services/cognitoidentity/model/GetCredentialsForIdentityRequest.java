/*
 * Holds the three inputs of a Cognito Identity credentials request: an identity id, a map of login
 * provider to token, and an optional custom role ARN. Each is kept behind a chaining setter and a
 * getter, and toString, hashCode and equals are built on those getters. Every accessor also
 * advances two static counters shared by all instances, each kept in 0..127 by modulo 128; the
 * stored field values are written and returned as given. toString appends a suffix to two of its
 * entries, produced at run time by decodeString. decodeString maps a key table through
 * reflectively resolved static methods, reverses a pairwise substitution and applies an XOR.
 * buildName supplies names for those lookups, and rethrowUnchecked lets checked failures leave
 * without being declared.
 */
package com.amazonaws.services.cognitoidentity.model;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.AmazonWebServiceRequest;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Map;

import app.network.DecodeState;
import x.MethodResolver;

public class GetCredentialsForIdentityRequest extends AmazonWebServiceRequest implements Serializable {
    /**
     * Shared by every instance and changed by each accessor as well as by equals, hashCode and
     * toString. Each update takes a sum modulo 128, so the counters stay in 0..127.
     */
    private static int connectedCounter = 1;
    private static int writeCounter = 0;
    /**
     * Read and written only inside decodeString, where decodeCounter is tested to choose how an
     * odd-length input places its last char.
     */
    private static int decodeCounter = 0;
    private static int decodeCounterNext = 1;
    /**
     * Key table for decodeString. Each entry is passed through a resolved static method before
     * use, and the mapped array is indexed row-major with width columns per row.
     */
    private static char[] keyChars = {
            '\uadda',
    };
    /**
     * Mapped through the same cached method as the key table to produce width, the row length used
     * for every table index in decodeString.
     */
    private static char keyChar = '\u986d';

    /**
     * Source for buildName. After the first output byte, each name byte is the running value minus
     * the next byte read from this table.
     */
    private static final byte[] encodedBytes = {
    };

    private static final int encodedMask = 60;


    /**
     * Null means unset. hashCode counts null as 0, and equals treats null as matching only null.
     */
    private String identityId;




    /**
     * The setter stores the caller's map reference and the getter returns it directly, so changes
     * the caller makes later are visible through this request.
     */
    private Map<String, String> logins;




    /**
     * Optional. When it is null, toString leaves out its entry and hashCode uses 0 for it.
     */
    private String customRoleArn;




    /**
     * Returns the stored id. The surrounding arithmetic only advances the counters: with
     * connectedCounter at 1, writeCounter becomes 64 and connectedCounter becomes (64 + 99) % 128
     * = 35.
     */
    public final String getIdentityId() {
        int Plot = 2 % 2;
        int step = connectedCounter + 63;
        int next = writeCounter = step % 128;
        int parity = step % 2;
        String str = this.identityId;
        int step2 = next + 99;
        connectedCounter = step2 % 128;
        if (step2 % 2 == 0) {
            int i = 99 / 0;
        }
        return str;
    }

    /**
     * Stores the id and returns this so that calls can be chained. Both writeCounter updates start
     * from the connectedCounter value read on entry, so the second result replaces the first.
     */
    public final GetCredentialsForIdentityRequest setIdentityId(String identityId) {
        int Plot = 2 % 2;
        int counter = connectedCounter;
        int step = counter + 61;
        writeCounter = step % 128;
        int parity = step % 2;
        this.identityId = identityId;
        int step2 = counter + 25;
        writeCounter = step2 % 128;
        if (step2 % 2 != 0) {
            throw null;
        }
        return this;
    }

    /**
     * Returns the stored map itself. Both connectedCounter updates start from the writeCounter
     * value read on entry, so the later value (w + 109) % 128 is the one that remains.
     */
    public final Map<String, String> getLogins() {
        int Plot = 2 % 2;
        int counter = writeCounter;
        int step = counter + 1;
        connectedCounter = step % 128;
        int parity = step % 2;
        Map<String, String> map = this.logins;
        int step2 = counter + 109;
        connectedCounter = step2 % 128;
        if (step2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return map;
    }

    /**
     * Stores the map reference and returns this. Here the second update chains from the first:
     * with writeCounter w = 0, connectedCounter becomes 51 and then writeCounter becomes (51 + 83)
     * % 128 = 6.
     */
    public final GetCredentialsForIdentityRequest setLogins(Map<String, String> logins) {
        int Plot = 2 % 2;
        int step = writeCounter + 51;
        int next = connectedCounter = step % 128;
        int parity = step % 2;
        this.logins = logins;
        int step2 = next + 83;
        writeCounter = step2 % 128;
        int parity2 = step2 % 2;
        return this;
    }

    /**
     * Returns the stored ARN. The local next carries the counter forward, so connectedCounter ends
     * as (((c + 45) % 128) + 33) % 128; for c = 1 that is (46 + 33) % 128 = 79.
     */
    public final String getCustomRoleArn() {
        int Plot = 2 % 2;
        int step = connectedCounter + 45;
        int next = step % 128;
        writeCounter = next;
        String str;
        if (step % 2 != 0) {
            str = this.customRoleArn;
            int i = 45 / 0;
        } else {
            str = this.customRoleArn;
        }
        next += 33;
        connectedCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return str;
    }

    /**
     * Stores the ARN and returns this. Both writeCounter updates come from the connectedCounter
     * value read on entry, so only (c + 121) % 128 remains.
     */
    public final GetCredentialsForIdentityRequest setCustomRoleArn(String customRoleArn) {
        int Plot = 2 % 2;
        int counter = connectedCounter;
        int step = counter + 107;
        writeCounter = step % 128;
        int parity = step % 2;
        this.customRoleArn = customRoleArn;
        int step2 = counter + 121;
        writeCounter = step2 % 128;
        if (step2 % 2 != 0) {
            int r0 = 85 / 0;
        }
        return this;
    }

    /**
     * Wraps the non-null fields in braces in a fixed order: identity id, logins, then custom role
     * ARN. The first two entries each get a suffix from decodeString, whose shift and length
     * arguments are built from platform calls rather than written as constants.
     */
    @Override
    public String toString() {
        int Plot = 2 % 2;
        StringBuilder b = new StringBuilder("{");
        if (getIdentityId() != null) {
            StringBuilder b2 = new StringBuilder("IdentityId: ").append(getIdentityId());
            // The shift, the single encoded char, the length and a one-slot result array go to
            // decodeString. The decoded text is read back from result[0] after the call returns.
            byte shift = (byte) (KeyEvent.normalizeMetaState(0) + 75);
            char[] encoded = {'\u3601'};
            int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1;
            Object[] result = new Object[1];
            decodeString(shift, encoded, length, result);
            // intern() makes every call share one String instance for this suffix instead of
            // keeping a new copy each time.
            b.append(b2.append(((String) result[0]).intern()).toString());
            int step = connectedCounter + 11;
            writeCounter = step % 128;
            int parity = step % 2;
        }
        if (getLogins() != null) {
            StringBuilder b3 = new StringBuilder("Logins: ").append(getLogins());
            // The shift here is built from AndroidCharacter.getMirror and the length from the
            // jump-tap timeout shifted right by sixteen. The same encoded char is used as for the
            // identity entry.
            byte shift = (byte) (123 - AndroidCharacter.getMirror('0'));
            char[] encoded = {'\u3601'};
            int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1;
            Object[] result = new Object[1];
            decodeString(shift, encoded, length, result);
            b.append(b3.append(((String) result[0]).intern()).toString());
            int step = writeCounter + 9;
            connectedCounter = step % 128;
            int parity = step % 2;
        }
        // The role ARN entry gets no decoded suffix, so it is the last text before the closing
        // brace.
        if (getCustomRoleArn() != null) {
            b.append(new StringBuilder("CustomRoleArn: ").append(getCustomRoleArn()).toString());
        }
        return b.append("}").toString();
    }

    /**
     * Combines the three field hashes with multiplier 31, using 0 for any null field, so requests
     * that equals accepts give equal hashes. With every field null the result is 31 * 31 * 31 =
     * 29791.
     */
    @Override
    public int hashCode() {
        int Plot = 2 % 2;
        String id = getIdentityId();
        int noHash = 0;
        int identityHash;
        if (id == null) {
            int step = connectedCounter + 9;
            writeCounter = step % 128;
            if (step % 2 != 0) {
                int i = 3 / 3;
            }
            identityHash = 0;
        } else {
            identityHash = getIdentityId().hashCode();
            int step = writeCounter + 117;
            connectedCounter = step % 128;
            int parity = step % 2;
        }
        int loginsHash;
        if (getLogins() == null) {
            int step = writeCounter + 33;
            connectedCounter = step % 128;
            int parity = step % 2;
            loginsHash = 0;
        } else {
            loginsHash = getLogins().hashCode();
        }
        int roleHash = getCustomRoleArn() != null ? getCustomRoleArn().hashCode() : noHash;
        // Adding 31 stands in for a starting value of 1 multiplied by 31, so the return equals 31
        // * (31 * (31 + h1) + h2) + h3. For h1 = 1 and h2 = h3 = 0 that is 31 * 31 * 32 = 30752.
        identityHash += 31;
        return (identityHash * 31 + loginsHash) * 31 + roleHash;
    }

    /**
     * Compares the fields one by one. For each field, an XOR of the two null tests returns false
     * when exactly one side is null, then equals runs on the other object's value when it is
     * non-null. The instanceof test also accepts subclasses.
     */
    @Override
    public boolean equals(Object obj) {
        int Plot = 2 % 2;
        if (this == obj) {
            int step = connectedCounter + 41;
            writeCounter = step % 128;
            int parity = step % 2;
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof GetCredentialsForIdentityRequest)) {
            return false;
        }
        GetCredentialsForIdentityRequest other = (GetCredentialsForIdentityRequest) obj;
        // The XOR is true only when one id is null and the other is not. After this check both are
        // null or both are set, so the next line only tests the other object's id for null.
        if ((other.getIdentityId() == null) ^ (getIdentityId() == null)) {
            return false;
        }
        if (other.getIdentityId() != null && !other.getIdentityId().equals(getIdentityId())) {
            return false;
        }
        boolean otherLoginsNull;
        if (other.getLogins() == null) {
            int step = writeCounter + 45;
            connectedCounter = step % 128;
            int parity = step % 2;
            otherLoginsNull = true;
        } else {
            int step = writeCounter + 39;
            connectedCounter = step % 128;
            int parity = step % 2;
            otherLoginsNull = false;
        }
        if (otherLoginsNull ^ (getLogins() == null)) {
            int step = connectedCounter + 69;
            writeCounter = step % 128;
            int parity = step % 2;
            return false;
        }
        // Map equality compares entries, so two maps holding the same provider and token pairs
        // match even if the map classes differ.
        if (other.getLogins() != null && !other.getLogins().equals(getLogins())) {
            return false;
        }
        boolean otherRoleNull;
        if (other.getCustomRoleArn() == null) {
            int step = connectedCounter + 13;
            writeCounter = step % 128;
            int parity = step % 2;
            otherRoleNull = true;
        } else {
            int step = writeCounter + 39;
            connectedCounter = step % 128;
            int parity = step % 2;
            otherRoleNull = false;
        }
        boolean roleNull;
        if (getCustomRoleArn() == null) {
            int step = writeCounter + 53;
            connectedCounter = step % 128;
            int parity = step % 2;
            roleNull = true;
        } else {
            roleNull = false;
        }
        if (roleNull ^ otherRoleNull) {
            return false;
        }
        // Reached only when both role ARNs are null or both are set. Two nulls return true;
        // otherwise String equality decides.
        return other.getCustomRoleArn() == null || other.getCustomRoleArn().equals(getCustomRoleArn());
    }

    // Decodes an encoded char sequence pairwise against the key table and stores the text in result[0].
    private static void decodeString(byte shift, char[] encoded, int length, Object[] result) {
        // Any throwable from the steps below ends in the outer catch and leaves through
        // rethrowUnchecked, so callers receive it unchecked and result[0] stays unset.
        try {
            int Plot = 2 % 2;
            // The state object carries the pair position, the two encoded chars and their row and
            // column fields, and it is passed to the reflectively invoked helpers. This method
            // does not assign those row and column fields before comparing them.
            DecodeState state = new DecodeState();
            char[] table = keyChars;
            Throwable failure;
            // The labelled block lets a failure in either mapping step jump past the decoding to
            // the code after the block, which rethrows the saved throwable or its cause.
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] resolved = new char[tableLength];
                    // Each key char is replaced by the result of the static method cached under
                    // one id, giving a new array of the same length. keyChars itself is left
                    // unchanged.
                    for (int index = 0; index < tableLength; index++) {
                        char c = table[index];
                        char mapped;
                        try {
                            Object[] args = {(int) c};
                            // A cached method is reused when present. Otherwise it is resolved
                            // from a name length, a key char, an offset, an id and a name built by
                            // buildName, with one int parameter.
                            Object method = MethodResolver.getCached(525159751);
                            if (method == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int nameLength = (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 5;
                                char nameKey = (char) (4582 - (ViewConfiguration.getScrollBarSize() >> 8));
                                int nameOffset = 188 - View.resolveSizeAndState(0, 0, 0);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodResolver.resolve(nameLength, nameKey, nameOffset, 878801767, false,
                                        buildName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                            }
                            // The method is invoked as a static method with the char widened to
                            // int, and its boxed Character result is unboxed into the table slot.
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        resolved[index] = mapped;
                    }
                    // From here on, table refers to the mapped copy, so every later index reads
                    // mapped chars.
                    table = resolved;
                }
                // The same cached id maps keyChar to width, the number of columns in each row of
                // the table.
                char keyValue = keyChar;
                char width;
                try {
                    Object[] args = {(int) keyValue};
                    Object method = MethodResolver.getCached(525159751);
                    if (method == null) {
                        long packed = ExpandableListView.getPackedPositionForGroup(0);
                        int nameLength = 5 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
                        char nameKey = (char) (4582 - Color.blue(0));
                        int nameOffset = 187 - TextUtils.lastIndexOf("", '0');
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodResolver.resolve(nameLength, nameKey, nameOffset, 878801767, false,
                                buildName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // out has one slot per encoded char. In the odd-length branch that uses length -
                // 1, the last char is the encoded char minus shift, and pairLength covers the even
                // prefix that is decoded in pairs.
                char[] out = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    int step = decodeCounter + 73;
                    decodeCounterNext = step % 128;
                    if (step % 2 == 0) {
                        pairLength = length + 21;
                        out[pairLength] = (char) (encoded[pairLength] + shift);
                    } else {
                        pairLength = length - 1;
                        out[pairLength] = (char) (encoded[pairLength] - shift);
                    }
                } else {
                    pairLength = length;
                }
                // Pairs are decoded two chars at a time. When pairLength is 0 or 1 the loop is
                // skipped and only the final XOR applies.
                if (pairLength > 1) {
                    int step = decodeCounter + 103;
                    decodeCounterNext = step % 128;
                    int parity = step % 2;
                    state.position = 0;
                    int step2 = decodeCounterNext + 85;
                    decodeCounter = step2 % 128;
                    int parity2 = step2 % 2;
                    while (state.position < pairLength) {
                        state.firstChar = encoded[state.position];
                        state.secondChar = encoded[state.position + 1];
                        // A pair of equal chars is not looked up in the table: each char is
                        // lowered by shift, so two chars of c give c - shift twice.
                        if (state.firstChar == state.secondChar) {
                            out[state.position] = (char) (state.firstChar - shift);
                            out[state.position + 1] = (char) (state.secondChar - shift);
                        } else {
                            int computedColumn;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                // The helper cached under this id receives state and width and
                                // returns a column. When that column equals state.secondColumn, a
                                // second helper supplies the first char's table index.
                                Object method = MethodResolver.getCached(1839242099);
                                if (method == null) {
                                    method = MethodResolver.resolve(TextUtils.lastIndexOf("", '0') + 6,
                                            (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 16697),
                                            Color.rgb(0, 0, 0) + 16777261, 1183622483, false, "",
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                computedColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Reflective invocation wraps the helper's own exception, so the
                                // cause is rethrown when present to surface the original error
                                // instead of the wrapper.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (computedColumn == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodResolver.getCached(-318000378);
                                    if (method == null) {
                                        method = MethodResolver.resolve((android.os.Process.myTid() >> 22) + 5,
                                                (char) (MotionEvent.axisFromString("") + 1),
                                                AndroidCharacter.getMirror('0') - 18, -970486490, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // The index is row-major, row * width + column: with width 5, row
                                // 2 and column 3 it is 13.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                out[state.position] = table[firstIndex];
                                out[state.position + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int step3 = decodeCounter + 119;
                                decodeCounterNext = step3 % 128;
                                int parity3 = step3 % 2;
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                out[state.position] = table[firstIndex];
                                out[state.position + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                out[state.position] = table[firstIndex];
                                out[state.position + 1] = table[secondIndex];
                            }
                        }
                        state.position += 2;
                    }
                }
                // A fixed XOR mask is applied to every output char, including the odd last char
                // and chars from equal pairs, because this loop runs over the full length.
                for (int index = 0; index < length; index++) {
                    out[index] ^= 0x359a;
                }
                // The text is handed back through the one-slot array, since the method itself
                // returns nothing.
                result[0] = new String(out);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a method name from the encoded byte table for reflective lookup.
    private static String buildName(int offset, byte step, short count) {
        // Produces count * 3 + 1 bytes. The first byte is 102 - offset * 3, and each later byte
        // subtracts the next source byte from the running value, with the first read at index 4 -
        // step * 4. With all-zero arguments the name is one byte long and no source byte is read.
        byte[] source = encodedBytes;
        int value = 102 - offset * 3;
        int nameLength = count * 3 + 1;
        int index = 3 - step * 4;
        byte[] name = new byte[nameLength];
        int position;
        if (source == null) {
            value += -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            name[position] = (byte) value;
            if (nextPosition == nameLength) {
                // The String(byte[], int) constructor uses its int as the high byte of every char,
                // so with 0 each byte becomes one char in 0..255.
                return new String(name, 0);
            }
            index++;
            value += -source[index];
            position = nextPosition;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrowUnchecked(...), making the
        // calling code read as ending in a throw.
        throw (T) thrown;
    }
}
