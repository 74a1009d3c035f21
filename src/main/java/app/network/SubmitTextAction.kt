package app.network

// 입력된 수량 문자열을 항목 id와 함께 전달
    class SubmitTextAction(
        private val onSubmit: (Long, String) -> Unit,
        private val item: GoodsItem2
    ) : (String) -> Unit  {
        /**
         * Pairs the raw entered text with this item's id.
         */
        override fun invoke(p1: String) {
            onSubmit(item.id(), p1)
        }
    }
