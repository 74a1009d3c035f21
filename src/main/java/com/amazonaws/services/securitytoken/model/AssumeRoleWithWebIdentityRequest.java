/*
 * Holds the parameters of a role request made with a web identity token: role ARN, session name,
 * token, provider id, policy ARN list, policy text and duration. Fluent setters store one field
 * and return this, so calls can chain. Private getters read the fields; two of them go through the
 * static seven-argument onTransact dispatcher. toString, hashCode and equals are built on those
 * getters, and toString also gets a separator string from unscramble, which looks up helper
 * methods reflectively through bsk. Most methods also move the shared static counters stateIndex
 * and stateIndexAlt, which every instance and thread shares without locking.
 */
package com.amazonaws.services.securitytoken.model;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.AmazonWebServiceRequest;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.List;

import x.brY;
import x.bsk;
import x.fVI;

public class AssumeRoleWithWebIdentityRequest extends AmazonWebServiceRequest
        implements Serializable {

    /**
     * Byte table that nameFrom reads. Every caller in this class passes offsets of 0, so nameFrom
     * builds a one-byte result and never indexes this array.
     */
    private static final byte[] encodedBytes = {};

    /**
     * Its lowest bit (mask & 1, which is 1) is the scale that unscramble passes to nameFrom when
     * it looks up the char-mapping method.
     */
    private static final int mask = 0b111111;

    /**
     * Counters that each update sets to (some value + constant) % 128, so they stay in 0..127 as
     * long as they start non-negative. stateA and stateB are used only inside unscramble;
     * stateIndex and stateIndexAlt are used by the accessors, toString, hashCode and equals.
     */
    private static int stateB = 0, stateA = 1, stateIndexAlt = 0, stateIndex = 1;
    /**
     * Each char of this table is passed through a reflectively found method to build the lookup
     * table cks that unscramble reads. The array itself is never overwritten.
     */
    private static char[] keyChars = {'\u82bf'};
    /**
     * Passed through the same reflective method to get k, which unscramble uses as the row width
     * and the modulus of its lookup table.
     */
    private static char keyChar = '\ub708';
    
    private String roleArn;
    private String roleSessionName;
    private String webIdentityToken;
    private String providerId;
    /**
     * Kept and returned as given. hashCode and equals use the List's own hashCode and equals, so
     * the order of elements matters when the list's implementation makes it matter.
     */
    private List<Object> policyArns;
    private String policy;
    /**
     * A boxed Integer so that null can mean "not set". toString leaves out a null duration, and
     * equals treats two nulls as equal.
     */
    private Integer durationSeconds;

    /**
     * Leaves every field null. Values are supplied through the fluent setters.
     */
    public AssumeRoleWithWebIdentityRequest() {
    }

    // Opaque arithmetic on the keys picks which field accessor runs.
    public static Object onTransact(Object[] params, int key, int noiseA, int noiseB, int noiseC, int keyComplement, int noiseD) {
        // Every term is 32-bit int arithmetic that wraps on overflow, and the wrapping is part of
        // the result. params[0] must be an AssumeRoleWithWebIdentityRequest, because both targets
        // cast it.
        int notKey = ~key;
        int notNoiseA = ~noiseA;
        int t1 = ~(~keyComplement | notNoiseA) | notKey;
        int t2 = ~(noiseA | keyComplement) | ~(notKey | notNoiseA);
        int t3 = ~(notNoiseA | key | keyComplement);
        // expr is squared once and the square is used twice: inside mix and in the final sum. The
        // noise arguments come from fVI.asBinder() at each call site.
        int expr = key + keyComplement + noiseC + -194346734 * noiseD + 9035316 * noiseB;
        int square = expr * expr;
        int mix = key * 1174986172 + 1294669563 + keyComplement * 1174986598 + t1 * -213 + t2 * 213 + t3 * 213
                + noiseC * 1174986385 + noiseD * -1060063438 + noiseB * 107475828 + square * 168099840;
        // Only whether the whole sum equals 1 matters. Any other value calls policyArnsOf, and
        // exactly 1 calls roleSessionNameOf.
        return -787818500 * key - 443744256 + -1492047866 * keyComplement + 352114683 * t1 + t2 * -352114683
                + -352114683 * t3 + -1139933184 * noiseC + 1190920192 * noiseD + 1456996352 * noiseB
                + -1774911488 * square + mix * mix * 40566784 != 1
                ? policyArnsOf(params) : roleSessionNameOf(params);
    }

    /**
     * Returns roleArn. Along the way it sets stateIndex to (stateIndexAlt + 61) % 128 and then
     * stateIndexAlt to (that + 91) % 128. For example, stateIndexAlt 0 gives stateIndex 61 and
     * then stateIndexAlt 152 % 128 = 24.
     */
    private String getRoleArn() {
        int i = 2 % 2;
        int next = stateIndexAlt + 61;
        int index = stateIndex = next % 128;
        int parity = next % 2;
        String str = this.roleArn;
        int after = index + 91;
        stateIndexAlt = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return str;
    }

    /**
     * Sets roleArn and returns this for chaining. It overloads asInterface(Integer), so a bare
     * null argument would not compile because it is ambiguous; cast it to String to clear the ARN.
     */
    public final AssumeRoleWithWebIdentityRequest asInterface(String roleArn) {
        int i = 2 % 2;
        int next = stateIndexAlt + 33;
        stateIndex = next % 128;
        int parity = next % 2;
        this.roleArn = roleArn;
        if (parity == 0) {
            int crash = 67 / 0;
        }
        return this;
    }

    /**
     * Static accessor reached only through the seven-argument onTransact. It reads roleSessionName
     * from the instance in objArr[0] and moves stateIndexAlt and then stateIndex.
     */
    private static Object roleSessionNameOf(Object[] objArr) {
        AssumeRoleWithWebIdentityRequest assumeRoleWithWebIdentityRequest = (AssumeRoleWithWebIdentityRequest) objArr[0];
        int i = 2 % 2;
        int next = stateIndex + 53;
        int indexAlt = stateIndexAlt = next % 128;
        int parity = next % 2;
        String str = assumeRoleWithWebIdentityRequest.roleSessionName;
        int after = indexAlt + 125;
        stateIndex = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return str;
    }

    /**
     * Sets roleSessionName and returns this so setters can be chained.
     */
    public final AssumeRoleWithWebIdentityRequest read(String roleSessionName) {
        int i = 2 % 2;
        int indexAlt = stateIndexAlt;
        int next = indexAlt + 121;
        stateIndex = next % 128;
        int parity = next % 2;
        this.roleSessionName = roleSessionName;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        indexAlt += 95;
        stateIndex = indexAlt % 128;
        if (indexAlt % 2 == 0) {
            throw null;
        }
        return this;
    }

    /**
     * Wraps this in a one-element array and calls the dispatcher with a key pair that sums to 1.
     * Java evaluates arguments left to right, so the inline fVI.asBinder() for noiseB runs after
     * the three stored calls.
     */
    private String getRoleSessionName() {
        Object[] args = {this};
        int noiseA = fVI.asBinder();
        int noiseC = fVI.asBinder();
        int noiseD = fVI.asBinder();
        return (String) onTransact(args, 1393790290, noiseA, fVI.asBinder(), noiseC, -1393790289, noiseD);
    }

    /**
     * Returns webIdentityToken. Both counter updates start from the same stateIndex, so the second
     * write to stateIndexAlt replaces the first.
     */
    private String getWebIdentityToken() {
        int i = 2 % 2;
        int index = stateIndex;
        int next = index + 91;
        stateIndexAlt = next % 128;
        int parity = next % 2;
        String str = this.webIdentityToken;
        int after = index + 65;
        stateIndexAlt = after % 128;
        if (after % 2 != 0) {
            int crash = 84 / 0;
        }
        return str;
    }

    /**
     * Sets webIdentityToken and returns this. It overloads the static onTransact by argument
     * count, so the two never clash at a call site.
     */
    public final AssumeRoleWithWebIdentityRequest onTransact(String webIdentityToken) {
        int i = 2 % 2;
        int indexAlt = stateIndexAlt;
        int next = indexAlt + 11;
        stateIndex = next % 128;
        int parity = next % 2;
        this.webIdentityToken = webIdentityToken;
        int after = indexAlt + 9;
        stateIndex = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return this;
    }

    /**
     * Returns providerId and sets stateIndex from stateIndexAlt + 29.
     */
    private String getProviderId() {
        int i = 2 % 2;
        int next = stateIndexAlt + 29;
        stateIndex = next % 128;
        int parity = next % 2;
        String str = this.providerId;
        if (parity == 0) {
            int crash = 77 / 0;
        }
        return str;
    }

    /**
     * Static accessor reached only through the seven-argument onTransact. It returns the
     * policyArns list of the instance in objArr[0] as it is.
     */
    private static Object policyArnsOf(Object[] objArr) {
        AssumeRoleWithWebIdentityRequest assumeRoleWithWebIdentityRequest = (AssumeRoleWithWebIdentityRequest) objArr[0];
        int i = 2 % 2;
        int indexAlt = stateIndexAlt;
        int next = indexAlt + 47;
        stateIndex = next % 128;
        int parity = next % 2;
        List<Object> list = assumeRoleWithWebIdentityRequest.policyArns;
        int after = indexAlt + 17;
        stateIndex = after % 128;
        if (after % 2 == 0) {
            int crash = 60 / 0;
        }
        return list;
    }

    /**
     * Calls the dispatcher with a key pair that sums to 0 and casts the result unchecked to List.
     */
    @SuppressWarnings("unchecked")
    private List<Object> getPolicyArns() {
        Object[] args = {this};
        int noiseA = fVI.asBinder();
        int noiseC = fVI.asBinder();
        int noiseD = fVI.asBinder();
        return (List<Object>) onTransact(args, 435154355, noiseA, fVI.asBinder(), noiseC, -435154355, noiseD);
    }

    /**
     * Returns policy and sets stateIndex from stateIndexAlt + 39.
     */
    private String getPolicy() {
        int i = 2 % 2;
        int next = stateIndexAlt + 39;
        stateIndex = next % 128;
        int parity = next % 2;
        String str = this.policy;
        if (parity == 0) {
            int crash = 47 / 0;
        }
        return str;
    }

    /**
     * Returns durationSeconds. The parity values it computes are never read; only the two counter
     * writes have an effect.
     */
    private Integer getDurationSeconds() {
        int i = 2 % 2;
        int next = stateIndexAlt + 13;
        int index = stateIndex = next % 128;
        int parity = next % 2;
        Integer seconds = this.durationSeconds;
        int after = index + 91;
        stateIndexAlt = after % 128;
        int afterParity = after % 2;
        return seconds;
    }

    /**
     * Sets durationSeconds and returns this. It overloads asInterface(String), so the argument's
     * static type decides which field is set.
     */
    public final AssumeRoleWithWebIdentityRequest asInterface(Integer durationSeconds) {
        int i = 2 % 2;
        int indexAlt = stateIndexAlt;
        int next = indexAlt + 119;
        stateIndex = next % 128;
        int parity = next % 2;
        this.durationSeconds = durationSeconds;
        int after = indexAlt + 53;
        stateIndex = after % 128;
        int afterParity = after % 2;
        return this;
    }

    /**
     * Builds "{" followed by each non-null field, each one followed by the decoded separator, then
     * "}". The role ARN has no label, and DurationSeconds gets no trailing separator. Each getter
     * runs twice per non-null field, once for the check and once to append, so the counters move
     * twice. For example, with only roleSessionName "s" set, the result is "{RoleSessionName: s" +
     * separator + "}".
     */
    @Override
    public String toString() {
        int i = 2 % 2;
        char[] pattern = {'\u35c8'};
        // Shifting right by 8 drops the low byte of the platform value, so for a scroll bar size
        // below 256 the offset is 18. Likewise the length is 1 for a touch slop below 256.
        byte offset = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 18);
        int length = (ViewConfiguration.getTouchSlop() >> 8) + 1;
        Object[] holder = new Object[1];
        unscramble(pattern, offset, length, holder);
        // intern() returns the pooled copy, so repeated toString calls share one separator
        // instance.
        String decoded = ((String) holder[0]).intern();
        StringBuilder sb = new StringBuilder("{");
        if (getRoleArn() != null) {
            sb.append(new StringBuilder("").append(getRoleArn()).append(decoded).toString());
        }
        if (getRoleSessionName() != null) {
            sb.append(new StringBuilder("RoleSessionName: ").append(getRoleSessionName()).append(decoded).toString());
        }
        if (getWebIdentityToken() != null) {
            sb.append(new StringBuilder("WebIdentityToken: ").append(getWebIdentityToken()).append(decoded).toString());
        }
        if (getProviderId() != null) {
            sb.append(new StringBuilder("ProviderId: ").append(getProviderId()).append(decoded).toString());
            int next = stateIndexAlt + 39;
            stateIndex = next % 128;
            int parity = next % 2;
        }
        if (getPolicyArns() != null) {
            sb.append(new StringBuilder("PolicyArns: ").append(getPolicyArns()).append(decoded).toString());
        }
        if (getPolicy() != null) {
            sb.append(new StringBuilder("Policy: ").append(getPolicy()).append(decoded).toString());
            int next = stateIndex + 65;
            stateIndexAlt = next % 128;
            int parity = next % 2;
        }
        if (getDurationSeconds() != null) {
            sb.append(new StringBuilder("DurationSeconds: ").append(getDurationSeconds()).toString());
        }
        return sb.append("}").toString();
    }

    /**
     * Turns pattern into a string of length chars and puts it in holder[0]. First it maps keyChars
     * into the table cks and keyChar into the width k, both through a reflectively found method.
     * Then it rebuilds the chars two at a time, either by subtracting offset or by looking up cks,
     * and finally XORs every char with a fixed mask. Any failure is rethrown unchecked.
     */
    private static void unscramble(char[] pattern, byte offset, int length, Object[] holder) {
        try {
            int i0 = 2 % 2;
            brY calc = new brY();
            char[] cks = keyChars;
            if (cks != null) {
                int next = stateB + 101;
                stateA = next % 128;
                int parity = next % 2;
                int count = cks.length;
                char[] dup = new char[count];
                for (int i = 0; i < count; i++) {
                    char c = cks[i];
                    char decodedChar;
                    try {
                        Object[] args = {(int) c};
                        // bsk.asInterface returns a method it has already resolved, or null. On
                        // null, bsk.read builds the method from the given seed, size, start, id,
                        // flag, name and parameter types.
                        Object method = bsk.asInterface(-1790428775);
                        if (method == null) {
                            char seed = (char) (43720 - TextUtils.getCapsMode("", 0, 0));
                            int size = 7 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            int start = Color.blue(0) + 161;
                            byte low = (byte) (mask & 1);
                            byte lowMinusOne = (byte) (low - 1);
                            method = bsk.read(seed, size, start, -261018853, false,
                                    nameFrom(low, lowMinusOne, lowMinusOne), new Class[]{int.class});
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    dup[i] = decodedChar;
                }
                // From here on cks is the mapped copy. The static keyChars stays unmapped for the
                // next call.
                cks = dup;
            }

            char k;
            try {
                Object[] args = {(int) keyChar};
                Object method = bsk.asInterface(-1790428775);
                if (method == null) {
                    long uptime = SystemClock.uptimeMillis();
                    char seed = (char) (43721 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                    long packed = ExpandableListView.getPackedPositionForGroup(0);
                    int size = (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 7;
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int start = 162 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                    byte low = (byte) (mask & 1);
                    byte lowMinusOne = (byte) (low - 1);
                    method = bsk.read(seed, size, start, -261018853, false,
                            nameFrom(low, lowMinusOne, lowMinusOne), new Class[]{int.class});
                }
                k = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            char[] res = new char[length];
            int pairEnd;
            // When length is odd, the last char has no partner and is only shifted by offset;
            // pairEnd becomes the even count before it. For length 3, res[2] = pattern[2] - offset
            // and the loop handles indices 0 and 1. For length 1 the loop is skipped entirely.
            if (length % 2 != 0) {
                pairEnd = length - 1;
                res[pairEnd] = (char) (pattern[pairEnd] - offset);
            } else {
                pairEnd = length;
            }
            if (pairEnd > 1) {
                int next = stateA + 15;
                stateB = next % 128;
                int parity = next % 2;
                // calc.onTransact is the index of the current pair's first char. It starts at 0
                // and moves by 2 until it reaches pairEnd.
                calc.onTransact = 0;
                while (calc.onTransact < pairEnd) {
                    calc.asInterface = pattern[calc.onTransact];
                    calc.read = pattern[calc.onTransact + 1];
                    // Two equal chars skip the table and are each shifted down by offset.
                    if (calc.asInterface == calc.read) {
                        int step = stateA + 105;
                        stateB = step % 128;
                        int stepParity = step % 2;
                        res[calc.onTransact] = (char) (calc.asInterface - offset);
                        res[calc.onTransact + 1] = (char) (calc.read - offset);
                    } else {
                        int first;
                        try {
                            // calc is passed as most of the arguments, and k as the int ones. The
                            // branches below then choose between cases by comparing calc fields
                            // with the returned value.
                            Object[] args = {calc, calc, (int) k, calc, calc, (int) k, calc, calc, (int) k,
                                    calc, calc, (int) k, calc};
                            Object method = bsk.asInterface(-1550834324);
                            if (method == null) {
                                method = bsk.read((char) (34388 - (android.os.Process.myPid() >> 22)),
                                        5 - TextUtils.indexOf("", "", 0),
                                        30 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), -961988626, false,
                                        "",
                                        new Class[]{Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class});
                            }
                            first = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // In this case the second reflective call supplies the first char's table
                        // index directly. The second char comes from row asBinder, column
                        // AudioAttributesImplApi26Parcelizer, at index row * k + column; with row
                        // 2, column 3 and k 10 that is index 23.
                        if (first == calc.AudioAttributesImplApi26Parcelizer) {
                            int step = stateA + 41;
                            stateB = step % 128;
                            int stepParity = step % 2;
                            int second;
                            try {
                                Object[] args = {calc, calc, (int) k, (int) k, calc, calc, (int) k, (int) k,
                                        calc, (int) k, calc};
                                Object method = bsk.asInterface(512634660);
                                if (method == null) {
                                    char seed = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 10625);
                                    int size = 5 - TextUtils.getOffsetBefore("", 0);
                                    int start = View.MeasureSpec.getSize(0) + 141;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = bsk.read(seed, size, start, 2075606438, false,
                                            nameFrom(zero, zeroCopy, zeroCopy),
                                            new Class[]{Object.class, Object.class, int.class, int.class,
                                                    Object.class, Object.class, int.class, int.class, Object.class,
                                                    int.class, Object.class});
                                }
                                second = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int idx = calc.asBinder * k + calc.AudioAttributesImplApi26Parcelizer;
                            res[calc.onTransact] = cks[second];
                            res[calc.onTransact + 1] = cks[idx];
                        } else if (calc.RemoteActionCompatParcelizer == calc.asBinder) {
                            calc.write = (calc.write + k - 1) % k;
                            calc.AudioAttributesImplApi26Parcelizer = (calc.AudioAttributesImplApi26Parcelizer + k - 1) % k;
                            int idx1 = calc.RemoteActionCompatParcelizer * k + calc.write;
                            int idx2 = calc.asBinder * k + calc.AudioAttributesImplApi26Parcelizer;
                            res[calc.onTransact] = cks[idx1];
                            res[calc.onTransact + 1] = cks[idx2];
                        } else {
                            // Otherwise the two chars swap columns. The first takes its own row
                            // with the second's column, and the second takes its own row with the
                            // first's column, each at index row * k + column.
                            int idx1 = calc.RemoteActionCompatParcelizer * k + calc.AudioAttributesImplApi26Parcelizer;
                            int idx2 = calc.asBinder * k + calc.write;
                            res[calc.onTransact] = cks[idx1];
                            res[calc.onTransact + 1] = cks[idx2];
                        }
                    }
                    calc.onTransact += 2;
                }
            }

            for (int j = 0; j < length; j++) {
                // The XOR covers every char, including the ones that were only shifted. XOR with
                // the same mask is its own inverse.
                res[j] ^= 0x359a;
            }

            holder[0] = new String(res);
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked ones included, leave this method without a
            // throws clause. Writing "throw rethrow(...)" tells the compiler the catch block
            // always ends here.
            throw rethrow(thrown);
        }
    }

    @Override
    public int hashCode() {
        // Combines the seven fields in the usual 31-multiplier pattern, in declaration order,
        // using 0 for a null field. Every getter runs, so the shared counters move on each call.
        int i = 2 % 2;
        int next = stateIndexAlt + 125;
        stateIndex = next % 128;
        int parity = next % 2;
        int prime = 31;
        int policyHash = 0;
        int durationHash;
        int roleArnHash;
        if (parity == 0) {
            String arn = getRoleArn();
            durationHash = 1;
            roleArnHash = arn != null ? getRoleArn().hashCode() : 0;
        } else {
            String arn = getRoleArn();
            durationHash = 0;
            roleArnHash = arn != null ? getRoleArn().hashCode() : 0;
        }
        int sessionHash = getRoleSessionName() == null ? 0 : getRoleSessionName().hashCode();
        int tokenHash;
        if (getWebIdentityToken() == null) {
            int step = stateIndex + 47;
            stateIndexAlt = step % 128;
            int stepParity = step % 2;
            tokenHash = 0;
        } else {
            tokenHash = getWebIdentityToken().hashCode();
        }
        int providerHash = getProviderId() == null ? 0 : getProviderId().hashCode();
        int arnsHash = getPolicyArns() == null ? 0 : getPolicyArns().hashCode();
        if (getPolicy() == null) {
            int step = stateIndexAlt + 65;
            stateIndex = step % 128;
            int stepParity = step % 2;
        } else {
            policyHash = getPolicy().hashCode();
        }
        if (getDurationSeconds() != null) {
            int step = stateIndexAlt + 125;
            stateIndex = step % 128;
            int stepParity = step % 2;
            durationHash = getDurationSeconds().hashCode();
        }
        // Adding prime gives the running value 1 * 31 + roleArnHash, the usual seed of 1. Each
        // later field is folded in as previous * 31 + fieldHash, and the int arithmetic wraps on
        // overflow.
        roleArnHash += prime;
        return (((((roleArnHash * prime + sessionHash) * prime + tokenHash) * prime + providerHash) * prime
                + arnsHash) * prime + policyHash) * prime + durationHash;
    }

    @Override
    public boolean equals(Object object) {
        int i = 2 % 2;
        // The same instance is always equal. Null and objects of other types are never equal;
        // instanceof also accepts subclasses.
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (!(object instanceof AssumeRoleWithWebIdentityRequest)) {
            return false;
        }
        AssumeRoleWithWebIdentityRequest other = (AssumeRoleWithWebIdentityRequest) object;

        int otherArnNull;
        if (other.getRoleArn() == null) {
            int step = stateIndex + 101;
            stateIndexAlt = step % 128;
            int stepParity = step % 2;
            otherArnNull = 1;
        } else {
            otherArnNull = 0;
        }
        // The XOR of the two null flags is 1 exactly when one side is null and the other is not.
        // That case is unequal, so the next line can call equals only when both are non-null.
        if ((otherArnNull ^ (getRoleArn() == null ? 1 : 0)) != 0) {
            int step = stateIndexAlt + 93;
            stateIndex = step % 128;
            int stepParity = step % 2;
            return false;
        }
        // The comparison calls other's value with this value as the argument. Only other's value
        // is checked for null here, and the XOR test above guarantees the two sides match.
        if (other.getRoleArn() != null && !other.getRoleArn().equals(getRoleArn())) {
            int step = stateIndex + 45;
            stateIndexAlt = step % 128;
            int stepParity = step % 2;
            return false;
        }

        int otherSessionNull = other.getRoleSessionName() == null ? 1 : 0;
        if ((otherSessionNull ^ (getRoleSessionName() == null ? 1 : 0)) != 0) {
            int step = stateIndex + 121;
            stateIndexAlt = step % 128;
            int stepParity = step % 2;
            return false;
        }
        if (other.getRoleSessionName() != null) {
            int step = stateIndexAlt + 47;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                other.getRoleSessionName().equals(getRoleSessionName());
                throw null;
            }
            if (!other.getRoleSessionName().equals(getRoleSessionName())) {
                return false;
            }
        }

        int otherTokenNull;
        if (other.getWebIdentityToken() == null) {
            int step = stateIndexAlt + 91;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                otherTokenNull = 1;
            } else {
                otherTokenNull = 0;
            }
        } else {
            otherTokenNull = 0;
        }
        // Null-ness of the token must match before the values are compared with String.equals.
        if ((otherTokenNull ^ (getWebIdentityToken() == null ? 1 : 0)) != 0) {
            return false;
        }
        if (other.getWebIdentityToken() != null && !other.getWebIdentityToken().equals(getWebIdentityToken())) {
            return false;
        }

        int otherProviderNull = other.getProviderId() == null ? 1 : 0;
        int providerNull;
        if (getProviderId() == null) {
            int step = stateIndexAlt + 113;
            stateIndex = step % 128;
            int stepParity = step % 2;
            providerNull = 1;
        } else {
            providerNull = 0;
        }
        // Same null-matching rule for the provider id, with the local flag computed in a branch
        // that also moves the counters.
        if ((otherProviderNull ^ providerNull) != 0) {
            return false;
        }
        if (other.getProviderId() != null && !other.getProviderId().equals(getProviderId())) {
            int step = stateIndexAlt + 87;
            stateIndex = step % 128;
            int stepParity = step % 2;
            return false;
        }

        int otherArnsNull = other.getPolicyArns() == null ? 1 : 0;
        // For the policy ARNs, null-ness must match, then the lists are compared with List.equals.
        if ((otherArnsNull ^ (getPolicyArns() == null ? 1 : 0)) != 0) {
            return false;
        }
        if (other.getPolicyArns() != null && !other.getPolicyArns().equals(getPolicyArns())) {
            return false;
        }

        int otherPolicyNull;
        if (other.getPolicy() == null) {
            int step = stateIndex + 47;
            stateIndexAlt = step % 128;
            if (step % 2 == 0) {
                otherPolicyNull = 1;
            } else {
                otherPolicyNull = 0;
            }
        } else {
            otherPolicyNull = 0;
        }
        if ((otherPolicyNull ^ (getPolicy() == null ? 1 : 0)) != 0) {
            return false;
        }
        if (other.getPolicy() != null && !other.getPolicy().equals(getPolicy())) {
            return false;
        }

        // The duration is the last field compared. When both are null the method returns true;
        // otherwise other's Integer.equals decides.
        if (((other.getDurationSeconds() == null ? 1 : 0) ^ (getDurationSeconds() == null ? 1 : 0)) != 0) {
            int step = stateIndexAlt + 45;
            stateIndex = step % 128;
            int stepParity = step % 2;
            return false;
        }
        return other.getDurationSeconds() == null || other.getDurationSeconds().equals(getDurationSeconds());
    }

    /**
     * Writes len bytes: the first is delta, and each next one adds nos[++to] to the running delta.
     * With offset1 and offset2 both 0, as every caller passes, len is 1, so the loop writes one
     * byte and returns before reading nos. new String(bytes, 0) uses 0 as the high byte of each
     * char.
     */
    private static String nameFrom(int scale, byte offset1, byte offset2) {
        byte[] nos = encodedBytes;
        int delta = scale * 52 + 67;
        int to = 3 - offset2 * 4;
        int len = 1 - offset1 * 2;

        byte[] calc = new byte[len];
        int i;
        if (nos == null) {
            delta = len + to;
            i = 0;
        } else {
            i = 0;
        }

        while (true) {
            int nextI = i + 1;
            calc[i] = (byte) delta;
            if (nextI == len) {
                return new String(calc, 0);
            }
            to++;
            delta += nos[to];
            i = nextI;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the Throwable is thrown as it is
        // while the compiler treats it as unchecked. The declared RuntimeException return only
        // lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }

}
