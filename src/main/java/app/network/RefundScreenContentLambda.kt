package app.network

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.dravonix.ssmarket.core.ui.compose.util.focusCleanerOnTab
import net.dravonix.ssmarket.core.ui.price.exchangedTextCompose

/**
 * Composable body of the refund screen; every callback is forwarded unchanged to the middle
 * section.
 */
internal class RefundScreenContentLambda(
    private val scrollState: ScrollState,
    private val regionConfig: RegionConfig,
    private val onBack: () -> Unit,
    private val onNameChange: (String) -> Unit,
    private val onCodeChange: (String) -> Unit,
    private val onMemoChange: (String) -> Unit,
    private val onPhoneChange: (String) -> Unit,
    private val onBankChange: (String) -> Unit,
    private val onAccountChange: (String) -> Unit,
    private val onRequest: () -> Unit,
    private val onCheck: () -> Unit,
    private val onAgree: () -> Unit,
    private val onSubmit: () -> Unit,
    private val onTerms: () -> Unit,
    private val onHelp: () -> Unit,
    private val onClose: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Vertical scroll is applied after the focus modifier, so scrolling uses the caller's
        // state and survives recomposition.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .focusCleanerOnTab()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Points and currency labels come from the same config amount, so header and limit
            // hint always agree.
            RefundHeader(
                points = AppUtils.label(regionConfig.amount),
                price = regionConfig.amount.exchangedTextCompose(),
                currency = AppUtils.label(regionConfig.currency),
            )

            // Visibility comes from the companion RegionConfig.isVisible(), not from this
            // instance; enabled state is per instance.
            Mid(
                modifier = Modifier,
                title = regionConfig.title,
                satisfactionLabel = regionConfig.description,
                maxHintLabel = AppUtils.label(regionConfig.amount),
                labelText = regionConfig.hint,
                refundInstruction = regionConfig.note,
                successHint = regionConfig.warning,
                requestShowLabel = regionConfig.buttonText,
                subtitle = regionConfig.subtitle,
                submitLabel = regionConfig.footer,
                agreement = regionConfig.option,
                visible = RegionConfig.isVisible(),
                showingLabel = regionConfig.isEnabled(),
                checked = regionConfig.checked,
                name = regionConfig.name,
                code = regionConfig.code,
                memo = regionConfig.memo,
                phone = regionConfig.phone,
                bank = regionConfig.bank,
                account = regionConfig.account,
                onBack = onBack,
                onNameChange = onNameChange,
                onCodeChange = onCodeChange,
                onMemoChange = onMemoChange,
                onPhoneChange = onPhoneChange,
                onBankChange = onBankChange,
                onAccountChange = onAccountChange,
                onRequest = onRequest,
                onCheck = onCheck,
                onAgree = onAgree,
                onSubmit = onSubmit,
                onTerms = onTerms,
                onHelp = onHelp,
                onClose = onClose,
            )
            // Bottom section takes no arguments and sits below the middle content in the same
            // scrolling column.
            RefundBottomSection()
        }
    }
}
