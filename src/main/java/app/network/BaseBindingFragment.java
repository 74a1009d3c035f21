/*
 * Base fragment that routes its Context, LayoutInflater, ViewModel factory and Dagger Hilt
 * component through a lazily built ComponentManager. On attach, both overloads call
 * initComponentContext to build the wrapped context once, then injectOnce to fetch the generated
 * component once; the Activity overload first checks that an existing wrapper belongs to the same
 * activity. getContext and onGetLayoutInflater hand out that wrapper instead of the raw host
 * context. Static counters advanced modulo 128 choose between paired branches by parity, and
 * private static helpers rebuild message text from char and byte arrays at run time.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class BaseBindingFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * Shared by all instances and threads without synchronization; methods add a constant, store
     * the sum modulo 128 in the other counter, and branch on the sum's parity.
     */
    private static int  stateSeedA = 0
      , stateSeedB = 1
      , slotIndexA = 0
      , slotIndexB = 1;
    private static final int keySeed = 80;
    /**
     * Key chars that decryptChars XORs with a long constant and truncates back to char inside each
     * round.
     */
    private static char charKeyC = '\u0194'
      , charKeyA = '\u63a0'
      , charKeyD = '\u2752'
      , charKeyB = '\ubb7a';
    /**
     * Byte table read by decryptString, where each step subtracts the byte at the current position
     * from the running value.
     */
    private static final byte[] encryptedBytes = {};

    /**
     * Created once by initComponentContext and returned by getContext; onAttach(Activity) compares
     * the activity behind it with the new host.
     */
    private ContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix; when true, getContext still returns the wrapper after the
     * host context is gone.
     */
    private boolean hasContext = false;
    /**
     * volatile, so the unsynchronized read in getComponentManager sees a fully constructed manager
     * published by another thread.
     */
    private volatile ComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Set before the component is fetched, so repeated attach calls, from either overload, do the
     * work only once.
     */
    private boolean injected = false;

    /**
     * Order matters: super.onAttach gives the fragment its host context, which
     * initComponentContext reads through super.getContext before injectOnce asks for the
     * component.
     */
    @Override
    public void onAttach(Context context) {
        int zero = 2 % 2;
        int step = stateSeedA + 45;
        stateSeedB = step % 128;
        if (step % 2 == 0) {
            super.onAttach(context);
            initComponentContext();
            injectOnce();
            throw null;
        }
        super.onAttach(context);
        initComponentContext();
        injectOnce();
        int nextStep = stateSeedB + 23;
        stateSeedA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int fault = 88 / 0;
        }
    }

    /**
     * Rejects reattachment to a different activity: with an existing wrapper, the activity found
     * from it must be the same instance as the new one, else IllegalStateException; a null wrapper
     * counts as a match.
     */
    @Override
    public void onAttach(Activity activity) {
        int zero = 2 % 2;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity;
        if (contextWrapper != null) {
            int step = stateSeedB + 19;
            stateSeedA = step % 128;
            if (step % 2 != 0) {
                ComponentManager.findActivity(contextWrapper);
                throw null;
            }
            if (ComponentManager.findActivity(contextWrapper) != activity) {
                int nextStep = stateSeedB + 113;
                stateSeedA = nextStep % 128;
                int parity = nextStep % 2;
                sameActivity = false;
            } else {
                sameActivity = true;
            }
        } else {
            sameActivity = true;
        }
        // The message is rebuilt on every call, before the check, whether or not it is thrown.
        char[] cipher = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int messageLength = 94 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] decoded = new Object[1];
        decryptChars(cipher, messageLength, decoded);
        String encryptedState = ((String) decoded[0]).intern();
        Object[] formatArgs = new Object[0];
        if (!sameActivity) {
            throw new IllegalStateException(String.format(encryptedState, formatArgs));
        }
        // Reached only once the activity check has passed.
        initComponentContext();
        injectOnce();
    }

    /**
     * Builds the wrapper at most once; it reads super.getContext() rather than getContext(), since
     * the override calls back into this method.
     */
    private void initComponentContext() {
        int zero = 2 % 2;
        int step = stateSeedB + 39;
        stateSeedA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            int nextStep = stateSeedB + 33;
            stateSeedA = nextStep % 128;
            int parity = nextStep % 2;
        }
    }

    /**
     * Returns null only when there is no host context and hasContext is false; otherwise it makes
     * sure the wrapper exists and returns that, never the raw host context.
     */
    @Override
    public Context getContext() {
        int zero = 2 % 2;
        if (super.getContext() == null) {
            int step = stateSeedA + 23;
            stateSeedB = step % 128;
            if (step % 2 == 0) {
                boolean hasContext = this.hasContext;
                int fault = 56 / 0;
                if (!hasContext) {
                    return null;
                }
            } else if (!this.hasContext) {
                return null;
            }
        }
        initComponentContext();
        ContextWrapper contextWrapper = this.contextWrapper;
        int nextStep = stateSeedA + 19;
        stateSeedB = nextStep % 128;
        int parity = nextStep % 2;
        return contextWrapper;
    }

    /**
     * Both parity branches clone the inflater from super into the context built by
     * ComponentManager.createInflaterContext, so views inflated with it resolve against the
     * wrapped context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        int zero = 2 % 2;
        int step = stateSeedB + 59;
        stateSeedA = step % 128;
        LayoutInflater inflater;
        if (step % 2 != 0) {
            LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
            inflater = baseInflater.cloneInContext(ComponentManager.createInflaterContext(baseInflater, this));
            int fault = 28 / 0;
        } else {
            LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
            inflater = baseInflater.cloneInContext(ComponentManager.createInflaterContext(baseInflater, this));
        }
        int nextStep = stateSeedB + 1;
        stateSeedA = nextStep % 128;
        int parity = nextStep % 2;
        return inflater;
    }

    // Deciphers the input two chars at a time in 16 rounds, using reflectively resolved round functions.
    private static void decryptChars(char[] cArr, int i, Object[] objArr) {
        try {
            int zero = 2 % 2;
            // decodeState.index marks the pair being processed; this method's own code never
            // increments it, and only the reflective call at the end of each pass receives
            // decodeState.
            DecodeState decodeState = new DecodeState();
            char[] cArr2 = new char[cArr.length];
            decodeState.index = 0;
            char[] pair = new char[2];
            while (decodeState.index < cArr.length) {
                int step = slotIndexA + 27;
                slotIndexB = step % 128;
                int round;
                // Parity chooses between starting at round 1 with only pair[0] refreshed, or at
                // round 0 with both halves loaded from the input.
                if (step % 2 == 0) {
                    pair[0] = cArr[decodeState.index];
                    pair[0] = cArr[decodeState.index];
                    round = 1;
                } else {
                    pair[0] = cArr[decodeState.index];
                    pair[1] = cArr[decodeState.index + 1];
                    round = 0;
                }
                // sum starts at 58224 and drops by 40503 each round in int arithmetic, so it goes
                // negative; after two rounds it is 58224 - 81006 = -22782.
                int sum = 58224;
                while (round < 16) {
                    int roundStep = slotIndexA + 77;
                    slotIndexB = roundStep % 128;
                    int roundParity = roundStep % 2;
                    char right = pair[1];
                    char left = pair[0];
                    // Java precedence groups this as (left + sum) ^ ((left << 4) + key), where key
                    // is charKeyC XOR the long constant cut to 16 bits.
                    int mixedLeft = left + sum ^ (left << 4) + (char) (int) (charKeyC ^ 0xaa02804bc172a5feL);
                    int shiftedLeft = left >>> 5;
                    char keyD = charKeyD;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyD;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) right;
                        // Both half-rounds look up the same cache key, and ReflectionCache.load
                        // runs only when get returns null.
                        Object method = ReflectionCache.get(-962983028);
                        if (method == null) {
                            method = ReflectionCache.load((char) (7540 - TextUtils.indexOf("", "")),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 67,
                                    5 - View.MeasureSpec.makeMeasureSpec(0, 0), -174991003, false, "",
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // The result is cast to Character and unboxed to char; any other return
                        // type raises ClassCastException.
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The right half is replaced before the left half is computed, so the second
                    // function works from the updated right value.
                    pair[1] = newRight;
                    char oldLeft = pair[0];
                    int mixedRight = newRight + sum
                            ^ (newRight << 4) + (char) (int) (charKeyA ^ 0xaa02804bc172a5feL);
                    int shiftedRight = newRight >>> 5;
                    char keyB = charKeyB;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyB;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) oldLeft;
                        Object method = ReflectionCache.get(-962983028);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            char seedChar = (char) ((packedPosition < 0L ? -1
                                    : packedPosition == 0L ? 0 : 1) + 7541);
                            int seedOffset = KeyEvent.keyCodeFromString("") + 67;
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ReflectionCache.load(seedChar, seedOffset, 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    -174991003, false, "",
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = newLeft;
                    sum -= 40503;
                    round++;
                }

                /* Store the deciphered pair and advance the decode state. */
                cArr2[decodeState.index] = pair[0];
                cArr2[decodeState.index + 1] = pair[1];
                try {
                    // The same DecodeState object is passed as both arguments.
                    Object[] args = {decodeState, decodeState};
                    Object method = ReflectionCache.get(-895938823);
                    if (method == null) {
                        char seedChar = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        int seedOffset = 245 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int seedLength = 5 - (degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1);
                        byte zeroByte = (byte) 0;
                        byte zeroCopy = (byte) zeroByte;
                        method = ReflectionCache.load(seedChar, seedOffset, seedLength, -107815920, false, decryptString(zeroByte, zeroCopy, (byte) (zeroCopy - 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first i chars are kept; i must not exceed the output length, or the String
            // constructor throws StringIndexOutOfBoundsException.
            objArr[0] = new String(cArr2, 0, i);
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked ones included, leave this method without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Delegates to the lazily created ComponentManager; the counter updates around the call do not
     * alter the component returned.
     */
    @Override
    public final Object generatedComponent() {
        int zero = 2 % 2;
        int step = stateSeedA + 87;
        stateSeedB = step % 128;
        int parity = step % 2;
        Object component = getComponentManager().generatedComponent();
        int nextStep = stateSeedA + 9;
        stateSeedB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int fault = 16 / 0;
        }
        return component;
    }

    /**
     * Creates a manager bound to this fragment; called only from getComponentManager, inside the
     * lock.
     */
    private ComponentManager createComponentManager() {
        int zero = 2 % 2;
        ComponentManager manager = new ComponentManager(this);
        int step = stateSeedB + 15;
        stateSeedA = step % 128;
        if (step % 2 != 0) {
            int fault = 71 / 0;
        }
        return manager;
    }

    /**
     * Double-checked locking: the first unsynchronized check skips the lock once the manager
     * exists, and the second check inside the lock keeps two threads from each creating one.
     */
    private ComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * The cast to BaseComponentMarker raises ClassCastException if the generated component does
     * not implement that type.
     */
    private void injectOnce() {
        int zero = 2 % 2;
        if (!injected) {
            int step = stateSeedA + 103;
            stateSeedB = step % 128;
            int parity = step % 2;
            injected = true;
            BaseComponentMarker daggerComponent = (BaseComponentMarker) generatedComponent();
            BaseBindingFragment<?, ?> injectThis = this;
            int nextStep = stateSeedB + 85;
            stateSeedA = nextStep % 128;
            int nextParity = nextStep % 2;
        }
    }

    /**
     * Returns whatever ViewModelFactories.getFactory builds from this fragment and the default
     * factory of super.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        int zero = 2 % 2;
        int step = stateSeedB + 69;
        stateSeedA = step % 128;
        int parity = step % 2;
        ViewModelProvider.Factory factory = ViewModelFactories.getFactory(this, super.getDefaultViewModelProviderFactory());
        int nextStep = stateSeedA + 15;
        stateSeedB = nextStep % 128;
        int nextParity = nextStep % 2;
        return factory;
    }

    // Builds a string by walking encryptedBytes and subtracting each byte from a running value.
    private static String decryptString(short shrt, int chrptdLength, byte chrptdKeyState) {
        // total is the index of the last byte written, so the result has total + 1 chars; with
        // shrt 0, as in decryptChars, the first pass writes one byte and returns without reading
        // the table.
        int total = shrt * 3;
        int current = chrptdLength * 2 + 120;
        int position = chrptdKeyState + 4;
        byte[] chrptbl = encryptedBytes;
        byte[] strByteArr = new byte[total + 1];
        int mag = 0;
        if (chrptbl == null) {
            current = -current + total;
        }
        while (true) {
            position++;
            strByteArr[mag] = (byte) current;
            if (mag == total) {
                // The byte constructor with hibyte 0 turns each byte into a char with those low 8
                // bits and a zero high byte.
                return new String(strByteArr, 0);
            }
            // position is advanced before each read, so the first table byte used sits at
            // chrptdKeyState + 5.
            byte next = chrptbl[position];
            mag++;
            current = -next + current;
        }
    }

    /**
     * Throws the given Throwable unchecked: the cast to the type parameter is erased, so checked
     * exceptions pass without being declared; the RuntimeException return type lets callers write
     * throw rethrow(t), though the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
