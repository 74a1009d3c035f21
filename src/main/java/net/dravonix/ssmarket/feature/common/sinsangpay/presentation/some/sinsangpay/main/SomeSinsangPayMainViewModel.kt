/*
 * Loads the pay methods from the repository and turns clicks in the pay main list into view
 * actions. fetch() routes each result state to the refresh indicator and to the payMethod
 * LiveData. onViewClick() maps the clicked holder type and adapter position to a ViewAction posted
 * on viewAction. Clicking the error row calls fetch() again, so retries reuse the same loading
 * path.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangpay.main

import kotlinx.coroutines.flow.flow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.RecyclerListener
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangpay.main.holder.SomeSinsangPayMainBottomViewHolder
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangpay.main.holder.SomeSinsangPayMainItemViewHolder
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangpay.main.holder.SomeSinsangPayMainTopErrorViewHolder
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangpay.main.holder.SomeSinsangPayMainTopViewHolder

import x.AppSettings
import x.CollectLambda
import x.CollectOrderFlow
import app.network.CoroutineLauncher
import app.network.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import x.PayMethodResponse
import x.RecyclerItem
import x.ResultState
import x.SinsangPayRepository
import x.ViewModelParams
import androidx.lifecycle.viewModelScope

class SomeSinsangPayMainViewModel @Inject constructor(
    params: ViewModelParams,
    private val repository: SinsangPayRepository
) : BaseViewModel(params), RecyclerListener {
    /**
     * Each object stands for one clickable row: the holder type picks the group, and the adapter
     * position picks the member within it.
     */
    sealed class ViewAction {
        //top
        object TopAction : ViewAction()

        //contents
        object ItemAction0 : ViewAction()
        object ItemAction1 : ViewAction()
        object ItemAction2 : ViewAction()
        object ItemAction3 : ViewAction()

        //bottom
        object BottomAction0 : ViewAction()
        object BottomAction1 : ViewAction()
        object BottomAction2 : ViewAction()
    }

    /**
     * Holds the latest response from either a Success or a Fetched result, and can be written from
     * anywhere in the module.
     */
    internal val payMethod = MutableLiveData<PayMethodResponse>()
    private val _viewAction = MutableLiveData<ViewAction>()
    /**
     * Read-only view of _viewAction, so only this view model can emit actions.
     */
    internal val viewAction: LiveData<ViewAction>
        get() = _viewAction

    override fun fetch() {
        val payMethods = repository.payMethods()
        // Loading turns the refresh indicator on, and both data states publish the response and
        // turn it off, so the indicator stays on until a data state arrives.
        val onResult: suspend (ResultState<PayMethodResponse>) -> Unit = { result ->
            when (result) {
                is ResultState.Loading -> setRefreshing(true)
                is ResultState.Success -> {
                    val response = result.data
                    payMethod.value = response
                    // Only Success stores the user id, so a Fetched result updates the LiveData
                    // but leaves the stored id as it was.
                    AppSettings.editor().putString("SINSANG_PAY_USER_ID", response.info.userId)
                    setRefreshing(false)
                }
                is ResultState.Fetched -> {
                    payMethod.value = result.data
                    setRefreshing(false)
                }
            }
        }
        // handle each result in order, then collect the resulting flow in the view model scope
        val orderedFlow = flow(CollectOrderFlow(payMethods, onResult))
        CoroutineLauncher.launch(viewModelScope, block = CollectLambda(orderedFlow))
    }

    override fun onViewClick(
        holder: Class<out ViewHolderGeneralAbstract<*>>,
        position: Int,
        viewId: Int,
        item: RecyclerItem,
        itemPosition: Int,
        `object`: Any?
    ) {
        // Clicks from holder types not listed here are ignored.
        when (holder) {
            SomeSinsangPayMainTopViewHolder::class.java -> _viewAction.value = ViewAction.TopAction
            // Re-runs the same load and result handling as the first fetch.
            SomeSinsangPayMainTopErrorViewHolder::class.java -> fetch()
            // Positions outside 0 to 3 emit nothing; for example, a click at position 2 sets
            // ItemAction2.
            SomeSinsangPayMainItemViewHolder::class.java -> when (position) {
                0 -> _viewAction.value = ViewAction.ItemAction0
                1 -> _viewAction.value = ViewAction.ItemAction1
                2 -> _viewAction.value = ViewAction.ItemAction2
                3 -> _viewAction.value = ViewAction.ItemAction3
            }
            // Only positions 0 to 2 map to a bottom action, and any other position falls through
            // without emitting.
            SomeSinsangPayMainBottomViewHolder::class.java -> when (position) {
                0 -> _viewAction.value = ViewAction.BottomAction0
                1 -> _viewAction.value = ViewAction.BottomAction1
                2 -> _viewAction.value = ViewAction.BottomAction2
            }
        }
    }
}
