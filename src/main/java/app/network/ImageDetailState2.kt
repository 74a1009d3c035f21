package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * pageCounts splits items into consecutive groups and is expected to add up to items.size.
 */
data class ImageDetailState2(
    val items: ImmutableList<ListItemInfo> = persistentListOf(),
    val pageCounts: ImmutableList<Int> = persistentListOf(), // Count for each group
    val initialPage: Int = 0,
    val isRead: Boolean = false,
) {
    // Returns (Current page within group, Total pages in group)
    fun groupPosition(page: Int): Pair<Int, Int> {
        var start = 0
        pageCounts.forEach { count ->
            if (page < start + count)
                // For page 4 with counts [3, 2], start reaches 3, so this returns 2 to 2.
                return (page - start + 1) to count
            start += count
        }
        // A page past every group, or empty pageCounts, falls back to 1 of 1.
        return 1 to 1
    }
}
