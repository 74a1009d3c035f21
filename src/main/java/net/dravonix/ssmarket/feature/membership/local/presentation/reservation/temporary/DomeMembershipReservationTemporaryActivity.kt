/*
 * Shows the user's temporarily saved reservation drafts on a Compose screen and forwards refresh,
 * selection, delete and edit actions to the view model as method references. On creation the
 * activity starts collecting the view model's event flow, asks for the first load, and registers
 * an event bus listener that reloads the list whenever a notification arrives. A delete event
 * opens a confirmation dialog whose right button emits into that event's own loader flow. A modify
 * event opens the upload screen for the draft id carried in the event. The companion turns a char
 * array into the bus tag through reflectively resolved methods.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.temporary

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.lifecycleScope
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContent
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import app.network.DomeMembershipReservationTemporaryActivityBase
import app.network.DomeUploadLauncher
import x.CharDecoder
import app.network.Inject
import x.MethodResolver
import app.network.TemporaryReservationComposables
import x.ReservationTemporaryScreen
import app.network.SessionChecker
import app.network.OverlayFeature as SessionState
import app.ResourceIds as StringResources

class DomeMembershipReservationTemporaryActivity :
    DomeMembershipReservationTemporaryActivityBase<DomeMembershipReservationTemporaryViewModel>() {

    /**
     * Field-injected, so it is only read after injection; the base class reaches it through
     * provideSessionChecker.
     */
    @Inject
    lateinit var sessionChecker: SessionChecker

    override val screenCode = null

    override val screenName = "\ub3c4\ub9e4_\uba64\ubc84\uc2ed_\uc608\uc57d\ub4f1\ub85d_\uc784\uc2dc\ubcf4\uad00"

    /**
     * Created lazily by the activity's view model store, so it survives configuration changes.
     */
    override val vm: DomeMembershipReservationTemporaryViewModel by viewModels()

    override fun provideSessionChecker(): SessionState = sessionChecker

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The event collector is set up before the first load is requested, and the bus listener
        // is registered last.
        super.onCreate(savedInstanceState)
        observeEvents()
        requestData()
        registerEventBus()
    }

    @Composable
    override fun ComposeContent() {
        // Shows false until the LiveData delivers its first value.
        val isRefreshing by vm.ldIsRefreshing.observeAsState(false)
        val uiState by vm.reservations.collectAsState()

        // The top area is a prebuilt composable lambda, called directly with the current composer
        // and 0 as its change flags.
        TopWithContent({ TemporaryReservationComposables.getLambda().invoke(currentComposer, 0) }) {
            ReservationTemporaryScreen(
                isRefreshing,
                uiState,
                vm::loadReservations,
                vm::clearSelection,
                vm::toggleAllSelection,
                vm::toggleSelection,
                vm::deleteDraft,
                vm::editDraft,
            )
        }
    }

    private fun observeEvents() {
        vm.eventFlow.onEachInLifecycleScope {
            when (it.key) {
                "DIALOG_EVENT_DELETE" -> {
                    CommonAlertDialogFragment.showForNormal(
                        supportFragmentManager,
                        false,
                        true,
                        null,
                        net.dravonix.ssmarket.core.utils.essential.common.getString(StringResources.string.loc_text_1533),
                        object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                            override fun onRightButtonClicked() {
                                // Emits 0 without suspending; confirming in the dialog is what
                                // lets the pending delete go on.
                                it.suspendLoader.flow.tryEmit(0)
                            }
                        },
                    )
                }

                "MOVE_EVENT_GO_MODIFY" -> {
                    // Throws ClassCastException if extraA holds anything but a Long.
                    val tempId = it.extraA as Long

                    DomeUploadLauncher.launch(this, tempId, modifyTempReservationGoods = true)
                }
            }
        }
    }

    private fun requestData() {
        vm.loadReservations()
    }

    // Listens for event bus notifications for the lifetime of this activity.
    private fun registerEventBus() {
        // For any resource string of at least six chars, substring(0, 6) has length 6, so offset
        // is 6 - 5 = 1; a shorter string throws StringIndexOutOfBoundsException.
        val offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(net.dravonix.ssmarket.R.string.chademo_ev_connector_type).substring(0, 6).length - 5
        // Interning yields the canonical instance, so the tag is shared with any equal string
        // literal.
        val tag = (decryptString(charArrayOf(), offset) as java.lang.String).intern()
        // Binding to lifecycle ties the registration to this activity, so every notification
        // reloads the list only while the activity lives.
        EventBus.register(tag, lifecycle) {
            // Runs the reload in a coroutine that is cancelled when the activity's lifecycle ends.
            lifecycleScope.launch {
                vm.loadReservations()
            }
        }
    }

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

    private companion object {
        private const val CIPHER_KEY = 9134131095334425582L
        private val NAME_TABLE = byteArrayOf()

        // Decodes an encrypted string; the first four chars of the decoded buffer are a header.
        private fun decryptString(chars: CharArray, offset: Int): String {
            val decoder = CharDecoder()
            // The real key is CIPHER_KEY xor the constant; prepare returns the working buffer,
            // whose first four chars are the header.
            val decoded = CharDecoder.prepare(CIPHER_KEY xor 0x662468fad0734cadL, chars, offset)
            // Index starts past the header, and offset trails it by 4, so each output position is
            // counted from zero.
            decoder.index = 4
            while (decoder.index < decoded.size) {
                decoder.offset = decoder.index - 4
                val target = decoder.index
                // Each char is mixed with the header char at index % 4, so the header acts as a
                // four-char repeating key.
                val mixed = (decoded[decoder.index].code xor decoded[decoder.index % 4].code).toLong()
                val position = decoder.offset.toLong()
                val charValue = try {
                    // Looks up a cached Method first and resolves it only on a miss; it is called
                    // statically with the mixed value, the position and CIPHER_KEY.
                    val method = MethodResolver.cached(-1006438881)
                        ?: MethodResolver.resolve(
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 5,
                            (16697 - TextUtils.getTrimmedLength("")).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 45,
                            -282146753,
                            false,
                            "",
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE),
                        )
                    (method as Method).invoke(null, mixed, position, CIPHER_KEY) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause so the target's own exception surfaces instead of the
                    // reflection wrapper.
                    throw e.cause ?: e
                }
                decoded[target] = charValue
                try {
                    // The second resolved method gets the decoder twice and is what moves
                    // decoder.index on; without that, the loop would not end.
                    val method = MethodResolver.cached(2009142705)
                        ?: MethodResolver.resolve(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                            (56926 - Color.blue(0)).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 133,
                            1559047057,
                            false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    (method as Method).invoke(null, decoder, decoder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four header chars and returns only the decoded rest.
            return String(decoded, 4, decoded.size - 4)
        }

        // Builds a method name from the name table, one byte per char.
        private fun methodName(seed: Short, start: Byte, length: Byte): String {
            val table = NAME_TABLE
            // The first output byte is start * 4 + 108; each later byte adds the next table entry
            // to the running value.
            var value = start * 4 + 108
            var index = seed * 4 + 4
            // length 0 gives size 1, so the loop returns after writing the first byte and never
            // reads the table.
            val size = length * 2 + 1
            val bytes = ByteArray(size)
            var i = 0
            while (true) {
                val next = i + 1
                bytes[i] = value.toByte()
                if (next == size) {
                    // Each byte is masked with 0xff, so it maps to a char from 0 to 255 rather
                    // than a negative value.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += table[index]
                index++
                i = next
            }
        }
    }
}
