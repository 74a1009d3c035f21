package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.first

class TradeSyncer @Inject constructor(
    internal val itemListSyncer: ItemListSyncer
) {

    // 같은 항목을 목록에서 제거한 뒤, 새 항목을 맨 앞에 추가합니다.
    suspend fun syncCategory(category: CategoryNode) {
        // 현재 목록을 가져옵니다. (null이면 빈 목록)
        val currentList = itemListSyncer.observeItems().first() ?: emptyList()

        val mutableList = ArrayList(currentList)
        // Drops every entry with the same userId, then puts the new one first, e.g. [A(1), B(2)]
        // with C(1) gives [C, B].
        mutableList.removeIf { it.userId == category.userId }
        mutableList.add(0, category) // 새 항목을 맨 앞에 넣습니다.

        // 새 목록으로 갱신합니다.
        itemListSyncer.updateItems(mutableList)
    }
}
