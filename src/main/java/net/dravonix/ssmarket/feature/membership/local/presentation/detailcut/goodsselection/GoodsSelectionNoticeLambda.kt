/*
 * Builds a new selection state in a single suspend call. The flag and goods list go in as the
 * first two positional arguments of copy. The notice is rebuilt from fixed text on every call, so
 * any notice already in the state is replaced.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import app.network.AnnotatedTextState as GoodsSelectionUiState
import app.network.ListViewType

/**
 * Combines the selection state with the goods list and flag, and sets the pickup-time notice
 * with its first sentence in bold.
 */
internal class GoodsSelectionNoticeLambda :
    suspend (GoodsSelectionUiState, List<ListViewType>, Boolean) -> GoodsSelectionUiState {
    override suspend fun invoke(
        state: GoodsSelectionUiState,
        goods: List<ListViewType>,
        flag: Boolean,
    ): GoodsSelectionUiState =
        state.copy(
            flag,
            goods,
            notice = buildAnnotatedString {
                // Only text appended inside this block gets the bold span, so the second sentence
                // is appended after it closes.
                withStyle(
                    SpanStyle(
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append("영업일 오후 4시 이전까지 신청하시면 당일에 수거합니다.")
                }

                // The leading space keeps this sentence apart from the bold one, because appends
                // are joined with nothing between them.
                append(" 4시 이후 신청하신 상품은 다음 영업일에 수거합니다.")
            }
        )
}
