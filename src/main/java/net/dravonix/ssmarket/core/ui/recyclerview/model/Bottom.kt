/*
 * Pairs an integer status code from the companion constants with an optional message; the
 * no-argument constructor starts at STATUS_LOADING, and msg stays null unless the third
 * constructor supplies it.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.model

class Bottom {
    var status: Int
    var msg: String? = null

    constructor() {
        status = STATUS_LOADING
    }

    constructor(status: Int) {
        this.status = status
    }

    constructor(status: Int, msg: String?) {
        this.status = status
        this.msg = msg
    }

    companion object {
        const val STATUS_LOADING = 1
        const val STATUS_NETWORK_ERROR_BOTTOM = 2
        const val STATUS_MESSAGE = 3
        const val STATUS_NO_MORE_DATA_WITH_PERIOD_3_MONTH = 4
        const val STATUS_NO_MORE_DATA = 5
        const val STATUS_NO_MORE_DATA_WITH_PERIOD_6_MONTH = 6
        const val STATUS_NO_MORE_DATA_WITH_PERIOD_1_YEAR = 7
    }
}
