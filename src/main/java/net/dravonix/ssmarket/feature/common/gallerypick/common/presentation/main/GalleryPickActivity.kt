/*
 * Runs the photo picking screen: the user selects gallery images in a grid, sees them in a
 * horizontal strip, and each selected image gets its own crop fragment from
 * GalleryFragmentManager. PhotoGridFragment listener callbacks keep those crop fragments in step
 * with vm.selectedListBasic, and the strip adapter sends drag, click and delete actions back to
 * the grid. Pressing the right button crops every fragment, and each onCropFinish increments
 * processSize until it equals the size snapshot taken at confirm time. postProcess then hashes
 * each cropped file and its source and returns a PickedImage list as RESULT_OK. vm.cropProcessing
 * is shared state that blocks confirming while any crop view is still being prepared.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.os.StatFs
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.PopupMenu
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.yalantis.ucrop.UCropMine as UCrop
import com.yalantis.ucrop.UCropFragmentCallback
import com.yalantis.ucrop.UCropFragmentMine
import com.yalantis.ucrop.custom.AlbumFile
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileNotFoundException
import java.lang.reflect.Method
import javax.inject.Inject
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.feature.common.gallerypick.common.databinding.ActivityGalleryPickBinding
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main.adapter.GallerySelectedPhotoAdapter
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.photogrid.PhotoGridFragment
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption.SortOptionBottomSheetFragment
import net.dravonix.ssmarket.feature.common.gallerypick.common.util.MD5Utils
import app.network.AnalyticsLogger
import app.network.AppUtils
import app.network.CipherState
import app.network.CrashlyticsLogger
import resources.AppResources as LocStrings
import app.network.AppUtils as Localizer
import app.network.Logger
import app.network.NotificationPermissionHelper
import shared.PickedImage
import app.network.ReflectionCache
import app.network.SessionChecker
import app.network.SettingsNavigator
import app.network.StringIds
import app.network.ToastUtil
import app.network.ViewUtils
import app.network.MarketType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements the grid, crop fragment, click and menu callbacks itself, so this one object receives
 * every selection and crop event.
 */
@AndroidEntryPoint
open class GalleryPickActivity  : Hilt_GalleryPickActivity<ActivityGalleryPickBinding, GalleryPickViewModel>(), PhotoGridFragment.Listener, UCropFragmentCallback, View.OnClickListener, MenuItem.OnMenuItemClickListener {
    /**
     * Created in onCreate before initView runs, because initView asks it for the photo grid
     * fragment.
     */
    private lateinit var galleryFragmentManager: GalleryFragmentManager
    private lateinit var photoGridFragment: PhotoGridFragment

    private lateinit var adapterBasic: GallerySelectedPhotoAdapter

    override val vm : GalleryPickViewModel by viewModels()
    @Inject lateinit var sessionChecker: SessionChecker

    /**
     * Holds the output Uri built by the latest createUcropFragment call, so it is overwritten for
     * every image.
     */
    private var resultUri: Uri? = null

    private var screenCodeValue: String? = null

    /**
     * Number of crop results received since the last confirm; reset to 0 in onRightButtonClick.
     */
    private var processSize = 0
    /**
     * Number of crop fragments when confirm was pressed; onCropFinish compares processSize against
     * it to detect the last result.
     */
    private var size = 0

    lateinit var sortOptionBottomSheet: SortOptionBottomSheetFragment
    /**
     * Gives a screen name only when MarketType.isDome() is true and null otherwise.
     */
    override val screenName: String? get() {
        if(MarketType.isDome().not()) return null
        return if(MarketType.isDome()) "\ub3c4\ub9e4_\uc0ac\uc9c4\uc120\ud0dd"
        else "\uc18c\ub9e4_\uc0ac\uc9c4\uc120\ud0dd"
    }
    override val screenCode: String? get() {
        return screenCodeValue
    }

    override val bindingInflater: (LayoutInflater) -> ActivityGalleryPickBinding
        get() = GalleryPickActivityBindingInflaterClosure

    /**
     * Refreshes the view model's list whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        vm.updateList()
    }

    /**
     * The back callback is registered before anything else, so the permission path below can go
     * through onBackPressedDispatcher and reach that same logic.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBackPressedCallBack()

        galleryFragmentManager = GalleryFragmentManager(supportFragmentManager)

        // Both intent extras have defaults: single mode is off and the start position is 0, which
        // feeds the empty-selection check in onRightButtonClick.
        vm.singleMode = intent.getBooleanExtra("singleMode", false)
        vm.startPositionBasic = intent.getIntExtra("KEY_START_POSITION", 0)
        vm.updateList()

        // Forwards the sort confirmation event from the sort sheet to the view model.
        vm.ldEvent.observe(requireActivity()) {
            when (it) {
                GalleryPickViewModel.Event.SortConfirm -> {
                    vm.sortConfirm()
                }
            }
        }

        initView()

       // Runs the notification permission request on the IO dispatcher and refreshes the gallery
       // only when it returns true; otherwise the screen backs out.
       lifecycleScope.launch(Dispatchers.IO) {
           NotificationPermissionHelper.requestNotificationPermission(requireActivity()).also {
               if(it) {
                   if(NotificationPermissionHelper.nonVip()) {
                       ToastUtil.show("${Localizer.getString(LocStrings.string.loc_sinsanglens_9)} ${Localizer.getString(LocStrings.string.loc_sinsanglens_10)}")
                   }
                   // A non-null saved state means the activity was recreated, so crop fragments
                   // are rebuilt from the restored selection before the grid is refreshed.
                   if(savedInstanceState != null) {
                       restoreUcropFragment()
                   }
                   vm.notifyGalleryListUpdate()
                   vm.notifyGalleryGridUpdate()
               } else {
                   onBackPressedDispatcher.onBackPressed()
               }
           }
       }
    }

    /**
     * Open so subclasses can relabel the buttons; cancelButtonText also becomes the left button of
     * the discard dialog on back press.
     */
    protected open val cancelButtonText: Int
        get() = LocStrings.string.loc_text_2844
    protected open val rightButtonText: Int
        get() = LocStrings.string.loc_text_2108

    /**
     * Must run after galleryFragmentManager exists, because the grid fragment and the strip
     * adapter both depend on it.
     */
    private fun initView() {
        this.galleryFragmentManager.initPhotoGridFragment().also { photoGridFragment = it }
        // The cast to SortOptionBottomSheetFragment throws if the layout holds no such fragment
        // under that id.
        sortOptionBottomSheet = supportFragmentManager.findFragmentById(
            net.dravonix.ssmarket.feature.common.gallerypick.common.R.id.fSelectBottom
        ) as SortOptionBottomSheetFragment
        // Binds the view model and lifecycle owner into the gallery view's data binding so its
        // LiveData-driven views update.
        binding.galleryView.binding.apply {
            vm = this@GalleryPickActivity.vm
            lifecycleOwner = this@GalleryPickActivity

            tvProfileWarningMessage.isGone = this@GalleryPickActivity.vm.isProfileWarningVisible.not()
        }
        binding.tvCancelButton.setText(cancelButtonText)

        binding.flCancel.setOnClickListener(this)
        binding.ivMore.setOnClickListener(this)

        binding.tvRightButton.setText(rightButtonText)
        binding.tvRightButton.setOnClickListener(this)


        // The strip adapter's listener sends strip actions to the grid fragment, which owns the
        // selection state.
        this.adapterBasic = GallerySelectedPhotoAdapter(
            vm = vm,
            glideManager = Glide.with(this),
            listener = object : GallerySelectedPhotoAdapter.MyListener {
                // Starting a drag focuses that image's crop fragment; it passes false so the
                // adapter is not refreshed in the middle of the drag.
                override fun onStartDrag(item: AlbumFile) {
                    onImageSelected(item, false)
                }

                override fun onClick(item: AlbumFile) {
                    photoGridFragment.selectItem(item)
                }

                override fun onDelete(item: AlbumFile) {
                    photoGridFragment.removeItem(item)
                }

                override fun onMove() {
                    photoGridFragment.updateImages()
                }
            }
        ).also {
            // Attaches the adapter's ItemTouchHelper to the strip so items can be dragged to
            // reorder them.
            it.itemTouchHelper.attachToRecyclerView(binding.galleryView.binding.rvMainBasic)
        }
        setRV(binding.galleryView.binding.rvMainBasic, adapterBasic)

        initDomeUploadTooltip()
    }

    /**
     * Shows the selected photos in one horizontal row.
     */
    private fun setRV(rv: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        val manager = LinearLayoutManager(this).also {
            it.orientation = RecyclerView.HORIZONTAL
        }
        ViewFlowerUtil.initRecyclerView(
            recyclerView = rv,
            adapter = adapter,
            layoutManager = manager,
        )
    }

    /**
     * Rebuilds every crop fragment after recreation by clearing the old ones and re-adding one per
     * selected file. The focused file is held back and added last. Example: with [A, B (focused),
     * C], fragments are added as A, C, then B. Each add also sets vm.cropProcessing to true.
     */
    private fun restoreUcropFragment() {
        galleryFragmentManager.clearUcropFragments()
        vm.printList()
        var currentFragment: AlbumFile? = null
        vm.selectedListBasic.forEach { file ->
            if (file.isFocusedBasic) {
                currentFragment = file
            } else {
                addFragment(file)
            }
        }
        currentFragment?.let { addFragment(it) }
    }

    /**
     * Holds the default crop ratio, the -1 "not set" marker for maximum crop sizes, and the
     * fallback maximum result size of 1440 by 2048.
     */
    companion object {
        const val DEFAULT_CROP_RATIO_X = 3.0f
        const val DEFAULT_CROP_RATIO_Y = 4.0f
        const val UNSPECIFIED_SIZE = -1

        private const val DEFAULT_MAX_CROPPED_IMAGE_WIDTH = 1440
        private const val DEFAULT_MAX_CROPPED_IMAGE_HEIGHT = 2048

        private val methodNameBytes = byteArrayOf()
        private var cipherTable: CharArray? = null
        private var cipherKey = '\u0000'

        /**
         * Runs when the companion is first initialized, so cipherTable and cipherKey are set
         * before decodeString reads them.
         */
        init {
            initCipher()
        }

        internal fun initCipher() {
            cipherTable = charArrayOf()
            cipherKey = '\u1079'
        }

        // Decodes the cipher data in encoded and stores the resulting string in out[0].
        private fun decodeString(encoded: CharArray, shift: Byte, length: Int, out: Array<Any?>) {
            // Builds the string in four steps. First each table character is mapped through a
            // reflectively resolved method, then the key is mapped the same way. Next the
            // characters are processed in pairs, and finally every character is XORed with a fixed
            // value. Resolved methods are cached in ReflectionCache under the given ids. Any
            // failure rethrows the wrapped cause.
            val state = CipherState()
            var table = cipherTable
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (i in table.indices) {
                    decodedTable[i] = try {
                        var method = ReflectionCache.cached(38851467)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (32616 - KeyEvent.keyCodeFromString("")).toChar(),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 128,
                                View.resolveSizeAndState(0, 0, 0) + 5,
                                828047714,
                                false,
                                decodeMethodName(0, 0, 3),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decodedTable
            }
            val key = try {
                var method = ReflectionCache.cached(38851467)
                if (method == null) {
                    val zeroLength = PointF.length(0.0f, 0.0f)
                    method = ReflectionCache.resolve(
                        (32616 - KeyEvent.getDeadChar(0, 0)).toChar(),
                        128 - TextUtils.indexOf("", "", 0),
                        (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1) + 5,
                        828047714,
                        false,
                        decodeMethodName(0, 0, 3),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, cipherKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // With an odd length, the last character is only lowered by shift and the pair loop
            // stops before it. Example: for length 5, pairs 0-1 and 2-3 go through the loop and
            // index 4 is only shifted.
            val decoded = CharArray(length)
            val pairLimit: Int
            if (length % 2 != 0) {
                pairLimit = length - 1
                decoded[pairLimit] = (encoded[pairLimit].code - shift).toChar()
            } else {
                pairLimit = length
            }
            if (pairLimit > 1) {
                state.index = 0
                while (state.index < pairLimit) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // Two equal characters in a pair are each lowered by shift instead of being
                    // looked up in the table.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - shift).toChar()
                        decoded[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // For unequal pairs, a reflective call fills the row and column fields of
                        // state and returns a column. The branches below then read the table as a
                        // grid whose row width is key.code, at index row * key.code + column.
                        val column = try {
                            var method = ReflectionCache.cached(-1224004776)
                            if (method == null) {
                                method = ReflectionCache.resolve(
                                    (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                                    215 - View.resolveSizeAndState(0, 0, 0),
                                    View.resolveSizeAndState(0, 0, 0) + 5,
                                    -2080310863,
                                    false,
                                    decodeMethodName(0, 0, 0),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(
                                null, state, state, key.code, state, state, key.code, state, state,
                                key.code, state, state, key.code, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.col2) {
                            val row = try {
                                var method = ReflectionCache.cached(-863649263)
                                if (method == null) {
                                    method = ReflectionCache.resolve(
                                        View.combineMeasuredStates(0, 0).toChar(),
                                        -16776961 - Color.rgb(0, 0, 0),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                                        -7466760,
                                        false,
                                        decodeMethodName(0, 0, 1),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(
                                    null, state, state, key.code, key.code, state, state, key.code,
                                    key.code, state, key.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = state.row2 * key.code + state.col2
                            decoded[state.index] = table!![row]
                            decoded[state.index + 1] = table[second]
                        } else if (state.row1 == state.row2) {
                            // When both characters share a row, each column moves one step left
                            // and wraps around. Example: with key.code 5, column 0 becomes (0 + 5
                            // - 1) % 5 = 4.
                            state.col1 = (state.col1 + key.code - 1) % key.code
                            state.col2 = (state.col2 + key.code - 1) % key.code
                            val first = state.row1 * key.code + state.col1
                            val second = state.row2 * key.code + state.col2
                            decoded[state.index] = table!![first]
                            decoded[state.index + 1] = table[second]
                        } else {
                            // Otherwise the two characters swap columns and keep their own rows.
                            val first = state.row1 * key.code + state.col2
                            val second = state.row2 * key.code + state.col1
                            decoded[state.index] = table!![first]
                            decoded[state.index + 1] = table[second]
                        }
                    }
                    state.index += 2
                }
            }
            // The XOR is applied to every position, including the shifted odd tail and any equal
            // pairs.
            for (i in 0 until length) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        /**
         * Builds a byte array of length first * 4 + 1. The first byte is third + 112, and each
         * later byte adds the next source byte, read from index second * 4 + 4. Each byte is
         * widened to a character in the range 0 to 255. When first is 0, the loop returns after
         * one byte and never reads source.
         */
        private fun decodeMethodName(first: Byte, second: Byte, third: Byte): String {
            val last = first * 4
            val source = methodNameBytes
            var value = third + 112
            var position = second * 4 + 4
            val bytes = ByteArray(last + 1)
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                i++
                val next = source[position]
                position++
                value += next
            }
        }
    }

    /**
     * Applies only to the upload flow. The tooltip fades in and out over 700 ms. The full-area
     * click target is shown only while the tooltip is visible, and a tap on it asks the view model
     * to hide the tooltip.
     */
    private fun initDomeUploadTooltip() {
        if(vm.forDomeUpload.not()) return
        vm.ldIsVisibleTooltip.observe(requireActivity()) { isVisible ->
            ViewUtils.fadeView(
                binding.cvTooltip,
                isVisible,
                700L
            )
            binding.clickArea.isVisible = isVisible
        }

        binding.cvTooltip.setSSMContent {
            UploadGalleryMaxCountInfoTooltip()
        }

        binding.clickArea.setOnClickListener {
            vm.setInvisibleUploadGalleryMaxCountInfoTooltip()
        }
    }

    /**
     * A fresh popup menu is built on every tap of the more button, and the titles of its first two
     * items are replaced with localized strings after inflation.
     */
    override fun onClick(v: View) {
        when (v.id) {
            net.dravonix.ssmarket.feature.common.gallerypick.common.R.id.flCancel -> onCancelButtonClick()
            net.dravonix.ssmarket.feature.common.gallerypick.common.R.id.ivMore -> {
                val popupMenu = PopupMenu(this, v)
                popupMenu.setOnMenuItemClickListener { onMenuItemClick(it) }
                menuInflater.inflate(
                    net.dravonix.ssmarket.feature.common.gallerypick.common.R.menu.dome_gallery_pick,
                    popupMenu.menu
                )
                popupMenu.menu.getItem(0).setTitle(Localizer.getString(LocStrings.string.loc_text_2479))
                popupMenu.menu.getItem(1).setTitle(Localizer.getString(LocStrings.string.loc_text_3249))
                popupMenu.show()
            }
            net.dravonix.ssmarket.feature.common.gallerypick.common.R.id.tvRightButton -> onRightButtonClick()
        }
    }

    /**
     * Goes through the back dispatcher instead of finishing directly, so the discard confirmation
     * in initBackPressedCallBack still applies.
     */
    protected open fun onCancelButtonClick() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Checks two guards before cropping, and both show the same toast. The first needs
     * startPositionBasic plus the selection count to be positive, and the second needs at least
     * one crop fragment. Example: a start position of 2 with nothing selected passes the first
     * guard but fails the second, because size is 0.
     */
    open fun onRightButtonClick() {
        vm.printList()
        galleryFragmentManager.print()

        galleryFragmentManager.let {
            size = it.getFragmentsSize()
        }

        if ((vm.startPositionBasic + vm.selectedListBasic.size) <= 0) {
            ToastUtil.show(Localizer.getString(LocStrings.string.loc_text_1943), true)
            return
        }

        if (size <= 0) {
            ToastUtil.show(Localizer.getString(LocStrings.string.loc_text_1943), true)
            return
        }

        // Waits for the next UI pass. If a crop view is still preparing, it only shows a toast;
        // otherwise it shows loading, resets the counter and progress text to 0 of size, and
        // starts cropping.
        post {
            if (vm.cropProcessing) {
                ToastUtil.show(Localizer.getString(LocStrings.string.loc_text_814), true)
                return@post
            }
            vm.setRefreshing(true)
            processSize = 0

            binding.tvProgressInfo.text =
                getString(LocStrings.string.loc_text_2371, processSize, size)

            galleryFragmentManager.crop()
        }
    }

    /**
     * Back press handles the first matching case in order: close the open sort sheet, hide the
     * gallery list, ask to discard a non-empty selection, or finish.
     */
    private fun initBackPressedCallBack() {
        setOnBackPressedCallBack {
            sortOptionBottomSheet.let {
                if (it.isOpened()) {
                    it.animHide()
                } else {
                    if (vm.showGalleryList) {
                        vm.showGalleryList = false
                    } else {
                        if (vm.selectedListBasic.isNotEmpty()) {
                            CommonAlertDialogFragment.showForCustomTextButton(
                                fragmentManager = supportFragmentManager,
                                showOnlyConfirmButton = false,
                                cancelable = true,
                                title = null,
                                content = Localizer.getString(LocStrings.string.loc_text_1330),
                                leftText = Localizer.getString(cancelButtonText),
                                rightText = Localizer.getString(LocStrings.string.loc_text_1102),
                                commonAlertDialogListener = GalleryPickActivityInitBackPressedCallBackClosure1x1(this@GalleryPickActivity),
                            )
                        } else {
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Every touch dispatch goes through the base helper, and its return value becomes the dispatch
     * result.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return processHideKeyboardExceptEditText(ev)
    }

    /**
     * The current ratio is stored on the item before its fragment is created, because
     * createUcropFragment reads usingRatioBasic.
     */
    override fun onImageAdded(item: AlbumFile) {

        item.usingRatioBasic = vm.getCurrentRatio()
        adapterBasic.notifyDataSetChanged()
        addFragment(item)
    }

    /**
     * Uses the URI path as the fragment key and throws if the URI has no path; the selected list
     * is handed over for the removal.
     */
    override fun onImageRemoved(item: AlbumFile) {
        val path = item.uri.path!!
        galleryFragmentManager.removeFragment(path, vm.selectedListBasic)
        adapterBasic.notifyDataSetChanged()
    }

    /**
     * updateH decides whether the strip is redrawn; the drag-start path passes false.
     */
    override fun onImageSelected(item: AlbumFile, updateH: Boolean) {
        val path: String = item.uri.path!!
        galleryFragmentManager.selectFragment(path)
        if (updateH) {
            adapterBasic.notifyDataSetChanged()
        }
    }

    override fun onPictureAdded() {
        vm.notifyGalleryListUpdate()
    }


    /**
     * Posted so the gallery view changes its touch interception on the next UI pass, not during
     * the current touch handling.
     */
    override fun requestParentViewInterceptTouch(intercept: Boolean) {
        post { binding.galleryView.setInterceptTouch(intercept) }
    }

    /**
     * Keys the new fragment by the image's URI path. cropProcessing stays true until
     * onCropViewReady clears it, and confirm is refused meanwhile.
     */
    private fun addFragment(item: AlbumFile) {
        val path = item.uri.path!!
        galleryFragmentManager.addFragment(createUcropFragment(item), path)
        vm.cropProcessing = true
    }

    /**
     * Writes output to cache/upload under a name made from the current time in milliseconds with a
     * .png suffix, and records that path in item.outputFile for postProcess. The source URI is
     * also passed as the destination argument.
     */
    private fun createUcropFragment(item: AlbumFile): UCropFragmentMine {

        val path = item.uri.path
        val time = System.currentTimeMillis()
        val fileName = "$time.png"

        val destinationUri: Uri
        destinationUri = item.uri
        val timeFilePath = File("${cacheDir}/upload")
        val uri = Uri.fromFile(File(timeFilePath, fileName))
        resultUri = uri
        item.outputFile = resultUri!!.encodedPath ?: ""

        // mkdir creates only the upload folder itself; it returns false without error when the
        // folder already exists.
        timeFilePath.mkdir()

        val stat = StatFs(cacheDir.path)


        // Free and total cache storage are block counts times block size, logged to help diagnose
        // failed crop writes.
        val availableBytes = stat.availableBlocksLong* stat.blockSizeLong

        val totalBytes = stat.blockCountLong * stat.blockSizeLong

        CrashlyticsLogger.d(TAG, "GalleryPickActivity createUcropFragment availableBytes - $availableBytes")
        CrashlyticsLogger.d(TAG, "GalleryPickActivity createUcropFragment totalBytes - $totalBytes")

        CrashlyticsLogger.d(TAG, "createUcropFragment file - ${timeFilePath.path}")
        CrashlyticsLogger.d(TAG, "createUcropFragment file.exists - ${timeFilePath.exists()}")
        CrashlyticsLogger.d(TAG, "createUcropFragment item.outputFile - ${item.outputFile}")
        CrashlyticsLogger.d(TAG, "createUcropFragment item.outputFile exists - ${File(item.outputFile).exists()}")

        var uCrop: UCrop = UCrop.of(
                /* source = */ path!!,
                /* destination = */ destinationUri,
            /* resultUri = */ resultUri!!,
                /* useSourceImageAspectRatio = */ item.usingRatioBasic,
                /* aspectRatioX = */ vm.cropAspectRatioX,
                /* aspectRatioY = */ vm.cropAspectRatioY,
                /* singleMode = */ vm.singleMode,
            ).useSourceImageAspectRatio()

        // Custom limits are used only when both width and height are set; otherwise the 1440 by
        // 2048 default applies. Example: width 1080 with height -1 falls back to 1440 by 2048.
        uCrop = if (vm.maxCroppedImageWidth != UNSPECIFIED_SIZE) {
            if (vm.maxCroppedImageHeight == UNSPECIFIED_SIZE) {
                uCrop.withMaxResultSize(
                    /* width = */ DEFAULT_MAX_CROPPED_IMAGE_WIDTH,
                    /* height = */ DEFAULT_MAX_CROPPED_IMAGE_HEIGHT
                )
            } else {
                uCrop.withMaxResultSize(vm.maxCroppedImageWidth, vm.maxCroppedImageHeight)
            }
        } else {
            uCrop.withMaxResultSize(
                /* width = */ DEFAULT_MAX_CROPPED_IMAGE_WIDTH,
                /* height = */ DEFAULT_MAX_CROPPED_IMAGE_HEIGHT
            )
        }
        uCrop.withOptions(UCrop.Options.of())

        // The fragment is built from the extras of the intent that UCrop assembles from the
        // settings above.
        return uCrop.getFragment(uCrop.getIntent(this).extras)
    }

    /**
     * Clears the busy flag whether or not the crop view loaded successfully.
     */
    override fun onCropViewReady(success: Boolean) {
        vm.cropProcessing = false
    }

    /**
     * Sorting opens through a closure posted after 200 ms, the settings item opens the app's image
     * permission settings, and any other item goes to onOptionsItemSelected.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            net.dravonix.ssmarket.feature.common.gallerypick.common.R.id.title_sort -> {
                postDelay(200L, GalleryPickActivityOnMenuItemClickClosure(this))
                return true
            }
            net.dravonix.ssmarket.feature.common.gallerypick.common.R.id.title_go_to_image_permission_by_settings -> {
                SettingsNavigator.goToSettingFromImagePermissionDialog(requireActivity())
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Posted to the UI thread. Every result counts toward processSize, including error results, so
     * the final step still runs after a failed crop.
     */
    override fun onCropFinish(result: UCropFragmentMine.UCropResult) {
        post {
            processSize++

            binding.tvProgressInfo.text =
                getString(LocStrings.string.loc_text_2371, processSize, size)

            CrashlyticsLogger.d(TAG, "GalleryPickActivity onCropFinish result.mResultCode : ${result.mResultCode}")
            CrashlyticsLogger.d(TAG, "GalleryPickActivity onCropFinish result.mResultData : ${result.mResultData}")
            CrashlyticsLogger.d(TAG, "GalleryPickActivity onCropFinish UCrop.EXTRA_OUTPUT_URI : ${result.mResultData.getParcelableExtra<Uri>("net.dravonix.ssmarket.OutputUri")}")

            Logger.d(TAG, "GalleryPickActivity onCropFinish : ${result.mResultCode} | ${result.mResultData}")
            Logger.d(TAG, "GalleryPickActivity onCropFinish UCrop.EXTRA_OUTPUT_URI: ${result.mResultData.getParcelableExtra<Uri>("net.dravonix.ssmarket.OutputUri")}")

            // For result code 96, an attached Throwable is sent to Crashlytics with its message.
            if (result.mResultCode == 96) {
                val throwable = result.mResultData.getSerializableExtra("net.dravonix.ssmarket.Error") as? Throwable
                if (throwable != null) {
                    CrashlyticsLogger.e(Exception("UCrop.RESULT_ERROR"), throwable.message ?: "", screenName)
                }
            }

            // Example: with size 3, the third callback starts post-processing.
            if (size == processSize) {
                onPostCropFinish()
            }
        }
    }

    /**
     * Open hook so subclasses can replace the default hashing and return step.
     */
    protected open fun onPostCropFinish() {
        postProcess()
    }

    /**
     * Goes through the selection in order. Each entry yields a PickedImage whose path is the crop
     * output, whose md5sum is the hash of the source URI's content, and whose OriginMd5sum is the
     * hash of the cropped file. Both files are read fully into memory.
     */
    private fun postProcess() {
        val images = ArrayList<PickedImage>()
        vm.selectedListBasic.forEach {
            val srcMdt5: String
            val dstMdt5: String?
            try {
                CrashlyticsLogger.d(TAG, "GalleryPickActivity postProcess it.outputFile - ${it.outputFile}")
                Logger.d(TAG, "GalleryPickActivity postProcess it.outputFile - ${it.outputFile}")
                val fileCrop = File(it.outputFile)
                CrashlyticsLogger.d(TAG, "GalleryPickActivity postProcess fileCrop.exists - ${fileCrop.exists()}")
                Logger.d(TAG, "GalleryPickActivity postProcess fileCrop.exists - ${fileCrop.exists()}")
                srcMdt5 = with(MD5Utils) { fileCrop.readBytes().md5HexString() }
                dstMdt5 = contentResolver.openInputStream(it.uri).use { inputStream ->
                    with(MD5Utils) { inputStream!!.readBytes().md5HexString() }
                }
            } catch (exception: FileNotFoundException) {
                CrashlyticsLogger.e(exception, exception.message ?: "", screenName)
                ToastUtil.show("${Localizer.getString(LocStrings.string.loc_text_2253)} (${it.outputFile})")
                finishWithoutResult()
                return
            }

            images.add(
                PickedImage(
                    0,
                    path = it.outputFile,
                    md5sum = dstMdt5,
                    OriginMd5sum = srcMdt5
                )
            )
            Logger.d(TAG, "it.outputFile : ${it.outputFile}")
            Logger.d(TAG, "\ud06c\ub86d HASH : $srcMdt5")
            Logger.d(TAG, "it.uri : ${it.uri}")
            Logger.d(TAG, "\uc6d0\ubcf8 HASH : $dstMdt5")
            CrashlyticsLogger.d(TAG, "GalleryPickActivity postProcess it.outputFile : ${it.outputFile}")
            CrashlyticsLogger.d(TAG, "GalleryPickActivity postProcess \ud06c\ub86d HASH : $srcMdt5")
            CrashlyticsLogger.d(TAG, "GalleryPickActivity postProcess it.uri : ${it.uri}")
            CrashlyticsLogger.d(TAG, "GalleryPickActivity postProcess \uc6d0\ubcf8 HASH : $dstMdt5")
        }
        finishAndPassResult(images)
    }

    /**
     * The extra's key is computed at run time by decodeString. Its shift is the target SDK version
     * plus 45 cut to a byte, and its length is 5 plus the sign of the scroll friction.
     */
    private fun finishAndPassResult(images: ArrayList<PickedImage>) {
        val resultIntent = Intent()
        val encodedName = charArrayOf()
        val shift = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 45).toByte()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val nameLength = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 5
        val decodedName = arrayOfNulls<Any>(1)
        decodeString(encodedName, shift, nameLength, decodedName)

        resultIntent.putParcelableArrayListExtra(
            /* name = */ (decodedName[0] as String).intern(),
            /* value = */ images
        )

        // Sends RESULT_OK with the list and then closes the screen.
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Used when a cropped file cannot be read.
     */
    private fun finishWithoutResult() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Switching to the original ratio is logged as an analytics event. If no choice for all images
     * has been made yet (null), the user is asked first; otherwise the change goes to this path's
     * fragment and the grid.
     */
    override fun onChangeRatio(path: String, using3to4: Boolean) {
        if (!using3to4) {
            AnalyticsLogger.logEvent("originalSize")
        }

        if (vm.usingRatioAllBasic == null) {
            openRatioPopup(path)
        } else {
            galleryFragmentManager.setUcropFragmentsImageRatio(path, using3to4)
            photoGridFragment.changeRatio(path, false)
        }
    }

    /**
     * The left button changes only this image and records false. The right button records true and
     * sets every crop fragment and the whole grid to the original image.
     */
    private fun openRatioPopup(path: String) {
        CommonAlertDialogFragment.showForCustomTextButton(
            fragmentManager = supportFragmentManager,
            showOnlyConfirmButton = false,
            cancelable = true,
            title = getString(StringIds.string.use_all_original_picture),
            content = getString(StringIds.string.msg_want_to_use_without_edit),
            leftText = getString(StringIds.string.only_one),
            rightText = getString(StringIds.string.apply_all),
            commonAlertDialogListener = object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                override fun onLeftButtonClicked() {
                    vm.updateUsingRatio(false)
                    galleryFragmentManager.setUcropFragmentsImageRatio(path, false)
                    photoGridFragment.changeRatio(path, false)
                }

                override fun onRightButtonClicked() {
                    vm.updateUsingRatio(true)
                    galleryFragmentManager.setUcropFragmentsImageOriginal()
                    photoGridFragment.changeRatioAllOriginal()
                }
            }
        )
    }

    override fun loadingProgress(showLoader: Boolean) {

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }
}
