/*
 * Lets the user enter a rate for each mixture material and returns the whole list to the caller as
 * an activity result. start packs the materials into the launch intent, and onCreate unpacks them
 * into MixtureRateItem objects held by the view model, whose items LiveData drives the list. Row
 * events come back through onViewClick, which edits that row's item in place and redraws the row.
 * The complete button sends every item back with RESULT_OK, while back compares items with the
 * initialItems snapshot and asks before discarding changes.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture_rate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperSimple
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.LinearItemDecoration
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.SoftInputUtils
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import net.dravonix.ssmarket.core.utils.essential.common.partEquals
import net.dravonix.ssmarket.feature.dome.upload.databinding.ActivityDomeUploadMixtureRateBinding
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture.DomeUploadMixtureActivity
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture_rate.adapter.DomeUploadBottomSheetMixtureRateAdapter
import x.BaseMixtureRateActivity
import app.network.Inject
import x.ItemWrapper
import x.MixtureMaterial
import x.MixtureRateItem
import net.dravonix.ssmarket.R
import x.RateItemComparator
import x.SessionCheckerHolder

/**
 * 도매 상품 등록 혼용률 입력 화면
 */
class DomeUploadMixtureRateActivity : BaseMixtureRateActivity(), RecyclerListener {

    @Inject
    override lateinit var sessionChecker: SessionCheckerHolder
    override val screenName: String = "도매_상품_등록_혼용률입력"
    override val screenCode: Nothing? = null

    /**
     * Hands the activity-scoped view model to the base class.
     */
    override val vm: BaseViewModel get() = viewModel
    override val bindingInflater: (LayoutInflater) -> ActivityDomeUploadMixtureRateBinding get() = ActivityDomeUploadMixtureRateBinding::inflate

    /**
     * Scoped to this activity by viewModels, so items and initialItems survive configuration
     * changes together with it.
     */
    private val viewModel: DomeUploadMixtureRateViewModel by viewModels()
    private lateinit var adapter: DomeUploadBottomSheetMixtureRateAdapter

    companion object {
        fun start(
            activity: Activity,
            materials: List<MixtureMaterial>,
            launcher: ActivityResultLauncher<Intent>,
        ) {
            // The materials travel in the intent through DomeUploadMixtureActivity's putExtra, the
            // same helper used for the result and read back by getExtra in onCreate.
            val intent = Intent(activity, DomeUploadMixtureRateActivity::class.java).apply {
                DomeUploadMixtureActivity.putExtra(this, materials)
            }
            // Launching through the caller's launcher delivers the result to the caller's
            // registered callback; the enter animation runs on the calling activity.
            launcher.launch(intent)
            ActivityAnimation.activityAnimateEnter(activity)
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back finishes at once only when items still match initialItems under RateItemComparator;
        // otherwise the alert is shown, and BackAlertListener finishes only when its right button
        // is clicked.
        setOnBackPressedCallBack {
            when {
                viewModel.items.getValueNN().partEquals(
                    viewModel.initialItems,
                    RateItemComparator(),
                ) -> finish()
                else -> CommonAlertDialogFragment.showForNormal(
                    supportFragmentManager,
                    false,
                    true,
                    null,
                    R.string.mixture_rate_back_alert_message.getString(),
                    BackAlertListener(this),
                )
            }
        }

        setActionBar(supportActionBar)
        actionBarHelper = ActionBarHelperSimple()
        actionBarHelper.create(
            this,
            actionBar,
            R.string.mixture_input_rate.getString(),
            false
        )
        actionBarHelper.setUseBackPressAction(true)

        val layoutManager = LinearLayoutManager(this)
        adapter = DomeUploadBottomSheetMixtureRateAdapter(this, this)
        val recyclerView = binding.rcvMixtureRate
        ViewFlowerUtil.initRecyclerView(
            recyclerView, adapter, layoutManager, true
        )
        binding.rcvMixtureRate.addItemDecoration(
            LinearItemDecoration.Builder().setOrientation(RecyclerView.VERTICAL)
                .setItemSpacing(14.getDpToPx()).build()
        )
        // Touching the list drops input focus and hides the keyboard; returning false leaves
        // scrolling and row touches to the RecyclerView.
        binding.rcvMixtureRate.setOnTouchListener { view, _ ->
            SoftInputUtils.clearFocusAndHideSoftInput(view)
            false
        }

        binding.btnComplete.setOnClickListener {
            val items = viewModel.items.getValueNN()
            val resultIntent = Intent()
            // All items, hidden ones included, are returned; a blank or non-numeric rate becomes
            // 0, so a field cleared to an empty string comes back as 0.
            DomeUploadMixtureActivity.putExtra(
                resultIntent,
                items.map { item ->
                    MixtureMaterial(item.name, item.rate.toIntOrNull() ?: 0)
                }
            )
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }

        // Only visible items are shown, each wrapped with view type 105, so hidden items stay in
        // the list but get no row.
        viewModel.items.observe(this) { materials ->
            adapter.setDataOfItems(
                materials.filter { material ->
                    material.isVisible()
                }.map {
                    // 혼용률 아이템 뷰 타입
                    ItemWrapper(105, it)
                }
            )
        }

        val materials = DomeUploadMixtureActivity.getExtra(intent)
            .map {
                // A rate of 0 becomes an empty string so the field shows blank, e.g. 30 becomes
                // "30" and 0 becomes "".
                MixtureRateItem(
                    name = it.name,
                    rate = if (it.rate == 0) "" else "${it.rate}",
                )
            }

        viewModel.let {
            when {
                // A non-null value means items were already set, as when the view model outlives a
                // recreation of this activity; the entered rates are kept, only focus flags are
                // cleared, and the list is reassigned so the observer redraws it.
                it.items.value != null -> {
                    val items = it.items.getValueNN()
                    items.forEach { item ->
                        item.isFocused = false
                    }
                    it.items.value = items
                }
                else -> {
                    // Hidden items get rate "0" before the snapshot is taken, so initialItems and
                    // items agree on them and they never count as a change on back.
                    materials.filter { material ->
                        material.isVisible().not()
                    }.forEach { material ->
                        material.rate = "0"
                    }
                    // Copies keep the snapshot apart from the items that onViewClick mutates in
                    // place; shared objects would change initialItems with every edit, and back
                    // would never warn.
                    it.initialItems = materials.map { item ->
                        item.copy()
                    }
                    it.items.value = ArrayList(materials)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        viewModel.onPause()
        super.onPause()
    }

    override fun fetch() {}

    override fun onViewClick(
        viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>, viewType: Int, groupPos: Int, item: ItemWrapper,
        back: Int, obj: Any?,
    ) {
        // Each change is posted so it runs after the current event, and only the row at groupPos
        // is redrawn; unknown codes are ignored.
        when (viewType) {
            // 아이템 갱신
            7890 -> post { adapter.notifyItemChanged(groupPos) }
            // 혼용률 입력 포커스 변경
            7891 -> post {
                (item.obj as MixtureRateItem).isFocused = obj as Boolean
                adapter.notifyItemChanged(groupPos)
            }
            // 혼용률 입력값 초기화
            7893 -> post {
                (item.obj as MixtureRateItem).rate = ""
                adapter.notifyItemChanged(groupPos)
            }
            else -> null
        }
    }
}
