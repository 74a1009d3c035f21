/*
 * Stores every argument of one UploadInputPanes.InputPane call, including two actions, a field
 * state, a keyed request and a three-argument failure callback, so the pane can be composed again
 * with the same values. invoke takes the Composer from its first argument, ignores the second and
 * returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ConnectionStateComposable implements Function2 {
    private String label;
    private boolean isEnabled;
    private boolean isSelected;
    private String subtitle;
    private Function0 onDismiss;
    private Function0 onConfirm;
    private GoodsInputField state;
    private KeyedRequest uiEvent;
    private Function3 onFailure;
    /**
     * The caller's flags word; only this value is altered before the call.
     */
    private int changed;

    @Override
    public final Object invoke(Object o1, Object o2) {
        String label = this.label;
        boolean isEnabled = this.isEnabled;
        boolean isSelected = this.isSelected;
        String subtitle = this.subtitle;
        Function0 onDismiss = this.onDismiss;
        Function0 onConfirm = this.onConfirm;
        GoodsInputField state = this.state;
        KeyedRequest uiEvent = this.uiEvent;
        Function3 onFailure = this.onFailure;
        int changed = this.changed;
        // Arguments are passed in constructor order, so that order must stay the same as
        // InputPane's parameter list; ORing in 1 forces the call.
        UploadInputPanes.InputPane(label, isEnabled, isSelected, subtitle, onDismiss, onConfirm, state, uiEvent, onFailure, (Composer) o1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Holds references only; nothing here checks for null, so a null argument reaches InputPane
     * unchanged.
     */
    public ConnectionStateComposable(String label, boolean isEnabled, boolean isSelected, String subtitle, Function0 onDismiss, Function0 onConfirm, GoodsInputField state, KeyedRequest uiEvent, Function3 onFailure, int changed) {
        this.label = label;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.subtitle = subtitle;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.state = state;
        this.uiEvent = uiEvent;
        this.onFailure = onFailure;
        this.changed = changed;
    }
}
