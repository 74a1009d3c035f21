package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/** The trend page's rising keywords and the one whose goods are listed. */
data class TrendData(
    val items: ImmutableList<KeywordGrowth> = persistentListOf(),
    val selected: KeywordGrowth? = null,
) {
    data class KeywordGrowth(
        val categoryId: Long,
        val styleId: Long,
        val keyword: String,
        val thumbnailUrl: String,
        val description: String,
        val growthRate: Int,
    )

    companion object {
        @JvmStatic
        fun empty(): TrendData = TrendData()
    }
}
