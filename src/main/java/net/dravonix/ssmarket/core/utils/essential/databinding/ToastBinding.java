/*
 * Binds the views of a toast layout: a LinearLayout root holding a FrameLayout container and a
 * TextView message. inflate inflates the layout with no parent and hands the result to bind, which
 * finds both children by id and builds the binding, or throws NullPointerException naming the view
 * it could not find. The text of that exception comes from decode, which turns a char array into a
 * string two chars at a time through methods fetched from ReflectionCache. Most methods also
 * advance shared static counters, each reduced modulo 128 so it stays in 0 to 127.
 */
package net.dravonix.ssmarket.core.utils.essential.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.lang.reflect.Method;

import app.network.DecodeState;
import app.network.ReflectionCache;
import app.network.ToastResources;

public final class ToastBinding implements ViewBinding {
    private static final int KEY_LENGTH = 12;
    // Opaque-predicate counters used by the string decoder.
    private static int callIndexA;
    private static int callIndexB;
    /**
     * Key chars read by decode: A and C are XORed with the same long constant and cut to a char
     * before use, while B and D go in as the fourth argument of the round method.
     */
    private static char keyCharA = '\u0906';
    private static char keyCharB = '\u5721';
    private static char keyCharC = '\u7f15';
    private static char keyCharD = '\u24be';
    private static final byte[] EMPTY_BYTES = new byte[]{};
    // Opaque-predicate counters used by the binding methods.
    private static int sequenceA;
    private static int sequenceB;
    private FrameLayout container;
    private TextView messageView;
    /**
     * The view handed to bind, returned by getRoot.
     */
    private final LinearLayout rootLayout;


    static {
        // Seeds the counters so that each B value starts one ahead of its A.
        callIndexB = 1;
        callIndexA = 0;
        sequenceB = 1;
        sequenceA = 0;
    }

    private ToastBinding(LinearLayout linearLayout, FrameLayout frameLayout, TextView textView) {
        this.rootLayout = linearLayout;
        this.container = frameLayout;
        this.messageView = textView;
    }

    // Decodes an encrypted string two chars at a time; the round functions are resolved reflectively.
    private static void decode(char[] cArr, int i, Object[] objArr) {
        try {
            int i2 = 2 % 2;
            DecodeState decodeState = new DecodeState();
            // The output buffer matches the input length, but only the first i chars become the
            // result string.
            char[] cArr2 = new char[cArr.length];
            decodeState.index = 0;
            char[] cArr3 = new char[2];
            // Each pass reads the chars at index and index + 1, so the input needs an even length.
            // The move to the next pair is made by the reflected call after the rounds, not in
            // this loop.
            while (decodeState.index < cArr.length) {
                int i3 = callIndexB + 3;
                callIndexA = i3 % 128;
                int i4 = i3 % 2;
                cArr3[0] = cArr[decodeState.index];
                cArr3[1] = cArr[decodeState.index + 1];
                // Sixteen rounds per pair. i6 starts at 58224, drops by 40503 each round as a
                // plain int, and feeds both halves of every round.
                int i5 = 16;
                int i6 = 58224;
                while (i5 > 0) {
                    int i7 = callIndexA + 29;
                    callIndexB = i7 % 128;
                    int i8 = i7 % 2;
                    char c = cArr3[1];
                    char c2 = cArr3[0];
                    // The second char is updated from the first. The round method gets the old
                    // second char, the first char plus i6 XORed with its left shift plus key C,
                    // the first char shifted right by 5, and key D.
                    int mixed = (c2 + i6) ^ ((c2 << 4) + (char) (int) (keyCharC ^ 0xaa02804bc172a5feL));
                    int shifted = c2 >>> 5;
                    char keyD = keyCharD;
                    char updated;
                    try {
                        Object[] args = {(int) c, mixed, shifted, (int) keyD};
                        // The round method is looked up by key and loaded only when absent. Both
                        // halves pass the same lookup key, so they share one method.
                        Object method = ReflectionCache.get(-962983028);
                        if (method == null) {
                            // These arguments are fixed at runtime. lastIndexOf on an empty string
                            // gives -1, so the char is 7540, the same as in the second half, and
                            // the shifted timeouts come to 0.
                            method = ReflectionCache.load((char) (TextUtils.lastIndexOf("", '0', 0) + 7541),
                                    67 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    5 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -174991003, false,
                                    "", new Class[]{int.class, int.class, int.class, int.class});
                        }
                        updated = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Reflection wraps what the invoked method throws, so the cause is
                        // rethrown to let the caller see that exception directly.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cArr3[1] = updated;
                    char c3 = cArr3[0];
                    // Mirror of the first half: the first char is now updated from the new second
                    // char, using key A and key B.
                    int mixed2 = (updated + i6) ^ ((updated << 4) + (char) (int) (keyCharA ^ 0xaa02804bc172a5feL));
                    int shifted2 = updated >>> 5;
                    char keyB = keyCharB;
                    char updated2;
                    try {
                        Object[] args = {(int) c3, mixed2, shifted2, (int) keyB};
                        Object method = ReflectionCache.get(-962983028);
                        if (method == null) {
                            method = ReflectionCache.load((char) (View.combineMeasuredStates(0, 0) + 7540),
                                    TextUtils.indexOf("", "") + 67,
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5, -174991003, false,
                                    "", new Class[]{int.class, int.class, int.class, int.class});
                        }
                        updated2 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cArr3[0] = updated2;
                    i6 -= 40503;
                    i5--;
                    int i9 = callIndexA + 115;
                    callIndexB = i9 % 128;
                    int i10 = i9 % 2;
                }
                cArr2[decodeState.index] = cArr3[0];
                cArr2[decodeState.index + 1] = cArr3[1];
                // Advances the decode position.
                try {
                    // The same DecodeState goes in as both arguments. Only this call moves index
                    // forward, so without it the outer loop would never end.
                    Object[] args = {decodeState, decodeState};
                    Object method = ReflectionCache.get(-895938823);
                    if (method == null) {
                        // Color.rgb(0, 0, 0) returns 0xFF000000, which is -16777216, so c4 is 0.
                        char c4 = (char) (Color.rgb(0, 0, 0) + 16777216);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        // Thread CPU time is never negative, so the comparison yields 1 and i11 is
                        // 245.
                        int i11 = 246 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                        int i12 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
                        byte b = (byte) (EMPTY_BYTES[0] - 1);
                        byte b1 = b;
                        method = ReflectionCache.load(c4, i11, i12, -107815920, false, decodeName(b, b1, (byte) b1),
                                new Class[]{Object.class, Object.class});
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
            objArr[0] = new String(cArr2, 0, i);
        } catch (Throwable th) {
            // Passes any failure on unchanged, checked exceptions included, without declaring
            // them.
            throw rethrow(th);
        }
    }

    /**
     * Builds 1 - 3 * s2 bytes, so s2 must be zero or less. Each byte after the first adds a step
     * from the byte array to a running value. The String constructor with a high byte of 0 maps
     * each byte straight to one char.
     */
    private static String decodeName(short s, short s2, short s3) {
        byte[] bArr = EMPTY_BYTES;
        int i = s * 2 + 120;
        int i2 = 3 - s3 * 2;
        int i3 = s2 * 3;
        byte[] bArr2 = new byte[1 - i3];
        int i4 = 0 - i3;
        int i5 = 0;
        if (bArr == null) {
            i = i4 + i2;
        }
        while (true) {
            bArr2[i5] = (byte) i;
            int i6 = i5 + 1;
            if (i5 == i4) {
                return new String(bArr2, 0);
            }
            i2++;
            i += bArr[i2];
            i5 = i6;
        }
    }

    /**
     * Throws NullPointerException, not null, when a child view is missing.
     */
    public static ToastBinding bind(View view) {
        int i2 = 2 % 2;
        // i3 always holds the id of the lookup in progress. If either lookup fails, the message
        // below names that view's resource.
        int i3 = ToastResources.ViewResources.flContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i3);
        if (frameLayout != null) {
            int i4 = sequenceA + 9;
            sequenceB = i4 % 128;
            if (i4 % 2 == 0) {
                TextView textView = (TextView) ViewBindings.findChildViewById(view, ToastResources.ViewResources.tvMsg);
                throw null;
            }
            i3 = ToastResources.ViewResources.tvMsg;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i3);
            if (textView != null) {
                // The view passed in must be a LinearLayout, or this cast throws
                // ClassCastException.
                ToastBinding toastBinding = new ToastBinding((LinearLayout) view, frameLayout, textView);
                int i6 = sequenceA + 115;
                sequenceB = i6 % 128;
                int i7 = i6 % 2;
                return toastBinding;
            }
        }
        // The message is the decoded prefix followed by the full resource name of the missing
        // view.
        String resourceName = view.getResources().getResourceName(i3);
        char[] cArr = {};
        int length = TextUtils.getTrimmedLength("") + 31;
        Object[] objArr = new Object[1];
        decode(cArr, length, objArr);
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    /**
     * Returns a binding whose root is not yet attached to any parent.
     */
    public static ToastBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i2 = sequenceA + 27;
        sequenceB = i2 % 128;
        if (i2 % 2 == 0) {
            inflateLayout(layoutInflater);
            ((Object) null).hashCode();
            throw null;
        }
        ToastBinding inflate = inflateLayout(layoutInflater);
        int i4 = sequenceB + 7;
        sequenceA = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return inflate;
    }

    private static ToastBinding inflateLayout(LayoutInflater layoutInflater) {
        int i2 = 2 % 2;
        int i3 = sequenceA + 69;
        sequenceB = i3 % 128;
        // Both branches choose the same layout. A null parent with attachToRoot false returns a
        // detached root, so the caller must add it to a window or parent.
        return bind(layoutInflater.inflate(i3 % 2 == 0 ? ToastResources.LayoutResources.toast : ToastResources.LayoutResources.toast, null, false));
    }

    private LinearLayout rootLayout() {
        int i = 2 % 2;
        int i2 = sequenceB + 51;
        int i3 = i2 % 128;
        sequenceA = i3;
        LinearLayout layout;
        if (i2 % 2 != 0) {
            layout = this.rootLayout;
            int i4 = 72 / 0;
        } else {
            layout = this.rootLayout;
        }
        i3 += 89;
        sequenceB = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 40 / 0;
        }
        return layout;
    }

    /**
     * Returns the root LinearLayout through rootLayout(), keeping the counter steps on both sides
     * of that call.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int i = 2 % 2;
        int i2 = sequenceA + 3;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        View rootLayout = rootLayout();
        int i4 = sequenceB + 47;
        sequenceA = i4 % 128;
        int i5 = i4 % 2;
        return rootLayout;
    }

    /**
     * Casting to the type parameter T, which the compiler does not check, lets this throw any
     * Throwable unchanged. The RuntimeException return type only lets callers write throw
     * rethrow(th) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
