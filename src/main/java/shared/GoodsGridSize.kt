package shared

import app.network.MethodDispatcher
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil

/**
 * The goods grid's cell sizes that the trend tab's coordi pages read: a cell's width for a column
 * count, and a keyed call (the cell's image height) that goes to MethodDispatcher, which holds no
 * table.
 */
object GoodsGridSize {
    fun itemWidth(column: Int): Int = CommonUtil.getImageWidth(column)

    fun dispatch(args: Array<Any>, first: Int, second: Int, third: Int, fourth: Int, selector: Int, check: Int): Any? =
        MethodDispatcher.dispatch(first, second, arrayOf(*args), third, fourth, selector, check)
}
