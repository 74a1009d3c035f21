package app.network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import net.dravonix.ssmarket.core.appbase.view.common.CommonFragmentStatePagerAdapter
import net.dravonix.ssmarket.feature.common.alarm.databinding.FragmentCommonAlarmListBinding
import net.dravonix.ssmarket.feature.common.alarm.databinding.ItemCommonTabBlackRadius4Binding
import net.dravonix.ssmarket.feature.common.alarm.presentation.alarmlist.AlarmListViewModel

/**
 * The inbox's first tab: the alarm list, one pager page (AlarmListFragment2) per category, under
 * category tabs that show a dot while the category holds unread alarms. Written from its callers
 * and pieces (the class is absent from the first commit).
 */
class AlarmListFragment : BaseBindingFragment<FragmentCommonAlarmListBinding, AlarmListViewModel>() {

    private val alarmListViewModel: AlarmListViewModel by viewModels()

    override val vm: AlarmListViewModel
        get() = alarmListViewModel

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommonAlarmListBinding
        get() = FragmentCommonAlarmListBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val categories = alarmListViewModel.categories
        val items = ArrayList(categories.mapIndexed { index, category -> index.toLong() to getString(category.title) })
        binding.pager.adapter = CommonFragmentStatePagerAdapter(
            fragmentManager = childFragmentManager,
            lifecycle = viewLifecycleOwner.lifecycle,
            items = items,
            newFragmentAction = { position -> AlarmListFragment2.newInstance(categories[position].key) }
        )
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            ItemCommonTabBlackRadius4Binding.inflate(layoutInflater).apply {
                tvTitle.text = items[position].second
                tab.customView = root
            }
        }.attach()

        alarmListViewModel.ldCounts.observe(viewLifecycleOwner) { counts ->
            categories.forEachIndexed { index, category ->
                val tabView = binding.tabs.getTabAt(index)?.customView ?: return@forEachIndexed
                ItemCommonTabBlackRadius4Binding.bind(tabView).ivDot.visibility =
                    if (category.unread(counts) > 0L) View.VISIBLE else View.GONE
            }
        }
        alarmListViewModel.loadCounts()
    }

    companion object {
        fun newInstance(): AlarmListFragment = AlarmListFragment()
    }
}
