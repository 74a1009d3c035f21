package app.network

/**
 * One row of the multi-type recycler lists (MyRecyclerAdapter's dataOfItems): the same (type, obj)
 * pair as x.RecyclerItem, under the name the adapters and view holders use.
 */
typealias ClickedItem = x.RecyclerItem
