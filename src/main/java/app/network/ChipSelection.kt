/*
 * Models top-level chips that may each hold child chips, and resolves which chip is currently
 * chosen by following the selected flag from parent to child.
 */
package app.network

import app.ResourceIds.StringIds.loc_text_2436

// 칩 항목을 나타내는 데이터 클래스
data class ChipSelection(
    val items: List<ChipItem> = listOf(defaultChip()),
    var expanded: Boolean = false
) {
    // 칩 항목 모델
    data class ChipItem(
        val code: String,
        val label: String = "",
        val children: List<ChipItem> = listOf(),
        var selected: Boolean = false
    )

    companion object {
        fun defaultChip(): ChipItem {
            return ChipItem(code = "22", localizedString(loc_text_2436), listOf(), selected = true)
        }

        fun ChipItem.isSelected(): Boolean = selected
    }

    /**
     * Throws if no parent is selected, or if the selected parent has children but none of them is
     * selected; when several are selected, the first one wins.
     */
    fun getSelectedChip(): ChipItem {
        val selectedParent = items.firstOrNull { it.selected }!!
        return if (selectedParent.children.isEmpty()) {
            selectedParent
        } else {
            selectedParent.children.firstOrNull { it.selected }!!
        }
    }
}
