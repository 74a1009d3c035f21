/*
 * Lists the device's photo album folders inside a gallery picker and reports the user's choice to
 * GalleryPickViewModel, which is shared with the host activity. When the view is created, the
 * fragment sets up the recycler and a swipe-refresh spinner, then loads folders through
 * PhotoReadCoroutine using sort and order values read from KeyValueStore. Each gallery-list update
 * event from the shared view model runs the same load again. Only one load job is kept, so
 * starting a new load cancels the one before it.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.albumlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.yalantis.ucrop.custom.AlbumFolder
import com.yalantis.ucrop.custom.PhotoReadCoroutine
import dagger.hilt.android.AndroidEntryPoint
import app.network.BaseFragment
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.appbase.databinding.ActivityCommonRecyclerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.albumlist.adapter.AlbumListAdapter
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.albumlist.viewholder.AlbumListItemViewHolder
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main.GalleryPickViewModel
import app.network.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.cancel
import app.network.KeyValueStore
import app.network.NotificationPermissionHelper
import app.network.TypedValue2

@AndroidEntryPoint
class AlbumListFragment :
    Hilt_AlbumListFragment<ActivityCommonRecyclerBinding, BaseViewModel>(),
    RecyclerListener {

    companion object {
        fun newInstance() = AlbumListFragment()
    }

    /**
     * Activity-scoped, so the display name, directory and showGalleryList set here are seen by
     * everything else sharing the host activity's instance.
     */
    val vmA by activityViewModels<GalleryPickViewModel>()
    override val vm by viewModels<BaseViewModel>()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ActivityCommonRecyclerBinding
        get() = ActivityCommonRecyclerBinding::inflate

    lateinit var adapter: AlbumListAdapter

    private var currentJob: Job? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    @Inject
    lateinit var prefs: KeyValueStore
    /**
     * Index of the selected album row; it starts at 0, so the first row counts as selected before
     * any tap.
     */
    private var prevPosition = 0
    /**
     * Defaults used only until initData overwrites both from prefs.
     */
    private var gallerySortBy = "VALUE_GALLERY_SORT_BY_DATE_MODIFIED"
    private var galleryOrder = "VALUE_GALLERY_ORDER_DESCENDING"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initData()

        // Each update reloads the folders; initData cancels any load still running before it
        // starts a new one.
        vmA.mldEventGalleryListUpdate.observe(viewLifecycleOwner) {
            initData()
        }
    }

    override fun onDestroyView() {
        // The adapter holds this fragment as its listener, so detaching it stops the RecyclerView
        // from keeping it past the view's lifetime.
        binding.rvMain.adapter = null
        super.onDestroyView()
    }

    override fun onViewClick(
        viewHolder: Class<out ViewHolderGeneralAbstract<*>>,
        eventType: Int,
        itemIndex: Int,
        itemForRecycler: TypedValue2,
        extraInfo: Int,
        extraObject: Any?
    ) {
        when (viewHolder) {
            AlbumListItemViewHolder::class.java -> {
                val folder = itemForRecycler.obj as AlbumFolder
                // Example: prevPosition 0, tap row 3: the adapter moves the selection from 0 to 3
                // and the view model gets the new name and directory. Tapping row 3 again only
                // sets showGalleryList to false. prevPosition is updated in both cases.
                if (prevPosition != itemIndex) {
                    adapter.changeAlbumFolder(itemForRecycler, folder, prevPosition)
                    vmA.setDisplayName(folder.displayName)
                    vmA.directory = folder.directory
                    vmA.notifyChangeAlbum()
                } else {
                    vmA.showGalleryList = false
                }
                prevPosition = itemIndex
            }
        }
    }

    override fun fetch() {
    }

    private fun initView() {
        binding.rvMain.setBackgroundResource(android.R.color.white)
        adapter = AlbumListAdapter(requireActivity(), null, this)
        linearLayoutManager = LinearLayoutManager(requireActivity())
        ViewFlowerUtil.initRecyclerView(
            binding.rvMain,
            adapter,
            linearLayoutManager,
            true
        )

        binding.swipeRefreshLayout.setColorSchemeResources(
            net.dravonix.designsystem.R.color.primary01
        )
        // Pull-to-refresh stays off and the spinner shows until the first result arrives.
        binding.swipeRefreshLayout.isEnabled = false
        binding.swipeRefreshLayout.isRefreshing = true
    }

    private fun initData() {
        // Folders load only when one of these checks passes. Otherwise nothing is read, and on the
        // first call the spinner from initView keeps running.
        if (NotificationPermissionHelper.isRequired() || NotificationPermissionHelper.isGranted()) {
            // The !! throws if the store returns null despite the default.
            gallerySortBy = prefs.getString(
                "KEY_GALLERY_SORT_BY",
                "VALUE_GALLERY_SORT_BY_DATE_MODIFIED"
            )!!
            galleryOrder = prefs.getString(
                "KEY_GALLERY_ORDER",
                "VALUE_GALLERY_ORDER_DESCENDING"
            )!!

            adapter.retain()
            binding.swipeRefreshLayout.isRefreshing = true

            // Cancelling the older job makes its scope inactive, so the isActive check in its
            // callback drops its stale result.
            currentJob?.let { it.cancel() }
            currentJob = post {
                val scope = this
                val coroutine = PhotoReadCoroutine(
                    requireActivity(),
                    gallerySortBy,
                    galleryOrder,
                    object : PhotoReadCoroutine.Callback {
                        // Holding this scope lets the callback test whether its own load was
                        // cancelled by a newer initData call.
                        override fun onDone(result: ArrayList<AlbumFolder>) {
                            // Skip the UI update when the loading scope is no longer active
                            if (scope.isActive) {
                                post {
                                    // An empty result shows the adapter's no-data message and
                                    // turns pull-to-refresh on. A non-empty list fills the adapter
                                    // and leaves pull-to-refresh off. The spinner stops in both
                                    // cases.
                                    if (result.isEmpty()) {
                                        adapter.updateMessageNoData(218)
                                        binding.swipeRefreshLayout.isRefreshing = false
                                        binding.swipeRefreshLayout.isEnabled = true
                                    } else {
                                        adapter.setDataOfItems(result)
                                        binding.swipeRefreshLayout.isRefreshing = false
                                        binding.swipeRefreshLayout.isEnabled = false
                                    }
                                }
                            }
                        }
                    }
                )
                // Starts the read; the folders come back only through onDone above.
                coroutine.run()
            }
        }
    }
}
