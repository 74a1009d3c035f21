/*
 * Hosts the membership goods-up home screen. onCreate asks the view model to load the list and
 * subscribes to an app event, and ComposeContent draws the screen from three view-model streams:
 * the refresh flag, the filter state and the UI state. User actions come back through the
 * reference objects passed to the screen and land either on the view model or on the internal
 * methods here, which open the filter sheet, search, guide page, goods detail or goods selection.
 * The search result and the event handler both rewrite the query on viewModel.filterSheetHost and
 * then call toggleAll. The companion builds the event key at runtime before it is registered.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import java.lang.reflect.Method
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection.DomeMembershipGoodsUpGoodsSelectionActivity
import app.network.ActivityLauncher
import app.network.AnalyticsLogger2
import x.ServerConfig
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import app.network.OverlayFeature as BaseSessionChecker
import app.network.DecodeState
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup as FilterGroup
import app.network.GoodsDetailNavigator
import app.network.GoodsUpHomeActivityBase
import app.network.DomeMembershipGoodsUpHomeScreen
import javax.inject.Inject
import app.network.RecentInputLauncher
import app.network.ReflectionCache
import app.network.SessionChecker
import x.WebViewLauncher

class DomeMembershipGoodsUpHomeActivity : GoodsUpHomeActivityBase<BaseViewModel>() {

  override val screenCode: Nothing? = null

  @Inject lateinit var sessionChecker: SessionChecker

  /**
   * Built through ViewModelLazy with this activity's store, factory and creation extras, so it is
   * created on first access and kept by the store across configuration changes.
   */
  internal val viewModel: DomeMembershipGoodsUpHomeViewModel by ViewModelLazy(
    DomeMembershipGoodsUpHomeViewModel::class,
    ViewModelStoreProvider(this),
    ViewModelFactoryProvider(this),
    CreationExtrasProvider(this),
  )

  /**
   * Empty, and it is also the tag under which both filter bottom sheets are shown.
   */
  override val screenName: String = ""

  // Applies the keyword returned by the search screen
  private val searchLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (result.resultCode == Activity.RESULT_OK) {
        // Only an OK result is applied, and an absent KEY_RESULT extra becomes an empty query
        // instead of keeping the old one.
        val keyword = result.data!!.getStringExtra("KEY_RESULT") ?: ""
        viewModel.filterSheetHost.setQuery(keyword)
        viewModel.toggleAll(false)
      }
    }

  /**
   * Hands the typed view model to the base class under its base type, so both names refer to the
   * same instance.
   */
  override val vm: BaseViewModel
    get() = viewModel

  override fun provideSessionChecker(): BaseSessionChecker = sessionChecker

  // ── Lifecycle ──────────────────────────────────────────────────────────────
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs on every creation, so a recreated activity requests the list again.
    loadData()
    observeEvents()
  }
  override fun onStart() { super.onStart() }
  override fun onResume() { super.onResume() }
  override fun onPause() { super.onPause() }
  override fun attachBaseContext(newBase: Context) { super.attachBaseContext(newBase) }

  // ── Compose UI ─────────────────────────────────────────────────────────────
  @Composable
  override fun ComposeContent() {
    // observeAsState needs a starting value for the LiveData, so the refresh indicator begins as
    // false, while the two collectAsState calls read the current StateFlow values.
    val isRefreshing by viewModel.ldIsRefreshing.observeAsState(false)
    val filterState by viewModel.filterSheetHost.filterState.collectAsState()
    val uiState by viewModel.state.collectAsState()

    // The arguments are positional and must match the screen's parameter order. Refs built on this
    // route to this activity's methods, and refs built on viewModel go straight to the view model.
    DomeMembershipGoodsUpHomeScreen(
      isRefreshing,
      uiState,
      filterState,
      ShowFilterBottomSheetRef(this),
      TabGroupRef(this),
      ResetFilterRef(this),
      SearchRef(this),
      RemoveIconRef(this),
      RefreshRef(viewModel),
      GuideRef(this),
      EditModeRef(viewModel),
      SelectAllRef(viewModel),
      ClickItemRef(this),
      TimeSelectionClickRef(viewModel),
      ClickTimeRef(viewModel),
      RequestTimeSelectionRef(viewModel),
      GoodsSelectionRef(this),
      DeleteTimeRef(viewModel),
      FinishRef(this),
    )
  }

  // ── Actions ────────────────────────────────────────────────────────────────
  private fun loadData() {
    viewModel.loadGoodsUpList()
  }

  // Clears the keyword and reloads the list whenever the subscribed app event arrives
  private fun observeEvents() {
    // The length handed to decodeString comes from one code point of an app string resource,
    // reached through the current Application obtained by reflection. The resource string needs at
    // least five chars, or substring throws.
    val length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
      .invoke(null) as Context).applicationContext.resources
      .getString(R.string.tesla_ev_connector_type).substring(1, 5).codePointAt(2) - 61
    val decoded = arrayOfNulls<Any>(1)
    // decodeString writes its result into decoded[0], and the cast below expects a String there.
    decodeString(charArrayOf(), length, decoded)
    // The activity lifecycle is passed with the registration, and the handler ignores the event
    // payload.
    EventBus.register((decoded[0] as String).intern(), lifecycle) { _ ->
      viewModel.filterSheetHost.setQuery("")
      viewModel.toggleAll()
    }
  }

  /**
   * The two overloads differ only in the preselected tab group and the callback run when a filter
   * is applied. Dismissing the sheet does nothing.
   */
  internal fun showFilterBottomSheet() {
    viewModel.showFilterBottomSheet(
      fragmentManager = supportFragmentManager,
      tag = screenName,
      coroutineScope = lifecycleScope,
      onBottomSheetDismissed = {},
      onFilterApplied = RefreshSwipeRef(viewModel),
    )
  }

  internal fun showFilterBottomSheet(filterGroup: FilterGroup) {
    viewModel.showFilterBottomSheet(
      fragmentManager = supportFragmentManager,
      tag = screenName,
      tabGroup = filterGroup,
      coroutineScope = lifecycleScope,
      onBottomSheetDismissed = {},
      onFilterApplied = RefreshRetryRef(viewModel),
    )
  }

  internal fun openGuide() {
    // Logs the click first, then opens the guide page under the web base URL with a fixed title
    // and screen label.
    AnalyticsLogger2.logEvent("click_ws_mbs_up_guide")
    val activity = requireActivity()
    val baseUrl = ServerConfig.webBaseUrl()
    WebViewLauncher.openWebView(
      activity,
      "\ub04c\uc62c \uc608\uc57d \uae30\ub2a5 \uc774\uc6a9 \uac00\uc774\ub4dc",
      baseUrl + "/membership/guide/goodsUp",
      "\ub3c4\ub9e4_\uba64\ubc84\uc2ed_\ub04c\uc62c_\ud604\ud669_\uac00\uc774\ub4dc",
    )
  }

  internal fun openGoodsDetail(goodsId: Long, name: String) {
    GoodsDetailNavigator.start(requireActivity(), goodsId, name, "")
  }

  internal fun openGoodsSelection() {
    ActivityLauncher.start(this, DomeMembershipGoodsUpGoodsSelectionActivity::class.java, null)
  }

  internal fun openSearch() {
    // Opens the input screen prefilled with the current query, and the chosen keyword comes back
    // through searchLauncher.
    RecentInputLauncher.launchInput(
      requireActivity(),
      searchLauncher,
      viewModel.filterSheetHost.filterState.value.query,
      "",
    )
  }

  /**
   * resetFilter and removeKeyword both clear the query and differ only in passing false to
   * toggleAll versus using its default.
   */
  internal fun resetFilter() {
    viewModel.filterSheetHost.setQuery("")
    viewModel.toggleAll(false)
  }

  internal fun removeKeyword() {
    viewModel.filterSheetHost.setQuery("")
    viewModel.toggleAll()
  }

  companion object {
    /**
     * decodeName reads from this array only after its first byte, so with size 0 it returns before
     * touching it.
     */
    private val nameBytes = byteArrayOf()
    /**
     * These four key chars are mixed into the two halves in each round of decodeString.
     */
    private val secondShiftKey = '\u768b'
    private val secondMixKey = '\u52b9'
    private val firstShiftKey = '\u3ab9'
    private val firstMixKey = '\u0e0d'

    // Decrypts an obfuscated string of the given length into out[0]
    private fun decodeString(encoded: CharArray, length: Int, out: Array<Any?>) {
      // Works on encoded two chars at a time, so its size must be even. Each pair goes through 16
      // rounds: a new right char is made from the left one through a method that ReflectionCache
      // provides, then a new left char is made from that. out[0] receives the first length chars
      // of the output.
      val state = DecodeState()
      val decoded = CharArray(encoded.size)
      state.index = 0
      val block = CharArray(2)
      // Nothing else in this loop body changes state.index; only the call that receives state can
      // move the loop on.
      while (state.index < encoded.size) {
        block[0] = encoded[state.index]
        block[1] = encoded[state.index + 1]
        var sum = 58224
        for (round in 0 until 16) {
          val right = block[1]
          val left = block[0]
          val leftMix = (left.code + sum) xor
            ((left.code shl 4) + (firstShiftKey.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar().code)
          val leftShift = left.code ushr 5
          val newRight: Char = try {
            // ReflectionCache is checked first and the method is resolved only on a miss. Its four
            // int arguments are the other half, the two mix values and a key char, and it returns
            // the new half as a Char.
            val method = ReflectionCache.cachedMethod(-962983028)
              ?: ReflectionCache.resolveMethod(
                (Color.argb(0, 0, 0, 0) + 7540).toChar(),
                67 - Drawable.resolveOpacity(0, 0),
                5 - TextUtils.indexOf("", ""),
                -174991003, false, "",
                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
              )
            (method as Method).invoke(null, right.code, leftMix, leftShift, firstMixKey.code) as Char
          } catch (e: Throwable) {
            // Method.invoke wraps exceptions from the called method, so the cause is rethrown to
            // surface the original failure.
            throw e.cause ?: e
          }
          block[1] = newRight
          val currentLeft = block[0]
          val rightMix = (newRight.code + sum) xor
            ((newRight.code shl 4) + (secondShiftKey.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar().code)
          val rightShift = newRight.code ushr 5
          val newLeft: Char = try {
            val method = ReflectionCache.cachedMethod(-962983028) ?: run {
              val fling = (7540 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
              val trimmed = 67 - TextUtils.getTrimmedLength("")
              val pointLength = PointF.length(0.0f, 0.0f)
              ReflectionCache.resolveMethod(
                fling, trimmed,
                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 5,
                -174991003, false, "",
                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
              )
            }
            (method as Method).invoke(null, currentLeft.code, rightMix, rightShift, secondMixKey.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          block[0] = newLeft
          // sum changes each round, so every round mixes a different value into both halves.
          sum -= 40503
        }
        // The finished pair overwrites the same two positions, keeping the output as long as the
        // input.
        decoded[state.index] = block[0]
        decoded[state.index + 1] = block[1]
        try {
          val method = ReflectionCache.cachedMethod(-895938823) ?: run {
            val complexToFloat = TypedValue.complexToFloat(0)
            val sign = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
            val size = View.resolveSizeAndState(0, 0, 0) + 245
            val count = 4 - TextUtils.lastIndexOf("", '0', 0)
            ReflectionCache.resolveMethod(
              sign, size, count, -107815920, false, decodeName(0, 0, 0),
              arrayOf<Class<*>>(Any::class.java, Any::class.java),
            )
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // length must not exceed encoded.size, or this constructor throws.
      out[0] = String(decoded, 0, length)
    }

    /**
     * Builds a Latin-1 string of size*3+1 bytes. The first byte is seed*4+120, and each later byte
     * subtracts the next nameBytes entry, read from index 4-offset*2 onward. With arguments 0, 0,
     * 0, last is 0, so it returns after writing the single byte 120.
     */
    private fun decodeName(seed: Int, offset: Short, size: Byte): String {
      val last = size * 3
      var index = 3 - offset * 2
      var value = seed * 4 + 120
      val source = nameBytes
      val result = ByteArray(last + 1)
      var position = -1
      while (true) {
        position++
        result[position] = value.toByte()
        if (position == last) {
          return String(result, Charsets.ISO_8859_1)
        }
        index++
        value = -source[index] + value
      }
    }
  }
}
