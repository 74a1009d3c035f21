/*
 * Backs a cart screen by holding the cart's observable state in LiveData fields and exposing three
 * flag holders as SharedFlow event streams. A static dispatcher routes numbered operations to
 * helpers, each of which takes an argument array whose first element is the view model to act on.
 * Because the model is passed in rather than captured, the same helpers serve any instance. The
 * getters expose most mutable fields typed as read-only LiveData, but progress is handed out still
 * mutable.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import kotlin.Pair
import kotlinx.coroutines.flow.SharedFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.CartGoodItem
import x.CartLoader
import x.CartLogger
import x.CartMapper
import x.CartNotifier
import x.CartRepository
import x.CartStore
import x.CartTracker
import x.CartUiState
import x.CartMessage
import x.CartViewStateProvider
import x.EventFlowWrapper
import x.FlagFactory
import x.FlagLiveData
import x.GoodItemSummary
import x.ViewModelEntry

/**
 * Implements CartViewStateProvider itself while also taking one as a constructor dependency, kept
 * in viewStateProvider.
 */
class SSDCartFragmentViewModel @ViewModelEntry constructor(
    handle: SavedStateHandle,
    private val cartLoader: CartLoader,
    private val cartMapper: CartMapper,
    private val cartRepository: CartRepository,
    private val cartNotifier: CartNotifier,
    internal val cartStore: CartStore,
    internal val cartTracker: CartTracker,
    private val viewStateProvider: CartViewStateProvider,
) : BaseViewModel(handle), CartViewStateProvider {
    /**
     * Starts null, so any use of it needs a null check.
     */
    private var logger: CartLogger? = null
    internal val itemKeys = MutableLiveData<CartItemKey>()
    internal val summaries = MutableLiveData<CartSummary>()
    internal val errors = MutableLiveData<ErrorEvent>()
    internal val actionResults = MutableLiveData<CartActionResult>()
    internal val goodItemSummaries = MutableLiveData<Pair<CartGoodItem, GoodItemSummary>>()
    internal val messages = MutableLiveData<CartMessage>()
    internal val uiStates = MutableLiveData<CartUiState>()
    internal val progress = MutableLiveData<ProgressEvent>()
    /**
     * Starts as an empty string, and nameFlow wraps this same holder, so getNameEvents reflects
     * this flag rather than a separate source.
     */
    internal val nameFlag: FlagLiveData<String> = FlagFactory.create("")
    private val nameFlow: SharedFlow<String> = EventFlowWrapper(nameFlag, null)
    /**
     * Private and starts false. Within this class it is written only by dispatch case 7 and read
     * through flowA.
     */
    private val flagA: FlagLiveData<Boolean> = FlagFactory.create(false)
    private val flowA: SharedFlow<Boolean> = EventFlowWrapper(flagA, null)
    /**
     * Internal rather than private, so other code in the module can set the value that flowB
     * reports.
     */
    internal val flagB: FlagLiveData<Boolean> = FlagFactory.create(false)
    private val flowB: SharedFlow<Boolean> = EventFlowWrapper(flagB, null)

    fun getItemKeyData(): LiveData<CartItemKey> = itemKeys
    fun getSummaryData(): LiveData<CartSummary> = summaries
    fun getActionResultData(): LiveData<CartActionResult> = actionResults
    fun getMessageData(): LiveData<CartMessage> = messages
    fun getUiStateData(): LiveData<CartUiState> = uiStates
    /**
     * Unlike the other getters, this returns the mutable type, so callers can post progress events
     * directly.
     */
    fun getProgressLive(): MutableLiveData<ProgressEvent> = progress
    fun getNameEvents(): SharedFlow<String> = nameFlow
    fun getFlagAEvents(): SharedFlow<Boolean> = flowA
    fun getFlagBEvents(): SharedFlow<Boolean> = flowB

    companion object {
        private var spareSlot = 0
        private lateinit var scrambleChars: CharArray
        private var spareCounter = 0
        private lateinit var scrambleBytes: ByteArray
        private lateinit var scrambleShorts: ShortArray
        private var spareCounter2 = 0
        private val emptyBytes = byteArrayOf()
        private val tableLength = 198
        private var slotZero = 0
        private var slotOne = 1
        private var stateCursor = 0
        private var tokenCursor = 1

        init {
            // Runs once, when the companion object is first initialized, before any dispatch call
            // can run.
            initTables()
        }

        // Routes a call to one of the helpers, chosen from the three selector arguments.
        fun dispatch(os: Array<Any?>, i1: Int, i2: Int, i3: Int): Any? {
            var result: Any? = null
            // The selector mixes i1, i2 and i3 with bitwise inversions and ORs. Results 1 to 11
            // pick a specific branch, and any other value falls through to checkoutCart.
            when (i1 * 530 + 1058 + i2 * 530 + ((i3.inv() or i1).inv() or (i1 or i2).inv()) * 529 + ((i1 or i3).inv() or i2.inv()) * 529) {
                1 -> result = loadCartItems(os)
                2 -> result = updateCartItems(os)
                3 -> result = summariesFrom(os)
                4 -> result = selectCartItem(os)
                5 -> result = removeCartItem(os)
                6 -> {
                    val model = os[0] as SSDCartFragmentViewModel
                    // Passes null as the second argument and builds both callbacks around this
                    // same model instance.
                    model.onApiResultInViewModelScope(model.cartRepository.read(), null, ShowResultLambda(model), UpdateStateLambda(model))
                }
                7 -> {
                    val model = os[0] as SSDCartFragmentViewModel
                    val booleanValue = os[1] as Boolean
                    val flag = model.flagA
                    // Retries until the new value is stored atomically.
                    do {
                        // Reads the current value on each pass so compareAndSet compares against
                        // the latest one. If another writer changed the flag in between, the loop
                        // tries again.
                        val oldValue = flag.get()
                    } while (!flag.compareAndSet(oldValue, booleanValue))
                }
                8 -> result = refreshCart(os)
                9 -> result = clearCart(os)
                10 -> result = errorsFrom(os)
                11 -> result = goodItemSummariesFrom(os)
                else -> result = checkoutCart(os)
            }
            // Cases 6 and 7 never assign result, so callers get null for those selectors.
            return result
        }

        private fun summariesFrom(os: Array<Any?>): Any? {
            val model = os[0] as SSDCartFragmentViewModel
            // Returns the mutable field itself, not a copy, so a caller that casts it back can
            // post to it.
            return model.summaries
        }

        private fun errorsFrom(os: Array<Any?>): Any? {
            val model = os[0] as SSDCartFragmentViewModel
            // The declared type only narrows the view to read-only; the object returned is still
            // the mutable instance.
            val data: LiveData<ErrorEvent> = model.errors
            return data
        }

        private fun goodItemSummariesFrom(os: Array<Any?>): Any? {
            val model = os[0] as SSDCartFragmentViewModel
            // Narrows the pair-carrying field to read-only LiveData in the same way as errorsFrom,
            // with no copying.
            val data: LiveData<Pair<CartGoodItem, GoodItemSummary>> = model.goodItemSummaries
            return data
        }
    }
}
