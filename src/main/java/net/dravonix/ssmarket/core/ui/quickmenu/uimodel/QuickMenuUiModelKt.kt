@file:JvmName("QuickMenuUiModelKt")

package net.dravonix.ssmarket.core.ui.quickmenu.uimodel

import net.dravonix.ssmarket.core.ui.quickmenu.response.QuickMenuResponse
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200

/**
 * Response Item → QuickMenuUiModel 변환
 *
 * IMAGE 타입인 경우 200x200 리사이즈 URL 사용
 * 그 외 타입은 원본 URL 유지
 */
fun QuickMenuResponse.Item.toUiModel(): QuickMenuUiModel {
    // Only the exact IMAGE type gets the 200x200 resized URL; LOTTIE and any unknown or empty type
    // keep iconUrl untouched.
    val resolvedIconUrl = if (iconType == QuickMenuUiModel.TYPE_IMAGE) {
        iconUrl.toResizedImageUrl200x200()
    } else {
        iconUrl
    }

    // All other fields are copied unchanged, so items keep the response's order and sequence
    // values.
    return QuickMenuUiModel(
        key = this.key,
        type = this.type,
        iconType = this.iconType,
        iconUrl = resolvedIconUrl,
        name = this.name,
        url = this.url,
        sequence = this.sequence,
    )
}
