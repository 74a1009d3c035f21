/*
 * Builds the binding for the in-app update snackbar layout. inflate passes the inflated view to
 * bind, which finds the cancel and install TextViews and wraps them with the root LinearLayout. If
 * either child is missing, bind builds a message from decryptString's output plus the missing
 * resource name and throws NullPointerException. Most methods also move the shared static counters
 * flowState and flowToggle, reading one and writing the other modulo 128.
 */
package net.dravonix.ssmarket.core.utils.appupdatemanager.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.lang.reflect.Method;

import x.DecodeCursor;
import app.network.MethodCache;
import net.dravonix.ssmarket.R;
/**
 * This class is ViewBinding class.
 */
public final class InAppUpdateSnackbarBinding implements ViewBinding {
    /**
     * Byte table that decodeName walks by index, from a start position it works out from its own
     * arguments.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Only decryptString moves these two counters, and every write is a sum taken modulo 128, so
     * each stays within 0 to 127.
     */
    private static int decodeCounter;
    private static int decodeCounterAlt;
    /**
     * getRoot, getRootLayout, inflate, inflateLayout and bind all share these, and each write is
     * taken modulo 128.
     */
    private static int flowState;
    private static int flowToggle;
    /**
     * Round constants for decryptString: each mask is XORed with a long constant and cast to char
     * before being added to the shifted half, and each key is passed as the fourth argument of the
     * resolved method.
     */
    private static char secondRoundMask;
    private static char secondRoundKey;
    private static char firstRoundMask;
    private static char firstRoundKey;

    /**
     * The constructor sets all three views, and only bind calls the constructor after both
     * TextViews are found, so none of them is null.
     */
    private final LinearLayout rootView;
    private TextView cancelView;
    private TextView installView;

    static {
        // Counters start at 0 and 1; the char constants stay fixed because no shown code writes
        // them after this block.
        nameSeed = 189;
        decodeCounter = 0;
        decodeCounterAlt = 1;
        flowState = 0;
        flowToggle = 1;
        secondRoundMask = '\u0747';
        secondRoundKey = '\u6587';
        firstRoundMask = '\u6b37';
        firstRoundKey = '\u20c4';
    }

    /**
     * Meets the ViewBinding contract by returning the root LinearLayout from getRootLayout, and
     * advances flowToggle from flowState as it goes.
     */
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int i1 = flowState + 107;
        flowToggle = i1 % 128;
        if (i1 % 2 == 0) {
            getRootLayout();
            throw null;
        }
        return getRootLayout();
    }

    private InAppUpdateSnackbarBinding(LinearLayout rootView, TextView cancelView, TextView installView) {
        this.rootView = rootView;
        this.cancelView = cancelView;
        this.installView = installView;
    }

    /**
     * Returns rootView; flowState is written twice along the way, both times from the same
     * flowToggle value read at entry.
     */
    private LinearLayout getRootLayout() {
        int i = 2 % 2;
        int toggle = InAppUpdateSnackbarBinding.flowToggle;
        int i1 = toggle + 125;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        LinearLayout layout = this.rootView;
        int i3 = toggle + 95;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return layout;
    }

    /**
     * Delegates to inflateLayout, which inflates the layout and then binds it.
     */
    public static InAppUpdateSnackbarBinding inflate(LayoutInflater inflater) {
        int i = 2 % 2;
        int i1 = flowToggle + 109;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        InAppUpdateSnackbarBinding inAppUpdateSnackbarBinding = inflateLayout(inflater);
        if (i2 != 0) {
            int i3 = 39 / 0;
        }
        return inAppUpdateSnackbarBinding;
    }

    private static InAppUpdateSnackbarBinding inflateLayout(LayoutInflater inflater) {
        int i = 2 % 2;
        int i1 = flowToggle + 85;
        flowState = i1 % 128;
        // Both branches of the conditional name the same layout, so the counter's parity never
        // changes which layout is inflated; a null parent with false means the view is not
        // attached to any parent.
        return bind(inflater.inflate(i1 % 2 != 0 ? R.layout.in_app_update_snackbar : R.layout.in_app_update_snackbar,
                null, false));
    }

    /**
     * Looks up tvCancel first and then tvInstall, and id always holds the id being looked up. If
     * tvCancel exists but tvInstall does not, id ends as R.id.tvInstall and the message names that
     * view.
     */
    public static InAppUpdateSnackbarBinding bind(View rootView) {
        int i = 2 % 2;
        int i1 = flowToggle + 121;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        int id = R.id.tvCancel;
        TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvCancel != null) {
            id = R.id.tvInstall;
            TextView tvInstall = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvInstall != null) {
                // The root is cast without a check, so a layout whose root is not a LinearLayout
                // fails here with ClassCastException.
                LinearLayout layout = (LinearLayout) rootView;
                InAppUpdateSnackbarBinding binding = new InAppUpdateSnackbarBinding(layout, tvCancel, tvInstall);
                int i3 = flowState + 53;
                flowToggle = i3 % 128;
                if (i3 % 2 == 0) {
                    int i4 = 65 / 0;
                }
                return binding;
            }
        }
        // Turns the missing id into its full resource name, which is then appended to the decoded
        // text.
        String resourceName = rootView.getResources().getResourceName(id);
        char[] encoded = {};
        // This value tells decryptString how many chars of its decoded buffer to keep in the
        // result string.
        int length = 30 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] objArr = new Object[1];
        decryptString(encoded, length, objArr);
        String message = ((String) objArr[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decrypts the encoded characters pairwise in 16 rounds through reflectively resolved helpers.
    private static void decryptString(char[] encoded, int length, Object[] out) {
        // Any Throwable from the body, checked or not, leaves unchanged through rethrow.
        try {
            int i1 = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            char[] pair = new char[2];
            int i2 = decodeCounter + 123;
            decodeCounterAlt = i2 % 128;
            int i3 = i2 % 2;
            // Two chars are read for each pass. The loop body never changes cursor.index itself,
            // so the loop depends on the method invoked after each pair to move it forward.
            while (cursor.index < encoded.length) {
                int i4 = decodeCounter + 25;
                decodeCounterAlt = i4 % 128;
                int i5 = i4 % 2;
                pair[0] = encoded[cursor.index];
                pair[1] = encoded[cursor.index + 1];
                int i6 = decodeCounterAlt + 29;
                decodeCounter = i6 % 128;
                if (i6 % 2 != 0) {
                    int i7 = 5 / 4;
                }
                // sum starts at 58224 and drops by 40503 each round: 17721 after round one, then
                // -22782 after round two. Int arithmetic lets it go negative.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable e;
                    rounds: {
                        // Each round has two halves: the first computes a new pair[1] from
                        // pair[0], and the second computes a new pair[0] from that updated
                        // pair[1].
                        if (round < 16) {
                            char c1 = pair[1];
                            char c2 = pair[0];
                            // Java's + binds tighter than ^, so this is (c2 + sum) XOR ((c2 << 4)
                            // + masked constant).
                            int i9 = c2 + sum ^ (c2 << 4) + (char) (int) (firstRoundMask ^ 0x538e0dee8de1185fL);
                            int i10 = c2 >>> 5;
                            char c3 = firstRoundKey;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) c3;
                                args[2] = i10;
                                args[1] = i9;
                                args[0] = (int) c1;
                                // When lookup gives null, resolve is called with values taken from
                                // platform calls, a name from decodeName and a four-int signature.
                                Object o = MethodCache.lookup(1434033542);
                                if (o == null) {
                                    int i11 = -16777211 - Color.rgb(0, 0, 0);
                                    char c4 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int i12 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 93;
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    o = MethodCache.resolve(i11, c4, i12, 2119541670, false,
                                            decodeName(b1, b2, (byte) b2),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // Invoked with a null receiver, as a static method, and its boxed
                                // Character result is unboxed into the new half.
                                charValue = (Character) ((Method) o).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break rounds;
                            }
                            pair[1] = charValue;
                            char c4 = pair[0];
                            int i11 = charValue + sum ^ (charValue << 4) + (char) (int) (secondRoundMask ^ 0x538e0dee8de1185fL);
                            int i12 = charValue >>> 5;
                            char key = secondRoundKey;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = i12;
                                args[1] = i11;
                                args[0] = (int) c4;
                                Object o = MethodCache.lookup(1434033542);
                                if (o == null) {
                                    int i13 = 5 - ExpandableListView.getPackedPositionGroup(0L);
                                    char c5 = (char) Gravity.getAbsoluteGravity(0, 0);
                                    int i14 = Color.blue(0) + 94;
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    o = MethodCache.resolve(i13, c5, i14, 2119541670, false,
                                            decodeName(b1, b2, (byte) b2),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue1 = (Character) ((Method) o).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break rounds;
                            }
                            pair[0] = charValue1;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After all 16 rounds, the transformed pair is stored at the current
                        // cursor position.
                        decoded[cursor.index] = pair[0];
                        decoded[cursor.index + 1] = pair[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object o = MethodCache.lookup(-1711878367);
                            if (o == null) {
                                int i9 = 5 - ExpandableListView.getPackedPositionGroup(0L);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                o = MethodCache.resolve(i9,
                                        (char) ((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 55452),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 67, -1294274303, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) o).invoke(null, args);
                            // Leaves the inner loop so the outer loop can take the next pair.
                            break;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // so the cause is rethrown when present and the caller sees the real failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars are kept; a length larger than the decoded array makes
            // the String constructor throw IndexOutOfBoundsException.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a name from the byte table.
    private static String decodeName(byte b1, int i, short s) {
        // The output holds 1 - 2 * b1 bytes. Each step stores the running value, then subtracts
        // the next table byte, until i5 reaches i4.
        int i1 = s * 2 + 101;
        byte[] bs = nameBytes;
        int i2 = b1 * 2;
        int i3 = 3 - i * 3;
        byte[] bs1 = new byte[1 - i2];
        int i4 = 0 - i2;
        int i5;
        if (bs == null) {
            i5 = 0;
            // With a null table, the running value is rebased from the start index before anything
            // is stored.
            i1 = i3 + -i1;
        } else {
            i5 = 0;
        }
        while (true) {
            bs1[i5] = (byte) i1;
            int i6 = i5 + 1;
            if (i5 == i4) {
                // This String constructor puts each byte in the low half of a char, with a high
                // byte of zero.
                return new String(bs1, 0);
            }
            i3++;
            byte b2 = bs[i3];
            i5 = i6;
            i1 += -b2;
        }
    }

    /**
     * Type erasure turns the cast into a no-op, so checked throwables pass through undeclared; the
     * RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
