package net.dravonix.ssmarket.feature.some.orderdetail.presentation.global

import androidx.lifecycle.SavedStateHandle
import app.network.BadgeCounter
import app.network.GoodsUiModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The buyer's global order detail (SomeGlobalOrderDetailActivity's pager of orders), written from its
 * callers: ChangePageFunction (onChangePage), CheckAllOptionsFunction / CheckOptionFunction (the option
 * checks of a goods item), SetRefreshingTrue/FalseLambda and ShowResultToastLambda (isRefreshing,
 * emitToast, updateMoveGoodsCount) and ViewModelActionFunction (the hidden dispatch). The checks follow
 * GoodsUiModel's own withOptionsChecked / allOptionsChecked. Guess: the moved-goods count raises the
 * cart badge (the cart count the order list's move-to-cart result updates).
 */
class SomeGlobalOrderDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val badgeCounter: BadgeCounter,
) : BaseViewModel(savedStateHandle) {

    /** The pager's settled page (one order per page). */
    private val mutableCurrentPage = MutableStateFlow(0)

    /** The goods of the current page whose option checks the buyer changed, by order-goods id (ogId). */
    private val mutableCheckedGoods = MutableStateFlow<Map<Long, GoodsUiModel>>(emptyMap())

    /** A new page settled: its checks start over. */
    fun onChangePage(page: Int) {
        if (mutableCurrentPage.value == page) return
        mutableCurrentPage.value = page
        mutableCheckedGoods.value = emptyMap()
    }

    /** Checks all options of [goods], or unchecks them all when all were checked. */
    fun onCheckAllOptions(goods: GoodsUiModel) {
        mutableCheckedGoods.update { checked ->
            val current = checked[goods.ogId] ?: goods
            checked + (goods.ogId to current.withOptionsChecked(!current.allOptionsChecked))
        }
    }

    /** Flips the check of [option] (matched by ogiId) within [goods]. */
    fun onCheckOption(goods: GoodsUiModel, option: GoodsUiModel.OptionUiModel) {
        mutableCheckedGoods.update { checked ->
            val current = checked[goods.ogId] ?: goods
            val options = current.optionUiModels.map {
                if (it.ogiId == option.ogiId) it.copy(isChecked = !it.isChecked) else it
            }.toImmutableList()
            checked + (goods.ogId to current.copy(optionUiModels = options))
        }
    }

    /** Goods were moved to the cart: the cart badge grows by [count]. */
    fun updateMoveGoodsCount(count: Int) {
        if (count > 0) badgeCounter.increaseCartCount(count)
    }

    companion object {
        /**
         * The hidden dispatch of the compiled view model (ViewModelActionFunction calls it with encoded
         * keys). No dispatch table is held, so every call ends here.
         */
        @JvmStatic
        fun dispatch(keyA: Int, keyB: Int, first: Int, args: Array<Any?>, second: Int, keyC: Int, keyD: Int): Any? =
            throw UnsupportedOperationException("SomeGlobalOrderDetailViewModel.dispatch: no method table")

        /** Same hidden dispatch as [dispatch], as ShowResultToastLambda names it; holds no table. */
        @JvmStatic
        fun dispatchCall(keyA: Int, keyB: Int, first: Int, args: Array<Any>, second: Int, keyC: Int, keyD: Int): Any? =
            throw UnsupportedOperationException("SomeGlobalOrderDetailViewModel.dispatchCall: no method table")
    }
}
