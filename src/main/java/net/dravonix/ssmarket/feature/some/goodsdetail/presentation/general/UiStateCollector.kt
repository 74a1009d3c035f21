package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

import kotlinx.coroutines.flow.update
import x.ResultState

/**
 * [UiStateCollector] consumes a [ResultState] and sets the [SomeGoodsDetailViewModel.isRefreshing]
 * value and the [SomeGoodsDetailViewModel.imageLoadState] value accordingly.
 *
 * To be more specific, when the [ResultState] is
 *   - [ResultState.Loading]: sets [SomeGoodsDetailViewModel.isRefreshing] to `true`, and sets the
 *     [SomeGoodsDetailViewModel.imageLoadState] value to [SomeGoodsDetailViewModel.LoadResult.None]
 *   - [ResultState.Success]: sets [SomeGoodsDetailViewModel.isRefreshing] to `false`, and sets the
 *     [SomeGoodsDetailViewModel.imageLoadState] value to [SomeGoodsDetailViewModel.LoadResult.Success]
 *   - [ResultState.Failure]: sets [SomeGoodsDetailViewModel.isRefreshing] to `false`, and sets the
 *     [SomeGoodsDetailViewModel.imageLoadState] value to [SomeGoodsDetailViewModel.LoadResult.Fail]
 */
internal class UiStateCollector(private val model: SomeGoodsDetailViewModel) : suspend (ResultState<*>) -> Unit {

    /**
     * Any state other than Loading, Success or Failure falls through to the else branch and leaves
     * both values untouched.
     */
    override suspend fun invoke(state: ResultState<*>) {
        when (state) {
            ResultState.Loading -> {
                // Refreshing is set before the image state changes, so an observer sees the
                // refresh start no later than the reset.
                model.isRefreshing = true

                // A new load clears any earlier Success or Fail, so a stale result is never shown
                // while the request is in flight.
                model.imageLoadState.update {
                    SomeGoodsDetailViewModel.LoadResult.None
                }
            }

            is ResultState.Success -> {
                // Success and Failure both end the refresh; only the image state tells them apart.
                model.isRefreshing = false

                model.imageLoadState.update {
                    SomeGoodsDetailViewModel.LoadResult.Success
                }
            }

            is ResultState.Failure -> {
                model.isRefreshing = false

                model.imageLoadState.update {
                    SomeGoodsDetailViewModel.LoadResult.Fail
                }
            }

            else -> Unit
        }
    }
}
