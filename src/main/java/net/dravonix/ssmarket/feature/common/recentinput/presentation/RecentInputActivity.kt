/*
 * Hosts a RecentInputFragment for typing a search keyword and hands the chosen keyword back to the
 * calling activity. onCreate reads its settings from intent extras and attaches the fragment only
 * if none is already present. The overridden callbacks then drive the flow: onFocusCleared
 * installs header tabs that write into headerIndex, and onSearch saves the keyword to
 * RecentDatabase and sets a RESULT_OK result. Every exit ends in finishWithResult, which uses
 * resultSent to decide whether a RESULT_CANCELED result still has to be set.
 */
package net.dravonix.ssmarket.feature.common.recentinput.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import app.network.AppUtils
import app.network.HiltViewBindingActivity
import app.network.Inject
import app.network.RecentDatabase
import app.network.RecentInputFragment
import app.network.RecentInputFragment.SearchListener
import app.network.RecentInputFragment.TabListener
import app.network.RecentInputResourceIds
import app.network.SessionChecker
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.common.recentinput.databinding.ActivityRecentInputBinding
import net.dravonix.ssmarket.R.string as StringIds
import x.AppFlags

class RecentInputActivity
    : HiltViewBindingActivity<ActivityRecentInputBinding, BaseViewModel>(), SearchListener {

    override val vm: BaseViewModel by viewModels()
    override val bindingInflater: (LayoutInflater) -> ActivityRecentInputBinding
        get() = ActivityRecentInputBinding::inflate

    @Inject
    lateinit var sessionChecker: SessionChecker

    override val screenCode: String? = null
    // Chosen once, when the activity is constructed, from AppFlags.isWholesale().
    override val screenName: String =
        if (AppFlags.isWholesale()) "도매_검색어입력" else "소매_검색어입력"

    private var inputText = ""
    private var tagText = ""
    private var headerType = ""
    // Starts from KEY_HEADER_INDEX and is overwritten by each tab selection; it is returned as
    // KEY_RESULT_SUB only when usingHeader is true.
    private var headerIndex = 0
    private var usingHeader = false
    private var needKeyword = false
    private var recentFragment: RecentInputFragment? = null
    // Set by onSearch so that finishWithResult does not replace the RESULT_OK result with
    // RESULT_CANCELED.
    private var resultSent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onClose and onSearch both trigger a back press, so every exit from this screen reaches
        // finishWithResult.
        setOnBackPressedCallBack {
            finishWithResult()
        }

        // Extra 에서 전달되는 항목 처리 설정
        inputText = intent.getStringExtra("KEY_INPUT") ?: ""
        tagText = intent.getStringExtra("KEY_TAG_TEXT") ?: ""
        val type: String = intent.getStringExtra("KEY_TYPE") ?: ""
        val subType: String? = intent.getStringExtra(
            "KEY_SECONDARY_TYPE"
        )
        val domeSearchType = intent.getStringExtra("KEY_HINT") ?: ""
        val usingRecommend = intent.getBooleanExtra("KEY_USING_RECOMMEND", false)
        usingHeader = intent.getBooleanExtra("KEY_USING_HEADER", false)
        headerIndex = intent.getIntExtra("KEY_HEADER_INDEX", 0)
        headerType = intent.getStringExtra("KEY_HEADER_TYPE") ?: ""
        needKeyword = intent.getBooleanExtra("KEY_NEED_KEYWORD", false)
        val buildingId = intent.getLongExtra("KEY_BUILDING_ID", -1)
        val ncdIdx = intent.getLongExtra("KEY_NCDIDX", -1)

        // Fragment 를 붙인다.
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        // After recreation the fragment manager restores the fragment under this tag, so looking
        // it up first avoids adding a second copy; a new one is created and committed only when
        // none is found.
        recentFragment = supportFragmentManager
            .findFragmentByTag("flRecentSearch")
                as RecentInputFragment?
        if (recentFragment == null) {
            // The header type reaches the fragment only when usingHeader is true; otherwise null
            // is passed.
            recentFragment = RecentInputFragment.newInstance(
                type,
                usingRecommend,
                domeSearchType,
                needKeyword,
                inputText,
                tagText,
                buildingId,
                ncdIdx,
                subType,
                if (usingHeader) headerType else null
            )
            ft.replace(
                RecentInputResourceIds.RecentInputViewIds.flRecentSearchContainer,
                recentFragment!!,
                "flRecentSearch"
            )
            ft.commit()
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return takeDispatchTouchEvent(event)
    }

    override fun onClose() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onFocusCleared() {
        // Nothing happens without headers, and header types other than the three listed match
        // neither when. The first two branches dereference recentFragment with !!, while the store
        // branch uses a safe call and is skipped if the fragment is absent.
        if (usingHeader) {
            when (headerType) {
                "HEADER_TYPE_DOME_SEARCH_ORDER" ->
                    recentFragment!!.setHeaderTabs(
                        getString(StringIds.loc_text_354),
                        getString(StringIds.loc_text_2350),
                        object : TabListener {
                            override fun onTabSelected(index: Int) {
                                headerIndex = index
                            }
                        }
                    )
                "HEADER_TYPE_SOME_SEARCH_AGENCY" ->
                    recentFragment!!.setHeaderTabs(
                        getString(StringIds.loc_text_1951),
                        getString(StringIds.loc_text_2008),
                        object : TabListener {
                            override fun onTabSelected(index: Int) {
                                headerIndex = index
                            }
                        }
                    )
                "HEADER_TYPE_SOME_SEARCH_STORE" ->
                    recentFragment?.setHeaderTabs(
                        AppUtils.getString(StringIds.loc_text_885),
                        "ID",
                        object : TabListener {
                            override fun onTabSelected(index: Int) {
                                headerIndex = index
                            }
                        }
                    )
            }
            // After the tabs are installed, the tab at headerIndex is selected again, so the
            // fragment shows either the index from the intent or the last tab chosen.
            when (headerType) {
                "HEADER_TYPE_DOME_SEARCH_ORDER",
                "HEADER_TYPE_SOME_SEARCH_AGENCY" -> recentFragment!!
                    .onTabSelected(headerIndex)
                "HEADER_TYPE_SOME_SEARCH_STORE" -> recentFragment
                    ?.onTabSelected(headerIndex)
            }
        }
    }

    /// 최종 검색으로 입력하는 경우
    override fun onSearch(keyword: String, requestId: String) {
        // An empty keyword skips the database save, but it is still returned with RESULT_OK.
        if (keyword.isNotEmpty()) {
            recentFragment?.let { fragment ->
                fragment.inputText = keyword.trim()
                // Tag 지정한다.
                val tag: String? = if (fragment.viewModel.selectedHeaderIndex.value == 0) {
                    fragment.source
                } else {
                    fragment.secondarySource ?: fragment.source
                }

                // 최종적으로 지정한 값을 DB 에 저장한다.
                RecentDatabase.getInstance()
                    .insertOrUpdateRecent(keyword, tag)
            }
        }

        // 부모 Activity 로 넘기고 종료한다.
        val intent = Intent()
        intent.putExtra("KEY_RESULT", keyword)
        if (usingHeader)
            intent.putExtra(
                "KEY_RESULT_SUB",
                headerIndex
            )
        intent.putExtra("KEY_RESULT_REQUEST_ID", requestId)
        setResult(Activity.RESULT_OK, intent)
        // This must be set before the back press below, because that press runs finishWithResult
        // synchronously through the callback.
        resultSent = true
        onBackPressedDispatcher.onBackPressed()
    }

    // Called only from the back-press callback; it always finishes the activity, and when no
    // search result was sent it sets RESULT_CANCELED, still carrying headerIndex if headers are in
    // use.
    private fun finishWithResult() {
        if (!resultSent) {
            val intent = Intent()
            if (usingHeader) intent.putExtra("KEY_RESULT_SUB", headerIndex)
            setResult(Activity.RESULT_CANCELED, intent)
        }
        finish()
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

    companion object
}
