package net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.some.inquirystock.databinding.ActivitySomeSelectGoodsInquiryStockBinding
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods.adapter.SomeSelectGoodsInquiryStockAdapter
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods.viewholder.SomeSelectGoodsInquiryStockViewHolder
import x.BaseBindingActivity
import x.InquiryStockGoodsResponse
import x.RecyclerItem as ListItemWrapper
import net.dravonix.ssmarket.R
import x.SelectedGoodsAdapter
import app.network.SessionChecker as SessionCheckerProvider

class SomeSelectGoodsInquiryStockActivity : BaseBindingActivity<ActivitySomeSelectGoodsInquiryStockBinding, SomeSelectGoodsInquiryStockViewModel>(), RecyclerListener,
    SelectedGoodsAdapter.Listener, SwipeRefreshLayout.OnRefreshListener {

    override val screenCode: Nothing? = null

    /** 상품 선택 영역 어댑터 */
    private lateinit var selectedAdapter: SelectedGoodsAdapter

    /** 상품 목록 어댑터 */
    private lateinit var goodsAdapter: SomeSelectGoodsInquiryStockAdapter

    /** ScrollListener */
    private lateinit var scrollListener: FetchOnScrollListener

    /** 선택 영역 접힘 애니메이터 */
    private var collapseAnimator: ValueAnimator? = null

    @Inject
    override lateinit var sessionChecker: SessionCheckerProvider

    override val vm: SomeSelectGoodsInquiryStockViewModel by ViewModelLazy(
        SomeSelectGoodsInquiryStockViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this),
        CreationExtrasProvider(this)
    )

    override val screenName: String = "소매_신상톡_재고문의_상품선택"

    override val bindingInflater: (LayoutInflater) -> ActivitySomeSelectGoodsInquiryStockBinding
        get() = ActivitySomeSelectGoodsInquiryStockBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        with(binding) {

            // toolbar 설정하기
            setSupportActionBar(toolbar)
            setActionBar(supportActionBar)

            actionBarHelper.create(this@SomeSelectGoodsInquiryStockActivity, actionBar, "문의할 상품을 선택하세요.", false)

            // The spinner is shown before the first fetch; it is cleared when goodsResult
            // delivers.
            swipeRefresh.isRefreshing = true

            // 선택된 상품 목록 어댑터 설정
            val selectedLayoutManager = LinearLayoutManager(requireActivity())
            selectedLayoutManager.orientation = RecyclerView.HORIZONTAL
            selectedAdapter = SelectedGoodsAdapter(requireActivity(), arrayListOf(), this@SomeSelectGoodsInquiryStockActivity)
            ViewFlowerUtil.initRecyclerView(selectedRecycler, selectedAdapter, selectedLayoutManager, true)
            selectedRecycler.isGone = true

            // 상품 목록 어댑터 설정 및 리스너 설정
            goodsAdapter = SomeSelectGoodsInquiryStockAdapter(requireActivity(), this@SomeSelectGoodsInquiryStockActivity, this@SomeSelectGoodsInquiryStockActivity)
            val goodsLayoutManager = GridLayoutManager(requireActivity(), 3)
            ViewFlowerUtil.initRecyclerView(goodsRecycler, goodsAdapter, goodsLayoutManager, true)
            goodsRecycler.addItemDecoration(goodsAdapter.getItemDecoration())
            // Span sizes come from the adapter so footer or notice rows can span the whole
            // 3-column grid.
            goodsLayoutManager.spanSizeLookup = goodsAdapter.getMySpanSizeLookup()

            swipeRefresh.isEnabled = false
            ViewFlowerUtil.initSwipeRefreshLayout(swipeRefresh, R.color.primary01, 500, this@SomeSelectGoodsInquiryStockActivity)


            scrollListener = SomeSelectGoodsInquiryStockScrollListener(goodsLayoutManager, this@SomeSelectGoodsInquiryStockActivity, goodsAdapter)
            goodsRecycler.addOnScrollListener(scrollListener)

            // 목록 최이에서 버튼 이벤트 헨들러 설정
            bottomButton.setOnClickListener { startSelectOptionsActivity() }

            vm.goodsResult.observe(this@SomeSelectGoodsInquiryStockActivity, FunctionObserverAdapter {

                // 로딩 종료 처리하기
                swipeRefresh.isRefreshing = false
                // The loading flag is cleared before the success check so a failed request does
                // not block later refreshes.
                vm.loading = false

                if (it.meta.isSuccess()) {

                    swipeRefresh.isEnabled = false

                    val size = it.items.size

                    // 결과에 따른 후처리
                    vm.loadingInfo = ListLoadingUtil.loadingSuccessPreHandleForSearch(goodsAdapter, swipeRefresh, size.toLong(), vm.page, vm.pageKey, 3)

                    // 첫 페이지에 데이터가 존재하는 경우
                    if (vm.loadingInfo != ListLoadingUtil.LoadingInfo.NODATA && vm.page == 1L) {

                        // 안내문, 선택 완료 버튼 보이게 설정
                        noticeView.isVisible = true
                        bottomButton.isVisible = true
                    }

                    if (vm.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {

                        // 목록 데이터 입력하기
                        goodsAdapter.setDataOfItems(it)
                        goodsAdapter.updateBottomAddNoMoreData()
                    }
                    else if (vm.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {

                        // 목록 데이터 입력하기
                        goodsAdapter.setDataOfItems(it)
                        goodsAdapter.updateBottomAdd()

                        // The page advances only when more data is expected; after NOMORE it
                        // stays, and fetch() stops on the loadingInfo check anyway.
                        ++vm.page
                    }
                }
                else {

                    // Pull-to-refresh is enabled only after a failure, letting the user retry; a
                    // successful load disables it again.
                    swipeRefresh.isEnabled = true

                    ListLoadingUtil.loadingFailHandle(goodsAdapter, swipeRefresh, it, vm.page.toInt())
                }
            })
        }

        fetch()
    }

    override fun onDestroy() {

        with(binding) {

            // 리사이클러뷰 리스너 해제
            goodsRecycler.clearOnScrollListeners()
        }

        super.onDestroy()
    }

    /** 아이템 선택 이벤트 처리 */
    override fun onViewClick(clazz: Class<out ViewHolderGeneralAbstract<*>>, viewId: Int, position: Int, wrapper: ListItemWrapper, subPosition: Int, data: Any?) {

        // 상품 ViewHolder 에서 발생한 이벤트인 경우
        if (clazz == SomeSelectGoodsInquiryStockViewHolder::class.java) {

            // Only events from the goods view holder reach this cast, so data is always a
            // InquiryStockGoodsResponse.Item here; another payload would throw ClassCastException.
            data as InquiryStockGoodsResponse.Item

            // 판매중이지 않는 상품이면
            if (!data.isSales) {

                Toast.customToastShow("품절된 상품입니다.")

                return
            }

            // 선택 목록 변경 여부
            var flag = false

            // 상품의 선택  여부
            val isChecked = data.check

            // The check state is read before the selection list changes so the toggle below can
            // use the old value; flipping it first would invert the add/remove decision.
            if (!isChecked) {

                // 아이템 추가 시도
                flag = selectedAdapter.add(data)
            }
            else {

                // 아이템 제외 시도
                selectedAdapter.remove(data)
                // Removal is treated as always changing the selection, while add may refuse (its
                // Boolean result), so the check toggle below only happens when the selected list
                // really changed.
                flag = true
            }

            // 선택된 아이템들 영역 갱신
            updateSelectedArea()

            // 추가 또는 삭제된 아이템이 있을 경우
            if (flag) {

                // 이벤트 발생한 상품의 체크 설정
                data.check = !isChecked

                // 아이템 클릭 처리
                goodsAdapter.clickItem(data, position, selectedAdapter.selectedItems.size)
            }
        }
    }

    /**
     * 새로고침 요청에 의해 호출되는 메소드
     *
     */
    override fun onRefresh() {

        if (vm.loading) {

            Toast.customToastShow(getString(R.string.loc_text_816), false)

            return
        }

        with(binding) {

            swipeRefresh.isRefreshing = true
        }

        vm.apply {

            // Refresh resets to the first page with MORE so fetch() is allowed to run again.
            loadingInfo = ListLoadingUtil.LoadingInfo.MORE
            page = 1
        }

        // Existing items are cleared before the first page is requested, so the new result
        // replaces the list instead of appending.
        goodsAdapter.retain()

        fetch()
    }

    /**
     * 서버에 fetch 를 시도하는 메소드
     *
     */
    override fun fetch() {

        // Only MORE allows a request, so NODATA or NOMORE pages and an in-flight request
        // (onRefresh checks loading) never trigger another fetch.
        if (vm.loadingInfo != ListLoadingUtil.LoadingInfo.MORE) {

            return
        }

        vm.loading = true

        vm.fetchSaleGoods()
    }

    /**
     * 선택 목록 영역의 아이템 삭제에 의해 호출되는 메소드
     *
     * @param item 선택 삭제된 아이템
     */
    override fun onSelectedItemRemoved(item: InquiryStockGoodsResponse.Item) {

        // 아이템 선택 삭제 처리
        goodsAdapter.unCheckItem(item)

        selectedAdapter.remove(item)

        updateSelectedArea()
    }

    /**
     * 선택된 아이템들 영역의 viewVisible 상태를 갱신해 보여주는 메소드
     */
    private fun updateSelectedArea() {

        // 선택된 아이템이 존재하는 경우
        if (selectedAdapter.selectedItems.size > 0) {

            with(binding.selectedRecycler) {

                if (visibility != View.VISIBLE || collapseAnimator?.isRunning == true) {

                    val startHeight = if (visibility == View.VISIBLE) height else 0
                    collapseAnimator?.let { it.removeAllListeners(); it.cancel() }
                    collapseAnimator = null

                    isVisible = true

                    // The view is hidden or still collapsing, so its current height is not its
                    // natural one; measuring with UNSPECIFIED specs yields the animation target.
                    measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )

                    createHeightAnimator(startHeight, measuredHeight, this).apply {

                        start()
                    }
                }
            }

            binding.bottomButton.isEnabled = true
        }
        else {

            // 선택된 아이템이 존재하지 않으면
            if (selectedAdapter.selectedItems.size <= 0) {

                with(binding.selectedRecycler) {

                    if (visibility == View.VISIBLE) {

                        // Collapsing starts from the current laid-out height and ends at 0; the
                        // end listener then hides the view so it takes no space after the
                        // animation.
                        collapseAnimator = createHeightAnimator(height, 0, this).apply {

                            addListener(AnimationEndHider(this@with))

                            start()
                        }
                    }
                }

                binding.bottomButton.isEnabled = false
            }
        }
    }

    /**
     * 높이 변화에 대한 애니메이션을 생성/반환하는 메소드
     *
     * @param from 시작 높이
     * @param to 목표 높이
     */
    private fun createHeightAnimator(from: Int, to: Int, view: View): ValueAnimator {

        return ValueAnimator.ofInt(from, to).apply {

            duration = 300

            addUpdateListener {

                val layoutPrams = view.layoutParams

                layoutPrams.height = it.animatedValue as Int

                // Constraints of nested ConstraintLayouts are reapplied on every frame so their
                // children follow the changing height.
                applyConstraintSets(view)

                view.layoutParams = layoutPrams
            }
        }
    }

    /**
     * 레이아웃의 구조에 맞추어 ConstraintSets 을 적용하는 메소드
     *
     * @param view 적용할 최상위 레이아웃
     */
    private fun applyConstraintSets(view: View) {

        // 부모면 각 자식에 대해 반복하기
        if (view is ViewGroup && view.childCount > 0) {

            view.children.forEach {

                // 자식이 ViewGroup 이면
                if (it is ViewGroup) {

                    // Cloning a ConstraintLayout's own set and applying it back forces its
                    // constraints to be re-evaluated against the new size.
                    if (it is ConstraintLayout) {

                        val temp = ConstraintSet()

                        temp.clone(it)
                        temp.applyTo(it)
                    }

                    applyConstraintSets(it)
                }
                else {

                    // 계속해서 반복하기
                    applyConstraintSets(it)
                }
            }
        }
    }

    /** 상품 선택 완료의 경우 상세 선택 액티비티로 이동시키는 메소드 */
    private fun startSelectOptionsActivity() {

        with(Intent(requireActivity(), Class.forName("net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectoptions.SomeSelectOptionsInquiryStockActivity"))) {

            // 전달할 상품 id 값들의 리스트
            val goodsList = selectedAdapter.selectedItems.map { it.wgIdx }

            // Only the wgIdx values of the selected items are passed, in selection order, as a
            // long array.
            putExtra("INTENT_GOODS_LIST", goodsList.toLongArray())
            putExtra("INTENT_STORE_ID", vm.storeId)
            putExtra("INTENT_STORE_NAME", vm.storeName)

            startActivityLeave(this)
        }
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    companion object
}
