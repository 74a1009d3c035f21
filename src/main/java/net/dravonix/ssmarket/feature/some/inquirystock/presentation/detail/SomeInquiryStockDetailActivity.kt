/*
 * Shows the detail of one stock inquiry as a list, with a bottom button that opens the next screen
 * once the inquiry has been answered. onCreate sets up the toolbar, the list, swipe-refresh and
 * the button, registers an observer on the ViewModel's state, then calls fetch. fetch marks the
 * screen as loading and asks the ViewModel to load; every result comes back through vm.state into
 * onInquiryResult. onInquiryResult clears the loading flag, then fills the list or reports the
 * failure. The loading flag is shared with the ViewModel and lets onRefresh reject a pull while a
 * request is still running.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.detail

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.inquirystock.databinding.ActivitySomeInquiryStockDetailBinding
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.detail.adapter.SomeInquiryStockDetailAdapter
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.detail.viewholder.SomeInquiryStockDetailGoodViewHolder
import app.network.CartState
import app.network.ClickedItem
import app.network.DetailActivityBase
import app.network.DetailNavigator
import app.network.ToastUtil as ErrorReporter
import app.network.GoodsDetailNavigator
import app.ResourceIds
import app.network.SessionChecker

@AndroidEntryPoint
class SomeInquiryStockDetailActivity : DetailActivityBase<ActivitySomeInquiryStockDetailBinding, SomeInquiryStockDetailViewModel>(), RecyclerListener, SwipeRefreshLayout.OnRefreshListener {

	override val screenName: String
		get() = "소매_신상톡_재고문의_문의상세"

	override val screenCode: String?
		get() = null

	@Inject
	lateinit var sessionChecker: SessionChecker

	override val bindingInflater: (LayoutInflater) -> ActivitySomeInquiryStockDetailBinding
		get() = ActivitySomeInquiryStockDetailBinding::inflate

	override val vm: SomeInquiryStockDetailViewModel by viewModels()

	private lateinit var adapter: SomeInquiryStockDetailAdapter

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// tool bar
		setSupportActionBar(binding.toolbar)
		actionBar = supportActionBar
		actionBarHelper.create(this, actionBar, "재고 문의 상세", false)

		adapter = SomeInquiryStockDetailAdapter(this, this, this)

		ViewFlowerUtil.initRecyclerView(
			binding.rvMain,
			adapter,
			LinearLayoutManager(requireActivity()),
			true
		)

		ViewFlowerUtil.initSwipeRefreshLayout(
			binding.swipeRefreshLayout,
			R.color.primary01,
			500,
			this
		)

		binding.run {
			// Pull-to-refresh starts disabled and is turned on again only when a load fails, so a
			// pull works as a retry after an error.
			swipeRefreshLayout.isEnabled = false
			tvTopComment.isGone = true
			tvBottomComment.text = "도매의 답변을 기다리는 중 입니다."
			// The button stays disabled until a result arrives with repliedAt above zero.
			clNext.isEnabled = false
			clNext.setOnClickListener {
				DetailNavigator.open(
					this@SomeInquiryStockDetailActivity,
					vm.inquiryStockId,
					vm.wsIdx,
					vm.storeName
				)
			}
		}

		vm.state.observe(this) {
			onInquiryResult(it)
		}

		fetch()
	}

	/**
	 * The spinner and isLoading are reset first for success and failure alike, so a later pull is
	 * never blocked by a finished request.
	 */
	private fun onInquiryResult(state: CartState) {
		binding.swipeRefreshLayout.isRefreshing = false
		vm.isLoading = false

		when (state.meta.isSuccess()) {
			true -> {
				binding.swipeRefreshLayout.isEnabled = false

				// An empty item list shows the adapter's no-data message, and the divider and
				// button stay as they are; any other count shows both and hands the whole content
				// to the adapter.
				when (state.content.items.size) {
					0 -> {
						adapter.updateMessageNoData(3)
					}
					else -> {
						binding.vDivider.isGone = false

						binding.clNext.isGone = false
						adapter.setDataOfItems(state.content)
					}
				}

				// For example, repliedAt 0 keeps the button disabled with the waiting text, while
				// any positive value enables it and changes the text; this check runs even when
				// the list is empty.
				if (state.content.repliedAt > 0L) {
					// 도매에서 답변을 해 준 경우이다.
					binding.run {
						clNext.isEnabled = true
						tvTopComment.isGone = false
						tvBottomComment.text = "답변확인하기"
					}
				}
			}
			else -> {
				// Failure re-enables pull-to-refresh before the shared failure handler updates the
				// list and layout.
				binding.swipeRefreshLayout.isEnabled = true
				ListLoadingUtil.loadingFailHandle(adapter, binding.swipeRefreshLayout, state)
			}
		}
	}

	companion object;

	/**
	 * Only clicks from the goods row holder with viewType 1 are handled; obj is cast to a cart
	 * item and its wgIdx and thumbnail open the goods detail, and every other click is ignored.
	 */
	override fun onViewClick(
		holderClass: Class<out ViewHolderGeneralAbstract<*>>,
		viewType: Int,
		position: Int,
		clickedItem: ClickedItem,
		clickId: Int,
		obj: Any?
	) {
		when (holderClass) {
			SomeInquiryStockDetailGoodViewHolder::class.java -> {
				if (viewType == 1) {
					val old = obj as CartState.Cart.CartItem
					GoodsDetailNavigator.navigate(this@SomeInquiryStockDetailActivity, old.wgIdx, old.thumbnail)
				}
			}
		}
	}

	/**
	 * While a request is in flight, a pull only shows a message and returns, so this path never
	 * starts a second fetch.
	 */
	override fun onRefresh() {
		if (vm.isLoading) {
			ErrorReporter.show(getString(ResourceIds.StringIds.loc_text_816), false)
			return
		}

		binding.swipeRefreshLayout.isRefreshing = true
		adapter.retain()

		fetch()
	}

	/**
	 * Sets the spinner and isLoading before the request; onInquiryResult clears both when the
	 * result arrives.
	 */
	override fun fetch() {
		binding.swipeRefreshLayout.isRefreshing = true
		vm.isLoading = true

		vm.fetchInquiryStockDetail()
	}
}
