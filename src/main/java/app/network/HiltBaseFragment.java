/*
 * Abstract fragment base that connects a view-binding fragment to Hilt. On attach, it wraps the
 * host context in a component context through ComponentManager, and it injects once per instance.
 * getContext then hands out the wrapped context, and onGetLayoutInflater clones the inflater into
 * it. generatedComponent delegates to a ComponentManager created lazily under double-checked
 * locking. getDefaultViewModelProviderFactory wraps the superclass factory through
 * ViewModelFactories. decryptToString rebuilds the error message thrown when the fragment is
 * attached to a different activity, and the static counters are updated along the way.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

/**
 * Implementing GeneratedComponentManager lets callers obtain this fragment's component through
 * generatedComponent.
 */
public abstract class HiltBaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Set from FragmentGetContextFix; when super.getContext() is null, getContext uses this flag
     * to choose between returning null and the component context.
     */
    private boolean hasContext = false;
    /**
     * Guards inject so that it does its work at most once per instance, even when onAttach runs
     * again.
     */
    private boolean injected = false;
    /**
     * Created once in initComponentContext and kept across later attaches; it stays null until the
     * first attach.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so that the double-checked read in getComponentManager sees a fully constructed
     * manager written by another thread.
     */
    private volatile ComponentManager componentManager;
    /**
     * Private lock object that serializes creation of componentManager.
     */
    private final Object managerLock = new Object();
    /**
     * Table read by the decodeToString of this class.
     */
    private static final byte[] decodeTable = new byte[]{};
    private static final int decodeKey = 108;

    @Override
    public void onAttach(Context context) {
        int next = stateBase + 103;
        stateFlag = next % 128;
        if (next % 2 == 0) {
            super.onAttach(context);
            this.initComponentContext();
            this.inject();
            int after = stateBase + 73;
            stateFlag = after % 128;
            return;
        }
        super.onAttach(context);
        this.initComponentContext();
        this.inject();
        ((Object) null).hashCode();
        throw null;
    }

    @Override
    public void onAttach(Activity activity) {
        int next = stateBase + 89;
        stateFlag = next % 128;
        // The superclass attach comes first. If a component context already exists, the activity
        // behind it is compared by reference with the incoming activity.
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        boolean isAttachedToNewActivity;
        if (componentContext != null) {
            int branch = stateBase + 7;
            stateFlag = branch % 128;
            isAttachedToNewActivity = ComponentManager.create(componentContext) == activity;
        } else {
            // With no component context yet, this is a first attach, and it is treated as
            // attaching to a new activity.
            isAttachedToNewActivity = true;
        }
        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
        int shift = 57 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1);
        long uptimeMillis = SystemClock.uptimeMillis();
        int length = 94 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int offset = TextUtils.lastIndexOf("", '0', 0) + 233;
        Object[] destBuffer = new Object[1];
        // The message is decoded through the out-array and interned, then formatted with an empty
        // argument list.
        decryptToString(shift, new char[]{}, true, length, offset, destBuffer);
        String message = ((String) destBuffer[0]).intern();
        // Reattaching to a different activity than the one the component context wraps fails with
        // IllegalStateException, before any reinjection.
        if (!isAttachedToNewActivity) {
            throw new IllegalStateException(String.format(message, new Object[0]));
        }
        this.initComponentContext();
        this.inject();
    }

    private void initComponentContext() {
        int next = stateBase + 83;
        int flag = next % 128;
        stateFlag = flag;
        if (next % 2 != 0) {
            throw null;
        }
        // Creates the wrapper only once; later attaches keep the existing componentContext and
        // hasContext.
        if (this.componentContext == null) {
            flag += 23;
            stateBase = flag % 128;
            if (flag % 2 == 0) {
                this.componentContext = ComponentManager.create(super.getContext(), this);
                this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                ((Object) null).hashCode();
                throw null;
            }
            this.componentContext = ComponentManager.create(super.getContext(), this);
            // hasContext records the FragmentGetContextFix setting for the current host context.
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public Context getContext() {
        int next = stateFlag + 97;
        stateBase = next % 128;
        check: {
            if (next % 2 == 0) {
                Context context = super.getContext();
                int crash = 99 / 0;
                if (context != null) {
                    break check;
                }
            } else if (super.getContext() != null) {
                break check;
            }
            if (!this.hasContext) {
                int branch = stateFlag + 29;
                stateBase = branch % 128;
                return null;
            }
        }
        this.initComponentContext();
        ContextWrapper componentContext = this.componentContext;
        int after = stateBase + 81;
        stateFlag = after % 128;
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        int next = stateFlag + 87;
        stateBase = next % 128;
        Object component = this.getComponentManager().generatedComponent();
        int after = stateBase + 99;
        stateFlag = after % 128;
        return component;
    }

    private ComponentManager createComponentManager() {
        // Called only from inside the locked section of getComponentManager, so each instance
        // creates at most one manager.
        ComponentManager manager = new ComponentManager(this);
        int next = stateFlag + 39;
        stateBase = next % 128;
        return manager;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        int next = stateFlag + 39;
        stateBase = next % 128;
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapped context makes views inflated for this fragment see
        // the component context rather than the plain host context.
        LayoutInflater inflater = baseLayoutInflater.cloneInContext(ComponentManager.wrap(baseLayoutInflater, this));
        int after = stateFlag + 29;
        stateBase = after % 128;
        if (after % 2 == 0) {
            int crash = 17 / 0;
        }
        return inflater;
    }

    // Decodes an obfuscated string through reflectively resolved helpers and stores it in destBuffer[0].
    private static void decryptToString(int shift, char[] encoded, boolean reverse, int length, int offset, Object[] destBuffer) {
        try {
            // The helper holds index, value and shift. The reflected helpers receive it as an
            // argument, and the loops depend on them to advance helper.index.
            DecodeState4 helper = new DecodeState4();
            char[] dest = new char[length];
            helper.index = 0;
            while (true) {
                Throwable failure;
                decode: {
                    // Once every char is mapped, the buffer is rotated by shift and then
                    // optionally reversed before it is stored.
                    if (helper.index >= length) {
                        // Rotates left by shift, which must not exceed length. For example, length
                        // 5 and shift 2 turn "abcde" into "cdeab".
                        if (shift > 0) {
                            helper.shift = shift;
                            char[] tmpStr = new char[length];
                            System.arraycopy(dest, 0, tmpStr, 0, length);
                            System.arraycopy(tmpStr, 0, dest, length - helper.shift, helper.shift);
                            System.arraycopy(tmpStr, helper.shift, dest, 0, length - helper.shift);
                        }
                        if (reverse) {
                            int next = lastState + 57;
                            nextState = next % 128;
                            char[] tmpStr = new char[length];
                            helper.index = 0;
                            while (true) {
                                if (helper.index >= length) {
                                    dest = tmpStr;
                                    break;
                                }
                                int step = nextState + 109;
                                lastState = step % 128;
                                if (step % 2 != 0) {
                                    tmpStr[helper.index] = dest[helper.index * length];
                                    try {
                                        Object[] args = {helper, helper};
                                        Object method = ReflectionCache.lookup(-890660369);
                                        if (method == null) {
                                            char c = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                            int start = 158 - (ViewConfiguration.getScrollBarSize() >> 8);
                                            int count = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                            byte zero = (byte) 0;
                                            method = ReflectionCache.resolve(c, start, count, -102610170, false,
                                                    decodeToString(zero, zero, zero),
                                                    new Class[]{Object.class, Object.class});
                                        }
                                        ((Method) method).invoke(null, args);
                                        continue;
                                    } catch (Throwable error) {
                                        Throwable cause = error.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw error;
                                    }
                                }
                                // Reversal copies from the end, so "cdeab" becomes "baedc".
                                tmpStr[helper.index] = dest[length - helper.index - 1];
                                try {
                                    Object[] args = {helper, helper};
                                    Object method = ReflectionCache.lookup(-890660369);
                                    if (method == null) {
                                        char c = (char) TextUtils.indexOf("", "");
                                        int start = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 158;
                                        int count = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                        byte zero = (byte) 0;
                                        method = ReflectionCache.resolve(c, start, count, -102610170, false,
                                                decodeToString(zero, zero, zero),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                            }
                        }
                        // The result goes into slot 0 of destBuffer, because the method has no
                        // return value.
                        destBuffer[0] = new String(dest);
                        return;
                    }
                    helper.value = encoded[helper.index];
                    // Each encoded char is offset and truncated to 16 bits, then passed with
                    // failureKey to a reflected helper whose returned char replaces it.
                    dest[helper.index] = (char) (offset + helper.value);
                    int index = helper.index;
                    char current = dest[index];
                    int key = failureKey;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) current;
                        Object method = ReflectionCache.lookup(1004919567);
                        if (method == null) {
                            method = ReflectionCache.resolve((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                    5 - Color.green(0), View.MeasureSpec.makeMeasureSpec(0, 0) + 5, 149817830, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break decode;
                    }
                    dest[index] = charValue;
                    try {
                        Object[] args = {helper, helper};
                        Object method = ReflectionCache.lookup(-890660369);
                        if (method == null) {
                            char c = (char) KeyEvent.getDeadChar(0, 0);
                            int start = 158 - KeyEvent.keyCodeFromString("");
                            int count = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                            byte zero = (byte) 0;
                            method = ReflectionCache.resolve(c, start, count, -102610170, false,
                                    decodeToString(zero, zero, zero),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable error) {
                        failure = error;
                    }
                }
                // Failures caught inside the decode block arrive here; the wrapped cause is
                // rethrown when present, otherwise the failure itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string by running differences, starting from 99 plus three times byteCount and
     * subtracting each later table byte. Its length is 1 - 2*startIndex. Every call here passes
     * all zeros, which gives length 1, so the loop returns before reading the table.
     */
    private static String decodeToString(byte byteCount, int arrayOffset, int startIndex) {
        int byteArrayLength = startIndex * 2;
        int expected = byteCount * 3 + 99;
        byte[] buffer = decodeTable;
        int offset = 4 - arrayOffset * 3;
        byte[] byteBuffer = new byte[1 - byteArrayLength];
        int bufferIndex = 0 - byteArrayLength;
        int index = -1;
        if (buffer == null) {
            int previous = offset;
            offset++;
            expected = previous + -bufferIndex;
        }

        while(true) {
            index++;
            byteBuffer[index] = (byte)expected;
            if (index == bufferIndex) {
                return new String(byteBuffer, 0);
            }

            int delta = -buffer[offset];
            offset++;
            expected += delta;
        }
    }

    /**
     * Double-checked locking: the unsynchronized read skips the lock once the manager exists, and
     * the second check inside the lock stops two threads from both creating one.
     */
    private ComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized(this.managerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Passed as the second argument to the per-char helper in decryptToString.
     */
    private static int failureKey = 30751504;

    /**
     * Counters that are updated on each call as side effects; their values do not change any
     * result.
     */
    private static int lastState = 0;

    private static int nextState = 1;

    private static int stateFlag = 0;

    private static int stateBase = 1;

    /**
     * Sets the flag before casting, so a second call does nothing. It requires
     * generatedComponent() to return a FragmentEntryPoint and this instance to be an
     * AlarmBoardFragment, otherwise a ClassCastException is thrown.
     */
    private void inject() {
        int next = stateFlag + 37;
        stateBase = next % 128;
        if (!this.injected) {
            this.injected = true;
            FragmentEntryPoint entryPoint = (FragmentEntryPoint) this.generatedComponent();
            AlarmBoardFragment fragment = (AlarmBoardFragment) this;
            int after = stateBase + 49;
            stateFlag = after % 128;
        }

    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        int next = stateBase + 89;
        stateFlag = next % 128;
        // The superclass factory is passed to ViewModelFactories.create, which returns the factory
        // used for this fragment's view models.
        ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
        ViewModelProvider.Factory factory = ViewModelFactories.create(this, delegate);
        int after = stateBase + 51;
        stateFlag = after % 128;
        return factory;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so checked throwables leave decryptToString unchanged
        // and without a throws clause.
        throw (T) thrown;
    }
}
