/*
 * Runs the stock-inquiry order confirmation screen: Compose draws it from the view model's state,
 * and the activity turns button taps and view-model events into navigation. onCreate subscribes to
 * confirm events before asking the view model to load data. A StartOrder event launches an
 * activity for result, and an OK result opens the cart container and then the order list. The
 * place-order and add-to-cart taps pass through the same checks (selected count, cart permission,
 * member type compared with a string built at runtime by decodeString), and only calls that pass
 * reach the view model.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import java.lang.reflect.Method
import app.network.ActivityClassResolver
import app.network.OverlayFeature as BaseSessionChecker
import app.network.CartContainerNavigator
import app.network.CartItemInquiry
import runtime.DecodeState3
import app.network.GoodsDetailLauncher
import app.network.Inject as InjectField
import app.network.UserSession
import app.network.OrderConfirmActivityBase
import app.network.SomeInquiryStockOrderConfirmScreen
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.SaleItem
import app.network.SessionChecker
import app.network.Status2
import app.network.StringIds

class SomeInquiryStockOrderConfirmActivity : OrderConfirmActivityBase<BaseViewModel>() {
    /**
     * Filled by injection; lateinit means provideSessionChecker throws if it runs before injection
     * has happened.
     */
    @InjectField
    lateinit var sessionChecker: SessionChecker

    /**
     * The viewModels() delegate creates the view model lazily on first access, scoped to this
     * activity, so it survives configuration changes.
     */
    val viewModel: SomeInquiryStockOrderConfirmViewModel by viewModels()

    override val screenCode: String = ""

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. Any result code other than RESULT_OK, including a
     * cancel, leaves the user on this screen.
     */
    private val onOrderPlaceReservation = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The cart container opens first, on the tab returned by getConfirmType, so the order
            // list started next sits on top of it.
            CartContainerNavigator.open(
                activity = requireActivity(),
                tab = viewModel.getConfirmType(),
                withFlag = true
            )
            // The order list class is looked up by its fully qualified name at runtime instead of
            // being referenced directly.
            val intent = Intent(
                this,
                ActivityClassResolver.getActivityClass(
                    "net.dravonix.ssmarket.feature.some.orderlist.presentation.local.SomeOrderListActivity"
                )
            )

            startActivityEnter(intent)
        }
    }

    /**
     * Exposes the same view model instance under the base type so the base activity can drive it.
     */
    override val vm: BaseViewModel
        get() = viewModel

    override val screenName: String?
        get() {
            // Logged-out users get no screen name at all; logged-in users get one of two fixed
            // names, chosen by isOrderConfirmMode.
            if (!UserSession.isLoggedIn()) {
                return null
            }
            return if (viewModel.isOrderConfirmMode()) {
                "\uc18c\ub9e4_\uc2e0\uc0c1\ud1a1_\uc7ac\uace0\ubb38\uc758_\uc8fc\ubb38\ud655\uc815"
            } else {
                "\uc18c\ub9e4_\uc2e0\uc0c1\ud1a1_\uc7ac\uace0\ubb38\uc758_\uc7a5\ubc14\uad6c\ub2c8"
            }
        }

    /**
     * Hands the injected checker to the base class through the aliased base type.
     */
    override fun provideSessionChecker(): BaseSessionChecker = sessionChecker

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collector is attached before loadData is called, so it is already listening when
        // loading begins.
        observeEvents()
        viewModel.loadData()
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    private fun observeEvents() {
        // The collection is tied to the lifecycle scope; any event other than the two handled here
        // is ignored.
        viewModel.confirmEvents.onEachInLifecycleScope { event ->
            when (event) {
                is SomeInquiryStockOrderConfirmEvent.StartOrder -> onOrderPlaceReservation.launch(event.intent)
                is SomeInquiryStockOrderConfirmEvent.NavigateCart -> navigateCart(event.cartType, event.cartItemInquiry)
                else -> Unit
            }
        }
    }

    /**
     * The checks run in a fixed order, and each failure shows a snack bar and stops the call, so
     * at most one message is shown per tap.
     */
    private fun onPlaceOrderConfirm() {
        val uiState = viewModel.uiState.value
        // The selected-count check applies only while the status is Ready; in any other status the
        // call goes straight to the cart-permission check.
        if (uiState.status is Status2.Ready && !uiState.isOrderCountSelected) {
            viewModel.emitSnackBar(StringIds.string.toast_inquiry_stock_order_count)
            return
        }
        if (!UserSession.canUseCart()) {
            viewModel.emitSnackBar(ResourceIds2.string.loc_text_1254)
            return
        }
        val memberType = UserSession.memberType()
        val context = currentApplicationContext()
        // The comparison value is rebuilt on every tap from resource string lengths and system
        // values, then interned.
        val restrictedType = decodeString(
            (context.resources.getString(R.string.three_to_four).substring(0, 3).codePointAt(1) - 169).toShort(),
            -36 - KeyEvent.normalizeMetaState(0),
            (context.resources.getString(R.string.exo_item_list).substring(0, 4).length - 129).toByte(),
            (Process.myPid() shr 22) - 902148546,
            context.resources.getString(R.string.mtrl_picker_date_header_selected).substring(0, 4).length - 787347324
        ).intern()
        // Any member type other than the restricted one places the order; a match falls through to
        // the 2583 snack bar.
        if (memberType != restrictedType) {
            viewModel.placeOrderAndNavigateToCart()
            return
        }
        viewModel.emitSnackBar(ResourceIds2.string.loc_text_2583)
    }

    private fun onAddCartConfirm() {
        val uiState = viewModel.uiState.value
        // Mirrors onPlaceOrderConfirm but checks the cart count instead of the order count.
        if (uiState.status is Status2.Ready && !uiState.isCartCountSelected) {
            viewModel.emitSnackBar(StringIds.string.toast_inquiry_stock_order_count)
            return
        }
        if (!UserSession.canUseCart()) {
            viewModel.emitSnackBar(ResourceIds2.string.loc_text_1254)
            return
        }
        val memberType = UserSession.memberType()
        val context = currentApplicationContext()
        // Builds the comparison string from different inputs than onPlaceOrderConfirm, but through
        // the same decodeString routine.
        val restrictedType = decodeString(
            (context.packageName.length - 129).toShort(),
            context.applicationInfo.targetSdkVersion - 72,
            (context.resources.getString(R.string.original).substring(0, 2).length - 127).toByte(),
            (ViewConfiguration.getTapTimeout() shr 16) - 902148546,
            context.resources.getString(R.string.inner_loc_AppInformation_19).substring(0, 1).codePointAt(0) - 787347411
        ).intern()
        // Here a match stops early with the snack bar, and any other member type reaches
        // addToCart.
        if (memberType == restrictedType) {
            viewModel.emitSnackBar(ResourceIds2.string.loc_text_2583)
            return
        }
        viewModel.addToCart()
    }

    private fun moveGoodsDetail(item: SaleItem) {
        // 상품 상세 화면 이동
        GoodsDetailLauncher.open(
            activity = this,
            goodsId = item.id,
            imageUrl = item.imageUrl
        )
    }

    private fun navigateCart(cartType: Int, cartItemInquiry: CartItemInquiry) {
        // Unlike the result callback, this passes the inquiry item to the cart container and sets
        // no flag.
        CartContainerNavigator.open(
            activity = this,
            tab = cartType,
            item = cartItemInquiry
        )
    }

    @Composable
    override fun ComposeContent() {
        // collectAsState recomposes the screen on each uiState emission, and observeAsState(false)
        // yields false until the LiveData has a value.
        val uiState by viewModel.uiState.collectAsState()
        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(false)
        // The arguments are positional, so their order must match the screen's parameter list
        // exactly.
        SomeInquiryStockOrderConfirmScreen(
            uiState,
            isRefreshing,
            onBackPressedDispatcher::onBackPressed,
            viewModel::refresh,
            ::moveGoodsDetail,
            viewModel::changeQuantity,
            viewModel::selectItem,
            viewModel::removeItem,
            ::onPlaceOrderConfirm,
            ::onAddCartConfirm
        )
    }

    companion object {
        // 0x9dfbff10ce834aeb
        private const val XOR_KEY = -0x620400EF317CB515L
        /**
         * These keys go to the reflected lookups, or are XORed with XOR_KEY to get index and
         * length adjustments.
         */
        private const val INDEX_KEY = -79234263
        private const val LENGTH_KEY = -830256447
        private const val CHAR_KEY = -529613481

        /**
         * decodeName reads NAME_TABLE; decodeString reads BYTE_TABLE when it is non-null and
         * otherwise reads SHORT_TABLE.
         */
        private val NAME_TABLE = byteArrayOf()
        private val BYTE_TABLE: ByteArray? = byteArrayOf()
        private val SHORT_TABLE: ShortArray? = null

        /**
         * Reaches the process's Application through a static reflective call with a null receiver,
         * so the companion can get a Context without an activity instance.
         */
        private fun currentApplicationContext(): Context =
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext

        // Rethrows the cause of a failed reflective call.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // When a failure has no cause, the original throwable is rethrown unchanged.
                throw e.cause ?: e
            }

        /**
         * Produces length * 3 + 1 characters. Each one after the first subtracts the next
         * NAME_TABLE entry from the previous value, reading from index start + 5 onward.
         */
        private fun decodeName(length: Short, start: Byte, initial: Byte): String {
            // For example, decodeName(0, -1, 0) gives last = 0 and a single byte of 104, and
            // returns before the table is ever read; with initial 1 the byte is 109.
            var value = initial * 5 + 104
            val table = NAME_TABLE
            val last = length * 3
            var index = start + 4
            val bytes = ByteArray(last + 1)
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte is masked to 0..255 before conversion, so every character falls in
                    // the 0..255 range.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val next = table[index]
                position++
                value = -next + value
            }
        }

        // Decodes an encrypted string constant.
        private fun decodeString(seed: Short, start: Int, mask: Byte, offset: Int, key: Int): String {
            // state carries the read index, the current and previous characters and the count
            // between the reflected helper and the loop below.
            val state = DecodeState3()
            val builder = StringBuilder()
            // A reflected two-int method maps start and LENGTH_KEY to the string length; a result
            // of -1 means the length must be read from the tables instead.
            var length = unwrapping {
                val lookup = ReflectionCache.find(-1118253316) ?: ReflectionCache.resolve(
                    (38522 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                    198 - (ViewConfiguration.getEdgeSlop() shr 16),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5,
                    -1907155947,
                    false,
                    decodeName(0, -1, 0),
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                )
                (lookup as Method).invoke(null, start, LENGTH_KEY) as Int
            }
            val fromByteTable = length == -1
            if (fromByteTable) {
                var table: ByteArray? = BYTE_TABLE
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (i in table.indices) {
                        val source = table[i]
                        // Each byte of the copy is produced by a reflected one-int method called
                        // on the matching source byte.
                        decoded[i] = unwrapping {
                            val friction = ViewConfiguration.getScrollFriction()
                            val lookup = ReflectionCache.find(983226167) ?: ReflectionCache.resolve(
                                Color.blue(0).toChar(),
                                View.resolveSize(0, 0) + 559,
                                (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 4,
                                160499166,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                            (lookup as Method).invoke(null, source.toInt()) as Byte
                        }
                    }
                    table = decoded
                }
                // A non-null BYTE_TABLE gives the length from the entry at a reflectively computed
                // index; otherwise the length comes from SHORT_TABLE at offset plus the XORed
                // INDEX_KEY. Either way the entry is XORed and shifted by the XORed LENGTH_KEY.
                length = if (table != null) {
                    val index = unwrapping {
                        val lookup = ReflectionCache.find(-1118253316) ?: run {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            ReflectionCache.resolve(
                                (38522 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                                198 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                TextUtils.indexOf("", "", 0) + 5,
                                -1907155947,
                                false,
                                decodeName(0, -1, 0),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                        }
                        (lookup as Method).invoke(null, offset, INDEX_KEY) as Int
                    }
                    ((BYTE_TABLE!![index].toLong() xor XOR_KEY).toInt().toByte() +
                        (LENGTH_KEY.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((SHORT_TABLE!![offset + (INDEX_KEY.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (LENGTH_KEY.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all reads and returns an empty string.
            if (length > 0) {
                // The read index starts at the last entry of the run and moves downward, one step
                // further when the length came from BYTE_TABLE.
                state.index = offset + length - 2 + (INDEX_KEY.toLong() xor XOR_KEY).toInt() +
                    (if (fromByteTable) 1 else 0)
                // The reflected four-argument method receives state and builder and returns the
                // builder; the character it leaves in state.current becomes the first character.
                val first = unwrapping {
                    val lookup = ReflectionCache.find(472781643) ?: ReflectionCache.resolve(
                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 48806).toChar(),
                        240 - TextUtils.getOffsetAfter("", 0),
                        5 - TextUtils.indexOf("", "", 0, 0),
                        791003554,
                        false,
                        decodeName(0, -1, 1),
                        arrayOf<Class<*>>(
                            Any::class.java,
                            Int::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!,
                            Any::class.java
                        )
                    )
                    (lookup as Method).invoke(null, state, key, CHAR_KEY, builder)
                }
                (first as StringBuilder).append(state.current)
                state.previous = state.current
                var table: ByteArray? = BYTE_TABLE
                if (table != null) {
                    val source = table
                    table = ByteArray(source.size) { (source[it].toLong() xor XOR_KEY).toInt().toByte() }
                }
                val useByteTable = table != null
                state.count = 1
                // Each later character is the previous character code plus ((entry + seed) xor
                // mask). For example, previous 100, entry + seed 3 and mask 0 give 103.
                while (state.count < length) {
                    if (useByteTable) {
                        val value = (BYTE_TABLE!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + seed).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (SHORT_TABLE!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + seed).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The result holds exactly length characters, or none when length was not positive.
            return builder.toString()
        }
    }
}
