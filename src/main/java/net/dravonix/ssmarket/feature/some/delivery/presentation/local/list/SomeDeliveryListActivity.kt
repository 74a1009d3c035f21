/*
 * Shows the user's saved delivery addresses in a pull-to-refresh list, lets them pick one and
 * hands it back to the calling screen as an activity result. It also routes add, edit and delete
 * actions. Loading and deleting run as flows launched in the view model's scope; their results
 * come back through two LiveData streams observed in onCreate, which update the adapter and the
 * confirm button. Adding or editing opens another activity through a result launcher, and an OK
 * result from it triggers a reload. The intent extra keys are not literals: they are built at
 * runtime by the companion's decoding routine.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.local.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.delivery.databinding.SomeDeliveryListActivityBinding
import net.dravonix.ssmarket.feature.some.delivery.presentation.local.add.SomeDeliveryAddActivity
import net.dravonix.ssmarket.feature.some.delivery.presentation.local.list.adapter.SomeDeliveryRecyclerAdapter
import net.dravonix.ssmarket.feature.some.delivery.presentation.local.list.viewholder.SomeDeliveryItemViewHolder
import net.dravonix.ssmarket.feature.some.delivery.presentation.local.list.viewholder.SomeSDeliveryTopViewHolder
import app.network.AddressList
import app.network.ApiResponse
import app.network.BaseHiltActivity4
import app.network.CoroutineLauncher
import net.dravonix.ssmarket.core.utils.essential.constant.Country
import app.network.DecodeState
import app.network.FlowCollector
import app.network.FlowOperators
import app.network.Inject
import x.RecyclerItem
import app.network.ReflectionCache
import app.network.RegionSettings
import app.network.ResourceIds.StringIds
import app.network.SeedGenerator
import app.network.SessionChecker
import app.network.ToastUtil

/**
 * Implements the recycler and refresh listener interfaces itself, so the adapter's clicks and
 * fetch requests and the swipe gesture all call back into this activity.
 */
class SomeDeliveryListActivity : BaseHiltActivity4<SomeDeliveryListActivityBinding, SomeDeliveryListViewModel>(), RecyclerListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * The view model is created lazily through ViewModelLazy, with the store, factory and creation
     * extras all bound to this activity.
     */
    override val vm: SomeDeliveryListViewModel by ViewModelLazy(
        SomeDeliveryListViewModel::class,
        ActivityViewModelStoreFactory(this),
        ViewModelFactoryProvider(this),
        CreationExtrasProvider(this)
    )

    override val screenCode = null

    override val screenName: String = ""

    /**
     * The base class calls this to inflate the view binding that the rest of the code reaches as
     * binding.
     */
    override val bindingInflater: (LayoutInflater) -> SomeDeliveryListActivityBinding
        get() = SomeDeliveryListActivityBinding::inflate

    @Inject
    lateinit var sessionChecker: SessionChecker
    /**
     * Assigned only in setupList, so any handler that runs before setupList would throw on this
     * lateinit field.
     */
    private lateinit var deliveryAdapter: SomeDeliveryRecyclerAdapter
    private lateinit var recyclerLayoutManager: LinearLayoutManager
    private var selectedAddressItem = AddressList.Address()

    /**
     * Registered as a field initializer because an Activity Result launcher must be registered
     * before the activity reaches STARTED.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleAddressResult(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The action bar is captured before the helper sets its title.
        actionBar = supportActionBar
        actionBarHelper.create(this, actionBar, getString(StringIds.loc_text_1058), false)
        // The order matters: the adapter must exist before the observers or the first load can
        // deliver results into it.
        setupList()
        observeDeliveryList()
        dispatchLoad()
    }

    /**
     * Runs on a swipe gesture and after a successful add or edit: the adapter's retain is called
     * first, then the list is requested again.
     */
    override fun onRefresh() {
        deliveryAdapter.retain()
        dispatchLoad()
    }

    private fun setupList() {
        // This activity is passed as the refresh listener, so a swipe lands in onRefresh.
        ViewFlowerUtil.initSwipeRefreshLayout(binding.refreshLayout, R.color.primary01, 500, this)
        binding.rvMain.setBackgroundColor(Color.WHITE)
        deliveryAdapter = SomeDeliveryRecyclerAdapter(this, this, this)
        recyclerLayoutManager = LinearLayoutManager(requireActivity()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        ViewFlowerUtil.initRecyclerView(
            binding.rvMain,
            deliveryAdapter,
            recyclerLayoutManager, false
        )

        //button setting
        binding.flConfirm.apply {
            // Disabled until a row is selected; updateEnabled switches it back on.
            isEnabled = false
            setOnClickListener { confirmSelection() }
        }
    }

    /**
     * With no selection (index -1) the button state is re-synced and nothing is returned;
     * otherwise the selected row's object is returned under a decoded key with RESULT_OK and the
     * screen closes.
     */
    private fun confirmSelection() {
        if (deliveryAdapter.getSelectedItemIndex() == -1) {
            updateEnabled()
            return
        }
        val address = deliveryAdapter.getItemForRecycler(deliveryAdapter.getSelectedItemIndex()).obj as AddressList.Address
        val intent = Intent()
        val decoded = arrayOfNulls<Any>(1)
        // decodeString writes the extra key into decoded[0]; its numeric arguments are computed
        // from platform calls on zero inputs.
        decodeString(
            165 - View.combineMeasuredStates(0, 0),
            false,
            10 - KeyEvent.normalizeMetaState(0),
            TextUtils.indexOf("", "") + 7,
            charArrayOf(),
            decoded
        )
        // The cast to Parcelable picks the Parcelable overload of putExtra, so the address is
        // stored as a parcel.
        intent.putExtra((decoded[0] as String).intern(), address as Parcelable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun observeDeliveryList() {
        // 배송지 리스트 결과 처리
        vm.addressListLiveData.observe(this, LiveDataObserver { result: AddressList ->
            handleListResult(result)
        })

        // The second stream carries the response to a delete request started from showDeleteAlert.
        vm.apiResponseLiveData.observe(this, LiveDataObserver { result: ApiResponse ->
            handleDeleteResult(result)
        })
    }

    /**
     * On success, the spinner stops and the confirm button is shown; an empty list gets the
     * adapter's no-data row and a non-empty one replaces the items. On failure, a shared helper
     * updates the adapter and refresh layout, and the button is hidden and re-synced.
     */
    private fun handleListResult(result: AddressList) {
        if (result.meta.isSuccess()) {
            binding.refreshLayout.isRefreshing = false
            binding.flConfirm.visibility = View.VISIBLE

            if (result.items.isEmpty()) {
                deliveryAdapter.updateMessageNoData(107)
            } else {
                deliveryAdapter.setDataOfItems(result)
            }
        } else {
            ListLoadingUtil.loadingFailHandle(deliveryAdapter, binding.refreshLayout, result)
            binding.flConfirm.visibility = View.GONE
            updateEnabled()
        }
    }

    /**
     * On success, the row at vm.selectedIndex is removed, so that index must still point at the
     * deleted row when the response arrives. Both branches stop the spinner and re-sync the
     * button, because the removed row may have been the selected one.
     */
    private fun handleDeleteResult(result: ApiResponse) {
        if (result.meta.isSuccess()) {
            binding.refreshLayout.isRefreshing = false
            deliveryAdapter.removeItem(vm.selectedIndex)
            updateEnabled()
            ToastUtil.show(StringIds.loc_text_1342)
        } else {
            binding.refreshLayout.isRefreshing = false
            updateEnabled()
        }
    }

    private fun dispatchLoad() {
        // The "temp_global" region is sent as Korea's country name; any other region sends its
        // current country code.
        val countryCode = if (RegionSettings.currentRegion() == "temp_global") {
            Country.KOREA.simpleName
        } else {
            RegionSettings.currentCountryCode()
        }

        // Combines the request flow with the view model's handler
        val listFlow = FlowOperators.dispatch(
            SeedGenerator.next(),
            SeedGenerator.next(),
            arrayOf<Any?>(
                vm.service.searchAddresses(countryCode),
                DeliveryListLoadCoroutine(vm)
            ),
            SeedGenerator.next(),
            SeedGenerator.next(),
            31614893,
            -31614892
        ) as Flow<*>
        // Collection runs in viewModelScope, so it continues across configuration changes and is
        // cancelled when the view model is cleared.
        CoroutineLauncher.launch(vm.viewModelScope, null, null, FlowCollector(listFlow), 3)
    }

    /**
     * Only RESULT_OK is handled, and such a result must carry an Intent because data is
     * force-unwrapped.
     */
    private fun handleAddressResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data!!
            val decoded = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 163,
                false,
                9 - Color.green(0),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 8,
                charArrayOf(),
                decoded
            )
            // A missing extra falls back to a blank Address, which has whatever isDefault value
            // its constructor gives.
            val address = data.getParcelableExtra<AddressList.Address>((decoded[0] as String).intern())
                ?: AddressList.Address()
            // Stored here but not read anywhere else in this class.
            selectedAddressItem = address
            if (address.isDefault) {
                ToastUtil.show(StringIds.loc_text_520, false)
            }
            // Reloads the list so that the added or edited address appears.
            onRefresh()
        }
    }

    private fun updateEnabled() {
        // Enabled exactly when the adapter reports a selection, with -1 meaning none.
        binding.flConfirm.isEnabled = deliveryAdapter.getSelectedItemIndex() != -1
    }

    /**
     * Asks for confirmation before deleting; the right button starts the request, passing the row
     * position along with the address id.
     */
    private fun showDeleteAlert(item: AddressList.Address, position: Int) {
        CommonAlertDialogFragment.showForNormal(
            supportFragmentManager,
            false,
            true,
            getString(StringIds.loc_text_1056),
            getString(StringIds.loc_text_1071),
            object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                override fun onRightButtonClicked() {
                    // A delete is refused while a refresh is running, so that no removal starts
                    // while the list is being reloaded.
                    if (binding.refreshLayout.isRefreshing) {
                        ToastUtil.show(getString(StringIds.loc_text_816), true)
                        return
                    }
                    // The service call for item.dpId is paired with a handler built from the view
                    // model and the row position, then launched the same way as the list load.
                    val deleteFlow = FlowOperators.dispatch(
                        SeedGenerator.next(),
                        SeedGenerator.next(),
                        arrayOf<Any?>(
                            vm.service.fetchAddress(item.dpId),
                            DeliveryDetailCoroutine(vm, position)
                        ),
                        SeedGenerator.next(),
                        SeedGenerator.next(),
                        31614893,
                        -31614892
                    ) as Flow<*>
                    CoroutineLauncher.launch(vm.viewModelScope, null, null, FlowCollector(deleteFlow), 3)
                }
            })
    }

    /**
     * Opens the add screen with a type label and the address to edit, or null for a new one; the
     * result returns through resultLauncher to handleAddressResult.
     */
    private fun onTransact(type: String, model: AddressList.Address?) {
        SomeDeliveryAddActivity.start(
            this,
            type,
            model,
            resultLauncher
        )
    }

    /**
     * The adapter's fetch request leads to the same load as a swipe.
     */
    override fun fetch() {
        dispatchLoad()
    }

    /**
     * The holder class decides the action: the top row starts an add, and an item row acts on the
     * action type given by type.
     */
    override fun onViewClick(holder: Class<out ViewHolderGeneralAbstract<*>>, type: Int, position: Int, model: RecyclerItem, param: Int, data: Any?) {
        val item: AddressList.Address

        //배송지 리스트 타입
        if (holder == SomeSDeliveryTopViewHolder::class.java) {
            // The check is strictly greater than 10, so a list of 10 still allows adding and 11
            // shows the limit toast.
            if (deliveryAdapter.getDeliveryCount() > 10) {
                ToastUtil.show(getString(StringIds.loc_text_1069), false)
            } else {
                onTransact(getString(StringIds.loc_text_1063), null)
            }
        } else if (holder == SomeDeliveryItemViewHolder::class.java) {
            item = model.obj as AddressList.Address
            // Action codes other than 236, 234 and 235 are ignored.
            when (type) {
                236 -> { // 수정
                    onTransact(getString(StringIds.loc_text_1059), item)
                }
                234 -> { // 삭제
                    showDeleteAlert(item, position)
                }
                235 -> { // 선택
                    deliveryAdapter.selectItem(position)
                    updateEnabled()
                }
                else -> {}
            }

        }
    }

    /**
     * These lifecycle overrides only delegate to the base class.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    /**
     * Holds the runtime string builder used for the intent extra keys.
     */
    companion object {
        private const val DECODE_KEY = 30751706
        /**
         * An empty byte array that buildName reads as its source of differences.
         */
        private val NAME_BYTES = byteArrayOf()

        // Rebuilds a string from encoded characters and stores it in out[0]
        private fun decodeString(offset: Int, reverse: Boolean, length: Int, rotation: Int, source: CharArray, out: Array<Any?>) {
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val charCode = chars[position]
                try {
                    var method = ReflectionCache.cached(1004919567)
                    if (method == null) {
                        method = ReflectionCache.load(
                            Drawable.resolveOpacity(0, 0).toChar(),
                            5 - View.MeasureSpec.getSize(0),
                            5 - View.MeasureSpec.getMode(0),
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    chars[position] = (method as Method).invoke(null, charCode.code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the target's exception in InvocationTargetException;
                    // rethrowing the cause gives the caller the original exception.
                    throw e.cause ?: e
                }
                try {
                    var method = ReflectionCache.cached(-890660369)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = ReflectionCache.load(
                            Color.red(0).toChar(),
                            complexToFraction.compareTo(0.0f) + 158,
                            Color.blue(0) + 5,
                            -102610170,
                            false,
                            buildName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: for length 5 with rotation 2, "abcde" becomes "cdeab",
            // because copy[0..1] lands at chars[3..4] and copy[2..4] lands at chars[0..2].
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Fills reversed from the end of chars, again relying on the reflected call to advance
            // state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method = ReflectionCache.cached(-890660369)
                        if (method == null) {
                            method = ReflectionCache.load(
                                TextUtils.indexOf("", "", 0).toChar(),
                                TextUtils.getTrimmedLength("") + 158,
                                5 - (ViewConfiguration.getTouchSlop() shr 8),
                                -102610170,
                                false,
                                buildName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        /**
         * Builds a string of 1 - 2*third bytes. It starts at 99 - 2*second and subtracts each
         * subsequent NAME_BYTES entry from a running value, beginning at index 4 - 2*first. It
         * returns when position reaches last, and the hibyte constructor turns each byte into one
         * char.
         */
        private fun buildName(first: Byte, second: Byte, third: Byte): String {
            val doubled = third * 2
            var index = 4 - first * 2
            val bytes = NAME_BYTES
            var value = 99 - second * 2
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = -1
            // NAME_BYTES is never null, so this branch does not run.
            if (bytes == null) {
                val previous = index
                index++
                value = previous + -last
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    return java.lang.String(result, 0).toString()
                }
                val current = bytes[index]
                index++
                value += -current
            }
        }
    }
}
