/*
 * On click, puts state and badge into an argument array and hands it to
 * BottomSheetComposables.makeBadgeItem. The call also gets two fixed integers and four values from
 * JsonReader.asInterface(), with the second and first passed before the third.
 */
package app.network

import androidx.compose.runtime.MutableState
import com.beust.klaxon.JsonReader

// Click action: passes the state and the badge to makeBadgeItem.
internal class ItemTraceAction(
    private val badge: BadgeInfo,
    private val state: MutableState<BadgeInfo>,
) : Function0<Unit> {
    override fun invoke() {
        val args = arrayOf<Any?>(state, badge)
        val first = JsonReader.asInterface()
        val second = JsonReader.asInterface()
        val third = JsonReader.asInterface()
        BottomSheetComposables.makeBadgeItem(
            410191366,
            JsonReader.asInterface(),
            args,
            second,
            first,
            -410191345,
            third
        )
    }
}
