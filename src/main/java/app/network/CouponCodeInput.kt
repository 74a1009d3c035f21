/*
 * Renders a coupon-code text field with an attached submit button as one lazy-list item. The class
 * is a composable function object over LazyItemScope, so an instance can be passed where item
 * content is expected. The field shows uiState.couponCode and reports each edit through
 * onValueChange. Both the button and the keyboard's Done key call onSubmit, so either one submits.
 */
package app.network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.TextInputWithButton
import net.dravonix.designsystem.component.VerticalSpacer

/**
 * Holds no state of its own: the field text and both callbacks come from the caller on every
 * invoke.
 */
class CouponCodeInput(
    private val uiState: CouponListUiState,
    private val onSubmit: () -> Unit,
    private val onValueChange: (String) -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            VerticalSpacer(8.dp)
            // ImeAction.Done puts a Done key on the soft keyboard, and onDone routes that key to
            // the same onSubmit the button uses.
            TextInputWithButton(
                value = uiState.couponCode,
                onValueChange = onValueChange,
                buttonText = stringResource(StringIds.loc_order_21),
                onButtonClick = { onSubmit() },
                placeholder = stringResource(StringIds.loc_order_47),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { onSubmit() })
            )
        }
    }
}
