package app

/**
 * A goods row added or changed on another screen, sent to the seller home through the event
 * registry: the action key says which, the rest are the row's values in the order the home list's
 * addGoodsItem/modifyItem take them (id, name, management name, image url, price, disabled).
 */
class GoodsItemEvent(
    val action: String,
    val goodsId: Long,
    val goods: String,
    val section: String,
    val index: String,
    val state: Long,
    val extra: Boolean,
)
