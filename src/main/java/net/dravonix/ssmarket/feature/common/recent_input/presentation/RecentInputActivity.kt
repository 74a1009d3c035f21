/*
 * Hosts a RecentInputFragment that collects a search input and returns it to the calling screen as
 * an activity result. onCreate reads the launch extras, installs the back handler and attaches the
 * fragment, reusing one already tagged "flRecentSearch" if it exists. The fragment calls back
 * through its Listener methods. A header request opens a selection dialog whose choice updates
 * headerIndex. A submission stores the trimmed input in RecentSearchRepository, sets RESULT_OK and
 * goes back. The isResultSet flag tells the back handler whether a result was already set.
 */
package net.dravonix.ssmarket.feature.common.recent_input.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.common.recent_input.databinding.ActivityRecentInputBinding
import shared.AppEnvironment
import shared.AppResources
import app.network.BaseBindingActivity
import app.network.Inject
import net.dravonix.ssmarket.R
import app.network.RecentInputFragment
import shared.RecentSearchRepository
import shared.SessionCheckerHolder

class RecentInputActivity : BaseBindingActivity<ActivityRecentInputBinding, BaseViewModel>(), RecentInputFragment.Listener {

    /**
     * Null until onCreate finds or creates the fragment, so the handlers reach it through ?. or
     * !!.
     */
    private var recentSearchFragment : RecentInputFragment? = null

    private val viewModel : BaseViewModel by viewModels()

    /**
     * Once this is true, the back handler keeps the RESULT_OK set in onInputSubmitted instead of
     * replacing it with RESULT_CANCELED.
     */
    private var isResultSet = false
    private var input: String = ""
    private var needKeyword : Boolean = false
    private var tagText: String = ""
    private var usingHeader : Boolean = false
    private var headerType : String = ""
    /**
     * Starts from KEY_HEADER_INDEX, changes only through dialog callbacks, and is returned as
     * KEY_RESULT_SUB whenever usingHeader is set.
     */
    private var headerIndex : Int = 0

    override val screenCode: Nothing? = null
    /**
     * Chosen once, when the activity is constructed, from AppEnvironment.isWholesale().
     */
    override val screenName: String = if (AppEnvironment.isWholesale()) "도매_검색어입력" else "소매_검색어입력"

    @Inject
    override lateinit var sessionChecker: SessionCheckerHolder
    override val vm: BaseViewModel get() = viewModel
    override val bindingInflater: (LayoutInflater) -> ActivityRecentInputBinding get() = ActivityRecentInputBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOnBackPressedCallBack {
            if(!isResultSet) {
                val resultIntent = Intent()
                if(usingHeader)
                    resultIntent.putExtra("KEY_RESULT_SUB", headerIndex)
                // Even a cancelled screen reports the header index, so the caller still sees a
                // header the user changed before leaving.
                setResult(Activity.RESULT_CANCELED, resultIntent)
            }
            finish()
        }

        // Missing string extras become "", and a missing building id or category becomes -1.
        input = intent.getStringExtra("KEY_INPUT") ?: ""
        tagText = intent.getStringExtra("KEY_TAG_TEXT") ?: ""
        val fragmentSource = intent.getStringExtra("KEY_TYPE") ?: ""
        val secondarySource = intent.getStringExtra("KEY_SECONDARY_TYPE")
        val hint = intent.getStringExtra("KEY_HINT") ?: ""
        val usingRecommend = intent.getBooleanExtra("KEY_USING_RECOMMEND", false)
        usingHeader = intent.getBooleanExtra("KEY_USING_HEADER", false)
        headerIndex = intent.getIntExtra("KEY_HEADER_INDEX", 0)
        headerType = intent.getStringExtra("KEY_HEADER_TYPE") ?: ""
        needKeyword = intent.getBooleanExtra("KEY_NEED_KEYWORD", false)
        val buildingId = intent.getLongExtra("KEY_BUILDING_ID", -1)
        val ncdCategory = intent.getLongExtra("KEY_NCDIDX", -1)

        // The transaction is always begun, but it is committed only when a new fragment is
        // created.
        supportFragmentManager.beginTransaction().also { transaction ->
            recentSearchFragment = supportFragmentManager.findFragmentByTag("flRecentSearch") as RecentInputFragment?

            if(recentSearchFragment == null) {
                // The extras are forwarded under the fragment's own keys, and KEY_FOCUS_ON_START
                // is always true.
                recentSearchFragment = RecentInputFragment().apply {
                    arguments = bundleOf(
                        "KEY_SOURCE" to fragmentSource,
                        "KEY_SECONDARY_SOURCE" to secondarySource,
                        "KEY_USING_RECOMMEND" to usingRecommend,
                        "KEY_HINT" to hint,
                        "KEY_INPUT" to input,
                        "KEY_FOCUS_ON_START" to true,
                        "KEY_NEED_KEYWORD" to needKeyword,
                        "KEY_TAG_TEXT" to tagText,
                        "KEY_BUILDING_ID" to buildingId,
                        "KEY_NCDIDX" to ncdCategory,
                    )
                }

                // This uses the same tag as the lookup above, so a recreated activity finds this
                // fragment rather than adding a second one.
                transaction.replace(R.id.flRecentSearchContainer, recentSearchFragment!!, "flRecentSearch")
                transaction.commit()
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean = takeDispatchTouchEvent(ev)

    /**
     * A close request from the fragment takes the same path as a back press.
     */
    override fun onCloseRequested() = this.onBackPressed()

    /**
     * Does nothing unless usingHeader is set; an unlisted headerType also does nothing.
     */
    override fun onHeaderSelectionRequested() {
        if(usingHeader) {

            when (headerType) {
                "HEADER_TYPE_SOME_SEARCH_STORE" -> {
                    val title = net.dravonix.ssmarket.core.utils.essential.common.getString(AppResources.StringKeys.loc_text_885)
                    // setSelectedHeader is passed headerIndex as it stands when this line runs,
                    // and the dialog callback then overwrites it with the chosen index.
                    recentSearchFragment?.showSelectDialog(title, "ID") { index -> headerIndex = index }
                    recentSearchFragment?.setSelectedHeader(headerIndex)
                }
                "HEADER_TYPE_SOME_SEARCH_AGENCY" -> {
                    val title = getString(AppResources.StringKeys.loc_text_1951)
                    val optionPrefix = getString(AppResources.StringKeys.loc_text_2008)
                    recentSearchFragment!!.showSelectDialog(title, optionPrefix) { index -> headerIndex = index }
                    recentSearchFragment!!.setSelectedHeader(headerIndex)
                }
                "HEADER_TYPE_DOME_SEARCH_ORDER" -> {
                    val title = getString(AppResources.StringKeys.loc_text_354)
                    val optionPrefix = getString(AppResources.StringKeys.loc_text_2350)
                    recentSearchFragment!!.showSelectDialog(title, optionPrefix) { index -> headerIndex = index }
                    recentSearchFragment!!.setSelectedHeader(headerIndex)
                }
            }
        }
    }

    /**
     * The raw input goes back to the caller, while only the trimmed, non-empty form is saved as a
     * recent search.
     */
    override fun onInputSubmitted(input: String, requestId: String) {

        val inputTrim = input.trim()

        // The emptiness check uses the trimmed input, so whitespace-only input does not update
        // recent searches.
        if(inputTrim.isNotEmpty()) {
            recentSearchFragment?.apply {

                this.keyword = inputTrim

                val fragmentViewModel = this.viewModel.value
                // With searchMode 0, originalKeyword is stored. With any other mode,
                // recommendedKeyword is stored, falling back to originalKeyword when it is null.
                // For example, mode 1 with no recommendation stores originalKeyword.
                var searchKeyword: String = if (fragmentViewModel.searchMode.toInt() == 0)
                {
                    originalKeyword
                } else {
                    recommendedKeyword  ?: originalKeyword
                }

                val recentSearchRepository = RecentSearchRepository.getInstance()
                // The trimmed input is stored as the recent entry alongside the chosen search
                // keyword.
                recentSearchRepository.insertOrUpdateRecent(inputTrim, searchKeyword)
            }
        }

        // KEY_RESULT carries the untrimmed input, so "  shoes " is returned as is while "shoes" is
        // saved as the recent entry.
        val resultIntent = Intent()
        resultIntent.apply {
            putExtra("KEY_RESULT", input)
            if(usingHeader)
                putExtra("KEY_RESULT_SUB", headerIndex)
            putExtra("KEY_RESULT_REQUEST_ID", requestId)
            setResult(Activity.RESULT_OK, this)
        }
        // Set before onBackPressed so that the back handler does not overwrite the RESULT_OK
        // result.
        isResultSet = true
        this.onBackPressed()
    }

    /**
     * These lifecycle overrides only call super and add no behaviour of their own.
     */
    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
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

    companion object
}
