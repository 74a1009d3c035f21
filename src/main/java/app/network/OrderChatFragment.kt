package app.network

import androidx.fragment.app.Fragment

/**
 * Page 1 of the talk tab for seller members (ViewModelHelper.hasFactoryPromise()): the store orders
 * a seller can chat about. Written from its caller SinsangTalkListFragment, which only creates it;
 * the order list it draws (DomeStoreOrderListScreen and its view model) is not in the build yet.
 */
class OrderChatFragment : Fragment() {

    companion object {
        fun create(): OrderChatFragment = OrderChatFragment()
    }
}
