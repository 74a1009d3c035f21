/*
 * Shows a bottom sheet that lists popular and latest store items in a three-column grid and opens
 * an item's detail screen when one is tapped. initView builds the adapter from the view model's
 * two lists and attaches a scroll listener whose reported visible range is sent to ExposureLogger.
 * One extra exposure upload runs 400 ms after the view is created. Clicks are logged with this
 * fragment's view model screen info, while exposures use the hosting activity's view model.
 * onResume copies the activity's current and past screen into the fragment's view model.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.premiumad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.network.AppUtils
import app.network.ClickLogger
import app.network.CoreBaseActivity
import app.network.ExposureLogger
import app.network.GoodsDetailLauncher
import app.network.StoreItem2
import app.network.TypedValue2
import app.network.ensureBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.premiumad.adapter.SomeMembershipBottomSheetPremiumAdRecyclerAdapter
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.databinding.FragmentSomeMembershipPremiumAdBinding
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItem3ColSimple4ViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract

class SomeMembershipBottomSheetPremiumAdFragment : Hilt_SomeMembershipBottomSheetPremiumAdFragment<FragmentSomeMembershipPremiumAdBinding, SomeMembershipBottomSheetPremiumAdViewModel>(), RecyclerListener {

	companion object {
		val tag = SomeMembershipBottomSheetPremiumAdFragment::class.java.simpleName
		const val KEY_ITEMS_POPULAR = "KEY_ITEMS_POPULAR"
		const val KEY_ITEMS_LATEST = "KEY_ITEMS_LATEST"

		/**
		 * Both lists go into the arguments Bundle under the KEY_ITEMS_* constants before the
		 * fragment is attached.
		 */
		fun newInstance(
			popularItems: ArrayList<StoreItem2>,
			latestItems: ArrayList<StoreItem2>
		) = SomeMembershipBottomSheetPremiumAdFragment().apply {
			val b = Bundle()
			b.putParcelableArrayList(KEY_ITEMS_POPULAR, popularItems)
			b.putParcelableArrayList(KEY_ITEMS_LATEST, latestItems)
			this.arguments = b
		}
	}

	//region ::::: MEMBER VARIABLES
	private lateinit var adapter: SomeMembershipBottomSheetPremiumAdRecyclerAdapter
	override val vm: SomeMembershipBottomSheetPremiumAdViewModel by viewModels()
	/**
	 * Lazy, so the cast runs on first use. It throws ClassCastException if the host activity is
	 * not a CoreBaseActivity.
	 */
	val vmA: BaseViewModel by lazy { (requireActivity() as CoreBaseActivity<*>).vm }
	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeMembershipPremiumAdBinding
		get() = FragmentSomeMembershipPremiumAdBinding::inflate

	/**
	 * The grid has three spans. initView installs the adapter's span size lookup, so an item may
	 * take more than one column.
	 */
	private val layoutManager by lazy { GridLayoutManager(requireContext(), 3) }
	private lateinit var sendLogOnScrollListener: SendLogOnScrollListener
	//endregion

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initView()
		uploadImpressionFirstLoad()
	}

	override fun onStart() {
		super.onStart()
		// Runs on every start, so the height is applied again each time the sheet comes back to
		// the foreground.
		setBottomSheetHeight()
	}

	override fun onResume() {
		super.onResume()
		// The activity's screen info is copied on each resume, so later click logs see the screen
		// that is current at that moment.
		vm.updateCurrentAndPastScreenInfo(
			vmA.screenCurrent?.screenName, vmA.screenCurrent?.screenCode,
			vmA.screenPast?.screenName, vmA.screenPast?.screenCode
		)
	}

	override fun fetch() {

	}

	override fun onViewClick(
		viewHolder: Class<out ViewHolderGeneralAbstract<*>>,
		eventType: Int,
		itemIndex: Int,
		itemForRecycler: TypedValue2,
		extraInfo: Int,
		extraObject: Any?
	) {
		// Only taps from CommonGoodsItem3ColSimple4ViewHolder are handled. Taps from any other
		// holder class do nothing.
		when (viewHolder) {
			CommonGoodsItem3ColSimple4ViewHolder::class.java -> {
				// This is an unchecked cast, so it throws if the item's obj is not a StoreItem2.
				val storeItem = itemForRecycler.obj as StoreItem2
				ClickLogger.read(
					vm.screenCurrent, vm.screenPast,
					null, storeItem
				)

				GoodsDetailLauncher.openItem(requireActivity(), storeItem)
			}
		}
	}

	private fun setBottomSheetHeight() {
		// The base height is 720 dp when there are popular items and 565 dp when there are none.
		// Both the base and the two fractions go to getBottomSheetMaximumHeight.
		val maxHeight = getBottomSheetMaximumHeight(
			if (vm.popularItems.isNotEmpty()) AppUtils.dp(720)
			else AppUtils.dp(565),
			0.9f, 0.8f
		)

		with(dialog as BottomSheetDialog) {
			// The behavior is created first so that setting peekHeight has something to act on.
			if(behavior == null) ensureBehavior()
			behavior.peekHeight = maxHeight
		}
		// The container gets the same height as the peek, so the sheet opens at its full content
		// height.
		binding.clContainer.layoutParams.height = maxHeight
	}

	private fun initView() {
		adapter = SomeMembershipBottomSheetPremiumAdRecyclerAdapter(requireActivity(), null, this)
		ViewFlowerUtil.initRecyclerView(binding.rvMain, adapter, layoutManager, true)
		binding.rvMain.addItemDecoration(adapter.getItemDecoration())
		layoutManager.spanSizeLookup = adapter.getMySpanSizeLookup()
		binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }

		adapter.setDataOfItems(vm.popularItems, vm.latestItems)

		// The listener tracks the visible range through layoutManager and calls onSendLogs with
		// the first and last exposed positions.
		sendLogOnScrollListener = object : SendLogOnScrollListener(layoutManager) {
			override fun onSendLogs(exposeMin: Int, exposeMax: Int) {
				uploadImpression(exposeMin, exposeMax)
			}
		}
		binding.rvMain.addOnScrollListener(sendLogOnScrollListener)
	}

	private fun uploadImpressionFirstLoad() {
		postDelay(400) { // log the items shown on first load after a short delay
			val min = sendLogOnScrollListener.min
			val max = sendLogOnScrollListener.max

			// A min of -1 means the listener has not recorded a visible range, so nothing is
			// uploaded.
			if (min == -1) return@postDelay // no visible range known yet

			uploadImpression(min, max)

			sendLogOnScrollListener.min = min
			sendLogOnScrollListener.max = max
		}
	}

	private fun uploadImpression(exposeMin: Int, exposeMax: Int) {
		val screenC = vmA.screenCurrent
		val screenP = vmA.screenPast
		// Sends the items of adapter.dataOfItems between exposeMin and exposeMax, tagged with the
		// activity's screen info.
		ExposureLogger.upload(screenC, screenP, adapter.dataOfItems, exposeMin, exposeMax)
	}
}
