package common

import javax.inject.Inject

/**
 * The query of the seller's store-order page that its view model (DomeOrderListSTOViewModel) hands on to:
 * the search keyword and the sender searched for, the last order number shown (paging) and the list type
 * sent with each page.
 */
interface OrderListCommands {
    var senderName: String
    var searchKeyword: String
    var lastKey: String
    var listOptions: String

    /** A new page's query: nothing searched, from the first order, the default list type. */
    class Query @Inject constructor() : OrderListCommands {
        override var senderName: String = ""
        override var searchKeyword: String = ""
        override var lastKey: String = ""
        override var listOptions: String = ""
    }
}
