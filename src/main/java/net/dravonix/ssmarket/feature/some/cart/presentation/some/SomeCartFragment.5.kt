/*
 * Runs a cart screen: clicks from the recycler's view holders arrive in onViewClick, which picks a
 * branch by view holder class and event type to toggle check state, change quantities, navigate,
 * order, delete or log ads. Option-change results come back through onOptionChanged, and dialog
 * events through showResultDialog. The swipe refresh layout's isRefreshing flag works as a busy
 * flag: it is set before changeOption or orderGoods is requested and cleared by both result
 * handlers. While it is set, a second request is refused with a snack bar. After any check-state
 * change, updateSelectedItems runs first and then adapter.updateTopCount, so the top total
 * reflects the new selection.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.some

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.ui.ad.extraarea.SomeExtraAreaAdViewHolder
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.EmptyViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisAdAction
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisGoodsAction
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisGoodsExposure
import net.dravonix.ssmarket.core.utils.analytics.model.ViewHolderImpression
import net.dravonix.ssmarket.core.utils.essential.common.getString as getCommonString
import net.dravonix.ssmarket.feature.some.cart.databinding.SomeCartFragmentBinding
import net.dravonix.ssmarket.feature.some.cart.presentation.common.CustomCartOptionView
import net.dravonix.ssmarket.feature.some.cart.presentation.common.viewholder.CartCommonGoodItemButtonViewHolder
import net.dravonix.ssmarket.feature.some.cart.presentation.common.viewholder.CartCommonGoodItemViewHolder
import net.dravonix.ssmarket.feature.some.cart.presentation.common.viewholder.CartCommonGoodOptionViewHolder
import net.dravonix.ssmarket.feature.some.cart.presentation.common.viewholder.CartCommonItemStoreViewHolder
import net.dravonix.ssmarket.feature.some.cart.presentation.common.viewholder.CartCommonItemTopTotalViewHolder
import net.dravonix.ssmarket.feature.some.cart.presentation.some.adapter.SomeCartRecyclerAdapter
import shared.CartItemUpdate
import shared.CartEvent
import shared.CartGoodItem
import shared.CartBottomItem
import shared.CartItem
import x.BaseCartFragment2
import shared.CartDialogHelper
import shared.CartOptionInfo
import shared.GoodsListRouter
import shared.GoodsTrackingParams
import app.network.Inject
import shared.ItemDetailLauncher
import shared.ItemWrapper
import shared.LoginNavigator
import resources.AppResources
class SomeCartFragment : BaseCartFragment2(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, RecyclerListener {
	@Inject
	lateinit var adapter: SomeCartRecyclerAdapter

	/**
	 * Scoped to the hosting activity through activityViewModels, so the instance is shared with
	 * other fragments of that activity; its skipOptionInfo and optionInfo decide what goes into
	 * rebuilt option rows.
	 */
	private val cartViewModel: SomeCartViewModel by activityViewModels()


	/////////////////////////////////////////////////////////////////////// UI 및 이벤트 ///////////////////////////////////////////////////////////////////////
	private var scrollListener: SendLogOnScrollListener? = null
	/**
	 * Only the fragment assigns it; onOptionChanged reads storeKey and selectedItem from it to
	 * know which store, good and option a result belongs to.
	 */
	lateinit var optionView: CustomCartOptionView
		private set
	private var inflater: LayoutInflater? = null
	private var alertDialog: AlertDialog? = null
	private var lastActionTime: Long = 0L


	/**
	 * On a failed result only the refresh indicator is cleared and the list is left as it was.
	 */
	private fun onOptionChanged(result: CartItemUpdate) {
		(binding as SomeCartFragmentBinding).swipeRefreshLayout.isRefreshing = false
		if (result.meta.isSuccess()) {
			// If the server returns no options, the row is removed at the smallest level that
			// stays valid. A store holding 2 goods loses only the selected good; a store holding 1
			// good is removed whole by its storeKey.
			if (result.data().options().isEmpty()) {
				// 옵션이 모두 사라진 경우 제품 또는 가게 항목 제거
				if (adapter.getGoodItemCount(optionView.storeKey()) > 1) {
					adapter.removeGoodItem(optionView.selectedItem())
				} else {
					adapter.removeCartItem(optionView.storeKey())
				}
			} else {
				// The old option rows are removed first and the returned options are added under
				// the same good. If the adapter returns null, nothing is added.
				val goodItem = adapter.removeGoodItemOption(optionView.selectedItem())
				if (goodItem != null) {
					var optionInfo: CartOptionInfo? = null
					if (!cartViewModel.skipOptionInfo()) {
						optionInfo = cartViewModel.optionInfo()
					}
					adapter.addGoodOptions(result, goodItem, optionInfo)
				}
			}
			optionView.hide()
			// Once the last item is gone, the adapter switches to its no-data message.
			if (adapter.isItemObjectCountZero()) {
				adapter.updateMessageNoData(103)
			}
			updateSelectedItems()
			adapter.updateTopCount()
		}
	}

	/**
	 * The dialog title is derived from the event id. The cart is reloaded afterwards with
	 * initFragmentData.
	 */
	private fun showResultDialog(event: SomeCartFragmentViewModel.DialogEvent) {
		(binding as SomeCartFragmentBinding).swipeRefreshLayout.isRefreshing = false
		CartDialogHelper.show(
				requireActivity(),
				event.id,
				CartDialogHelper.formatTitle(event.id),
				event.message(),
				cancelable = true
		)
		initFragmentData()
	}

	override fun onViewClick(viewHolderType: Class<out ViewHolderGeneralAbstract<*>>, eventType: Int, position: Int, wrapper: ItemWrapper, param1: Int, param2: Any?) {
		// 로그인
		if (viewHolderType == EmptyViewHolder::class.java) {
			LoginNavigator.navigateToLoginActivity(requireActivity(), 1L)
			initFragmentData()
		}

		// 전체 선택
		else if (viewHolderType == CartCommonItemTopTotalViewHolder::class.java) {
			when (eventType) {
				0 -> {
					// param2 carries the current all-selected state, so true unchecks every option
					// and false checks them all.
					val isSelected = param2 as Boolean
					adapter.setAllOptionCheck(!isSelected)
					adapter.updateRangeAllItems()
					updateSelectedItems()
					adapter.updateTopCount()
				}
				1 -> deleteSelectedItems()
			}


			// 가게 선택
		} else if (viewHolderType == CartCommonItemStoreViewHolder::class.java) {
			with(wrapper.obj as CartEvent) {
				when (eventType) {
					0 -> {
						ItemDetailLauncher.launch(requireActivity(), storeId, storeName)
						initFragmentData()
					}
					1 -> {
						// Store toggle: if every good and option of storeId is checked, all are
						// unchecked; otherwise all are checked.
						adapter.setAllGoodAndOptionCheck(storeId, !adapter.isAllGoodAndOptionCheck(storeId))
						updateSelectedItems()
						adapter.updateTopCount()
					}
					2 -> viewModel.emitStoreInfo(this)
				}
			}

			// 제품 선택
		} else if (viewHolderType == CartCommonGoodItemViewHolder::class.java) {
			with(wrapper.obj as CartGoodItem) {
				when (eventType) {
					0 -> {
						GoodsListRouter.openGoods(requireActivity(), goodsNo, goodsName)
						initFragmentData()
					}
					1 -> {
						// Same inversion at good level, using the goods number to read the current
						// state.
						adapter.setGoodAllOptionCheck(storeId, goodsNo, !adapter.isGoodAllOptionCheck(goodsNo))
						updateSelectedItems()
						adapter.updateTopCount()
					}
				}
			}

			// 옵션 선택
		} else if (viewHolderType == CartCommonGoodOptionViewHolder::class.java) {
			val cartItem = wrapper.obj as CartItem
			when (eventType) {
				0 -> {
					// 아이템 옵션 체크 선택
					val isCheck = cartItem.isChecked()
					cartItem.check(!isCheck)

					adapter.updateStoreRelatedItems(cartItem.storeId)
					updateSelectedItems()
					adapter.updateTopCount()
				}
				1 -> {
					// 아이템 옵션 (수정하기) 선택
					if (!(binding as SomeCartFragmentBinding).swipeRefreshLayout.isRefreshing) {
						(binding as SomeCartFragmentBinding).swipeRefreshLayout.isRefreshing = true
						viewModel.changeOption(cartItem, position)

					} else {
						viewModel.emitSnackBar(AppResources.string.loc_text_816)
					}
				}
				2 -> {
					// 마이너스
					if (cartItem.originalCount() == 0L) {
						// 최초 수량 보관
						cartItem.saveOriginalCount(cartItem.count())
					}
					val minusCount = cartItem.count() - 1L
					if (minusCount >= 1L) {
						cartItem.updateCount(minusCount)
						changeOptionCount(cartItem)
					}
				}
				3 -> {
					if (cartItem.originalCount() == 0L) {
						cartItem.saveOriginalCount(cartItem.count())
					}
					val plusCount = cartItem.count() + 1L
					// Plus is capped at 999, so at count 999 the tap is ignored.
					if (plusCount <= 999L) {
						cartItem.updateCount(plusCount)
						changeOptionCount(cartItem)
					}
				}
				11 -> {
					// 수량 입력
					cartItem.saveOriginalCount(cartItem.count())
					cartItem.updateCount(param1.toLong())
					changeOptionCount(cartItem)
				}
			}

		} // 제품 버튼
		else if (viewHolderType == CartCommonGoodItemButtonViewHolder::class.java) {
			with(wrapper.obj as CartBottomItem) {
				when (eventType) {
					0 -> {
						// Same busy guard as the option edit, here around ordering the good.
						if ((binding as SomeCartFragmentBinding).swipeRefreshLayout.isRefreshing) {
							viewModel.emitSnackBar(AppResources.string.loc_text_816)
						} else {
							(binding as SomeCartFragmentBinding).swipeRefreshLayout.isRefreshing = true
							viewModel.orderGoods(this)
						}
					}
					1 -> {
						// Asks for confirmation first; the listener receives both the bottom item
						// and this fragment.
						CommonAlertDialogFragment.showForNormal(childFragmentManager,
								false, true,
								getCommonString(AppResources.string.loc_text_2192),
								getCommonString(AppResources.string.loc_text_1534),
								SomeCartFragment.CartDeleteListener(this, this@SomeCartFragment)
						)
					}
				}
			}

		} else if (viewHolderType == SomeExtraAreaAdViewHolder::class.java) {
			when (eventType) {
				501 -> {
					// For event 501, param2 must be a GoodsTrackingParams. A goods click and an ad
					// GOODS_CLICK event are logged before the goods screen opens.
					val trCommon = param2 as GoodsTrackingParams
					KinesisGoodsAction.uploadClick(
							viewModel.screenCurrent,
							viewModel.screenPast,
							null,
							trCommon
					)
					KinesisAdAction.uploadEventAdInfo(
							viewModel.screenCurrent,
							viewModel.screenPast,
							trCommon.adInfoData,
							KinesisAdAction.AdEvent.GOODS_CLICK
					)
					GoodsListRouter.openGoodsWithTracking(requireActivity(), trCommon)
				}
				500 -> {
					// Event 500 carries a ViewHolderImpression payload.
					adViewHolderImpression(payload = param2)
				}
			}
		}
	}

	/**
	 * Logs one exposure range covering the whole list and then one ad IMPRESSION event per good.
	 * For 4 goods the range is 0 to 3, followed by 4 ad events.
	 */
	private fun adViewHolderImpression(payload: Any?) {
		val impression = payload as ViewHolderImpression

		KinesisGoodsExposure.uploadImpressionRangeWithoutFA(
				viewModel.screenCurrent,
				viewModel.screenPast,
				impression.goodsItems,
				0,
				impression.goodsItems.size - 1,
		)
		for (trCommon in impression.goodsItems) {
			KinesisAdAction.uploadEventAdInfo(
					viewModel.screenCurrent,
					viewModel.screenPast,
					trCommon.adInfoData,
					KinesisAdAction.AdEvent.IMPRESSION
			)
		}
	}
}
