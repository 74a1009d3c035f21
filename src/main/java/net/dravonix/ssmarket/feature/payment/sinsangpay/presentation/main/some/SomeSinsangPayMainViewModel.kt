/*
 * Loads the user's pay methods and turns taps on the main screen into screen states. fetch
 * collects the flow from summarySource. It switches the refresh indicator and writes each answer,
 * success or failure, into response. onViewClick maps the tapped view holder class and position to
 * a State in state, or calls fetch again for the error row.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import x.AppSettings
import x.PayMethodResponse
import app.network.ResultWrapper
import app.network.SummarySource
import app.network.TypedValue2 as TypedItem

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.viewholder.SomeSinsangPayMainBottomViewHolder
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.viewholder.SomeSinsangPayMainItemViewHolder
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.viewholder.SomeSinsangPayMainTopErrorViewHolder
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.viewholder.SomeSinsangPayMainTopViewHolder

class SomeSinsangPayMainViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val summarySource: SummarySource
    ) : BaseViewModel(savedStateHandle), RecyclerListener {

    /**
     * Holds the last pay-method answer. A failed call also writes its payload here, so this field
     * alone does not show success from failure.
     */
    val response = MutableLiveData<PayMethodResponse>()
    /**
     * Only this class writes it, and the screen reads it through the read-only state below.
     */
    private val mutableState = MutableLiveData<State>()
    val state: LiveData<State> = mutableState

    /**
     * Each call starts a new collection in viewModelScope, which ends when the view model is
     * cleared.
     */
    override fun fetch() {
        summarySource.getPayMethods().onEach { res ->
            when(res) {
                is ResultWrapper.Loading -> setRefreshing(true)
                is ResultWrapper.Success -> {
                    // Because of the !!, a Success or Failure with null data throws a
                    // NullPointerException inside the collector.
                    response.value = res.data!!
                    // The 신상페이 user id of the latest successful answer replaces the stored one on
                    // every fetch, including retries from the error row.
                    AppSettings.prefs().put("SINSANG_PAY_USER_ID", res.data.user.userId)
                    setRefreshing(false)
                }
                is ResultWrapper.Failure ->{
                    response.value = res.data!!
                    setRefreshing(false)
                }
            }
        }.launchIn(viewModelScope)
    }

    override fun onViewClick(
        viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
        position: Int,
        id: Int,
        item: TypedItem,
        type: Int,
        text: Any?
    ) {
        when (viewHolderClass) {
            SomeSinsangPayMainTopViewHolder::class.java -> mutableState.value = State.TopClick
            // Tapping the error row runs fetch again, and the refresh indicator turns back on once
            // the flow reports Loading.
            SomeSinsangPayMainTopErrorViewHolder::class.java -> fetch()
            SomeSinsangPayMainItemViewHolder::class.java -> {
                // A position outside 0 to 3 sets no state, so the tap is ignored.
                when (position) {
                    0 -> mutableState.value = State.ItemFirstClick
                    1 -> mutableState.value = State.ItemSecondClick
                    2 -> mutableState.value = State.ItemThirdClick
                    3 -> mutableState.value = State.ItemFourthClick
                }
            }
            SomeSinsangPayMainBottomViewHolder::class.java -> {
                when (position) {
                    0 -> mutableState.value = State.BottomFirstClick
                    1 -> mutableState.value = State.BottomSecondClick
                    // Position 2 of the bottom holder sends Loading, not a click state.
                    2 -> mutableState.value = State.Loading
                }
            }
        }
    }

    /**
     * There is one object per tappable target. Because LiveData keeps its last value, an observer
     * that subscribes again gets the latest state once more.
     */
    sealed class State {
        object Loading: State()
        object TopClick: State()
        object BottomFirstClick: State()
        object BottomSecondClick: State()
        object ItemThirdClick: State()
        object ItemSecondClick: State()
        object ItemFirstClick: State()
        object ItemFourthClick: State()
    }
}
