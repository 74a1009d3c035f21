/*
 * Builds a new banner state by copying an existing one with the given rating, review count and
 * badge total.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.main.dome

import app.network.BannerItem3

internal class BuildStateCoroutine : suspend (BannerItem3, Int, Int, Int) -> BannerItem3 {
    override suspend fun invoke(state: BannerItem3, rating: Int, reviewCount: Int, totalBadges: Int): BannerItem3 =
        state.copy(
            rating = rating,
            reviewCount = reviewCount,
            totalBadges = totalBadges
        )
}
