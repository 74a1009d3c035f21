package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.goodsselection

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import x.cGr

// Copies the state with the new selection and the pickup cut-off notice, bolding the first sentence.
internal fun domeVideoAdGoodsNotice(
    state: cGr,
    goods: List<*>,
    isSelected: Boolean
): cGr {
    return state.asInterface(
        isSelected,
        goods,
        text = buildAnnotatedString {
            // The bold style covers only what is appended inside this block, so the second
            // sentence stays at normal weight.
            withStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold,
                )
            ) {
                append("영업일 오후 4시 이전까지 신청하시면 당일에 수거합니다.")
            }
            // The leading space is needed because this plain span is appended directly after the
            // bold sentence, with no separator between them.
            append(" 4시 이후 신청하신 상품은 다음 영업일에 수거합니다.")
        }
    )
}
