package x

/**
 * The my-goods list's checked goods as the list adapter gathers them: the goods that can be ordered,
 * each with its folder and its options' colour, size and count, and those that can't (title and store).
 */
class GoodsSelection {
    val goods: MutableList<Goods> = mutableListOf()
    val invalidGoods: MutableList<InvalidGoods> = mutableListOf()

    class Goods(val wgIdx: Long, val myGoodsFolderId: Long) {
        val options: MutableList<Option> = mutableListOf()

        class Option(val color: String, val size: String, val count: Int)
    }

    class InvalidGoods(val title: String, val store: String)
}
