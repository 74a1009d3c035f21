/*
 * Shows the user's pay methods in a swipe-to-refresh list and lets them add, inspect or delete
 * one. fetch starts a repository flow in the view model's scope. The view model's payMethodResult
 * and selectResult LiveData, observed in onCreate, then update the adapter and stop the spinner.
 * Adapter clicks arrive in onViewClick, which opens the add screen, a detail dialog or a delete
 * confirmation. Each successful list load stores the user id that deletion requires, and a
 * finished delete posts an RxBus refresh event that this screen answers with fetch.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.paymanage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.appbase.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.crashlyticshelper.CrashlyticsHelper
import net.dravonix.ssmarket.core.crashlyticshelper.CrashlyticsLogException
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.utils.essential.common.toSafeJson
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.core.utils.eventbus.RxBus
import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ActivitySinsangpayPayManageBinding
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.paymanage.adapter.SinsangPayManageRecyclerAdapter
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.paymanage.holder.SinsangPayManageEmptyViewHolder
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.paymanage.holder.SinsangPayManageItemViewHolder
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.paymanage.holder.SinsangPayManageTopViewHolder
import androidx.activity.result.contract.ActivityResultContracts
import x.AppResources
import x.AppSettings
import x.BaseActivity as BaseBindingActivity
import app.network.OverlayFeature as BaseSessionChecker
import x.CollectLambda
import x.CollectOrderFlow
import app.network.CoroutineLauncher
import app.network.ApiResponse
import app.network.Inject
import x.PayMethodDetailDialog
import x.PayMethodResponse
import x.RecyclerItem
import app.network.SessionChecker
import x.SinsangPayAddActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope

/**
 * Serves as the swipe listener, so a pull calls onRefresh, and as the RecyclerListener whose
 * onViewClick receives the view holders' clicks.
 */
class SinsangPayManageActivity : BaseBindingActivity<ActivitySinsangpayPayManageBinding, BaseViewModel>(), SwipeRefreshLayout.OnRefreshListener, RecyclerListener {
    @Inject lateinit var sessionChecker: SessionChecker
    override fun provideSessionChecker(): BaseSessionChecker? = sessionChecker
    /**
     * Created on first access from this activity's ViewModelStore with the default factory, so the
     * same instance survives configuration changes.
     */
    private val viewModel: SinsangPayManageViewModel by ViewModelLazy(
        SinsangPayManageViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        SinsangPayManageActivityClosure5(this)
    )
    /**
     * Hands the base class the same instance, typed as BaseViewModel.
     */
    override val vm: BaseViewModel get() = viewModel
    /**
     * Logged-out users trigger a non-fatal report carrying the stored MEMBERPART and get no screen
     * name. Otherwise the name depends only on whether MEMBERPART equals "W", and any other value,
     * including the empty default, gets the second name.
     */
    override val screenName: String? get() {
        if (!AppSettings.isLoggedIn()) {
            CrashlyticsHelper.makeNonFatalException(CrashlyticsLogException("no memberPart ${AppSettings.prefs().preferences.getString("MEMBERPART", "")} 신상페이_결제계좌관리"))
            return null
        }
        return if (AppSettings.prefs().preferences.getString("MEMBERPART", "") == "W") "도매_신상페이_결제계좌관리" else "소매_신상페이_결제계좌관리"
    }
    override val screenCode: String? get() = null

    /**
     * Role names for the binding's views, used throughout the class.
     */
    private val ActivitySinsangpayPayManageBinding.recyclerView get() = rvMain
    private val ActivitySinsangpayPayManageBinding.swipeRefresh get() = swipeRefreshLayout

    override fun getBindingInflater(): (LayoutInflater) -> ActivitySinsangpayPayManageBinding = ActivitySinsangpayPayManageBinding::inflate
    /**
     * Assigned in onCreate before the observers and the first fetch, all of which use it. Touching
     * it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: SinsangPayManageRecyclerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActionBar(supportActionBar)
        actionBarHelper.create(this, actionBar, "결제계좌 관리", false)

        // The activity goes into the adapter three times, once for each of its constructor
        // parameters.
        adapter = SinsangPayManageRecyclerAdapter(this, this, this)
        ViewFlowerUtil.initRecyclerView(
            binding.recyclerView,
            adapter,
            LinearLayoutManager(this),
            true
        )
        // Passing this as the listener is what routes a pull gesture to onRefresh.
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefresh,
            AppResources.color.primary01,
            500,
            this
        )
        with (viewModel) {
            // Every outcome stops the spinner. On success the user id is saved for the delete
            // path, and the list shows either the empty-state message or the data. Pay methods
            // with an empty color are gathered into one Crashlytics entry. For example, two such
            // methods yield a single log call holding both JSON dumps.
            payMethodResult.observe(requireActivity(), LiveDataObserverAdapter {
                it as PayMethodResponse
                if (it.meta.isSuccess) {
                    AppSettings.prefs().preferences.putString("SINSANG_PAY_USER_ID", it.user.userId)
                    binding.swipeRefresh.isRefreshing = false
                    if (it.payMethods.isEmpty()) {
                        adapter.updateMessageNoData(3)
                    } else {
                        adapter.setDataOnView(it)
                    }
                    val sb = StringBuilder()
                    for (i in it.payMethods) {
                        if (i.color.isEmpty()) {
                            sb.append("color is empty ${i.toSafeJson()} ")
                        }
                    }
                    if (sb.isNotEmpty()) {
                        CrashlyticsHelper.log("SinsangPayManageActivity PayMethod Empty", sb.toString())
                    }
                } else {
                    binding.swipeRefresh.isRefreshing = false
                    // Failure handling for the list goes to the shared loader utility, which also
                    // gets the swipe layout.
                    ListLoadingUtil.loadingFailHandle(adapter, binding.swipeRefresh, it)
                }
            })
            // Any delete response stops the spinner. Removal happens only on success with a
            // selectedId above zero. Resetting it to -1 afterwards means a repeated emission
            // cannot remove another item. The RxBus event also reaches this screen's own
            // registration, so a full refetch follows the local removal.
            selectResult.observe(requireActivity(), LiveDataObserverAdapter {
                it as ApiResponse
                binding.swipeRefresh.isRefreshing = false
                if (it.meta.isSuccess) {
                    if (viewModel.selectedId > 0L) {
                        adapter.deletePayMethodItem(viewModel.selectedId)
                        RxBus.sendEvent("RXBUS_KEY_REFRESH")
                        viewModel.selectedId = -1
                    }
                }
            })
        }

        // Bound to this activity's lifecycle. Any refresh event, including the one sent after a
        // delete here, reloads the list.
        RxBus.register("RXBUS_KEY_REFRESH", this.lifecycle) { fetch() }

        // Initial load, started once the observers are in place.
        fetch()
    }

    /**
     * The collection runs in viewModelScope, so its lifetime follows the view model, not this
     * activity instance. The spinner is set first so that the result observers, which clear it,
     * always find it on.
     */
    override fun fetch() {
        binding.swipeRefresh.isRefreshing = true
        val vm = viewModel
        // Loads the pay method list and hands each result to the view model
        val payMethods = vm.repository.getPayMethods()
        val flow = kotlinx.coroutines.flow.flow(CollectOrderFlow(payMethods, ListResultCollector(vm)))
        CoroutineLauncher.launch(vm.viewModelScope, null, null, CollectLambda(flow), 3)
    }

    /**
     * A pull gesture reloads the same way as the first load.
     */
    override fun onRefresh() {
        fetch()
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity is started. Only RESULT_OK from the add screen reloads, and a cancel leaves the
     * list unchanged.
     */
    private val launcher =registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            fetch()
        }
    }

    /**
     * Dispatches first on the holder class that raised the click, then on the action for item
     * rows.
     */
    override fun onViewClick(
        holderClass: Class<out ViewHolderGeneralAbstract<*>>,
        action: Int,
        subAction: Int,
        item: RecyclerItem,
        index: Int,
        payload: Any?
    ) {
        when (holderClass) {
            // The top row and the empty-state row both lead to the add screen.
            SinsangPayManageTopViewHolder::class.java,
            SinsangPayManageEmptyViewHolder::class.java -> {
                val intent = Intent(requireActivity(), SinsangPayAddActivity::class.java)
                launcher.launch(intent, null)
                // The enter animation is applied right after launching the add screen.
                ActivityAnimation.activityAnimateEnter(requireActivity())
            }
            SinsangPayManageItemViewHolder::class.java -> {
                when (action) {
                    0 -> {
                        //클릭시 상세 정보 표시
                        val item = item.data as PayMethodResponse.PayMethod
                        // The dialog gets only the id plus a listener bound to this activity.
                        val dialog = PayMethodDetailDialog.newInstance(item.id, AliasChangeListener(this))
                        dialog.show(supportFragmentManager, PayMethodDetailDialog.getTag())
                    }
                    1 -> {
                        //계좌삭제를 위해서는 결제 계좌를 등록한 유저이어야만 한다.
                        val userId = AppSettings.prefs().preferences.getString("SINSANG_PAY_USER_ID", "")
                        // The id is empty until a successful list load has stored one. Without it,
                        // a toast is shown and the confirmation dialog never opens.
                        if (userId.isEmpty()) {
                            Toast.customToastShow("신상페이 미가입 사용자입니다.")
                            return
                        }
                        val item = item.data as PayMethodResponse.PayMethod
                        CommonAlertDialogFragment.showForNormal(
                            supportFragmentManager,
                            false,
                            true,
                            "결제계좌 삭제",
                            "'${item.name}' 계좌를 삭제하시겠습니까?",
                            object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                                // The user id is read again at confirm time, not captured when the
                                // dialog opened. The selectResult observer removes the row only if
                                // the collector has set selectedId to this payMethodId.
                                override fun onRightButtonClicked() {
                                    val payMethodId = item.id
                                    binding.swipeRefresh.isRefreshing = true
                                    val vm = viewModel
                                    val repository = vm.repository
                                    val currentUserId = AppSettings.prefs().preferences.getString("SINSANG_PAY_USER_ID", "")
                                    // Deletes the pay method and records the deleted id in the view model
                                    val deleteFlow = repository.deletePayMethod(currentUserId, payMethodId)
                                    val flow = kotlinx.coroutines.flow.flow(CollectOrderFlow(deleteFlow, SelectedIdCollector(vm, payMethodId)))
                                    CoroutineLauncher.launch(vm.viewModelScope, null, null, CollectLambda(flow), 3)
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
