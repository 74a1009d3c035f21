/*
 * Returns the id of each given GoodsItem3 unchanged.
 */
package app.network

class ItemIdMapper : Function1<GoodsItem3, Long> {
    override fun invoke(it: GoodsItem3): Long {
        return it.id
    }

}
