package app.network

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * One page (tab) of the purchase-agency list, written from its one caller (AgencyPagerAdapter's
 * newInstance(position)): the tab goes in as the "position" argument, which SomeAgencyListPageViewModel reads.
 */
class SomeAgencyListPageFragment : Fragment() {

    companion object {
        fun newInstance(position: Int): SomeAgencyListPageFragment =
            SomeAgencyListPageFragment().apply { arguments = bundleOf("position" to position) }
    }
}
