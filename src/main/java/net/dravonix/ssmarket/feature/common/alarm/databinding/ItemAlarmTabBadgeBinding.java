/*
 * Binds a small badge item layout made of a FrameLayout root holding an ImageView dot and a
 * TextView title, which are found by id and kept in final fields. inflate goes through inflateView
 * to bind, which looks up each child and, if one is missing, throws a NullPointerException whose
 * message is a decoded prefix joined to the missing view's resource name. Static counters are
 * shared by every instance and call; most methods advance them modulo 128, and their parity picks
 * branches in several methods. decodeString builds text from keyChars through methods looked up in
 * ReflectionCache, then rotates, reverses and shifts the characters.
 */
package net.dravonix.ssmarket.feature.common.alarm.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.lang.reflect.Method;

import app.network.IndexHolder2;
import app.network.ReflectionCache;
import app.network.ResourceIds5;

@SuppressWarnings({"ALL"})
public final class ItemAlarmTabBadgeBinding implements ViewBinding {
    // Source bytes for buildString; an entry is read only when the requested length is above one
    // character.
    private static final byte[] keyBytes = {};
    // Only the lowest bit of this seed is used, in decodeString's second lookup.
    private static final int keySeed;
    // decodeCounterA and decodeCounterB are advanced only inside decodeString; the parity of B
    // plus an offset picks that method's branches.
    private static int decodeCounterA;
    private static int decodeCounterB;
    // stateCounterC and stateCounterD are advanced by the binding methods and hold values from 0
    // to 127 after each update.
    private static int stateCounterC;
    private static int stateCounterD;
    // Alphabet that decodeString maps and slices from; when it is null the per-character mapping
    // pass is skipped.
    private static char[] keyChars;
    private final FrameLayout rootLayout;
    public final ImageView ivDot;
    public final TextView tvTitle;

    static {
        // Counters start as C = 0 and D = 1, so the first calls take fixed, predictable branches.
        keySeed = 79;
        decodeCounterA = 0;
        decodeCounterB = 1;
        stateCounterC = 0;
        stateCounterD = 1;
        keyChars = new char[]{};
    }

    // Counter trace from C = 0: the first update sets D = 41, getRootLayout then sets D = 3 and C
    // = 56, and the last update sets C = 12.
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int i1 = stateCounterC + 41;
        stateCounterD = i1 % 128;
        int i2 = i1 % 2;
        FrameLayout rootLayout = getRootLayout();
        int i3 = stateCounterD + 9;
        stateCounterC = i3 % 128;
        int i4 = i3 % 2;
        return rootLayout;
    }

    // Only bind calls this, and it does so only after both child views have been found, so the
    // public fields are never null.
    private ItemAlarmTabBadgeBinding(FrameLayout frameLayout, ImageView imageView, TextView textView) {
        this.rootLayout = frameLayout;
        this.ivDot = imageView;
        this.tvTitle = textView;
    }

    /** The title and the unread dot under the names AlarmActivity reads (title, badge). */
    public TextView getTitle() { return tvTitle; }

    public ImageView getBadge() { return ivDot; }

    // Returns the stored root; the counter updates around it change shared state that later parity
    // checks read.
    public final FrameLayout getRootLayout() {
        int i = 2 % 2;
        int i1 = stateCounterC + 3;
        int i2 = stateCounterD = i1 % 128;
        int i3 = i1 % 2;
        FrameLayout frameLayout = this.rootLayout;
        int i4 = i2 + 53;
        stateCounterC = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 50 / 0;
        }
        return frameLayout;
    }

    // From the initial state, C + 93 = 93 is odd, so the call returns the binding built by
    // inflateView.
    public static ItemAlarmTabBadgeBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i1 = stateCounterC + 93;
        stateCounterD = i1 % 128;
        if (i1 % 2 == 0) {
            inflateView(layoutInflater);
            ((Object) null).hashCode();
            throw null;
        }
        ItemAlarmTabBadgeBinding inflateView = inflateView(layoutInflater);
        int i2 = stateCounterD + 7;
        stateCounterC = i2 % 128;
        int i3 = i2 % 2;
        return inflateView;
    }

    // Inflates with a null parent, so LayoutInflater ignores attachToRoot and returns the layout's
    // own root view; the parity of D + 89 changes only that ignored flag.
    private static ItemAlarmTabBadgeBinding inflateView(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i1 = stateCounterD + 89;
        stateCounterC = i1 % 128;
        int layoutId;
        boolean attachToRoot;
        if (i1 % 2 != 0) {
            layoutId = ResourceIds5.LayoutIds.item_alarm_tab_badge;
            attachToRoot = true;
        } else {
            layoutId = ResourceIds5.LayoutIds.item_alarm_tab_badge;
            attachToRoot = false;
        }
        return bind(layoutInflater.inflate(layoutId, null, attachToRoot));
    }

    // The root passed in is cast to FrameLayout, so bind accepts only views whose root is a
    // FrameLayout that holds both child ids.
    public static ItemAlarmTabBadgeBinding bind(View view) {
        int i = 2 % 2;
        int i1 = stateCounterD + 103;
        stateCounterC = i1 % 128;
        int i2 = i1 % 2;
        // id records the lookup currently in progress, so the error path can name whichever view
        // was missing.
        int id = ResourceIds5.ViewIds.ivDot;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            int i3 = stateCounterD + 111;
            stateCounterC = i3 % 128;
            if (i3 % 2 != 0) {
                TextView textView = (TextView) ViewBindings.findChildViewById(view, ResourceIds5.ViewIds.tvTitle);
                throw null;
            }
            // Reassigned before the title lookup so that a missing title, not the dot, is
            // reported.
            id = ResourceIds5.ViewIds.tvTitle;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                FrameLayout frameLayout = (FrameLayout) view;
                ItemAlarmTabBadgeBinding itemAlarmTabBadgeBinding = new ItemAlarmTabBadgeBinding(frameLayout, imageView, textView2);
                int i4 = stateCounterD + 81;
                stateCounterC = i4 % 128;
                int i5 = i4 % 2;
                return itemAlarmTabBadgeBinding;
            }
        }
        // Reached when either lookup returns null; getResourceName turns the missing id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        byte[] bytes = {};
        int[] params = {};
        Object[] result = new Object[1];
        // The message prefix comes back through result[0] and is interned before the resource name
        // is appended.
        decodeString(bytes, params, false, result);
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string from keyChars; result is stored in out[0].
    private static void decodeString(byte[] bytes, int[] params, boolean reverse, Object[] out) {
        try {
            int i = 2 % 2;
            IndexHolder2 holder = new IndexHolder2();
            // params holds four values: the offset into the alphabet, the number of characters, a
            // subtraction shift and a left rotation.
            int offset = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = keyChars;
            if (source != null) {
                // The parity of this counter sets the start index of the mapping loop; when it
                // starts at 1, mapped[0] stays at its default zero character.
                int i5 = decodeCounterA + 45;
                decodeCounterB = i5 % 128;
                int length;
                char[] mapped;
                int i6;
                if (i5 % 2 == 0) {
                    length = source.length;
                    mapped = new char[length];
                    i6 = 1;
                } else {
                    length = source.length;
                    mapped = new char[length];
                    i6 = 0;
                }
                for (; i6 < length; i6++) {
                    char c1 = source[i6];
                    char charValue;
                    try {
                        Object[] args = {(int) c1};
                        // The method is looked up by an integer key; on a miss it is resolved with
                        // arguments computed inline, then invoked statically with the character
                        // passed as an int.
                        Object o = ReflectionCache.getCachedMethod(468139777);
                        if (o == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char c2 = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            int i7 = (ViewConfiguration.getEdgeSlop() >> 16) + 193;
                            int i8 = View.MeasureSpec.getMode(0) + 5;
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            o = ReflectionCache.resolveMethod(c2, i7, i8, 686616040, false, buildString(b1, b2, (byte) b2), new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) o).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i6] = charValue;
                }
                source = mapped;
            }
            // Copies count characters starting at offset; this throws if offset + count goes past
            // the alphabet.
            char[] chars = new char[count];
            System.arraycopy(source, offset, chars, 0, count);
            // The per-position flag in bytes picks one of two reflected functions, and each one
            // combines the current character with the previously decoded one, so every output
            // depends on the output before it.
            if (bytes != null) {
                int i5 = decodeCounterB + 95;
                decodeCounterA = i5 % 128;
                int i6 = i5 % 2;
                char[] decoded = new char[count];
                holder.index = 0;
                char previous = '\0';
                while (holder.index < count) {
                    int i7 = decodeCounterB + 31;
                    decodeCounterA = i7 % 128;
                    Throwable e;
                    l2: {
                        if (i7 % 2 != 0 ? bytes[holder.index] == 1 : bytes[holder.index] == 1) {
                            int index = holder.index;
                            char c2 = chars[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) c2;
                                Object o = ReflectionCache.getCachedMethod(213176364);
                                if (o == null) {
                                    char c3 = (char) Color.alpha(0);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    o = ReflectionCache.resolveMethod(c3,
                                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                            + 224, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5, 1069482693,
                                            false, "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) o).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break l2;
                            }
                            decoded[index] = charValue;
                        } else {
                            int index = holder.index;
                            char c2 = chars[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) c2;
                                Object o = ReflectionCache.getCachedMethod(-281300307);
                                if (o == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    char c3 = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                    float length = PointF.length(0.0F, 0.0F);
                                    int i8 = 77 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                    int i9 = 4 - ImageFormat.getBitsPerPixel(0);
                                    byte b1 = (byte) (keySeed & 1);
                                    byte b2 = (byte) (b1 - 1);
                                    o = ReflectionCache.resolveMethod(c3, i8, i9, -600809404, false, buildString(b1, b2, (byte) b2),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) o).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break l2;
                            }
                            decoded[index] = charValue;
                            int i8 = decodeCounterB + 43;
                            decodeCounterA = i8 % 128;
                            int i9 = i8 % 2;
                        }
                        // Chains the next step: the character just decoded becomes the input
                        // partner for the following position.
                        previous = decoded[holder.index];
                        try {
                            // Nothing else in this loop changes holder.index, so the loop depends
                            // on this reflected call to move it forward and end.
                            Object[] args = {holder, holder};
                            Object o = ReflectionCache.getCachedMethod(-2065653792);
                            if (o == null) {
                                o = ReflectionCache.resolveMethod((char) TextUtils.getOffsetAfter("", 0), TextUtils.indexOf("", "", 0) + 25,
                                        ExpandableListView.getPackedPositionGroup(0L) + 5, -1209316087, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) o).invoke(null, args);
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                    // Shared exit for any failure in the block above; as in the first loop, the
                    // reflective wrapper is unwrapped first.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars = decoded;
            }
            int i5;
            // Left rotation by rotation places, for count 5 and rotation 2, "abcde" as copy[2..4]
            // at 0..2 and copy[0..1] at 3..4, giving "cdeab"; rotation must not exceed count.
            if (rotation > 0) {
                char[] copy = new char[count];
                i5 = 0;
                System.arraycopy(chars, 0, copy, 0, count);
                int i6 = count - rotation;
                System.arraycopy(copy, 0, chars, i6, rotation);
                System.arraycopy(copy, rotation, chars, 0, i6);
            } else {
                i5 = 0;
            }
            // Reverses in place of the rotated buffer, so "cdeab" becomes "baedc"; i5 is 0 here
            // from either rotation branch.
            if (reverse) {
                char[] reversed = new char[count];
                while (true) {
                    holder.index = i5;
                    if (holder.index >= count) {
                        break;
                    }
                    reversed[holder.index] = chars[count - holder.index - 1];
                    i5 = holder.index + 1;
                }
                chars = reversed;
            }
            // Subtracts the shift from each character code, so a shift of 3 turns 'd' into 'a'.
            if (shift > 0) {
                int i6 = 0;
                while (true) {
                    holder.index = i6;
                    if (holder.index >= count) {
                        break;
                    }
                    chars[holder.index] = (char) (chars[holder.index] - params[2]);
                    i6 = holder.index + 1;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(undeclared);
        }
    }

    // Builds i1 * 3 + 1 bytes: the first is 110 - b1 * 3, and each later one adds the next
    // keyBytes entry, reading from index 4 - i * 3 onward.
    private static String buildString(byte b1, int i, int i1) {
        byte[] bytes = keyBytes;
        int i2 = 110 - b1 * 3;
        int i3 = i1 * 3;
        int i4 = 3 - i * 3;
        // With i1 = 0, as in the first lookup call, the array has one byte, and the loop returns
        // before keyBytes is read.
        byte[] result = new byte[i3 + 1];
        int i5 = -1;
        if (bytes == null) {
            i2 = i4 + i3;
        }
        while (true) {
            i5++;
            i4++;
            result[i5] = (byte) i2;
            if (i5 == i3) {
                // The String(byte[], int) constructor uses the int as the high byte of each char,
                // so 0 yields each byte's unsigned value as the char code.
                return new String(result, 0);
            }
            i2 += bytes[i4];
        }
    }

    // The unchecked cast to T is erased, so a checked throwable passes through without a throws
    // clause; the return type lets callers write throw rethrow(e).
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
