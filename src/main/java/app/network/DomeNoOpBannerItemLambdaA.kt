/*
 * Callback for BannerItem2 that ignores its argument and does nothing.
 */
package app.network

class DomeNoOpBannerItemLambdaA : (BannerItem2) -> Unit {
    override fun invoke(item: BannerItem2) {
    }
}
