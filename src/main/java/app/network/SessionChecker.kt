/*
 * Checks on each activity resume whether the user session has gone stale and, if so, starts an
 * automatic re-login and clears the user's data when that login fails or is refused.
 * SessionChecker forwards two counter setters to both of its delegates, hooks checkSession and a
 * pause timer into the activity lifecycle, and routes the autoLogin callbacks to the handlers in
 * this class. The relogin and refresh flags live in OverlayFeature.SessionState and are shared
 * between checkSession, the success handler and the two clear methods. Log tags and messages come
 * from a char-pair decoder whose steps run through methods resolved by reflection and kept in
 * MethodCache.
 */
package app.network

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import java.lang.reflect.Method
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Singleton
import net.dravonix.ssmarket.core.crashlyticshelper.CrashlyticsLogException
import net.dravonix.ssmarket.core.utils.essential.common.addEventObserver
import x.CharCursor

@Singleton
class SessionChecker @Inject constructor(
    private val homeTabs: HomeTabsController,
    private val valueSink: ValueSink,
    private val badgeCounter: BadgeCounter
) : OverlayFeature,
    ValueSink by valueSink, BadgeCounter by badgeCounter {

    /**
     * Both ValueSink and BadgeCounter expose this setter, so Kotlin requires an explicit override
     * instead of delegation. The count goes to both delegates so they stay in step.
     */
    override fun setAlarmNewCount(count: Int) {
        valueSink.setAlarmNewCount(count)
        badgeCounter.setAlarmNewCount(count)
    }

    /**
     * Forwards to both delegates for the same reason as setAlarmNewCount.
     */
    override fun setTradeConfirmedCount(count: Int) {
        valueSink.setTradeConfirmedCount(count)
        badgeCounter.setTradeConfirmedCount(count)
    }

    override fun AppCompatActivity.observeSession() {
        // Checks the session whenever the activity resumes and records when it goes to the background.
        lifecycle.addEventObserver(
            onResume = { checkSession(this) },
            onPause = { UsageReporter.startTimer() }
        )
    }

    /**
     * Runs only the stale-session logic when UsageReporter.isEnabled() (logged as wasInBackground)
     * is true or the app is not yet initialized. Otherwise it just resets the refresh flag and
     * stops the reporter.
     */
    private fun checkSession(activity: AppCompatActivity) {
        // The tag is decoded again on every check and interned. It is then shared by every debug
        // line in this method.
        val tag = decrypt(charArrayOf(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 3).intern()
        AppLogger.debug(tag, "SessionChecker : check session")
        AppLogger.debug(tag, "wasInBackground : " + UsageReporter.isEnabled())
        AppLogger.debug(tag, "isAppInitialized : " + DeviceIds.isAppInitialized())
        if (UsageReporter.isEnabled() || !DeviceIds.isAppInitialized()) {
            val wasInBackground = UsageReporter.isEnabled()
            val isAppInitialized = DeviceIds.isAppInitialized()
            AppLogger.debug(tag, "" + wasInBackground + "   |   isAppInitialized : " + isAppInitialized)
            if (!DeviceIds.isAppInitialized()) {
                AppLogger.debug(tag, "\ud504\ub85c\uc138\uc2a4 \uc8fd\uc5c8\uc5c8\uc74c")
            }
            // Set before the time check, so a later resume in the same process skips this branch
            // unless UsageReporter is enabled again.
            DeviceIds.setAppInitialized(true)
            val lastUsed = DeviceIds.lastUsedTime()
            val now = System.currentTimeMillis()
            // This formatter is used only to render the two timestamps in the log.
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)
            val lastUsedDate = Date(lastUsed)
            AppLogger.debug(
                tag,
                "\uc0ac\uc6a9\uc2dc\uac04 \ud655\uc778 !! " + DeviceIds.lastUsedTime() + " " + format.format(lastUsedDate)
            )
            val nowDate = Date(now)
            AppLogger.debug(tag, "\ud604\uc7ac\uc2dc\uac04 \ud655\uc778 !! " + format.format(nowDate))
            // Integer division drops the milliseconds. For example, 599,999 ms gives 599 s, so it
            // does not pass a 600 s wait, while 700,000 ms gives 700 s, which does.
            val elapsedSeconds = (now - lastUsed) / 1000L
            AppLogger.debug(tag, "\uc9c0\ub09c\uc2dc\uac04 \ud655\uc778 !! " + elapsedSeconds + "")
            val emptyArgs = arrayOf<Any?>()
            val flagKey1 = FacebookServiceException.b.asInterface()
            val flagKey2 = FacebookServiceException.b.asInterface()
            // The dispatch result must be a Boolean, or the cast throws. True picks a 1 second
            // wait and false picks 600 seconds.
            val waitSeconds = if (StringCipher.dispatch(
                    -601693207, 601693209, emptyArgs, FacebookServiceException.b.asInterface(),
                    FacebookServiceException.b.asInterface(), flagKey1, flagKey2
                ) as Boolean
            ) {
                1L
            } else {
                600L
            }
            AppLogger.v(tag, "Wait Time " + waitSeconds)
            // A last-used time of -1 means no time was recorded, so no relogin happens however
            // long the app was away.
            if (lastUsed != -1L) {
                if (elapsedSeconds > waitSeconds) {
                    AppLogger.debug(tag, "\uc2dc\uac04 \uc9c0\ub0ac\uc74c! \uac31\uc2e0")
                    DeviceIds.refresh()
                    // Both flags are raised before startAutoLogin, so onLoginSuccess finds them
                    // set and clears them.
                    OverlayFeature.SessionState.reloginRequested = true
                    OverlayFeature.SessionState.refreshRequested = true
                    startAutoLogin(activity)
                } else {
                    AppLogger.debug(tag, "\uc2dc\uac04 \uc548\uc9c0\ub0ac\uc74c!")
                }
            }
        }
        // If no refresh is pending, clearRefreshRequest still runs. Each such check therefore
        // writes its Crashlytics log line even though the flag is already false.
        if (!OverlayFeature.SessionState.refreshRequested) {
            clearRefreshRequest()
        }
        // Called at the end of every check, whichever branch ran.
        UsageReporter.stop()
    }

    private fun startAutoLogin(activity: AppCompatActivity) {
        // The lock is held on the singleton only while autoLogin is called. Two resumes that race
        // here start their logins one after the other.
        synchronized(this) {
            homeTabs.autoLogin(
                activity.lifecycleScope,
                { homeTabs.handleLoginStart(activity) },
                { onLoginSuccess() },
                { failure -> onLoginFail(activity, failure) },
                { result -> onAccessRestricted(activity, result) }
            )
        }
    }

    /**
     * Clears the stored preferences, the current session, the badge counts and the sink values,
     * then restarts navigation from the activity. Only after that does it pass the failure to
     * HomeTabsController.
     */
    private fun onLoginFail(activity: AppCompatActivity, failure: ResponseMeta) {
        AppLogger.debug("SessionChecker", "autoLogin onLoginFail meta : " + "${failure.code} ${failure.message}")
        val seed1 = DispatchSeed.next()
        val seed2 = DispatchSeed.next()
        val seed3 = DispatchSeed.next()
        UserPreferences.dispatch(
            DispatchSeed.next(), arrayOf<Any>(UserPreferences), -1126603461, seed1, seed3, seed2, 1126603468
        )
        // The session is cleared after the preferences dispatch, so both are gone before
        // AppNavigator.restart runs.
        UserSession.current = null
        badgeCounter.clear()
        valueSink.reset()
        AppNavigator.restart(activity)
        val failureArgs = arrayOf<Any?>(failure)
        val loginSeed1 = LoginDispatchSeed.next()
        val loginSeed2 = LoginDispatchSeed.next()
        HomeTabsController.dispatch(
            loginSeed1, failureArgs, -1546537691, LoginDispatchSeed.next(), 1546537694, loginSeed2,
            LoginDispatchSeed.next()
        )
        // Recorded as a non-fatal exception, which marks the end of the failure path in crash
        // reports.
        CrashlyticsLogger.recordException(CrashlyticsLogException("SessionChecker autoLogin onLoginFail end"))
    }

    /**
     * Runs the same cleanup as onLoginFail but does not pass the result on to HomeTabsController.
     */
    private fun onAccessRestricted(activity: AppCompatActivity, result: LoginResult) {
        AppLogger.debug("SessionChecker", "autoLogin onAccessRestricted")
        val seed1 = DispatchSeed.next()
        val seed2 = DispatchSeed.next()
        val seed3 = DispatchSeed.next()
        UserPreferences.dispatch(
            DispatchSeed.next(), arrayOf<Any>(UserPreferences), -1126603461, seed1, seed3, seed2, 1126603468
        )
        UserSession.current = null
        badgeCounter.clear()
        valueSink.reset()
        AppNavigator.restart(activity)
        CrashlyticsLogger.recordException(CrashlyticsLogException("SessionChecker autoLogin onAccessRestricted end"))
    }

    private companion object {
        /**
         * The two ADD keys go through scrambleKey and are added to a half shifted left by four
         * bits. The two MIX keys are passed raw to the reflected round helper.
         */
        private const val LEFT_ADD_KEY = '\ub8cb'
        private const val LEFT_MIX_KEY = '\ua8e5'
        private const val RIGHT_ADD_KEY = '\u2d4c'
        private const val RIGHT_MIX_KEY = '\u814c'

        private val ENCODED_NAMES = byteArrayOf()

        /**
         * Each flag is cleared only if it is set, so the Crashlytics log in each clear method is
         * written only when its flag actually changes.
         */
        private fun onLoginSuccess() {
            if (OverlayFeature.SessionState.reloginRequested) {
                clearReloginRequest()
            }
            if (OverlayFeature.SessionState.refreshRequested) {
                clearRefreshRequest()
            }
        }

        private fun clearRefreshRequest() {
            CrashlyticsLogger.log("SessionChecker", decrypt(charArrayOf(), 41 - View.resolveSize(0, 0)).intern())
            OverlayFeature.SessionState.refreshRequested = false
        }

        private fun clearReloginRequest() {
            CrashlyticsLogger.log("SessionChecker", decrypt(charArrayOf(), View.MeasureSpec.getSize(0) + 49).intern())
            OverlayFeature.SessionState.reloginRequested = false
        }

        /**
         * The 64-bit XOR is cut to Int and then to Char, so only its low 16 bits affect the
         * result. The result is always in 0..65535.
         */
        private fun scrambleKey(key: Char): Int =
            (key.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code

        // Decodes a string stored as pairs of chars; each pair runs 16 rounds through reflectively resolved helpers.
        private fun decrypt(encrypted: CharArray, length: Int): String {
            // The input must have an even length, because each pass reads the chars at index and
            // index + 1.
            val cursor = CharCursor()
            val decrypted = CharArray(encrypted.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < encrypted.size) {
                block[0] = encrypted[cursor.index]
                block[1] = encrypted[cursor.index + 1]
                // The round sum starts at a fixed value and drops by a fixed step after each of
                // the 16 rounds. Each round first updates the right half from the left half, then
                // updates the left half from the new right half.
                var sum = 58224
                repeat(16) {
                    val right = block[1]
                    val left = block[0]
                    val leftMix = (left.code + sum) xor ((left.code shl 4) + scrambleKey(RIGHT_ADD_KEY))
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, leftMix, left.code ushr 5, RIGHT_MIX_KEY.code)
                        // The round helper is a static method cached under this id and is resolved
                        // only when the cache lookup returns null. Rethrowing the cause hides the
                        // reflection wrapper, so callers see the helper's own exception.
                        var method = MethodCache.get(-962983028)
                        if (method == null) {
                            val id = (ExpandableListView.getPackedPositionType(0L) + 7540).toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val complex = TypedValue.complexToFloat(0)
                            method = MethodCache.resolve(
                                id,
                                67 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                5 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1),
                                -174991003, false, "",
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val currentLeft = block[0]
                    // This uses the new right half, so the left half always depends on the value
                    // just computed in the same round.
                    val rightMix = (newRight.code + sum) xor ((newRight.code shl 4) + scrambleKey(LEFT_ADD_KEY))
                    val newLeft = try {
                        val args = arrayOf<Any?>(currentLeft.code, rightMix, newRight.code ushr 5, LEFT_MIX_KEY.code)
                        var method = MethodCache.get(-962983028)
                        if (method == null) {
                            val id = (7540 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = MethodCache.resolve(
                                id,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 67,
                                ImageFormat.getBitsPerPixel(0) + 6,
                                -174991003, false, "",
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                decrypted[cursor.index] = block[0]
                decrypted[cursor.index + 1] = block[1]
                // Advances the cursor to the next pair.
                try {
                    // Nothing else in the loop changes cursor.index. The while loop ends only if
                    // this reflected call moves the index forward.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodCache.get(-895938823)
                    if (method == null) {
                        val cpuTime = Process.getElapsedCpuTime()
                        val id = ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) - 1).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val offset = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 245
                        val size = View.MeasureSpec.makeMeasureSpec(0, 0) + 5
                        method = MethodCache.resolve(
                            id, offset, size, -107815920, false, decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, so any padding in the last pair is
            // dropped.
            return String(decrypted, 0, length)
        }

        /**
         * Builds length * 2 + 1 bytes. The first byte is start * 3 + 120, and each later byte
         * subtracts the next byte of ENCODED_NAMES from the running value.
         */
        private fun decodeName(offset: Short, start: Short, length: Int): String {
            var index = 3 - offset * 3
            val source = ENCODED_NAMES
            var value = start * 3 + 120
            // With length 0, last is 0. The loop returns after writing one byte and never reads
            // ENCODED_NAMES.
            val last = length * 2
            val out = ByteArray(last + 1)
            var position = -1
            while (true) {
                position++
                out[position] = value.toByte()
                index++
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // last + 1.
                    return String(out, Charsets.ISO_8859_1)
                }
                value = -source[index] + value
            }
        }
    }
}
