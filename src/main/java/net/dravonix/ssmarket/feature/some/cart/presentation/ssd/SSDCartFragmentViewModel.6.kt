/*
 * Backs the SSD cart screen with a cart repository, a cart store whose refreshSignal carries
 * refresh values, and LiveData and SharedFlow fields for cart state and one-off signals. startLoad
 * sends false on refreshSignal, and awaitRefresh suspends until it receives such a value and
 * returns it. showItemMessage takes the view model and a CartItemAction: while a refresh is
 * running it only shows a snackbar, otherwise it fetches items and hands the result to three
 * callbacks. All three methods also update shared counters in the companion object.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd

import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.CartGoodItem
import x.CartItemAction
import x.CartItemRepository
import x.CartStore
import x.CartSummary
import x.CartViewStateProvider
import x.FlagLiveData
import resources.AppResources as StringRes
class SSDCartFragmentViewModel : BaseViewModel(), CartViewStateProvider {

  companion object {
    private var stateA: Int = 0
    private var slotZero: Int = 0
    private var slotOne: Int = 0
    private var stateB: Int = 0
    private var stateC: Int = 0

    /**
     * Arguments arrive untyped: args[0] must be the view model and args[1] the CartItemAction, or
     * the casts throw ClassCastException.
     */
    private fun showItemMessage(args: Array<Any?>): Any? {
      val zero = 2 % 2

      val model = args[0] as SSDCartFragmentViewModel // 获取 self 对象
      val action = args[1] as CartItemAction

      // The counters stay in 0..127 through % 128; for example stateC 0 gives next 79, so stateB
      // becomes 79.
      val next = stateC + 79
      stateB = next % 128
      val parity = next % 2

      val isRefreshing = model.isRefreshing() // 调用 isRefreshing 方法
      // While refreshing, no request is sent and the user only sees the snackbar.
      if (isRefreshing) {
        val refreshNext = stateB + 23
        stateC = refreshNext % 128

        if (refreshNext % 2 == 0) {
          model.emitSnackBar(StringRes.Strings.loc_text_816)
          (null as Any?)!!.hashCode()
          throw NullPointerException()
        }
        model.emitSnackBar(StringRes.Strings.loc_text_816)
        return null
      }

      val cartItemRepository = model.itemSource

      // 解出请求参数字符串
      val keyByte = ((ViewConfiguration.getTouchSlop() shr 8) - 107).toByte()
      val complexToFloat = TypedValue.complexToFloat(0)
      val keyBase = 1048489013 + (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
      val keyShift = TextUtils.indexOf("", '0', 0) - 119
      val keyShort = (TextUtils.indexOf("", '0', 0, 0) + 100).toShort()
      val keyMask = -206764836 - TextUtils.getTrimmedLength("")
      // decryptString writes its result into the single slot of decoded, which is read back as a
      // String and passed to fetchItems.
      val decoded = arrayOfNulls<Any>(1)
      decryptString(keyByte, keyBase, keyShift, keyShort, keyMask, decoded)

      // The base class helper receives the fetch result with an error handler, a success handler
      // bound to this action, and a cart message handler.
      model.onApiResultInViewModelScope(
        cartItemRepository.fetchItems((decoded[0] as String).intern()),
        ErrorEventLambda(model, null),
        ItemActionSuccessLambda(model, action, null),
        ShowCartMessageLambda(model, null),
      )

      return null
    }
  }

  private val itemSource = CartItemRepository()

  private val cartStore = CartStore()

  private val cartSummaryLiveData = MutableLiveData<UiState>()

  private val selectedItemLiveData = MutableLiveData<Pair<CartGoodItem, CartSummary>>()

  private val itemActionStringEvent = FlagLiveData<String>()

  private val isAllSelectedEvent = FlagLiveData<Boolean>()

  private val showCartMessage = SharedFlow<Boolean>()

  private val isEmptyEvent = FlagLiveData<Boolean>()
  private val goBackEvent = SharedFlow<Boolean>()

  /**
   * The send runs in viewModelScope, so it is cancelled if the view model is cleared first.
   */
  fun startLoad() {
    val zero = 2 % 2
    viewModelScope.launch {

      // 一个简单的协程
      cartStore.refreshSignal.send(false)
    }

    val next = stateC + 123
    stateB = next % 128
    if (next % 2 != 0) {
      (null as Any?)!!.hashCode()
      throw NullPointerException()
    }
  }

  suspend fun awaitRefresh(): Boolean {
    val zero = 2 % 2
    val next = stateC + 53
    stateB = next % 128
    val parity = next % 2
    // Suspends until a value is sent on refreshSignal, such as the false sent by startLoad.
    val result = cartStore.refreshSignal.receive()
    val after = stateB + 3
    stateC = after % 128
    if (after % 2 == 0) {
      throw NullPointerException()
    }
    return result
  }

}
