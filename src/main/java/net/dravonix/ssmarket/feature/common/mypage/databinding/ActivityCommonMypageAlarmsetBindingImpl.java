/*
 * Binds an alarm-settings screen layout to an AlarmSetViewModel: eight LiveData values from the
 * view model drive five switch check states, two row enabled states, two text views and the
 * swipe-refresh spinner, and five click callbacks send switch taps back to view-model actions.
 * Binding the view model, a LiveData change and invalidateAll each set a bit in dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose mask overlaps them. Some steps go through dispatch, which picks one of two
 * handlers from a token-mixed selector. A config check decodes a string with decryptString,
 * decodeString and methods resolved through ReflectionCache.
 */
package net.dravonix.ssmarket.feature.common.mypage.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.AlarmSetViewModel;

import app.network.AppResources4;
import app.network.AppUtils;
import app.network.BindingAdapters;
import app.network.DecodeState7;
import app.network.IndexClickListener;
import app.network.KeyedRequest;
import app.network.ReflectionCache;
import app.network.SecureConfig;
import app.network.TokenSource;

/**
 * Implements IndexCallback so each IndexClickListener built in the constructor reports its fixed
 * index to onIndexClick, which turns the index into a view-model call.
 */
public class ActivityCommonMypageAlarmsetBindingImpl extends ActivityCommonMypageAlarmsetBinding implements IndexClickListener.IndexCallback {
/**
 * The three decode key fields are written once by initDecodeKeys from the static block, and
 * decryptString folds all three into every decoded char.
 */
private static char decodeKeyChar;
private static int decodeKeyInt;
private static long decodeKeyLong;
private static final byte[] emptyBytes = {};
private static final int keyLength;
/**
 * These counters are stepped by fixed amounts at several points and always stored modulo 128, so
 * each stays within 0 to 127.
 */
private static int stateCounterB;
private static int stateCounterA;
private static int bindingCounterA;
private static int bindingCounterB;
private static int bindingCounterC;
private static int bindingCounterD;

/**
 * Maps the ids of views that have no binding expressions to their slots in the bindings array, so
 * mapBindings places them at indexes 12 to 16.
 */
private static final SparseIntArray viewIdIndex;
/**
 * Bits 1 to 128 mark the eight LiveData slots by local id 0 to 7, 256 marks a newly set view model
 * and 512 a full rebind. It starts with every bit set, and the constructor narrows it to 512
 * through invalidateAll. Every read and write happens under synchronized(this).
 */
private long dirtyFlags = -1L;
/**
 * Each listener carries its index to onIndexClick. executeBindings attaches them only on a pass
 * that includes bit 512.
 */
private final View.OnClickListener callback2;
private final View.OnClickListener callback5;
private final View.OnClickListener callback1;
private final View.OnClickListener callback4;
private final View.OnClickListener callback3;

static {
        // Runs once when the class loads, before any instance can exist, so the decode keys and
        // viewIdIndex are ready before the first constructor or executeBindings call.
        keyLength = 228;
        stateCounterB = 0;
        stateCounterA = 1;
        bindingCounterA = 0;
        bindingCounterB = 1;
        bindingCounterC = 0;
        bindingCounterD = 1;
        initDecodeKeys();
        // Only views without binding expressions are listed here. Views that have expressions are
        // found through the layout's own bind slots.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(AppResources4.IdRes.llMainContainer, 12);
        viewIdIndex.put(AppResources4.IdRes.tvPrivateMode, 13);
        viewIdIndex.put(AppResources4.IdRes.tvTemp2, 14);
        viewIdIndex.put(AppResources4.IdRes.tvTemp3, 15);
        viewIdIndex.put(AppResources4.IdRes.cvGoAlaramSetting, 16);
        bindingCounterD = (bindingCounterC + 103) % 128;
        int _dec = bindingCounterD % 2;}

    // Picks one of the two handlers from a selector mixed out of the key pair and the tokens.
    public static java.lang.Object dispatch(int tokenA, int tokenB, int key, java.lang.Object[] args, int tokenC, int keyComplement, int tokenD) {
        // All arithmetic in the mix is 32-bit int, so products and sums wrap silently on overflow
        // and the selector depends on every bit of the inputs.
        int notKey = ~key;
        int notTokenB = ~tokenB;
        int maskA = ~(~keyComplement | notKey) | ~(notKey | tokenB) | ~(notTokenB | keyComplement | key);
        int keyUnion = keyComplement | key;
        int maskB = notTokenB | keyUnion;
        int maskC = ~(tokenB | keyComplement) | ~keyUnion;
        int linear = keyComplement + key + tokenA + 1068639271 * tokenD + -1919980423 * tokenC;
        int linearSquared = linear * linear;
        int mixed = keyComplement * 982247175 + 1844138806 + key * 982247175 + maskA * -762 + maskB * -762 + maskC * 762 + tokenA * 982246413
                + tokenD * 1533776379 + tokenC * 1016546853 + linearSquared * -1070530560;
        // Only a final value of exactly 1 selects dispatchViewModel, and any other value selects
        // dispatchIntFlag. dispatchIntFlag casts args[1] to Number, so each caller must build args
        // that fit the handler its key pair leads to: {binding, view model} or {binding, field
        // id}.
        return keyComplement * 1648758371 - 594280448 + 1648758371 * key + maskA * -226102882 + -226102882 * maskB
                + 226102882 * maskC + 1422655488 * tokenA + -1693188096 * tokenD + 611057664 * tokenC + -810221568 * linearSquared + mixed * mixed * 1708326912 != 1
                ? dispatchIntFlag(args) : dispatchViewModel(args);
    }

    /**
     * Receives the 17 views found by mapBindings, indexed by bind slot and viewIdIndex, and hands
     * them to the base binding in the order of its fields. For example, slot 0 is the
     * SwipeRefreshLayout and slot 16 is the ComposeView.
     */
    private ActivityCommonMypageAlarmsetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ComposeView) bindings[16], (LinearLayout) bindings[12], (RelativeLayout) bindings[3], (RelativeLayout) bindings[5], (RelativeLayout) bindings[8], (RelativeLayout) bindings[10], (SwitchCompat) bindings[7], (SwitchCompat) bindings[1], (SwitchCompat) bindings[4], (SwitchCompat) bindings[6], (SwitchCompat) bindings[2], (SwipeRefreshLayout) bindings[0], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[9], (TextView) bindings[11]);
        // Each view that carries bindings gets its tag cleared once it has been found, so the tags
        // no longer hold lookup markers.
        this.rowEmail.setTag((Object) null);
        this.rowMarketing.setTag((Object) null);
        this.rowNight.setTag((Object) null);
        this.rowPush.setTag((Object) null);
        this.switchEmail.setTag((Object) null);
        this.switchMarketing.setTag((Object) null);
        this.switchNight.setTag((Object) null);
        this.switchPush.setTag((Object) null);
        this.switchSms.setTag((Object) null);
        this.swipeRefreshLayout.setTag((Object) null);
        this.tvHint.setTag((Object) null);
        this.tvLabel.setTag((Object) null);
        // Links the root view to this binding so the binding can be found again from the root.
        setRootTag(root);
        // The callbacks are created before invalidateAll, so the first executeBindings pass
        // already has them to attach.
        this.callback2 = new IndexClickListener(this, 2);
        this.callback5 = new IndexClickListener(this, 5);
        this.callback1 = new IndexClickListener(this, 1);
        this.callback4 = new IndexClickListener(this, 4);
        this.callback3 = new IndexClickListener(this, 3);
        this.invalidateAll();
    }

    /**
     * The slot count of 17 is one more than the highest index used, 16, so every mapped view has a
     * place in the array.
     */
    public ActivityCommonMypageAlarmsetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, (ViewDataBinding.IncludedLayouts) null, viewIdIndex));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 512 rather than OR-ing them in. Every mask in
            // executeBindings includes 512, so the next pass recomputes everything; for example,
            // 512 & 769 is nonzero.
            this.dirtyFlags = 512L;
        }

        // The rebind is requested after the lock is released, so the scheduling call never runs
        // while this binding is held.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the 512 left by invalidateAll before
            // the first pass runs.
            return this.dirtyFlags != 0L;
        }
    }

    // Decodes the given characters and stores the resulting string in out[0].
    private static void decryptString(int shift, char[] keyChars, char[] mixChars, char xorKey, char[] data, Object[] out) {
        // Works on copies of keyChars and mixChars, so the arrays the caller passed stay unchanged
        // while keys[0] and mixes[2] are adjusted by xorKey and shift.
        try {
            DecodeState7 state = new DecodeState7();
            int keyCount = keyChars.length;
            char[] keys = new char[keyCount];
            int mixCount = mixChars.length;
            char[] mixes = new char[mixCount];
            System.arraycopy(keyChars, 0, keys, 0, keyCount);
            System.arraycopy(mixChars, 0, mixes, 0, mixCount);
            keys[0] ^= xorKey;
            mixes[2] += (char) shift;
            int dataLength = data.length;
            char[] decoded = new char[dataLength];
            // state.index walks the data positions. Each pass writes decoded[state.index] and then
            // increments it, so the loop ends after exactly data.length passes.
            state.index = 0;
            int counter = stateCounterA + 105;
            stateCounterB = counter % 128;
            int _dec = counter % 2;
            while (state.index < dataLength) {
                int loopCounter = stateCounterB + 111;
                stateCounterA = loopCounter % 128;
                int _loopDec = loopCounter % 2;
                Throwable failure;
                // Each pass resolves three static helpers through ReflectionCache by id and falls
                // back to ReflectionCache.resolve when get returns null. A Throwable from any
                // lookup or invoke leaves this labelled block and is rethrown below.
                lookup: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] firstArgs = {state};
                        Object firstMethod = ReflectionCache.get(1954374505);
                        if (firstMethod == null) {
                            firstMethod = ReflectionCache.resolve((char) (41584 - Color.argb(0, 0, 0, 0)), 40 - Drawable.resolveOpacity(0, 0),
                                    ExpandableListView.getPackedPositionGroup(0L) + 5, 1198961024, false, "",
                                    new Class[]{Object.class});
                        }
                        // The first helper reads state and returns the index into mixes that both
                        // the update and the combine steps use.
                        firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {state};
                        Object secondMethod = ReflectionCache.get(852409275);
                        if (secondMethod == null) {
                            char lookupChar = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int lookupOffset = Color.rgb(0, 0, 0) + 16777298;
                            int lookupLength = 5 - ExpandableListView.getPackedPositionType(0L);
                            byte seed = (byte) 0;
                            byte seedNext = (byte) seed;
                            secondMethod = ReflectionCache.resolve(lookupChar, lookupOffset, lookupLength, 29714770, false, decodeString(seed, seedNext, (byte) seedNext), new Class[]{Object.class});
                        }
                        // The second helper returns the index at which the combined char and
                        // state.value are written back into mixes and keys.
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break lookup;
                    }
                    // The key cycles every four positions; for example, position 5 uses keys[1].
                    int keyProduct = keys[state.index % 4] * 32718;
                    char mixChar = mixes[firstIndex];
                    try {
                        Object[] updateArgs = new Object[3];
                        updateArgs[2] = (int) mixChar;
                        updateArgs[1] = keyProduct;
                        updateArgs[0] = state;
                        // The third helper receives state together with keyProduct and mixChar.
                        // state.value, read below, is whatever state holds after this call.
                        Object updateMethod = ReflectionCache.get(-1895476707);
                        if (updateMethod == null) {
                            char lookupChar = (char) (-1 - TextUtils.indexOf("", '0', 0));
                            int lookupOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 94;
                            int lookupLength = 5 - KeyEvent.keyCodeFromString("");
                            byte seed = (byte) 0;
                            byte seedNext = (byte) (seed + 1);
                            updateMethod = ReflectionCache.resolve(lookupChar, lookupOffset, lookupLength, -1139900172, false, decodeString(seed, seedNext, (byte) (seedNext - 1)),
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) updateMethod).invoke(null, updateArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break lookup;
                    }
                    // The combine step reads keys[secondIndex] before it is overwritten, so it
                    // still sees the value from earlier positions.
                    int secondKeyProduct = keys[secondIndex] * 32718;
                    char secondMixChar = mixes[firstIndex];
                    char charValue;
                    try {
                        Object[] combineArgs = new Object[2];
                        combineArgs[1] = (int) secondMixChar;
                        combineArgs[0] = secondKeyProduct;
                        Object combineMethod = ReflectionCache.get(-2005756997);
                        if (combineMethod == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            char lookupChar = (char) (38523
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int lookupOffset = 198 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            int lookupLength = 5 - Color.red(0);
                            byte seed = (byte) 0;
                            byte seedNext = (byte) (seed + 3);
                            combineMethod = ReflectionCache.resolve(lookupChar, lookupOffset, lookupLength, -1149681326, false, decodeString(seed, seedNext, (byte) (seedNext - 3)),
                                    new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) combineMethod).invoke(null, combineArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break lookup;
                    }
                    // The write-back changes the key and mix tables, so later positions decode
                    // with the tables as they stand after this one. Reordering these steps would
                    // change every char that follows.
                    mixes[secondIndex] = charValue;
                    keys[secondIndex] = (char) state.value;
                    int position = state.index;
                    char dataChar = data[state.index];
                    // The data char is XOR-ed with the updated key and the three key fields, each
                    // masked with the same constant. The cast to char keeps only the low 16 bits.
                    decoded[position] = (char) (int) (keys[secondIndex] ^ dataChar
                            ^ (decodeKeyLong ^ 0x85912742d13fc933L)
                            ^ (int) (decodeKeyInt ^ 0x85912742d13fc933L)
                            ^ (char) (int) (decodeKeyChar ^ 0x85912742d13fc933L));
                    state.index++;
                    continue;
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause is thrown when present, surfacing the helper's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // out[0] is written only after every position is decoded. On failure the exception
            // propagates and out stays unchanged.
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves through rethrow without a throws clause on
            // this method.
            throw rethrow(undeclared);
        }
    }

    /**
     * The accepted id depends on the counter's parity: an odd sum is compared with 3 and an even
     * one with 14. A match casts the value to AlarmSetViewModel, which throws on any other
     * non-null type, hands {this, variable} to dispatch and returns true. Any other id returns
     * false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        int counter = bindingCounterB + 123;
        int i = counter % 128;
        bindingCounterA = i;
        if (counter % 2 != 0 ? 3 == variableId : 14 == variableId) {
            java.lang.Object[] _bindingParams = new java.lang.Object[]{this, (AlarmSetViewModel) variable};
            int firstToken = TokenSource.nextToken();
            int secondToken = TokenSource.nextToken();
            int thirdToken = TokenSource.nextToken();
            dispatch(secondToken, firstToken, 718523192, _bindingParams, TokenSource.nextToken(), -718523191, thirdToken);
            return true;
        }
        // The counter is advanced only on the unmatched path and kept within 0 to 127.
        i += 39;
        bindingCounterB = i % 128;
        int _dec = i % 2;
        return false;
    }

    /**
     * Stores the view model and sets bit 256. Every view-model mask in executeBindings (769 to
     * 896) includes 256, so all values are read again. It then notifies property 14 and schedules
     * a rebind, and the null it returns is ignored by its callers.
     */
    private static java.lang.Object dispatchViewModel(Object[] _returnToken) {
        ActivityCommonMypageAlarmsetBindingImpl activityCommonMypageAlarmsetBindingImpl = (ActivityCommonMypageAlarmsetBindingImpl) _returnToken[0];
        AlarmSetViewModel _renderCtx = (AlarmSetViewModel) _returnToken[1];
        activityCommonMypageAlarmsetBindingImpl.mViewModel = _renderCtx;
        synchronized(activityCommonMypageAlarmsetBindingImpl) {
            activityCommonMypageAlarmsetBindingImpl.dirtyFlags |= 256L;
        }
        activityCommonMypageAlarmsetBindingImpl.notifyPropertyChanged(14);
        activityCommonMypageAlarmsetBindingImpl.requestRebind();
        return null;
    }

    /**
     * The local field id, which is the slot given to updateLiveDataRegistration in
     * executeBindings, maps to bit 1 << id; for example, id 3 sets 8 and id 7 sets 128. Only
     * fieldId 0 marks a change, other values return false, and unknown local ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        int counter = bindingCounterB + 97;
        bindingCounterA = counter % 128;
        int _dec = counter % 2;
        switch (localFieldId) {
            case 0: {
                LiveData liveData = (LiveData) observable;
                return this.updateFlag1(fieldId);
            }
            case 1: {
                LiveData liveData = (LiveData) observable;
                // Slot 1 goes through dispatch with {this, fieldId}, and the Boolean it returns is
                // unboxed as this method's result.
                java.lang.Object[] _bindingParams = new java.lang.Object[]{this, fieldId};
                int firstToken = TokenSource.nextToken();
                int secondToken = TokenSource.nextToken();
                int thirdToken = TokenSource.nextToken();
                return (Boolean) dispatch(secondToken, firstToken, 1030739211, _bindingParams, TokenSource.nextToken(), -1030739211, thirdToken);
            }
            case 2: {
                LiveData liveData = (LiveData) observable;
                return this.updateFlag4(fieldId);
            }
            case 3: {
                LiveData liveData = (LiveData) observable;
                return this.updateFlag8(fieldId);
            }
            case 4: {
                LiveData liveData = (LiveData) observable;
                return this.updateFlag10(fieldId);
            }
            case 5: {
                LiveData liveData = (LiveData) observable;
                boolean changed = this.updateFlag20(fieldId);
                int i = bindingCounterB + 47;
                bindingCounterA = i % 128;
                int _caseDec = i % 2;
                return changed;
            }
            case 6: {
                LiveData liveData = (LiveData) observable;
                return this.updateFlag40(fieldId);
            }
            case 7: {
                LiveData liveData = (LiveData) observable;
                return this.updateFlag80(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * This pattern is shared by every updateFlag helper and by dispatchIntFlag: set one bit under
     * the lock and report true. The name's suffix is the bit in hex, so updateFlag10 sets 16 and
     * updateFlag80 sets 128.
     */
    private boolean updateFlag1(int index) {
        if (index == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles local slot 1. args[1] arrives as a boxed int and is read through Number, and a value
     * of 0 sets bit 2.
     */
    private static java.lang.Object dispatchIntFlag(Object[] _returnToken) {
        ActivityCommonMypageAlarmsetBindingImpl activityCommonMypageAlarmsetBindingImpl = (ActivityCommonMypageAlarmsetBindingImpl) _returnToken[0];
        int index = ((Number) _returnToken[1]).intValue();
        if (index == 0) {
            synchronized(activityCommonMypageAlarmsetBindingImpl) {
                activityCommonMypageAlarmsetBindingImpl.dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean updateFlag4(int index) {
        if (index == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean updateFlag8(int index) {
        if (index == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean updateFlag10(int index) {
        if (index == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean updateFlag20(int index) {
        if (index == 0) {
            synchronized(this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean updateFlag40(int index) {
        if (index == 0) {
            synchronized(this) {
                this.dirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean updateFlag80(int index) {
        if (index == 0) {
            synchronized(this) {
                this.dirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Takes a snapshot of dirtyFlags and zeroes it under the lock, so changes that arrive during
     * the pass set fresh bits for the next one. Each value is then recomputed only when its mask
     * overlaps the snapshot, and each view is written under the same mask.
     */
    @Override
    public void executeBindings() {
        long _marker;
        synchronized(this) {
            _marker = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AlarmSetViewModel viewModel = this.mViewModel;
        boolean matchedSettingChecked;
        boolean flaggedSettingChecked;
        boolean generalSettingChecked;
        Boolean masterSettingOn;
        boolean alarmChecked;
        boolean masterSettingChecked;
        String subSettingUpperText;
        boolean isRefreshing;
        String subSettingLowerText;
        // 1023 covers all ten bits, so any pending change enters this block.
        if ((_marker & 1023L) != 0L) {
            // 769 = 512 | 256 | 1, so this runs on a full rebind, on a new view model, or when
            // slot 0 changes.
            if ((_marker & 769L) != 0L) {
                LiveData<Boolean> masterSettingData;
                if (viewModel != null) {
                    masterSettingData = (LiveData) viewModel.getDndOn();
                } else {
                    masterSettingData = null;
                }

                // Registering slot 0 routes this LiveData's changes to onFieldChange case 0.
                // Passing null when no view model is set removes the old registration.
                this.updateLiveDataRegistration(0, masterSettingData);
                if (masterSettingData != null) {
                    masterSettingOn = masterSettingData.getValue();
                } else {
                    masterSettingOn = null;
                }

                // safeUnbox turns null into false, so a missing view model or an unset value shows
                // unchecked. The boxed value is kept as well, because setEnabledState receives it
                // as it is, null included.
                masterSettingChecked = ViewDataBinding.safeUnbox(masterSettingOn);
            } else {
                masterSettingChecked = false;
                masterSettingOn = null;
            }

            // 770 = 768 | 2 ties this to slot 1, whose change arrives through dispatch rather than
            // an updateFlag helper.
            if ((_marker & 770L) != 0L) {
                LiveData<Boolean> matchedSettingData;
                if (viewModel != null) {
                    matchedSettingData = (LiveData) viewModel.getLedOn();
                } else {
                    matchedSettingData = null;
                }

                this.updateLiveDataRegistration(1, matchedSettingData);
                matchedSettingChecked = ViewDataBinding.safeUnbox(matchedSettingData != null ? matchedSettingData.getValue() : null);
            } else {
                matchedSettingChecked = false;
            }

            if ((_marker & 772L) != 0L) {
                LiveData<Boolean> flaggedSettingData;
                if (viewModel != null) {
                    flaggedSettingData = (LiveData) viewModel.getVibrationOn();
                } else {
                    flaggedSettingData = null;
                }

                this.updateLiveDataRegistration(2, flaggedSettingData);
                flaggedSettingChecked = ViewDataBinding.safeUnbox(flaggedSettingData != null ? flaggedSettingData.getValue() : null);
            } else {
                flaggedSettingChecked = false;
            }

            // 776 = 768 | 8. The text stays null when there is no view model or no value.
            if ((_marker & 776L) != 0L) {
                LiveData<String> subSettingLowerData;
                if (viewModel != null) {
                    subSettingLowerData = (LiveData) viewModel.getDndEnd();
                } else {
                    subSettingLowerData = null;
                }

                this.updateLiveDataRegistration(3, subSettingLowerData);
                if (subSettingLowerData != null) {
                    subSettingLowerText = subSettingLowerData.getValue();
                } else {
                    subSettingLowerText = null;
                }
            } else {
                subSettingLowerText = null;
            }

            if ((_marker & 784L) != 0L) {
                LiveData<Boolean> alarmData;
                if (viewModel != null) {
                    alarmData = (LiveData) viewModel.getAlarmOn();
                } else {
                    alarmData = null;
                }

                this.updateLiveDataRegistration(4, alarmData);
                alarmChecked = ViewDataBinding.safeUnbox(alarmData != null ? alarmData.getValue() : null);
            } else {
                alarmChecked = false;
            }

            // 800 = 768 | 32, so the spinner state is read only when slot 5 or the view model
            // changes or on a full rebind.
            if ((_marker & 800L) != 0L) {
                LiveData<Boolean> ldIsRefreshing;
                if (viewModel != null) {
                    ldIsRefreshing = viewModel.getLdIsRefreshing();
                } else {
                    ldIsRefreshing = null;
                }

                this.updateLiveDataRegistration(5, ldIsRefreshing);
                isRefreshing = ViewDataBinding.safeUnbox(ldIsRefreshing != null ? ldIsRefreshing.getValue() : null);
            } else {
                isRefreshing = false;
            }

            if ((_marker & 832L) != 0L) {
                LiveData<Boolean> generalSettingData;
                if (viewModel != null) {
                    generalSettingData = (LiveData) viewModel.getSoundOn();
                } else {
                    generalSettingData = null;
                }

                this.updateLiveDataRegistration(6, generalSettingData);
                generalSettingChecked = ViewDataBinding.safeUnbox(generalSettingData != null ? generalSettingData.getValue() : null);
            } else {
                generalSettingChecked = false;
            }

            // 896 = 768 | 128 for slot 7, whose text feeds tvHint.
            if ((_marker & 896L) != 0L) {
                LiveData<String> subSettingUpperData;
                if (viewModel != null) {
                    subSettingUpperData = (LiveData) viewModel.getDndStart();
                } else {
                    subSettingUpperData = null;
                }

                this.updateLiveDataRegistration(7, subSettingUpperData);
                if (subSettingUpperData != null) {
                    subSettingUpperText = subSettingUpperData.getValue();
                } else {
                    subSettingUpperText = null;
                }
            } else {
                subSettingUpperText = null;
            }
        } else {
            // With no bits set, every value takes its default, but the views keep their state
            // because every write below is masked by the same bits.
            matchedSettingChecked = false;
            subSettingUpperText = null;
            flaggedSettingChecked = false;
            isRefreshing = false;
            generalSettingChecked = false;
            subSettingLowerText = null;
            masterSettingOn = null;
            alarmChecked = false;
            masterSettingChecked = false;
        }

        boolean isConfigMatched = false;
        // The config check runs only on the 512 pass, so setting a new view model does not repeat
        // it.
        if ((_marker & 512L) != 0L) {
            String cipherBuildMode = SecureConfig.getCipherText();
            // A null result leaves isConfigMatched false, which hides rowMarketing.
            if (cipherBuildMode != null) {
                // shift and xorKey are computed on each call from the current thread and process
                // ids.
                int shift = -1728729736 - (android.os.Process.myTid() >> 22);
                char[] keyChars = new char[]{};
                char[] mixChars = new char[]{};
                char xorKey = (char) (7473 - (android.os.Process.myPid() >> 22));
                char[] data = new char[]{'\u32e6'};
                Object[] _out1Holder = new Object[1];
                decryptString(shift, keyChars, mixChars, xorKey, data, _out1Holder);
                // isConfigMatched is true only when the decoded text equals SecureConfig's value
                // exactly.
                isConfigMatched = cipherBuildMode.equals(((String) _out1Holder[0]).intern());
            }
        }

        // Visibility and listeners don't depend on the view model, so they are set only on the 512
        // pass and stay in place until the next full rebind.
        if ((_marker & 512L) != 0L) {
            RelativeLayout flaggedLayout = this.rowEmail;
            BindingAdapters.setVisible(flaggedLayout, Boolean.valueOf(!SecureConfig.isFeatureHidden()));
            BindingAdapters.setVisible(this.rowMarketing, Boolean.valueOf(isConfigMatched));
            // The switch-to-callback wiring is switchEmail 5, switchMarketing 1, switchNight 3,
            // switchPush 4 and switchSms 2, and onIndexClick keys on those numbers.
            this.switchEmail.setOnClickListener(this.callback5);
            this.switchMarketing.setOnClickListener(this.callback1);
            this.switchNight.setOnClickListener(this.callback3);
            this.switchPush.setOnClickListener(this.callback4);
            this.switchSms.setOnClickListener(this.callback2);
        }

        if ((_marker & 769L) != 0L) {
            // Both rows' enabled state follows the same boxed value that sets switchEmail's
            // checked state.
            BindingAdapters.setEnabledState(this.rowNight, masterSettingOn);
            BindingAdapters.setEnabledState(this.rowPush, masterSettingOn);
            CompoundButtonBindingAdapter.setChecked(this.switchEmail, masterSettingChecked);
        }

        if ((_marker & 784L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.switchMarketing, alarmChecked);
        }

        if ((_marker & 772L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.switchNight, flaggedSettingChecked);
        }

        if ((_marker & 770L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.switchPush, matchedSettingChecked);
        }

        if ((_marker & 832L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.switchSms, generalSettingChecked);
        }

        if ((_marker & 800L) != 0L) {
            // The spinner follows slot 5 directly, so a false or null value stops it.
            this.swipeRefreshLayout.setRefreshing(isRefreshing);
        }

        if ((_marker & 896L) != 0L) {
            // tvHint shows the slot 7 text, and tvLabel below shows the slot 3 text. A null value
            // is passed on to the adapter unchanged.
            TextViewBindingAdapter.setText(this.tvHint, subSettingUpperText);
        }

        if ((_marker & 776L) != 0L) {
            TextViewBindingAdapter.setText(this.tvLabel, subSettingLowerText);
        }
    }

    /**
     * Every case does nothing when no view model is bound, and indexes other than 1 to 5 are
     * ignored.
     */
    @Override
    public final void onIndexClick(int index) {
        switch (index) {
            case 1:
                AlarmSetViewModel viewModel1 = this.mViewModel;
                if (viewModel1 != null) {
                    // When the alarm value is currently true, a tap emits a keyed event instead of
                    // switching it off. Only a false value toggles right away.
                    if ((Boolean)AppUtils.getLiveValue((LiveData)viewModel1.getAlarmOn())) {
                        viewModel1.launchEmitEvent(new KeyedRequest("EVENT_TYPE_ALARM_DISABLED", null, null));
                    } else {
                        viewModel1.toggleAlarm();
                    }
                }
                break;
            case 2:
                AlarmSetViewModel viewModel2 = this.mViewModel;
                if (viewModel2 != null) {
                    int counter = bindingCounterA + 23;
                    bindingCounterB = counter % 128;
                    int var3 = counter % 2;
                    viewModel2.toggleSound();
                }
                break;
            case 3:
                AlarmSetViewModel viewModel3 = this.mViewModel;
                if (viewModel3 != null) {
                    viewModel3.toggleVibration();
                }
                break;
            case 4:
                AlarmSetViewModel viewModel4 = this.mViewModel;
                if (viewModel4 != null) {
                    viewModel4.toggleLed();
                }
                break;
            case 5:
                AlarmSetViewModel viewModel5 = this.mViewModel;
                if (viewModel5 != null) {
                    int counter = bindingCounterA + 55;
                    bindingCounterB = counter % 128;
                    int _dec = counter % 2;
                    // The switchEmail tap saves the settings with true rather than toggling a
                    // single value.
                    viewModel5.saveSettings(true);
                }
        }
    }

    /**
     * Makes the same dispatch call as onFieldChange case 1 and returns its unboxed Boolean.
     */
    private boolean onBooleanChanged(int index) {
        java.lang.Object[] _bindingParamsY = new java.lang.Object[]{this, index};
        int firstToken = TokenSource.nextToken();
        int secondToken = TokenSource.nextToken();
        int thirdToken = TokenSource.nextToken();
        return (Boolean) dispatch(secondToken, firstToken, 1030739211, _bindingParamsY, TokenSource.nextToken(), -1030739211, thirdToken);
    }

    /**
     * Makes the same dispatch call as setVariable's match branch, with no id check and with the
     * result discarded.
     */
    private void bindViewModel(AlarmSetViewModel _renderCtx) {
        java.lang.Object[] _bindingParamsY = new java.lang.Object[]{this, _renderCtx};
        int firstToken = TokenSource.nextToken();
        int secondToken = TokenSource.nextToken();
        int thirdToken = TokenSource.nextToken();
        dispatch(secondToken, firstToken, 718523192, _bindingParamsY, TokenSource.nextToken(), -718523191, thirdToken);
    }

    /**
     * Called from the static block. The three values set here are the ones decryptString masks and
     * XORs into each char.
     */
    static void initDecodeKeys() {
        decodeKeyLong = -8822227027110147789L;
        decodeKeyInt = -784348877;
        decodeKeyChar = '\u6613';
    }

    // Builds a short string from the seed values and the byte table.
    private static String decodeString(short lengthSeed, byte valueSeed, byte offsetSeed) {
        int value = 106 - valueSeed;
        byte[] source = emptyBytes;
        // length and offset come from the seeds. When length is 1, the loop returns after its
        // first write and never indexes source.
        int length = 1 - lengthSeed * 3;
        int offset = 3 - offsetSeed * 4;
        byte[] _out = new byte[length];
        int position;
        if (source == null) {
            value += offset;
            position = 0;
        } else {
            position = 0;
        }

        while(true) {
            int next = position + 1;
            _out[position] = (byte) value;
            offset++;
            if (next == length) {
                // The byte-plus-high-byte String constructor gives each char the byte value in its
                // low 8 bits and zero in its high 8 bits.
                return new String(_out, 0);
            }

            value += source[offset];
            position = next;
        }
    }

    /**
     * The unchecked cast lets any Throwable leave a method without a throws clause. The
     * RuntimeException return type only lets callers write throw rethrow(x), since this method
     * always throws.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable _throw) throws T {
        throw (T) _throw;
    }
}
