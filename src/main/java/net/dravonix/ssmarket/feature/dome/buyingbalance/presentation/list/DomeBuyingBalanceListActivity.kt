/*
 * Shows the buying-balance list screen by hosting one list fragment in the layout's fragment
 * container, under an action bar titled from a string resource. It keeps a reference to that
 * fragment so the top button can scroll the fragment's list. It also observes the view model's
 * popup flag and shows an image info dialog whose left button asks the view model to dismiss it.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.network.DomeBuyingBalanceListPage1Fragment
import x.BaseBindingActivity as HiltBaseActivity
import app.network.SessionChecker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.feature.dome.buyingbalance.databinding.DomeBuyingbalanceListActivityBinding

/**
 * 구매적립금 목록 액티비티
 */
@AndroidEntryPoint
class DomeBuyingBalanceListActivity : HiltBaseActivity<DomeBuyingbalanceListActivityBinding, BaseViewModel>() {
    /**
     * Scoped to this activity, so the instance survives configuration changes and its init load
     * runs once rather than on every rotation.
     */
    private val viewModel: DomeBuyingBalanceListViewModel by viewModels()

    override val vm: BaseViewModel
        get() = viewModel

    override val bindingInflater: (LayoutInflater) -> DomeBuyingbalanceListActivityBinding
        get() = DomeBuyingbalanceListActivityBinding::inflate

    @Inject override lateinit var sessionChecker: SessionChecker

    /**
     * Null until onCreate sets it; stays null after recreation if the container holds no fragment
     * of this type.
     */
    private var fragment: DomeBuyingBalanceListPage1Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 액션바 생성
        setActionBar(supportActionBar)
        actionBarHelper.create(
            this as AppCompatActivity,
            actionBar,
            getString(R.string.myPage_ssShippingPurchasePoint),
            false
        )

        // On a fresh start the fragment is created and committed. After recreation the fragment
        // manager has already restored it, so it is only looked up; adding it again would stack a
        // second copy.
        if (savedInstanceState == null) {
            fragment = DomeBuyingBalanceListPage1Fragment.newInstance()
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragmentContainer, fragment!!)
                commit()
            }
        } else {
            fragment = supportFragmentManager.findFragmentById(
                R.id.fragmentContainer
            ) as? DomeBuyingBalanceListPage1Fragment
        }

        binding.fabTop.setOnClickListener { scrollToTopAndHideFab(this) }

        // The observer also gets the current value when it is registered, so a pending true shows
        // the popup again after recreation.
        viewModel.showPopup.observe(this) { show ->
            showPointInfoPopup(this, show)
        }
    }

    private fun showPointInfoPopup(activity: DomeBuyingBalanceListActivity, show: Boolean) {
        // A false value, whether loaded or set by dismissPopup, shows nothing.
        if (!show) return
        CommonAlertDialogFragment.showForImageByResId(
            activity.supportFragmentManager, false, false, false,
            R.drawable.img_point_info_popup_white,
            object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                override fun onLeftButtonClicked() {
                    activity.viewModel.dismissPopup()
                }
            })
    }

    private fun scrollToTopAndHideFab(activity: DomeBuyingBalanceListActivity) {
        // The ?. chain skips the scroll when the fragment or its binding is absent, but the button
        // is hidden either way.
        activity.fragment?.binding?.rvMain?.scrollToPosition(0)
        activity.binding.fabTop.hide()
    }

    override val screenCode: String?
        get() = null

    override val screenName: String?
        get() = null
}
