/*
 * Column-scoped composable lambda that captures a lazy-list state, a settings item, a focus
 * manager and fifteen callbacks. Each invocation forwards all eighteen captured values to
 * ComposeContentFactory.asInterface, followed by the ColumnScope, Composer and Integer it
 * receives. The class has no logic of its own: the constructor only stores references, and invoke
 * only casts and delegates.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ColumnContentLambda4 implements Function3 {
    private LazyListState listState;
    private Function0 onOpen;
    private SettingsItem settingsItem;
    private Function1 onSelect;
    private Function0 onSubmit;
    private Function1 onInput;
    private Function0 onReset;
    private Function1 onChange;
    private Function0 onFocus;
    private Function1 onHide;
    private Function1 onExpand;
    private Function1 onCancel;
    private Function0 onConfirm;
    private Function0 onClear;
    private Function0 onRefresh;
    private Function0 onRetry;
    private FocusManager focusManager;
    private Function1 onError;

    /**
     * Parameter order matches the field order and the argument order used in invoke. Swapping two
     * callbacks of the same function type would still compile but would route each to the other's
     * slot in the factory call.
     */
    public ColumnContentLambda4(LazyListState listState, Function0 onOpen, SettingsItem settingsItem, Function1 onSelect,
                         Function0 onSubmit, Function1 onInput, Function0 onReset,
                         Function1 onChange, Function0 onFocus, Function1 onHide,
                         Function1 onExpand, Function1 onCancel, Function0 onConfirm,
                         Function0 onClear, Function0 onRefresh, Function0 onRetry,
                         FocusManager focusManager, Function1 onError) {
        this.listState = listState;
        this.onOpen = onOpen;
        this.settingsItem = settingsItem;
        this.onSelect = onSelect;
        this.onSubmit = onSubmit;
        this.onInput = onInput;
        this.onReset = onReset;
        this.onChange = onChange;
        this.onFocus = onFocus;
        this.onHide = onHide;
        this.onExpand = onExpand;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onClear = onClear;
        this.onRefresh = onRefresh;
        this.onRetry = onRetry;
        this.focusManager = focusManager;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The trailing three arguments must arrive as ColumnScope, Composer and Integer in that
        // order; any other type throws ClassCastException here before the factory method runs.
        return ComposeContentFactory.asInterface(this.listState, this.onOpen, this.settingsItem, this.onSelect, this.onSubmit,
                           this.onInput, this.onReset, this.onChange, this.onFocus, this.onHide,
                           this.onExpand, this.onCancel, this.onConfirm, this.onClear,
                           this.onRefresh, this.onRetry, this.focusManager, this.onError,
                           (ColumnScope) obj, (Composer) obj2, (Integer) obj3);
    }
}
