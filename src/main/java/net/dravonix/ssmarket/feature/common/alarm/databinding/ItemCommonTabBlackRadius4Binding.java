/*
 * Binds the tab item layout, a FrameLayout root holding a container, a dot image and a title, to
 * typed fields. inflate inflates the layout without a parent and hands it to bind, which looks up
 * the three children by id and either builds the binding or throws a NullPointerException naming
 * the first view it did not find. The prefix of that message comes from decryptName, which turns
 * keyWords into subkeys through reflectively resolved helpers and runs a 16-round block cipher
 * over the given words. Most methods also rewrite the shared static counters slotA, slotB or
 * phaseWrite on each call.
 */
package net.dravonix.ssmarket.feature.common.alarm.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.lang.reflect.Method;

import app.network.BlockCipher;
import app.network.ReflectionCache;
import app.network.ResourceIds5;

public final class ItemCommonTabBlackRadius4Binding implements ViewBinding {
    /**
     * Bytes that decodeString reads from index 4 - 2s onward, subtracting each one from the
     * running value to get the next output byte.
     */
    private static final byte[] encodedBytes = {};

    private static final int xorKey;

    // Counters that only drive the dummy branch checks in this class.
    private static int phaseRead;

    private static int phaseWrite;

    private static int slotA;

    private static int slotB;

    /**
     * Source words for the cipher subkeys. decryptName passes each one through a reflected
     * int-to-int helper before use, and its rounds and final step read entries 0 to 17, so the
     * converted set needs at least 18 words.
     */
    private static int[] keyWords;
    /**
     * Found under id ivDot by bind, and never null on a constructed binding.
     */
    public final ImageView ivDot;


    public final TextView tvTitle;
    /**
     * The inflated or bound view itself, cast to FrameLayout in bind, so the layout's top view
     * must be a FrameLayout.
     */
    private final FrameLayout rootLayout;

    static {
        xorKey = 141;
        // phaseRead is written nowhere else in this class, so every phaseRead + n test in
        // decryptName sees this 0.
        phaseRead = 0;
        phaseWrite = 1;
        slotA = 0;
        slotB = 1;
        keyWords = new int[]{};
    }

    /**
     * Satisfies ViewBinding by returning the same FrameLayout as getRootLayout, and rewrites slotB
     * from slotA as a side effect. With slotA at its initial 0, i4 is 83, which is odd, so the
     * layout is returned.
     */
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int i2 = slotA + 29;
        slotB = i2 % 128;
        int i3 = i2 % 2;
        FrameLayout rootLayout2 = getRootLayout();
        int i4 = slotA + 83;
        slotB = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return rootLayout2;
    }

    public final FrameLayout getRootLayout() {
        int i = 2 % 2;
        // slotA is read once into current, so both checks in this method use the same value even
        // if another call changes slotA meanwhile.
        int current = slotA;
        int i2 = current + 75;
        slotB = i2 % 128;
        int i3 = i2 % 2;
        FrameLayout frameLayout = this.rootLayout;
        int i4 = current + 17;
        slotB = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return frameLayout;
    }

    /**
     * Only bind calls this, after each child lookup has returned non-null, so every stored view is
     * present.
     */
    private ItemCommonTabBlackRadius4Binding(FrameLayout rootLayout, ConstraintLayout containerLayout, ImageView dotIcon, TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.clContainer = containerLayout;
        this.ivDot = dotIcon;
        this.tvTitle = tvTitle;
    }

    /**
     * Creates a new row: the layout is inflated with no parent and then bound, and the caller adds
     * getRoot to a container. With slotA at 0 the sum is 121, which is odd, so the inflating call
     * below runs once and its binding is returned.
     */
    public static ItemCommonTabBlackRadius4Binding inflate(LayoutInflater inflater) {
        int i = 2 % 2;
        int i2 = slotA + 121;
        slotB = i2 % 128;
        if (i2 % 2 == 0) {
            inflateBinding(inflater);
            throw null;
        }
        ItemCommonTabBlackRadius4Binding value = inflateBinding(inflater);
        int i3 = slotB + 95;
        slotA = i3 % 128;
        int i4 = i3 % 2;
        return value;
    }

    /**
     * Inflates with a null root and attachToRoot false, so the XML root's layout params take
     * effect only once the caller adds the view. It then delegates to bind, and bind's
     * NullPointerException passes through unchanged.
     */
    private static ItemCommonTabBlackRadius4Binding inflateBinding(LayoutInflater inflater) {
        int i = 2 % 2;
        int i2 = slotB + 13;
        slotA = i2 % 128;
        int i3 = i2 % 2;
        ItemCommonTabBlackRadius4Binding value = bind(inflater.inflate(ResourceIds5.layout.item_common_tab_black_radius_4, null, false));
        int i4 = slotA + 1;
        slotB = i4 % 128;
        int i5 = i4 % 2;
        return value;
    }

    /**
     * Looks up clContainer, ivDot and tvTitle in that order and stops at the first one not found;
     * id then names that view in the thrown message. For example, with slotB at 1, i2 is 24, which
     * is even, so slotA becomes 24 and the lookup path below runs.
     */
    public static ItemCommonTabBlackRadius4Binding bind(View view) {
        int i = 2 % 2;
        int i2 = slotB + 23;
        slotA = i2 % 128;
        if (i2 % 2 != 0) {
            ConstraintLayout child = (ConstraintLayout) ViewBindings.findChildViewById(view, ResourceIds5.id.clContainer);
            ((Object) null).hashCode();
            throw null;
        }
        // Holds the id of the view looked up last, so a missing view can be named.
        int id = ResourceIds5.id.clContainer;
        ConstraintLayout child = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        l1: {
            // A break l1 from either inner branch skips the return and goes to the error code,
            // with id still set to the view just missed.
            if (child != null) {
                int i3 = slotA + 89;
                slotB = i3 % 128;
                ImageView imageView;
                if (i3 % 2 == 0) {
                    id = ResourceIds5.id.ivDot;
                    imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    int i4 = 46 / 0;
                    if (imageView == null) {
                        break l1;
                    }
                } else {
                    id = ResourceIds5.id.ivDot;
                    imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView == null) {
                        break l1;
                    }
                }
                id = ResourceIds5.id.tvTitle;
                TextView view2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (view2 != null) {
                    // The view passed in is the layout root, so it is cast directly rather than
                    // looked up; a root that is not a FrameLayout throws ClassCastException here.
                    FrameLayout rootLayout = (FrameLayout) view;
                    return new ItemCommonTabBlackRadius4Binding(rootLayout, child, imageView, view2);
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = view.getResources().getResourceName(id);
        int[] keysource = {};
        // getDefaultSize(0, 0) sees an unspecified measure spec and returns the given size 0, so
        // endTrim is 31, the number of decrypted chars kept.
        int endTrim = View.getDefaultSize(0, 0) + 31;
        Object[] tmp = new Object[1];
        // The decrypted text comes back in tmp[0] because decryptName returns nothing.
        decryptName(keysource, endTrim, tmp);
        // intern yields the shared String instance for the prefix, and the missing view's resource
        // name is appended after it.
        String message = ((String) tmp[0]).intern().concat(missingId);
        throw new NullPointerException(message);
    }

    // Decrypts the given words into a string stored in out[0]; the cipher's helpers are resolved by reflection.
    private static void decryptName(int[] keysource, int endTrim, Object[] out) {
        // All the work runs inside one try, so any Throwable, checked or not, leaves through
        // rethrow unchanged.
        try {
            int i = 2 % 2;
            BlockCipher cipher = new BlockCipher();
            // Holds the four 16-bit halves of one 64-bit block, both on the way in and on the way
            // out.
            char[] charBuffer1 = new char[4];
            // The output gets two chars per input word, so n words give 2n chars before endTrim
            // cuts the string.
            char[] charBuffer2 = new char[keysource.length * 2];
            int[] keyWords2 = keyWords;
            Throwable failure;
            l1: {
                // First pass: each key word goes through the helper cached under the first key.
                // The converted array replaces keyWords2, which from here on only supplies the
                // subkey count.
                if (keyWords2 != null) {
                    int length = keyWords2.length;
                    int[] shortWords = new int[length];
                    int index = 0;
                    while (index < length) {
                        // phaseRead stays 0, so i2 is 25, which is odd, and the else branch below
                        // runs, storing the converted word and advancing index.
                        int i2 = phaseRead + 25;
                        phaseWrite = i2 % 128;
                        if (i2 % 2 == 0) {
                            int word = keyWords2[index];
                            int intValue;
                            try {
                                Object[] args = {word};
                                Object targetMethod = ReflectionCache.lookup(1869716954);
                                if (targetMethod == null) {
                                    char seed = (char) (26618 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    int offset = TextUtils.indexOf("", "", 0, 0) + 260;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int count = 6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    targetMethod = ReflectionCache.resolve(seed, offset, count, 1551519539, false, decodeString(first, second, (byte) (second - 1)), new Class[]{int.class});
                                }
                                intValue = (Integer) ((Method) targetMethod).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break l1;
                            }
                            shortWords[index] = intValue;
                        } else {
                            // ReflectionCache keeps the helper Method. On a miss, resolve builds
                            // it from the numbers passed and a string from decodeString, declaring
                            // a single int parameter.
                            int word = keyWords2[index];
                            int intValue;
                            try {
                                Object[] args = {word};
                                Object targetMethod = ReflectionCache.lookup(1869716954);
                                if (targetMethod == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    char seed = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 26618);
                                    int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 260;
                                    int count = 5 - Color.blue(0);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    targetMethod = ReflectionCache.resolve(seed, offset, count, 1551519539, false, decodeString(first, second, (byte) (second - 1)), new Class[]{int.class});
                                }
                                // The helper is invoked statically with one boxed int, and its
                                // Integer result is unboxed into the converted word.
                                intValue = (Integer) ((Method) targetMethod).invoke(null, args);
                            } catch (Throwable thrown) {
                                // The failure is kept and the l1 block is left, so it is rethrown
                                // after the key passes instead of storing a partial word.
                                failure = thrown;
                                break l1;
                            }
                            shortWords[index] = intValue;
                            index++;
                        }
                        int i3 = phaseRead + 63;
                        phaseWrite = i3 % 128;
                        int i4 = i3 % 2;
                    }
                    keyWords2 = shortWords;
                }
                int length = keyWords2.length;
                int[] shortWords2 = new int[length];
                int[] keyWords3 = keyWords;
                // The second pass repeats the conversion on keyWords, and its result is the one
                // copied into the subkeys.
                if (keyWords3 != null) {
                    int keyCount = keyWords3.length;
                    int[] shortWords3 = new int[keyCount];
                    int index = 0;
                    while (index < keyCount) {
                        // As in the first pass, phaseRead + 15 is 15, which is odd, so the else
                        // branch runs.
                        int i2 = phaseRead + 15;
                        phaseWrite = i2 % 128;
                        if (i2 % 2 == 0) {
                            int word = keyWords3[index];
                            int intValue;
                            try {
                                Object[] args = {word};
                                Object targetMethod = ReflectionCache.lookup(1869716954);
                                if (targetMethod == null) {
                                    char seed = (char) (26618 - View.MeasureSpec.getMode(0));
                                    int offset = 260 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    int count = 5 - Color.green(0);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    targetMethod = ReflectionCache.resolve(seed, offset, count, 1551519539, false, decodeString(first, second, (byte) (second - 1)), new Class[]{int.class});
                                }
                                intValue = (Integer) ((Method) targetMethod).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break l1;
                            }
                            shortWords3[index] = intValue;
                        } else {
                            int word = keyWords3[index];
                            int intValue;
                            try {
                                Object[] args = {word};
                                Object targetMethod = ReflectionCache.lookup(1869716954);
                                if (targetMethod == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    char seed = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 26618);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int offset = 261 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int count = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    targetMethod = ReflectionCache.resolve(seed, offset, count, 1551519539, false, decodeString(first, second, (byte) (second - 1)), new Class[]{int.class});
                                }
                                intValue = (Integer) ((Method) targetMethod).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break l1;
                            }
                            shortWords3[index] = intValue;
                            index++;
                        }
                    }
                    keyWords3 = shortWords3;
                }
                // Copies length converted words. Both passes read keyWords, so the two counts
                // match.
                System.arraycopy(keyWords3, 0, shortWords2, 0, length);
                // position indexes words of keysource, and each block uses the words at position
                // and position + 1.
                cipher.position = 0;
                l2: while (true) {
                    if (cipher.position < keysource.length) {
                        // Splits both words into high and low 16-bit chars and rebuilds left and
                        // right from them, so left equals the first word's bits and right the
                        // second's.
                        charBuffer1[0] = (char) (keysource[cipher.position] >> 16);
                        charBuffer1[1] = (char) keysource[cipher.position];
                        charBuffer1[2] = (char) (keysource[cipher.position + 1] >> 16);
                        charBuffer1[3] = (char) keysource[cipher.position + 1];
                        cipher.left = (charBuffer1[0] << 16) + charBuffer1[1];
                        cipher.right = (charBuffer1[2] << 16) + charBuffer1[3];
                        // Called on the subkeys before the rounds of each block and again after
                        // that block's output is stored.
                        BlockCipher.permuteKeys(shortWords2);
                        int round = 0;
                        // Sixteen Feistel rounds. left is mixed with subkey round and passed
                        // through roundFunction, a reflected helper combines that value with the
                        // cipher state into the new right half, and the old right becomes left.
                        while (round < 16) {
                            // phaseRead + 13 is 13, which is odd, so the code after this if runs
                            // and round advances by one per pass.
                            int i2 = phaseRead + 13;
                            phaseWrite = i2 % 128;
                            if (i2 % 2 == 0) {
                                cipher.left ^= shortWords2[round];
                                int operatorTemp1 = BlockCipher.roundFunction(cipher.left);
                                int operatorTemp2;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = cipher;
                                    args[2] = cipher;
                                    args[1] = operatorTemp1;
                                    args[0] = cipher;
                                    Object targetMethod = ReflectionCache.lookup(109855307);
                                    if (targetMethod == null) {
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        targetMethod = ReflectionCache.resolve((char) ((currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                                + 560, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5,
                                                898076834, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    operatorTemp2 = (Integer) ((Method) targetMethod).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break l2;
                                }
                                cipher.left = cipher.right;
                                cipher.right = operatorTemp2;
                                round += 45;
                                continue;
                            }
                            cipher.left ^= shortWords2[round];
                            int operatorTemp12 = BlockCipher.roundFunction(cipher.left);
                            int operatorTemp22;
                            try {
                                Object[] args = new Object[4];
                                args[3] = cipher;
                                args[2] = cipher;
                                args[1] = operatorTemp12;
                                args[0] = cipher;
                                // The second cached helper takes the cipher, the round value and
                                // the cipher twice more, and returns the new right half as an
                                // Integer.
                                Object targetMethod = ReflectionCache.lookup(109855307);
                                if (targetMethod == null) {
                                    targetMethod = ReflectionCache.resolve((char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                            ImageFormat.getBitsPerPixel(0) + 560,
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5, 898076834, false,
                                            "", new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                operatorTemp22 = (Integer) ((Method) targetMethod).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break l2;
                            }
                            cipher.left = cipher.right;
                            cipher.right = operatorTemp22;
                            round++;
                        }
                        // Swapping the halves undoes the exchange made in the last round, and then
                        // subkeys 16 and 17 are mixed in as the final step.
                        int swap = cipher.left;
                        cipher.left = cipher.right;
                        cipher.right = swap;
                        cipher.right ^= shortWords2[16];
                        cipher.left ^= shortWords2[17];
                        int leftWord = cipher.left;
                        int rightWord = cipher.right;
                        // Unsigned shifts give the high 16 bits without sign extension; the char
                        // cast keeps only 16 bits either way.
                        charBuffer1[0] = (char) (cipher.left >>> 16);
                        charBuffer1[1] = (char) cipher.left;
                        charBuffer1[2] = (char) (cipher.right >>> 16);
                        charBuffer1[3] = (char) cipher.right;
                        BlockCipher.permuteKeys(shortWords2);
                        // Words position and position + 1 map to output chars position * 2 through
                        // position * 2 + 3.
                        charBuffer2[cipher.position * 2] = charBuffer1[0];
                        charBuffer2[cipher.position * 2 + 1] = charBuffer1[1];
                        charBuffer2[cipher.position * 2 + 2] = charBuffer1[2];
                        charBuffer2[cipher.position * 2 + 3] = charBuffer1[3];
                        try {
                            Object[] args = {cipher, cipher};
                            // A third cached helper, called with the cipher twice, runs after each
                            // block before the loop goes on, and its return value is discarded.
                            Object replacer = ReflectionCache.lookup(-1112987834);
                            if (replacer == null) {
                                char seed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                int offset = 280 - Color.green(0);
                                int count = 4 - MotionEvent.axisFromString("");
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                replacer = ReflectionCache.resolve(seed, offset, count, -1901922897, false, decodeString(first, second, (byte) second),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) replacer).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            // Reflective calls wrap the helper's own exception. Its cause is
                            // thrown when present so callers see that exception, otherwise the
                            // wrapper itself is thrown.
                            Throwable targetException = thrown.getCause();
                            if (targetException != null) {
                                throw targetException;
                            }
                            throw thrown;
                        }
                    }
                    // Reached once position is no longer below keysource.length, and only the
                    // first endTrim chars become the result.
                    out[0] = new String(charBuffer2, 0, endTrim);
                    return;
                }
            }
            // Failures caught in the key passes or the rounds arrive here through the labeled
            // breaks and are unwrapped the same way as above.
            Throwable targetException = failure.getCause();
            if (targetException != null) {
                throw targetException;
            }
            throw failure;
        } catch (Throwable th) {
            // rethrow never returns, so the leading throw only lets the compiler see that the
            // method ends here.
            throw rethrow(th);
        }
    }

    /**
     * Builds i * 2 + 1 bytes. The first comes from b as 122 - 54b, and each later one subtracts
     * the next encodedBytes entry, starting at index 4 - 2s. Every call here passes 0 for i, so
     * the loop stores one byte and returns before reading encodedBytes.
     */
    private static String decodeString(short s, byte b, int i) {
        int value = 122 - b * 54;
        int last = i * 2;
        int pos = 4 - s * 2;
        byte[] bArr = encodedBytes;
        byte[] bArr2 = new byte[last + 1];
        int index;
        if (bArr == null) {
            index = 0;
            int next = pos;
            next++;
            value = pos + -value;
            pos = next;
        } else {
            index = 0;
        }
        while (true) {
            bArr2[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor puts the second argument, here 0, in each
                // char's high byte, so each byte maps to the char with the same low 8 bits.
                return new String(bArr2, 0);
            }
            index++;
            byte delta = bArr[pos];
            pos++;
            value += -delta;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, be thrown without a
     * throws clause at the call site. The RuntimeException return type lets callers write throw
     * rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Set from bind's clContainer lookup; unlike the other views it is neither final nor public.
     */
    private ConstraintLayout clContainer;
}
