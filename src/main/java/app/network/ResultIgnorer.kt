/*
 * Callback for BannerItem2 values whose body only evaluates Unit, so the item is discarded.
 */
package app.network

class ResultIgnorer : (BannerItem2) -> Unit {

    override fun invoke(e: BannerItem2) {
        Unit
    }
}
