/*
 * Hosts a Compose screen for submitting certification details and document images, passing each
 * screen callback to DomeCertViewModel or to a gallery picker. On first creation it asks the view
 * model to fetch existing certification info, and any value emitted on the view model's event flow
 * sets RESULT_OK and closes the activity. Four result launchers are registered at construction,
 * one for each request code from 0 to 3. launchGallery maps a CertType to its launcher, and
 * handleGalleryResult maps the code back to a CertType and stores the picked image path in the
 * view model. The screen name and the intent extra keys are built at runtime by the companion's
 * decrypt.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.dome

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.network.CertType
import app.network.DecodeState
import app.network.DomeCertBaseActivity
import app.network.DomeCertScreen
import app.network.GalleryPickLauncher
import app.network.IdGalleryPickLauncher
import javax.inject.Inject
import shared.PickedImage as PickedMediaItem
import net.dravonix.ssmarket.R
import app.network.ReflectionCache
import app.network.SessionChecker
import app.network.OverlayFeature as SessionValidator
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

@AndroidEntryPoint
class DomeCertActivity : DomeCertBaseActivity<BaseViewModel>()
{
    /**
     * Always null, because screenCodeValue is typed Nothing? and can hold no other value.
     */
    override val screenCode: String? get() = screenCodeValue
    override val screenName: String get() = screenNameValue

    private val viewModel by viewModels<DomeCertViewModel>()

    private val screenCodeValue: Nothing? = null

    /**
     * Computed once per instance: the seed is the current application's targetSdkVersion minus 35,
     * read through ActivityThread.currentApplication, so a target of 35 gives seed 0.
     */
    private val screenNameValue: String = decrypt(
        charArrayOf(),
        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
            .applicationContext.applicationInfo.targetSdkVersion - 35
    ).intern()

    // The launcher at each index handles the request code equal to that index
    private val galleryActivities: List<ActivityResultLauncher<Intent>> = createGalleryLaunchers()

    /**
     * Filled by Hilt field injection during creation; reading it through provideSessionChecker
     * before then throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var sessionChecker: SessionChecker

    override fun provideSessionChecker(): SessionValidator = sessionChecker

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // The emitted value is ignored; any event at all ends the screen as a success.
        viewModel.eventFlow.onEachInLifecycleScope {
            setResult(Activity.RESULT_OK)
            finish()
        }
        // savedInstanceState is non-null after recreation, so rotation or process restore does not
        // fetch again over the state the view model already holds.
        fetchIfFirstLaunch(savedInstanceState == null)
    }

    @Composable
    override fun ComposeContent()
    {
        val certState by viewModel.certState.collectAsState()
        // Starts as false until the LiveData delivers its first value.
        val isRefreshing by viewModel.ldIsRefreshing
            .observeAsState(false)

        val title = stringResource(id = R.string.loc_text_1230)

        val modifier = Modifier
            .fillMaxSize(1f)

        // Arguments are positional, so their order must match DomeCertScreen's parameter list;
        // swapping two lambdas of the same type would still compile.
        DomeCertScreen(
            title,
            certState,
            isRefreshing,
            modifier,
            ::finish,
            viewModel::refresh,
            viewModel::submit,
            {
                // The guide is hidden before the picker opens, so it is not still showing when the
                // user comes back.
                viewModel.setIdCardGuideVisible(false)
                launchGallery(CertType.ID_CARD)
            },
            { viewModel.setIdCardGuideVisible(false) },
            viewModel::updateBusinessNumber,
            viewModel::updateCompanyName,
            viewModel::clearBusinessNumber,
            viewModel::clearCompanyName,
            viewModel::updateRepresentativeName,
            viewModel::clearRepresentativeName,
            viewModel::updateOpeningDate,
            viewModel::clearOpeningDate,
            viewModel::updateAddress,
            viewModel::searchAddress,
            viewModel::updateAddressDetail,
            viewModel::clearAddressDetail,
            viewModel::updateBusinessType,
            viewModel::updateBusinessItem,
            viewModel::updateEmail,
            { launchGallery(CertType.BUSINESS_REGISTRATION) },
            { viewModel.setBusinessRegistrationImage(null) },
            { viewModel.setIdCardGuideVisible(true) },
            { viewModel.setIdCardImage(null) },
            { launchGallery(CertType.OFFLINE_STORE_PHOTO) },
            { viewModel.setOfflineStorePhoto(null) },
            { launchGallery(CertType.CORPORATE_REGISTRATION) },
            { viewModel.setCorporateRegistrationImage(null) }
        )
    }

    override fun onStart()
    {
        super.onStart()
    }

    override fun onResume()
    {
        super.onResume()
    }

    override fun onPause()
    {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context)
    {
        super.attachBaseContext(newBase)
    }

    /**
     * Exposes the same DomeCertViewModel instance to the base class under its BaseViewModel type.
     */
    override val vm: BaseViewModel get() = viewModel

    private fun fetchIfFirstLaunch(isFirstLaunch: Boolean)
    {
        if (isFirstLaunch) viewModel.fetchCertInfo()
    }

    private fun createGalleryLaunchers(): List<ActivityResultLauncher<Intent>>
    {
        // registerForActivityResult must run before the activity is started; calling it from a
        // property initializer meets that rule.
        val launchers = ArrayList<ActivityResultLauncher<Intent>>()
        // Each callback captures its own requestCode, which is how a result is routed back to the
        // right CertType.
        for (requestCode in listOf(0, 1, 2, 3)) {
            launchers.add(
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    handleGalleryResult(requestCode, result)
                }
            )
        }
        return launchers
    }

    /**
     * When editing is locked, a snackbar is shown instead and no picker opens.
     */
    private fun launchGallery(launchEventType: CertType) =
        if (viewModel.certState.value.isEditLocked) {
            viewModel.emitSnackBar(R.string.loc_join_3)
        } else {
            val launcher = galleryActivities[requestCodeOf(launchEventType)]

            if (launchEventType == CertType.ID_CARD) {
                // ID cards use their own pick launcher; every other type uses single selection
                // with the given size arguments.
                IdGalleryPickLauncher.launch(requireActivity(), launcher)
            } else {
                GalleryPickLauncher.launchSingle(requireActivity(), launcher, 1100, 1538)
            }
        }

    /**
     * Ordinals 0, 1 and 2 map to themselves, and any other ordinal maps to launcher 3. The round
     * trip through certTypeOf returns the same type only if the enum's ordinals match certTypeOf's
     * table.
     */
    private fun requestCodeOf(type: CertType) = when (type.ordinal) {
        0 -> 0
        2 -> 2
        1 -> 1
        else -> 3
    }

    /**
     * Any code other than 0 to 2 gives CORPORATE_REGISTRATION, so RECEIPT is never returned here.
     */
    private fun certTypeOf(requestCode: Int) = when (requestCode) {
        0 -> CertType.BUSINESS_REGISTRATION
        1 -> CertType.ID_CARD
        2 -> CertType.OFFLINE_STORE_PHOTO
        else -> CertType.CORPORATE_REGISTRATION
    }

    private fun handleGalleryResult(requestCode: Int, activityResult: ActivityResult)
    {
        // A cancelled pick or an empty result leaves the view model untouched.
        if (activityResult.resultCode != Activity.RESULT_OK) return
        val data = activityResult.data ?: return
        val launchEventType = certTypeOf(requestCode)
        when (launchEventType) {
            CertType.BUSINESS_REGISTRATION,
            CertType.OFFLINE_STORE_PHOTO,
            CertType.CORPORATE_REGISTRATION -> {
                // Used only to derive the seed for the extra key: its comparison with zero, plus
                // one.
                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                // Only the first picked item's path is kept.
                val imageUri = data.getParcelableArrayListExtra<PickedMediaItem>(
                    decrypt(charArrayOf(), packedPosition.compareTo(0L) + 1).intern()
                ).orEmpty()[0].path
                when (launchEventType) {
                    CertType.BUSINESS_REGISTRATION -> viewModel.setBusinessRegistrationImage(imageUri)
                    CertType.OFFLINE_STORE_PHOTO -> viewModel.setOfflineStorePhoto(imageUri)
                    else -> viewModel.setCorporateRegistrationImage(imageUri)
                }
            }
            CertType.ID_CARD -> {
                // The ID picker returns a plain string extra rather than a list of items.
                val imageUri = data.getStringExtra(decrypt(charArrayOf(), Color.blue(0) + 1).intern())
                viewModel.setIdCardImage(imageUri)
            }
            // Unreachable from certTypeOf; it is present only so that the when is exhaustive.
            CertType.RECEIPT -> Unit
        }
    }

    companion object {
        /**
         * Used twice: once xor'ed with a constant to prepare the buffer, and once as the third
         * argument to each character call.
         */
        private val cipherKey = -8165382452409828965L
        private val NAME_DATA = byteArrayOf()
        private const val NAME_SEED = 149

        // Decodes an encoded string literal through reflectively loaded helper methods
        private fun decrypt(chars: CharArray, seed: Int): String
        {
            val state = DecodeState()
            // The first four characters of the prepared buffer act as a repeating key, and the
            // output text starts at index 4.
            val decoded = DecodeState.prepare(cipherKey xor 0xd76f80549a1406a4UL.toLong(), chars, seed)
            state.index = 4
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val index = state.index
                // Each character is xor'ed with a header character chosen cyclically; for example,
                // index 6 uses decoded[2].
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                try {
                    // Methods are cached by integer id and loaded only on a cache miss, so lookup
                    // work happens once per id.
                    var charMethod = ReflectionCache.get(-32949161)
                    if (charMethod == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val nameByte: Byte = 0
                        charMethod = ReflectionCache.load(
                            (1 - uptimeMillis.compareTo(0L)).toChar(),
                            158 - TextUtils.indexOf("", "", 0, 0),
                            View.MeasureSpec.getMode(0) + 5,
                            -855445826,
                            false,
                            methodName(nameByte, nameByte, nameByte.toInt()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    // The result is written back in place; the header characters read at index % 4
                    // are never overwritten.
                    decoded[index] = (charMethod as Method).invoke(null, mixed, offset, key) as Char

                    // The loop never increments state.index itself, so ending the loop depends on
                    // this call moving state.index forward.
                    var stepMethod = ReflectionCache.get(-275014553)
                    if (stepMethod == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val first = (3 and NAME_SEED).toByte()
                        val second = (first - 1).toByte()
                        stepMethod = ReflectionCache.load(
                            Color.red(0).toChar(),
                            77 - View.resolveSizeAndState(0, 0, 0),
                            6 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            -594522482,
                            false,
                            methodName(first, second, second.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Unwraps the InvocationTargetException from reflection so that callers see
                    // the underlying exception.
                    throw e.cause ?: e
                }
            }
            // Drops the four-character header.
            return String(decoded, 4, decoded.size - 4)
        }

        private fun methodName(first: Byte, second: Byte, start: Int): String
        {
            // The output holds 1 - length bytes. Each byte after the first adds the next delta
            // from NAME_DATA, read from position start * 2 + 4.
            val length = second * 3
            val data = NAME_DATA
            var value = first * 4 + 97
            var position = start * 2 + 4
            // At both call sites second is 0 (3 and 149 is 1, and 1 - 1 is 0), so one byte is
            // written and no delta is read.
            val bytes = ByteArray(1 - length)
            val last = 0 - length
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    // The hibyte constructor with 0 turns each byte into a char from 0 to 255.
                    return java.lang.String(bytes, 0).toString()
                }
                i++
                val next = data[position]
                position++
                value += next
            }
        }
    }
}
