/*
 * Base for list rows, where each row carries an integer view type taken from the constants below.
 */
package app.network

import android.os.Parcelable

abstract class ListViewType(val type: Int) : Parcelable {
    companion object {
        /**
         * The footer types sit in the 10001–10003 range, away from the content types.
         */
        const val TYPE_BOTTOM_LOADING = 10001
        const val TYPE_BOTTOM_ERROR = 10002
        const val TYPE_BOTTOM_NO_MORE = 10003

        const val TYPE_TOP = 100
        const val TYPE_MID = 101
        const val TYPE_ETC_1 = 102
        const val TYPE_DIVIDER = 104
        const val TYPE_STICKY = 200

        const val TYPE_ITEM_1 = 1
        const val TYPE_ITEM_2 = 2
        const val TYPE_NO_DATA = 1000
        const val TYPE_ERROR = 1001
    }
}
