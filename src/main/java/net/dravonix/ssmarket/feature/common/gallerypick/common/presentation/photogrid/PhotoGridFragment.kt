/*
 * Shows the photos of one gallery album in a four-column grid and turns taps into add, focus and
 * remove actions on the selection held in the activity-scoped GalleryPickViewModel. initData reads
 * the album in a posted job whenever the view is created or the shared model signals an album
 * change or grid update. Each selection change goes to the adapter first and then to the host
 * Listener. The camera cell asks for permission, launches capture and hands the result to
 * CameraHelper. A touch listener decides when the parent may take over vertical drags at the
 * list's top or bottom edge.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.photogrid

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.yalantis.ucrop.custom.AlbumFile
import com.yalantis.ucrop.custom.PhotoReadCoroutineForOneAlbum
import com.yalantis.ucrop.custom.PhotoReader
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.common.gallerypick.common.databinding.FragmentPhotoGridBinding
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main.GalleryPickViewModel
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.photogrid.adapter.PhotoGridAdapter
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.photogrid.viewholder.PhotoGridCameraViewHolder
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.photogrid.viewholder.PhotoGridItemViewHolder
import net.dravonix.ssmarket.feature.common.gallerypick.common.util.CameraHelper
import app.network.AppPreferences
import app.network.ClickedItem
import app.network.Logger
import app.network.NotificationPermissionHelper as PermissionHelper
import app.network.DialogHelper as ScreenUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PhotoGridFragment : Hilt_PhotoGridFragment<FragmentPhotoGridBinding, BaseViewModel>(), RecyclerListener {
    /**
     * Shared with the host activity, so selection, mode flags, the camera temp file and album
     * events outlive this fragment's view.
     */
    val vmA: GalleryPickViewModel by activityViewModels()

    override val vm: BaseViewModel by viewModels()

    /**
     * Assigned in initView; every method that touches it assumes onViewCreated has already run.
     */
    internal lateinit var adapter: PhotoGridAdapter
    private lateinit var gridLayoutManager: GridLayoutManager

    /**
     * The pending album load; initData cancels it before starting another, so an older read cannot
     * finish after a newer one.
     */
    private var job: Job? = null

    /**
     * Set only when the attaching context implements Listener, and cleared in onDetach, so every
     * call goes through a null-safe call.
     */
    internal var listener: Listener? = null
    @Inject lateinit var prefs: AppPreferences
    /**
     * Reloaded from prefs on each initData, so a sort change is applied on the next album event.
     */
    private var gallerySortBy = ""
    private var galleryOrder = ""
    /**
     * Starting y of the current gesture; -1f means no move has been recorded since the last down,
     * up or cancel.
     */
    private var dy: Float = -1f
    /**
     * True once a qualifying edge drag has been seen in this gesture; the first such move only
     * sets it.
     */
    private var drag = false

    /**
     * Set when a camera result arrives while the grid has no items yet.
     */
    internal var needSelectFirstAlbumFile: Boolean = false

    companion object {
        fun newInstance(): PhotoGridFragment {
            return PhotoGridFragment()
        }
    }

    interface Listener {
        fun onPictureAdded()

        fun requestParentViewInterceptTouch(intercept: Boolean)

        fun onImageSelected(item: AlbumFile, updateH: Boolean)

        fun onImageAdded(item: AlbumFile)

        fun onImageRemoved(item: AlbumFile)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPhotoGridBinding
        get() = FragmentPhotoGridBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

        initData()

        // Both shared events reload the whole album, dropping any load still in progress.
        vmA.mldEventChangeAlbum.observe(viewLifecycleOwner) {
            initData()
        }

        vmA.mldEventGalleryGridUpdate.observe(viewLifecycleOwner) {
            initData()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is Listener) {
            listener = context
        }
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewClick(
        viewHolder: Class<out ViewHolderGeneralAbstract<*>>,
        eventType: Int,
        itemIndex: Int,
        itemForRecycler: ClickedItem,
        extraInfo: Int,
        extraObject: Any?,
    ) {
        // Taps are ignored while a crop is running, so the selection cannot change underneath it.
        if (vmA.cropProcessing) {
            return
        }

        when (viewHolder) {
            PhotoGridItemViewHolder::class.java -> {
                val item = itemForRecycler.obj as AlbumFile
                onClickAlbumFile(item)
            }
            PhotoGridCameraViewHolder::class.java -> {
                openCamera()
            }
        }
    }

    // region basic
    internal fun onClickAlbumFile(item: AlbumFile) {
        Logger.d("IMAGE", item.uri.path)
        // numBasic above zero marks a file already in the selection, and isFocusedBasic marks the
        // one currently focused. Tapping the focused one removes it, tapping another selected one
        // moves focus to it, and tapping an unselected one adds it.
        val hasDescription = item.numBasic > 0
        val focusedBasic = item.isFocusedBasic
        if (!vmA.singleMode) {
            if (hasDescription && focusedBasic) {
                // 지울 때
                removeItem(item)
            } else if (hasDescription && !focusedBasic) {
                // 선택 할 때
                selectItem(item)
            } else {
                addItem(item)
            }
        } else {
            // Single mode keeps the same remove and focus rules but replaces, not appends: the
            // entry at index 0 of selectedListBasic is removed before the new file is added.
            if (hasDescription && focusedBasic) {
                // 지울 때
                removeItem(item)
            } else if (hasDescription && !focusedBasic) {
                // 선택할 때
                selectItem(item)
            } else {
                // 하나 삭제하고
                if (vmA.selectedListBasic.isNotEmpty()) {
                    removeItem(vmA.selectedListBasic[0] as AlbumFile)
                }

                // 선택하기
                addItem(item)
            }
        }
    }

    private fun openCamera() {
        lifecycleScope.launch(Dispatchers.Main) {
            val granted = PermissionHelper.requestCameraPermission(requireActivity())
            if (granted) {
                // The temp file must exist first, because the capture URI is built from
                // vmA.tempFile on the next line.
                vmA.createOrGetTempFile(requireActivity())

                vmA.imageCaptureUri.value = CameraHelper.getUri(requireActivity(), vmA.tempFile)
                // The non-null assertion relies on the value stored on the line above.
                CameraHelper.openCamera(requireActivity(), vmA.imageCaptureUri.value!!, openCameraResultLauncher)
            }
        }
    }

    fun selectItem(item: AlbumFile) {
        adapter.selectItem(item)
        listener?.onImageSelected(item, true)
    }

    fun addItem(item: AlbumFile) {
        // checkAdd can refuse, for example at a limit it enforces, and then neither the adapter
        // nor the listener hears of the file.
        if (vmA.checkAdd()) {
            adapter.addItem(item)
            listener?.onImageAdded(item)
        }
    }

    fun removeItem(item: AlbumFile) {
        adapter.removeItem(item)
        listener?.onImageRemoved(item)
    }
    // endregion

    // region widget
    fun changeRatio(
        path: String,
        usingRatio: Boolean,
    ) {
        adapter.changeRatio(path, usingRatio)
    }

    fun changeRatioAllOriginal() {
        adapter.changeRatioAllOriginal()
    }
    // endregion

    // region init
    private fun initView() {
        // vm.isRefreshing is set before the adapter and list are built.
        vm.isRefreshing = true

        adapter = PhotoGridAdapter(requireActivity(), null, vmA, this@PhotoGridFragment)
        gridLayoutManager = GridLayoutManager(requireActivity(), 4)
        // Items of type 602 or 601 take one of the four columns; any other type, or a position at
        // or past itemCount, spans the full row. Both checks read the type at the same position,
        // so, for example, a 602 item gets span 1 and a header-like type 600 gets span 4.
        gridLayoutManager.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                var item1Type = 0
                if (adapter.itemCount != 0 && adapter.itemCount > position) {
                    item1Type = (adapter.dataOfItems[position] as ClickedItem).type
                }

                var item2 = 0
                if (adapter.itemCount != 0 && adapter.itemCount > position) {
                    item2 = (adapter.dataOfItems[position] as ClickedItem).type
                }

                return if (item1Type == 602 || item2 == 601) {
                    1
                } else {
                    4
                }
            }
        }

        ViewFlowerUtil.initRecyclerView(binding.rvMain, adapter, gridLayoutManager, true)

        val widthDecoration = 0
        val heightDecoration = 4
        val section = false
        // No horizontal gap, a height gap of 4, and no section handling; the decoration shares the
        // adapter's item list.
        binding.rvMain.addItemDecoration(PhotoGridItemDecoration(adapter.dataOfItems, widthDecoration, heightDecoration, section))

        binding.rvMain.setOnTouchListener { view, motionEvent ->
            processTouch(view, motionEvent)
        }
    }

    private fun processTouch(
        v: View,
        event: MotionEvent,
    ): Boolean {
        // A new finger resets the gesture, so dy ends at -1f and the first MOVE records the real
        // start. The parent is told not to intercept, and false lets the RecyclerView handle the
        // touch.
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_POINTER_DOWN) {
            post {
                listener?.requestParentViewInterceptTouch(false)
            }

            dy = event.y
            dy = -1f
            drag = false

            post {
                listener?.requestParentViewInterceptTouch(false)
            }

            return false
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            if (dy == -1f) {
                dy = event.y
            }

            val y = event.y
            // A negative y means the finger has left the list above its top edge; the parent is
            // allowed to intercept and the event is consumed.
            if (y < 0) {
                post {
                    listener?.requestParentViewInterceptTouch(true)
                }

                v.parent.requestDisallowInterceptTouchEvent(false)

                return true
            }

            // The finger moves down while the list is scrolled to its very top, so it cannot
            // scroll further up and the pull is handed to the parent.
            if (dy < y && binding.rvMain.computeVerticalScrollOffset() == 0) {
                // list is at the top; the first move only arms the drag
                if (!drag) {
                    drag = true

                    return false
                }

                post {
                    listener?.requestParentViewInterceptTouch(true)
                }

                Logger.d(TAG, "풀링중 : ${binding.rvMain.computeVerticalScrollOffset()} - ${binding.rvMain.computeVerticalScrollExtent()} - ${binding.rvMain.computeVerticalScrollRange()}")

                return true
            } else {
                val location = IntArray(2)
                binding.rvMain.getLocationOnScreen(location)
                // Screen y of the list's bottom edge. The bottom case applies only when that edge
                // lies below ScreenUtil.screenHeight, the finger moves up and the list cannot
                // scroll further down.
                val bottom = location[1] + binding.rvMain.measuredHeight

                if (dy > y && !binding.rvMain.canScrollVertically(1) && ScreenUtil.screenHeight < bottom) {
                    // list is at the bottom; the first move only arms the drag
                    if (!drag) {
                        drag = true

                        return false
                    }
                    post {
                        listener?.requestParentViewInterceptTouch(true)
                    }

                    Logger.d(TAG, "풀링중 : ${bottom} - ${ScreenUtil.screenHeight} - ${location[1]} - ")

                    return true
                }
            }

            // A move that matches neither edge case stays with the RecyclerView.
            return false
        }

        // Up, cancel and any other action end the gesture, clear the drag state and give touches
        // back to the list.
        dy = -1f
        drag = false

        post {
            listener?.requestParentViewInterceptTouch(false)
        }

        return false
    }
    // endregion

    // region events
    override fun fetch() {
    }

    private fun initData() {
        // Without full or partial media access nothing is read, and the grid keeps whatever it
        // showed before.
        if (!PermissionHelper.hasFullMediaAccess() && !PermissionHelper.hasPartialMediaAccess()) {
            // 권한 없음
            return
        }

        // An empty directory means no album was chosen, so all photos are read.
        val dir = if (vmA.directory.isEmpty()) {
            PhotoReader.PHOTO_ALL
        } else {
            vmA.directory
        }

        // Default sort is by modification date in descending order when nothing is stored.
        gallerySortBy = prefs.getString("KEY_GALLERY_SORT_BY", "VALUE_GALLERY_SORT_BY_DATE_MODIFIED")
        galleryOrder = prefs.getString("KEY_GALLERY_ORDER", "VALUE_GALLERY_ORDER_DESCENDING")

        job?.cancel()
        job = post {
            val readPhotoFromDirectory = PhotoReadCoroutineForOneAlbum(
                requireActivity(),
                dir,
                gallerySortBy,
                galleryOrder,
                PhotoGridFragmentInitDataClosure1x1(this, this@PhotoGridFragment),
            )

            readPhotoFromDirectory.run()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateImages() {
        adapter.notifyDataSetChanged()
    }
    // endregion

    // region call back
    private val openCameraResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            return@registerForActivityResult
        }

        // With an empty grid the capture is not processed here; the flag is left for the code that
        // fills the grid.
        if (adapter.dataOfItems.isEmpty()) {
            needSelectFirstAlbumFile = true
            return@registerForActivityResult
        }

        // Marks the shared model as refreshing before the captured file at tempFile is processed
        // and handed to the callback object.
        vmA.isRefreshing = true
        CameraHelper.processResult(
            requireActivity(),
            vmA.imageCaptureUri.value,
            vmA.tempFile!!,
            PhotoGridFragmentOpenCameraResultLauncherClosure1x1(this),
        )
    }
    // endregion
}
