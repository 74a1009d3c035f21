/*
 * Goods-click callback that ignores both its id and its name.
 */
package app.network

class NoOpGoodsCallback : (Long, String) -> Unit {
    override fun invoke(p1: Long, p2: String) {
    }
}
