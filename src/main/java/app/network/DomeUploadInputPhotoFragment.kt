/*
 * Shows and edits the photo list of an upload screen: a horizontal RecyclerView with drag
 * reordering, backed by the activity-scoped DomeUploadViewModel, and a gallery picker whose
 * results are added to that shared list. The fragment reads the list through imageList() and
 * writes it back through updateImageList(), and the goodsImages LiveData then calls updateList to
 * refresh the adapter. After each pick, the non-empty image URLs go to a duplicate check that is
 * collected in the fragment-scoped DomeUploadInputPhotoViewModel, and its duplicateResult picks
 * one of three bottom sheets. The adapter is built before the observers are registered, because
 * updateList needs it. A companion helper builds strings by shifting, transforming through
 * reflection, rotating and optionally reversing characters.
 */
package app.network

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.HapticFeedbackConstants
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ResourceIds as CommonR
import app.ResourceIds as UploadR
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.feature.dome.upload.databinding.FragmentDomeUploadPhotoBinding
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.photo.DomeUploadInputPhotoViewModel

class DomeUploadInputPhotoFragment :
    HiltBindingViewModelFragment<FragmentDomeUploadPhotoBinding, BaseViewModel>(),
    DomeUploadAdapter.ActionListener,
    PhotoItemListener {

    /**
     * View model scoped to this fragment's own ViewModelStore, created lazily on first access; it
     * is also returned as vm and does the duplicate check.
     */
    private val photoViewModel: DomeUploadInputPhotoViewModel by run {
        val ownerProducer = FragmentLambda(this)
        val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerLambda(ownerProducer))
        createViewModelLazy(
            DomeUploadInputPhotoViewModel::class,
            ViewModelStoreLambda(owner),
            CreationExtrasOrEmptyLambda(owner),
            FactoryOrDefaultLambda(this, owner)
        )
    }
    /**
     * Scoped to the host activity's store, so every fragment of the same activity shares this
     * instance and its image list.
     */
    private val viewModel: DomeUploadViewModel by createViewModelLazy(
        DomeUploadViewModel::class,
        ActivityViewModelStoreLambda(this),
        RequireActivityExtrasLambda(this),
        DefaultFactoryLambda(this)
    )

    // gallery launcher
    private var isPickerEnabled = true
    /**
     * Registered while fields are initialised, because an activity result launcher must be
     * registered before the fragment reaches STARTED. Results other than RESULT_OK, and OK results
     * with no data, are ignored.
     */
    private val galleryLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // 여기서 data를 처리합니다.
            if (data != null) {
                val minVolume = AudioTrack.getMinVolume()
                // The extra key is built at run time by decodeString from the arguments below.
                val key = decodeString(
                    TextUtils.lastIndexOf("", '0', 0) + 5,
                    TextUtils.indexOf("", "") + 144,
                    false,
                    6 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                    charArrayOf()
                ).intern()
                // The !! throws a NullPointerException when the result holds no list under that
                // key.
                val selectList = data.getParcelableArrayListExtra<DomeUploadItem>(key)!!
                viewModel.addImages(selectList)

                val photoModel = photoViewModel
                val goodsId = viewModel.goodsId()
                // Items whose imageUrl is empty are left out of the duplicate check, but addImages
                // above still adds them to the list.
                val imageUrls = selectList.filter { it.imageUrl.isNotEmpty() }.map { it.imageUrl }
                val checkFlow = photoModel.uploadApi.getContentItems(goodsId, imageUrls)
                val handler = DomeUploadInputPhotoViewModel.DuplicateCheckHandler(photoModel)
                val seed0 = DispatchSeed.next()
                val seed1 = DispatchSeed.next()
                // Takes the check flow and its handler as array arguments and returns the Flow
                // collected below.
                val flow = FlowOperators.dispatch(
                    seed0,
                    DispatchSeed.next(),
                    arrayOf<Any?>(checkFlow, handler),
                    DispatchSeed.next(),
                    seed1,
                    31614893,
                    -31614892
                ) as Flow<*>
                // Collecting in the photo view model's viewModelScope ties the check to that view
                // model, so it is cancelled when the view model is cleared rather than when the
                // view goes away.
                CoroutineLauncher.launch(photoModel.viewModelScope, block = FlowCollector(flow))
            }
        }
    }

    // adapter
    private lateinit var adapter: DomeUploadAdapter

    private lateinit var imageRequestManager: RequestManager

    /**
     * The base fragment gets the fragment-scoped photo view model, not the shared upload view
     * model.
     */
    override val vm: BaseViewModel get() = photoViewModel

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDomeUploadPhotoBinding get() =
        FragmentDomeUploadPhotoBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so that LiveData bound in the layout updates with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        // Must be set before initViews, because initRecyclerView passes it to the adapter and
        // reading an unset lateinit throws.
        imageRequestManager = Glide.with(this)

        initViews()
        // Registered after initViews because updateList writes adapter.mediaItems, and an observer
        // can fire right away with a LiveData value that is already set.
        setupObservers()
    }

    private fun initViews() {
        setupClickListeners()
        setupCounter()
        setupEmptyView()
        initRecyclerView()
    }

    private fun setupClickListeners() {
        // Logs the tap through EventLogger first, then opens the image registration guide in the
        // child fragment manager.
        binding.ivPhoto2.setOnClickListener {
            val seed0 = DispatchSeed.next()
            val seed1 = DispatchSeed.next()
            val seed2 = DispatchSeed.next()
            EventLogger.dispatch(
                995536125,
                seed1,
                seed0,
                DispatchSeed.next(),
                -995536122,
                arrayOf<Any?>(EventLogger.instance, "", "goodsImageInfo", null, null, 12),
                seed2
            )
            ImageRegistrationGuideSheet.show(childFragmentManager)
        }
    }

    private fun setupCounter() {
        // The guide text is hidden while the list is empty. This is read once here and not
        // re-evaluated in updateList.
        binding.tvPhotoGuide2.isGone = viewModel.imageList().isEmpty()
        val countString =
            "\uc774\ubbf8\uc9c0\ub97c \uafb9 \ub20c\ub7ec \ub300\ud45c \uc774\ubbf8\uc9c0\uc640 \uc21c\uc11c\ub97c \ubcc0\uacbd\ud574 \ubcf4\uc138\uc694. \uc774\ubbf8\uc9c0 \ub4f1\ub85d \ud6c4 20\uc77c \uc774\ub0b4\uc5d0\ub9cc \uc0ad\uc81c\uac00 \uac00\ub2a5\ud558\uba70, \ucd94\uac00\uc640 \uc21c\uc11c\ubcc0\uacbd\uc740 \uc790\uc720\ub86d\uac8c \uac00\ub2a5\ud569\ub2c8\ub2e4."
        val targetString = "" // 텍스트 색상 변경할 부분

        // When the target occurs, the colored span starts there. For a start index of 10, the
        // range is 10..16, and with an exclusive end setSpan colors the 6 characters at 10 to 15.
        val startIndex = countString.indexOf(targetString)
        val range = if (startIndex != -1) {
            startIndex..(startIndex + 6)
        } else {
            // When the target is absent, 0..0 gives a zero-length span, so no text is colored.
            0..0
        }

        SpannableString(countString).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), net.dravonix.designsystem.R.color.g100)),
                range.first,
                range.last,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }.also {
            binding.tvPhotoGuide2.text = it
        }
    }

    private fun setupEmptyView() {
        // The empty-state layout shows only when the list has no images. Tapping it logs an event
        // and opens the gallery.
        binding.rootLayout.visibility =
            if (viewModel.imageList().isEmpty()) View.VISIBLE else View.GONE
        binding.rootLayout.setOnClickListener {
            val seed0 = DispatchSeed.next()
            val seed1 = DispatchSeed.next()
            val seed2 = DispatchSeed.next()
            EventLogger.dispatch(
                995536125,
                seed1,
                seed0,
                DispatchSeed.next(),
                -995536122,
                arrayOf<Any?>(EventLogger.instance, "addImage", null, null, null, 14),
                seed2
            )
            openGallery()
        }
        binding.tvPhotoGuide.text = ""
    }

    private fun openGallery() {
        // Two guards run in order: the maximum count first, which shows a toast formatted with the
        // limit, then a 500 ms debounce. The count comes from the adapter, while the picker's
        // start position below comes from the view model list.
        if (adapter.mediaItems.size >= viewModel.maxImageCount()) {
            ToastUtil.show(
                StringProvider.getString(UploadR.StringIds.exceeded_max_pic, viewModel.maxImageCount()),
                true
            )
            return
        }
        if (!isPickerEnabled) {
            return
        }
        // Passing the current list size tells the picker where newly picked images start.
        GalleryPickLauncher.launchFromPosition(requireActivity(), galleryLauncher, viewModel.imageList().size)
        // Cleared right after launching, so a double tap within the delay starts no second picker.
        isPickerEnabled = false
        // The picker can be opened again after 500 ms.
        postDelay(500L) {
            isPickerEnabled = true
        }
    }

    private fun initRecyclerView() {
        val context: Context = requireActivity()
        adapter = DomeUploadAdapter(context, imageRequestManager, viewModel, this)
        // The !! throws if the adapter has no touch helper. Attaching it enables the drag
        // reordering reported through onItemMoved.
        adapter.itemTouchHelper!!.attachToRecyclerView(binding.rvPhotos)
        val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        ViewFlowerUtil.initRecyclerView(binding.rvPhotos, adapter, layoutManager, true)
    }

    private fun setupObservers() {
        // The casts below assume the LiveData values have these types. A value of another type
        // throws a ClassCastException inside the observer.
        viewModel.goodsImages.observe(viewLifecycleOwner, ObserverAdapter { list ->
            @Suppress("UNCHECKED_CAST")
            updateList(list as ArrayList<DomeUploadItem>?)
        })

        // Every new uploaded-id list clears the stale ids and URLs in the shared image list.
        viewModel.uploadedImageList.observe(viewLifecycleOwner, ObserverAdapter { list ->
            @Suppress("UNCHECKED_CAST")
            viewModel.syncUploadedImages(list as List<ContentStatus.ContentIds>)
        })

        // Forwards the photo view model's refresh state to the shared view model.
        photoViewModel.ldIsRefreshing.observe(viewLifecycleOwner, ObserverAdapter { isRefreshing ->
            viewModel.setRefreshing(isRefreshing as Boolean)
        })

        // Null results are ignored in handleDuplicateResult, so a null emission shows nothing.
        photoViewModel.duplicateResult.observe(viewLifecycleOwner, ObserverAdapter { result ->
            handleDuplicateResult(result as DuplicatedImageGoodsInfo?)
        })
    }

    private fun updateList(list: ArrayList<DomeUploadItem>?) {
        // A null list throws here through !!, before any notification.
        adapter.mediaItems = list!!

        // RecyclerView throws IllegalStateException when the adapter is notified during layout, so
        // in that case the notify is posted to run after the current pass.
        if (binding.rvPhotos.isComputingLayout) {
            binding.rvPhotos.post {
                setupRecyclerView()
            }
        } else {
            adapter.notifyDataSetChanged()
        }
    }

    private fun setupRecyclerView() {
        adapter.notifyDataSetChanged()
    }

    /**
     * wgIdx 0 means no goods to point at, so that sheet offers only a dismiss. Otherwise draft
     * picks the temporary-save sheet, and any other result opens the regular duplicate sheet with
     * the goods id.
     */
    private fun handleDuplicateResult(result: DuplicatedImageGoodsInfo?) {
        if (result != null) {
            if (result.wgIdx == 0L) {
                showDuplicateWithoutGoods()
            } else if (result.draft) {
                showTemporaryDuplicate(result.wgIdx)
            } else {
                showDuplicate(result.wgIdx)
            }
        }
    }

    private fun showDuplicate(goodsId: Long) {
        // The listener receives the goods id and this fragment. All three sheets share one tag and
        // are shown in the activity's fragment manager.
        CommonBottomSheetDialogFragment.newInstance(
            CommonBottomSheetDialogFragment.BottomSheetType.CUSTOM_BUTTON,
            false,
            StringProvider.getString(UploadR.StringIds.duplicated_goods_registration),
            StringProvider.getString(UploadR.StringIds.dome_upload_image_duplicated_goods_registration_message),
            StringProvider.getString(UploadR.StringIds.continue_registration),
            StringProvider.getString(UploadR.StringIds.go_to_goods),
            ContinueBottomSheetListener(goodsId, this)
        ).show(requireActivity().supportFragmentManager, "DomeUploadInputPhotoFragment_duplicated_bottom_sheet")
    }

    /**
     * Finishes the host activity first, then opens the goods detail screen with that same activity
     * as the launching context.
     */
    internal fun moveToGoods(goodsId: Long) {
        requireActivity().finish()
        GoodsDetailNavigator2.openGoodsDetail(requireActivity(), goodsId)
    }

    private fun showTemporaryDuplicate(goodsId: Long) {
        CommonBottomSheetDialogFragment.newInstance(
            CommonBottomSheetDialogFragment.BottomSheetType.CUSTOM_BUTTON,
            false,
            StringProvider.getString(UploadR.StringIds.duplicated_goods_registration),
            "\ud639\uc2dc \uc774\ubbf8 \ub4f1\ub85d\ud55c \uc0c1\ud488\uc744 \ub2e4\uc2dc \ub4f1\ub85d\ud558\uc2dc\ub098\uc694?\n\uc784\uc2dc\uc800\uc7a5 \uc0c1\ud488 \ub9ac\uc2a4\ud2b8\uc5d0 \uc911\ubcf5\ub41c \uc0c1\ud488\uc774 \uc788\ub294 \uacbd\uc6b0 \ud574\ub2f9 \uc0c1\ud488\uc744 \uc218\uc815\ud574 \uc8fc\uc138\uc694.",
            StringProvider.getString(UploadR.StringIds.continue_registration),
            StringProvider.getString(UploadR.StringIds.go_to_goods),
            object : CommonBottomSheetDialogFragment.BottomSheetListener() {
                // Each button closes the sheet. Only index 1 loads the saved goods; every other
                // index just dismisses.
                override fun bottomCustomButtonClicked(dialog: ActionBottomSheetDialog, index: Int) {
                    dialog.dismissAllowingStateLoss()
                    if (index == 1) {
                        viewModel.loadSavedGoods(goodsId)
                    }
                }
            }
        ).show(requireActivity().supportFragmentManager, "DomeUploadInputPhotoFragment_duplicated_bottom_sheet")
    }

    private fun showDuplicateWithoutGoods() {
        // The first custom button gets an empty label, and the listener only dismisses the sheet.
        CommonBottomSheetDialogFragment.newInstance(
            CommonBottomSheetDialogFragment.BottomSheetType.CUSTOM_BUTTON,
            false,
            StringProvider.getString(UploadR.StringIds.duplicated_goods_registration),
            StringProvider.getString(UploadR.StringIds.dome_upload_image_duplicated_goods_registration_message),
            "",
            StringProvider.getString(CommonR.StringIds.loc_text_3085),
            DismissBottomSheetListener()
        ).show(requireActivity().supportFragmentManager, "DomeUploadInputPhotoFragment_duplicated_bottom_sheet")
    }

    /**
     * The adapter has already reordered its mediaItems, so the new order is pushed into the shared
     * view model.
     */
    override fun onItemMoved() {
        viewModel.updateImageList(adapter.mediaItems)
    }

    override fun onItemLongPressed() {
        binding.root.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
    }

    override fun onAddPhotoClicked() {
        openGallery()
    }

    override fun onDeletePhotoClicked(position: Int) {
        // While isChoiceGoods is true, deletion is refused with a toast as long as the list size
        // is at most the maximum count.
        if (viewModel.isChoiceGoods() && viewModel.imageList().size <= viewModel.maxImageCount()) {
            ToastUtil.show(
                "\uc2e0\uc0c1\ucd08\uc774\uc2a4 \uc0c1\ud488\uc5d0 \ub4f1\ub85d\ub41c \uae30\ubcf8 \uc0ac\uc9c4\uc740 \uc0ad\uc81c\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
            )
            return
        }
        viewModel.removeImage(position)
    }

    private fun DomeUploadViewModel.addImages(items: ArrayList<DomeUploadItem>) {
        // Picked items go after the existing ones. The combined list is wrapped in a new ArrayList
        // before it is handed to updateImageList.
        updateImageList(ArrayList<DomeUploadItem>(imageList().plus(items)))
    }

    private fun DomeUploadViewModel.removeImage(position: Int) {
        // The list from imageList() is changed in place and then written back. A position outside
        // 0 until size throws IndexOutOfBoundsException.
        val list = imageList()
        list.removeAt(position)
        updateImageList(list)
    }

    // Clears the id and URL of items that are no longer among the uploaded images.
    private fun DomeUploadViewModel.syncUploadedImages(images: List<ContentStatus.ContentIds>) {
        // Each item is checked against the whole uploaded list, so an empty uploaded list resets
        // every item. Items are changed in place and the same list is written back.
        val uploaded = images
        val items = imageList()
        for (item in items) {
            if (uploaded.any { it.giIdx == item.imageId }) {
                continue
            }
            item.imageId = 0L
            item.remoteUrl = ""
        }
        updateImageList(items)
    }

    companion object {
        /**
         * Passed as the second argument to the first reflective call in decodeString.
         */
        private const val DECODE_KEY = 30751677
        private val NAME_TABLE = byteArrayOf()

        /**
         * Builds a length-long string from chars. Each character is shifted by offset, run through
         * a reflectively loaded two-int method together with DECODE_KEY, then optionally rotated
         * and reversed. The chars array must hold at least length elements.
         */
        private fun decodeString(rotation: Int, offset: Int, reverse: Boolean, length: Int, chars: CharArray): String {
            val state = DecoderState()
            var result = CharArray(length)
            state.index = 0
            // The loop never increments state.index itself, so progress through the characters
            // depends on the second reflective call, which receives state.
            while (state.index < length) {
                state.current = chars[state.index]
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val shifted = result[position]
                val decoded = try {
                    // Methods are looked up in MethodCache by id and loaded only on a miss, so
                    // later characters reuse the cached Method.
                    var method = MethodCache.find(1004919567)
                    if (method == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        method = MethodCache.load(
                            (1 - java.lang.Long.signum(nanos)).toChar(),
                            KeyEvent.keyCodeFromString("") + 5,
                            android.os.Process.getGidForName("") + 6,
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, shifted.code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps errors thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the real
                    // exception.
                    throw e.cause ?: e
                }
                result[position] = decoded
                try {
                    var method = MethodCache.find(-890660369)
                    if (method == null) {
                        method = MethodCache.load(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            View.combineMeasuredStates(0, 0) + 158,
                            java.lang.Long.signum(SystemClock.elapsedRealtime()) + 4,
                            -102610170,
                            false,
                            buildName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places. With length 5, rotation 2 and abcde, the first copy
            // puts ab at positions 3 and 4, the second puts cde at 0 to 2, giving cdeab. A
            // rotation above length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Fills reversed from the end, so abc becomes cba. As above, state.index is
                    // advanced only through the reflective call with state.
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var method = MethodCache.find(-890660369)
                        if (method == null) {
                            method = MethodCache.load(
                                View.resolveSize(0, 0).toChar(),
                                158 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5,
                                -102610170,
                                false,
                                buildName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            return String(result)
        }

        /**
         * Produces last + 1 bytes: the first is startSeed * 4 + 99, and each next one adds the
         * next NAME_TABLE entry, starting at offsetSeed * 2 + 4. With all-zero seeds, last is 0,
         * so the loop writes one byte and returns before it reads the table.
         */
        private fun buildName(offsetSeed: Int, startSeed: Byte, lengthSeed: Short): String {
            val table = NAME_TABLE
            var tableIndex = offsetSeed * 2 + 4
            var value = startSeed * 4 + 99
            val last = lengthSeed * 4
            val bytes = ByteArray(last + 1)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to
                    // the char 0 to 255 with the same low 8 bits.
                    return java.lang.String(bytes, 0).toString()
                }
                index++
                value += table[tableIndex]
                tableIndex++
            }
        }
    }
}
