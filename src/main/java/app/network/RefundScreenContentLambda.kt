package app.network

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.CountryProvider
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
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
 * Composable body of the refund screen: the refundable cash, the remittance notice where it shows,
 * the form (Mid: the account's fields, each checked when it loses focus, the bank and its search,
 * the bank code's lookup and the IBAN's check where the country asks them, the country's refund
 * option), and the notes below.
 */
internal class RefundScreenContentLambda(
    private val scrollState: ScrollState,
    private val regionConfig: RegionConfig,
    private val onHolderNameDone: () -> Unit,
    private val onHolderNameChange: (String) -> Unit,
    private val onBankCodeChange: (String) -> Unit,
    private val onAddressChange: (String) -> Unit,
    private val onAccountNumberChange: (String) -> Unit,
    private val onIbanChange: (String) -> Unit,
    private val onRefundOptionChange: (String) -> Unit,
    private val onBankCodeDone: () -> Unit,
    private val onLookupBank: () -> Unit,
    private val onAddressDone: () -> Unit,
    private val onAccountNumberDone: () -> Unit,
    private val onVerifyIban: () -> Unit,
    private val onRefundOptionDone: () -> Unit,
    private val onBankSearch: () -> Unit,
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
            // The refundable cash, its value in the member's currency and the balance.
            Top(
                AppUtils.formatAmount(regionConfig.elapsed),
                regionConfig.elapsed.exchangedTextCompose(),
                AppUtils.formatAmount(regionConfig.balance),
            )
            // The remittance notice (a refundable amount below 1000) while it shows.
            if (regionConfig.contact.verified) {
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    DravonixText(text = regionConfig.contact.name, style = DravonixFont.b1sb15)
                    DravonixText(text = regionConfig.contact.phone, style = DravonixFont.b2r14, color = DravonixColor.g80)
                }
            }
            // The bank code's part shows where the country asks it, the IBAN's where the country
            // sends one (else the account number's); the branch and city are read-only.
            Mid(
                modifier = Modifier,
                title = regionConfig.holderName,
                subtitle = regionConfig.address,
                emailTitle = regionConfig.branchName,
                email = regionConfig.city,
                notice = regionConfig.bankName,
                booker = "",
                bookerError = regionConfig.accountNumber,
                phone = regionConfig.bankCode,
                refundInput = regionConfig.iban,
                selectedRefundOption = regionConfig.refundOption,
                showSearchForm = CountryProvider.isBankCodeCheckEnabled(),
                showRefundSection = regionConfig.isIbanRequired(),
                refundApproved = regionConfig.ibanVerified,
                searchedBookerName = regionConfig.holderNameError,
                searchedBirthDate = regionConfig.bankCodeError,
                searchedBookerEmail = regionConfig.addressError,
                searchedNationality = regionConfig.accountNumberError,
                searchedBookerPhone = regionConfig.ibanError,
                refundAppliedName = regionConfig.refundOptionError,
                searchBooker = onLookupBank,
                onBookerChange = onHolderNameChange,
                onBookerErrorChange = onBankCodeChange,
                onSearch = onAddressChange,
                onSearchedBirthDateChange = onAccountNumberChange,
                onSearchedBookerEmailChange = onIbanChange,
                onSearchedBookerPhoneChange = onRefundOptionChange,
                onFocusBooker = onHolderNameDone,
                onFocusSearchForm = onBankCodeDone,
                onFocusSearchedBirthDate = onAddressDone,
                onFocusPhone = onAccountNumberDone,
                onFocusRefundName = onRefundOptionDone,
                onSearchRefund = onVerifyIban,
                onSelectRefundOption = onBankSearch,
            )
            // The notes below the form, in the same scrolling column.
            Bottom()
        }
    }
}
