/*
 * Hosts the lens search screen and swaps between a loading fragment and a result fragment as the
 * view model's loading state changes. onCreate first observes loadingState. It then sets loading
 * to true depending on the dispatched view model query, and finally installs the back handler.
 * Each state change replaces the container's fragment with a fade, updates isResultShown and flips
 * the light status bar appearance. The back handler reads isResultShown, so back finishes the
 * activity only once results are displayed.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.search

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import net.dravonix.ssmarket.core.ui.animation.R
import net.dravonix.ssmarket.feature.some.lens.databinding.ActivitySomeLensSearchBinding
import app.network.DispatchKeys
import javax.inject.Inject
import app.ResourceIds
import app.network.SearchBaseActivity
import app.network.SessionChecker
import app.network.SearchLoadingFragment
import app.network.SomeLensSearchResultFragment
import app.network.ToastUtil

class SomeLensSearchActivity : SearchBaseActivity<ActivitySomeLensSearchBinding, SomeLensSearchViewModel>() {

    companion object {

        private const val TAG_LOADING_FRAGMENT = "SomeLensSearchActivity.SomeLensSearchLoadingFragment"
        private const val TAG_RESULT_FRAGMENT = "SomeLensSearchActivity.SomeLensSearchResultFragment"

        private fun onLoadingStateChanged(activity: SomeLensSearchActivity, isLoading: Boolean?) {
            // A null state returns at once and leaves the fragment, the flag and the status bar as
            // they were.
            when (isLoading ?: return) {
                true -> {
                    // Clearing the flag here means that a back press during a repeated load shows
                    // the toast instead of finishing.
                    activity.isResultShown = false
                    activity.showFragment(TAG_LOADING_FRAGMENT)

                    WindowCompat.getInsetsController(activity.window, activity.window.decorView).apply {
                        isAppearanceLightStatusBars = false
                    }
                }

                false -> {
                    activity.isResultShown = true
                    activity.showFragment(TAG_RESULT_FRAGMENT)

                    WindowCompat.getInsetsController(activity.window, activity.window.decorView).apply {
                        isAppearanceLightStatusBars = true
                    }
                }
            }
        }

        /**
         * While results are not shown, back only shows a toast and the activity stays open.
         */
        private fun onBackPressed(activity: SomeLensSearchActivity) {
            if (activity.isResultShown) {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            } else {
                ToastUtil.show(ResourceIds.string.loc_text_816)
            }
        }
    }

    private val viewModel by viewModels<SomeLensSearchViewModel>()
    override val vm: SomeLensSearchViewModel get() = viewModel

    private var originalStatusBarColor: Int = 0
    private var originalNavigationBarColor: Int = 0

    private var isResultShown: Boolean = false

    private var screenNameValue: String? = null
    private var screenCodeValue: String? = null
    private var topInsetValue: Int = 0

    override val bindingInflater: (LayoutInflater) -> ActivitySomeLensSearchBinding
        get() = ActivitySomeLensSearchBinding::inflate

    override val screenName: String? get() { return screenNameValue }
    override val screenCode: String? get() { return screenCodeValue }

    override val topInset: Int? get() = topInsetValue

    @Inject
    lateinit var sessionChecker: SessionChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        originalStatusBarColor = window.statusBarColor
        originalNavigationBarColor = window.navigationBarColor

        viewModel.loadingState().observe(this) { onLoadingStateChanged(this@SomeLensSearchActivity, it) }

        // Loading starts when the view model query returns a positive value, or -1 when queried again.
        val args = arrayOf<Any?>(viewModel)
        val firstKey = DispatchKeys.next()
        val secondKey = DispatchKeys.next()
        val thirdKey = DispatchKeys.next()
        // The cast expects dispatch to return an Int. A first result of zero or below causes
        // exactly one repeat with fresh keys. If that second result is anything but -1 (for
        // example 0 and then 5), setLoading is never called here, so onCreate shows no fragment.
        if ((SomeLensSearchViewModel.dispatch(-1149179382, firstKey, DispatchKeys.next(), secondKey, args, thirdKey, 1149179382) as Int) <= 0) {
            val retryArgs = arrayOf<Any?>(viewModel)
            val retryFirstKey = DispatchKeys.next()
            val retrySecondKey = DispatchKeys.next()
            val retryThirdKey = DispatchKeys.next()
            if ((SomeLensSearchViewModel.dispatch(-1149179382, retryFirstKey, DispatchKeys.next(), retrySecondKey, retryArgs, retryThirdKey, 1149179382) as Int) == -1) {
                viewModel.setLoading(true)
            }
        } else {
            viewModel.setLoading(true)
        }

        setOnBackPressedCallBack { SomeLensSearchActivity.onBackPressed(this@SomeLensSearchActivity) }
    }

    /**
     * Reuses a fragment already registered under the tag, or else creates a new one. Any tag other
     * than the two constants throws IllegalArgumentException.
     */
    private fun showFragment(tag: String) {
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            var fragment = supportFragmentManager.findFragmentByTag(tag)
            if (fragment == null) {
                when (tag) {
                    TAG_LOADING_FRAGMENT -> fragment = SearchLoadingFragment.newInstance()
                    // The search params are read only when the result fragment is first created,
                    // so a fragment found by its tag keeps the params it was built with.
                    TAG_RESULT_FRAGMENT -> fragment = SomeLensSearchResultFragment.newInstance(viewModel.searchParams())
                    else -> throw IllegalArgumentException("Undefined fragment tag: $tag")
                }
            }
            replace(binding.fcvContainer.id, fragment, tag)
            // Commits even after the activity state has been saved instead of throwing, though
            // such a change can be lost when the activity is restored.
            commitAllowingStateLoss()
        }
    }

    /**
     * These lifecycle and context overrides only forward to the superclass.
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

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }
}
