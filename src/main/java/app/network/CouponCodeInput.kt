package app.network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.network.CouponResources.StringIds

import net.dravonix.designsystem.component.TextInputWithButton
import net.dravonix.designsystem.component.VerticalSpacer

/**
 * Lazy-list item content holding the coupon code field; both the submit button and the keyboard
 * Done action call onSubmit, so either path registers the same code.
 */
class CouponCodeInput(
    private val uiState: CouponListUiState,
    private val onSubmit: () -> Unit,
    private val onValueChange: (String) -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Body runs unless the changed bits equal 16, which marks an unchanged call the composer
        // may skip.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -953992843,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.common.coupon.presentation.couponlist.CouponListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CouponListScreen.kt:101)"
                )
            }

            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                VerticalSpacer(8.dp)
                // The field shows uiState.couponCode and reports edits through onValueChange
                // without storing them, so typed text only appears once the caller updates the
                // state.
                TextInputWithButton(
                    value = uiState.couponCode,
                    onValueChange = onValueChange,
                    hint = stringResource(StringIds.loc_order_21),
                    onClickButton = { onSubmit() },
                    placeHolder = stringResource(StringIds.loc_order_47),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = { onSubmit() })
                )
            }
            // Closes the trace section opened above; start and end must stay paired under the same
            // isTraceInProgress check.
            if (isTraceInProgress()) traceEventEnd()
        } else {
            // When skipped, the existing field and its text stay as composed.
            composer.skipToGroupEnd()
        }
    }

}
