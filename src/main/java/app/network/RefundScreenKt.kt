/*
 * Builds a refund request screen from a hoisted RegionConfig state. It has a top bar, a
 * swipe-refresh body drawn by RefundScreenContentLambda, and a bottom bar whose button is enabled
 * only when every field check passes. Field edits, sheet, agreement and dialog events are handed
 * on unchanged to the body as callbacks, so the screen keeps no form state of its own. A dialog is
 * drawn over the screen whenever the state asks for one.
 */
package app.network

import app.CountryProvider
import net.dravonix.ssmarket.R

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

/**
 * Stateless: everything shown comes from state and isRefreshing, and every callback defaults to a
 * no-op, so callers pass only the events they handle.
 */
@Composable
fun RefundScreen(
    isRefreshing: Boolean,
    state: RegionConfig,
    onBack: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onSubmit: () -> Unit = {},
    onBankSelected: (String) -> Unit = {},
    onAccountChanged: (String) -> Unit = {},
    onHolderChanged: (String) -> Unit = {},
    onAmountChanged: (String) -> Unit = {},
    onPhoneChanged: (String) -> Unit = {},
    onReasonSelected: (String) -> Unit = {},
    onTermsClick: () -> Unit = {},
    onPolicyClick: () -> Unit = {},
    onAgreeClick: () -> Unit = {},
    onNextClick: () -> Unit = {},
    onCloseSheet: () -> Unit = {},
    onDialogDismiss: () -> Unit = {},
    onDialogConfirm: () -> Unit = {},
    onDatePick: () -> Unit = {},
    onDetailClick: () -> Unit = {},
) {
    // Remembered here so the body's scroll position survives recomposition and is owned by this
    // screen.
    val scrollState = rememberScrollState()
    // System back goes to the same onBack as the top bar arrow, so both ways out act alike.
    BackHandler { onBack() }
    // The top bar, the form between it and the bottom bar, and the bottom bar with the request
    // button.
    Column(modifier = Modifier.fillMaxSize().background(DravonixColor.primary04)) {
        DravonixTopBar(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.loc_text_1805),
            onBackClick = onBack,
        )
        // weight(1f) gives the refresh area all the height left between the top bar and the bottom
        // column, which keeps the button pinned to the bottom.
        SwipeRefresh(
            isRefreshing,
            Modifier.fillMaxWidth().weight(1f),
            false,
        ) {
            // The body is a class of its own; it is called here, as a class cannot stand for a
            // composable lambda.
            RefundScreenContentLambda(
                scrollState,
                state,
                onRefresh,
                onBankSelected,
                onAccountChanged,
                onHolderChanged,
                onAmountChanged,
                onPhoneChanged,
                onReasonSelected,
                onTermsClick,
                onPolicyClick,
                onAgreeClick,
                onNextClick,
                onCloseSheet,
                onDialogConfirm,
                onDialogDismiss,
            ).invoke()
        }
        // This column sits below the weighted body, so it keeps its own height and always stays
        // visible.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            HorizontalDivider(DravonixColor.g30)
            val buttonText = stringResource(R.string.loc_text_3098)
            val hasBankName = state.bankName.isNotEmpty()
            // The value must be at least 1000: 999 disables the button and 1000 passes.
            val hasMinimumAmount = state.elapsed >= 1000L
            // The code length only matters when a code is required at all.
            val isVerificationCodeValid = if (CountryProvider.isBankCodeCheckEnabled()) {
                // The until bound is exclusive, so lengths 4 to 7 pass; a code of 8 characters
                // fails.
                state.bankCode.length in 4 until 8
            } else {
                true
            }
            val hasAccountNumber = state.address.isNotEmpty()
            val hasAccountHolder = state.holderName.isNotEmpty()
            // IBANs need 15 to 34 characters; account numbers need 3 to 65.
            val isIdentifierValid = if (state.isIbanRequired()) {
                state.iban.length in 15 until 35
            } else {
                state.accountNumber.length in 3 until 66
            }
            // A required fixed-length input must be filled to exactly its expected length.
            val isFixedLengthInputValid = if (state.refundCountries.contains(CountryProvider.currentCountryCode())) {
                // The check runs only when the current country code is in refundCountries. The &&
                // stops at a null refundOption, which disables the button. A value of length 5
                // against a requiredLength of 6 fails.
                state.refundOption != null &&
                    state.refundOption.value.length == state.refundOption.requiredLength
            } else {
                true
            }
            // Every check must pass; one empty bank name, address or holder disables the button.
            val isEnabled = hasBankName && hasMinimumAmount && isVerificationCodeValid &&
                hasAccountNumber && hasAccountHolder && isIdentifierValid && isFixedLengthInputValid
            // The enabled flag only controls whether the button can be pressed. A press calls
            // onDatePick.
            btnFilledLarge01(
                buttonText,
                onDatePick,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                enabled = isEnabled,
            )
        }
    }
    // Drawn after the Column, so it overlays the whole screen. An empty message keeps it hidden
    // even when isVisible is true.
    if (state.dialog.isVisible && state.dialog.message.isNotEmpty()) {
        RefundDialog(
            state.dialog.title,
            state.dialog.message,
            state.dialog.confirmText,
            onSubmit,
            onDetailClick,
        )
    }
}
