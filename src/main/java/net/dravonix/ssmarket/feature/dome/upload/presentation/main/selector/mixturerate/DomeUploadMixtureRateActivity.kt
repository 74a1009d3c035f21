/*
 * Lets the user enter a rate for each chosen material and hands the edited list back to the
 * caller. Materials arrive in the launch intent and become ColorItem2 rows held in the view
 * model's items LiveData, with a copied baseline kept in checkedItems. The items observer fills
 * the list with selected rows only, and the adapter's callbacks go to onViewClick, which updates
 * rows and their rates. Tapping complete returns every item as a MixtureOption with RESULT_OK.
 * Going back checks the items against the baseline and asks for confirmation first if the check
 * returns false.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixturerate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.AppUtils
import app.network.ColorItem2
import app.network.Inject
import app.network.KeyboardHelper
import app.network.MixtureOption
import app.network.MixtureRateBaseActivity
import app.network.MixtureRateCombineFunction
import app.network.ResourceIds3
import app.network.SessionChecker
import app.network.SomeHistoryTokenHolder
import app.network.TypedValue2
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperSimple
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.LinearItemDecoration
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.upload.databinding.ActivityDomeUploadMixtureRateBinding
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture.DomeUploadMixtureActivity
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixturerate.adapter.DomeUploadBottomSheetMixtureRateAdapter

class DomeUploadMixtureRateActivity : MixtureRateBaseActivity<ActivityDomeUploadMixtureRateBinding, BaseViewModel>(), RecyclerListener {
    /**
     * Exposed to the base class through vm; because it is scoped by viewModels(), its items
     * outlive the activity being recreated, which onCreate relies on.
     */
    private val viewModel: DomeUploadMixtureRateViewModel by viewModels()

    private lateinit var adapter: DomeUploadBottomSheetMixtureRateAdapter

    @Inject
    lateinit var sessionChecker: SessionChecker

    override val vm: BaseViewModel
        get() = viewModel

    override val screenCode = null

    override val screenName: String = "도매_상품_등록_혼용률입력"

    override fun getBindingInflater(): (LayoutInflater) -> ActivityDomeUploadMixtureRateBinding {
        return ActivityDomeUploadMixtureRateBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses go through handleBackPress so that unsaved edits can prompt before the
        // screen closes.
        setOnBackPressedCallBack { handleBackPress() }

        actionBarHelper = ActionBarHelperSimple()
        actionBarHelper.create(this, supportActionBar, AppUtils.getString(ResourceIds3.string.mixture_input_rate), false)
        actionBarHelper.setUseBackPressAction(true)

        val context: Context = this
        val layoutManager = LinearLayoutManager(context)
        adapter = DomeUploadBottomSheetMixtureRateAdapter(context, this)

        ViewFlowerUtil.initRecyclerView(getBinding().rvMain, adapter, layoutManager, true)
        getBinding().rvMain.addItemDecoration(
            LinearItemDecoration.Builder()
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setItemSpacing(AppUtils.dpToPx(14))
                .build()
        )
        // 리스트를 터치하면 키보드를 숨긴다.
        getBinding().rvMain.setOnTouchListener { view, _ ->
            KeyboardHelper.hideKeyboard(view)
            // Returning false leaves the touch unconsumed, so the list still scrolls and its rows
            // still get their own touches after the keyboard is hidden.
            false
        }
        getBinding().tvComplete.setOnClickListener { finishWithResult() }

        // Runs on every change to items and rebuilds the adapter's data, keeping only selected
        // items, each wrapped in a TypedValue2 with the constant 105.
        viewModel.items.observe(this) { items ->
            val newItems = items!!
                .filter { it.isSelected }
                .map { TypedValue2(105, it) }
            adapter.setDataOfItems(newItems)
        }

        val intent = this.intent
        // Throws if the intent carries no materials; start always puts them in.
        val options = DomeUploadMixtureActivity.getMaterials(intent)!!
        // A rate of 0 becomes an empty field and any other value becomes its text, for example 35
        // becomes "35".
        val list = options.map {
            ColorItem2(
                name = it.name,
                rate = if (it.rate == 0) "" else it.rate.toString()
            )
        }
        // When items already has a value, as after recreation, only the checks are cleared and the
        // early return skips rebuilding from the intent. This keeps the user's edits and leaves
        // the baseline untouched.
        run {
            if (viewModel.items.value != null) {
                val l = AppUtils.requireValue(viewModel.items)
                l.forEach { it.isChecked = false }
                viewModel.items.value = l
                return
            }

            // Items that are not selected get the rate "0" before the baseline is taken.
            list.filter { !it.isSelected }.forEach { it.rate = "0" }
            // Each item is copied into the baseline that handleBackPress compares against the live
            // list.
            viewModel.checkedItems = list.map { it.copy() }
            viewModel.items.value = ArrayList(list)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onPause() {
        // Saves the current items under this key before the activity pauses.
        viewModel.savedStateHandle["domeUploadControlList"] = viewModel.items.value
        super.onPause()
    }

    override fun onViewClick(
        viewHolderCls: Class<out ViewHolderGeneralAbstract<*>?>,
        viewId: Int,
        position: Int,
        typedValue: TypedValue2,
        pagePosition: Int,
        obj: Any?
    ) {
        // The adapter reports what happened through viewId. 7890 only redraws the row. 7891 stores
        // the Boolean in obj as the row's isChecked. 7893 copies the row's rate into the live
        // list.
        when (viewId) {
            7890 -> {
                post {
                    adapter.notifyItemChanged(position)
                }

            }

            7891 -> {
                post {
                    val data = typedValue.obj as ColorItem2
                    // obj must be a Boolean for this case, or the cast throws.
                    data.isChecked = obj as Boolean

                    adapter.notifyItemChanged(position)
                }

            }

            7893 -> {
                post {
                    val data = typedValue.obj as ColorItem2
                    val items = AppUtils.requireValue(viewModel.items)
                    // Matches by name. With duplicate names only the last match gets the rate, and
                    // with no match nothing changes.
                    items.lastOrNull { it.name == data.name }?.rate = data.rate
                    // Setting the value again fires the items observer, which rebuilds the
                    // adapter's list.
                    viewModel.items.value = items
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    override fun fetch() {
    }

    /**
     * Passes the live items, the baseline and a MixtureRateCombineFunction to combineAllChanged
     * and casts its result to Boolean. Either way the activity finishes without setting a result.
     */
    private fun handleBackPress() {
        val args = arrayOf<Any>(
            AppUtils.requireValue(viewModel.items),
            viewModel.checkedItems,
            MixtureRateCombineFunction()
        )
        val token1 = SomeHistoryTokenHolder.nextToken()
        val token2 = SomeHistoryTokenHolder.nextToken()
        val token3 = SomeHistoryTokenHolder.nextToken()
        // 목록 비교 결과가 false면 뒤로가기 확인 알림을 띄운다.
        if (!(AppUtils.combineAllChanged(
                token2,
                -921583720,
                921583721,
                args,
                SomeHistoryTokenHolder.nextToken(),
                token3,
                token1
            ) as Boolean)
        ) {
            // Only the right button finishes the activity. Dismissing the dialog any other way
            // keeps the user on this screen.
            CommonAlertDialogFragment.showForNormal(
                supportFragmentManager,
                false,
                true,
                null,
                AppUtils.getString(ResourceIds3.string.mixture_rate_back_alert_message),
                object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                    override fun onRightButtonClicked() {
                        finish()
                    }
                })
        } else {
            finish()
        }
    }

    /**
     * Returns every item, including ones not shown in the list. Empty or non-numeric rates become
     * 0, so "" gives 0 and "35" gives 35.
     */
    private fun finishWithResult() {
        val items = AppUtils.requireValue(viewModel.items)
        val intent = Intent().apply {
            val options = items.map {
                MixtureOption(
                    name = it.name,
                    rate = it.rate.toIntOrNull() ?: 0
                )
            }

            DomeUploadMixtureActivity.putMaterials(this, options)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        /**
         * Puts the options into the intent in the same form that onCreate reads back with
         * getMaterials, launches it through the caller's launcher, and then plays the enter
         * animation on the calling activity.
         */
        fun start(
            from: Activity,
            options: List<MixtureOption>,
            launcher: ActivityResultLauncher<Intent>
        ) {
            val intent = Intent(from, DomeUploadMixtureRateActivity::class.java).apply {
                DomeUploadMixtureActivity.putMaterials(this, options)
            }
            launcher.launch(intent)
            ActivityAnimation.activityAnimateEnter(from)
        }
    }
}
