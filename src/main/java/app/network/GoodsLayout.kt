/*
 * Holds a goods layout read from JSON triples and reshapes it for display. postProcess turns each
 * triple of ProductItem into three StoreItem2 with layout type RRP and running indexes, then
 * groups them six at a time into Rows. pickRowItems later takes the first or second half of one
 * Row.
 */
package app.network

data class GoodsLayout(

	@SerializedName("items")
	private val _items: ArrayList<ItemTriple> = arrayListOf(),
	var outputItems: ArrayList<Row> = arrayListOf()

): BaseModel(), PostProcessable {

	data class Row(
		var items: List<StoreItem2> = emptyList()
	)

	data class ItemTriple(

		@SerializedName("data1")
		var data1: ProductItem = ProductItem(),

		@SerializedName("data2")
		var data2: ProductItem = ProductItem(),

		@SerializedName("data3")
		var data3: ProductItem = ProductItem()

	)

	override fun postProcess() {

		val resultList = mutableListOf<StoreItem2>()
		var goodsCnt = 1
		_items.forEach { items ->

			val item1 = with(ProductItem) { items.data1.toStoreItem(meta) }
			val item2 = with(ProductItem) { items.data2.toStoreItem(meta) }
			val item3 = with(ProductItem) { items.data3.toStoreItem(meta) }

			item1.layoutType = "RRP"
			item2.layoutType = "RRP"
			item3.layoutType = "RRP"

			// goodsCnt ends each triple one past the last index used, so the first triple gets 1,
			// 2 and 3 and the second starts at 4.
			item1.goodsIndex = goodsCnt
			item2.goodsIndex = ++goodsCnt
			item3.goodsIndex = ++goodsCnt
			goodsCnt++

			resultList.add(item1)
			resultList.add(item2)
			resultList.add(item3)

		}

		// each row holds two triples; the chunk view is reused, so it is copied
		resultList.chunked(6) { items ->
			outputItems.add(Row(ArrayList(items)))
		}

	}

	companion object {

		private const val NUM_ITEMS_PER_ROW = 3

		fun pickRowItems(
			row: Row,
			firstRow: Boolean,
			secondRow: Boolean
		): ArrayList<StoreItem2> {

			val returnList = ArrayList<StoreItem2>()
			val items = row.items

			// A Row shorter than six items, such as a last Row holding one triple, yields only its
			// first half.
			if (firstRow && items.size >= NUM_ITEMS_PER_ROW) {
				returnList.addAll(items.subList(0, 3))
			}

			if (secondRow && items.size >= 6) {
				returnList.addAll(items.subList(3, 6))
			}

			return returnList

		}

	}

}
