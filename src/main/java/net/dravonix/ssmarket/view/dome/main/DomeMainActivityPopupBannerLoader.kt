/*
 * Suspends while fetching popup banners from the repository's data source.
 */
package net.dravonix.ssmarket.view.dome.main

suspend fun DomeMainActivity.loadPopupBanners() = popupBannerRepository().dataSource.fetchPopupBanners()
