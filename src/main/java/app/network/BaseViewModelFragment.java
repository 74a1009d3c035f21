/*
 * Connects a view-binding fragment to a Hilt-generated dependency component. On attach it wraps
 * the base context, lazily builds a ComponentManager and fetches the generated component once.
 * Later, getContext, onGetLayoutInflater and the default ViewModel factory all work through that
 * wrapper. The attach paths call ensureComponent before injectIfNeeded, so the wrapper exists
 * before the component is requested. Static counters updated on most calls pick between branches,
 * and decodeString builds the exception message for a mismatched activity from keyChars and
 * keyValue.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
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

public abstract class BaseViewModelFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingFragment2<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Read and written only by decodeString; counterA and counterB below serve the instance
     * methods.
     */
    private static int stepCounter = 0;
    private static int stepSeed = 1;
    private static int counterA = 0;
    private static int counterB = 1;

    /**
     * decodeString reads one char per output position from keyChars at offset + index; keyValue is
     * passed to the second per-char helper on every position.
     */
    private static char[] keyChars = {};
    private static long keyValue = -4041777892139723661L;
    /**
     * Volatile so the unsynchronized first check in getComponentManager sees a fully assigned
     * manager written by another thread.
     */
    private volatile ComponentManager componentManager;
    /**
     * Null until ensureComponent first runs after attachment, then kept for the fragment's
     * lifetime and returned by getContext.
     */
    private ContextWrapper contextWrapper;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the base context; getContext
     * returns null only when this is false and the base context is null.
     */
    private boolean injected = false;
    /**
     * Guards only the creation of componentManager.
     */
    private final Object lock = new Object();
    /**
     * Set by injectIfNeeded so the generated component is fetched at most once on its main branch.
     */
    private boolean injectChecked = false;

    /**
     * super.onAttach must run first because ensureComponent reads super.getContext(), which is
     * null before attachment.
     */
    @Override
    public void onAttach(Context context) {
        int zero = 2 % 2;
        // Example: with counterB at 1, step is 62, so counterA becomes 62 and parity is 0.
        int step = counterB + 61;
        counterA = step % 128;
        int parity = step % 2;
        super.onAttach(context);
        ensureComponent();
        injectIfNeeded();
        int step2 = counterA + 91;
        counterB = step2 % 128;
        if (step2 % 2 == 0) {
            int zero2 = 48 / 0;
        }
    }

    /**
     * Activity-based attach also checks that a wrapper left from an earlier attach belongs to this
     * same activity.
     */
    @Override
    public void onAttach(Activity activity) {
        int zero = 2 % 2;
        int step = counterB + 19;
        counterA = step % 128;
        int parity = step % 2;
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        int flag;
        // flag ends as 0 only when a wrapper exists and unwraps to a different activity; no
        // wrapper, or a matching one, gives 1.
        l1:
        {
            if (wrapper != null) {
                int step3 = counterB + 71;
                counterA = step3 % 128;
                int parity2 = step3 % 2;
                if (ComponentManager.unwrap(wrapper) != activity) {
                    flag = 0;
                    break l1;
                }
            }
            int step3 = counterB + 35;
            counterA = step3 % 128;
            int parity2 = step3 % 2;
            flag = 1;
        }
        // The three decodeString arguments come from platform calls; the interned result is used
        // as a format string with no arguments.
        int len = 93 - TextUtils.getTrimmedLength("");
        int shift = KeyEvent.getMaxKeyCode() >> 16;
        char seed = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] out = new Object[1];
        decodeString(len, shift, seed, out);
        String s = ((String) out[0]).intern();
        Object[] noArgs = new Object[0];
        // Throwing before ensureComponent keeps a wrapper bound to another activity from being
        // reused.
        if (flag == 0) {
            throw new IllegalStateException(String.format(s, noArgs));
        }
        ensureComponent();
        injectIfNeeded();
    }

    /**
     * Creates the wrapper only when it is still null, so repeated attaches keep the first wrapper
     * and injected value.
     */
    private void ensureComponent() {
        int zero = 2 % 2;
        int step = counterB + 123;
        counterA = step % 128;
        if (step % 2 != 0) {
            ContextWrapper wrapper = this.contextWrapper;
            int zero2 = 82 / 0;
            if (wrapper == null) {
                this.contextWrapper = ComponentManager.create(super.getContext(), this);
                this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }
        } else if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.create(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        int step2 = counterA + 61;
        counterB = step2 % 128;
        if (step2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Returns the wrapped context so callers of getContext resolve through the component wrapper
     * rather than the raw base context.
     */
    @Override
    public Context getContext() {
        int zero = 2 % 2;
        int step = counterA + 125;
        counterB = step % 128;
        if (step % 2 == 0) {
            super.getContext();
            throw null;
        }
        // Before attachment the base context is null; unless the fix flag is set, null is returned
        // instead of building a wrapper from it.
        if (super.getContext() == null && !this.injected) {
            int step2 = counterB + 79;
            int step3 = counterA = step2 % 128;
            int parity = step2 % 2;
            int step4 = step3 + 105;
            counterB = step4 % 128;
            int parity2 = step4 % 2;
            return null;
        } else {
            ensureComponent();
            return this.contextWrapper;
        }
    }

    // Decodes a string from keyChars through reflectively resolved helper methods.
    private static void decodeString(int count, int offset, char seed, Object[] out) {
        try {
            int zero = 2 % 2;
            // holder.index is never incremented in this method; both loops rely on the reflected
            // helper, invoked with holder twice, to advance it.
            IndexHolder holder = new IndexHolder();
            long[] longs = new long[count];
            holder.index = 0;
            Throwable error;
            while (true) {
                // The first pass fills longs with transformed values; once holder.index reaches
                // count, a second pass narrows each long to a char.
                if (holder.index >= count) {
                    char[] chars = new char[count];
                    holder.index = 0;
                    while (true) {
                        if (holder.index >= count) {
                            out[0] = new String(chars);
                            return;
                        }
                        int step = stepSeed + 29;
                        stepCounter = step % 128;
                        if (step % 2 != 0) {
                            chars[holder.index] = (char) (int) longs[holder.index];
                            try {
                                Object[] args = {holder, holder};
                                Object o = ReflectionCache.lookup(1756743286);
                                ((Method) (o == null ? ReflectionCache.resolve((char) (-16714553 - Color.rgb(0, 0, 0)), View.MeasureSpec.getSize(0) + 10, TextUtils.indexOf("", "", 0) + 5, 1539183775, false, "", new Class[]{Object.class, Object.class}) : o)).invoke(null, args);
                            } catch (Throwable err) {
                                error = err;
                                break;
                            }
                            throw null;
                        }
                        chars[holder.index] = (char) (int) longs[holder.index];
                        try {
                            Object[] args = {holder, holder};
                            Object o = ReflectionCache.lookup(1756743286);
                            if (o == null) {
                                o = ReflectionCache.resolve((char) ((android.os.Process.myTid() >> 22) + 62663), 10 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 5 - KeyEvent.normalizeMetaState(0), 1539183775, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) o).invoke(null, args);
                        } catch (Throwable err) {
                            error = err;
                            break;
                        }
                    }
                    break;
                }
                int step = stepSeed + 7;
                stepCounter = step % 128;
                int parity = step % 2;
                int index = holder.index;
                // keyChars must hold at least offset + count entries, or this read throws
                // ArrayIndexOutOfBoundsException.
                char ch = keyChars[offset + index];
                long value;
                try {
                    // First helper maps the char to a long; a cache miss resolves the method by
                    // the same id before it is invoked.
                    Object[] args = {(int) ch};
                    Object o = ReflectionCache.lookup(1068011353);
                    if (o == null) {
                        char resolveChar = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int resolveOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        o = ReflectionCache.resolve(resolveChar, resolveOffset, 6 - (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)), 212032944, false, "", new Class[]{int.class});
                    }
                    value = (Long) ((Method) o).invoke(null, args);
                } catch (Throwable err) {
                    error = err;
                    break;
                }
                long indexLong = index;
                long seedValue = BaseViewModelFragment.keyValue;
                long value2;
                try {
                    // Second helper combines the first result, the position, keyValue and seed
                    // into the value stored for this position.
                    Object[] args = new Object[4];
                    args[3] = (int) seed;
                    args[2] = seedValue;
                    args[1] = indexLong;
                    args[0] = value;
                    Object o = ReflectionCache.lookup(-1811229657);
                    if (o == null) {
                        o = ReflectionCache.resolve((char) View.resolveSize(0, 0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 532, Drawable.resolveOpacity(0, 0) + 5, -1493104946, false, "", new Class[]{long.class, long.class, long.class, int.class});
                    }
                    value2 = (Long) ((Method) o).invoke(null, args);
                } catch (Throwable err) {
                    error = err;
                    break;
                }
                longs[index] = value2;
                try {
                    Object[] args = {holder, holder};
                    Object o = ReflectionCache.lookup(1756743286);
                    if (o == null) {
                        char resolveChar = (char) (TextUtils.lastIndexOf("", '0') + 62664);
                        int resolveOffset = 10 - TextUtils.getOffsetAfter("", 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        o = ReflectionCache.resolve(resolveChar, resolveOffset, (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)) + 4, 1539183775, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) o).invoke(null, args);
                } catch (Throwable err) {
                    error = err;
                    break;
                }
            }
            // Any reflected call that fails ends the loops here; the cause of the reflective
            // wrapper exception is rethrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            // rethrow lets any Throwable leave this method without a throws clause.
            throw rethrow(undeclared$);
        }
    }

    /**
     * Cloning the inflater around a wrapped context makes views inflated by this fragment see the
     * component wrapper.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle instanceState) {
        int zero = 2 % 2;
        int step = counterB + 5;
        counterA = step % 128;
        if (step % 2 != 0) {
            LayoutInflater inflater = super.onGetLayoutInflater(instanceState);
            inflater.cloneInContext(ComponentManager.wrap(inflater, this));
            ((Object) null).hashCode();
            throw null;
        } else {
            LayoutInflater inflater = super.onGetLayoutInflater(instanceState);
            return inflater.cloneInContext(ComponentManager.wrap(inflater, this));
        }
    }

    /**
     * Delegates to the lazily built manager, so the first call also constructs it.
     */
    @Override
    public final Object generatedComponent() {
        int zero = 2 % 2;
        int step = counterB + 25;
        counterA = step % 128;
        int parity = step % 2;
        Object o = getComponentManager().generatedComponent();
        int step2 = counterA + 69;
        counterB = step2 % 128;
        if (step2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return o;
    }

    /**
     * Called only from getComponentManager, inside the lock, so one manager is built per fragment.
     */
    private ComponentManager createComponentManager() {
        int zero = 2 % 2;
        ComponentManager manager = new ComponentManager(this);
        int step = counterA + 97;
        counterB = step % 128;
        if (step % 2 == 0) {
            int zero2 = 86 / 0;
        }
        return manager;
    }

    // Lazily creates the component manager with double-checked locking.
    private ComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Fetches the generated component as a VersionInfoListener and casts this to
     * AlarmListFragment, so any other subclass gets a ClassCastException here.
     */
    private void injectIfNeeded() {
        int zero = 2 % 2;
        if (!this.injectChecked) {
            int step = counterB + 75;
            counterA = step % 128;
            VersionInfoListener component;
            if (step % 2 != 0) {
                this.injectChecked = false;
                component = (VersionInfoListener) this.generatedComponent();
            } else {
                // Recording the check before fetching keeps later attaches from repeating it.
                this.injectChecked = true;
                component = (VersionInfoListener) this.generatedComponent();
            }

            AlarmListFragment fragment = (AlarmListFragment) this;
        }
        int step = counterA + 35;
        counterB = step % 128;
        if (step % 2 == 0) {
            int zero2 = 17 / 0;
        }
    }

    /**
     * Wraps the inherited factory through ViewModelFactories so ViewModels for this fragment are
     * built by the component-aware factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        int zero = 2 % 2;
        int step = counterA + 39;
        counterB = step % 128;
        int parity = step % 2;
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        if (parity == 0) {
            ViewModelFactories.wrap(this, factory);
            ((Object) null).hashCode();
            throw null;
        }
        return ViewModelFactories.wrap(this, factory);
    }

    /**
     * The unchecked generic cast lets a checked Throwable be thrown undeclared; the
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
