/*
 * Renders one screen body from a CartCountState2 snapshot, choosing by its status between drawing
 * nothing (loading), a scrolling detail column with a pinned bottom button (ready), or an error
 * view with retry (failure). DetailContent2 is the callable body handed to Compose: it holds the
 * state and callbacks, and each invoke reads them and emits UI through the given Composer. In the
 * ready case, sections stack top to bottom with 8dp dividers. The exchange address, payment and
 * refund sections appear only when their conditions hold, and state flags pick which single bottom
 * button, if any, is shown. Every branch opens and closes its own replace group, so the composer
 * can match earlier output when the chosen branch changes.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.errorcase.DravonixErrorCase

/**
 * Implements Function2<Composer, Int, Unit> so an instance can serve directly as a composable
 * content body. The screen state and every callback are fixed at construction, and nothing is
 * stored between calls; each invoke redraws from these fields.
 */
class DetailContent2(
    private val detailState: CartCountState2,
    private val onRetry: () -> Unit,
    private val onHeaderClick: () -> Unit,
    private val onReasonClick: () -> Unit,
    private val onAction: (Any?) -> Unit,
    private val onAddressClick: () -> Unit,
    private val onReturnAddressClick: () -> Unit,
    private val flagState: MutableState<*>,
    private val onSubmitClick: () -> Unit,
    private val onCancelClick: () -> Unit,
) : Function2<Composer, Int, Unit> {
    /**
     * p1 is the active Composer and p2 the change and stability bits passed by the caller; both
     * come only from the Compose runtime.
     */
    override fun invoke(
        p1: Composer,
        p2: Int
    ): Unit {
        // The fields are copied into locals once, and the rest of the body reads only these
        // locals.
        val state = detailState
        val onRetry = this.onRetry
        val onHeaderClick = this.onHeaderClick
        val onReasonClick = this.onReasonClick
        val onAction = this.onAction
        val onAddressClick = this.onAddressClick
        val onReturnAddressClick = this.onReturnAddressClick
        val flagState = this.flagState
        val onSubmitClick = this.onSubmitClick
        val onCancelClick = this.onCancelClick
        // The infix and binds tighter than !=, so the first argument is (p2 and 3) != 2. For
        // example, p2 = 2 gives false and lets the composer decide whether to skip, while p2 = 3
        // gives true. When shouldExecute returns false, the else branch skips to the group end and
        // reuses the previous output.
        if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
            // The trace section is opened only while tracing is active, and it is closed at the
            // end of the executing path, so the start and end stay paired.
            if (isTraceInProgress()) traceEventStart(
                1810018908,
                p2,
                -1,
                "net.dravonix.ssmarket.feature.some.csreturn.presentation.detail.SomeCsReturnDetailScreen." +
                    "<anonymous>.<anonymous> (SomeCsReturnDetailScreen.kt:82)"
            )

            // The subject is bound to status, so the Failure branch can read status.error through
            // a smart cast without another lookup.
            when (val status = state.status) {
                // Loading draws nothing but still opens and closes its own group, so switching to
                // Ready or Failure later replaces an empty group instead of shifting the slots.
                Status2.Loading -> {
                    p1.startReplaceGroup(-1041045222)
                    p1.endReplaceGroup()
                }

                Status2.Ready -> {
                    p1.startReplaceGroup(-1040710298)
                    // The outer column fills the screen and splits it into the scrolling details
                    // above and the bottom button block below.
                    Column(
                        modifier = Modifier.Companion.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Companion.Start
                    ) {
                        // weight(1f) gives the scroll area all the height the bottom block leaves
                        // free, so the button stays pinned while only the details scroll.
                        Column(
                            modifier = Modifier.Companion
                                .weight(1f)
                                .verticalScroll(rememberScrollState()),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Companion.Start
                        ) {
                            StatusHeader(
                                headerStatus = state.headerStatus,
                                headerDate = state.headerDate,
                                headerCode = state.headerCode,
                                onDetailClick = onHeaderClick
                            )
                            // reasonMap is queried with the current claimType, so the reason
                            // options passed in change whenever the claim type changes.
                            ReasonInfo(
                                claimType = state.claimType,
                                reasonDropdown = state.reasonMap.reasonsFor(state.claimType),
                                selectedReason = state.reasonDetail,
                                selectedSubReason = state.reasonSub,
                                optionalDetail = state.reasonSubDetail,
                                detailText = state.reasonExtra,
                                otherDetail = state.reasonMemo,
                                imageUrls = state.reasonImage,
                                onReasonSelect = onReasonClick,
                                onAction = onAction
                            )
                            HorizontalDivider(
                                backgroundColor = DravonixColor.G05,
                                thickness = 8.dp
                            )
                            // The option line joins three values with single spaces, for example
                            // code A1, color Red and size M give "A1 Red M". Quantity becomes
                            // "count/total", for example 1 of 3 gives "1/3". Empty values still
                            // leave their separating spaces.
                            GoodsInfo(
                                claimType = state.claimType,
                                itemCode = state.goodsId,
                                itemName = state.goodsName,
                                itemOption = state.goodsOption,
                                itemOptionName = "${state.goodsCode} ${state.goodsColor} ${state.goodsSize}",
                                itemPrice = state.goodsPrice,
                                quantity = "${state.goodsCount}/${state.goodsTotal}",
                                itemImageUrl = state.goodsImage
                            )
                            HorizontalDivider(
                                backgroundColor = DravonixColor.G05,
                                thickness = 8.dp
                            )
                            val pickupTitle = stringResource(StringIds.loc_claim_30)
                            val pickupLabel = stringResource(StringIds.loc_claim_76)
                            // The address line is only shown when a zip code is present
                            val pickupAddress = buildString {
                                if (state.addressZip.isNotEmpty()) {
                                    append("(${state.addressPrefix}) ${state.addressZip} ${state.addressSuffix}")
                                }
                            }.trim()
                            // isCompleted is true only when returnStatus is RECEIVED. The exchange
                            // address block below uses the same test.
                            AddressInfo(
                                title = pickupTitle,
                                addressLabel = pickupLabel,
                                recipientName = state.addressName,
                                address1 = pickupAddress,
                                phoneNumber = state.addressPhone,
                                deliveryRequest = state.addressRequest,
                                isCompleted = state.returnStatus == ReturnStatus.RECEIVED,
                                onChangeClick = onAddressClick
                            )
                            // The second address block is built only for EXCHANGE claims, and its
                            // change button calls onReturnAddressClick instead of onAddressClick.
                            // Other claim types open an empty group under a different key.
                            if (state.claimType == ClaimType.EXCHANGE) {
                                p1.startReplaceGroup(517021245)
                                HorizontalDivider(
                                    backgroundColor = DravonixColor.G05,
                                    thickness = 8.dp
                                )
                                val title1 = stringResource(StringIds.loc_jennie_38)
                                val label1 = stringResource(StringIds.loc_text_1053)
                                val returnAddress = buildString {
                                    if (state.exchangeZip.isNotEmpty()) {
                                        append("(${state.exchangePrefix}) ${state.exchangeZip} ${state.exchangeSuffix}")
                                    }
                                }.trim()
                                AddressInfo(
                                    title = title1,
                                    addressLabel = label1,
                                    recipientName = state.exchangeAddressName,
                                    address1 = returnAddress,
                                    phoneNumber = state.exchangePhone,
                                    deliveryRequest = state.exchangeMemo,
                                    isCompleted = state.returnStatus == ReturnStatus.RECEIVED,
                                    onChangeClick = onReturnAddressClick
                                )
                                p1.endReplaceGroup()
                            } else {
                                p1.startReplaceGroup(517939961)
                                p1.endReplaceGroup()
                            }
                            // A when on a Boolean covers true and false, so both cases are
                            // handled. Only the true case draws a divider and PaymentInfo.
                            when (state.paymentInfo.hasPayment) {
                                true -> {
                                    p1.startReplaceGroup(518016469)
                                    HorizontalDivider(
                                        backgroundColor = DravonixColor.G05,
                                        thickness = 8.dp
                                    )
                                    PaymentInfo(
                                        paymentData = state.paymentInfo
                                    )
                                    p1.endReplaceGroup()
                                }

                                false -> {
                                    p1.startReplaceGroup(518389337)
                                    p1.endReplaceGroup()
                                }
                            }
                            // The refund section follows the same pattern as the payment section,
                            // keyed on refundInfo.hasRefund.
                            when (state.refundInfo.hasRefund) {
                                true -> {
                                    p1.startReplaceGroup(518464760)
                                    HorizontalDivider(
                                        backgroundColor = DravonixColor.G05,
                                        thickness = 8.dp
                                    )
                                    RefundInfo(
                                        refundData = state.refundInfo
                                    )
                                    p1.endReplaceGroup()
                                }

                                false -> {
                                    p1.startReplaceGroup(518834745)
                                    p1.endReplaceGroup()
                                }
                            }
                        }

                        when {
                            // The branches are checked in order, so showConfirmButton wins over
                            // showSubmitButton, and either flag wins over the status check below.
                            // A canceled or rejected claim with showSubmitButton set still shows
                            // the submit button.
                            state.showConfirmButton -> {
                                p1.startReplaceGroup(1309896630)
                                Column(
                                    modifier = Modifier.Companion
                                        .fillMaxWidth()
                                        .background(DravonixColor.Primary04),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Companion.Start
                                ) {
                                    HorizontalDivider(
                                        backgroundColor = DravonixColor.G30
                                    )
                                    val addInCartButtonMessage: Int
                                    // Each side opens its own group, and the single
                                    // endReplaceGroup after stringResource closes whichever one
                                    // was opened. Removing either start would unbalance the
                                    // groups. EXCHANGE claims get loc_claim_60 and all other types
                                    // get loc_claim_22.
                                    if (state.claimType == ClaimType.EXCHANGE) {
                                        p1.startReplaceGroup(-762888496)
                                        addInCartButtonMessage = StringIds.loc_claim_60
                                    } else {
                                        p1.startReplaceGroup(-762886896)
                                        addInCartButtonMessage =
                                            StringIds.loc_claim_22
                                    }
                                    val message = stringResource(addInCartButtonMessage)
                                    p1.endReplaceGroup()
                                    // The click action is created once and kept across recompositions
                                    val onConfirmClick: () -> Unit = remember { ConfirmClickAction(flagState) }
                                    btnFilledLarge01(
                                        text = message,
                                        onClick = onConfirmClick,
                                        modifier = Modifier.Companion
                                            .fillMaxWidth()
                                            .padding(16.dp, 12.dp)
                                    )
                                }

                                p1.endReplaceGroup()
                            }

                            // This branch is reached only when showConfirmButton is false. It
                            // hands onSubmitClick straight to the button, with no remembered
                            // wrapper.
                            state.showSubmitButton -> {
                                p1.startReplaceGroup(1311005965)
                                Column(
                                    modifier = Modifier.Companion
                                        .fillMaxWidth()
                                        .background(DravonixColor.Primary04),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Companion.Start
                                ) {
                                    HorizontalDivider(
                                        backgroundColor = DravonixColor.G30
                                    )
                                    val pickupAddress_2 =
                                        stringResource(StringIds.loc_claim_42)
                                    btnFilledLarge01(
                                        text = pickupAddress_2,
                                        onClick = onSubmitClick,
                                        modifier = Modifier.Companion
                                            .fillMaxWidth()
                                            .padding(16.dp, 12.dp)
                                    )
                                }

                                p1.endReplaceGroup()
                            }

                            // For CANCELED, RETURN_REJECTED or EXCHANGE_REJECTED no bottom block
                            // is drawn; the cancel button below is reached only when returnStatus
                            // is none of those three.
                            state.returnStatus == ReturnStatus.CANCELED || state.returnStatus == ReturnStatus.RETURN_REJECTED || state.returnStatus == ReturnStatus.EXCHANGE_REJECTED -> {
                                p1.startReplaceGroup(1312801423)
                                p1.endReplaceGroup()
                            }

                            else -> {
                                p1.startReplaceGroup(1311936523)
                                Column(
                                    modifier = Modifier.Companion
                                        .fillMaxWidth()
                                        .background(DravonixColor.Primary04),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Companion.Start
                                ) {
                                    HorizontalDivider(
                                        backgroundColor = DravonixColor.G30
                                    )
                                    val totalText = stringResource(StringIds.loc_claim_32)
                                    btnFilledLarge01(
                                        text = totalText,
                                        onClick = onCancelClick,
                                        modifier = Modifier.Companion
                                            .fillMaxWidth()
                                            .padding(16.dp, 12.dp)
                                    )
                                }

                                p1.endReplaceGroup()
                            }
                        }
                    }

                    // This closes the Ready group opened before the outer column, after both the
                    // scroll area and the bottom block have been emitted.
                    p1.endReplaceGroup()
                }

                is Status2.Failure -> {
                    p1.startReplaceGroup(-1032644470)
                    // The error view fills the screen, scrolls when its content is taller than the
                    // space, and starts 72dp below the top.
                    val modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(top = 72.dp)
                    val error = status.error
                    DravonixErrorCase(
                        error = error,
                        modifier = modifier,
                        onRetry = onRetry
                    )
                    p1.endReplaceGroup()
                }

                else -> {
                    p1.startReplaceGroup(-33574921)
                    p1.endReplaceGroup()
                    // Any status other than the three handled ones first closes its own group and
                    // then throws NoWhenBranchMatchedException, so the call fails instead of
                    // drawing nothing.
                    throw NoWhenBranchMatchedException()
                }
            }
            if (isTraceInProgress()) traceEventEnd()
        } else {
            // On the skip path nothing is read or emitted, and the composer keeps everything this
            // group produced last time.
            p1.skipToGroupEnd()
        }
    }
}
