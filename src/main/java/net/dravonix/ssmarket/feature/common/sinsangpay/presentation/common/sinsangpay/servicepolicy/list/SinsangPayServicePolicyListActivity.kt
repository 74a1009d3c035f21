/*
 * Shows a fixed list of pay service policy titles and opens a detail screen for the one tapped.
 * The adapter builds every row in its own constructor, so no data is fetched and pull-to-refresh
 * is turned off. A tapped row's data string is handed on to the detail screen in a Bundle under
 * "POLICY_TYPE". The screen name depends on whether the user is a pay user and on the stored
 * member part.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.servicepolicy.list

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.databinding.ActivityCommonRecyclerBinding
import net.dravonix.ssmarket.core.appbase.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.utils.essential.common.getColor
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.servicepolicy.list.adapter.SinsangPayServicePolicyRecyclerAdapter
import x.AppResources
import x.AppSettings
import x.BaseActivity
import app.network.OverlayFeature
import x.Navigator
import x.RecyclerItem
import app.network.SessionChecker
import x.SinsangPayServicePolicyDetailActivity

class SinsangPayServicePolicyListActivity : BaseActivity<ActivityCommonRecyclerBinding, BaseViewModel>(), RecyclerListener {

    companion object

    @Inject
    lateinit var sessionChecker: SessionChecker

    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    private lateinit var adapter: SinsangPayServicePolicyRecyclerAdapter

    private val viewModel: BaseViewModel by viewModels()
    override val vm: BaseViewModel get() = viewModel

    override fun getBindingInflater(): (LayoutInflater) -> ActivityCommonRecyclerBinding =
        ActivityCommonRecyclerBinding::inflate

    /**
     * Non-pay users get null. For pay users, a missing MEMBERPART preference reads as "", which is
     * not "W", so it falls to the retail name.
     */
    override val screenName: String? get() {
        return if (AppSettings.isSinsangPayUser()) {
            // "W" marks a wholesale member, anything else a retail one
            if (AppSettings.userStore().preferences.getString("MEMBERPART", "") == "W") "도매_신상페이_약관목록" else "소매_신상페이_약관목록"
        } else {
            null
        }
    }

    override val screenCode: String? get() = null

    /**
     * Left empty because the rows are static and come from the adapter.
     */
    override fun fetch() {}

    override fun onViewClick(viewHolder: Class<out ViewHolderGeneralAbstract<*>>, viewType: Int, position: Int, item: RecyclerItem, subId: Int, obj: Any?) {
        val bundle = Bundle()
        // For these rows, data is the policy title the adapter stored, so the cast holds; a row
        // without data would throw here.
        bundle.putString("POLICY_TYPE", item.data!! as String)
        Navigator.navigate(this, SinsangPayServicePolicyDetailActivity::class.java, bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Must come before create() below, which is passed the action bar set here.
        setActionBar(supportActionBar)
        actionBarHelper.create(this, actionBar, "서비스 약관", false)

        // No refresh listener is passed, since there is nothing to reload.
        adapter = SinsangPayServicePolicyRecyclerAdapter(this, null, this)
        ViewFlowerUtil.initRecyclerView(binding.recyclerView, adapter, LinearLayoutManager(this), true)
        binding.recyclerView.setBackgroundColor(AppResources.Colors.white.getColor())
        ViewFlowerUtil.initSwipeRefreshLayout(binding.swipeRefreshLayout, AppResources.Colors.primary01, 500, null)
        // Disabled after setup so the user cannot start a refresh that has no listener.
        binding.swipeRefreshLayout.isEnabled = false

    }
}
