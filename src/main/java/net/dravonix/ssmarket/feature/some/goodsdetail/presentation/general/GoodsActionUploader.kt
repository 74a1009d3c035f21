package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.analytics.kinesis.stream.KinesisGoodsAction
import net.dravonix.ssmarket.core.analytics.kinesis.stream.KinesisGoodsAction.GoodsAction
import shared.ImageListResult
import x.ResultState

/**
 * [GoodsActionUploader] consumes the [ResultState] of a goods action and uploads the
 * [KinesisGoodsAction.GoodsAction] once it succeeded.
 *
 * To be more specific when the [ResultState] is
 *   - [ResultState.Loading]: sets [SomeGoodsDetailViewModel.goodsActionState] value to [SomeGoodsDetailViewModel.LoadResult.None]
 *   - [ResultState.Success]: copies [enabled] to the [imageList], sets [SomeGoodsDetailViewModel.goodsActionState] value to
 *     [SomeGoodsDetailViewModel.LoadResult.Success] and uploads the [action] through [KinesisGoodsAction].
 *   - [ResultState.Failure]: sets [SomeGoodsDetailViewModel.goodsActionState] value to [SomeGoodsDetailViewModel.LoadResult.Fail]
 */
internal class GoodsActionUploader(
    private val model: SomeGoodsDetailViewModel,
    private val imageList: ImageListResult.ImageList,
    private val enabled: Boolean,
    private val action: GoodsAction,
) : suspend (ResultState<*>) -> Unit {

    override suspend fun invoke(state: ResultState<*>) {
        when (state) {
            ResultState.Loading -> {
                model.goodsActionState.update {
                    SomeGoodsDetailViewModel.LoadResult.None
                }
            }

            is ResultState.Success -> {
                // The flag is written only on Success, so a failed or pending action leaves the
                // image list in its previous enabled state.
                imageList.enabled = enabled

                // The result is published before the upload, so the screen reflects the change
                // even if uploadAction suspends or throws.
                model.goodsActionState.update {
                    SomeGoodsDetailViewModel.LoadResult.Success
                }

                // The action is uploaded only after a successful result; Loading and Failure never
                // send it, and each Success sends it once.
                KinesisGoodsAction.uploadAction(
                    model.screenCurrent,
                    model.screenPast,
                    model.goodsActionItem,
                    action
                )
            }

            is ResultState.Failure -> {
                // Failure only marks the state; the image list and the upload are left untouched.
                model.goodsActionState.update {
                    SomeGoodsDetailViewModel.LoadResult.Fail
                }
            }

            else -> Unit
        }
    }
}
