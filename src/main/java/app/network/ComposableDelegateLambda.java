/*
 * Adapts stored UI state, callbacks and flag ints to the two-argument composable call form. When
 * invoked with a composer, it calls SuccessContainer with every stored value and that composer,
 * and returns whatever that call returns. Fields are set only in the constructor and never change
 * afterwards.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableDelegateLambda implements Function2 {
    private DomePremiumHomeSettingUiState uiState;
    private Function1 onDispatch;
    private Function1 onLongSettingChange;
    private Function1 onStringSettingChange;
    private Function1 onStringChange;
    private Function2 content;
    private Function1 onForbiddenChange;
    private Function0 onBack;
    private Function0 onDismiss;
    private Function0 onFocusClear;
    private Function0 showAutoArrange;
    private Function0 onSave;
    /**
     * changed, dirty1 and dirty are flag ints handed to SuccessContainer exactly as stored, with
     * no bits added.
     */
    private int changed;
    private int dirty1;
    private int dirty;

    /**
     * Stores each argument in the field of the same name without checks, so null callbacks reach
     * SuccessContainer as null.
     */
    public ComposableDelegateLambda(DomePremiumHomeSettingUiState uiState, Function1 onDispatch,
            Function1 onLongSettingChange, Function1 onStringSettingChange, Function1 onStringChange,
            Function2 content, Function1 onForbiddenChange, Function0 onBack, Function0 onDismiss,
            Function0 onFocusClear, Function0 showAutoArrange, Function0 onSave, int changed, int dirty1,
            int dirty) {
        this.uiState = uiState;
        this.onDispatch = onDispatch;
        this.onLongSettingChange = onLongSettingChange;
        this.onStringSettingChange = onStringSettingChange;
        this.onStringChange = onStringChange;
        this.content = content;
        this.onForbiddenChange = onForbiddenChange;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
        this.onFocusClear = onFocusClear;
        this.showAutoArrange = showAutoArrange;
        this.onSave = onSave;
        this.changed = changed;
        this.dirty1 = dirty1;
        this.dirty = dirty;
    }

    /**
     * Takes the composer from the first argument; the second must be an Integer or the cast fails,
     * and its value is not forwarded. The call's argument order mirrors the constructor's, with
     * the composer last.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        DomePremiumHomeSettingUiState uiState = this.uiState;
        Function1 onDispatch = this.onDispatch;
        Function1 onLongSettingChange = this.onLongSettingChange;
        Function1 onStringSettingChange = this.onStringSettingChange;
        Function1 onStringChange = this.onStringChange;
        Function2 content = this.content;
        Function1 onForbiddenChange = this.onForbiddenChange;
        Function0 onBack = this.onBack;
        Function0 onDismiss = this.onDismiss;
        Function0 onFocusClear = this.onFocusClear;
        Function0 showAutoArrange = this.showAutoArrange;
        Function0 onSave = this.onSave;
        int changed = this.changed;
        int dirty1 = this.dirty1;
        int dirty = this.dirty;
        Composer composer = (Composer) o;
        Integer integer = (Integer) o1;
        return SuccessContainerComposeKt.SuccessContainer(uiState, onDispatch, onLongSettingChange,
                onStringSettingChange, onStringChange, content, onForbiddenChange, onBack, onDismiss, onFocusClear,
                showAutoArrange, onSave, changed, dirty1, dirty, composer);
    }
}
