/*
 * Works as the calculation behind a derivedStateOf and tells whether the row at index starts a new
 * date group. It returns true when no PlaybackState comes before it. Otherwise it decodes both
 * rows' dates with the same decodeDate call and returns true when they differ.
 */
package app.network

import java.util.Date

class ReturnDateChangedCheck(
    private val params: ReturnListParams,
    private val index: Int,
    private val item: ListViewType,
) : () -> Boolean {
    override fun invoke(): Boolean {
        // At index 0, getOrNull(-1) gives null. A preceding item of another type also gives null
        // through the safe cast, so both cases fall through to true.
        val prevItem = params.items.getOrNull(index - 1) as? PlaybackState
        if (prevItem != null) {
            val leftArgs = arrayOf<Any?>(prevItem.date.parseDate())
            val leftKey = DispatchKeys.current()
            val left = decodeDate(
                DispatchKeys.current(), leftKey, DispatchKeys.current(), leftArgs, DispatchKeys.current(),
                -1399297355, 1399297358,
            ) as Date
            // The hard cast requires item to be a PlaybackState and throws otherwise.
            val rightArgs = arrayOf<Any?>((item as PlaybackState).date.parseDate())
            val rightKey = DispatchKeys.current()
            val right = decodeDate(
                DispatchKeys.current(), rightKey, DispatchKeys.current(), rightArgs, DispatchKeys.current(),
                -1399297355, 1399297358,
            ) as Date

            return right != left
        }
        return true
    }
}
