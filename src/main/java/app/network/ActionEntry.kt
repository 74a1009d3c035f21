package app.network

import androidx.annotation.IdRes
import androidx.annotation.RawRes
import net.dravonix.ssmarket.R

/**
 * The buyer main screen's bottom tabs, in bar order. [id] is the tab's navigation id, [tag] the
 * fragment tag its screen is added under, [title] the bar label and [iconRes] the bar's Lottie icon.
 */
enum class ActionEntry(
    @IdRes val id: Int,
    val tag: String?,
    val title: String,
    @RawRes val iconRes: Int,
) {
    HOME(R.id.navigation_some_tab_home, "someHomeFragment", "홈", R.raw.some_tab_home),
    CATEGORY(R.id.navigation_some_tab_category, "someCategoryFragment", "카테고리", R.raw.some_tab_category),
    STORE(R.id.navigation_some_tab_shop, "someStoreMenuFragment", "매장", R.raw.some_tab_store),
    TALK(R.id.navigation_some_tab_shopping, "stalkFragment", "신상톡", R.raw.some_tab_talk),
    MY_PAGE(R.id.navigation_some_tab_mypage, "someMyPageFragment", "마이페이지", R.raw.some_tab_mypage),
}
