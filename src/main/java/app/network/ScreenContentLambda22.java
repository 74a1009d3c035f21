/*
 * Stores every argument of one DetailContainer.orderDetailContent call: a UI model, a Modifier,
 * twelve callback functions and three changed bitmasks. When invoked with a Composer as a
 * two-argument function, it repeats that call and returns Unit. The fields are set only in the
 * constructor and only read afterwards, so every invocation passes the same captured values. The
 * forwarded call takes the arguments in the constructor's order, with the Composer inserted
 * between onEdit and the bitmasks.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda22 implements Function2 {
    private Function2 content;
    private int changed;
    private int changed1;
    private int changed2;
    private Function0 onCancel;
    private Function1 onChange;
    private Function0 onConfirm;
    private Function0 onDismiss;
    private Function0 onEdit;
    private Function0 onFirstClick;
    private Function1 onItemClick;
    private Function0 onOpen;
    private Function0 onRetry;
    private Function1 onSelect;
    private Function1 onTextChange;
    private OrderDetailUiModel uiModel;
    private Modifier modifier;

    /**
     * Parameters arrive in the forwarded call's order, so adding or moving an argument means
     * changing both this list and the call in invoke.
     */
    public ScreenContentLambda22(OrderDetailUiModel uiModel, Modifier modifier, Function0 onFirstClick, Function1 onItemClick, Function2 content, Function0 onRetry, Function1 onSelect, Function1 onChange, Function0 onDismiss, Function0 onConfirm, Function0 onCancel, Function0 onOpen, Function1 onTextChange, Function0 onEdit, int changed, int changed1, int changed2) {
        this.uiModel = uiModel;
        this.modifier = modifier;
        this.onFirstClick = onFirstClick;
        this.onItemClick = onItemClick;
        this.content = content;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onOpen = onOpen;
        this.onTextChange = onTextChange;
        this.onEdit = onEdit;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        OrderDetailUiModel uiModel = this.uiModel;
        Modifier modifier = this.modifier;
        Function0 onFirstClick = this.onFirstClick;
        Function1 onItemClick = this.onItemClick;
        Function2 content = this.content;
        Function0 onRetry = this.onRetry;
        Function1 onSelect = this.onSelect;
        Function1 onChange = this.onChange;
        Function0 onDismiss = this.onDismiss;
        Function0 onConfirm = this.onConfirm;
        Function0 onCancel = this.onCancel;
        Function0 onOpen = this.onOpen;
        Function1 onTextChange = this.onTextChange;
        Function0 onEdit = this.onEdit;
        int changed = this.changed;
        int changed1 = this.changed1;
        int changed2 = this.changed2;
        Composer composer = (Composer) composerArg;
        Integer number = (Integer) flagsArg;
        // Only changed gets bit 1 forced on. changed1 goes through updateChangedFlags as stored,
        // and changed2 is passed raw, so with all three at 0 the call receives
        // updateChangedFlags(1), updateChangedFlags(0) and 0.
        DetailContainer.orderDetailContent(uiModel, modifier, onFirstClick, onItemClick, content, onRetry, onSelect, onChange, onDismiss, onConfirm, onCancel, onOpen, onTextChange, onEdit, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), changed2);
        return Unit.INSTANCE;
    }
}
