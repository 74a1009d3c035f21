/*
 * Replays the OrderMethodPager overload that takes a single OrderMethodUiModel, its selected and
 * enabled booleans, a modifier and four no-argument callbacks, whenever invoked with a Composer.
 * That overload shares its name with the one ComposablePayInfoContent calls but has a different
 * parameter list, so the two wrappers cannot be swapped.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSectionContent implements Function2 {
    private OrderMethodUiModel orderMethodUiModel;
    private boolean isSelected;
    private boolean isEnabled;
    private Modifier modifier;
    private Function0 onClick;
    private Function0 onLongClick;
    private Function0 onEdit;
    private Function0 onDismiss;
    private int changedFlags;
    private int flags;

    /**
     * The order is fixed: eight captured values, then the Composer, then changedFlags with bit 0
     * set and run through updateChangedFlags, then flags unchanged. changedObj is never read.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // All passed initializer parameters serve as the parameters for the target Composable function.
        OrderMethodPagerKt.OrderMethodPager(this.orderMethodUiModel, this.isSelected, this.isEnabled, this.modifier, this.onClick, this.onLongClick, this.onEdit, this.onDismiss, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
        return Unit.INSTANCE;
    }

    public ComposableSectionContent(OrderMethodUiModel orderMethodUiModel, boolean isSelected, boolean isEnabled, Modifier modifier, Function0 onClick, Function0 onLongClick, Function0 onEdit, Function0 onDismiss, int changedFlags, int flags) {
        this.orderMethodUiModel = orderMethodUiModel;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onEdit = onEdit;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }
}
