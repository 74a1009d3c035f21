/*
 * Wraps one fragment in a function that returns that same fragment on every call.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat

import androidx.fragment.app.Fragment

class ChatRoomListFragmentClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
