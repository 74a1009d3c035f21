/*
 * Base for view-model fragments that get their dependencies from a generated component. On attach
 * it wraps the host context once and then injects the fragment once; getContext, the layout
 * inflater and the default ViewModel factory all build on that wrapper and component. The
 * component manager is created lazily under a lock and then reused. Two static counters are
 * stepped by most lifecycle methods and two more by the string helper, and all instances share
 * them without synchronization. The private static helpers at the end rebuild the message that is
 * thrown when the attach check fails.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery.SomeSinsangDeliveryCartFragment;

public abstract class InjectableVmFragment<VM extends BaseViewModel> extends BaseFragment2<VM> implements GeneratedComponentManager<Object> {
    /**
     * decryptName subtracts these bytes step by step, and it reads them only when it builds a name
     * longer than one byte.
     */
    private static final byte[] keyBytes = {};
    private static final int keyOffset = 226;
    /**
     * Only decryptString steps these counters; each update goes through % 128, so they stay in
     * 0..127.
     */
    private static int stepCounterA = 0;
    private static int stepCounterB = 1;
    /**
     * Shared by every instance and stepped in turns, each update being (other + constant) % 128,
     * so both stay in 0..127; several methods branch on the parity of the sum.
     */
    private static int connSuspendedState = 0;
    private static int iconState = 1;
    /**
     * decryptString maps this alphabet character by character through a reflected method, and the
     * pair lookups then index into the result.
     */
    private static char[] failedChars = {};
    /**
     * The seed is mapped through the same reflected method, and the result is the row width of the
     * alphabet grid.
     */
    private static char writeChar = 4220;
    /**
     * ensureContextWrapper builds this once and getContext returns it; onAttach(Activity) compares
     * its activity with the one being attached.
     */
    private ContextWrapper contextWrapper;
    /**
     * Declared volatile so the double-checked creation in getComponentManager publishes a fully
     * built manager to other threads.
     */
    private volatile ComponentManager componentManager;
    /**
     * Captured together with the wrapper; when it is false, getContext returns null while the
     * fragment has no base context.
     */
    private boolean hasContextHelper = false;
    private final Object componentLock = new Object();
    /**
     * Set before inject runs, so each instance is injected at most once, even when both onAttach
     * overloads run.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        int i = 2 % 2;
        // On a first call with iconState at its initial 1, i1 is 112, so connSuspendedState
        // becomes 112 and the even branch runs super.onAttach, ensureContextWrapper and
        // injectFragment in that order.
        int i1 = iconState + 111;
        connSuspendedState = i1 % 128;
        if (i1 % 2 != 0) {
            super.onAttach(context);
            ensureContextWrapper();
            injectFragment();
            int i2 = 47 / 0;
        } else {
            super.onAttach(context);
            ensureContextWrapper();
            injectFragment();
        }
        // In that example, 112 + 73 = 185 sets iconState to 57, and 185 is odd, so nothing further
        // runs.
        int i2 = connSuspendedState + 73;
        iconState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 45 / 0;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        int i = 2 % 2;
        int i1 = connSuspendedState + 21;
        iconState = i1 % 128;
        int i2 = i1 % 2;
        // If both overloads run for one attach, the null check in ensureContextWrapper and the
        // injected flag keep the second pass from rebuilding or injecting again.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // 1 when there is no wrapper yet or it belongs to the attached activity
        int matches;
        if (contextWrapper != null) {
            int i4 = iconState + 29;
            connSuspendedState = i4 % 128;
            int i5 = i4 % 2;
            // The comparison is by identity, so attaching to a new activity instance while the old
            // wrapper is kept sets matches to 0.
            if (ComponentManager.findActivity(contextWrapper) != activity) {
                int i6 = connSuspendedState + 61;
                iconState = i6 % 128;
                int i7 = i6 % 2;
                matches = 0;
            } else {
                matches = 1;
            }
        } else {
            matches = 1;
        }
        // The message is decoded on every call, before the check, but it is used only for the
        // exception when matches is 0.
        int length = Color.green(0) + 93;
        char[] encoded = {};
        byte key = (byte) (73 - android.os.Process.getGidForName(""));
        Object[] decoded = new Object[1];
        decryptString(length, encoded, key, decoded);
        String message = ((String) decoded[0]).intern();
        Object[] formatArgs = new Object[0];
        // Throwing here leaves the old wrapper and injection as they were, because the helpers
        // below run only when the activities match.
        if (matches == 0) {
            throw new IllegalStateException(String.format(message, formatArgs));
        }
        ensureContextWrapper();
        injectFragment();
    }

    private void ensureContextWrapper() {
        int i = 2 % 2;
        int state = connSuspendedState;
        int i1 = state + 93;
        iconState = i1 % 128;
        int i2 = i1 % 2;
        // A wrapper is built only while none exists, so later calls keep the first one even if the
        // base context changes.
        if (this.contextWrapper == null) {
            // state still holds connSuspendedState, so this overwrites the iconState set just
            // above; for example, 112 gives 205 then 237, iconState ends at 109, and because 237
            // is odd the normal path below runs.
            state += 125;
            iconState = state % 128;
            if (state % 2 == 0) {
                this.contextWrapper = ComponentManager.wrapContext(super.getContext(), this);
                this.hasContextHelper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                throw null;
            }
            this.contextWrapper = ComponentManager.wrapContext(super.getContext(), this);
            this.hasContextHelper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        int i = 2 % 2;
        // A null base context yields null only when hasContextHelper is false; otherwise the
        // wrapper from ensureContextWrapper is returned.
        if (super.getContext() == null) {
            int i1 = iconState + 109;
            connSuspendedState = i1 % 128;
            int i2 = i1 % 2;
            if (!this.hasContextHelper) {
                return null;
            }
        }
        ensureContextWrapper();
        ContextWrapper wrapper = this.contextWrapper;
        int i1 = connSuspendedState + 117;
        iconState = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return wrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        int i = 2 % 2;
        int i1 = iconState + 75;
        connSuspendedState = i1 % 128;
        if (i1 % 2 != 0) {
            LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
            onGetLayoutInflater.cloneInContext(ComponentManager.wrapInflaterContext(onGetLayoutInflater, this));
            throw null;
        }
        // The inflater is cloned rather than changed, so the parent's inflater keeps its own
        // context and only this fragment inflates with the context from wrapInflaterContext.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(ComponentManager.wrapInflaterContext(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        int i = 2 % 2;
        int i1 = iconState + 57;
        connSuspendedState = i1 % 128;
        if (i1 % 2 != 0) {
            getComponentManager().generatedComponent();
            ((Object) null).hashCode();
            throw null;
        }
        Object component = getComponentManager().generatedComponent();
        int i2 = connSuspendedState + 65;
        iconState = i2 % 128;
        int i3 = i2 % 2;
        return component;
    }

    private ComponentManager createComponentManager() {
        int i = 2 % 2;
        ComponentManager manager = new ComponentManager(this);
        int i1 = connSuspendedState + 41;
        iconState = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return manager;
    }

    private ComponentManager getComponentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager is set, and
        // the second check stops two threads that both saw null from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private void injectFragment() {
        int i = 2 % 2;
        int i1 = connSuspendedState + 97;
        iconState = i1 % 128;
        int i2 = i1 % 2;
        // The cast to SomeSinsangDeliveryCartFragment means any other subclass throws
        // ClassCastException here, and the component must implement FragmentInjector.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((SomeSinsangDeliveryCartFragment) this);
        }
        int i3 = connSuspendedState + 47;
        iconState = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        int i = 2 % 2;
        int i1 = connSuspendedState + 125;
        iconState = i1 % 128;
        if (i1 % 2 == 0) {
            ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            throw null;
        }
        // The framework default factory is handed to getFragmentFactory, and its result is
        // returned in place of that default.
        ViewModelProvider.Factory factory = ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        int i2 = iconState + 41;
        connSuspendedState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return factory;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decryptString(int n, char[] chars, byte key, Object[] out) {
        // It works in three stages: it maps the alphabet and the seed through a reflected
        // int-to-char method, undoes a pair cipher two input characters at a time, then XORs the
        // result in place; on any failure out[0] stays unset and the error is rethrown unchecked.
        try {
            int i1 = 2 % 2;
            CipherState cipher = new CipherState();
            char[] alphabet = failedChars;
            Throwable e;
            decode: {
                if (alphabet != null) {
                    int length = alphabet.length;
                    char[] decodedAlphabet = new char[length];
                    for (int i2 = 0; i2 < length; i2++) {
                        char c = alphabet[i2];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // resolve runs only when lookup returns null, and any Throwable from
                            // either step or from invoke ends the labeled block.
                            Object method = ReflectionCache.lookup(38851467);
                            if (method == null) {
                                char c1 = (char) (32616 - (ViewConfiguration.getTouchSlop() >> 8));
                                int i3 = 128 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                int i4 = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                byte b1 = (byte) 3;
                                byte b2 = (byte) (b1 - 3);
                                method = ReflectionCache.resolve(c1, i3, i4, 828047714, false, decryptName(b1, b2, (byte) b2),
                                        new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break decode;
                        }
                        decodedAlphabet[i2] = charValue;
                    }
                    alphabet = decodedAlphabet;
                }
                // The mapped seed, charValue, is the grid width: the cell at row r and column c is
                // alphabet[r * charValue + c].
                char seedChar = writeChar;
                char charValue;
                try {
                    Object[] args = {(int) seedChar};
                    Object method = ReflectionCache.lookup(38851467);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        char c = (char) (32617 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                        int i2 = 127 - TextUtils.indexOf("", '0', 0);
                        int i3 = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        byte b1 = (byte) 3;
                        byte b2 = (byte) (b1 - 3);
                        method = ReflectionCache.resolve(c, i2, i3, 828047714, false, decryptName(b1, b2, (byte) b2),
                                new Class[]{int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break decode;
                }
                // An odd n leaves one trailing character outside the pairs, and that character
                // only has key subtracted; for n = 5, pairLength is 4 and result[4] = chars[4] -
                // key.
                char[] result = new char[n];
                int pairLength;
                if (n % 2 != 0) {
                    pairLength = n - 1;
                    result[pairLength] = (char) (chars[pairLength] - key);
                } else {
                    pairLength = n;
                }
                if (pairLength > 1) {
                    cipher.position = 0;
                    while (cipher.position < pairLength) {
                        cipher.first = chars[cipher.position];
                        cipher.second = chars[cipher.position + 1];
                        // Identical characters in a pair skip the grid and are only shifted back
                        // by key.
                        if (cipher.first == cipher.second) {
                            int i3 = stepCounterB + 45;
                            stepCounterA = i3 % 128;
                            int i4 = i3 % 2;
                            result[cipher.position] = (char) (cipher.first - key);
                            result[cipher.position + 1] = (char) (cipher.second - key);
                            int i5 = stepCounterA + 77;
                            stepCounterB = i5 % 128;
                            int i6 = i5 % 2;
                        } else {
                            int intValue;
                            try {
                                // The shared CipherState fills several slots together with the
                                // width, and the row and column fields read after the call come
                                // from that same object.
                                Object[] args = new Object[13];
                                args[12] = cipher;
                                args[11] = (int) charValue;
                                args[10] = cipher;
                                args[9] = cipher;
                                args[8] = (int) charValue;
                                args[7] = cipher;
                                args[6] = cipher;
                                args[5] = (int) charValue;
                                args[4] = cipher;
                                args[3] = cipher;
                                args[2] = (int) charValue;
                                args[1] = cipher;
                                args[0] = cipher;
                                Object method = ReflectionCache.lookup(-1224004776);
                                if (method == null) {
                                    char c = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                                    int i3 = 214 - ImageFormat.getBitsPerPixel(0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int i4 = 5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    method = ReflectionCache.resolve(c, i3, i4, -2080310863, false, decryptName(b1, b2, (byte) b2),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break decode;
                            }
                            // There are three cases: a returned value equal to secondColumn, both
                            // letters in one row, or neither.
                            if (intValue == cipher.secondColumn) {
                                int intValue2;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = cipher;
                                    args[9] = (int) charValue;
                                    args[8] = cipher;
                                    args[7] = (int) charValue;
                                    args[6] = (int) charValue;
                                    args[5] = cipher;
                                    args[4] = cipher;
                                    args[3] = (int) charValue;
                                    args[2] = (int) charValue;
                                    args[1] = cipher;
                                    args[0] = cipher;
                                    Object method = ReflectionCache.lookup(-863649263);
                                    if (method == null) {
                                        char c = (char) Drawable.resolveOpacity(0, 0);
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        int i3 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                                + 255;
                                        int i4 = MotionEvent.axisFromString("") + 6;
                                        byte b1 = (byte) 1;
                                        byte b2 = (byte) (b1 - 1);
                                        method = ReflectionCache.resolve(c, i3, i4, -7466760, false, decryptName(b1, b2, (byte) b2),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    intValue2 = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break decode;
                                }
                                // The second letter's cell is rebuilt from its row and column,
                                // while the first comes directly from the index returned by the
                                // second reflected call.
                                int i2 = cipher.secondRow * charValue + cipher.secondColumn;
                                result[cipher.position] = alphabet[intValue2];
                                result[cipher.position + 1] = alphabet[i2];
                            } else if (cipher.firstRow == cipher.secondRow) {
                                int i3 = stepCounterB + 109;
                                stepCounterA = i3 % 128;
                                int i4 = i3 % 2;
                                // In the same row, each column moves one step left with
                                // wrap-around, and adding charValue - 1 keeps the sum
                                // non-negative; with width 5, column 0 becomes 4 and column 3
                                // becomes 2.
                                cipher.firstColumn = (cipher.firstColumn + charValue - 1) % charValue;
                                cipher.secondColumn = (cipher.secondColumn + charValue - 1) % charValue;
                                int i5 = cipher.firstRow * charValue + cipher.firstColumn;
                                int i6 = cipher.secondRow * charValue + cipher.secondColumn;
                                result[cipher.position] = alphabet[i5];
                                result[cipher.position + 1] = alphabet[i6];
                            } else {
                                // Otherwise each letter keeps its row and takes the other's
                                // column; with width 5, a first letter at (1,2) and a second at
                                // (3,0) give alphabet[5] and alphabet[17].
                                int i5 = cipher.firstRow * charValue + cipher.secondColumn;
                                int i6 = cipher.secondRow * charValue + cipher.firstColumn;
                                result[cipher.position] = alphabet[i5];
                                result[cipher.position + 1] = alphabet[i6];
                                int i7 = stepCounterB + 15;
                                stepCounterA = i7 % 128;
                                if (i7 % 2 != 0) {
                                    int i8 = 5 % 3;
                                }
                            }
                        }
                        cipher.position += 2;
                    }
                }
                // Only stepCounterB changes inside this loop, so the parity test gives the same
                // answer on every step: either every character is masked with stride 1, or only
                // every eighteenth with the other mask.
                int i8 = 0;
                while (i8 < n) {
                    int i9 = stepCounterA + 101;
                    stepCounterB = i9 % 128;
                    if (i9 % 2 == 0) {
                        result[i8] ^= 0x7412;
                        i8 += 18;
                        continue;
                    }
                    result[i8] ^= 0x359a;
                    i8++;
                }
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps errors in InvocationTargetException, so the cause is rethrown
            // when present.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a member name for reflective lookup from keyBytes.
    private static String decryptName(short s, int i, int i2) {
        // It produces 1 - 2 * i2 bytes, so i2 must not be positive; the first byte is s + 112,
        // each later one subtracts keyBytes[index] from the running value, and index starts at i *
        // 3 + 4; with i2 = 0 the loop returns after the first store.
        int value = s + 112;
        byte[] source = keyBytes;
        int i3 = i2 * 2;
        int index = i * 3 + 4;
        byte[] bytes = new byte[1 - i3];
        int last = 0 - i3;
        int pos = -1;
        if (source == null) {
            value += -index;
            index++;
            pos = -1;
        }
        while (true) {
            pos++;
            bytes[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into
                // the char with the same low eight bits.
                return new String(bytes, 0);
            }
            value += -source[index];
            index++;
        }
    }

    /**
     * Because of erasure the cast to T is unchecked, so any Throwable, checked or not, is thrown
     * as is; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
