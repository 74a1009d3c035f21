package x

/** The top row of the seller order lists (DomeOrderListSTORecyclerAdapter keeps one). */
class TopItemData
