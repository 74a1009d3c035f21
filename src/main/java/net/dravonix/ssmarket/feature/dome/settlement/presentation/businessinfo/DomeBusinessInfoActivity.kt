/*
 * Shows a read-only page of business information passed in by the caller. start() puts the
 * BusinessInfo parcelable into the intent and opens the screen with a slide-up animation. onCreate
 * reads it back and copies each field into its text view. Closing goes through finish(), which
 * plays the matching slide-down animation. The view model is a plain BaseViewModel with no state
 * specific to this screen.
 */
package net.dravonix.ssmarket.feature.dome.settlement.presentation.businessinfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelLazy
import app.network.BusinessInfoBackClickListener
import app.network.HiltBusinessInfoActivity
import app.network.Inject
import app.network.SessionChecker
import app.network.SettlementResponse
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.feature.dome.settlement.databinding.ActivityDomeBusinessInfoBinding

/**
 * 사업자 정보 상세.
 */
class DomeBusinessInfoActivity : HiltBusinessInfoActivity<ActivityDomeBusinessInfoBinding, BaseViewModel>() {

    override val screenName: String = "도매_정산_사업자정보"

    override val bindingInflater: (LayoutInflater) -> ActivityDomeBusinessInfoBinding
        get() = BusinessInfoBindingInflater


    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * Built lazily through ViewModelLazy on the first access of vm, using this activity's store,
     * default factory and default extras. Each provider is invoked only at that point.
     */
    private val viewModel by ViewModelLazy(
        BaseViewModel::class,
        BusinessInfoViewModelStoreProvider(this),
        BusinessInfoViewModelFactoryProvider(this),
        BusinessInfoCreationExtrasProvider(this)
    )

    override val vm: BaseViewModel
        get() = viewModel

    /**
     * Assigned in onCreate from the launch intent. Reading it earlier throws an
     * uninitialized-property exception.
     */
    private lateinit var businessInfo: SettlementResponse.BusinessInfo

    companion object {
        private const val KEY_RESULT_BUSINESS_INFO = "KEY_RESULT_BUSINESS_INFO"
        /**
         * The BusinessInfo must be parcelable because it travels as an intent extra under
         * KEY_RESULT_BUSINESS_INFO. The slide-up transition is applied right after startActivity.
         */
        fun start(activity: Activity, businessInfo: SettlementResponse.BusinessInfo) {
            Intent(activity, DomeBusinessInfoActivity::class.java).also {
                it.putExtra(KEY_RESULT_BUSINESS_INFO, businessInfo)
                activity.startActivity(it)

                // 애니메이션 효과
                ActivityAnimation.activityAnimateSlideUp(activity)
            }
        }

        /**
         * Close action for this screen. It calls finish(), so the slide-down animation in the
         * override below also runs.
         */
        @JvmStatic
        fun handleBackClick(activity: DomeBusinessInfoActivity) {
            activity.finish()
        }
    }


    override val screenCode: String? get() {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null assertion makes a launch without this extra, such as one that bypasses
        // start(), crash here with a NullPointerException.
        businessInfo = intent.getParcelableExtra<SettlementResponse.BusinessInfo>(KEY_RESULT_BUSINESS_INFO)!!

        val binding: ActivityDomeBusinessInfoBinding = this.binding

        // back btn event
        binding.ivClose.setOnClickListener(BusinessInfoBackClickListener(this))



        // 사업자정보
        binding.tvCompanyNameInfo.text = businessInfo.businessName
        binding.tvCeoInfo.text = businessInfo.ceoName
        binding.tvRegNumInfo.text = businessInfo.businessNumber
        binding.tvAddressInfo.text = businessInfo.address
        binding.tvPhoneInfo.text = businessInfo.phone
        binding.tvBusinessConditionInfo.text = businessInfo.businessType
        binding.tvBusinessSectorsInfo.text = businessInfo.industry
        binding.tvEmailInfo.text = businessInfo.email
        binding.tvKakaoPlusInfo.text = businessInfo.kakaoPlus
        binding.tvDepositNameInfo.text = businessInfo.depositName
    }

    /**
     * The animation is applied after super.finish(). Exits that go through finish, such as
     * handleBackClick, therefore slide down to mirror the slide-up in start().
     */
    override fun finish() {
        super.finish()
        // 애니메이션 효과_아래로
        ActivityAnimation.activityAnimateSlideDown(this)
    }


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
}
