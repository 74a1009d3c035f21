/*
 * Shows a keyword screen as one RecyclerView that the adapter fills from three LiveData streams of
 * its own view model: incoming keywords, top keywords and trend. An activity-scoped view model
 * supplies tab state. Selecting tab index 2 logs the visible item range after a delay. Reaching
 * that tab fetches data only while all three streams are empty. The adapter and the scroll
 * listener are created in onViewCreated before any observer is registered, because the observers
 * and sendLogs use them.
 */
package app.network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.FragmentDomeSalesResearchKeywordBinding
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.keyword.DomeSalesResearchKeywordViewModel
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.keyword.adapter.DomeSalesResearchKeywordRecyclerAdapter
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.researchcenter.DomeHomeSalesResearchCenterViewModel

class DomeSalesResearchKeywordFragment : HiltBaseFragment5<FragmentDomeSalesResearchKeywordBinding, DomeSalesResearchKeywordViewModel>() {

    companion object {
        fun newInstance() = DomeSalesResearchKeywordFragment()
    }

    /**
     * Fragment-scoped, so its data lives as long as this fragment and is also passed as the
     * swipe-refresh handler.
     */
    override val vm: DomeSalesResearchKeywordViewModel by viewModels()

    /**
     * Activity-scoped, so this fragment reads the same tab state that the host sets.
     */
    private val homeVm: DomeHomeSalesResearchCenterViewModel by activityViewModels()

    // 어댑터/스크롤리스너 - onViewCreated에서 초기화
    private lateinit var adapter: DomeSalesResearchKeywordRecyclerAdapter
    /**
     * Assigned in onViewCreated; reading it earlier would throw, so the delayed tab block relies
     * on that order.
     */
    private lateinit var scrollListener: ScrollListener

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDomeSalesResearchKeywordBinding
        get() = FragmentDomeSalesResearchKeywordBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 어댑터 초기화
        adapter = DomeSalesResearchKeywordRecyclerAdapter(requireActivity(), vm, vm)

        val layoutManager = LinearLayoutManager(requireContext())
        // The RecyclerView and the listener share one layout manager, so the positions the
        // listener reads are the ones on screen.
        scrollListener = ScrollListener(layoutManager)

        binding.apply {
            ViewFlowerUtil.initRecyclerView(recyclerView, adapter, layoutManager, false)

            // 당겨서 새로고침 리스너 초기화
            ViewFlowerUtil.initSwipeRefreshLayout(
                swipeRefresh,
                net.dravonix.designsystem.R.color.primary01,
                500,
                vm
            )

            // 스크롤이 멈춘 상태 감지하여 리스너 동작시키기
            recyclerView.addOnScrollListener(scrollListener)
        }

        // (데이터 모니터링) UI에 반영해야 하는 데이터 - 들어온 검색어
        vm.keywordList.observe(viewLifecycleOwner) {
            adapter.setResultIncomingKeywords(it)
        }

        // (데이터 모니터링) UI에 반영해야 하는 데이터 - 인기 검색어
        vm.moreResults.observe(viewLifecycleOwner) {
            adapter.setResultTopKeywords(it)
        }

        // (데이터 모니터링) UI에 반영해야 하는 데이터 - 트렌드
        vm.researchResult.observe(viewLifecycleOwner) {
            adapter.setResultTrend(it)
        }

        // (데이터 모니터링) 현재 탭(인덱스 2)이 선택되었는지 모니터링 (보이는 아이템 로그 전송 및 범위 초기화)
        homeVm.tabIndex.observe(viewLifecycleOwner) {
            if (it == 2) {
                // Positions are read 400 ms after the tab value arrives, not at the moment it
                // changes.
                postDelay(400) {
                    val min = scrollListener.getCurrentMin()
                    val max = scrollListener.getCurrentMax()

                    // NO_POSITION means nothing is laid out, for example an empty list, so nothing
                    // is logged and the stored range stays as it was.
                    if (min == RecyclerView.NO_POSITION) return@postDelay

                    sendLogs(min, max)

                    // Seeds the listener with the range that was just logged.
                    scrollListener.min = min
                    scrollListener.max = max
                }
            }
        }

        // (데이터 모니터링) 다른 화면에서 현재 화면으로 넘어왔을 시
        homeVm.tabChanges.observe(viewLifecycleOwner) {
            if (it == 2) {
                // 검색어 정보가 없는 경우에만 다시 불러오기
                if (vm.keywordList.value == null && vm.moreResults.value == null && vm.researchResult.value == null) {
                    vm.fetch()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        sendScreenLog("\ub3c4\ub9e4_\ub9e4\ucd9c\uc5f0\uad6c\uc18c_\ud0a4\uc6cc\ub4dc")
    }

    /**
     * 리스너 동작을 위한 전체 스크롤이 멈춘 상태 감지 리스너 클래스
     */
    private inner class ScrollListener(layoutManager: LinearLayoutManager) : SendLogOnScrollListener(layoutManager, true) {
        override fun onSendLogs(min: Int, max: Int) {
            sendLogs(min, max)
        }
    }

    private fun sendLogs(min: Int, max: Int) {
        // Reads the adapter's current item data at call time, so the log reflects whatever the
        // observers last set.
        val items = adapter.dataOfItems

        // 아이템 정보 보내기
        AnalyticsLogger2.sendScrollLogs(items, min, max)
    }
}
