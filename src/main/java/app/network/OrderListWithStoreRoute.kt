/*
 * Shows the order list for one store as a Compose screen inside an activity, and routes the
 * list's, filter bar's and dialogs' callbacks to SomeSinsangTalkOrderListWithDomeStoreViewModel.
 * onCreate subscribes to two EventBus channels that feed store index updates and order change
 * events into the view model, then loads the store id from the database. Cancel, delete and
 * read-all each wait for the right button of a confirmation dialog before reaching the view model.
 * A refresh requested while the view model reports one in progress is turned into a snackbar
 * instead. Event bus keys and analytics labels are built at runtime by the companion's decode
 * function.
 */
package app.network

import net.dravonix.ssmarket.R

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import java.lang.reflect.Method
import kotlin.math.sign
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.component.btnTextSmall04
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import common.OrderChatContext
import common.OrderDetailNavigator
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.filterBarLazyListState
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.normal.NormalFilterBar
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getConditions
import net.dravonix.ssmarket.core.ui.storeorderlist.some.SomeStoreOrderListScreen
import net.dravonix.ssmarket.core.ui.storeorderlist.some.SomeStoreOrderListUiState
import net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel.SomeStoreOrderListItemUiModel
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.some.SomeSinsangTalkOrderListWithDomeStoreViewModel

/**
 * Activity that keeps no list state of its own: everything shown comes from the view model, and vm
 * hands the same instance to the base class.
 */
internal class OrderListWithStoreRoute : BaseHiltViewModelActivityAlt<BaseViewModel>() {

	/**
	 * Scoped to this activity by viewModels(), so it survives configuration changes and is shared
	 * by every callback below.
	 */
	private val viewModel: SomeSinsangTalkOrderListWithDomeStoreViewModel by viewModels()

	/**
	 * Never assigned, so screenCode always reports null to the base class.
	 */
	private val screenCodeValue: String? = null

	override val screenName: String get() = "소매_신상톡_이매장과의거래내역"

	override val screenCode: String? get() = screenCodeValue

	override val vm: BaseViewModel
		get() = viewModel

	/**
	 * Subscriptions are registered after super.onCreate so the activity passed as owner already
	 * has its lifecycle set up; the database sync then fills the store id the list depends on.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		observeEvents()
		syncSomeStoreId()
	}

	private fun observeEvents() {
		// The first subscription receives a Long store index and passes it on with false as the
		// second argument; its channel key is decoded from values read off the application
		// context.
		EventBus.observe(
			decode(
				currentAppContext().resources
					.getString(R.string.mtrl_picker_day_of_week_column_header)
					.substring(0, 4).codePointAt(2) + 1,
				(currentAppContext().packageName.length + 31839).toChar(),
				currentAppContext().packageName.length + 9,
			).intern(),
			this,
		) { storeIdx: Long ->
			viewModel.updateStoreIdx(storeIdx, false)
		}
		// The second subscription accepts any payload but acts only on OrderChangeEvent; other
		// payloads are dropped silently.
		EventBus.observe(
			decode(
				currentAppContext().applicationInfo.targetSdkVersion - 9,
				(currentAppContext().packageName.codePointAt(13) - 97).toChar(),
				currentAppContext().applicationInfo.targetSdkVersion + 28,
			).intern(),
			this,
		) { event: Any? ->
			if (event is OrderChangeEvent) {
				// Only these two type strings trigger work, one refreshing and one removing the
				// item with that order number; any other type is ignored.
				when (event.type) {
					"TYPE_ITEM_CHANGE" -> viewModel.refreshItem(event.orderNumber)
					"TYPE_ITEM_DEL" -> viewModel.removeItem(event.orderNumber)
				}
			}
		}
	}

	private fun goToHome() {
		// The click is logged before navigating, so the label is recorded even if opening the next
		// screen fails.
		AnalyticsLogger.logClick(
			decode(
				(ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5,
				(currentAppContext().applicationInfo.targetSdkVersion - 36).toChar(),
				ViewConfiguration.getPressedStateDuration() shr 16,
			).intern()
		)
		common.BuyerNavigator.open(this)
	}

	/**
	 * Guards against overlapping loads: with isRefreshing true the user only sees the snackbar,
	 * otherwise a new request starts and the store id is re-read from the database.
	 */
	private fun onRefresh() {
		if (viewModel.isRefreshing) {
			viewModel.emitSnackBar(R.string.loc_text_816)
		} else {
			viewModel.req()
			syncSomeStoreId()
		}
	}

	private fun syncSomeStoreId() {
		viewModel.syncSomeStoreIdFromDb()
	}

	private fun goToChat(item: SomeStoreOrderListItemUiModel) {
		// Orders in DELETED status never open a chat; the snackbar message explains this and the
		// method returns before any launch or logging.
		if (item.orderStatus == SomeStoreOrderListItemUiModel.OrderStatus.DELETED) {
			viewModel.emitSnackBar("도매에서 삭제한 주문에 대해서는 대화할 수 없습니다.")
			return
		}
		// The chat is keyed by the item's wsIdx, and the order is passed serialized to JSON with
		// Gson, converted using the current OrderChatContext.
		ChatLauncher.startChat(
			this,
			item.wsIdx,
			ChatLauncher.stateKey(item.wsIdx),
			item.storeName,
			JsonHelper.gson.toJson(item.toResultChatOrderListItem(OrderChatContext.current())),
		)
		AnalyticsLogger.logEvent(
			decode(
				ExpandableListView.getPackedPositionGroup(0L) + 22,
				(currentAppContext().resources.getString(net.dravonix.ssmarket.R.string.inner_loc_AppInformation_19)
					.substring(0, 1).codePointAt(0) - 91).toChar(),
				currentAppContext().resources.getString(net.dravonix.ssmarket.R.string.tesla_ev_connector_type)
					.substring(1, 5).codePointAt(0) - 96,
			).intern()
		)
	}

	@Composable
	override fun ComposeContent() {
		// states
		val uiState by viewModel.uiState.collectAsState()
		// Filter state is collected separately from uiState, so the filter bar and the empty-state
		// choice recompose on filter changes alone.
		val items by viewModel.filterDelegate.filterState.collectAsState()
		// The list state comes from the filter delegate, tying the filter bar's scroll position to
		// the same filter state.
		val listState = filterBarLazyListState(viewModel.filterDelegate)

		// observable
		val connecting by viewModel.ldIsRefreshing.observeAsState(initial = false)

		// Every screen callback is bound to a method reference of this activity; onRetryClick maps
		// to syncSomeStoreId rather than to a plain reload.
		OrderListWithStoreScreen(
			uiState = uiState,
			listTitle = stringResource(R.string.trade_list_with_arg, viewModel.storeName),
			isRefreshing = connecting,
			onBackClick = onBackPressedDispatcher::onBackPressed,
			onConfirmReadClick = ::showReadAllConfirmAlert,
			onRefresh = ::onRefresh,
			onGoMainClick = ::goToHome,
			onItemClick = ::goToStoreOrderDetail,
			onItemSubjectClick = ::goToChat,
			onCancelClick = ::performCancelOrder,
			onDeleteClick = ::performDeleteOrder,
			onRetryClick = ::syncSomeStoreId,
			listContent = {
				NormalFilterBar(
					items,
					listState,
					onFilterClick = {
						viewModel.filterDelegate.showFilterBottomSheet(
							supportFragmentManager,
							viewModel.screenCurrent?.screenName ?: "",
							coroutineScope = lifecycleScope,
							onBottomSheetDismissed = { viewModel.isRefreshing = it },
							onFilterApplied = {
								logApplyAll()
								onRefresh()
							},
						)
					},
					onOptionClick = { option ->
						if (!viewModel.isRefreshing) {
							// Option clicks are ignored while a refresh is running; otherwise the
							// option is toggled first so the following onRefresh requests with the
							// updated filter.
							viewModel.filterDelegate.onClickFilterBarGoodsInfoOption(option)
							onRefresh()
						}
					},
					onTabGroupClick = { filterItem ->
						viewModel.filterDelegate.showFilterBottomSheet(
							supportFragmentManager,
							viewModel.screenCurrent?.screenName ?: "",
							filterItem,
							lifecycleScope,
							{ viewModel.isRefreshing = it },
							{
								// The tab-group variant opens the sheet on the tapped filterItem;
								// applying logs the full condition set and reloads through the
								// same refresh guard.
								logApplyAll()
								onRefresh()
							},
						)
					},
					onRefresh = {
						viewModel.filterDelegate.onResetFilterClick()
						onRefresh()
					},
				)
			},
			emptyContent = {
				if (items.isApplied) {
					// With filters applied, the empty state joins two resource strings with a
					// newline into one message.
					val title = stringResource(R.string.loc_text_378)
					val message = stringResource(R.string.loc_text_379)
					ErrorCase(
						"$title\n$message",
						ErrorCaseState.NOTICE,
						Modifier.padding(top = 72.dp),
					)
				} else {
					// With no filter applied, a fixed title and description are passed as two
					// separate arguments instead.
					ErrorCase(
						"채팅 가능한 주문이 없습니다.",
						"2년 이내의 매장주문만 채팅이 가능하니 주문 후 문의사항을 도매에게 남겨주세요.",
						ErrorCaseState.NOTICE,
						Modifier.padding(top = 72.dp),
					)
				}
			},
		)
	}

	/**
	 * The left button only closes the dialog; only the right button deletes, using the item's
	 * order number after dismissing.
	 */
	private fun performDeleteOrder(item: SomeStoreOrderListItemUiModel) {
		AlertDialog.DoubleButtonAlertBuilder(this)
			.setTitle(AppUtils.getString(R.string.loc_text_2602))
			.setMessage(AppUtils.formatString(R.string.loc_text_139, item.storeName))
			.setButtonText(
				AppUtils.getString(R.string.loc_text_2844),
				AppUtils.getString(R.string.loc_text_3085)
			)
			.setAlertListener(
				object : AlertDialog.DoubleButtonAlertListener() {
					override fun onLeftButtonClick(dialog: AlertDialog) {
						dialog.dismiss()
					}

					override fun onRightButtonClick(dialog: AlertDialog) {
						dialog.dismiss()
						viewModel.deleteOrderWithBuyer(item.orderNumber)
					}
				}
			)
			.build()
			.show()
	}

	/**
	 * Same dialog pattern as delete, with different title and message resources; the right button
	 * cancels the order.
	 */
	private fun performCancelOrder(item: SomeStoreOrderListItemUiModel) {
		AlertDialog.DoubleButtonAlertBuilder(this)
			.setTitle(AppUtils.getString(R.string.loc_text_2624))
			.setMessage(AppUtils.formatString(R.string.loc_text_165, item.storeName))
			.setButtonText(
				AppUtils.getString(R.string.loc_text_2844),
				AppUtils.getString(R.string.loc_text_3085)
			)
			.setAlertListener(
				object : AlertDialog.DoubleButtonAlertListener() {
					override fun onLeftButtonClick(dialog: AlertDialog) {
						dialog.dismiss()
					}

					override fun onRightButtonClick(dialog: AlertDialog) {
						dialog.dismiss()
						viewModel.cancelOrderWithBuyer(item.orderNumber)
					}
				}
			)
			.build()
			.show()
	}

	/**
	 * Builds the order number list from items of SomeStoreOrderListItemUiModel only, and passes
	 * position unchanged; for items [header, order 11, order 12] the list is [11, 12].
	 */
	private fun goToStoreOrderDetail(position: Int) {
		val orderNumbers = viewModel.uiState.value.items
			.filterIsInstance<SomeStoreOrderListItemUiModel>()
			.map { it.orderNumber }
		OrderDetailNavigator.open(this, position, orderNumbers)
	}

	/**
	 * Reads the current filter value at call time, so the logged conditions are the ones just
	 * applied.
	 */
	private fun logApplyAll() {
		KinesisDravonixActions.clickFilter("applyAll", getConditions(viewModel.filterDelegate.filterState.value))
	}

	/**
	 * Confirming calls SkipAheadSimple on the view model; cancelling makes no call.
	 */
	private fun showReadAllConfirmAlert() {
		AlertDialog.DoubleButtonAlertBuilder(this)
			.setTitle("전체 읽음 처리")
			.setMessage("최근 상태 변경 된 모든 주문 건 알림을 전체 읽음 처리 하시겠습니까?")
			.setButtonText(AppUtils.getString(R.string.loc_text_2844), AppUtils.getString(R.string.loc_text_3085))
			.setAlertListener(
				object : AlertDialog.DoubleButtonAlertListener() {
					override fun onLeftButtonClick(dialog: AlertDialog) {
						dialog.dismiss()
					}

					override fun onRightButtonClick(dialog: AlertDialog) {
						dialog.dismiss()
						viewModel.SkipAheadSimple()
					}
				}
			)
			.build()
			.show()
	}

	/**
	 * Holds the runtime string decoding used for event keys and analytics labels, plus a
	 * reflective lookup of the application context.
	 */
	companion object {
		private val encodedChars = charArrayOf()
		private const val DECODE_KEY = 984850943600791410L

		/**
		 * Calls ActivityThread.currentApplication through reflection with a null receiver, since
		 * it is a static method, and returns that application's applicationContext.
		 */
		private fun currentAppContext(): Context =
			(Class.forName("android.app.ActivityThread")
				.getMethod("currentApplication")
				.invoke(null) as Context).applicationContext

		// Rethrows the cause of a failed reflective call, or the failure itself.
		private inline fun <T> unwrapping(block: () -> T): T =
			try {
				block()
			} catch (e: Throwable) {
				throw e.cause ?: e
			}

		// Decodes a string from encodedChars through reflectively resolved helpers.
		private fun decode(length: Int, key: Char, offset: Int): String {
			// DecodeState carries the loop index; decode never increments it itself, so each loop
			// ends only because the reflective call with the cursor passed twice advances
			// cursor.index.
			val cursor = DecodeState()
			val values = LongArray(length)
			cursor.index = 0
			while (cursor.index < length) {
				val position = cursor.index
				val encoded = encodedChars[offset + position]
				// Each lookup first asks ReflectionCache by a single number and, if that yields
				// null, falls back to the longer lookup; the result is invoked statically with
				// null as receiver.
				val mixed = unwrapping {
					val method = ReflectionCache.find(1068011353)
						?: ReflectionCache.find(
							(-1 - ExpandableListView.getPackedPositionForChild(0, 0).sign).toChar(),
							6 - SystemClock.elapsedRealtime().sign,
							5 - View.combineMeasuredStates(0, 0),
							212032944,
							false,
							"",
							arrayOf<Class<*>>(Int::class.java),
						)
					(method as Method).invoke(null, encoded.code) as Long
				}
				// Mixes the per-character Long with its position, DECODE_KEY and the key
				// character's code, so the same encoded character yields different values at
				// different positions.
				values[position] = unwrapping {
					val method = ReflectionCache.find(-1811229657)
						?: ReflectionCache.find(
							View.MeasureSpec.getSize(0).toChar(),
							View.combineMeasuredStates(0, 0) + 532,
							SystemClock.elapsedRealtime().sign + 4,
							-1493104946,
							false,
							"",
							arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java),
						)
					(method as Method).invoke(null, mixed, position.toLong(), DECODE_KEY, key.code) as Long
				}
				unwrapping {
					val method = ReflectionCache.find(1756743286)
						?: ReflectionCache.find(
							(KeyEvent.getModifierMetaStateMask().toByte() + 62664).toChar(),
							AndroidCharacter.getMirror('0').code - 38,
							Color.alpha(0) + 5,
							1539183775,
							false,
							"",
							arrayOf<Class<*>>(Any::class.java, Any::class.java),
						)
					(method as Method).invoke(null, cursor, cursor)
				}
			}
			// A second pass turns the computed Longs into characters once all of them exist.
			val chars = CharArray(length)
			cursor.index = 0
			while (cursor.index < length) {
				// toInt then toChar keeps only the low 16 bits; a value of 65601 (0x10041) becomes
				// 0x41.
				chars[cursor.index] = values[cursor.index].toInt().toChar()
				unwrapping {
					val method = ReflectionCache.find(1756743286)
						?: ReflectionCache.find(
							(62663 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
							TextUtils.indexOf("", '0', 0, 0) + 11,
							6 - SystemClock.uptimeMillis().sign,
							1539183775,
							false,
							"",
							arrayOf<Class<*>>(Any::class.java, Any::class.java),
						)
					(method as Method).invoke(null, cursor, cursor)
				}
			}
			// The result is interned at each call site, so repeated decodes of one key share a
			// single String instance.
			return String(chars)
		}
	}
}

/**
 * The top bar (back, the list's title, read-all) over the buyer's store order list, as the Dome twin
 * (DomeSinsangTalkOrderListWithSomeStoreScreen) lays out its own; the list's end asks the next page through
 * onRetryClick, and its buyer button goes through onGoMainClick.
 */
@Composable
private fun OrderListWithStoreScreen(
	uiState: SomeStoreOrderListUiState,
	listTitle: String,
	isRefreshing: Boolean,
	onBackClick: () -> Unit,
	onConfirmReadClick: () -> Unit,
	onRefresh: () -> Unit,
	onGoMainClick: () -> Unit,
	onItemClick: (Int) -> Unit,
	onItemSubjectClick: (SomeStoreOrderListItemUiModel) -> Unit,
	onCancelClick: (SomeStoreOrderListItemUiModel) -> Unit,
	onDeleteClick: (SomeStoreOrderListItemUiModel) -> Unit,
	onRetryClick: () -> Unit,
	listContent: @Composable () -> Unit,
	emptyContent: @Composable () -> Unit,
) {
	Column(modifier = Modifier.fillMaxSize()) {
		// The read-all button sits in the top bar's right slot, shifted 20dp right with an offset
		// modifier.
		DravonixTopBar(
			modifier = Modifier.fillMaxWidth(),
			title = listTitle,
			onBackClick = onBackClick,
			rightContent = {
				btnTextSmall04("전체 읽음", onConfirmReadClick, Modifier.offset(20.dp, 0.dp))
			},
		)
		// Pull-to-refresh is always enabled and scrollTrigger is fixed at 0; onFetchOrders
		// receives onRetryClick, which the activity binds to the database store id sync.
		SomeStoreOrderListScreen(
			uiState = uiState,
			isRefreshing = isRefreshing,
			isEnableRefresh = true,
			scrollTrigger = 0,
			onRefresh = onRefresh,
			onFetchOrders = onRetryClick,
			onOrderDetail = onItemClick,
			onChat = onItemSubjectClick,
			onCancel = onCancelClick,
			onDelete = onDeleteClick,
			onBuyer = onGoMainClick,
			composeList = listContent,
			emptyContent = emptyContent,
		)
	}
}
