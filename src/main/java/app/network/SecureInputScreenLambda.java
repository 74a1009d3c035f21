/*
 * Re-runs MyInfoPwCheckScreen. It captures the loading and visibility flags, three texts, the
 * text-change, confirm and back callbacks, and a changed mask. On invoke it calls
 * MyInfoPwCheckScreen again with them and the supplied composer. The flags argument passed to
 * invoke is cast but not used.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SecureInputScreenLambda implements Function2 {
    private boolean isLoading;
    private String title;
    private String message;
    private String hint;
    private boolean isVisible;
    private Function1 onTextChanged;
    private Function0 onConfirm;
    private Function0 onBack;
    /**
     * Mask recorded at construction. It, rather than the incoming flags, feeds the re-call.
     */
    private int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {

        boolean load = isLoading;
        String msgTitle = title;
        String msgMessage = message;
        String msgHint = hint;
        boolean visible = isVisible;
        Function1 textChanged = onTextChanged;
        Function0 confirm = onConfirm;
        Function0 back = onBack;
        int changedInt = changed;

        Integer flags = (Integer) changedFlags;
        Composer retainedComposer = (Composer) composerArg;
        // OR-ing 1 sets the lowest bit of the stored mask before updateChangedFlags. For example,
        // a stored 6 becomes 7, and the adjusted result is the screen's changed argument.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedInt | 1);

        MyInfoPwCheckScreenKt.MyInfoPwCheckScreen(
                load,
                msgTitle,
                msgMessage,
                msgHint,
                visible,
                textChanged,
                confirm,
                back,
                retainedComposer,
                updatedFlags);

        return Unit.INSTANCE;
    }

    public SecureInputScreenLambda(boolean isLoading, String title, String message, String hint, boolean isVisible, Function1 onTextChanged, Function0 onConfirm, Function0 onBack, int changed) {
        this.isLoading = isLoading;
        this.title = title;
        this.message = message;
        this.hint = hint;
        this.isVisible = isVisible;
        this.onTextChanged = onTextChanged;
        this.onConfirm = onConfirm;
        this.onBack = onBack;
        this.changed = changed;
    }
}
