/*
 * Holds the arguments of one InfoContainer call. When invoked with a composer, it calls
 * InfoContainerKt2.InfoContainer again with those same arguments and returns Unit. The second
 * invoke argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// 익명 람다 4
public final class BoxContentLambda4 implements Function2 {
    private InfoUiModel infoUiModel;
    private Modifier modifier;
    private Function0 leadingContent;
    private Function0 trailingContent;
    /**
     * changed holds the caller's Compose change flags for this call, and defaultFlags marks which
     * parameters used their defaults; both are kept exactly as the constructor received them.
     */
    private int changed;
    private int defaultFlags;

    @Override
    public final Object invoke(Object composer, Object num) {
        InfoUiModel amount = infoUiModel;
        Modifier amountUnit = modifier;
        Function0 titleUnit = leadingContent;
        Function0 description = trailingContent;
        int changes = changed;
        int flags = defaultFlags;
        // OR-ing 1 sets the lowest bit of the stored flags before updateChangedFlags adjusts them,
        // so the repeated call is marked as forced and does not skip. defaultFlags is passed
        // through unchanged.
        InfoContainerKt2.InfoContainer(amount, amountUnit, titleUnit, description, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changes | 1), flags);
        return Unit.INSTANCE;
    }

    public BoxContentLambda4(InfoUiModel amount, Modifier amountUnit, Function0 leadingContent, Function0 trailingContent, int changes, int flags) {
        infoUiModel = amount;
        modifier = amountUnit;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        changed = changes;
        defaultFlags = flags;
    }
}
