/*
 * Sets the banner's bottom padding to the app bar minimum height plus the header padding, so 120
 * and 16 give 136. It skips this when the tag equals that height.
 */
package net.dravonix.ssmarket.view.dome.main

suspend fun DomeMainActivity.updateBannerPadding(
    appBarLayoutMinHeight: Int,
    headerBottomPadding: Int
) {
    binding.bannerView.run {
        if (tag == null || tag as Int != appBarLayoutMinHeight) {
            setPadding(
                0,
                0,
                0,
                appBarLayoutMinHeight + headerBottomPadding
            )
            requestLayout()
        }
    }
}
