/*
 * Builds the holder for the cart fragment layout by inflating it and finding its root
 * RelativeLayout and seven required child views by id. The call path runs inflate, then
 * inflateInternal, then bind, then the private constructor; getRoot later hands back the stored
 * root through rootLayout. If any child lookup returns null, bind gets a message prefix from
 * decodeString and throws a NullPointerException that ends with the missing view's resource name.
 * decodeString fetches static helper methods through ReflectionCache, using buildName to form
 * their names, then turns a char array into text by substituting it pair by pair through a lookup
 * table and XORing the result. Most methods also rewrite the shared static counters, each new
 * value being another counter plus a constant, modulo 128.
 */
package net.dravonix.ssmarket.feature.some.cart.databinding;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.lang.reflect.Method;

import app.network.CartResources;
import app.network.CipherState;
import app.network.ReflectionCache;

/**
 * Implements ViewBinding, so callers reach the inflated hierarchy through getRoot and the
 * individual children through the fields bind fills.
 */
public final class SomeCartFragmentForSsdBinding implements ViewBinding {
    /**
     * Byte source for buildName, which reads one entry per output byte after the first and keeps a
     * running sum of the entries.
     */
    private static final byte[] nameBytes = {};
    /**
     * Fixed at 3 by the static initializer; the reflective lookups in decodeString derive the byte
     * arguments for buildName from it, e.g. first = 3 and second = 3 - 3 = 0 in the first two
     * lookups.
     */
    private static final int nameSeed;
    /**
     * These four counters are reassigned as (some counter + constant) % 128, so they stay between
     * 0 and 127; they never decide which views are bound.
     */
    private static int decodeStepCount;
    private static int decodeStepSeed;
    private static int stepCount;
    private static int stepSeed;
    /**
     * Substitution table indexed as row * width + column; decodeString maps every entry through a
     * reflective char helper before it uses the table.
     */
    private static char[] charTable;
    /**
     * Mapped through the same reflective helper as the table entries to give the row width used by
     * every index calculation in decodeString.
     */
    private static char encodedTableWidth;
    /**
     * The view passed to bind, after a cast to RelativeLayout; getRoot returns it without change.
     */
    private final RelativeLayout rootView;

    /**
     * All seven child fields are set only by the constructor, and bind calls that only after every
     * lookup has come back non-null.
     */
    private ComposeView cvPlusBanner;

    private ComposeView cvTimer;

    private FrameLayout flOrder;

    private FrameLayout flOrderArea;

    private RecyclerView rvMain;

    private SwipeRefreshLayout swipeRefreshLayout;

    private TextView tvBottomTotalEstimatedPrice;

    static {
        // With stepSeed starting at 1, the first getRoot call sets stepCount to (1 + 67) % 128 =
        // 68 and then to (1 + 75) % 128 = 76.
        nameSeed = 3;
        decodeStepCount = 0;
        decodeStepSeed = 1;
        stepCount = 0;
        stepSeed = 1;
        charTable = new char[]{};
        encodedTableWidth = '\u107f';
    }

    /**
     * Returns the root through rootLayout, updating stepCount before and after that call; the
     * parity values it works out are never read.
     */
    @Override
    public final View getRoot() {
        int unused = 2 % 2;
        int step = stepSeed + 67;
        stepCount = step % 128;
        int parity = step % 2;
        RelativeLayout relativeLayout = rootLayout();
        int nextStep = stepSeed + 75;
        stepCount = nextStep % 128;
        int nextParity = nextStep % 2;
        return relativeLayout;
    }

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private SomeCartFragmentForSsdBinding(RelativeLayout rootView, ComposeView cvPlusBanner, ComposeView cvTimer, FrameLayout flOrder, FrameLayout flOrderArea, RecyclerView rvMain, SwipeRefreshLayout swipeRefreshLayout, TextView tvBottomTotalEstimatedPrice) {
        this.rootView = rootView;
        this.cvPlusBanner = cvPlusBanner;
        this.cvTimer = cvTimer;
        this.flOrder = flOrder;
        this.flOrderArea = flOrderArea;
        this.rvMain = rvMain;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvBottomTotalEstimatedPrice = tvBottomTotalEstimatedPrice;
    }

    /**
     * Advances stepSeed and then stepCount from stepCount before it returns the stored rootView.
     */
    private RelativeLayout rootLayout() {
        int unused = 2 % 2;
        int step = stepCount + 91;
        int next = step % 128;
        stepSeed = next;
        if (step % 2 == 0) {
            throw null;
        }
        RelativeLayout relativeLayout = this.rootView;
        next += 17;
        stepCount = next % 128;
        int parity = next % 2;
        return relativeLayout;
    }

    /**
     * Public entry point for inflating without a parent; the work happens in inflateInternal,
     * which inflates the layout and binds it.
     */
    public static SomeCartFragmentForSsdBinding inflate(LayoutInflater layoutInflater) {
        int unused = 2 % 2;
        int step = stepCount + 47;
        stepSeed = step % 128;
        int parity = step % 2;
        SomeCartFragmentForSsdBinding binding = inflateInternal(layoutInflater);
        if (parity == 0) {
            int trap = 40 / 0;
        }
        return binding;
    }

    /**
     * Inflates the cart layout and hands the new root view straight to bind.
     */
    private static SomeCartFragmentForSsdBinding inflateInternal(LayoutInflater layoutInflater) {
        int unused = 2 % 2;
        int step = stepCount + 5;
        stepSeed = step % 128;
        int parity = step % 2;
        // A null parent with attachToRoot false keeps the new hierarchy detached, so the caller
        // has to attach the returned root itself.
        SomeCartFragmentForSsdBinding binding = bind(layoutInflater.inflate(CartResources.Layout2.some_cart_fragment_for_ssd, null, false));
        int nextStep = stepCount + 57;
        stepSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 92 / 0;
        }
        return binding;
    }

    /**
     * Looks up the children in a fixed order: cvPlusBanner, cvTimer, flOrder, flOrderArea, rvMain,
     * swipeRefreshLayout, tvBottomTotalEstimatedPrice. The id variable i is updated before each
     * lookup, so when one fails it still holds the id of that first missing view for the error
     * message.
     */
    public static SomeCartFragmentForSsdBinding bind(View view) {
        int unused = 2 % 2;
        int i = CartResources.Id.cvPlusBanner;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
        // Any null lookup leaves this labelled block, either by falling through the nested checks
        // or by break, and reaches the error path below with i set to the failing id.
        missingView: {
            if (composeView != null) {
                i = CartResources.Id.cvTimer;
                ComposeView composeView2 = (ComposeView) ViewBindings.findChildViewById(view, i);
                if (composeView2 != null) {
                    int timerStep = stepSeed + 99;
                    stepCount = timerStep % 128;
                    int timerParity = timerStep % 2;
                    i = CartResources.Id.flOrder;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout != null) {
                        int orderStep = stepSeed + 125;
                        stepCount = orderStep % 128;
                        int orderParity = orderStep % 2;
                        i = CartResources.Id.flOrderArea;
                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                        if (frameLayout2 != null) {
                            i = CartResources.Id.rvMain;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                            if (recyclerView != null) {
                                int listStep = stepSeed + 43;
                                stepCount = listStep % 128;
                                SwipeRefreshLayout swipeRefreshLayout;
                                if (listStep % 2 != 0) {
                                    i = CartResources.Id.swipeRefreshLayout;
                                    swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i);
                                    int trap = 30 / 0;
                                    if (swipeRefreshLayout == null) {
                                        break missingView;
                                    }
                                } else {
                                    i = CartResources.Id.swipeRefreshLayout;
                                    swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i);
                                    if (swipeRefreshLayout == null) {
                                        break missingView;
                                    }
                                }
                                i = CartResources.Id.tvBottomTotalEstimatedPrice;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView != null) {
                                    // The view passed in must itself be a RelativeLayout; any
                                    // other root type fails this cast with a ClassCastException
                                    // even when every child was found.
                                    RelativeLayout relativeLayout = (RelativeLayout) view;
                                    return new SomeCartFragmentForSsdBinding(relativeLayout, composeView, composeView2, frameLayout, frameLayout2, recyclerView, swipeRefreshLayout, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full package:type/entry name, which forms
        // the end of the message.
        String resourceName = view.getResources().getResourceName(i);
        int length = 31 - TextUtils.indexOf("", "", 0);
        char[] encoded = {};
        byte offset = (byte) (Drawable.resolveOpacity(0, 0) + 49);
        Object[] result = new Object[1];
        // decodeString writes its text into result[0]; the one-element array is how the helper
        // passes back its result.
        decodeString(length, encoded, offset, result);
        String message = ((String) result[0]).intern().concat(resourceName);
        // Failing here makes a layout that lacks a required child fail at bind time, before any
        // field could be left null.
        NullPointerException nullPointerException = new NullPointerException(message);
        throw nullPointerException;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(int length, char[] encoded, byte offset, Object[] result) {
        // Every Throwable thrown inside, checked ones included, leaves through rethrow unchanged
        // rather than wrapped.
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            char[] table = charTable;
            // Builds a decoded copy of the table of the same length, one reflective call per
            // entry; the static charTable itself is not modified.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int step = decodeStepSeed + 125;
                decodeStepCount = step % 128;
                int parity = step % 2;
                for (int index = 0; index < tableLength; index++) {
                    char tableChar = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) tableChar};
                        // The cache is asked first; only on a null result is the helper resolved
                        // from a key, a start, a count and a name built by buildName, and its
                        // single parameter type is int.
                        Object method = ReflectionCache.lookup(38851467);
                        if (method == null) {
                            char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 32617);
                            int start = 127 - TextUtils.indexOf("", '0', 0, 0);
                            int count = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                            byte first = (byte) nameSeed;
                            byte second = (byte) (first - 3);
                            method = ReflectionCache.resolve(key, start, count, 828047714, false, buildName(first, second, (byte) second), new Class[]{int.class});
                        }
                        // A null receiver means the resolved helper is called as a static method.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        // Method.invoke wraps exceptions thrown by the helper, so the cause is
                        // thrown when there is one and the original exception reaches the caller.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    decodedTable[index] = charValue;
                }
                table = decodedTable;
            }
            char encodedWidth = encodedTableWidth;
            Throwable failure;
            decode: {
                char width;
                try {
                    Object[] args = {(int) encodedWidth};
                    Object method = ReflectionCache.lookup(38851467);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char key = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 32617);
                        int start = (ViewConfiguration.getFadingEdgeLength() >> 16) + 128;
                        int count = 5 - TextUtils.getTrimmedLength("");
                        byte first = (byte) nameSeed;
                        byte second = (byte) (first - 3);
                        method = ReflectionCache.resolve(key, start, count, 828047714, false, buildName(first, second, (byte) second), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break decode;
                }
                // An odd length leaves the last char without a partner, so it is decoded on its
                // own by subtracting offset; e.g. length 5 gives pairLength 4, decodes index 4
                // directly, and leaves the pairs (0,1) and (2,3).
                char[] decoded = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    decoded[pairLength] = (char) (encoded[pairLength] - offset);
                    int step = decodeStepSeed + 27;
                    decodeStepCount = step % 128;
                    int parity = step % 2;
                } else {
                    pairLength = length;
                }
                // Pairs are handled two chars at a time through the shared state object;
                // state.index is both the loop cursor and a value the reflective helpers can see
                // because they receive state.
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        state.firstChar = encoded[state.index];
                        state.secondChar = encoded[state.index + 1];
                        // Two identical chars skip the table and are each shifted down by offset.
                        if (state.firstChar == state.secondChar) {
                            decoded[state.index] = (char) (state.firstChar - offset);
                            decoded[state.index + 1] = (char) (state.secondChar - offset);
                        } else {
                            int column;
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
                                // The helper receives state several times with the width and
                                // returns a column; after this call the code reads firstRow,
                                // secondRow, firstColumn and secondColumn from state.
                                Object method = ReflectionCache.lookup(-1224004776);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    char key = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                    int start = 214 - android.os.Process.getGidForName("");
                                    int count = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    byte first = (byte) (nameSeed - 3);
                                    byte second = (byte) first;
                                    method = ReflectionCache.resolve(key, start, count, -2080310863, false, buildName(first, second, (byte) second),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            // Same column: the first output index comes from a second reflective
                            // helper, while the second is worked out directly as secondRow * width
                            // + secondColumn.
                            if (column == state.secondColumn) {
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
                                    Object method = ReflectionCache.lookup(-863649263);
                                    if (method == null) {
                                        char key = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                                        int start = 255 - ExpandableListView.getPackedPositionGroup(0L);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        int count = 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                        byte first = (byte) (nameSeed - 2);
                                        byte second = (byte) (first - 1);
                                        method = ReflectionCache.resolve(key, start, count, -7466760, false, buildName(first, second, (byte) second),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int step = decodeStepCount + 115;
                                decodeStepSeed = step % 128;
                                int parity = step % 2;
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }
                // decodeStepSeed is not changed inside this loop, so step has the same parity on
                // every pass: either every char is XORed with 0x359a, or only positions 0, 44, 88
                // and so on are XORed with 0x54ba.
                int position = 0;
                while (position < length) {
                    int step = decodeStepSeed + 119;
                    decodeStepCount = step % 128;
                    if (step % 2 != 0) {
                        decoded[position] ^= 0x54ba;
                        position += 44;
                        continue;
                    }
                    decoded[position] ^= 0x359a;
                    position++;
                }
                String text = new String(decoded);
                int step = decodeStepSeed + 57;
                decodeStepCount = step % 128;
                int parity = step % 2;
                // result[0] is written only on success; on any failure the array is left as it was
                // and the exception propagates.
                result[0] = text;
                return;
            }
            // Same unwrapping as for the table lookup: the cause of a reflective failure is thrown
            // in place of the wrapper when it exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached; it only tells the compiler
            // that the method ends here.
            throw rethrow(thrown);
        }
    }

    // Builds a member name from the encoded name bytes.
    private static String buildName(int base, byte offsetSeed, short lengthSeed) {
        // position starts at 4 - 3 * offsetSeed and the output holds 1 - 2 * lengthSeed bytes,
        // e.g. lengthSeed -2 gives 5 bytes.
        int position = 4 - offsetSeed * 3;
        byte[] bytes = nameBytes;
        // The first output byte is base + 112; each later byte adds the next nameBytes entry to
        // the running value.
        int value = base + 112;
        int size = 1 - lengthSeed * 2;
        byte[] out = new byte[size];
        int index;
        if (bytes == null) {
            int previous = position;
            position++;
            value += previous;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            out[index] = (byte) value;
            if (next == size) {
                // The String(byte[], int hibyte) constructor builds each char as (hibyte << 8) |
                // (b & 0xff), so with hibyte 0 each byte becomes a char from 0 to 255.
                return new String(out, 0);
            }
            byte current = bytes[position];
            position++;
            value = current + value;
            index = next;
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so checked exceptions pass through without
     * being declared; the RuntimeException return type lets call sites write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
