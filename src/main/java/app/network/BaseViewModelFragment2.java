/*
 * Abstract fragment base that supplies a component-aware Context, LayoutInflater and ViewModel
 * factory through Dagger Hilt types. Both onAttach overloads call the superclass first, then
 * ensureComponent builds the ContextWrapper once, and initialize fetches the component once behind
 * the initialized flag. getContext and onGetLayoutInflater hand out that wrapper, while
 * generatedComponent goes through a ComponentManager created lazily under a lock. The message for
 * a mismatched activity comes from decodeChars, which calls helper methods looked up through
 * ReflectionCache. The static counters are shared by every instance.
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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public abstract class BaseViewModelFragment2<VM extends BaseViewModel> extends BaseFragment2<VM> implements GeneratedComponentManager<Object> {
    /**
     * decodeTable reads this array at rising indices; since it has no elements, any read from it
     * throws ArrayIndexOutOfBoundsException.
     */
    private static final byte[] tableBytes = {};
    private static final int tableLength;
    /**
     * cursorA and cursorB are stepped inside decodeChars; every write stores a value modulo 128,
     * so they stay within 0..127.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * stateOne and stateTwo are advanced by the lifecycle methods, each write keeping the stored
     * value in 0..127 through % 128.
     */
    private static int stateOne;
    private static int stateTwo;
    /**
     * Passed as the second int argument to the reflected per-character method in decodeChars.
     */
    private static int tokenValue;
    /**
     * Wrapper built by ensureComponent from the fragment's base context; null until the first
     * attach.
     */
    private ContextWrapper contextWrapper;
    /**
     * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When true, getContext keeps
     * returning the wrapper even after super.getContext() becomes null.
     */
    private boolean contextFlag;
    /**
     * volatile so the unsynchronized first check in getComponentManager sees a fully published
     * manager.
     */
    private volatile ComponentManager componentManager;
    private final Object lock;
    /**
     * Lets initialize fetch the component only once per instance, although both onAttach overloads
     * call it.
     */
    private boolean initialized;

    public BaseViewModelFragment2() {
        this.contextFlag = false;
        this.lock = new Object();
        this.initialized = false;
    }

    @Override
    public void onAttach(Context context) {
        int x = 2 % 2;
        // stateTwo is stepped from stateOne before the work and stateOne from stateTwo after it,
        // so the two counters alternate across calls.
        int step = BaseViewModelFragment2.stateOne + 13;
        BaseViewModelFragment2.stateTwo = step % 128;
        int parity = step % 2;
        // super.onAttach must run first: ensureComponent reads super.getContext(), which is set
        // only once the fragment is attached.
        super.onAttach(context);
        this.ensureComponent();
        this.initialize();
        int nextStep = BaseViewModelFragment2.stateTwo + 49;
        BaseViewModelFragment2.stateOne = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public void onAttach(Activity activity) {
        int x = 2 % 2;
        int step = BaseViewModelFragment2.stateTwo + 87;
        BaseViewModelFragment2.stateOne = step % 128;
        int parity = step % 2;
        super.onAttach(activity);
        // Passes when no wrapper exists yet or when the wrapper's base activity is this very
        // activity, compared by reference. A wrapper left from an attachment to another activity
        // is rejected.
        boolean b = this.contextWrapper == null || ComponentManager.getBaseActivity(this.contextWrapper) == activity;
        Object[] out = new Object[1];
        // Builds the exception message through decodeChars from arguments computed at runtime by
        // platform calls. The string is produced even when the check passes.
        BaseViewModelFragment2.decodeChars((ViewConfiguration.getKeyRepeatDelay() >> 16) + 35, 137 - KeyEvent.normalizeMetaState(0), false, TextUtils.getOffsetAfter("", 0) + 93, new char[]{}, out);
        String tmp = ((String) out[0]).intern();
        if(!b) {
            // Thrown before ensureComponent, so a mismatched activity never reaches component
            // setup.
            throw new IllegalStateException(String.format(tmp, new Object[0]));
        }
        this.ensureComponent();
        this.initialize();
        int nextStep = BaseViewModelFragment2.stateTwo + 109;
        BaseViewModelFragment2.stateOne = nextStep % 128;
        if(nextStep % 2 != 0) {
            throw null;
        }
    }

    private void ensureComponent() {
        int x = 2 % 2;
        int step = BaseViewModelFragment2.stateOne + 71;
        int counter = step % 128;
        BaseViewModelFragment2.stateTwo = counter;
        int parity = step % 2;
        // The wrapper is created only once; later calls, including those from getContext, reuse
        // it.
        if(this.contextWrapper == null) {
            counter += 23;
            BaseViewModelFragment2.stateOne = counter % 128;
            if(counter % 2 != 0) {
                this.contextWrapper = ComponentManager.create(super.getContext(), this);
                this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                throw null;
            }
            // Both values come from super.getContext(), the unwrapped base context. Calling
            // this.getContext() here would re-enter ensureComponent while contextWrapper is still
            // null.
            this.contextWrapper = ComponentManager.create(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        int x = 2 % 2;
        int step = BaseViewModelFragment2.stateTwo + 13;
        BaseViewModelFragment2.stateOne = step % 128;
        int parity = step % 2;
        // Before attach, or after detach when the fix is not disabled, the base context is null,
        // and null is returned instead of a stale wrapper.
        if(super.getContext() == null && !this.contextFlag) {
            int nextStep = BaseViewModelFragment2.stateTwo + 17;
            BaseViewModelFragment2.stateOne = nextStep % 128;
            if(nextStep % 2 != 0) {
                throw null;
            }
            return null;
        }
        // Otherwise the wrapper is created if needed, so callers get the component-aware context
        // rather than the base one.
        this.ensureComponent();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        int x = 2 % 2;
        int step = BaseViewModelFragment2.stateOne + 107;
        BaseViewModelFragment2.stateTwo = step % 128;
        int parity = step % 2;
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // cloneInContext gives a new inflater bound to the context from
        // ComponentManager.wrapInflater, so views inflated for this fragment see that context. The
        // superclass inflater is left as it was.
        LayoutInflater wrappedInflater = inflater.cloneInContext(ComponentManager.wrapInflater(inflater, this));
        int nextStep = BaseViewModelFragment2.stateTwo + 9;
        BaseViewModelFragment2.stateOne = nextStep % 128;
        int nextParity = nextStep % 2;
        return wrappedInflater;
    }

    @Override
    public final Object generatedComponent() {
        int x = 2 % 2;
        int step = BaseViewModelFragment2.stateTwo + 7;
        BaseViewModelFragment2.stateOne = step % 128;
        int parity = step % 2;
        // Delegates to the manager from getComponentManager, which creates it on first use.
        Object component = this.getComponentManager().generatedComponent();
        int nextStep = BaseViewModelFragment2.stateTwo + 91;
        BaseViewModelFragment2.stateOne = nextStep % 128;
        int nextParity = nextStep % 2;
        return component;
    }

    private ComponentManager createComponentManager() {
        int x = 2 % 2;
        ComponentManager manager = new ComponentManager(this);
        int step = BaseViewModelFragment2.stateOne + 117;
        BaseViewModelFragment2.stateTwo = step % 128;
        if(step % 2 == 0) {
            throw null;
        }
        return manager;
    }

    // Lazily creates the component manager with double-checked locking.
    private ComponentManager getComponentManager() {
        if(this.componentManager == null) {
            // Locking on the private lock keeps racing threads to a single manager; the inner
            // check catches a manager created while a thread waited.
            synchronized(this.lock) {
                if(this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    // Decodes the given chars into a string and stores it in out[0].
    private static void decodeChars(int index, int tmp, boolean decrypt, int len, char[] chars, Object[] out) {
        try {
            int x = 2 % 2;
            // DecodeState5 carries the loop position, the current char and the rotation shift. The
            // same instance is handed to the reflected helper in both argument slots.
            DecodeState5 decodeState5 = new DecodeState5();
            char[] decoded = new char[len];
            decodeState5.position = 0;
            // Pass one offsets each input char by tmp, then replaces it with the char returned by
            // a reflected static method called with that value and tokenValue. The method is
            // looked up only when ReflectionCache has no entry.
            while(decodeState5.position < len) {
                int step = cursorB + 19;
                cursorA = step % 128;
                int parity = step % 2;
                decodeState5.current = chars[decodeState5.position];
                // The sum is computed as an int and truncated to char, so results above 65535 wrap
                // around.
                decoded[decodeState5.position] = (char)(tmp + decodeState5.current);
                int position = decodeState5.position;
                char c = decoded[position];
                int token = BaseViewModelFragment2.tokenValue;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = token;
                    args[0] = (int) c;
                    Object cachedMethod = ReflectionCache.cached(1004919567);
                    if(cachedMethod == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        cachedMethod = ReflectionCache.lookup((char)(degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1)), View.MeasureSpec.getSize(0) + 5, TextUtils.lastIndexOf("", '0', 0) + 6, 149817830, false, "", new Class[]{int.class, int.class});
                    }
                    // Static invocation: the receiver is null and the two ints travel boxed in
                    // args.
                    charValue = (Character) ((Method) cachedMethod).invoke(null, args);
                } catch(Throwable e) {
                    // Method.invoke wraps the helper's own exception in InvocationTargetException.
                    // Rethrowing the cause surfaces that original error; without a cause the
                    // reflection error itself is rethrown.
                    Throwable cause = e.getCause();
                    if(cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = charValue;
                try {
                    // Nothing else in this loop changes decodeState5.position, so the loop relies
                    // on this second helper to advance it.
                    Object[] args = {decodeState5, decodeState5};
                    Object cachedMethod = ReflectionCache.cached(-890660369);
                    if(cachedMethod == null) {
                        char first = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int second = 159 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1));
                        int third = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        cachedMethod = ReflectionCache.lookup(first, second, third, -102610170, false, BaseViewModelFragment2.decodeTable(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                    }
                    ((Method) cachedMethod).invoke(null, args);
                } catch(Throwable e) {
                    Throwable cause = e.getCause();
                    if(cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Pass two rotates left by index: for len 5 and index 2, "abcde" becomes "cdeab", the
            // first index chars moving to the end. An index above len makes the length len - shift
            // negative and arraycopy throws.
            if(index > 0) {
                int step = cursorB + 79;
                cursorA = step % 128;
                int parity = step % 2;
                decodeState5.shift = index;
                char[] copy = new char[len];
                System.arraycopy(decoded, 0, copy, 0, len);
                System.arraycopy(copy, 0, decoded, len - decodeState5.shift, decodeState5.shift);
                System.arraycopy(copy, decodeState5.shift, decoded, 0, len - decodeState5.shift);
            }
            // Pass three runs only when decrypt is true and reverses the array; position again
            // advances only through the reflected helper.
            if(decrypt) {
                int step = cursorB + 121;
                cursorA = step % 128;
                int parity = step % 2;
                char[] reversed = new char[len];
                decodeState5.position = 0;
                while(decodeState5.position < len) {
                    // For len 3, reversed[0] takes decoded[2] and reversed[2] takes decoded[0].
                    reversed[decodeState5.position] = decoded[len - decodeState5.position - 1];
                    try {
                        Object[] args = {decodeState5, decodeState5};
                        Object cachedMethod = ReflectionCache.cached(-890660369);
                        if(cachedMethod == null) {
                            char c = (char) ExpandableListView.getPackedPositionGroup(0L);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int second = (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 157;
                            int third = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            cachedMethod = ReflectionCache.lookup(c, second, third, -102610170, false, BaseViewModelFragment2.decodeTable(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                        }
                        ((Method) cachedMethod).invoke(null, args);
                    } catch(Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int nextStep = cursorA + 101;
                    cursorB = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                decoded = reversed;
            }
            // The result is handed back through out[0]; callers read it and cast it to String.
            out[0] = new String(decoded);
        }
        catch(Throwable throwable) {
            // Any Throwable, checked or not, leaves through sneakyThrow, so the method needs no
            // throws clause.
            throw BaseViewModelFragment2.sneakyThrow(throwable);
        }
    }

    private void initialize() {
        int x = 2 % 2;
        int step = BaseViewModelFragment2.stateTwo + 27;
        BaseViewModelFragment2.stateOne = step % 128;
        if(step % 2 != 0) {
            throw null;
        }
        // A second onAttach finds initialized already set and skips the component fetch.
        if(!this.initialized) {
            this.initialized = true;
            // The component must implement ComponentMarker8 and this instance must be a
            // StoreOrderCartFragment, or these casts throw ClassCastException.
            ComponentMarker8 componentMarker = (ComponentMarker8) this.generatedComponent();
            StoreOrderCartFragment storeOrderCartFragment = (StoreOrderCartFragment) this;
        }
        int nextStep = BaseViewModelFragment2.stateOne + 9;
        BaseViewModelFragment2.stateTwo = nextStep % 128;
        if(nextStep % 2 == 0) {
            throw null;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        int x = 2 % 2;
        int step = BaseViewModelFragment2.stateTwo + 73;
        BaseViewModelFragment2.stateOne = step % 128;
        int parity = step % 2;
        // The superclass default factory is wrapped by ViewModelFactories.wrapFactory, so
        // ViewModels requested without an explicit factory go through the wrapper.
        ViewModelProvider.Factory factory = ViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
        int nextStep = BaseViewModelFragment2.stateTwo + 41;
        BaseViewModelFragment2.stateOne = nextStep % 128;
        int nextParity = nextStep % 2;
        return factory;
    }

    static {
        tableLength = 27;
        // Starting values for the shared counters, which then move with each lifecycle and decode
        // call.
        BaseViewModelFragment2.cursorA = 0;
        BaseViewModelFragment2.cursorB = 1;
        BaseViewModelFragment2.stateOne = 0;
        BaseViewModelFragment2.stateTwo = 1;
        BaseViewModelFragment2.tokenValue = 30751665;
    }

    // Builds a string by accumulating values from tableBytes.
    private static String decodeTable(byte start, int index, short len) {
        // Output holds len * 3 + 1 bytes, so a negative len yields a negative array size. Each
        // byte is the running sum of the starting value and the table entries read so far,
        // truncated to a byte.
        int length = len * 3 + 1;
        int value = 99 - start * 3;
        int source = 4 - index * 3;
        byte[] table = BaseViewModelFragment2.tableBytes;
        byte[] out = new byte[length];
        int pos;
        if(table == null) {
            value += source;
            source++;
            pos = 0;
        } else {
            pos = 0;
        }
        while(true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            // The length check comes before the next table read, so the table is read length - 1
            // times and the last byte needs no entry.
            if(next == length) {
                // new String(bytes, 0) is the deprecated hibyte constructor: each char takes a
                // byte as its low eight bits and zero as its high byte, with no charset applied.
                return new String(out, 0);
            }
            value = table[source] + value;
            source++;
            pos = next;
        }
    }

    /**
     * Erasure makes the cast to T unchecked at runtime, so the throwable is thrown unchanged. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
