/*
 * Collects an order number and store name from the launching intent, fills a read-only phone field
 * from the device, and walks the user through requesting an auth number and submitting a report
 * through DomeOrderReportViewModel. Control runs from onCreate through initViews, which wires the
 * buttons and observers, and then loadPhoneNumber, which posts the phone lookup to run later. The
 * two buttons each open a confirmation dialog whose listener calls back into requestAuthNumber or
 * submitReport; those copy the field texts into the view model before calling it. The intent extra
 * names and the region strings compared against phone numbers are not stored as literals but
 * produced at run time by the companion's decoding routines, each writing its result into a
 * one-slot array. The screen closes itself once the view model posts a successful report result.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.report

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.viewModels
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.lang.reflect.Method
import java.util.Locale
import javax.inject.Inject
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ActivityDomeOrderReportBinding
import app.network.AppLogger
import app.network.ByteDecodeState
import app.network.CharDecodeState
import app.network.DomeOrderReportActivityBase
import app.network.DeviceInfo2 as PhoneInfoUtil
import app.network.PhoneNumberFormatter
import app.network.PhonePermissionHelper
import app.network.ReflectionCache
import app.network.ResourceProvider
import app.network.SeedSource
import app.network.SessionChecker
import app.ResourceIds as StringResources
import app.network.ToastUtil
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder

// The binding's names for the views this screen calls otherwise.
private val ActivityDomeOrderReportBinding.etPhoneNumber get() = etPhone
/**
 * Each of these aliases maps a view name used in this screen onto the binding property the layout
 * actually generates, so the code below reads by role.
 */
private val ActivityDomeOrderReportBinding.etAuthNum get() = etIdNumber
private val ActivityDomeOrderReportBinding.btnRequestAuthNum get() = tvReqIdNum
private val ActivityDomeOrderReportBinding.btnReport get() = rlReport

/**
 * The base class supplies binding, post, requireActivity, TAG and the action bar helper used
 * below; this class adds only the report flow.
 */
class DomeOrderReportActivity : DomeOrderReportActivityBase<ActivityDomeOrderReportBinding, DomeOrderReportViewModel>() {
    override val screenCode: Nothing? = null

    /**
     * Injected before onCreate runs; nothing in this class reads it.
     */
    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * Scoped to this activity by the viewModels delegate, so its values survive configuration
     * changes while the activity is being recreated.
     */
    override val vm: DomeOrderReportViewModel by viewModels()

    override val screenName: String = "\ub3c4\ub9e4_\uc8fc\ubb38_\ub9e4\uc7a5\uc8fc\ubb38_\uc18c\ub9e4\uc2e0\uace0\ud558\uae30"

    /**
     * Passed to the base class, which uses it to create the binding that every later step reads.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityDomeOrderReportBinding
        get() = ActivityDomeOrderReportBinding::inflate

    /**
     * The order matters: the intent extras must be in the view model before initViews and
     * loadPhoneNumber use it.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The action bar must be set before actionBarHelper.create reads actionBar below.
        setActionBar(supportActionBar)
        actionBarHelper.create(
            this,
            actionBar,
            getString(StringResources.CommonStrings.orderDetail_reportFakeOrder),
            false
        )

        // One-slot holder; decryptString writes the decoded extra name into index 0.
        val orderIdKey = arrayOfNulls<Any>(1)
        // The arguments are computed from app resources and framework calls instead of being
        // written out; the call yields the key used to read the order number.
        decryptString(
            charArrayOf(),
            charArrayOf(),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(net.dravonix.ssmarket.R.string.gb_t_ev_connector_type).substring(0, 4).length - 4).toChar(),
            View.MeasureSpec.getMode(0),
            charArrayOf(),
            orderIdKey
        )
        // The decoded key is interned and used as the extra name; when the extra is missing,
        // getLongExtra returns 0L, so the order number falls back to 0.
        vm.orderNumber = intent.getLongExtra((orderIdKey[0] as String).intern(), 0L)

        val storeNameKey = arrayOfNulls<Any>(1)
        // Same decoding as above with different inputs, producing the extra name for the store
        // name.
        decryptString(
            charArrayOf(),
            charArrayOf(),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(net.dravonix.ssmarket.R.string.three_to_four).substring(0, 3).codePointAt(2) - 52).toChar(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(net.dravonix.ssmarket.R.string.mtrl_picker_range_header_only_start_selected).substring(0, 4).length + 127590701,
            charArrayOf(),
            storeNameKey
        )
        // getStringExtra returns null when the extra is absent, which the check below handles.
        vm.storeName = intent.getStringExtra((storeNameKey[0] as String).intern())

        initViews()

        // The store name label is only set for a non-null, non-empty value, so a missing extra
        // leaves the layout default in place.
        if (!vm.storeName.isNullOrEmpty()) {
            binding.tvStoreName.setText(vm.storeName)
        }
        // Runs after initViews so that the phone field is already disabled when the lookup fills
        // it.
        loadPhoneNumber()
    }

    /**
     * Sets up views, click handlers and LiveData observers; it should be called once per activity
     * instance.
     */
    private fun initViews() {
        val binding = binding
        //pull to refresh
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefreshLayout,
            net.dravonix.designsystem.R.color.primary01,
            500,
            null
        )
        // The refresh layout is only used as a progress indicator driven by ldIsRefreshing, so
        // user pull-to-refresh is turned off.
        binding.swipeRefreshLayout.isEnabled = false

        // The phone field is never user-editable; it only shows what loadPhoneNumber found.
        binding.etPhoneNumber.isEnabled = false

        // The auth number request does not happen on click; it happens only when the user confirms
        // the dialog and DismissDialogListener calls requestAuthNumber.
        binding.btnRequestAuthNum.setOnClickListener {
            CommonAlertDialogFragment.showForNormal(
                supportFragmentManager,
                false,
                true,
                getString(StringResources.CommonStrings.auth_num_request),
                getString(StringResources.CommonStrings.msg_confirm_to_send_auth_num),
                DismissDialogListener(this)
            )
        }

        // The checks run in a fixed order: an auth number must have been requested, then a code
        // must be typed, and only then does the confirmation dialog appear.
        binding.btnReport.setOnClickListener {
            if (!vm.isAuthSent) {
                // The toast tells the user to request an auth number first; the handler then
                // returns without touching the view model further.
                val description = getString(StringResources.CommonStrings.auth_num_request_first)
                ToastUtil.show(description, false)
                return@setOnClickListener
            }

            // The typed code is stored before the emptiness test, so even an empty entry
            // overwrites any earlier value in the view model.
            vm.authNumber = binding.etAuthNum.text.toString()
            if (vm.authNumber.isEmpty()) {
                val description = getString(StringResources.CommonStrings.msg_report_need_auth_num_insert)
                ToastUtil.show(description, false)
                return@setOnClickListener
            }

            // Submission is deferred to SubmitDialogListener, which calls submitReport after the
            // user confirms.
            CommonAlertDialogFragment.showForNormal(
                supportFragmentManager,
                false,
                true,
                getString(StringResources.CommonStrings.trade_report),
                getString(StringResources.CommonStrings.msg_report_to_false_order),
                SubmitDialogListener(this)
            )
        }

        vm.ldIsRefreshing.observe(this) {
            // The non-null assertion means a null posted value throws here instead of being
            // treated as false.
            binding.swipeRefreshLayout.isRefreshing = it!!
        }

        // The activity closes only when the result meta reports success; on failure it stays open
        // so the user can try again.
        vm.reportResult.observe(this) {
            if (it.meta.isSuccess()) {
                finish()
            }
        }
    }

    /** Called by [SubmitDialogListener] once the report is confirmed. */
    internal fun submitReport() {
        // Both fields are read again at confirm time, because the auth code may have changed since
        // the click handler stored it.
        vm.phoneNumber = binding.etPhoneNumber.text.toString()
        vm.authNumber = binding.etAuthNum.text.toString()
        vm.submitReport()
    }

    /** Called by [DismissDialogListener] once sending the auth number is confirmed. */
    internal fun requestAuthNumber() {
        // Only the phone number is sent along with the request; the auth code field is not read at
        // this stage.
        vm.phoneNumber = binding.etPhoneNumber.text.toString()
        vm.requestAuthNumber()
    }

    /**
     * Fills the phone field from the device. A number whose region matches the decoded comparison
     * string is shown in national form with hyphens and marks the view model as a Korean phone;
     * any other number is shown in E.164 form.
     */
    private fun loadPhoneNumber() {
        // The work is posted so it runs after the current onCreate pass, when the activity and
        // binding are fully set up.
        post {
            // The lookup runs only when the permission helper returns true; otherwise the code
            // falls through to the empty-field hint below.
            if (PhonePermissionHelper.requestPhonePermission(requireActivity())) {
                // The activity may already be finishing by the time the posted block runs, so it
                // bails out before touching the device or the views.
                if (requireActivity().isFinishing) {
                    return@post
                }

                val rawPhoneNumber = PhoneInfoUtil.getPhoneNumber(requireActivity())
                // The raw device number is passed to AppLogger together with TAG; the extra
                // integer arguments come from SeedSource.
                val phoneLogArgs = arrayOf<Any?>(TAG, "phone : $rawPhoneNumber", null)
                val phoneLogFirstSeed = SeedSource.nextSeed()
                val phoneLogSecondSeed = SeedSource.nextSeed()
                AppLogger.log(SeedSource.nextSeed(), -1487083158, phoneLogFirstSeed, phoneLogSecondSeed, 1487083159, phoneLogArgs, SeedSource.nextSeed())

                // If parsing fails below, this normalized value is still what ends up in the
                // field.
                var phoneNumber = PhoneNumberFormatter.normalize(rawPhoneNumber)
                val phoneNumberUtil = PhoneNumberUtil.getInstance()
                try {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val parseKeyOut = arrayOfNulls<Any>(1)
                    // The arguments come from clock and framework calls whose results do not
                    // change on a running device, so each call yields the same region code that is
                    // passed to parse.
                    decryptRegionString(
                        (uptimeMillis.compareTo(0L) + 33).toByte(),
                        TextUtils.getTrimmedLength("") - 109,
                        238406235 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                        Color.argb(0, 0, 0, 0).toShort(),
                        -1559535165 - TextUtils.getTrimmedLength(""),
                        parseKeyOut
                    )
                    // parse throws NumberParseException for input it cannot read, which skips the
                    // formatting and region steps and goes to the catch block.
                    val number = phoneNumberUtil.parse(phoneNumber, (parseKeyOut[0] as String).intern())
                    val geocoder = PhoneNumberOfflineGeocoder.getInstance()
                    // The English geocoder description of the number is what the branch below
                    // compares against the second decoded string.
                    val description = geocoder.getDescriptionForNumber(number, Locale.ENGLISH)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val compareKeyOut = arrayOfNulls<Any>(1)
                    decryptRegionString(
                        (-92 - (KeyEvent.getMaxKeyCode() shr 16)).toByte(),
                        elapsedRealtime.compareTo(0L) - 101,
                        238406244 - elapsedRealtimeNanos.compareTo(0L),
                        View.combineMeasuredStates(0, 0).toShort(),
                        View.combineMeasuredStates(0, 0) - 1559535164,
                        compareKeyOut
                    )
                    // If the description differs from the decoded value, the number is shown in
                    // E.164 form: a plus sign, the country code and the digits, with no
                    // separators.
                    if (description != (compareKeyOut[0] as String).intern()) {
                        phoneNumber = phoneNumberUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.E164)
                    } else {
                        val nationalNumber = phoneNumberUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
                        // The national form uses spaces; for example, 010 1234 5678 becomes
                        // 010-1234-5678 after the replacement.
                        phoneNumber = nationalNumber.replace(Regex(" "), "-")
                        // The flag is only ever set to true here; nothing in this method sets it
                        // back to false.
                        vm.isKoreaPhone = true
                    }
                    // The region is set in both branches, but not when parsing fails.
                    vm.phoneRegion = geocoder.getDescriptionForNumber(number, Locale.ENGLISH)
                } catch (ex: NumberParseException) {
                    // Parse failures are logged and otherwise ignored, so the screen keeps working
                    // with the unformatted number.
                    val errorLogArgs = arrayOf<Any?>(TAG, ex.toString(), ex)
                    val errorLogFirstSeed = SeedSource.nextSeed()
                    val errorLogSecondSeed = SeedSource.nextSeed()
                    AppLogger.log(SeedSource.nextSeed(), -1487083158, errorLogFirstSeed, errorLogSecondSeed, 1487083159, errorLogArgs, SeedSource.nextSeed())
                }

                // Whichever form was chosen, it is written to the field and the field stays
                // disabled.
                binding.etPhoneNumber.setText(phoneNumber)
                binding.etPhoneNumber.isEnabled = false
            }

            // This runs whether or not permission was granted, so an empty field always shows the
            // load-failure hint instead of staying blank.
            if (binding.etPhoneNumber.text.isEmpty()) {
                binding.etPhoneNumber.hint = ResourceProvider.getString(StringResources.CommonStrings.phone_num_load_fail)
            }
        }
    }

    /**
     * These overrides only delegate to the superclass, so behaviour is the same as the base class.
     */
    public override fun onStart() {
        super.onStart()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    companion object {
        /**
         * Stored constants are XORed with this mask when used; because XOR with the same mask
         * cancels, the effective value is the stored one XORed with KEY_MASK.
         */
        private val KEY_MASK = 0x85912742d13fc933uL.toLong()
        /**
         * Same masking scheme for the region tables and the region key constants.
         */
        private val REGION_KEY_MASK = 0x9dfbff10ce834aebuL.toLong()

        private val nameBytes = byteArrayOf()
        /**
         * These three are each XORed with KEY_MASK inside decryptString's per-character step.
         */
        private val cipherKey = -8822227027110147789L
        private val cipherOffset = -784348877
        private val cipherChar = '\u9712'

        private val regionNameBytes = byteArrayOf()
        private val regionNameSeed = 155
        /**
         * This table is read only when the byte table path is not taken.
         */
        private val regionShortTable: ShortArray? = null
        private val regionByteTable: ByteArray? = byteArrayOf()
        private val regionKeyOffset = -1837640490
        private val regionKeyBase = -830256508
        private val regionKeySeed = 1061781275

        /** Decodes an obfuscated char sequence and stores the result in out[0]. */
        private fun decryptString(seed: CharArray, table: CharArray, seedMask: Char, tableShift: Int, data: CharArray, out: Array<Any?>) {
            // Works on copies of seed and table, so the caller's arrays are never changed. Two
            // reflected methods advance state and return indices, a third updates state, and a
            // fourth produces a replacement char. Each output char is the input char XORed with
            // the current key and the unmasked constants; the result is written to out[0].
            val state = CharDecodeState()
            val keys = CharArray(seed.size)
            val mix = CharArray(table.size)
            System.arraycopy(seed, 0, keys, 0, seed.size)
            System.arraycopy(table, 0, mix, 0, table.size)
            // Before the loop starts, the first key is perturbed by seedMask and the third mix
            // entry by tableShift, so the caller's extra arguments change every later step.
            keys[0] = (keys[0].code xor seedMask.code).toChar()
            mix[2] = (mix[2].code + tableShift.toChar().code).toChar()
            val result = CharArray(data.size)
            state.index = 0
            // One pass produces one output char for each input char, at the same index.
            while (state.index < data.size) {
                // When ReflectionCache.lookup returns a method it is reused; otherwise resolve
                // builds one from the given arguments. The same pattern repeats for each reflected
                // call below.
                val first = try {
                    var method = ReflectionCache.lookup(1954374505)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = ReflectionCache.resolve(
                            (41585 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            41 - elapsedCpuTime.compareTo(0L),
                            5 - Drawable.resolveOpacity(0, 0),
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflective invoke wraps thrown errors, so the cause is rethrown to let
                    // callers see the original exception.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.lookup(852409275)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        method = ReflectionCache.resolve(
                            TextUtils.getTrimmedLength("").toChar(),
                            packedPosition.compareTo(0L) + 82,
                            KeyEvent.getDeadChar(0, 0) + 5,
                            29714770,
                            false,
                            buildName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key is taken from keys cycling every four positions and scaled by 32718
                // before being handed to the state-update call.
                val stepKey = keys[state.index % 4].code * 32718
                val stepChar = mix[first]
                try {
                    var method = ReflectionCache.lookup(-1895476707)
                    if (method == null) {
                        val minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = ReflectionCache.resolve(
                            (minimumFlingVelocity shr 16).toChar(),
                            globalActionKeyTimeout.compareTo(0L) + 93,
                            5 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            -1139900172,
                            false,
                            buildName(0, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, state, stepKey, stepChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The pair key uses the index returned by the second call, not the loop index.
                val pairKey = keys[second].code * 32718
                val pairChar = mix[first]
                val nextChar = try {
                    var method = ReflectionCache.lookup(-2005756997)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = ReflectionCache.resolve(
                            (38522 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                            198 - Color.argb(0, 0, 0, 0),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 5,
                            -1149681326,
                            false,
                            buildName(0, 3, 0),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, pairKey, pairChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both tables are updated at index second, so later characters depend on every
                // earlier step.
                mix[second] = nextChar
                // state.current, set by the reflected calls, becomes the key for this character
                // and is kept for later ones.
                keys[second] = state.current.toChar()
                // Only the low 16 bits survive the final toInt().toChar(), so bits of the long
                // constants above that range have no effect on the output char.
                result[state.index] = (data[state.index].code.toLong() xor
                        keys[second].code.toLong() xor
                        (cipherKey xor KEY_MASK) xor
                        (cipherOffset.toLong() xor KEY_MASK).toInt().toLong() xor
                        (cipherChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // A new String is built from the whole result, with one char per input char.
            out[0] = String(result)
        }

        /** Decodes an obfuscated byte sequence and stores the result in out[0]. */
        private fun decryptRegionString(xorKey: Byte, lookupKey: Int, seed: Int, shift: Short, offset: Int, out: Array<Any?>) {
            // Builds a string in builder. It first gets a length, from a reflected call or, when
            // that call returns -1, from a masked table entry. It then takes the first char from
            // another reflected call and walks the table backwards, so each following char equals
            // the previous char plus (table byte + shift) XORed with xorKey.
            val state = ByteDecodeState()
            val builder = StringBuilder()
            val base = regionKeyBase
            // The reflected lookup combines lookupKey with regionKeyBase; a result of -1 sends the
            // code to the table-based length below.
            var length = try {
                var method = ReflectionCache.lookup(-1118253316)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val nameStart = (regionNameSeed and 5).toByte()
                    val nameCount = (nameStart - 1).toByte()
                    method = ReflectionCache.resolve(
                        (View.MeasureSpec.getSize(0) + 38522).toChar(),
                        elapsedRealtime.compareTo(0L) + 197,
                        KeyEvent.getModifierMetaStateMask().toByte() + 6,
                        -1907155947,
                        false,
                        buildRegionName(nameStart.toShort(), nameCount.toShort(), nameCount),
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, lookupKey, base) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The values 1 and 0 are used as flags; fromTable also adds one to the start index
            // further down.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                // Each table byte is run through a reflected single-argument transform into a
                // fresh array, so the companion table itself is left unchanged.
                var table = regionByteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    var i = 0
                    while (i < table.size) {
                        val value = try {
                            var method = ReflectionCache.lookup(983226167)
                            if (method == null) {
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = ReflectionCache.resolve(
                                    (1 - elapsedCpuTime.compareTo(0L)).toChar(),
                                    559 - View.getDefaultSize(0, 0),
                                    6 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                    160499166,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, table[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = value
                        i++
                    }
                    table = decoded
                }
                if (table != null) {
                    val rawTable = regionByteTable
                    val keyOffset = regionKeyOffset
                    // The same method ID as the first lookup is used, now with offset and
                    // regionKeyOffset, to pick which table entry holds the length.
                    val index = try {
                        var method = ReflectionCache.lookup(-1118253316)
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val nameStart = (regionNameSeed and 5).toByte()
                            val nameCount = (nameStart - 1).toByte()
                            method = ReflectionCache.resolve(
                                (38523 - currentThreadTimeMillis.compareTo(-1L)).toChar(),
                                Color.green(0) + 198,
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 5,
                                -1907155947,
                                false,
                                buildRegionName(nameStart.toShort(), nameCount.toShort(), nameCount),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, offset, keyOffset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored entry and regionKeyBase are both unmasked with REGION_KEY_MASK
                    // before being added, and the sum is narrowed to a byte, so the length stays
                    // within -128..127.
                    length = ((rawTable!![index].toLong() xor REGION_KEY_MASK).toInt().toByte() +
                            (regionKeyBase.toLong() xor REGION_KEY_MASK).toInt()).toByte().toInt()
                } else {
                    // This is the short-table version of the same length calculation, narrowed to
                    // a short.
                    length = ((regionShortTable!![offset + (regionKeyOffset.toLong() xor REGION_KEY_MASK).toInt()].toLong() xor REGION_KEY_MASK).toInt().toShort() +
                            (regionKeyBase.toLong() xor REGION_KEY_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and out[0] gets an empty string.
            if (length > 0) {
                // Reading starts near the end of the span and moves toward lower indices; for
                // example, with offset 10, length 3, no table path and an unmasked key offset of
                // 0, state.index starts at 11.
                state.index = offset + length - 2 + (regionKeyOffset.toLong() xor REGION_KEY_MASK).toInt() + (if (fromTable != 1) 0 else 1)
                val keySeed = regionKeySeed
                // The reflected call receives state, seed, regionKeySeed and builder, sets
                // state.current and returns the builder it was given.
                val appended = try {
                    var method = ReflectionCache.lookup(472781643)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (48806 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                            240 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            791003554,
                            false,
                            buildRegionName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, seed, keySeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // previous carries the last output char into the loop, since each new char is
                // built as a difference from it.
                state.previous = state.current
                var table = regionByteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    var i = 0
                    while (i < table.size) {
                        decoded[i] = (table[i].toLong() xor REGION_KEY_MASK).toInt().toByte()
                        i++
                    }
                    table = decoded
                }
                // The byte table is read when it is present; otherwise the short table is used.
                val useByteTable = if (table != null) 1 else 0
                // counter starts at 1 because the first char was already appended above, so the
                // loop adds length - 1 more.
                state.counter = 1
                while (state.counter < length) {
                    if (useByteTable != 0) {
                        // The post-decrement reads the current entry and then steps backwards,
                        // which is what reverses the stored order.
                        val encoded = (regionByteTable!![state.index--].toLong() xor REGION_KEY_MASK).toInt().toByte()
                        // The sum is narrowed to a byte before the XOR; for example, previous 'a'
                        // (97), encoded 2, shift 1 and xorKey 0 give 100.
                        state.current = (state.previous.code + ((encoded + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val encoded = (regionShortTable!![state.index--].toLong() xor REGION_KEY_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((encoded + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            // The result is written to out[0] even when nothing was decoded, so the slot is never
            // left null.
            out[0] = builder.toString()
        }

        /** Builds a lookup name from [nameBytes]. */
        private fun buildName(count: Int, start: Int, offset: Short): String {
            // Produces a string of count * 4 + 1 chars. The first char code is 106 - start, and
            // each next one subtracts a byte read from nameBytes.
            val source = nameBytes
            // Because index is incremented before each read, the first byte read is at 4 - offset
            // * 4.
            var index = 3 - offset * 4
            var value = 106 - start
            // With count 0 the length is 1, so the loop returns right after writing the first
            // char; for example, buildName(0, 1, 0) gives a single char with code 105.
            val length = count * 4 + 1
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // Each byte is masked with 0xff, so values above 127 map to chars 128..255
                    // instead of negative codes.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // This subtracts, while buildRegionName adds, so the two byte tables are read with
                // opposite signs.
                index++
                value += -source[index]
                position = next
            }
        }

        /** Builds a lookup name from [regionNameBytes]. */
        private fun buildRegionName(start: Short, count: Short, offset: Byte): String {
            // Produces count * 4 + 1 chars starting at code 109 - start * 5, adding successive
            // bytes from regionNameBytes starting at index 4 - offset * 2.
            val source = regionNameBytes
            var index = 4 - offset * 2
            val last = count * 4
            // With regionNameSeed 155, 155 and 5 is 1, so the callers pass start 1 and count 0;
            // that gives last 0 and a single char with code 104.
            var value = 109 - start * 5
            val bytes = ByteArray(last + 1)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                // The stop test comes after the write, so position last is still filled before the
                // string is returned.
                if (position == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                value += source[index]
                index++
            }
        }
    }
}
