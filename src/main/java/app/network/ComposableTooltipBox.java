package app.network;

import net.dravonix.ssmarket.R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import net.dravonix.designsystem.component.TooltipKt;
import net.dravonix.designsystem.internal.tooltip.TooltipColorState;

/**
 * Composable content that shows a blue tooltip anchored to a PayInfoButton.
 */
public final class ComposableTooltipBox implements Function2 {
    // Indicates if the tooltip is visible
    private boolean visible;
    // Callback passed to the tooltip
    private Function0 onDismissRequest;
    // Callback passed to the anchored info button
    private Function0 onInfoClick;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Integer) changedObj).intValue();

        // Check if we should execute recomposition based on flags
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // These trace identifiers must stay paired with traceEventEnd below.
                ComposerKt.traceEventStart(-1464863099, changed, -1,
                        "net.dravonix.ssmarket.feature.some.pay.presentation.paylist.component" +
                                ".SomePayListPayInfoTableCompose.<anonymous>.<anonymous> (SomePayListPayInfoTableCompose.kt:92)");
            }
            // Call Tooltip with specified properties and anchored content using PayInfoButton
            TooltipKt.Tooltip_EQC0FA8(
                    StringResources_androidKt.stringResource(R.string.loc_text_3276, composer, 0), // Tooltip text
                    this.visible,
                    TooltipColorState.BLUE, // Tooltip color state
                    null,
                    this.onDismissRequest,
                    null,
                    0.0f,
                    0.0f,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(
                            571002252, true,
                            new PayInfoButton(this.onInfoClick), // Anchored content button with onInfoClick
                            composer, 54),
                    composer, 100663680, 232
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The group must still be skipped when not executing, to keep the composer's slot
            // table consistent.
            composer.skipToGroupEnd(); // Skip recomposition if not executing
        }
        return Unit.INSTANCE; // Return Unit to satisfy Function2 requirements
    }

    // Constructor to initialize the visibility and both callbacks
    public ComposableTooltipBox(boolean visible, Function0 onDismissRequest, Function0 onInfoClick) {
        this.visible = visible;
        this.onDismissRequest = onDismissRequest;
        this.onInfoClick = onInfoClick;
    }
}
