/*
 * Renders a delivery price panel in Compose. DeliveryPanel compares its eight amounts and two
 * callbacks with the previous composition and packs the results into a dirty bitmask. It then
 * either skips the body or forwards everything to PriceSummaryKt.PriceSummary, with the currency
 * fixed to KRW, and replaces omitted callbacks with remembered no-op lambdas. After the group
 * closes, a DeliveryPanelUpdater is registered so Compose can call restartDeliveryPanel, which
 * re-enters DeliveryPanel. decode and buildName produce the trace label through reflectively
 * loaded methods, and the static counters are rewritten mod 128 on many paths, with their parity
 * choosing between branches.
 */
package app.network;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeliveryPanelKt {
    /**
     * Delta table read by buildName; no entry is read when only one byte is requested.
     */
    private static final byte[] NAME_DELTAS = {};
    private static final int NAME_SEED;
    /**
     * Counters shared by every method here; each update keeps them in 0..127, and their parity
     * selects a branch.
     */
    private static int decodeState;
    private static int decodeMix;
    private static int branchCounter;
    private static int branchMix;
    /**
     * XORed with a fixed mask to seed CipherState.prepare, and passed unmodified as the key
     * argument of each per-character decode call.
     */
    private static long cipherKey;

    static {
        NAME_SEED = 79;
        decodeState = 0;
        decodeMix = 1;
        branchCounter = 0;
        branchMix = 1;
        cipherKey = -4285609651934395068L;
    }

    /**
     * $changed carries three bits per parameter from the caller, plus bit 0 to force
     * recomposition. $default has bit 8 set when onCheckout was omitted and bit 9 when onRemove
     * was.
     */
    public static final void DeliveryPanel(double price, double discount, double shipping, double tax, double total,
            double fee, double weight, double margin, Function0<Unit> onCheckout, Function0<Unit> onRemove,
            Composer $composer, int $changed, int $default) {
        int zero = 2 % 2;
        // Opens a restart group keyed by the same constant used for tracing; the matching
        // endRestartGroup comes after both the run and the skip branch.
        Composer composer = $composer.startRestartGroup(-1307777341);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int dirty;
        // Each parameter owns a three-bit slot of dirty starting at bit 1. A zero slot in $changed
        // means the caller gave no information, so the composer is asked and the slot becomes 4
        // (changed) or 2 (same). Price uses bits 1-3, discount 4-6, and so on up to onRemove at
        // 28-30.
        if (($changed & 6) == 0) {
            int counter = branchCounter + 105;
            branchMix = counter % 128;
            int priceFlag;
            priceCheck: {
                if (counter % 2 == 0) {
                    boolean changed = composer.changed(price);
                    int trap = 87 / 0;
                    if (!changed) {
                        priceFlag = 2;
                        break priceCheck;
                    }
                } else if (!composer.changed(price)) {
                    priceFlag = 2;
                    break priceCheck;
                }
                int next = branchCounter + 47;
                branchMix = next % 128;
                int parity = next % 2;
                priceFlag = 4;
            }
            dirty = priceFlag | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            int discountFlag;
            if (composer.changed(discount)) {
                int counter = branchCounter + 9;
                branchMix = counter % 128;
                int parity = counter % 2;
                discountFlag = 32;
            } else {
                discountFlag = 16;
            }
            dirty |= discountFlag;
        }
        if (($changed & 0x180) == 0) {
            int counter = branchCounter + 7;
            branchMix = counter % 128;
            if (counter % 2 == 0) {
                composer.changed(shipping);
                ((Object) null).hashCode();
                throw null;
            }
            dirty |= !!composer.changed(shipping) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            int taxFlag;
            if (composer.changed(tax)) {
                int counter = branchCounter + 103;
                branchMix = counter % 128;
                taxFlag = counter % 2 == 0 ? 17516 : 2048;
            } else {
                taxFlag = 1024;
            }
            dirty |= taxFlag;
        }
        if (($changed & 0x6000) == 0) {
            int counter = branchCounter + 75;
            branchMix = counter % 128;
            if (counter % 2 == 0) {
                composer.changed(total);
                ((Object) null).hashCode();
                throw null;
            }
            dirty |= composer.changed(total) ? 16384 : 8192;
        }
        // fee, weight and margin follow the same scheme: for example, fee sits in slot 5, so
        // changed is 4 << 15 = 131072 and same is 2 << 15 = 65536.
        if ((0x30000 & $changed) == 0) {
            dirty |= composer.changed(fee) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            dirty |= composer.changed(weight) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            dirty |= composer.changed(margin) ? 8388608 : 4194304;
        }
        // A defaulted onCheckout gets slot 8 set to 0x6000000 (both bits), so it is never treated
        // as changed. Otherwise changedInstance compares the lambda by identity with the one from
        // the last composition.
        int checkoutDefault = $default & 0x100;
        Function0 checkoutFunction;
        if (checkoutDefault != 0) {
            dirty |= 0x6000000;
            checkoutFunction = onCheckout;
        } else if ((0x6000000 & $changed) == 0) {
            checkoutFunction = onCheckout;
            dirty |= composer.changedInstance(onCheckout) ? 67108864 : 33554432;
        } else {
            checkoutFunction = onCheckout;
        }
        // onRemove is handled the same way in slot 9 (bits 28-30, 0x30000000 when defaulted).
        int removeDefault = $default & 0x200;
        Function0 removeFunction;
        if (removeDefault != 0) {
            int counter = branchCounter + 119;
            branchMix = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            dirty |= 0x30000000;
            removeFunction = onRemove;
        } else if (($changed & 0x30000000) == 0) {
            removeFunction = onRemove;
            int removeFlag;
            if (composer.changedInstance(onRemove)) {
                int counter = branchMix + 55;
                branchCounter = counter % 128;
                int parity = counter % 2;
                removeFlag = 536870912;
            } else {
                removeFlag = 268435456;
            }
            dirty |= removeFlag;
        } else {
            removeFunction = onRemove;
        }
        boolean shouldRun;
        // The mask keeps bit 0 and the "same" bit (value 2) of all ten slots; 306783378 is
        // 0x12492492, every same-bit set and bit 0 clear. So the body may be skipped only when
        // nothing changed and no recomposition is forced. Example: if price changed, slot 0 holds
        // 4, bit 1 is clear, and shouldRun becomes true.
        if ((0x12492493 & dirty) != 306783378) {
            int counter = branchMix + 91;
            branchCounter = counter % 128;
            int parity = counter % 2;
            shouldRun = true;
        } else {
            shouldRun = false;
        }
        // When this is false, skipToGroupEnd keeps the previous output of the group.
        if (composer.shouldExecute(shouldRun, dirty & 1)) {
            if (checkoutDefault != 0) {
                TextUtils.indexOf("", "", 0);
                // rememberedValue reads this group's next stored slot;
                // Composer.Companion.getEmpty() means nothing is stored yet. The lambda is then
                // created once and stored, so later compositions receive the same instance, and
                // changedInstance comparisons downstream see no change.
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0<Unit>) () -> {
                        int pad = 2 % 2;
                        int step = branchCounter + 27;
                        branchMix = step % 128;
                        int stepParity = step % 2;
                        Unit unit = defaultOnCheckout();
                        int after = branchCounter + 79;
                        branchMix = after % 128;
                        if (after % 2 == 0) {
                            throw null;
                        }
                        return unit;
                    };
                    composer.updateRememberedValue(remembered);
                }
                checkoutFunction = (Function0) remembered;
            }
            // Same remember pattern for onRemove. Both remember calls must keep this order on
            // every composition, because each call reads the next slot of the group.
            if (removeDefault != 0) {
                ViewConfiguration.getDoubleTapTimeout();
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0<Unit>) () -> {
                        int pad = 2 % 2;
                        int step = branchMix + 99;
                        branchCounter = step % 128;
                        int stepParity = step % 2;
                        Unit unit = defaultOnRemove();
                        int after = branchMix + 65;
                        branchCounter = after % 128;
                        if (after % 2 != 0) {
                            throw null;
                        }
                        return unit;
                    };
                    composer.updateRememberedValue(remembered);
                }
                removeFunction = (Function0) remembered;
            }
            // The label is decoded and traceEventStart called only while a trace is in progress;
            // traceEventEnd below closes it under the same condition.
            if (ComposerKt.isTraceInProgress()) {
                int counter = branchCounter + 9;
                branchMix = counter % 128;
                if (counter % 2 == 0) {
                    char[] encoded = {};
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int count = 1 / (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    Object[] result = new Object[1];
                    decode(encoded, count, result);
                    ComposerKt.traceEventStart(-1307777341, dirty, -1, ((String) result[0]).intern());
                } else {
                    char[] encoded = {};
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int count = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    Object[] result = new Object[1];
                    decode(encoded, count, result);
                    ComposerKt.traceEventStart(-1307777341, dirty, -1, ((String) result[0]).intern());
                }
            }
            // PriceSummary takes the amounts in a different order: price, discount, shipping, tax,
            // fee, weight, total, margin, then the currency and a boolean.
            CurrencyCode currency = CurrencyCode.KRW;
            int shifted = dirty >> 3;
            Double shippingValue = shipping;
            Double taxValue = tax;
            Double feeValue = fee;
            Double weightValue = weight;
            int highShifted = dirty >> 15;
            // The first mask re-slots dirty for that order. fee moves from slot 5 to 4 through
            // (dirty >> 3) & 0xe000, weight from 6 to 5 through (dirty >> 3) & 0x70000, and total
            // from 4 to 6 through (dirty << 6) & 0x380000. 0x36000000 marks the constant currency
            // and boolean as static. In the second mask, dirty >> 15 moves onCheckout from slot 8
            // to 3 (0x1c00) and onRemove from 9 to 4 (0xe000), and 0x1b6 marks the three leading
            // boolean constants as static.
            PriceSummaryKt.PriceSummary(price, discount, shippingValue, taxValue, feeValue, weightValue, total, margin,
                    currency, true, true, false, true, checkoutFunction, removeFunction, composer,
                    shifted & 0x70000 | (dirty & 0xe | 0x36000000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00
                    | shifted & 0xe000) | dirty << 6 & 0x380000 | dirty & 0x1c00000,
                    highShifted & 0x1c00 | 0x1b6 | highShifted & 0xe000, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group needs no restart lambda. The updater
        // captures the resolved callbacks together with the original $changed and $default, so on
        // restart the default bits still apply.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DeliveryPanelUpdater(price, discount, shipping, tax, total, fee, weight, margin,
                    checkoutFunction, removeFunction, $changed, $default));
        }
    }

    /**
     * Default for onCheckout: apart from advancing the shared counters it only returns
     * Unit.INSTANCE.
     */
    private static final Unit defaultOnCheckout() {
        int zero = 2 % 2;
        int counter = branchMix + 3;
        branchCounter = counter % 128;
        int parity = counter % 2;
        Unit unit = Unit.INSTANCE;
        int next = branchCounter + 93;
        branchMix = next % 128;
        int nextParity = next % 2;
        return unit;
    }

    /**
     * Default for onRemove, returning Unit.INSTANCE on its normal path.
     */
    private static final Unit defaultOnRemove() {
        int zero = 2 % 2;
        int counter = branchMix + 93;
        branchCounter = counter % 128;
        if (counter % 2 != 0) {
            Unit unit = Unit.INSTANCE;
            throw null;
        }
        Unit unit = Unit.INSTANCE;
        int next = branchCounter + 33;
        branchMix = next % 128;
        int nextParity = next % 2;
        return unit;
    }

    // Decodes the given characters with the cipher key and stores the resulting string in result[0].
    private static void decode(char[] encoded, int count, Object[] result) {
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            // prepare receives the masked key, the input and count. The first four characters of
            // its output act as a key block that each later character is XORed with by position %
            // 4, so decoding starts at index 4 and the result omits them.
            char[] chars = CipherState.prepare(DeliveryPanelKt.cipherKey ^ 0xd76f80549a1406a4L, encoded, count);
            state.position = 4;
            int counter = decodeState + 17;
            decodeMix = counter % 128;
            int parity = counter % 2;
            while (state.position < chars.length) {
                // offset counts output characters from zero; together with the mixed character and
                // cipherKey it forms the three long arguments of the per-character method.
                state.offset = state.position - 4;
                int position = state.position;
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long key = DeliveryPanelKt.cipherKey;
                Throwable error;
                step: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // find returns the cached Method for this id, or null; in that case load
                        // resolves it from the computed arguments, a name from buildName and the
                        // listed parameter types.
                        Object method = ReflectionCache.find(-32949161);
                        if (method == null) {
                            char keyChar = (char) (MotionEvent.axisFromString("") + 1);
                            int offsetArg = 158 - (ViewConfiguration.getTouchSlop() >> 8);
                            int lengthArg = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            byte nameSeed = (byte) (NAME_SEED & 1);
                            byte nameLength = (byte) (nameSeed - 1);
                            method = ReflectionCache.load(keyChar, offsetArg, lengthArg, -855445826, false,
                                    buildName(nameSeed, nameLength, (byte) nameLength),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break step;
                    }
                    // Only indices from 4 upward are overwritten, so later positions still read
                    // the untouched key block at 0-3.
                    chars[position] = charValue;
                    try {
                        // state.position is not changed elsewhere in this loop body, so the loop
                        // relies on this second reflective call, given the shared state twice, to
                        // move it forward.
                        Object[] pair = {state, state};
                        Object method = ReflectionCache.find(-275014553);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            char keyChar = (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                            int offsetArg = TextUtils.indexOf("", '0') + 78;
                            int lengthArg = TextUtils.indexOf("", '0') + 6;
                            byte nameSeed = (byte) 0;
                            byte nameLength = (byte) nameSeed;
                            method = ReflectionCache.load(keyChar, offsetArg, lengthArg, -594522482, false,
                                    buildName(nameSeed, nameLength, (byte) nameLength),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, pair);
                    } catch (Throwable caught) {
                        error = caught;
                        break step;
                    }
                    int next = decodeMix + 37;
                    decodeState = next % 128;
                    int nextParity = next % 2;
                    continue;
                }
                // A failure from either reflective call is unwrapped once: if it has a cause, such
                // as the target exception of a reflective invocation, that cause is thrown
                // instead.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // rethrow lets any checked Throwable leave decode without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Called by DeliveryPanelUpdater. OR-ing 1 into changed sets the force bit, so the body cannot
     * be skipped, and updateChangedFlags adjusts the remaining slot bits before DeliveryPanel
     * reads them.
     */
    static final Unit restartDeliveryPanel(double price, double discount, double shipping, double tax, double total,
            double fee, double weight, double margin, Function0 onCheckout, Function0 onRemove, int changed,
            int defaults, Composer composer) {
        int zero = 2 % 2;
        int counter = branchMix + 7;
        branchCounter = counter % 128;
        int parity = counter % 2;
        DeliveryPanel(price, discount, shipping, tax, total, fee, weight, margin, onCheckout, onRemove, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        Unit unit = Unit.INSTANCE;
        int next = branchMix + 103;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return unit;
    }

    // Builds a name from a running byte value advanced by the deltas table.
    private static String buildName(short seed, int length, int start) {
        byte[] deltas = NAME_DELTAS;
        // value starts at 101 - 4 * seed, and size = 2 * length + 1 bytes are written. Delta i is
        // read only after byte i is stored, so length 0 writes a single byte and reads no delta.
        int value = 101 - seed * 4;
        int index = start * 4 + 4;
        int size = length * 2 + 1;
        byte[] bytes = new byte[size];
        int written;
        if (deltas == null) {
            int nextIndex = index;
            nextIndex++;
            written = 0;
            value = index + size;
            index = nextIndex;
        } else {
            written = 0;
        }
        while (true) {
            int count = written + 1;
            bytes[written] = (byte) value;
            if (count == size) {
                // The String(byte[], int) constructor puts hibyte 0 above each byte, so each char
                // equals the byte's unsigned value.
                return new String(bytes, 0);
            }
            byte delta = deltas[index];
            index++;
            written = count;
            value += delta;
        }
    }

    /**
     * The unchecked cast to T lets the compiler accept throwing any Throwable; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
