package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldWrapper implements Function2 {
    private String text;
    private ReactivationStatus status;
    private Function0 action;
    private Function0 secondaryAction;
    private Function0 tertiaryAction;
    private Function0 quaternaryAction;
    private int changed;

    public TextFieldWrapper(String text, ReactivationStatus status, Function0 action, Function0 secondaryAction, Function0 tertiaryAction, Function0 quaternaryAction, int changed) {
        this.text = text;
        this.status = status;
        this.action = action;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.quaternaryAction = quaternaryAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        String result = text;
        ReactivationStatus result2 = status;
        Function0 result3 = action;
        Function0 result4 = secondaryAction;
        Function0 result5 = tertiaryAction;
        Function0 result6 = quaternaryAction;
        int result7 = changed;
        DomeUploadVideoPaneKt.TextStatusActions(result, result2, result3, result4, result5, result6, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(result7 | 1));
        return Unit.INSTANCE;
    }
}
