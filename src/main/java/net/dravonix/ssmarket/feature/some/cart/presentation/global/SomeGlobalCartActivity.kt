/*
 * Hosts a cart screen whose pages come from a FragmentHolder set as the adapter of the binding's
 * vpVp view. onCreate configures things in order: back handling first, then the action bar, then
 * the holder and pager, then a coroutine on the main dispatcher, and finally the title text. The
 * back callback reads fragmentHolder only when it runs, so it relies on onCreate having assigned
 * it first. The lifecycle overrides at the end only call super.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.global

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperGuide
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.some.cart.databinding.CartGlobalMainActivityBinding
import shared.ActivityHelper
import shared.AppEnvironment
import app.network.BaseCartActivity
import shared.FragmentHolder
import shared.Localization.StringKeys
import shared.SessionCheckable
import shared.SessionCheckerHolder

class SomeGlobalCartActivity : BaseCartActivity<CartGlobalMainActivityBinding, BaseViewModel>() {

    override val bindingInflater: (LayoutInflater) -> CartGlobalMainActivityBinding?
        get() = CartGlobalMainActivityBinding::inflate

    @Inject
    override lateinit var sessionChecker: SessionCheckerHolder

    override val vm: BaseViewModel by viewModels()

    override val screenCode: String?
        get() = null

    override val screenName: String?
        get() = null

    internal lateinit var fragmentHolder: FragmentHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setOnBackPressedCallBack {
            // Back presses are resolved by priority: the ssd fragment's own back process while it
            // is on a back webview screen, then the some-cart fragment's action bar back once it
            // has responded, and otherwise the activity finishes.
            if (fragmentHolder.ssdCartFragment != null && fragmentHolder.ssdCartFragment?.isBackWebviewScreen == true) {
                fragmentHolder.ssdCartFragment?.requestBackProcess()
            } else if (fragmentHolder.someCartFragment != null && fragmentHolder.someCartFragment?.isResponded == true) {
                fragmentHolder.someCartFragment?.onActionbarBackClick()
            } else {
                finish()
            }
        }

        // ActionBar 설정
        setActionBar(supportActionBar)
        // When the default action bar is not used, a guide helper gets a right-side text and click
        // callback and replaces actionBarHelper, so later uses of that field go through the guide
        // helper.
        if (AppEnvironment.usesDefaultActionBar) {
            actionBarHelper.create(this, actionBar, StringKeys.loc_text_2376.getString(), false)
        } else {
            val actionBarHelperGuide = ActionBarHelperGuide()
            actionBarHelperGuide.create(
                requireActivity() as AppCompatActivity,
                actionBar,
                StringKeys.loc_text_2376.getString(),
                false
            )
            actionBarHelperGuide.setRightText(
                StringKeys.loc_text_2258.getString()
            )
            actionBarHelperGuide.setActionbarCallback {
                ActivityHelper.onActionbarRightClick(requireActivity())
            }
            actionBarHelper = actionBarHelperGuide
        }

        // This holder instance is both the pager adapter and the object the back callback
        // inspects.
        fragmentHolder = FragmentHolder(supportFragmentManager)
        binding.vpVp.adapter = fragmentHolder

        if (AppEnvironment.isTestOnline()) {
            // Which lambda is launched depends on isTestOnline, and both receive this activity.
            CoroutineScope(Dispatchers.Main).launch(block = RepeatOnLifecycleLambda(this))
        } else {
            CoroutineScope(Dispatchers.Main).launch(block = WhenStartedLambda(this))
        }

        // useAlternateCartTitle chooses between the two title string keys.
        binding.tvTitle.text = if (AppEnvironment.useAlternateCartTitle()) {
            StringKeys.loc_text_2775.getString()
        } else {
            StringKeys.loc_text_2776.getString()
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

}
