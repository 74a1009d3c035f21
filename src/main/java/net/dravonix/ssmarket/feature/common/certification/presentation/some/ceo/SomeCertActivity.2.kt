/*
 * Hosts a Compose form for store-owner certification and wires each CertScreen control to a
 * view-model callback. Document capture uses five activity-result launchers, one per launcher
 * index; onCertResult maps the index back to a CertType and gives the view model an image path or
 * an ID-card extra. Extra keys, the screen name and dialog texts come from decodeString and
 * decodeBytes in the companion. These turn static tables into characters by invoking helper
 * methods that callStatic fetches through MethodResolver. The launchers are registered as property
 * initializers, so they exist before the activity starts, which the Activity Result API requires.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.some.ceo

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import java.lang.reflect.Method
import java.nio.ByteBuffer
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.utils.essential.common.getString as commonString
import x.BaseActivity
import x.CertDialog
import x.CertLauncher
import x.CertScreen
import x.CertType
import x.DecodeCursor
import x.IdCardLauncher
import x.IndexHolder
import app.network.Inject
import app.network.ListItem
import x.LocR
import x.MethodResolver
import x.ServiceInfo
import app.network.SessionChecker

class SomeCertActivity : BaseActivity() {

    /**
     * Created lazily by viewModels(), scoped to this activity and kept across configuration
     * changes.
     */
    override val vm: SomeCertViewModel by viewModels()

    @Inject
    override lateinit var sessionChecker: SessionChecker

    /**
     * Typed Nothing?, so null is the only value it can hold.
     */
    override val screenCode: Nothing? = null

    /**
     * Computed once per instance from the package name and a resource string, then interned so
     * equal results share one instance. The middle argument is 4 + 7 = 11 whenever that resource
     * string has at least four characters, because substring(0, 4) then has length 4.
     */
    override val screenName: String = decodeString(
        (appContext().packageName.codePointAt(9) + 43891).toChar(),
        appContext().resources.getString(R.string.gb_t_ev_connector_type).substring(0, 4).length + 7,
        appContext().packageName.length - 18
    ).intern()

    @Composable
    override fun Content() {
        // collectAsState recomposes Content each time the view model's state flow emits.
        val uiState by vm.state.collectAsState()
        // Reads false until the LiveData posts its first value.
        val isRefreshing by vm.ldIsRefreshing.observeAsState(false)

        // Arguments are positional, so their order decides which control triggers which action;
        // swapping two lambdas of the same type still compiles but rewires the screen.
        CertScreen(
            stringResource(LocR.string.loc_text_1230),
            uiState,
            isRefreshing,
            Modifier.fillMaxSize(),
            ::finish,
            vm::onClickHelp,
            vm::onClickSubmit,
            {
                // The guide is hidden before the ID-card capture starts, so it is not left showing
                // when the result returns.
                vm.setIdCardGuideVisible(false)
                toCertLauncher(CertType.ID_CARD)
            },
            { vm.setIdCardGuideVisible(false) },
            vm::onBusinessNumberChanged,
            vm::onCeoNameChanged,
            vm::onOpeningDateChanged,
            vm::onClickVerifyBusiness,
            vm::onClickAddress,
            vm::onAddressDetailChanged,
            vm::onClickCategory,
            vm::onStoreNameChanged,
            vm::onClickStoreType,
            vm::onPhoneChanged,
            vm::onClickPhoneVerify,
            vm::onPhoneCodeChanged,
            vm::onClickPhoneCodeConfirm,
            ::showFailDialog,
            vm::onEmailChanged,
            vm::onClickEmailDomain,
            vm::onBankAccountChanged,
            vm::onClickBank,
            vm::onAccountHolderChanged,
            vm::onClickVerifyAccount,
            vm::onReferrerChanged,
            vm::onClickAgreement,
            { toCertLauncher(CertType.BUSINESS_REGISTRATION) },
            { vm.setBusinessRegistrationImage(null) },
            { vm.setIdCardGuideVisible(true) },
            { vm.setIdCardResult(null) },
            { toCertLauncher(CertType.RECEIPT) },
            { vm.setReceiptImage(null) },
            { toCertLauncher(CertType.OFFLINE_STORE_PHOTO) },
            { vm.setOfflineStorePhoto(null) },
            { toCertLauncher(CertType.CORPORATE_REGISTRATION) },
            { vm.setCorporateRegistrationImage(null) },
        )
    }

    /**
     * Started from the fail dialog. A non-OK result or missing data leaves the view model
     * untouched, and a missing extra is passed on as an empty string.
     */
    private val toIdCardActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    val first = data.getStringExtra(decodeString('\u0000', 6, 11).intern()) ?: ""
                    val second = data.getStringExtra(decodeBytes(byteArrayOf(), null, null, 127).intern()) ?: ""
                    vm.setAuthResult(first, second)
                }
            }
        }

    // One launcher per document type, looked up by the type's index
    private val launcher = (0..4).map { index ->
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Each callback captures its own index 0..4, which certTypeOf turns back into the
            // CertType that started it.
            onCertResult(index, it)
        }
    }

    /**
     * Handles results from the five document launchers; the launcher's index is the only thing
     * that identifies the document type.
     */
    private fun onCertResult(index: Int, result: ActivityResult) {
        // A cancelled capture or a result without an Intent is ignored, so any image already set
        // stays in place.
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data ?: return

        when (val type = certTypeOf(index)) {
            CertType.BUSINESS_REGISTRATION,
            CertType.RECEIPT,
            CertType.OFFLINE_STORE_PHOTO,
            CertType.CORPORATE_REGISTRATION -> {
                // Uses the path of the first item in the returned parcelable list; an absent extra
                // is replaced by an empty list before indexing.
                val path = (data.getParcelableArrayListExtra<ListItem>(
                    decodeBytes(byteArrayOf(), null, null, 127).intern()
                ) ?: ArrayList<ListItem>())[0].path
                // The outer branch has already narrowed type to four values, so else here covers
                // only CORPORATE_REGISTRATION.
                when (type) {
                    CertType.BUSINESS_REGISTRATION -> vm.setBusinessRegistrationImage(path)
                    CertType.RECEIPT -> vm.setReceiptImage(path)
                    CertType.OFFLINE_STORE_PHOTO -> vm.setOfflineStorePhoto(path)
                    else -> vm.setCorporateRegistrationImage(path)
                }
            }

            CertType.ID_CARD -> {
                // Unlike the auth result, a missing extra reaches setIdCardResult as null and is
                // not replaced by an empty string.
                val extra = data.getStringExtra(decodeString(47789.toChar(), 44, 29).intern())
                vm.setIdCardResult(extra)
            }
        }
    }

    /**
     * Common entry point for every capture button, including the ID-card guide's confirm action.
     */
    private fun toCertLauncher(type: CertType) {
        // While submitEnabled() returns true, the call shows a snack bar and launches nothing.
        if (vm.state.value.submitEnabled()) {
            vm.emitSnackBar(LocR.string.loc_join_3)
            return
        }

        // The index comes from the enum ordinal, but certTypeOf decodes it with its own table, so
        // both depend on CertType's declaration order matching that table; any ordinal above 4 is
        // outside launcher.
        val index = type.toIndex()
        val usingLauncher = launcher[index]

        when (type) {
            // ID cards go through IdCardLauncher; every other type goes through CertLauncher with
            // the two fixed numbers passed unchanged.
            CertType.ID_CARD -> IdCardLauncher.mobileIdLauncher(requireActivity() as Activity, usingLauncher)
            else -> CertLauncher.launch(requireActivity() as Activity, usingLauncher, 1100, 1538)
        }
    }

    /**
     * Ordinal-based, so reordering CertType's constants changes which launcher each type uses.
     */
    private fun CertType.toIndex() = this.ordinal

    /**
     * Called from the screen's callback and from a Fail effect. The message is the service name
     * plus a decoded suffix, and toIdCardActivity is handed over so the dialog's follow-up returns
     * through that launcher.
     */
    private fun showFailDialog() {
        CertDialog.show(
            requireActivity() as Activity,
            commonString(LocR.string.loc_text_2653),
            ServiceInfo.serviceName() + decodeBytes(
                byteArrayOf(),
                null,
                null,
                appContext().resources.getString(R.string.chademo_ev_connector_type).substring(0, 6)
                    .codePointAt(2) + 62
            ).intern(),
            decodeString(
                (appContext().resources.getString(R.string.tesla_ev_connector_type).substring(1, 5)
                    .codePointAt(2) - 108).toChar(),
                appContext().applicationInfo.targetSdkVersion - 24,
                appContext().packageName.length - 1
            ).intern(),
            toIdCardActivity,
        )
    }

    /**
     * Runs the base setup first, so vm and the base class are ready before events are collected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeEvents()
        // Data is loaded only on a fresh start; after recreation, savedInstanceState is non-null
        // and the retained view model keeps its state.
        loadInitialData(savedInstanceState == null)
    }

    private fun observeEvents() {
        // Collected inside the lifecycle scope; only Fail effects reach this activity, and all
        // other effects are ignored.
        onEachInLifecycleScope(vm.eventFlow) {
            when (it) {
                is CertEffect.Fail -> showFailDialog()
                else -> Unit
            }
        }
    }

    private fun loadInitialData(isFirstCreate: Boolean) {
        if (isFirstCreate) {
            vm.loadCertInfo()
        }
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

    /**
     * Its tables are filled once, when the class loads, before any screenName or dialog text is
     * decoded.
     */
    companion object {
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 75

        private val charTable: CharArray
        private val decodeKey: Long
        private val byteTable: CharArray
        private val byteTableKey: Int
        private val decodeFromChars: Boolean
        private val decodeFromBytes: Boolean

        init {
            // asCharBuffer reads each pair of bytes as one big-endian char, so filling 737 chars
            // needs 1474 source bytes.
            val chars = CharArray(737)
            ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(chars, 0, 737)
            charTable = chars
            // Passed to the second helper of decodeString for every character position.
            decodeKey = 5024701037765069883L
            byteTable = charArrayOf()
            byteTableKey = 1081295593
            // decodeBytes tests decodeFromBytes first, so while both flags are true, the byte
            // branch is the one that runs.
            decodeFromChars = true
            decodeFromBytes = true
        }

        /**
         * Reaches the application Context through ActivityThread.currentApplication by reflection,
         * so companion code and property initializers can read resources without an activity
         * instance.
         */
        private fun appContext(): Context =
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext

        /**
         * Inverse of the launcher index; any index outside 0..4 throws IllegalArgumentException
         * whose message is a decoded prefix followed by the index.
         */
        private fun certTypeOf(index: Int): CertType = when (index) {
            0 -> CertType.BUSINESS_REGISTRATION
            1 -> CertType.ID_CARD
            2 -> CertType.RECEIPT
            3 -> CertType.OFFLINE_STORE_PHOTO
            4 -> CertType.CORPORATE_REGISTRATION
            else -> throw IllegalArgumentException(
                decodeBytes(byteArrayOf(), null, null, appContext().packageName.codePointAt(14) + 13).intern() + index
            )
        }

        // Looks up a helper method by id (resolving it on a miss) and invokes it, rethrowing the underlying cause
        private fun callStatic(methodId: Int, resolve: () -> Any, vararg args: Any?): Any? {
            // The cached Method from lookup is used when present; the resolve lambda runs only on
            // a miss.
            try {
                val method = MethodResolver.lookup(methodId) ?: resolve()
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the helper's own exception; errors with no cause
                // are rethrown as they are.
                throw e.cause ?: e
            }
        }

        // Builds a helper method name from the seed bytes
        private fun methodName(seed: Byte, lengthByte: Byte, offsetByte: Byte): String {
            // The value starts at seed * 4 + 112, and each later byte subtracts the next nameBytes
            // entry. With lengthByte 0, span is 0, out has one slot, and the loop returns after
            // writing it without reading nameBytes.
            var index = 4 - offsetByte * 4
            val span = lengthByte * 3
            val source = nameBytes
            var value = seed * 4 + 112
            val out = ByteArray(1 - span)
            val last = 0 - span
            var pos = 0
            while (true) {
                out[pos] = value.toByte()
                if (pos == last) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                }
                pos++
                value += -source[index]
                index++
            }
        }

        private fun advanceCursor(cursor: DecodeCursor) {
            // Worked number: 75 and 5 is 1, so seed is 1 and next is 0, which gives methodName the
            // single-byte path.
            val seed = (NAME_SEED and 5).toByte()
            val next = (seed - 1).toByte()
            // The helper receives the cursor twice; decodeString's loops increment nothing
            // themselves, so they end only because this call advances cursor.index.
            callStatic(
                1460246398,
                {
                    MethodResolver.resolve(
                        5, '\u0000', 158, 2082842974, false, methodName(seed, next, next),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                },
                cursor, cursor
            )
        }

        private fun advanceHolder(holder: IndexHolder) {
            // Same pattern as advanceCursor, for the first two loops of decodeBytes; the int loop
            // increments holder.index directly instead.
            callStatic(
                1961139130,
                {
                    MethodResolver.resolve(
                        5, 57651.toChar(), 275, 1606985114, false, methodName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                },
                holder, holder
            )
        }

        // Decodes a string from the static character table
        private fun decodeString(key: Char, length: Int, offset: Int): String {
            // Works in two passes: the first turns each table character into a Long through two
            // helpers, and the second narrows each Long to a Char.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val index = cursor.index
                val source = charTable[offset + index]
                val first = callStatic(
                    1040871752,
                    {
                        MethodResolver.resolve(
                            5, '\u0000', 559, 354832232, false, "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    },
                    source.code
                ) as Long
                // The second helper combines the first result with the position, decodeKey and
                // key, so the same table entry can decode differently at different positions.
                val second = callStatic(
                    1068164021,
                    {
                        MethodResolver.resolve(
                            5, 1075.toChar(), 230, 344382869, false, "",
                            arrayOf<Class<*>>(
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!
                            )
                        )
                    },
                    first, index.toLong(), decodeKey, key.code
                ) as Long
                values[index] = second
                advanceCursor(cursor)
            }

            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each Long.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advanceCursor(cursor)
            }
            return String(chars)
        }

        // Decodes a string from the given bytes, chars or ints using the static byte table
        private fun decodeBytes(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, shift: Int): String {
            // The lookup table and its key are rebuilt through the helpers on every call instead
            // of being cached.
            val holder = IndexHolder()
            val source = byteTable
            val table = CharArray(source.size)
            for (i in source.indices) {
                table[i] = callStatic(
                    1327014307,
                    {
                        MethodResolver.resolve(
                            5, '\u0000', 25, 1681170307, false, "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    },
                    source[i].code
                ) as Char
            }

            val tableKey = callStatic(
                -190241323,
                {
                    MethodResolver.resolve(
                        5, 55453.toChar(), 67, -544924683, false, "",
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                },
                byteTableKey
            ) as Int

            if (decodeFromBytes) {
                // bytes must be non-null on this branch, or !! throws NullPointerException.
                holder.length = bytes!!.size
                val out = CharArray(holder.length)
                holder.index = 0
                while (holder.index < holder.length) {
                    // Input is read back to front: for a three-element input, out[0] comes from
                    // element 2. The bytes branch adds shift, while the char and int branches
                    // subtract it.
                    out[holder.index] =
                        (table[bytes[holder.length - 1 - holder.index] + shift].code - tableKey).toChar()
                    advanceHolder(holder)
                }
                return String(out)
            }

            if (decodeFromChars) {
                holder.length = chars!!.size
                val out = CharArray(holder.length)
                holder.index = 0
                while (holder.index < holder.length) {
                    out[holder.index] =
                        (table[chars[holder.length - 1 - holder.index].code - shift].code - tableKey).toChar()
                    advanceHolder(holder)
                }
                return String(out)
            }

            // Reached only when both flags are false; ints must then be non-null.
            holder.length = ints!!.size
            val out = CharArray(holder.length)
            holder.index = 0
            while (holder.index < holder.length) {
                out[holder.index] = (table[ints[holder.length - 1 - holder.index] - shift].code - tableKey).toChar()
                holder.index++
            }
            return String(out)
        }
    }
}
