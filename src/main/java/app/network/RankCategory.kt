package app.network

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * One category tab of the buyer's ranking, as the rank setting screen orders them: [categoryKey] is
 * what the saved order ("rank_categories_v3") holds, [rankName] the tab's name. The settings screen
 * passes them in an intent, so it is Parcelable.
 */
@Parcelize
data class RankCategory(
    val categoryKey: String,
    @StringRes val rankName: Int,
) : Parcelable {
    companion object {
        /** The default order: the market's main categories (CategoryRegistry), in its order. */
        @JvmStatic
        fun defaultCategories(): List<RankCategory> = listOf(
            CategoryRegistry.dresses, CategoryRegistry.tshirts, CategoryRegistry.womenShoes,
            CategoryRegistry.menShoes, CategoryRegistry.womenBags, CategoryRegistry.menBags,
            CategoryRegistry.earrings, CategoryRegistry.watches, CategoryRegistry.kidsClothes,
            CategoryRegistry.kidsHats,
        ).map { RankCategory(it.mainCategoryId.toString(), it.nameRes) }

        /** The ranking's first tab: the button that opens the rank setting screen. */
        @JvmStatic
        fun filterCategory(): RankCategory = RankCategory("FILTER", 0)

        /** The ranking's second tab: all categories ("ALL"). */
        @JvmStatic
        fun defaultCategory(): RankCategory = RankCategory("ALL", ResourceIds.StringIds.loc_text_2436)

        /** The category tabs of the goods ranking, when no saved order holds others. */
        @JvmStatic
        fun periodCategories(): List<RankCategory> = defaultCategories()
    }
}
