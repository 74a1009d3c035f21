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
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel.SomeStoreOrderListItemUiModel
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.some.SomeSinsangTalkOrderListWithDomeStoreViewModel

internal class OrderListWithStoreRoute : BaseHiltViewModelActivityAlt() {

	private val viewModel: SomeSinsangTalkOrderListWithDomeStoreViewModel by viewModels()

	private val screenCodeValue: String? = null

	override val screenName: String get() = "소매_신상톡_이매장과의거래내역"

	override val screenCode: String? get() = screenCodeValue

	override val vm: BaseViewModel
		get() = viewModel

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		observeEvents()
		syncSomeStoreId()
	}

	private fun observeEvents() {
		LiveEventBus.observe(
			decode(
				currentAppContext().resources
					.getString(com.appsflyer.R.string.mtrl_picker_day_of_week_column_header)
					.substring(0, 4).codePointAt(2) + 1,
				(currentAppContext().packageName.length + 31839).toChar(),
				currentAppContext().packageName.length + 9,
			).intern(),
			this,
		) {
			viewModel.updateStoreIdx(it as Long, false)
		}
		LiveEventBus.observe(
			decode(
				currentAppContext().applicationInfo.targetSdkVersion - 9,
				(currentAppContext().packageName.codePointAt(13) - 97).toChar(),
				currentAppContext().applicationInfo.targetSdkVersion + 28,
			).intern(),
			this,
		) {
			if (it is OrderItemEvent) {
				when (it.type) {
					"TYPE_ITEM_CHANGE" -> viewModel.refreshItem(it.value)
					"TYPE_ITEM_DEL" -> viewModel.removeItem(it.value)
				}
			}
		}
	}

	private fun goToHome() {
		EventLogger.logClick(
			decode(
				(ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5,
				(currentAppContext().applicationInfo.targetSdkVersion - 36).toChar(),
				ViewConfiguration.getPressedStateDuration() shr 16,
			).intern()
		)
		HomeNavigator.open(requireActivity())
	}

	private fun onRefresh() {
		if (viewModel.isRefreshing) {
			viewModel.emitSnackBar(CoreR.string.loc_text_816)
		} else {
			viewModel.req()
			syncSomeStoreId()
		}
	}

	private fun syncSomeStoreId() {
		viewModel.syncSomeStoreIdFromDb()
	}

	private fun goToChat(item: SomeStoreOrderListItemUiModel) {
		if (item.orderStatus == SomeStoreOrderListItemUiModel.OrderStatus.DELETED) {
			viewModel.emitSnackBar("도매에서 삭제한 주문에 대해서는 대화할 수 없습니다.")
			return
		}
		ChatNavigator.openChat(
			requireActivity(),
			item.wsIdx,
			ChatNavigator.roomKey(item.wsIdx),
			item.storeName,
			GsonHolder.gson.toJson(item.toResultChatOrderListItem(ChatOrderSource.get())),
		)
		EventLogger.logEvent(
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
		val items by viewModel.syncSomeStoreSellPriceItems().collectAsState()
		val listState = viewModel.rememberLazyListState()

		// observable
		val connecting by viewModel.ldIsRefreshing.observeAsState(initial = false)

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
				StoreOrderFilterList(
					filter = items,
					listState = listState,
					onFilterClick = {
						viewModel.showFilterSheet(
							supportFragmentManager,
							viewModel.screenCurrent?.screenName ?: "",
							scope = lifecycleScope,
							onLoading = { viewModel.isRefreshing = it },
							onApply = {
								logApplyAll()
								onRefresh()
							},
						)
					},
					onFilterSelect = { option ->
						if (!viewModel.isRefreshing) {
							viewModel.selectFilter(option)
							onRefresh()
						}
					},
					onFilterItemClick = { filterItem ->
						viewModel.showFilterSheet(
							supportFragmentManager,
							viewModel.screenCurrent?.screenName ?: "",
							filterItem = filterItem,
							scope = lifecycleScope,
							onLoading = { viewModel.isRefreshing = it },
							onApply = {
								logApplyAll()
								onRefresh()
							},
						)
					},
					onResetClick = {
						viewModel.clearFilter()
						onRefresh()
					},
				)
			},
			emptyContent = {
				if (items.isFiltered()) {
					val title = stringResource(CoreR.string.loc_text_378)
					val message = stringResource(CoreR.string.loc_text_379)
					ErrorCase(
						"$title\n$message",
						ErrorCaseState.NOTICE,
						Modifier.padding(top = 72.dp),
					)
				} else {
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

	private fun performDeleteOrder(item: SomeStoreOrderListItemUiModel) {
		AlertDialog.DoubleButtonAlertBuilder(this)
			.setTitle(AppStrings.get(CoreR.string.loc_text_2602))
			.setMessage(AppStrings.format(CoreR.string.loc_text_139, item.storeName))
			.setButtonText(
				AppStrings.get(CoreR.string.loc_text_2844),
				AppStrings.get(CoreR.string.loc_text_3085)
			)
			.setAlertListener(
				object : AlertDialog.DoubleButtonAlertListener {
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

	private fun performCancelOrder(item: SomeStoreOrderListItemUiModel) {
		AlertDialog.DoubleButtonAlertBuilder(this)
			.setTitle(AppStrings.get(CoreR.string.loc_text_2624))
			.setMessage(AppStrings.format(CoreR.string.loc_text_165, item.storeName))
			.setButtonText(
				AppStrings.get(CoreR.string.loc_text_2844),
				AppStrings.get(CoreR.string.loc_text_3085)
			)
			.setAlertListener(
				object : AlertDialog.DoubleButtonAlertListener {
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

	private fun goToStoreOrderDetail(position: Int) {
		val orderNumbers = viewModel.uiState.value.items
			.filterIsInstance<SomeStoreOrderListItemUiModel>()
			.map { it.orderNumber }
		OrderDetailNavigator.open(requireActivity(), position, orderNumbers)
	}

	private fun logApplyAll() {
		ActionLogger.log("applyAll", filterLogParams(viewModel.syncSomeStoreSellPriceItems().value))
	}

	private fun showReadAllConfirmAlert() {
		AlertDialog.DoubleButtonAlertBuilder(this)
			.setTitle("전체 읽음 처리")
			.setMessage("최근 상태 변경 된 모든 주문 건 알림을 전체 읽음 처리 하시겠습니까?")
			.setButtonText("", "")
			.setAlertListener(
				object : AlertDialog.DoubleButtonAlertListener {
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

	companion object {
		private val encodedChars = charArrayOf()
		private const val DECODE_KEY = 984850943600791410L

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
			val cursor = DecodeCursor()
			val values = LongArray(length)
			cursor.index = 0
			while (cursor.index < length) {
				val position = cursor.index
				val encoded = encodedChars[offset + position]
				val mixed = unwrapping {
					val method = ReflectedMethods.find(1068011353)
						?: ReflectedMethods.create(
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
				values[position] = unwrapping {
					val method = ReflectedMethods.find(-1811229657)
						?: ReflectedMethods.create(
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
					val method = ReflectedMethods.find(1756743286)
						?: ReflectedMethods.create(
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
			val chars = CharArray(length)
			cursor.index = 0
			while (cursor.index < length) {
				chars[cursor.index] = values[cursor.index].toInt().toChar()
				unwrapping {
					val method = ReflectedMethods.find(1756743286)
						?: ReflectedMethods.create(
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
			return String(chars)
		}
	}
}
