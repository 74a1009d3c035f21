/*
 * Shows the signed-in user's registered payment accounts in a swipe-to-refresh list and lets the
 * user add, rename or delete them. The fetch and deleteItem methods start repository flows in the
 * view model's scope, and the activity reacts through its observers on the view model's listData
 * and detailData. Those observers update the adapter and stop the refresh spinner. Add, rename and
 * delete requests come back through onViewClick from the adapter's view holders. Event-bus keys
 * and one screen-name comparison use strings produced at runtime by decryptString helpers, which
 * run a 16-round block transform whose steps are looked up by reflection through
 * CipherMethodRegistry.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.paymanage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.lang.reflect.Method
import kotlin.math.sign
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.utils.crashlyticshelper.CrashlyticsLogException
import net.dravonix.ssmarket.core.utils.essential.common.toSafeJson
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ActivitySinsangpayPayManageBinding
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.paymanage.adapter.SinsangPayManageRecyclerAdapter
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.paymanage.holder.SinsangPayManageEmptyViewHolder
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.paymanage.holder.SinsangPayManageItemViewHolder
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.paymanage.holder.SinsangPayManageTopViewHolder
import x.ActivityResultContracts
import x.BaseActivity
import app.network.BaseResponse
import x.CipherMethodRegistry
import app.network.CipherState
import x.CoreUiR
import net.dravonix.ssmarket.core.crashlyticshelper.CrashlyticsHelper
import x.FlowCollectAction
import app.network.Inject
import x.PayAccountRegisterActivity
import x.PayMethodAliasDialog
import x.PayMethodListResponse
import x.RecyclerViewData
import app.network.SessionChecker
import x.UserInfoManager
import x.launch
import x.onEachResponse

/**
 * The activity is its own swipe-refresh listener and its own recycler click listener, so pull
 * gestures land in onRefresh and row taps land in onViewClick.
 */
class SinsangPayManageActivity : BaseActivity<ActivitySinsangpayPayManageBinding, BaseViewModel>(), SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    // Store, factory and extras producers as wired by viewModels().
    private val viewModel: SinsangPayManageViewModel by ViewModelLazy(
        SinsangPayManageViewModel::class,
        SinsangPayManageActivityClosure(this),
        SinsangPayManageActivityClosure4(this),
        SinsangPayManageActivityClosure2(this)
    )

    /**
     * This is lateinit, so reading it before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var sessionChecker: SessionChecker

    /**
     * The launcher is created in a property initializer so it is registered before the activity is
     * started, which the Activity Result API requires. Only a RESULT_OK from the launched screen
     * reloads the list; a cancelled result leaves the rows as they are.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            fetch()
        }
    }

    // This screen reports no screen code.
    private val screenCodeValue: Nothing? = null

    /**
     * This exposes the concrete view model to the base class under its BaseViewModel type. The
     * first read creates the view model through ViewModelLazy.
     */
    override val vm: BaseViewModel get() {
        return viewModel
    }

    /**
     * This returns the inflate function itself rather than a binding, so the base class decides
     * when the binding is created.
     */
    override fun getBindingInflater(): (LayoutInflater) -> ActivitySinsangpayPayManageBinding {
        return ActivitySinsangpayPayManageBinding::inflate
    }

    /**
     * When the user has no member part, this records a Crashlytics exception that includes the raw
     * value and returns null. Otherwise it compares the member part with a decoded string and
     * picks one of two screen names; any value other than the decoded one gets the second name.
     */
    override val screenName: String? get() {
        if (!UserInfoManager.hasMemberPart()) {
            val memberPart = UserInfoManager.currentUser().memberPart()
            CrashlyticsHelper.recordException(CrashlyticsLogException("no memberPart $memberPart 별빛머니_결제계좌관리"))
            return null
        }
        val memberPart = UserInfoManager.currentUser().memberPart()
        // The decoded length comes from the first code point of the package name, so it depends on
        // the installed package name.
        val length = applicationContext.packageName.codePointAt(0) - 109
        // Kotlin's == on strings calls equals, so intern() here does not change the result of the
        // comparison.
        if (memberPart == decryptString(intArrayOf(-569857944, -1588388418), length).intern()) {
            return "도매_별빛머니_결제계좌관리"
        }
        return "소매_별빛머니_결제계좌관리"
    }

    override val screenCode: String? get() {
        return screenCodeValue
    }

    /**
     * The order of these calls matters. The adapter must exist before the observers and the event
     * listener can touch it, and fetch runs last so the spinner and list are ready when the first
     * response arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActionBar(actionBar = supportActionBar)
        // useClose is false, so the action bar gets no close control from this helper.
        actionBarHelper.create(activity = this, actionBar = actionBar, titleText = "결제계좌 관리", useClose = false)

        setupRecyclerView()
        observeViewModel()
        registerEventBus()
        fetch()
    }

    /**
     * This field is assigned only in setupRecyclerView. Any observer or click that reaches it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: SinsangPayManageRecyclerAdapter

    /**
     * The activity is passed to the adapter both as its refresh listener and as its click
     * listener.
     */
    private fun setupRecyclerView() {
        adapter = SinsangPayManageRecyclerAdapter(context = this, refreshListener = this, listener = this)
        val layoutManager = LinearLayoutManager(this)
        // disableChangeAnimations is true, so rows that are updated in place, such as after an
        // alias change, redraw without the change animation.
        ViewFlowerUtil.initRecyclerView(
            recyclerView = binding.recycler,
            adapter = adapter,
            layoutManager = layoutManager,
            disableChangeAnimations = true
        )
        // The refresh layout reports to the same onRefresh that swipe gestures use, with a 500 ms
        // animation duration.
        ViewFlowerUtil.initSwipeRefreshLayout(
            refreshLayout = binding.refresh,
            colorSchemeColor = CoreUiR.color.primary01,
            durationAnimation = 500,
            refreshListener = this
        )
    }

    /**
     * Both observers use the lifecycle owner returned by requireActivity(), so they stop
     * delivering when that owner is destroyed.
     */
    private fun observeViewModel() {
        viewModel.listData.observe(requireActivity()) { response ->
            onListLoaded(response)
        }
        viewModel.detailData.observe(requireActivity()) { response ->
            onAliasLoaded(response)
        }
    }

    /**
     * On success, this saves the member key, fills the adapter or shows its no-data state, and
     * then checks every pay method for an empty color. On failure, it hands the response to
     * ListLoadingUtil so the adapter can show the error.
     */
    private fun onListLoaded(response: PayMethodListResponse) {
        if (response.meta.isSuccess()) {
            // The key is stored even when the list is empty. The delete branch and deleteItem read
            // it later, so deletion stays blocked until a successful load has stored a non-empty
            // key.
            UserInfoManager.currentUser().updatePayMemberKey(response.member().memberKey())
            binding.refresh.isRefreshing = false
            val items = response.payMethods()
            if (items.isNotEmpty()) {
                adapter.setDataOnView(response)
            } else {
                // An empty list gets a no-data message state from the adapter instead of rows.
                adapter.updateMessageNoData(3)
            }
            // All items with an empty color are put into one string. For example, two such items
            // give "color is empty {json1} color is empty {json2} ", while no such items give an
            // empty string and nothing is logged.
            val errorMessage = buildString {
                for (item in response.payMethods()) {
                    val color = item.color()
                    if (color.isEmpty()) {
                        append("color is empty ${item.toSafeJson()} ")
                    }
                }
            }
            if (errorMessage.isNotEmpty()) {
                CrashlyticsHelper.log("SinsangPayManageActivity PayMethod Empty", errorMessage)
            }
        } else {
            // The spinner is stopped before the failure handler runs, which also receives the
            // refresh layout.
            binding.refresh.isRefreshing = false
            ListLoadingUtil.loadingFailHandle(adapter = adapter, refreshLayout = binding.refresh, errorResponse = response)
        }
    }

    /**
     * This handles every detailData response. It always stops the spinner and acts only when the
     * response succeeded and deleteTarget holds a positive id.
     */
    private fun onAliasLoaded(response: BaseResponse) {
        binding.refresh.isRefreshing = false
        if (response.meta.isSuccess()) {
            // For example, with deleteTarget 42 the row with id 42 is removed, the event is sent,
            // and deleteTarget becomes -1. A later successful response then leaves the list alone.
            if (viewModel.deleteTarget > 0L) {
                adapter.deletePayMethodItem(payMethodId = viewModel.deleteTarget)
                // This notifies listeners registered under a runtime-decoded key. The length
                // argument depends on the sign of elapsedRealtime().
                EventBus.sendEvent(decryptString(intArrayOf(), SystemClock.elapsedRealtime().sign + 51).intern())
                viewModel.deleteTarget = -1L
            }
        }
    }

    /**
     * The listener is bound to the activity lifecycle and calls fetch for each event sent under
     * the decoded key. The key length is derived from the fourth character of a string resource,
     * so the resource text must be at least four characters long or substring throws.
     */
    private fun registerEventBus() {
        val length = applicationContext.resources.getString(R.string.mtrl_picker_date_header_selected)
            .substring(0, 4).codePointAt(3) - 63
        EventBus.register(key = decryptString(intArrayOf(), length).intern(), lifecycle = lifecycle, listener = {
            fetch()
        })
    }

    /**
     * The spinner is turned on before the flow starts, and onListLoaded turns it off. Collection
     * runs in viewModelScope and is cancelled when the view model is cleared. Each call launches a
     * new collection, so quick repeated refreshes can overlap.
     */
    override fun fetch() {
        binding.refresh.isRefreshing = true
        val model = viewModel
        val payMethodFlow = model.repository.fetchPayMethods()
            .onEachResponse(SinsangPayManageViewModelListAction(model))
        model.viewModelScope.launch(block = FlowCollectAction(payMethodFlow))
    }

    /**
     * A swipe gesture reuses the normal load path.
     */
    override fun onRefresh() {
        fetch()
    }

    /**
     * Taps are sent on by view holder class. The top and empty holders open account registration.
     * Item holders use viewId 0 for renaming and viewId 1 for deleting, and other ids and holder
     * classes are ignored.
     */
    override fun onViewClick(viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>, viewId: Int, position: Int, data: RecyclerViewData, param1: Int, param2: Any?) {
        when (viewHolderClass) {
            SinsangPayManageTopViewHolder::class.java, SinsangPayManageEmptyViewHolder::class.java -> {
                val intent = Intent(requireActivity(), PayAccountRegisterActivity::class.java)
                val activity = requireActivity()
                // The launch passes no options. The registered callback reloads the list when the
                // result is RESULT_OK.
                activityResultLauncher.launch(intent, null)
                // The enter animation is applied to the activity right after the launch request.
                ActivityAnimation.activityAnimateEnter(context = activity)
            }
            SinsangPayManageItemViewHolder::class.java -> {
                when (viewId) {
                    0   // 정보 변경
                    -> {
                        // This cast assumes item holders always carry a PayMethod. Any other
                        // payload throws ClassCastException.
                        val item = data.obj as PayMethodListResponse.PayMethod
                        showAliasDialog(payMethodId = item.id())
                    }

                    1   // 삭제
                    -> {
                        // This check runs before the confirmation dialog. Without a stored pay
                        // member key, the user sees a toast and no dialog appears.
                        if (UserInfoManager.currentUser().payMemberKey().isEmpty()) {
                            Toast.customToastShow(message = "별빛머니 미가입 사용자입니다.")
                            return
                        }
                        val item = data.obj as PayMethodListResponse.PayMethod
                        // Only the right button starts the deletion. Touching outside cancels the
                        // dialog and sends no request.
                        CommonAlertDialogFragment.showForNormal(
                            fragmentManager = supportFragmentManager,
                            isForceUpdate = false,
                            touchOutsideCancel = true,
                            title = "",
                            message = "'${item.accountName()}' 계좌를 삭제하시겠습니까?",
                            listener = object : CommonAlertDialogFragment.CommonAlertDialogListener {
                                override fun onRightButtonClicked() {
                                    deleteItem(payMethodId = item.id())
                                }
                            }
                        )
                    }

                }

            }
            else -> {
            }
        }
    }

    /**
     * This is public and sends the stored pay member key together with the account id. The spinner
     * it turns on is cleared when detailData delivers the response to onAliasLoaded.
     */
    fun deleteItem(payMethodId: Long) {
        binding.refresh.isRefreshing = true
        val model = viewModel
        val repository = model.repository
        val deleteFlow = repository.deletePayMethod(UserInfoManager.currentUser().payMemberKey(), payMethodId)
            .onEachResponse(SinsangPayManageViewModelDeleteAction(model, payMethodId))
        model.viewModelScope.launch(block = FlowCollectAction(deleteFlow))
    }

    /**
     * A successful rename updates the matching adapter row in place and sends an event; it does
     * not reload the list.
     */
    private fun showAliasDialog(payMethodId: Long) {
        val dialog = PayMethodAliasDialog.newInstance(payMethodId, object : PayMethodAliasDialog.AliasChangeListener {
            // Key table and name seeds of this listener's own string decoder.
            private val cipherKeys: IntArray? = intArrayOf()
            private val methodNameBytes: ByteArray? = byteArrayOf()
            private val cipherSeed = 90

            // The row is changed before the event is sent, so any listeners that react run after
            // the visible alias has been updated.
            override fun onAliasChanged(payMethodId: Long, alias: String) {
                adapter.changeAlias(payMethodId = payMethodId, alias = alias)
                EventBus.sendEvent(decryptString(intArrayOf(), 51 - TextUtils.lastIndexOf("", '0', 0)).intern())
            }

            /** Decodes an embedded string with the block cipher whose steps are loaded by reflection. */
            private fun decryptString(encoded: IntArray, length: Int): String {
                // state holds the two 32-bit halves and the read position shared with the
                // reflective steps. block holds one group of four 16-bit chars. decoded receives
                // two chars for each encoded int.
                val state = CipherState()
                val block = CharArray(4)
                val decoded = CharArray(encoded.size * 2)
                // Each key goes through a static Int-to-Int method. That method is resolved once,
                // cached under a numeric id, and reused by later calls.
                var keys = cipherKeys
                if (keys != null) {
                    val transformed = IntArray(keys.size)
                    for (i in keys.indices) {
                        try {
                            var method = CipherMethodRegistry.getCachedMethod(-1709549010)
                            if (method == null) {
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = CipherMethodRegistry.resolveMethod(
                                    (globalActionKeyTimeout.sign + 3618).toChar(),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 186,
                                    TextUtils.getOffsetBefore("", 0) + 5,
                                    1170967811,
                                    false,
                                    buildMethodName(7, 0, 0),
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            transformed[i] = (method as Method).invoke(null, keys[i]) as Int
                        } catch (e: Throwable) {
                            // Errors thrown inside the invoked method come wrapped by reflection,
                            // so the cause is rethrown and callers see the original exception.
                            throw e.cause ?: e
                        }
                    }
                    keys = transformed
                }
                // keys!! means a null key table fails here with NullPointerException.
                val roundKeys = IntArray(keys!!.size)
                // A second transformed copy of the same table is built. This copy is what is
                // copied into roundKeys, and the first copy only sets its size.
                var sourceKeys = cipherKeys
                if (sourceKeys != null) {
                    val transformed = IntArray(sourceKeys.size)
                    for (i in sourceKeys.indices) {
                        try {
                            var method = CipherMethodRegistry.getCachedMethod(-1709549010)
                            if (method == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = CipherMethodRegistry.resolveMethod(
                                    (KeyEvent.normalizeMetaState(0) + 3619).toChar(),
                                    186 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                    5 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                    1170967811,
                                    false,
                                    buildMethodName(7, 0, 0),
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            transformed[i] = (method as Method).invoke(null, sourceKeys[i]) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    sourceKeys = transformed
                }
                System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeys.size)
                // state.index counts encoded ints. Each pass reads the ints at index and index+1,
                // so encoded must have an even length.
                state.index = 0
                while (state.index < encoded.size) {
                    // Each int is split into its high and low 16-bit chars. For example,
                    // 0x00410042 gives the chars 0x0041 and 0x0042, and toChar keeps only the low
                    // 16 bits, so the sign from shr does not matter.
                    block[0] = (encoded[state.index] shr 16).toChar()
                    block[1] = encoded[state.index].toChar()
                    block[2] = (encoded[state.index + 1] shr 16).toChar()
                    block[3] = encoded[state.index + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    CipherState.permuteKeys(roundKeys)
                    // Each of the 16 rounds XORs the left half with that round's key and mixes it.
                    // The reflective step then computes the new right half, and the halves swap.
                    for (round in 0 until 16) {
                        state.left = state.left xor roundKeys[round]
                        val mixed = CipherState.mix(state.left)
                        val next = try {
                            var method = CipherMethodRegistry.getCachedMethod(-1075985081)
                            if (method == null) {
                                method = CipherMethodRegistry.resolveMethod(
                                    (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                    KeyEvent.getModifierMetaStateMask().toByte() + 117,
                                    4 - ExpandableListView.getPackedPositionChild(0L),
                                    1611403882,
                                    false,
                                    buildMethodName(0, 0, 0),
                                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = next
                    }
                    // This swap undoes the last round's swap. The halves are then XORed with
                    // roundKeys[16] and roundKeys[17], so the table needs at least 18 entries or
                    // this throws ArrayIndexOutOfBoundsException.
                    val left = state.left
                    state.left = state.right
                    state.right = left
                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]
                    // ushr fills the high bits with zeros. Either way, toChar keeps only the low
                    // 16 bits of each half.
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    CipherState.permuteKeys(roundKeys)
                    // Each block writes four chars starting at index*2. The ints read at index and
                    // index+1 map to the char slots index*2 through index*2+3.
                    decoded[state.index * 2] = block[0]
                    decoded[state.index * 2 + 1] = block[1]
                    decoded[state.index * 2 + 2] = block[2]
                    decoded[state.index * 2 + 3] = block[3]
                    // Advances the block index.
                    try {
                        var method = CipherMethodRegistry.getCachedMethod(304134512)
                        if (method == null) {
                            // Masking with 7 keeps the low three bits, so seed is in 0..7 and
                            // adjusted is in -2..5.
                            val seed = (cipherSeed and 7).toByte()
                            val adjusted = (seed - 2).toByte()
                            method = CipherMethodRegistry.resolveMethod(
                                (KeyEvent.getModifierMetaStateMask().toByte() + 17582).toChar(),
                                140 - TextUtils.lastIndexOf("", '0', 0, 0),
                                SystemClock.uptimeMillis().sign + 4,
                                -839815587,
                                false,
                                buildMethodName(seed.toShort(), adjusted.toInt(), adjusted),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first length chars are kept. A length larger than decoded.size, or a
                // negative one, throws IndexOutOfBoundsException.
                return String(decoded, 0, length)
            }

            // Builds the name of a reflective cipher step from the seed bytes.
            private fun buildMethodName(valueSeed: Short, sizeSeed: Int, offsetSeed: Byte): String {
                val source = methodNameBytes
                var value = 114 - valueSeed
                val scaled = sizeSeed * 3
                var offset = 3 - offsetSeed * 3
                val bytes = ByteArray(1 - scaled)
                val last = 0 - scaled
                var position: Int
                if (source == null) {
                    // When there are no seed bytes, the first value is taken from last + offset
                    // instead of from valueSeed.
                    value = last + offset
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    bytes[position] = value.toByte()
                    val next = position + 1
                    if (position == last) {
                        return String(bytes, Charsets.ISO_8859_1)
                    }
                    offset++
                    value += source!![offset]
                    position = next
                }
            }
        })
        dialog.show(supportFragmentManager, PayMethodAliasDialog.dialogTag())
    }

    /**
     * This only calls super, so the behavior is the same as the inherited method.
     */
    public override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    /**
     * This only calls super, so the behavior is the same as the inherited method.
     */
    public override fun onPause() {
        super.onPause()
    }

    /**
     * This only calls super; the list is not reloaded on resume.
     */
    public override fun onResume() {
        super.onResume()
    }

    /**
     * This only calls super, so the behavior is the same as the inherited method.
     */
    public override fun onStart() {
        super.onStart()
    }

    /**
     * These helpers are what the activity's own decryptString calls resolve to, in screenName,
     * onAliasLoaded and registerEventBus. The rename listener uses its own copies instead.
     */
    companion object {
        // Key table and name seeds of the string decoder.
        private var cipherKeys: IntArray? = intArrayOf()
        private val methodNameBytes: ByteArray? = byteArrayOf()

        /** Decodes an embedded string with the block cipher whose steps are loaded by reflection. */
        private fun decryptString(encoded: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            val decoded = CharArray(encoded.size * 2)
            var keys = cipherKeys
            if (keys != null) {
                val transformed = IntArray(keys.size)
                for (i in keys.indices) {
                    try {
                        var method = CipherMethodRegistry.getCachedMethod(-1709549010)
                        if (method == null) {
                            method = CipherMethodRegistry.resolveMethod(
                                (3619 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                                Color.blue(0) + 186,
                                ViewConfiguration.getZoomControlsTimeout().sign + 4,
                                1170967811,
                                false,
                                buildMethodName(0, -1, 7),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        transformed[i] = (method as Method).invoke(null, keys[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                keys = transformed
            }
            val roundKeys = IntArray(keys!!.size)
            var sourceKeys = cipherKeys
            if (sourceKeys != null) {
                val transformed = IntArray(sourceKeys.size)
                for (i in sourceKeys.indices) {
                    try {
                        var method = CipherMethodRegistry.getCachedMethod(-1709549010)
                        if (method == null) {
                            method = CipherMethodRegistry.resolveMethod(
                                (3619 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                                TextUtils.lastIndexOf("", '0', 0) + 187,
                                5 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                1170967811,
                                false,
                                buildMethodName(0, -1, 7),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        transformed[i] = (method as Method).invoke(null, sourceKeys[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                sourceKeys = transformed
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            while (state.index < encoded.size) {
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.permuteKeys(roundKeys)
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val next = try {
                        var method = CipherMethodRegistry.getCachedMethod(-1075985081)
                        if (method == null) {
                            method = CipherMethodRegistry.resolveMethod(
                                Color.blue(0).toChar(),
                                116 - View.getDefaultSize(0, 0),
                                4 - TextUtils.indexOf("", '0'),
                                1611403882,
                                false,
                                buildMethodName(0, -1, 0),
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.permuteKeys(roundKeys)
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                // Advances the block index.
                try {
                    var method = CipherMethodRegistry.getCachedMethod(304134512)
                    if (method == null) {
                        method = CipherMethodRegistry.resolveMethod(
                            (ExpandableListView.getPackedPositionGroup(0L) + 17581).toChar(),
                            Color.blue(0) + 141,
                            TextUtils.indexOf("", "") + 5,
                            -839815587,
                            false,
                            buildMethodName(0, -1, 2),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded, 0, length)
        }

        // Builds the name of a reflective cipher step from the seed bytes.
        private fun buildMethodName(sizeSeed: Byte, indexSeed: Short, valueSeed: Short): String {
            // Every call shown passes sizeSeed 0, so size is 1 and the loop returns after writing
            // only the starting value, without reading source.
            val size = 1 - sizeSeed * 4
            var index = indexSeed + 4
            var value = 114 - valueSeed
            val source = methodNameBytes
            val bytes = ByteArray(size)
            var position: Int
            if (source == null) {
                position = 0
                // With no seed bytes, the first value becomes index minus value instead of 114 -
                // valueSeed.
                value = index + -value
            } else {
                position = 0
            }
            while (true) {
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // index was already incremented at the top of this pass, so reads start at
                // indexSeed + 5. Each read byte is subtracted from the running value.
                val current = source!![index]
                position = next
                value += -current
            }
        }
    }

}
