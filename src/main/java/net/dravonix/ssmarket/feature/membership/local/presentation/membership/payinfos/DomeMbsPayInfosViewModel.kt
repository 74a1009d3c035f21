/*
 * Loads the membership payment and refund history page by page and turns each record into a titled
 * group of label and value rows. loadPayInfos calls getPaymentHistory with the current page and
 * total count from the delegated repository state. Each emitted ResultWrapper is handed back to
 * the repository as a failure, a page or a loading marker. configure runs once at construction and
 * links that state to the refreshing LiveData and to filterGroups.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.payinfos

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.SubscriptionApi
import app.network.ItemListRepository
import app.network.ListViewType
import app.network.PayInfoContent
import app.network.PayInfoGroup
import app.network.ResultWrapper
import app.network.apiFlow
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import java.util.Locale
import java.util.TimeZone

@HiltViewModel
class DomeMbsPayInfosViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val apiService: SubscriptionApi,
    private val repository: ItemListRepository,
): BaseViewModel(savedState), ItemListRepository by repository {
    init {
        this.configure(
            36L,
            mldIsRefreshing,
            ::filterGroups
        )
    }
    /**
     * Keeps only PayInfoGroup entries from a mixed ListViewType list and drops any other row type.
     */
    private fun filterGroups(fromDb: List<ListViewType>) = fromDb.filterIsInstance<PayInfoGroup>()

    fun refresh() {
        if(!isLoading()) {
            reset()
            loadPayInfos()
        }
    }

    fun loadPayInfos() {
        // Returns without a request while a load is running or after isFinished() reports true, so
        // repeated scroll-end callbacks start no extra request.
        if(isLoading() || isFinished()) return

        apiFlow(false) { apiService.getPaymentHistory("", currentPage, totalCount) }.onEach { ph ->
            when (ph) {
                is ResultWrapper.Failure -> {
                    val model = ph.error
                    appendResponse(model)
                }

                is ResultWrapper.Success -> {
                    val pay: MutableList<PayInfoGroup> = ArrayList(ph.data.items.map {
                        // Any historyType other than PAYMENT is treated as a refund, and that
                        // switches every label below to its refund wording.
                        val isPay = it.historyType == "PAYMENT"
                        val title = if(isPay) "결제완료" else "환불완료"

                        val content = mutableListOf(
                            PayInfoContent(
                                title = if(isPay) "결제일" else "환불일",
                                content =  TimeFormatUtil.toTimeString(it.createdAt, "yyyy-MM-dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))
                            ),
                            PayInfoContent(
                                title = "이용멤버십",
                                content =  it.productName,
                            )
                        )

                        // The coupon row is added only for payments with a positive discount. A
                        // refund with discountAmount 1000 gets four rows, and a payment with the
                        // same discount gets five.
                        if(it.discountAmount > 0 && isPay)
                            content.add(
                                PayInfoContent(
                                    title = "쿠폰 할인",
                                    content = "- ${it.discountAmount.symbolFormattedText()}"
                                )
                            )

                        content.add(
                            PayInfoContent(
                                title = if(isPay) "결제금액" else "환불금액",
                                content = ( if(it.dravonixPgMethod == "SINSANGPAY" || it.dravonixPgMethod == "AUTOPAY") it.pgAmount else it.sinsangPoint).symbolFormattedText(),
                            )
                        )

                        // The last flag is true when the method that matches the history type, the
                        // payment method or the cancel method, equals SINSANGPOINT.
                        content.add(
                            PayInfoContent(
                                if(isPay) "결제수단" else "환불수단",
                                it.run { if(isPay) dravonixPgMethodName else dravonixPgCancelMethodName },
                                false,
                                it.paidSinsangPoint,
                                it.freeSinsangPoint,
                                if(it.historyType == "PAYMENT") (it.dravonixPgMethod == "SINSANGPOINT") else (it.dravonixPgCancelMethod == "SINSANGPOINT")
                            )
                        )

                        PayInfoGroup(
                            title = title,
                            items = content.toList()
                        )
                    })
                    // The number of groups on the page is passed along with the groups.
                    appendPage(pay, pay.size)
                }

                ResultWrapper.Loading -> appendLoading()
            }
        }.launchIn(viewModelScope)
    }
}
