package x

import app.network.ApiResponse2

/** The answer to a selected-goods wishlist delete, with the rows that were sent for deletion. */
class ItemPage(val result: ApiResponse2, val deletedItems: List<RecyclerItem>)
