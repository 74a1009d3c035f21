/*
 * Captures the arguments of one ExpirationDetailContainer call: an ExpirationDetail, a
 * BottomSheetDataUiModel, a modifier, retry and back callbacks, and two content lambdas. Invoking
 * it with a Composer repeats that call with the same references.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ExpirationContentComposable implements Function2 {
    private ExpirationDetail detail;
    private BottomSheetDataUiModel uiState;
    private Modifier modifier;
    private Function0 onRetry;
    private Function0 onBack;
    /**
     * Forwarded unchanged to ExpirationDetailContainer, alongside the two-argument sheetContent.
     */
    private Function3 content;
    private Function2 sheetContent;
    /**
     * Only a local copy gets bit 0 set in invoke, so the field keeps its constructor value; a
     * stored mask of 0 reaches updateChangedFlags as 1.
     */
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object first, Object second) {
        ExpirationDetail detail = this.detail;
        BottomSheetDataUiModel uiState = this.uiState;
        Modifier modifier = this.modifier;
        Function0 onRetry = this.onRetry;
        Function0 onBack = this.onBack;
        Function3 content = this.content;
        Function2 sheetContent = this.sheetContent;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) first;
        Integer integer = (Integer) second;
        // Argument order mirrors the constructor's, with the Composer and the two masks appended
        // at the end.
        ExpirationDetailScreenKt.ExpirationDetailContainer(detail, uiState, modifier, onRetry, onBack, content,
                sheetContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public ExpirationContentComposable(ExpirationDetail detail, BottomSheetDataUiModel uiState, Modifier modifier,
            Function0 onRetry, Function0 onBack, Function3 content, Function2 sheetContent, int changed,
            int defaults) {
        this.detail = detail;
        this.uiState = uiState;
        this.modifier = modifier;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.content = content;
        this.sheetContent = sheetContent;
        this.changed = changed;
        this.defaults = defaults;
    }
}
