/*
 * Shows the detail of one order in a swipe-to-refresh list and sends the user from it to seller
 * pages, product pages, customer service and phone calls. The create factory packs the order id
 * and two flags into the fragment arguments. onViewCreated reads them back, builds the adapter and
 * subscribes to the view model's LiveData; a successful detail fills the adapter and, for an
 * unread order, emits registry events. Some argument and event keys are rebuilt at run time by
 * companion helpers, which call methods looked up through MethodResolver and share a state object
 * with them. A refresh calls fetch, which starts collecting a flow in the view model scope only
 * when the view model allows a refresh.
 */
package app.network

import x.MethodResolver

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import java.lang.reflect.Method
import app.ResourceIds as CommonR
import app.ResourceIds as LocaleR
import app.network.DecodeState as KeyCipherState
import app.network.DecodeState as StringCipherState
import app.network.SomeInfoNavigator as SellerRouter
import net.dravonix.ssmarket.core.utils.essential.common.formatPhoneNumber
import net.dravonix.ssmarket.core.utils.essential.system.ExternalIntentUtil
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.DomeOrderDetailFragmentForSsdBinding
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDAViewModel
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDViewModel
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.StateCollector
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.adapter.DomeOrderDetailForSSDItemsRecyclerAdapter
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.viewholder.DomeOrderSSDDetailBottomOfTopViewHolder

/**
 * Serves as its own refresh listener and as the adapter's click listener, so both the swipe
 * gesture and view holder clicks come back to this fragment.
 */
class DomeOrderDetailSSDFragment : HiltViewBindingFragmentBase<DomeOrderDetailFragmentForSsdBinding, DomeOrderDetailSSDViewModel>(), SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {

    /**
     * Set only from the arguments in onViewCreated and copied into the view model before any
     * observer is attached. It stays 0 when the arguments are absent or lack the key.
     */
    var orderId = 0L
        private set
    /**
     * When false, a successful load emits registry events for this order; when true, those emits
     * are skipped.
     */
    private var isRead = false
    /**
     * Chooses the first list content: true clears the adapter and adds a message, false makes the
     * adapter show an error message.
     */
    private var isAll = false

    /**
     * Fragment-scoped view model; the same instance backs vm, the layout binding and the adapter.
     */
    private val mViewModel: DomeOrderDetailSSDViewModel by viewModels()
    /**
     * Created in initView, so onViewCreated has to call initView before anything else touches the
     * adapter.
     */
    private lateinit var mRecyclerAdapter: DomeOrderDetailForSSDItemsRecyclerAdapter
    private lateinit var requestManager: RequestManager

    /**
     * Shared with the host activity, which is told through onDetailLoaded after each successful
     * load.
     */
    private val mActivityViewModel: DomeOrderDetailSSDAViewModel by activityViewModels()

    override val vm: DomeOrderDetailSSDViewModel get() = mViewModel
    /**
     * Returns null once the binding has been cleared, so a caller outside the view lifecycle has
     * to handle a missing layout.
     */
    fun getSwipeRefreshLayout(): SwipeRefreshLayout? = if (_binding == null) {
        null
    } else {
        (binding as DomeOrderDetailFragmentForSsdBinding).swipeRefresh
    }

    companion object {
        /**
         * This constant and the next three are each XORed with stringCipherMask, and the results
         * are combined in the last step of decryptString.
         */
        private val cipherLongKey = -8822227027110147789L
        private val cipherIntKey = -784348877
        private val cipherCharKey = '\ufd2d'
        private val stringCipherMask = 0x85912742d13fc933uL.toLong()
        /**
         * Byte steps that methodName adds to its running value after the first output byte.
         */
        private val methodNameBytes = byteArrayOf()

        /**
         * keyShorts and keyBytes are the two tables decryptKey can read characters from; keyBytes
         * being non-null selects the byte table.
         */
        private val keyShorts: ShortArray? = null
        private val keyMethodNameBytes = byteArrayOf()
        private val keyOffset = 135203744
        private val keyBias = -830256460
        private val keySeed = -1906078098
        private val keyBytes: ByteArray? = byteArrayOf()
        private val keyCipherMask = 0x9dfbff10ce834aebuL.toLong()

        /**
         * The orderId and isAll keys are rebuilt by decryptKey, while isRead is stored under a
         * literal. onViewCreated has to read with keys equal to these, or the getLong and
         * getBoolean defaults are used.
         */
        fun create(orderId: Long, isRead: Boolean, isAll: Boolean): DomeOrderDetailSSDFragment {
            val fragment = DomeOrderDetailSSDFragment()
            val bundle = Bundle()
            // Each decryptKey argument is a constant shifted by a platform helper that is called
            // with zero or empty input. A sign test maps the float to 1, 0 or -1, so a 0.0f result
            // gives a mask byte of 0.
            val firstFloat = TypedValue.complexToFloat(0)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // intern returns the canonical String instance for the rebuilt key.
            bundle.putLong(
                decryptKey(
                    (if (firstFloat > 0.0f) 1 else if (firstFloat == 0.0f) 0 else -1).toByte(),
                    -87 - View.resolveSize(0, 0),
                    -1088472086 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                    (56 - Color.alpha(0)).toShort(),
                    Color.alpha(0) + 963886773
                ).intern(), orderId
            )
            bundle.putBoolean("isRead", isRead)
            val secondFloat = TypedValue.complexToFloat(0)
            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
            bundle.putBoolean(
                decryptKey(
                    (if (secondFloat > 0.0f) 1 else if (secondFloat == 0.0f) 0 else -1).toByte(),
                    -86 - KeyEvent.normalizeMetaState(0),
                    -1088472092 - KeyEvent.keyCodeFromString(""),
                    (52 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toShort(),
                    963886781 + MotionEvent.axisFromString("")
                ).intern(), isAll
            )
            // The arguments are attached before the fragment is returned, so they are in place
            // when onViewCreated reads them.
            fragment.arguments = bundle

            return fragment
        }

        // Rebuilds a protected string from its key, table and data arrays.
        private fun decryptString(
            seed: Int,
            keyChars: CharArray,
            tableChars: CharArray,
            mask: Char,
            data: CharArray,
        ): String {
            // The state object carries index and current between this loop and the resolved
            // methods, which read and write it.
            val state = StringCipherState()
            // Works on copies, so the in-place edits below do not change the caller's arrays.
            val key = keyChars.copyOf()
            val table = tableChars.copyOf()
            // The mask and the seed enter only here, through key slot 0 and table slot 2; every
            // later step derives from these two arrays.
            key[0] = (key[0].code xor mask.code).toChar()
            table[2] = (table[2].code + seed).toChar()
            // One output char is produced per data char, so an empty data array gives an empty
            // string.
            val result = CharArray(data.size)
            state.index = 0
            // state.index advances only at the end of the loop body, so every resolved method in
            // one pass sees the index of the char being produced.
            while (state.index < data.size) {
                val first = try {
                    // Each step first asks MethodResolver.find for a Method by id and calls
                    // resolve only when find returns null. The Method is then invoked with a null
                    // receiver, which works only for a static method.
                    var method = MethodResolver.find(1954374505)
                    if (method == null) {
                        val timeout = ViewConfiguration.getZoomControlsTimeout()
                        method = MethodResolver.resolve(
                            (41585 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar(),
                            Color.argb(0, 0, 0, 0) + 40,
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 5,
                            1198961024, false, "", arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown inside the invoked method. Rethrowing
                    // the cause brings back the original error; when there is no cause, e itself
                    // is rethrown.
                    throw e.cause ?: e
                }
                // second is later used as an index into both key and table, so the value returned
                // here must be within the bounds of both arrays.
                val second = try {
                    var method = MethodResolver.find(852409275)
                    if (method == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = MethodResolver.resolve(
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            82 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 4,
                            29714770, false, methodName(3, 0, 0), arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // index % 4 limits this read to key slots 0 to 3. For example, index 6 reads slot
                // 2.
                val mixed = key[state.index % 4].code * 32718
                // first selects the table char that is passed, together with mixed and the state,
                // to the third resolved method. That method returns nothing and works only through
                // the state.
                val tableChar = table[first]
                try {
                    var method = MethodResolver.find(-1895476707)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = MethodResolver.resolve(
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 94,
                            5 - (KeyEvent.getMaxKeyCode() shr 16),
                            -1139900172, false, methodName(2, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The fourth resolved method receives these two ints and returns the Char that is
                // written back into the table.
                val mixedSecond = key[second].code * 32718
                val tableCharSecond = table[first]
                val swapped = try {
                    var method = MethodResolver.find(-2005756997)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            (38570 - AndroidCharacter.getMirror('0').code).toChar(),
                            198 - Color.blue(0),
                            5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            -1149681326, false, methodName(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, mixedSecond, tableCharSecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing into table and key at position second changes what the later passes
                // read, so the order of passes matters.
                table[second] = swapped
                // state.current is whatever the resolved methods above left in the shared state.
                key[second] = state.current
                val index = state.index
                val dataChar = data[state.index]
                // The output char is key[second] XOR the data char XOR the three masked constants,
                // cut to 16 bits by toChar.
                val mixedKey = (key[second].code xor dataChar.code).toLong() xor (cipherLongKey xor stringCipherMask)
                result[index] = ((cipherIntKey.toLong() xor stringCipherMask).toInt().toLong() xor mixedKey xor
                    (cipherCharKey.code.toLong() xor stringCipherMask).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(result)
        }

        // Builds the lookup name passed to the method resolver.
        private fun methodName(start: Int, offset: Short, count: Byte): String {
            // The first output byte is start + 103; each further byte adds the next step from the
            // source array. With count 0 the length is 1, so start 3 returns a single byte of
            // value 106 without reading the source.
            var value = start + 103
            val source = methodNameBytes
            // With offset 0 the source is first read at index 4.
            var index = 4 - offset * 4
            // With count 0 the length is 1; with count 2 it is 9.
            val length = count * 4 + 1
            val out = ByteArray(length)
            var position = 0
            if (source == null) {
                index++
                value = length + value
            }
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                if (next == length) {
                    // The String constructor with a high byte of 0 maps each byte to a char whose
                    // high byte is zero.
                    return java.lang.String(out, 0).toString()
                }
                // The source is read only when more than one output byte is needed.
                val step = source[index]
                index++
                value += step
                position = next
            }
        }

        // Rebuilds a protected argument key.
        private fun decryptKey(mask: Byte, lookup: Int, seed: Int, shift: Short, offset: Int): String {
            // The state object holds position, current, previous and step, shared with the
            // resolved methods.
            val state = KeyCipherState()
            val builder = StringBuilder()
            val bias = keyBias
            // The first resolved method turns lookup and bias into a length; a result of -1 means
            // the length has to be read from a table instead.
            var length = try {
                var method = MethodResolver.find(-1118253316)
                if (method == null) {
                    method = MethodResolver.resolve(
                        (38521 - TextUtils.indexOf("", '0')).toChar(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 198,
                        4 - TextUtils.lastIndexOf("", '0', 0, 0),
                        -1907155947, false, keyMethodName(0, 0, 1),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, lookup, bias) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromBytes = if (length == -1) 1 else 0
            if (fromBytes != 0) {
                // Each byte of keyBytes is passed through a resolved method into a new array. Only
                // the local bytes variable is replaced; keyBytes itself keeps its values.
                var bytes = keyBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    var index = 0
                    while (index < bytes.size) {
                        val value = bytes[index]
                        val decodedByte = try {
                            var method = MethodResolver.find(983226167)
                            if (method == null) {
                                val friction = ViewConfiguration.getScrollFriction()
                                method = MethodResolver.resolve(
                                    (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                    559 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                    (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 4,
                                    160499166, false, "", arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedByte
                        index++
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val source = keyBytes
                    val sourceOffset = keyOffset
                    // Uses the same method id as the first length lookup, now with offset and
                    // keyOffset, to find the table slot that holds the length.
                    val position = try {
                        var method = MethodResolver.find(-1118253316)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = MethodResolver.resolve(
                                (((Process.getThreadPriority(0) + 20) shr 6) + 38522).toChar(),
                                246 - AndroidCharacter.getMirror('0').code,
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 5,
                                -1907155947, false, keyMethodName(0, 0, 1),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, offset, sourceOffset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the masked table byte plus the masked bias, wrapped to a
                    // signed byte, so this path gives at most 127.
                    length = ((source!![position].toLong() xor keyCipherMask).toInt().toByte() +
                        (keyBias.toLong() xor keyCipherMask).toInt()).toByte().toInt()
                } else {
                    // The short-table path does the same with 16-bit values read from keyShorts.
                    length = ((keyShorts!![offset + (keyOffset.toLong() xor keyCipherMask).toInt()].toLong() xor
                        keyCipherMask).toInt().toShort() + (keyBias.toLong() xor keyCipherMask).toInt()).toShort().toInt()
                }
            }
            // A length of zero or below skips decoding, and the method returns an empty string.
            if (length > 0) {
                // position starts at the slot of the last character and counts down. The
                // byte-table path adds 1 to it.
                state.position = offset + length - 2 + (keyOffset.toLong() xor keyCipherMask).toInt() +
                    (if (fromBytes != 1) 0 else 1)
                val seedValue = keySeed
                // The resolved method sets state.current to the first character and returns the
                // builder, which receives that character.
                val result = try {
                    var method = MethodResolver.find(472781643)
                    if (method == null) {
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = MethodResolver.resolve(
                            (48805 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar(),
                            240 - ExpandableListView.getPackedPositionGroup(0L),
                            5 - View.MeasureSpec.getMode(0),
                            791003554, false, keyMethodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, seed, seedValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                // masked is only tested for null to choose the table; the loop below reads
                // keyBytes itself and applies the mask again.
                var maskedBytes = keyBytes
                if (maskedBytes != null) {
                    val masked = ByteArray(maskedBytes.size)
                    for (index in 0 until maskedBytes.size) {
                        masked[index] = (maskedBytes[index].toLong() xor keyCipherMask).toInt().toByte()
                    }
                    maskedBytes = masked
                }
                val useBytes = if (maskedBytes != null) 1 else 0
                // step starts at 1 because the first character is already in the builder.
                state.step = 1
                while (state.step < length) {
                    if (useBytes != 1) {
                        // Each character is the previous one plus ((table value + shift), cut to a
                        // short) XOR mask, a running sum. For example, previous 100, value 5,
                        // shift 2 and mask 0 give 107.
                        val value = (keyShorts!![state.position--].toLong() xor keyCipherMask).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (keyBytes!![state.position--].toLong() xor keyCipherMask).toInt().toByte()
                        // The byte path cuts (value + shift) to a byte, so a sum above 127 wraps
                        // to a negative step.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.step++
                }
            }
            return builder.toString()
        }

        // Builds the lookup name passed to the method resolver for argument keys.
        private fun keyMethodName(offset: Short, count: Byte, shift: Byte): String {
            // With count 0 the length is 1, so only the start value is written and the source is
            // never read.
            val length = count * 2 + 1
            // Shift 1 gives a first byte of 104; shift 0 gives 109.
            var value = 109 - shift * 5
            var index = 3 - offset * 3
            val source = keyMethodNameBytes
            val out = ByteArray(length)
            var position = 0
            if (source == null) {
                value = index + length
            }
            while (true) {
                // index is raised before each write, so with offset 0 the first source read is at
                // index 4.
                index++
                out[position] = value.toByte()
                if (++position == length) {
                    return java.lang.String(out, 0).toString()
                }
                value = source[index] + value
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DomeOrderDetailFragmentForSsdBinding get() {
        return DomeOrderDetailFragmentForSsdBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Glide manager is tied to this fragment, so its requests follow the fragment
        // lifecycle.
        requestManager = Glide.with(this)

        // Without arguments, orderId stays 0 and both flags stay false.
        if (arguments != null) {
            requireArguments().let { args ->
                val minVolume = AudioTrack.getMinVolume()
                // The key has to equal the one create wrote with decryptKey; otherwise orderId
                // becomes 0.
                orderId = args.getLong(
                    decryptString(
                        -16777216 - Color.rgb(0, 0, 0), charArrayOf(), charArrayOf(),
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(), charArrayOf()
                    ).intern(), 0L
                )
                isRead = args.getBoolean("isRead", false)
                isAll = args.getBoolean(
                    decryptString(
                        536970996 - View.combineMeasuredStates(0, 0), charArrayOf(), charArrayOf(),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(), charArrayOf()
                    ).intern(), false
                )
            }
        }

        // initView creates mRecyclerAdapter, so it has to run before the isAll branch below uses
        // it.
        initView()
        if (isAll) {
            clearAndShowMessage()
        } else {
            mRecyclerAdapter.updateMessageError(12)
        }
    }

    override fun onResume() {
        super.onResume()
        sendScreenLog("")
    }

    fun clearAndShowMessage() {
        mRecyclerAdapter.clearItems()
        mRecyclerAdapter.addMessage(134)
    }

    /**
     * The swipe gesture calls fetch; whether a load starts depends on the view model's canRefresh.
     */
    override fun onRefresh() {
        fetch()
    }

    private fun initView() {
        // Registers this fragment as the layout's refresh listener.
        ViewFlowerUtil.initSwipeRefreshLayout(
            (binding as DomeOrderDetailFragmentForSsdBinding).swipeRefresh, R.color.primary01, 500, this
        )
        mRecyclerAdapter = DomeOrderDetailForSSDItemsRecyclerAdapter(requireActivity(), this, mViewModel, this)
        val layoutManager = LinearLayoutManager(requireActivity())
        val viewBinding = binding as DomeOrderDetailFragmentForSsdBinding
        viewBinding.setViewModel(mViewModel)

        ViewFlowerUtil.initRecyclerView(
            viewBinding.recyclerView,
            mRecyclerAdapter,
            layoutManager,
            true
        )

        // orderId is copied into the view model before the observers attach, so later loads and
        // emits use it.
        mViewModel.let { vm ->
            vm.orderId = orderId
            // A successful detail disables swipe refresh; a failure re-enables it so the user can
            // pull to retry.
            vm.ssdData.observe(viewLifecycleOwner) { detail ->
                if (detail.meta.isSuccess) {
                    (binding as DomeOrderDetailFragmentForSsdBinding).swipeRefresh.isEnabled = false
                    if (!isRead) {
                        val status = detail.order.status
                        val uptime = SystemClock.uptimeMillis()
                        // When the order status equals a rebuilt string, an extra event is emitted
                        // that pairs the order id with another rebuilt value.
                        if (status == decryptString(
                                TextUtils.indexOf("", ""), charArrayOf(), charArrayOf(),
                                (49204 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar(),
                                charArrayOf()
                            ).intern()
                        ) {
                            val eventKey = decryptString(
                                View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), charArrayOf(),
                                (5773 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(), charArrayOf()
                            ).intern()
                            val eventOrderId = vm.orderId
                            val elapsed = SystemClock.elapsedRealtimeNanos()
                            val eventValue = decryptString(
                                ImageFormat.getBitsPerPixel(0) + 1, charArrayOf(), charArrayOf(),
                                ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 35243).toChar(),
                                charArrayOf()
                            ).intern()
                            LifecycleFlowRegistry.emit(eventKey, Pair(eventOrderId, eventValue))
                        }
                        // For every unread successful load, the order id is emitted under a
                        // separate key whatever the status.
                        val pointLength = PointF.length(0.0f, 0.0f)
                        LifecycleFlowRegistry.emit(
                            decryptString(
                                ViewConfiguration.getFadingEdgeLength() shr 16, charArrayOf(), charArrayOf(),
                                ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 8923).toChar(),
                                charArrayOf()
                            ).intern(), vm.orderId
                        )
                    }
                    // The adapter is filled first, then the view model gets the total count and
                    // the activity is notified.
                    mRecyclerAdapter.setDataOfItems(detail)
                    mViewModel.update(detail.order.totalCount.toInt())
                    mActivityViewModel.onDetailLoaded()
                } else {
                    // The failure handling gets the adapter, the refresh layout and the failed
                    // detail.
                    ListLoadingUtil.loadingFailHandle(
                        mRecyclerAdapter,
                        (binding as DomeOrderDetailFragmentForSsdBinding).swipeRefresh,
                        detail
                    )
                    (binding as DomeOrderDetailFragmentForSsdBinding).swipeRefresh.isEnabled = true
                }
            }
            // Opens the seller page with the seller id and name from the emitted value.
            vm.receiveInfo.observe(viewLifecycleOwner) { seller ->
                SellerRouter.start(requireActivity(), seller.sellerId, seller.sellerName, "delivery")
            }
            vm.callEvent.observe(viewLifecycleOwner) { showCustomerServiceCallDialog() }
            vm.contactEvent.observe(viewLifecycleOwner) { showSellerCallDialog() }
            // For a choice product a fixed message dialog is shown instead of opening the product
            // page.
            vm.receiveOption.observe(viewLifecycleOwner) { product ->
                if (product.isChoiceProduct) {
                    CommonAlertDialogFragment.showForNormal(
                        requireActivity().supportFragmentManager, true, true, null,
                        "\uc2e0\uc0c1\ucd08\uc774\uc2a4 \uc0c1\ud488\uc785\ub2c8\ub2e4. \uc2e0\uc0c1\ucd08\uc774\uc2a4\uc5d0\uc11c \uc8fc\ubb38\ub41c \uc0c1\ud488\uc740 \uc0c1\ud488 \uc0c1\uc138\uac00 \uc81c\uacf5\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.",
                        null
                    )
                } else {
                    GoodsDetailNavigator.navigate(requireActivity(), product.productId)
                }
            }
            // requireValue expects ssdData to already hold a detail whenever tvTrade is clicked;
            // other ids are ignored.
            vm.click.observe(viewLifecycleOwner) { id ->
                if (id == DomeOrderDetailResourceIds.ViewIds.tvTrade) {
                    val order = mViewModel.ssdData.requireValue().order
                    SellerRouter.start(requireActivity(), order.sellerId, order.sellerName, "delivery", true)
                } else if (id == DomeOrderDetailResourceIds.ViewIds.tvGoCustomService) {
                    CustomerServiceLauncher.openDome(requireActivity())
                }
            }
            // A retry event shows the adapter's hidden view again.
            vm.retryEvent.observe(viewLifecycleOwner) { mRecyclerAdapter.showHiddenView() }
        }
    }

    override fun onViewClick(
        viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
        viewType: Int,
        position: Int,
        clickedItem: ClickedItem,
        id: Int,
        anyObject: Any?,
    ) {
        // Only clicks from this view holder class toggle the expanded state; every other click is
        // ignored.
        if (viewHolderClass == DomeOrderSSDDetailBottomOfTopViewHolder::class.java) {
            mRecyclerAdapter.expandOrCollapse()
        }
    }

    // Loads the order detail and collects it in the view model scope.
    override fun fetch() {
        val vm = mViewModel
        // When canRefresh is false, fetch does nothing.
        if (vm.canRefresh.requireValue()) {
            // The request for the current orderId is bundled with a StateCollector bound to the
            // view model and passed to the dispatch call.
            val dispatchArgs = arrayOf<Any?>(vm.orderApi.fetchFail(vm.orderId), StateCollector(vm))
            val firstSelector = AlarmDispatchSeed.onTransact()
            val fifthSelector = AlarmDispatchSeed.onTransact()
            val flow = FlowOperators.dispatch(
                firstSelector, AlarmDispatchSeed.onTransact(), dispatchArgs,
                AlarmDispatchSeed.onTransact(), fifthSelector, 31614893, -31614892
            ) as kotlinx.coroutines.flow.Flow<*>
            // Collection runs in viewModelScope, so it is cancelled together with the view model,
            // not with the view.
            CoroutineLauncher.launch(vm.viewModelScope, null, null, FlowCollector(flow), 3)
        }
    }

    private fun showCustomerServiceCallDialog() {
        // The phone number is read once when the dialog opens, and the call starts only on the
        // right button.
        val phone = mViewModel.ssdData.requireValue().order.csPhone
        CommonAlertDialogFragment.showForTwoContent(
            requireActivity().supportFragmentManager, false, true,
            getString(CommonR.string.orderDetail_callSsMarket),
            getString(CommonR.string.popup_message_callCs),
            formatPhoneNumber(phone), true,
            object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                override fun onRightButtonClicked() {
                    ClickLogger.log()
                    ExternalIntentUtil.sendPhoneCall(requireActivity(), phone)
                }
            }
        )
    }

    private fun showSellerCallDialog() {
        val order = mViewModel.ssdData.requireValue().order
        val phone = order.sellerPhone
        val sellerName = order.sellerName
        // An empty seller phone shows a toast instead of a dialog.
        if (phone.isNotEmpty()) {
            CommonAlertDialogFragment.showForTwoContent(
                requireActivity().supportFragmentManager, false, true,
                getString(LocaleR.string.loc_text_871),
                getString(LocaleR.string.loc_text_149, sellerName),
                formatPhoneNumber(phone), true,
                object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                    override fun onRightButtonClicked() {
                        ClickLogger.log()
                        ExternalIntentUtil.sendPhoneCall(requireActivity(), phone)
                        // Logs the dialed number under TAG after the call intent is sent.
                        ClickLogger.log(TAG, phone)
                    }
                }
            )
            return
        }
        ToastUtil.show(getString(LocaleR.string.loc_text_3153), false)
    }
}
