/*
 * Holds every argument of one DomePremiumSettingScreenHost.Content call so the screen content can
 * be composed again. This covers the UI state, five one-argument callbacks, one two-argument
 * content function, seven no-argument callbacks, two changed masks and a flags value. invoke
 * unpacks the fields in declaration order and calls Content with the Composer from its first
 * argument. The second argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PremiumSettingContentLambda implements Function2 {
    private DomePremiumHomeSettingUiState state;
    private Function1 onAction1;
    private Function1 onAction2;
    private Function1 onAction3;
    private Function1 onAction4;
    private Function2 content;
    private Function1 onAction5;
    private Function0 onDismiss;
    private Function0 onAction6;
    private Function0 onAction7;
    private Function0 onAction8;
    private Function0 onAction9;
    private Function0 onAction10;
    private Function0 onAction11;
    /**
     * Two changed masks are kept because Content takes two; only the first one is forced when
     * replayed.
     */
    private int changed;
    private int changed2;
    private int flags;

    /**
     * The positional order here must match the order invoke passes to Content. Swapping two
     * callbacks of the same type would compile but would wire the wrong action.
     */
    public PremiumSettingContentLambda(DomePremiumHomeSettingUiState state, Function1 onAction1, Function1 onAction2, Function1 onAction3, Function1 onAction4, Function2 content, Function1 onAction5, Function0 onDismiss, Function0 onAction6, Function0 onAction7, Function0 onAction8, Function0 onAction9, Function0 onAction10, Function0 onAction11, int changed, int changed2, int flags) {
        this.state = state;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.content = content;
        this.onAction5 = onAction5;
        this.onDismiss = onDismiss;
        this.onAction6 = onAction6;
        this.onAction7 = onAction7;
        this.onAction8 = onAction8;
        this.onAction9 = onAction9;
        this.onAction10 = onAction10;
        this.onAction11 = onAction11;
        this.changed = changed;
        this.changed2 = changed2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DomePremiumHomeSettingUiState domePremiumHomeSettingUiState = this.state;
        Function1 function1 = this.onAction1;
        Function1 function12 = this.onAction2;
        Function1 function13 = this.onAction3;
        Function1 function14 = this.onAction4;
        Function2 function2 = this.content;
        Function1 function15 = this.onAction5;
        Function0 function0 = this.onDismiss;
        Function0 function02 = this.onAction6;
        Function0 function03 = this.onAction7;
        Function0 function04 = this.onAction8;
        Function0 function05 = this.onAction9;
        Function0 function06 = this.onAction10;
        Function0 function07 = this.onAction11;
        int changed = this.changed;
        int changed2 = this.changed2;
        int flags = this.flags;
        // The low bit is set only on the first mask, before updateChangedFlags. The second mask
        // goes through updateChangedFlags without it, and flags is passed unchanged. For example,
        // masks 0 and 0 become 1 and 0 before that adjustment.
        DomePremiumSettingScreenHost.Content(domePremiumHomeSettingUiState, function1, function12, function13, function14, function2, function15, function0, function02, function03, function04, function05, function06, function07, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed2), flags);
        return Unit.INSTANCE;
    }
}
