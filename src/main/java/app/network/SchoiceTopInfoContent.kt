package app.network

/**
 * The goods detail's top info row, in the order [GoodsDetailTopInfo] shows it: the goods' name,
 * its tags, prices and counts, its store and category texts, and the flags that show its buttons.
 */
data class SchoiceTopInfoContent(
    val text1: String = "",
    val textList: List<String> = emptyList(),
    val flag1: Boolean = false,
    val flag2: Boolean = false,
    val flag3: Boolean = false,
    val flag4: Boolean = false,
    val flag5: Boolean = false,
    val flag6: Boolean = false,
    val optionalFlag: Boolean? = null,
    val number1: Long = 0L,
    val number2: Long = 0L,
    val number3: Long = 0L,
    val number4: Long = 0L,
    val number5: Long = 0L,
    val text2: String = "",
    val text3: String = "",
    val text4: String = "",
    val text5: String = "",
    val text6: String = "",
    val subTextList: List<String> = emptyList(),
)
