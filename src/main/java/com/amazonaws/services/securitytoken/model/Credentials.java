/*
 * Holds a set of temporary credentials (access key ID, secret access key, session token and
 * expiration date) and builds toString, hashCode and equals from them. The getters, equals,
 * hashCode and toString all read and rewrite the shared static counters flowCounterA and
 * flowCounterB, so their values depend on the order and number of calls. toString labels each
 * non-null value and appends a suffix that decrypt produces. decrypt maps characters through
 * methods that MethodResolver supplies, then applies a grid pair substitution and a final XOR, and
 * decodeName builds the name strings those lookups receive.
 */
package com.amazonaws.services.securitytoken.model;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Date;

import x.CharPairState;
import x.MethodResolver;

/**
 * <p>
 * AWS credentials for API authentication.
 * </p>
 */
public class Credentials implements Serializable {

    /**
     * Byte source that decodeName indexes; every call in this class passes a count of 0, so
     * decodeName never reads an element of it.
     */
    private static final byte[] NAME_DATA = {};
    /**
     * Seed that is masked to derive the nameBase bytes in decrypt: 55 & 0xa gives 2 and 55 & 1
     * gives 1.
     */
    private static final int NAME_SEED;
    /**
     * Step counters that decrypt advances, each update being the other counter plus a constant,
     * reduced mod 128.
     */
    private static int decryptCounterA;
    private static int decryptCounterB;

    /**
     * Control-flow counters; flowCounterA always stays even and flowCounterB odd.
     */
    private static int flowCounterA;
    /**
     * Updated as (other counter + constant) % 128 in the getters, equals, hashCode and toString,
     * so it always stays in 0..127.
     */
    private static int flowCounterB;
    /**
     * Encoded grid for decrypt; each character is mapped through a resolved method before use, and
     * the grid is read by row * width + column.
     */
    private static char[] cipherTable;
    /**
     * Encoded grid width; decrypt maps it the same way as the table characters to get the width it
     * actually uses.
     */
    private static char cipherWidth;

    /**
     * The access key ID that identifies the temporary security credentials.
     */
    private String accessKeyId;

    /**
     * The secret access key that can be used to sign requests.
     */
    private String secretAccessKey;

    /**
     * The token that users must pass to the service API to use the temporary
     * credentials.
     */
    private String sessionToken;

    /**
     * The date on which the current credentials expire.
     */
    private Date expiration;

    static {
        // Sets the counters to fixed starting values; after that, only the arithmetic updates in
        // the methods below change them.
        NAME_SEED = 55;
        decryptCounterA = 0;
        decryptCounterB = 1;
        flowCounterA = 0;
        flowCounterB = 1;
        cipherTable = new char[]{'\u54e3'};
        cipherWidth = '\u6154';
    }

    /**
     * The access key ID that identifies the temporary security credentials.
     * 
     * @return The access key ID that identifies the temporary security
     *         credentials.
     */
    public final String getAccessKeyId() {
        int unused = 2 % 2;
        // Advances the shared counters; the parity of step decides the branch below.
        int step = flowCounterA + 69;
        flowCounterB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return accessKeyId;
    }

    /**
     * The secret access key that can be used to sign requests.
     * 
     * @return The secret access key that can be used to sign requests.
     */
    public final String getSecretAccessKey() {
        int unused = 2 % 2;
        int step = flowCounterB + 57;
        flowCounterA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return secretAccessKey;
    }

    /**
     * Decodes an encoded character pair string and stores the result in out[0].
     */
    private static void decrypt(char[] input, byte offset, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            // Shared scratch object that carries the current pair position, its two characters and
            // their rows and columns; it is passed to and read back from the resolved methods.
            CharPairState state = new CharPairState();
            char[] table = Credentials.cipherTable;
            Throwable error;
            // Any failed reflective call breaks out of this block with error set, which skips
            // straight to the rethrow logic after it.
            decode: {
                // The table is decoded character by character before any input is handled, so even
                // a one-character input pays for these lookups.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        // step's parity picks the branch; the odd branch stores the mapped
                        // character and then restarts index at 0, while the even branch moves to
                        // the next index.
                        int step = decryptCounterB + 87;
                        decryptCounterA = step % 128;
                        if (step % 2 != 0) {
                            char encoded = table[index];
                            char decoded;
                            try {
                                Object[] args = {(int) encoded};
                                // Looks up an already resolved method by key and only falls back
                                // to MethodResolver.resolve when that lookup yields null.
                                Object method = MethodResolver.findCached(721193923);
                                if (method == null) {
                                    // The packed position for child 0 of group 0 has its
                                    // child-type top bit set and is negative, so first = -1 + 6 =
                                    // 5; a zero complex float gives second = 92, and a nonnegative
                                    // thread time gives key = 0.
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int first = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 6;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int second = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 92;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    char key = (char) (1 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1));
                                    byte nameBase = (byte) 0;
                                    byte nameCount = (byte) nameBase;
                                    method = MethodResolver.resolve(first, second, key, 582928713, false,
                                            decodeName(nameBase, nameCount, (byte) nameCount),
                                            new Class[]{int.class});
                                }
                                // Calls the method as static with the encoded character boxed as
                                // an int, and casts the result to Character.
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decodedTable[index] = decoded;
                            index = 0;
                            continue;
                        }
                        char encoded = table[index];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = MethodResolver.findCached(721193923);
                            if (method == null) {
                                // Traced with zero and empty arguments, these give first 5, second
                                // 92 and key 0, the same values as in the other branch.
                                int first = Color.red(0) + 5;
                                int second = TextUtils.getTrimmedLength("") + 92;
                                char key = (char) View.MeasureSpec.getSize(0);
                                byte nameBase = (byte) 0;
                                byte nameCount = (byte) nameBase;
                                method = MethodResolver.resolve(first, second, key, 582928713, false,
                                        decodeName(nameBase, nameCount, (byte) nameCount),
                                        new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        decodedTable[index] = decoded;
                        index++;
                    }
                    table = decodedTable;
                }
                // Maps the width the same way, with the same key; below, tableWidth is used both
                // as the row stride and as the column modulus.
                char width = Credentials.cipherWidth;
                char tableWidth;
                try {
                    Object[] args = {(int) width};
                    Object method = MethodResolver.findCached(721193923);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        // PointF.length(0, 0) is 0, so first = 5; lastIndexOf on an empty string
                        // returns -1, giving second = 92 and key = 0.
                        int first = 5 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        int second = 91 - TextUtils.lastIndexOf("", '0', 0);
                        char key = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                        byte nameBase = (byte) 0;
                        byte nameCount = (byte) nameBase;
                        method = MethodResolver.resolve(first, second, key, 582928713, false,
                                decodeName(nameBase, nameCount, (byte) nameCount), new Class[]{int.class});
                    }
                    tableWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                char[] result = new char[length];
                int pairLength;
                // An odd length leaves one unpaired last character, which only gets the offset
                // subtraction. For length 5, pairLength is 4, result[4] = input[4] - offset, and
                // the pairs (0,1) and (2,3) go through the grid.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    result[pairLength] = (char) (input[pairLength] - offset);
                } else {
                    pairLength = length;
                }
                // A length of 0 or 1 skips pair handling entirely; only the offset step (for an
                // odd length) and the XOR below apply.
                if (pairLength > 1) {
                    int step = decryptCounterA + 89;
                    decryptCounterB = step % 128;
                    int parity = step % 2;
                    state.position = 0;
                    while (state.position < pairLength) {
                        state.firstChar = input[state.position];
                        // Reading position + 1 stays in bounds because pairLength is even.
                        state.secondChar = input[state.position + 1];
                        // A pair of equal characters bypasses the grid; each character is only
                        // shifted down by offset.
                        if (state.firstChar == state.secondChar) {
                            result[state.position] = (char) (state.firstChar - offset);
                            result[state.position + 1] = (char) (state.secondChar - offset);
                        } else {
                            int column;
                            try {
                                // Packs the state and width into the parameter order declared in
                                // the resolve call below: Object, Object, int, repeated.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) tableWidth;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) tableWidth;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) tableWidth;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) tableWidth;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodResolver.findCached(-718513049);
                                if (method == null) {
                                    // Packed position 0 is 0, so first = 5; the jump tap timeout
                                    // is far below 65536, so shifting it by 16 gives 0 and second
                                    // = 196; indexOf("", "", 0) is 0, so key = 0.
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int first = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 5;
                                    int second = (ViewConfiguration.getJumpTapTimeout() >> 16) + 196;
                                    char key = (char) TextUtils.indexOf("", "", 0);
                                    // nameBase is 2 and nameCount is 0, so decodeName returns a
                                    // one-byte name.
                                    byte nameBase = (byte) (NAME_SEED & 0xa);
                                    byte nameCount = (byte) (nameBase - 2);
                                    method = MethodResolver.resolve(first, second, key, -579985683, false,
                                            decodeName(nameBase, nameCount, (byte) nameCount),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                // The returned column is compared against state.secondColumn to
                                // choose among the three grid rules.
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            // Same-column rule: the index of the first character comes from a
                            // second resolved method, while the index of the second is computed
                            // directly from state.
                            if (column == state.secondColumn) {
                                int columnStep = decryptCounterA + 57;
                                decryptCounterB = columnStep % 128;
                                int columnParity = columnStep % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) tableWidth;
                                    args[8] = state;
                                    args[7] = (int) tableWidth;
                                    args[6] = (int) tableWidth;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) tableWidth;
                                    args[2] = (int) tableWidth;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodResolver.findCached(-1425238331);
                                    if (method == null) {
                                        // The key repeat timeout and touch slop shift to 0, giving
                                        // first 5 and second 82; any pid below 2^22 shifts to 0,
                                        // leaving key 13451.
                                        int first = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                                        int second = (ViewConfiguration.getWindowTouchSlop() >> 8) + 82;
                                        char key = (char) (13451 - (android.os.Process.myPid() >> 22));
                                        byte nameBase = (byte) (NAME_SEED & 1);
                                        byte nameCount = (byte) (nameBase - 1);
                                        method = MethodResolver.resolve(first, second, key, -1555114929, false,
                                                decodeName(nameBase, nameCount, (byte) nameCount),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                // Row-major index: with width 5, row 2 and column 3 give 2 * 5 + 3
                                // = 13.
                                int secondIndex = state.secondRow * tableWidth
                                        + state.secondColumn;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Adding tableWidth - 1 instead of subtracting 1 keeps the sum
                                // nonnegative before the modulus; with width 5, column 0 becomes
                                // (0 + 4) % 5 = 4.
                                state.firstColumn = (state.firstColumn
                                        + tableWidth - 1) % tableWidth;
                                state.secondColumn = (state.secondColumn + tableWidth - 1)
                                        % tableWidth;
                                int firstIndex = state.firstRow * tableWidth + state.firstColumn;
                                int secondIndex = state.secondRow * tableWidth
                                        + state.secondColumn;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            } else {
                                // Rectangle rule: each character takes its own row and the other
                                // character's column.
                                int firstIndex = state.firstRow * tableWidth + state.secondColumn;
                                int secondIndex = state.secondRow * tableWidth
                                        + state.firstColumn;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            }
                        }
                        state.position += 2;
                    }
                }
                // The XOR covers every position, including the unpaired last character and the
                // equal-character pairs.
                for (int i = 0; i < length; i++) {
                    result[i] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // A reflective invoke failure usually arrives wrapped, so the underlying cause is
            // rethrown when present; otherwise the caught throwable itself is rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Lets any throwable, checked or not, leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * The token that users must pass to the service API to use the temporary
     * credentials.
     * 
     * @return The token that users must pass to the service API to use the
     *         temporary credentials.
     */
    public final String getSessionToken() {
        int unused = 2 % 2;
        // Advances the counters the same way as the other getters, with its own constant.
        int step = flowCounterA + 125;
        flowCounterB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return sessionToken;
    }

    /**
     * The date on which the current credentials expire.
     * 
     * @return The date on which the current credentials expire.
     */
    public final Date getExpiration() {
        int unused = 2 % 2;
        int counter = flowCounterB;
        int step = counter + 63;
        flowCounterA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        Date expiration = this.expiration;
        // Advances the local copy again after the read and stores the result in flowCounterA;
        // parity is computed but not used.
        counter += 111;
        flowCounterA = counter % 128;
        int parity = counter % 2;
        return expiration;
    }

    /**
     * Returns a string representation of this object.
     *
     * @return A string representation of this object.
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        int unused = 2 % 2;
        // Opens with a brace and appends one labeled entry for each non-null value, each followed
        // by its decoded suffix.
        StringBuilder builder = new StringBuilder("{");
        if (getAccessKeyId() != null) {
            StringBuilder entry = new StringBuilder("AccessKeyId: ").append(getAccessKeyId());
            char[] encoded = {'\u35eb'};
            // lastIndexOf on an empty string is -1, so offset = 53 and length = 1; decrypt then
            // skips pair handling and only subtracts the offset and applies the XOR.
            byte offset = (byte) (52 - TextUtils.lastIndexOf("", '0'));
            int length = -TextUtils.lastIndexOf("", '0', 0);
            Object[] decoded = new Object[1];
            // Passes a one-element holder because decrypt writes its string into out[0].
            decrypt(encoded, offset, length, decoded);
            builder.append(entry.append(((String) decoded[0]).intern()).toString());
            int step = flowCounterB + 77;
            flowCounterA = step % 128;
            int parity = step % 2;
        }
        if (getSecretAccessKey() != null) {
            StringBuilder entry = new StringBuilder("SecretAccessKey: ").append(getSecretAccessKey());
            char[] encoded = {'\u35eb'};
            // Both ViewConfiguration values are far below 65536, so their shifts are 0, giving
            // offset 53 and length 1, the same as the first entry.
            byte offset = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 53);
            int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1;
            Object[] decoded = new Object[1];
            decrypt(encoded, offset, length, decoded);
            builder.append(entry.append(((String) decoded[0]).intern()).toString());
        }
        if (getSessionToken() != null) {
            StringBuilder entry = new StringBuilder("SessionToken: ").append(getSessionToken());
            char[] encoded = {'\u35eb'};
            // Packed position 0 is not a child position, so getPackedPositionChild returns -1;
            // that gives offset 53, and length is 1 - 0 = 1.
            byte offset = (byte) (52 - ExpandableListView.getPackedPositionChild(0L));
            int length = 1 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] decoded = new Object[1];
            decrypt(encoded, offset, length, decoded);
            builder.append(entry.append(((String) decoded[0]).intern()).toString());
        }
        if (getExpiration() != null) {
            // The expiration entry uses Date.toString and gets no decoded suffix.
            builder.append(new StringBuilder("Expiration: ").append(getExpiration()).toString());
            int step = flowCounterA + 69;
            flowCounterB = step % 128;
            if (step % 2 == 0) {
                int ignored = 2 / 2;
            }
        }
        return builder.append("}").toString();
    }

    /**
     * Combines the four values with the usual multiply-by-31 scheme, so two objects that are equal
     * field by field hash alike whenever the null branches add 0.
     */
    @Override
    public int hashCode() {
        int unused = 2 % 2;
        final int prime = 31;
        int result = 1;
        if (getAccessKeyId() == null) {
            int next = flowCounterA + 117;
            flowCounterB = next % 128;
            result = prime * result + ((next % 2 == 0) ? 1 : 0);
        } else
            result = prime * result + getAccessKeyId().hashCode();
        if (getSecretAccessKey() == null) {
            int next = flowCounterB + 17;
            flowCounterA = next % 128;
            int parity = next % 2;
            result = prime * result + 0;
        } else
            result = prime * result + getSecretAccessKey().hashCode();
        // A null value contributes 0; otherwise the value's own hashCode is used.
        result = prime * result + ((getSessionToken() == null) ? 0
                : getSessionToken().hashCode());
        result = prime * result + ((getExpiration() == null) ? 0 : getExpiration()
                .hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        int unused = 2 % 2;
        // Keeps the original counter in a local, and the early-exit branches below advance it by
        // different constants.
        int counter = flowCounterB;
        int step = counter + 89;
        int stepValue = step % 128;
        flowCounterA = stepValue;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Returns on identity before any field is compared.
        if (this == obj)
            return true;
        if (obj == null) {
            counter += 45;
            flowCounterA = counter % 128;
            int parity = counter % 2;
            return false;
        }
        // Rejects objects that are not Credentials or a subclass of it.
        if (!(obj instanceof Credentials)) {
            stepValue += 119;
            flowCounterB = stepValue % 128;
            int parity = stepValue % 2;
            return false;
        }
        Credentials other = (Credentials) obj;
        // The XOR is true when exactly one side is null; if both are null, the equals check below
        // is skipped and the field counts as matching.
        if (other.getAccessKeyId() == null ^ this.getAccessKeyId() == null) {
            int next = flowCounterB + 87;
            flowCounterA = next % 128;
            int parity = next % 2;
            return false;
        }
        if (other.getAccessKeyId() != null
                && !other.getAccessKeyId().equals(this.getAccessKeyId()))
            return false;
        if (other.getSecretAccessKey() == null ^ this.getSecretAccessKey() == null)
            return false;
        if (other.getSecretAccessKey() != null
                && !other.getSecretAccessKey().equals(
                        this.getSecretAccessKey())) {
            int next = flowCounterA + 13;
            flowCounterB = next % 128;
            int parity = next % 2;
            return false;
        }
        // Null tests are captured into flags first so the counters can be updated on the null path
        // before the flags are compared.
        boolean otherTokenNull = other.getSessionToken() == null;
        boolean tokenNull;
        if (this.getSessionToken() == null) {
            int next = flowCounterB + 63;
            flowCounterA = next % 128;
            int parity = next % 2;
            tokenNull = true;
        } else {
            tokenNull = false;
        }
        if (otherTokenNull ^ tokenNull) {
            int next = flowCounterB + 19;
            flowCounterA = next % 128;
            return next % 2 != 0;
        }
        if (other.getSessionToken() != null
                && !other.getSessionToken().equals(this.getSessionToken()))
            return false;
        // Same two-flag pattern for the expiration, with separate counter steps for each side's
        // null case.
        boolean otherExpirationNull;
        if (other.getExpiration() == null) {
            int next = flowCounterA + 93;
            flowCounterB = next % 128;
            int parity = next % 2;
            otherExpirationNull = true;
        } else {
            otherExpirationNull = false;
        }
        boolean expirationNull;
        if (this.getExpiration() == null) {
            int next = flowCounterA + 75;
            flowCounterB = next % 128;
            int parity = next % 2;
            expirationNull = true;
        } else {
            expirationNull = false;
        }
        if (otherExpirationNull ^ expirationNull)
            return false;
        if (other.getExpiration() != null
                && !other.getExpiration().equals(this.getExpiration())) {
            int next = flowCounterA + 35;
            flowCounterB = next % 128;
            return next % 2 == 0;
        }
        return true;
    }

    /**
     * Builds the name string passed to MethodResolver.resolve.
     */
    private static String decodeName(byte base, short count, short start) {
        // For the count of 0 that every caller passes, the output array has one byte and lastIndex
        // is 0, so the loop writes value once and returns; position is then unused.
        int position = 3 - start * 3;
        int scaledCount = count * 4;
        // The single output byte is 115 minus base, so bases 0, 1 and 2 give three different
        // one-byte names.
        int value = 115 - base;
        byte[] data = NAME_DATA;
        byte[] output = new byte[1 - scaledCount];
        int lastIndex = 0 - scaledCount;
        int outIndex;
        // NAME_DATA is a non-null array, so the null branch and its value adjustment are not
        // reached.
        if (data == null) {
            value = -value + position;
            outIndex = 0;
        } else {
            outIndex = 0;
        }
        while (true) {
            position++;
            output[outIndex] = (byte) value;
            int nextIndex = outIndex + 1;
            if (outIndex == lastIndex) {
                // The String(byte[], int) constructor makes each character from the given high
                // byte (0 here) and the low eight bits of each byte.
                return new String(output, 0);
            }
            // Walks NAME_DATA forward from position, subtracting each byte from the running value;
            // this runs only for counts other than 0.
            value = -data[position] + value;
            outIndex = nextIndex;
        }
    }

    /**
     * The unchecked cast to T does nothing at run time, so the original throwable propagates
     * unchanged; the RuntimeException return type lets callers write "throw rethrow(...)" so the
     * compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
