/*
 * Turns each order-list result into the pay-list screen state, which is shared through the model's
 * state flow. A success builds one store model per order, with its accounts, goods and options,
 * and stores it with the given payment methods. It then passes the order names to the model and
 * calls markLoaded and refresh. A failure switches the state to a config state holding the
 * response meta, and loading leaves it as it is.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.paylist

import common.CallDispatcher
import app.network.DispatchSeed
import app.network.OrderCarrier
import app.network.OrderList2
import app.network.OrderMethodUiModel
import app.network.PayListState
import app.network.ResultWrapper
import app.network.StoreUiModel
import app.network.StoreUiModel.GoodsUiModel
import app.network.StoreUiModel.OptionUiModel
import common.convert
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.update

class PayListEventCollector(
    private val methods: ImmutableList<OrderMethodUiModel>,
    private val model: SomePayListViewModel
) : suspend (ResultWrapper<OrderList2>) -> Unit {

    override suspend fun invoke(result: ResultWrapper<OrderList2>) {
        when(result) {
            ResultWrapper.Loading -> {
                // The state stays unchanged while loading
            }
            is ResultWrapper.Success -> {
                val list = result.data
                // Takes the first method marked selected, or else the first method; an empty
                // methods list makes the fallback throw.
                val selectedMethod = methods.firstOrNull { it.isSelected } ?: methods[0]
                val storeList = list.orders.map { order ->
                    val address = "${order.region} ${order.city} ${order.district} ${order.name}"
                    // Only a rating above zero counts as rated; zero or a negative rating gives
                    // false.
                    val rated = order.rating > 0L
                    val isDefaultAccount = order.defaultAccountId
                    // Picks the account whose id matches the stored default id, or else the last
                    // account; with ids 3 and 7 and a default of 5, account 7 is picked.
                    val defaultAccount = order.accounts.firstOrNull {
                        it.id == isDefaultAccount
                    } ?: order.accounts.lastOrNull()
                    // With no accounts at all, the stored default id is kept as it is.
                    val defaultAccountId = defaultAccount?.id ?: isDefaultAccount
                    val accountList = order.accounts.map { account ->
                        // The stored value is resolved through the call dispatcher
                        val args = arrayOf<Any?>(account.secret)
                        // Four seeds are drawn in order, and the dispatch call gets them as
                        // second, fourth, third, then first.
                        val firstSeed = DispatchSeed.next()
                        val secondSeed = DispatchSeed.next()
                        val thirdSeed = DispatchSeed.next()
                        // The dispatch result is cast to String, so any other result type throws
                        // here.
                        OrderCarrier(
                            account.id,
                            account.bankName,
                            account.bankCode,
                            account.accountNumber,
                            CallDispatcher.dispatch(
                                secondSeed, 405710093, -405710093, args,
                                DispatchSeed.next(), thirdSeed, firstSeed
                            ) as String,
                            account.accountType
                        )
                    }.convert()
                    val goodsList = order.goods.map { goods ->
                        // The stored value is resolved through the call dispatcher
                        val args = arrayOf<Any?>(goods.imageUrl)
                        val firstSeed = DispatchSeed.next()
                        val secondSeed = DispatchSeed.next()
                        val thirdSeed = DispatchSeed.next()
                        // The image URL goes both through the dispatcher and in its raw form; each
                        // option label becomes "label/code", and its Long stock is narrowed with
                        // toInt.
                        GoodsUiModel(
                            goods.id,
                            goods.name,
                            goods.price,
                            CallDispatcher.dispatch(
                                secondSeed, 405710093, -405710093, args,
                                DispatchSeed.next(), thirdSeed, firstSeed
                            ) as String,
                            goods.imageUrl,
                            goods.options.map { option ->
                                OptionUiModel(
                                    "${option.label}/${option.code}",
                                    option.price,
                                    option.stock.toInt(),
                                    option.id
                                )
                            }.convert()
                        )
                    }.convert()

                    StoreUiModel(
                        order.id,
                        selectedMethod,
                        order.name,
                        order.region,
                        address,
                        rated,
                        order.phone,
                        order.minOrder,
                        order.deliveryFee,
                        defaultAccountId,
                        accountList,
                        goodsList
                    )
                }.convert()
                // The previous state is ignored, so any earlier Config or Contents is replaced
                // whole.
                model.state.update {
                    PayListState.Contents(methods, storeList)
                }
                // Names follow the order of the orders list, one per order.
                model.setAccountNames(
                    list.orders.map {
                        it.name
                    }
                )
                // Both calls run only after the new contents are in the state.
                model.markLoaded()
                model.refresh()
            }
            is ResultWrapper.Failure -> {
                // A failure overwrites whatever contents were shown before.
                model.state.update {
                    PayListState.Config(result.response.meta)
                }
            }
        }

    }
}
