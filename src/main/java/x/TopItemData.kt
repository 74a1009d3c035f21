package x

/**
 * The top row of the seller order lists (DomeOrderListSTORecyclerAdapter keeps one): the selected
 * tab, whether the list is empty, whether the new-order count shows (1) and whether the title does.
 */
class TopItemData {
    var selectedTab: Long = 0L
    var noData: Boolean = false
    var newOrderFlag: Long = 0L
    var showTitle: Boolean = false
}
