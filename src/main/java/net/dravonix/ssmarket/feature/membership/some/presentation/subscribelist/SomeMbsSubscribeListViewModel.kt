/*
 * Builds the subscription list screen's UI state once, at construction, from the subscription and
 * FAQ lists held in the SavedStateHandle, and exposes it read-only through state. cancelProduct
 * asks the repository to unsubscribe and shows the refreshing indicator while the request runs. On
 * success it emits an event carrying an UnsubscribeRequest, which the screen uses to open the
 * unsubscribe step. In the shown code, state is written only in init, so later changes to the
 * saved lists do not reach it.
 */
package net.dravonix.ssmarket.feature.membership.some.presentation.subscribelist

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.utils.essential.savedstate.nonnull
import x.FaqItemContainer
import x.FaqListItem
import x.SubscribeItemData
import x.SubscribeListItem
import x.SubscribeRepository
import x.SubscribeUiState
import x.UnsubscribeRequest
import x.ViewModelEvent
import x.wrap

/**
 * 구독 목록 화면에서 사용할 데이터를 제공하고 이벤트를 수행하는 ViewModel
 */
class SomeMbsSubscribeListViewModel @Inject constructor(
    private val subscribeRepository: SubscribeRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {

    /**
     * These keys must match the ones the caller uses to put the screen's arguments into the
     * SavedStateHandle.
     */
    companion object {
        private const val KEY_SUBSCRIBE_LIST = "KEY_SUBSCRIBE_LIST"
        private const val KEY_FAQ_LIST = "KEY_FAQ_LIST"
    }

    /**
     * Starts from a default SubscribeUiState, which init then replaces with the converted lists.
     */
    private val mutableState = MutableStateFlow(SubscribeUiState())

    /** UI 상태 제공 */
    val state: StateFlow<SubscribeUiState> = mutableState.asStateFlow()

    /**
     * This is a delegated property, so every read goes through savedStateHandle.nonnull, with an
     * empty list given as the fallback argument.
     */
    private val subscribeList by savedStateHandle.nonnull(KEY_SUBSCRIBE_LIST, arrayListOf<SubscribeItemData>())

    /**
     * It is internal so other code in the module can read the raw FAQ items, not only the
     * converted list in state.
     */
    internal val faqList by savedStateHandle.nonnull(KEY_FAQ_LIST, arrayListOf<FaqItemContainer.FaqItem>())

    init {
        mutableState.update {
            // The count is taken from the source list. For example, three saved subscriptions give
            // subscribeListCount 3.
            val listSize = subscribeList.size
            // Every row starts with isSubscribing and isUnsubscribeOpened set to false, whatever
            // the saved data held.
            val listContainer = subscribeList.map {
                SubscribeListItem(
                    id = it.id,
                    type = it.type,
                    name = it.name,
                    subtitle = it.subtitle,
                    imageUrl = it.imageUrl,
                    price = it.price,
                    discountPrice = it.discountPrice,
                    extra = it.extra,
                    isSubscribing = false,
                    isUnsubscribeOpened = false,
                )
            }.wrap()

            val faqListSrc = arrayListOf<FaqListItem>()
            // Only index 0 gets isExpandFirst set to true. Three FAQs give true, false, false, and
            // an empty list gives no rows.
            faqList.forEachIndexed { idx, item ->
                faqListSrc.add(
                    FaqListItem(
                        question = item.question,
                        answer = item.answer,
                        isExpandFirst = idx == 0,
                    )
                )
            }
            val faqListContainer = faqListSrc.wrap()

            // copy keeps every other field of the current state unchanged.
            it.copy(
                subscribeListCount = listSize,
                subscribeList = listContainer,
                faqList = faqListContainer,
            )
        }
    }

    /**
     * 구독 해지 버튼 클릭 처리
     */
    fun cancelProduct(subscribeId: Long, price: Long, discountPrice: Long) {
        // The click is logged before the request starts, so it is recorded even when the call
        // fails.
        KinesisDravonixActions.clickButton("cancelProduct")
        // The refreshing flag is turned on in preOpenFlow and cleared in both onError and
        // onSuccess. On success, price and discountPrice come from the caller, while subscribeId,
        // type and cancelable come from the response detail.
        onApiResultInViewModelScope(
            data = subscribeRepository.unsubscribe(subscribeId),
            preOpenFlow = { setRefreshing(true) },
            onError = { setRefreshing(false) },
            onSuccess = {
                setRefreshing(false)
                val dtl = it.detail
                val unsubscribeRequest = UnsubscribeRequest(
                    subscribeId = dtl.subscribeId,
                    type = dtl.type,
                    price = price,
                    discountPrice = discountPrice,
                    cancelable = dtl.cancelable,
                )
                emitEvent(ViewModelEvent("EVENT_OPEN_UNSUBSCRIBE", unsubscribeRequest))
            }
        )
    }
}
