/*
 * Handles a move-goods result on the view model. It clears isRefreshing, runs the dispatchCall
 * step, then shows a toast. A code of 206 shows the server's message; any other code updates the
 * move count and shows a fixed string.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.global

import app.network.MoveGoodsData
import app.network.ResourceIds2
import app.network.AlarmDispatchSeed as CertificateChainCleaner

/**
 * 이동 결과 토스트 표시 Lambda
 * - 206 코드: 서버 메시지 표시
 * - 그 외: 이동상품 개수 갱신 및 완료 토스트
 */
internal class ShowResultToastLambda(
    private val viewModel: SomeGlobalOrderDetailViewModel,
) : suspend (MoveGoodsData) -> Unit {
    override suspend fun invoke(moveGoodsData: MoveGoodsData) {
        // Refreshing is cleared before the dispatch and before either branch runs.
        viewModel.isRefreshing = false

        // 키 값과 인자 배열로 뷰모델 호출을 위임
        val args = arrayOf<Any>(viewModel)
        val firstKey = CertificateChainCleaner.Companion.asBinder()
        val secondKey = CertificateChainCleaner.Companion.asBinder()
        val thirdKey = CertificateChainCleaner.Companion.asBinder()
        SomeGlobalOrderDetailViewModel.dispatchCall(
            firstKey,
            CertificateChainCleaner.Companion.asBinder(),
            1286823397,
            args,
            -1286823396,
            secondKey,
            thirdKey,
        )

        // Only a meta code of exactly 206 takes this branch.
        if (moveGoodsData.meta.code == PRCODE_NOT_ENOUGH_RESULT) {
            viewModel.emitToast(moveGoodsData.meta.message)
        } else {
            viewModel.updateMoveGoodsCount(moveGoodsData.content.moveGoodCount.toInt())
            viewModel.emitToast(ResourceIds2.StringIds.loc_text_2396)
        }
    }
}

private const val PRCODE_NOT_ENOUGH_RESULT = 206L
