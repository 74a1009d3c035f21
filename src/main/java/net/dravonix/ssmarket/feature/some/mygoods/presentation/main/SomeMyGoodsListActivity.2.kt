/*
 * Shows the user's goods in one list whose adapter switches between a folder view and a goods view
 * for the selected folder, plus an edit mode with a bottom menu that is toggled from the action
 * bar. onCreate wires up the action bar, list, scrolling and image loading, starts loading, and
 * always opens on the folder list. Companion helpers take the activity as a parameter and handle a
 * returned result, a back press and teardown.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.material.appbar.AppBarLayout
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperOverlay
import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback
import net.dravonix.ssmarket.core.ui.animation.ViewAnimation
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FloatingOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.utils.essential.common.SoftInputUtils
import net.dravonix.ssmarket.feature.some.mygoods.databinding.SomeMyGoodsListActivityBinding
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.adapter.SomeMyGoodsListRecyclerAdapter
import x.AppResources
import x.BackPressedCallback
import x.BaseActivity2
import x.CountFlow
import x.AdapterItemList
import x.GoodsItem2
import x.PagingListener
import x.UiState

class SomeMyGoodsListActivity : BaseActivity2<SomeMyGoodsListActivityBinding>(), RecyclerListener,
    SwipeRefreshLayout.OnRefreshListener, ActionbarCallback, View.OnClickListener {
  private lateinit var inflater: LayoutInflater
  private val resultLauncher: ActivityResultLauncher<Intent>

  private val itemList: AdapterItemList
  private lateinit var glide: RequestManager

  private var pagingListener: PagingListener? = null

  private lateinit var adapter: SomeMyGoodsListRecyclerAdapter

  private var scrollListener: RecyclerView.OnScrollListener? = null
  private var floatingScrollListener: FloatingOnScrollListener? = null
  private lateinit var appBarListener: AppBarLayout.OnOffsetChangedListener

  private var fetchListener: FetchOnScrollListener? = null

  private var selectedPosition: Int = 0
  private var loadingInfo: ListLoadingUtil.LoadingInfo? = null
  private var goodsItems: ArrayList<GoodsItem2>? = null
  private var folderId: Long = 0L
  private val countFlow: CountFlow<Int>

  companion object {
    private fun handleResult(
        activity: SomeMyGoodsListActivity,
        result: ActivityResult,
    ) {
      // Only RESULT_OK has any effect. A missing or empty id list leaves uiState as it was, but
      // the folder list is still reloaded either way.
      if (result.resultCode == Activity.RESULT_OK) {
        // The safe cast yields null when the extra is absent or is not an ArrayList, so the
        // following isNullOrEmpty check covers both cases.
        val list = result.data?.getSerializableExtra("KEY_GOODS_ID") as? ArrayList<*>
        if (!list.isNullOrEmpty()) {
          activity.viewModel.uiState = UiState(list)
        }
        activity.showFolderList()
      }
    }

    private fun handleBack(activity: SomeMyGoodsListActivity) {
      // Back is handled in order of priority. In edit mode it only leaves edit mode and re-expands
      // the app bar without animation. Otherwise an expanded section is collapsed first, and the
      // activity finishes only when nothing is expanded.
      if (!(activity.actionBarHelper as ActionBarHelperOverlay).isEditMode()) {
        if (activity.binding.expandableLayout.isExpanded()) {
          activity.binding.expandableLayout.setCollapsed()
        } else {
          activity.finish()
        }
      } else {
        activity.toggleEditMode(false)
        activity.binding.appBarLayout.setExpanded(true, false)
      }
    }

    // Detaches the listeners and the adapter before the activity is destroyed.
    private fun releaseViews(os: Array<Any?>): Any? {
      // The first array element must be this activity; any other type makes the cast throw
      // ClassCastException.
      val activity = os[0] as SomeMyGoodsListActivity
      return run {
        val binding = activity.binding
        // The offset listener, scroll listeners and adapter are removed before superOnDestroy, so
        // the app bar and recycler no longer refer to them as destruction continues.
        binding.appBarLayout.removeOnOffsetChangedListener(activity.appBarListener)
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.adapter = null

        activity.superOnDestroy()
        null
      }
    }
  }

  override fun getBindingInflater():
      (inflater: LayoutInflater) -> SomeMyGoodsListActivityBinding =
      SomeMyGoodsListActivityBinding::inflate

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setupBackPressed()

    inflater = LayoutInflater.from(this)
    glide = Glide.with(this)

    // Loading starts in the MORE state.
    loadingInfo = ListLoadingUtil.LoadingInfo.MORE

    setSupportActionBar(binding.toolbar)
    setActionBar(supportActionBar)

    setActionBarHelper(ActionBarHelperOverlay())
    actionBarHelper.create(this, actionBar, getString(AppResources.StringKeys.loc_text_594), true)
    (actionBarHelper as ActionBarHelperOverlay)
        .setActionBarViewWithRightIcon(
            net.dravonix.designsystem.R.drawable.ic_edit_line,
            AppResources.StringKeys.loc_text_1399,
        )
    (actionBarHelper as ActionBarHelperOverlay).setActionBarCallbacks(this)

    // The adapter is lateinit, so showFolderList below must run after whichever setup call assigns
    // it, or it throws UninitializedPropertyAccessException.
    setupRecycler()
    setupListeners()
    setupAppBar()
    setupScroll()
    setupGlide()
    loadData()
    observeState()

    viewModel.loader.load()

    showFolderList()

    setupFolderHeader()
  }

  private fun setupBackPressed() {
    setOnBackPressedCallBack(
        BackPressedCallback(this),
    )
  }

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    // Any touch while a text field has focus hides the keyboard and drops the focus, then the
    // event is dispatched as usual.
    if (currentFocus is EditText) {
      SoftInputUtils.hideSoftInput(currentFocus)
      currentFocus!!.clearFocus()
    }
    return takeDispatchTouchEvent(ev)
  }

  private fun showFolderList() {
    // Existing items are cleared only when returning to folders; showGoodsList reloads without
    // clearing.
    adapter.clearItems()
    adapter.withFolderList = true
    reloadList()
  }

  private fun showGoodsList() {
    val folder = itemList.selectedFolder()
    // With no selected folder, the name becomes empty and the folder id becomes null.
    viewModel.folder.setName(folder?.name ?: "")
    // Ids that are not positive are sent as null. For example, folder id 0 gives null, while 12
    // stays 12.
    viewModel.setMyGoodsFolderId(folder?.id?.takeIf { it > 0 })

    adapter.withFolderList = false
    reloadList()
  }

  override fun onCustomAction(position: Int) {
    toggleEditMode(
        when (position) {
          0 -> {
            false
          }
          1 -> {
            true
          }
          else -> {
            false
          }
        }
    )
  }

  private fun toggleEditMode(isEditMode: Boolean) {
    (actionBarHelper as ActionBarHelperOverlay).setEditMode(isEditMode)

    val layoutParams =
        binding.listContainer.layoutParams as ViewGroup.MarginLayoutParams
    if (!isEditMode) {
      ViewAnimation.slideDown(binding.editMenuLayout, 250L)
      // With the menu hidden, the list reclaims the bottom space.
      layoutParams.bottomMargin = 0
    } else {
      ViewAnimation.slideUp(binding.editMenuLayout, 250L)
      // The bottom margin equals the menu's current height, so the last rows stay above the
      // slid-up menu rather than under it.
      layoutParams.bottomMargin = binding.editMenuLayout.height
    }

    binding.listContainer.layoutParams = layoutParams
    adapter.setEditMode(isEditMode)
    // The selection is reset on every toggle, whether edit mode is entering or leaving.
    setAllSelected(false)
    updateActionBar()
  }
}
