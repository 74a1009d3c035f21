/*
 * Restart callback that runs CouponListScreen again with the arguments captured at construction.
 * Compose calls invoke with a Composer. Every captured value is forwarded unchanged, except
 * slotsPerInterval, which has its lowest bit set and then goes through updateChangedFlags to
 * become the changed flags; defaults is passed as stored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommentScreenLambda implements Function2 {
    public CommentScreenLambda(boolean refreshable, Function0 primaryActionButton, CouponListUiState uiState, Function0 onRemoteAction, Function0 lineSpacing, Function1 isFabVisible, Function0 errorActionText, Function0 errorIcon, Function0 title, int slotsPerInterval, int defaults) {
        this.refreshable = refreshable;
        this.primaryActionButton = primaryActionButton;
        this.uiState = uiState;
        this.onRemoteAction = onRemoteAction;
        this.lineSpacing = lineSpacing;
        this.isFabVisible = isFabVisible;
        this.errorActionText = errorActionText;
        this.errorIcon = errorIcon;
        this.title = title;
        this.slotsPerInterval = slotsPerInterval;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        boolean refreshable = this.refreshable;
        Function0 primaryActionButton = this.primaryActionButton;
        CouponListUiState uiState = this.uiState;
        Function0 onRemoteAction = this.onRemoteAction;
        Function0 lineSpacing = this.lineSpacing;
        Function1 isFabVisible = this.isFabVisible;
        Function0 errorActionText = this.errorActionText;
        Function0 errorIcon = this.errorIcon;
        Function0 title = this.title;
        int slotsPerInterval = this.slotsPerInterval;
        int defaults = this.defaults;
        // Arguments are positional and must follow CouponListScreen's order: the Composer comes
        // after title and before the two ints.
        CouponListScreenKt.CouponListScreen(refreshable, primaryActionButton, uiState, onRemoteAction, lineSpacing, isFabVisible, errorActionText, errorIcon, title, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(slotsPerInterval | 1), defaults);
        // Always yields Unit, since Function2 must return an Object.
        return Unit.INSTANCE;
    }

    private boolean refreshable;

    private Function0 primaryActionButton;

    private CouponListUiState uiState;

    private Function0 onRemoteAction;

    private Function0 lineSpacing;

    private Function1 isFabVisible;

    private Function0 errorActionText;

    private Function0 errorIcon;

    private Function0 title;

    /**
     * Used only as the source of the changed flags in invoke.
     */
    private int slotsPerInterval;

    /**
     * Passed unchanged as the final argument of CouponListScreen.
     */
    private int defaults;
}
