/*
 * Turns a ColorText entry into a list key built from its content; the index argument is never
 * used.
 */
package app.network

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel

/**
 * 색상 아이템 키 매퍼
 */
class ColorItemKeyMapper : (Int, ColorText) -> Any {
    override fun invoke(index: Int, item: ColorText): Any {
        // Titles key on a prefixed title string, colors on id and name, and any other subtype on
        // its hashCode.
        return when (item) {
            is TitleItem -> "title_${item.title}"
            is ColorItem -> DomeUploadColorSelectionViewModel.ColorItemKey(item.id, item.name)
            else -> item.hashCode()
        }
    }
}
