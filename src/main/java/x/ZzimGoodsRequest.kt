package x

/** The body of a wishlist goods delete: the option and the goods ids it names. */
class ZzimGoodsRequest {
    var zzimGoods: ZzimGoods = ZzimGoods()

    class ZzimGoods {
        var option: ZzimAction? = null
        var wgIdxs: List<Long> = emptyList()
    }
}
