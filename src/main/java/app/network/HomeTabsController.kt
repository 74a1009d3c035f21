/*
 * Runs sign-in and home-screen loading and turns their results into stored session, cart,
 * category, banner and tab data. login and autoLogin collect a login flow from configSource and
 * pass each result to handleLoginResult, which decides whether saveSession runs and which caller
 * callback fires. saveSession fills UserSession through the companion's routed calls, then reads
 * those values back for the app shortcut, analytics properties and push topic subscriptions, so
 * its steps must keep that order. loadHome collects one home response and writes tabs to both the
 * store and keyValueStore, then buildings, exchange rate, categories and banners. The companion's
 * dispatch picks a branch from an arithmetic selector, and its two decoders produce the strings
 * used as keys, topics and property names from fields set once in init.
 */
package app.network

import net.dravonix.ssmarket.R

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.firebase.messaging.FirebaseMessaging
import java.lang.reflect.Method
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.rankrolling.BR
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper
import net.dravonix.ssmarket.core.utils.essential.toast.Toast

/**
 * Holds the injected sources and repositories. Every flow it starts is launched into a
 * CoroutineScope the caller passes, so that scope's lifetime bounds each login and home load begun
 * here, and cancelling it stops callbacks that have not yet run.
 */
class HomeTabsController @Inject constructor(
    private val context: Context,
    private val accountSource: AccountSource,
    private val configSource: ConfigSource,
    val store: HomeTabsStore,
    private val cartRepository: CartRepository,
    val buildingRepository: BuildingRepository,
    val bannerRepository: BannerRepository,
    private val keyValueStore: KeyValueStore,
    private val appShortcutManager: AppShortcutManager
) {

    /**
     * Reads the private cartRepository by routing through the companion's dispatch with this
     * controller as the only argument, so that the field can be reached from code that only sees
     * the companion. The cast to CartRepository holds only if these seven arguments steer dispatch
     * into the branch that reads args[0] as a controller. If they reach any other branch, that
     * branch's own cast of args[0] fails or Unit comes back and this cast throws
     * ClassCastException.
     */
    fun getCartRepository(): CartRepository {
        // Kotlin evaluates call arguments left to right, so the two keys read here and the three
        // read inline reach dispatch in a fixed order. Reordering these reads changes which value
        // lands in which parameter, and so changes the computed selector.
        val key1 = HomeDispatchKey.value()
        val key2 = HomeDispatchKey.value()
        return dispatch(
            key1, arrayOf<Any?>(this), 473998250, HomeDispatchKey.value(), -473998249, key2,
            HomeDispatchKey.value()
        ) as CartRepository
    }

    /**
     * Starts one login request and reports through the callbacks. onStart fires on Loading,
     * onSuccess gets the result after a success has been handled, and a failure ends in either
     * onError with the response meta or onRejected with the whole result. Nothing is sent until
     * the flow is collected in scope, and every emission is handled in turn.
     */
    fun login(
        loginId: String,
        password: String,
        isAutoLogin: Boolean,
        scope: CoroutineScope,
        onSuccess: (LoginResult) -> Unit,
        onError: (ResponseMeta) -> Unit,
        onRejected: (LoginResult) -> Unit,
        onStart: () -> Unit
    ) {
        val deviceId = DeviceIds.current()
        Build.MODEL
        val versionName = DeviceInfo2.getVersionName(context)
        // A device whose smallest screen width is 600dp or more sends 10 as the login option, and
        // a narrower one sends null. For example, a width of 411dp gives null and 800dp gives 10.
        val loginOption: Int? = if (context.resources.configuration.smallestScreenWidthDp >= 600) 10 else null
        configSource.login(context, loginId, password, deviceId, versionName, loginOption).onEach { state ->
            when (state) {
                is ResultWrapper.Loading -> onStart()
                is ResultWrapper.Success -> {
                    val result = state.data
                    // The onRejected lambda is left empty because handleLoginResult only calls
                    // onRejected when isSuccess is false, and this branch always passes true.
                    handleLoginResult(loginId, isAutoLogin, true, result, { onSuccess(result) }, {})
                }
                is ResultWrapper.Failure -> {
                    val result = state.data
                    // On a failure, handleLoginResult picks the callback. A meta code of 1020
                    // calls onRejected(result), and any other code calls onError(result.meta).
                    // Neither path stores a session.
                    handleLoginResult(loginId, isAutoLogin, false, result, { onError(result.meta) }, { onRejected(result) })
                }
            }
        }.launchIn(scope)
    }

    /**
     * Signs in again with the saved entry each time observeEntry emits. A null entry calls
     * onNoAccount, and any other entry starts a full login. Because the flow is observed rather
     * than read once, a later emission starts another login in the same scope.
     */
    fun autoLogin(
        scope: CoroutineScope,
        onNoAccount: () -> Unit,
        onSuccess: (LoginResult) -> Unit,
        onError: (ResponseMeta) -> Unit,
        onRejected: (LoginResult) -> Unit
    ) {
        configSource.observeEntry()
            .onEach { account ->
                if (account == null) {
                    onNoAccount()
                } else {
                    // The entry's key is used as the login id and its value as the password.
                    // isAutoLogin is true, which selects the auto-login toast on a code-0 success.
                    // The empty onStart means Loading emissions do nothing for this caller.
                    login(account.key, account.value, true, scope, onSuccess, onError, onRejected, {})
                }
            }
            .launchIn(scope)
    }

    /** Nothing saved to sign in with again: opens the sign-in screen. */
    fun handleLoginStart(activity: Activity) {
        activity.startActivity(LoginLauncher2.buildIntent(activity, true, null, false, false, false))
    }

    /**
     * Shows a toast made of a string resource, a decoded separator, the app version name and a
     * decoded suffix, and then opens the logout screen.
     */
    fun showVersionAndOpen(activity: Activity) {
        val title = AppUtils.getString(R.string.loc_text_1553)
        val versionName = DeviceInfo2.getVersionName(context)
        val builder = StringBuilder().append(title)
        val separator = arrayOfNulls<Any>(1)
        // decodeShifted returns nothing and writes its string into separator[0]. The cast and read
        // that follow depend on this call having finished, and if it throws, the method stops
        // before any toast is shown.
        decodeShifted(
            (ViewConfiguration.getEdgeSlop() shr 16) + 2, 233 - TextUtils.indexOf("", ""),
            1 - KeyEvent.normalizeMetaState(0), charArrayOf('\uffe3', '\u001e'), true, separator
        )
        // intern() returns the pooled instance of the decoded string. Only its text is appended,
        // so the message content does not depend on interning.
        val withVersion = builder.append((separator[0] as String).intern()).append(versionName)
        val nanos = SystemClock.elapsedRealtimeNanos()
        val complexToFloat = TypedValue.complexToFloat(0)
        val suffix = arrayOfNulls<Any>(1)
        decodeChars(
            nanos.compareTo(0L), charArrayOf('\u3619'),
            ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 82).toByte(), suffix
        )
        val message = withVersion.append((suffix[0] as String).intern()).toString()
        // The toast is shown before the logout intent starts, and ActivityAnimation is applied
        // after startActivity.
        Toast.customToastShow(message, true)
        activity.startActivity(LoginLauncher2.buildLogoutIntent(activity, "", null))
        ActivityAnimation.activityAnimateEnter(activity)
    }

    /**
     * Chooses between storing the session and calling back, based on the transport result
     * (isSuccess) and the server code in result.meta.code. On every path the network listener is
     * notified before a callback runs. saveSession only runs when isSuccess is true and the code
     * is not 900.
     */
    private fun handleLoginResult(
        loginId: String,
        isAutoLogin: Boolean,
        isSuccess: Boolean,
        result: LoginResult,
        onDone: () -> Unit,
        onRejected: () -> Unit
    ) {
        // A failed request never stores a session, and the listener is notified before either
        // callback.
        if (!isSuccess) {
            notifyLoginChanged()
            // Only code 1020 goes to onRejected. Every other failure code, for example 1013, goes
            // to onDone, which login wires to onError.
            if (result.meta.code == 1020L) {
                onRejected()
                return
            }
            onDone()
            return
        }
        val code = result.meta.code
        // Code 0 is the only case that increases the login counter and shows a welcome toast.
        if (code == 0L) {
            increaseLoginCount()
            if (isAutoLogin) {
                // The two resources differ only by whether the login was automatic. Each formats
                // loginId into its text.
                Toast.customToastShow(AppUtils.getString(R.string.loc_text_148, loginId), true)
            } else {
                Toast.customToastShow(AppUtils.getString(R.string.loc_text_147, loginId), true)
            }
            // The session is stored before the listener is notified and before onDone runs, so a
            // callback that reads UserSession sees the new values.
            saveSession(result, loginId)
            notifyLoginChanged()
            onDone()
            return
        }
        // Any code in these two lists skips the 900 check and reaches the save, notify and onDone
        // steps after these checks. The default branch ends with the same three steps, so every
        // success code other than 0 and 900 behaves alike. For example, 1008 and 4242 both save
        // the session, while 900 only notifies and calls onDone.
        if (code != 1013L && code != 1009L && code != 1008L && code != 1015L && code != 1012L) {
            if (code != 1016L && code != 1005L && code != 1007L && code != 1006L && code != 6001L) {
                // Only code 900 skips storing the session.
                if (code == 900L) {
                    notifyLoginChanged()
                    onDone()
                    return
                }
                saveSession(result, loginId)
                notifyLoginChanged()
                onDone()
                return
            }
        }
        saveSession(result, loginId)
        notifyLoginChanged()
        onDone()
    }

    /**
     * Collects the home response and writes its parts to local stores. onComplete runs after each
     * non-Loading emission, on success and on failure alike.
     */
    fun loadHome(scope: CoroutineScope, onComplete: () -> Unit) {
        accountSource.getHome().onEach { home ->
            if (home is ResultWrapper.Loading) {
                // Loading emissions return before onComplete, so a caller sees onComplete only
                // once a result or failure has arrived.
                return@onEach
            }
            if (home is ResultWrapper.Success) {
                val response = home.data
                val key1 = SessionDispatchKey.value()
                val key2 = SessionDispatchKey.value()
                val key3 = SessionDispatchKey.value()
                // The tabs, buildings and exchange rate are written only when this routed call
                // returns true. The as Boolean cast throws if the selected branch returns anything
                // else.
                if (CallDispatcher.dispatch(
                        SessionDispatchKey.value(), arrayOf<Any?>(), 1409194189, key1, key3, key2, -1409194187
                    ) as Boolean
                ) {
                    val tabsStore = store
                    val tabs = response.content.someMenuItems
                    // The in-memory list is set first and the same list is then saved as JSON
                    // under a fixed key, so both copies match after this step.
                    tabsStore.tabs = tabs
                    tabsStore.keyValueStore.putString("KEY_SOME_HOME_TABS_V2", GsonHelper.toJson(tabs))
                    buildingRepository.syncBuildings(response.content.buildings)
                    // A rate of 0.0 or below leaves the provider's previous rate in place. For
                    // example, a response with 0.0 does not call update, while 1.25 does.
                    if (response.content.exchangeRateInfo.exchangeRate > 0.0) {
                        ExchangeRateProvider.update(response.content.exchangeRateInfo.exchangeRate)
                    }
                }
                val homeKey1 = HomeDispatchKey.value()
                val homeKey2 = HomeDispatchKey.value()
                // The cart repository is fetched through dispatch outside the guarded block, so
                // categories are saved on every successful response even when the check above
                // returned false.
                val repository = dispatch(
                    homeKey1, arrayOf<Any?>(this@HomeTabsController), 473998250, HomeDispatchKey.value(),
                    -473998249, homeKey2, HomeDispatchKey.value()
                ) as CartRepository
                repository.productSyncSource.saveCategories(response.content.ssmCategories)
            } else {
                // Any non-success result reaches this branch, and when the check passes it writes
                // the default tabs under the same key. A failed load therefore replaces a list
                // stored by an earlier success.
                val key1 = SessionDispatchKey.value()
                val key2 = SessionDispatchKey.value()
                val key3 = SessionDispatchKey.value()
                if (CallDispatcher.dispatch(
                        SessionDispatchKey.value(), arrayOf<Any?>(), 1409194189, key1, key3, key2, -1409194187
                    ) as Boolean
                ) {
                    val tabsStore = store
                    val tabs = DefaultHomeTabs.defaultTabs()
                    tabsStore.tabs = tabs
                    tabsStore.keyValueStore.putString("KEY_SOME_HOME_TABS_V2", GsonHelper.toJson(tabs))
                }
            }
            if (home is ResultWrapper.Success) {
                // Banners are saved only on success, through the cart repository that
                // bannerRepository exposes.
                bannerRepository.cartRepository.saveCartItems(home.data.content.popupNBanner)
            }
            onComplete()
        }.launchIn(scope)
    }

    /**
     * Returns the stored counter, or 0 when nothing has been saved under the decoded key.
     */
    fun loginCount(): Long {
        val key = arrayOfNulls<Any>(1)
        decodeChars(18 - Color.red(0), charArrayOf(), (Color.argb(0, 0, 0, 0) + 100).toByte(), key)
        return keyValueStore.getLong((key[0] as String).intern(), 0L)
    }

    /**
     * Throws ClassCastException if the application object does not implement AppNetworkListener.
     * It runs on every path of handleLoginResult.
     */
    private fun notifyLoginChanged() {
        (context.applicationContext as AppNetworkListener).refreshNetwork()
    }

    /**
     * Fills the session and then publishes it. First the member session is stored through
     * dispatch. Only after that do the app shortcut, analytics properties and login event read the
     * session, and the push topics are updated last. Moving the session dispatch lower would make
     * those readers see the previous user's values.
     */
    private fun saveSession(result: LoginResult, loginId: String) {
        val loginType = result.data.loginType
        val userId = result.data.userId
        val crashKey = arrayOfNulls<Any>(1)
        decodeChars(
            Color.argb(0, 0, 0, 0) + 9, charArrayOf(), (76 - KeyEvent.normalizeMetaState(0)).toByte(), crashKey
        )
        // Records the login type as a crash-report key before anything else, so a crash later in
        // this method carries that key.
        CrashlyticsLogger.setKey((crashKey[0] as String).intern(), loginType)
        val socialType = arrayOfNulls<Any>(1)
        decodeShifted(
            1 - TextUtils.getOffsetAfter("", 0), SystemClock.elapsedRealtime().compareTo(0L) + 258,
            -16777215 - Color.rgb(0, 0, 0), charArrayOf('\u0000'), false, socialType
        )
        // When the login type matches the decoded type, the linked member number is used for
        // analytics, and every other type uses memberNo.
        val memberNo = if (loginType == (socialType[0] as String).intern()) {
            result.data.linkedMemberNo
        } else {
            result.data.memberNo
        }
        val homeKey1 = HomeDispatchKey.value()
        val homeKey2 = HomeDispatchKey.value()
        // Passes loginId and the result to the companion branch that fills UserSession. Both
        // arguments must stay in this order, because that branch reads args[0] as a String and
        // args[1] as a LoginResult.
        dispatch(
            homeKey1, arrayOf<Any?>(loginId, result), -973980295, HomeDispatchKey.value(), 973980297, homeKey2,
            HomeDispatchKey.value()
        )
        // UserSession.memberId() is read here, after the session dispatch has run, so the shortcut
        // reflects the account that just signed in.
        appShortcutManager.update(loginType, UserSession.memberId())
        sendDeviceProperties(context)
        val trackerArgs = arrayOf<Any?>(DeviceInfo2.getVersionName(context))
        val trackerKey1 = BR.dispatchKey()
        val trackerKey2 = BR.dispatchKey()
        val trackerKey3 = BR.dispatchKey()
        // Unlike the other CallDispatcher calls, this one passes the argument array first, with
        // only the version name in it.
        CallDispatcher.dispatch(
            trackerArgs, trackerKey1, BR.dispatchKey(), 1672944081, -1672944080, trackerKey3, trackerKey2
        )
        var gradeName: CharSequence = result.data.grade.name
        // An empty grade name is replaced by a decoded fallback, so the analytics event never
        // receives an empty grade.
        if (gradeName.length == 0) {
            val fallback = arrayOfNulls<Any>(1)
            decodeChars(
                TextUtils.lastIndexOf("", '0', 0, 0) + 5, charArrayOf(),
                (View.resolveSizeAndState(0, 0, 0) + 43).toByte(), fallback
            )
            gradeName = (fallback[0] as String).intern()
        }
        AnalyticsLogger.logEvent("login", loginId, loginType, memberNo, userId, gradeName as String)
        val messaging = FirebaseMessaging.getInstance()
        val baseTopic = arrayOfNulls<Any>(1)
        decodeChars(
            2 - TextUtils.indexOf("", '0', 0, 0), charArrayOf(),
            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 115).toByte(), baseTopic
        )
        // This base topic is subscribed on every call, before the branch that chooses the
        // remaining topics.
        messaging.subscribeToTopic((baseTopic[0] as String).intern())
        val key1 = SessionDispatchKey.value()
        val key2 = SessionDispatchKey.value()
        val key3 = SessionDispatchKey.value()
        // Each branch subscribes two topics and unsubscribes two, with each name decoded by its
        // own arguments. The result of this routed call decides which of the two sets applies.
        if (CallDispatcher.dispatch(
                SessionDispatchKey.value(), arrayOf<Any?>(), 1409194189, key1, key3, key2, -1409194187
            ) as Boolean
        ) {
            val first = FirebaseMessaging.getInstance()
            val firstTopic = arrayOfNulls<Any>(1)
            decodeShifted(
                Color.rgb(0, 0, 0) + 16777220, View.resolveSizeAndState(0, 0, 0) + 281,
                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 4, charArrayOf(), true, firstTopic
            )
            first.subscribeToTopic((firstTopic[0] as String).intern())
            val second = FirebaseMessaging.getInstance()
            val secondTopic = arrayOfNulls<Any>(1)
            decodeShifted(
                View.resolveSizeAndState(0, 0, 0) + 12, 277 - KeyEvent.keyCodeFromString(""),
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 11, charArrayOf(), false, secondTopic
            )
            second.subscribeToTopic((secondTopic[0] as String).intern())
            val third = FirebaseMessaging.getInstance()
            val thirdTopic = arrayOfNulls<Any>(1)
            decodeChars(
                (KeyEvent.getMaxKeyCode() shr 16) + 4, charArrayOf(),
                (109 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toByte(), thirdTopic
            )
            third.unsubscribeFromTopic((thirdTopic[0] as String).intern())
            val fourth = FirebaseMessaging.getInstance()
            val fourthTopic = arrayOfNulls<Any>(1)
            decodeShifted(
                SystemClock.elapsedRealtime().compareTo(0L) + 11,
                SystemClock.currentThreadTimeMillis().compareTo(-1L) + 275,
                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 3, charArrayOf(), false, fourthTopic
            )
            fourth.unsubscribeFromTopic((fourthTopic[0] as String).intern())
            // The return keeps the second set of subscribe and unsubscribe calls from also running
            // when the check is true.
            return
        }
        val first = FirebaseMessaging.getInstance()
        val firstTopic = arrayOfNulls<Any>(1)
        decodeChars(
            3 - MotionEvent.axisFromString(""), charArrayOf(),
            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 108).toByte(), firstTopic
        )
        first.subscribeToTopic((firstTopic[0] as String).intern())
        val second = FirebaseMessaging.getInstance()
        val secondTopic = arrayOfNulls<Any>(1)
        decodeShifted(
            (ViewConfiguration.getLongPressTimeout() shr 16) + 12,
            276 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 3, charArrayOf(), false, secondTopic
        )
        second.subscribeToTopic((secondTopic[0] as String).intern())
        val third = FirebaseMessaging.getInstance()
        val thirdTopic = arrayOfNulls<Any>(1)
        decodeShifted(
            4 - View.resolveSize(0, 0), 281 - KeyEvent.normalizeMetaState(0), 4 - Color.red(0), charArrayOf(),
            true, thirdTopic
        )
        third.unsubscribeFromTopic((thirdTopic[0] as String).intern())
        val fourth = FirebaseMessaging.getInstance()
        val fourthTopic = arrayOfNulls<Any>(1)
        decodeShifted(
            11 - MotionEvent.axisFromString(""), View.MeasureSpec.makeMeasureSpec(0, 0) + 277,
            ImageFormat.getBitsPerPixel(0) + 12, charArrayOf(), false, fourthTopic
        )
        fourth.unsubscribeFromTopic((fourthTopic[0] as String).intern())
    }

    /**
     * Reads the counter, adds one and writes it back. For example, a stored value of 4 becomes 5,
     * and a missing value is read as 0 and written as 1. The read key and the write key come from
     * separate decode calls with different arguments.
     */
    private fun increaseLoginCount() {
        val countKey = arrayOfNulls<Any>(1)
        decodeChars(
            19 - SystemClock.uptimeMillis().compareTo(0L), charArrayOf(),
            (KeyEvent.keyCodeFromString("") + 100).toByte(), countKey
        )
        val count = keyValueStore.getLong((countKey[0] as String).intern(), 0L)
        val nextKey = arrayOfNulls<Any>(1)
        decodeChars(
            17 - KeyEvent.getModifierMetaStateMask().toByte(), charArrayOf(),
            (100 - View.resolveSizeAndState(0, 0, 0)).toByte(), nextKey
        )
        keyValueStore.putLong((nextKey[0] as String).intern(), count + 1L)
    }

    /**
     * Holds the routing function, the two string decoders and the key fields they read. init fills
     * those fields when the companion is first used.
     */
    companion object {
        /**
         * This character is passed through the cached mapping method in decodeChars, and the code
         * of the result is used as the grid width.
         */
        private var decodeKey = '\u0000'
        /**
         * When this table is non-null, decodeChars maps each of its characters into a new array.
         * The field itself is never overwritten by decoding.
         */
        private var decodeTable: CharArray? = null
        /**
         * Passed as the second argument to the per-character mapping method in decodeShifted.
         */
        private var shiftKey = 0
        /**
         * Read by decodeBytes only when the requested size is above 1.
         */
        private val byteTable = byteArrayOf()
        private const val BYTE_SEED = 211

        init {
            // Companion initialization runs before any member of the companion is used, so both
            // decoders see the values set in initKeys.
            initKeys()
        }

        // Routes hidden calls: 1 returns the cart repository, 2 stores the member session,
        // 3 shows a response error, anything else returns Unit.
        @JvmStatic
        fun dispatch(x: Int, args: Array<Any?>, x1: Int, x2: Int, x3: Int, x4: Int, x5: Int): Any? {
            // Int multiplication and addition wrap modulo 2^32 here, and the selector depends on
            // that wrapping. Changing any argument or coefficient can move a call to a different
            // branch, so callers keep their constants as fixed pairs.
            val notX1 = x1.inv()
            val notX3 = x3.inv()
            // term1, term2 and term3 are bitwise mixes of x, x1 and x3 built from inversions and
            // ors. Each term is scaled by the same coefficient wherever it appears.
            val term1 = (notX1 or notX3 or x).inv()
            val notX = x.inv()
            val term2 = (notX1 or notX).inv() or (notX3 or x1 or x).inv()
            val term3 = (x or notX1).inv() or (notX3 or notX).inv()
            // The weighted sum is squared, and the square is wrapped to 32 bits. It feeds both mix
            // and selector.
            val sum = x1 + x3 + x4 + -1255669517 * x2 + 533247121 * x5
            val square = sum * sum
            val mix = x1 * -122328301 - 2132886715 + x3 * -122328301 + term1 * 272 + term2 * 272 + term3 * 272 +
                x4 * -122328029 + x2 * -1196579527 + x5 * 656595923 + square * 138215424
            // The selector combines all inputs, the three terms, the square and the square of mix.
            // Only the results 1, 2 and 3 reach a real handler.
            val selector = x1 * -1895547823 - 858849280 + -1895547823 * x3 + term1 * -204618832 +
                term2 * -204618832 + -204618832 * term3 + -2100166656 * x4 + 760610816 * x2 +
                -1057882112 * x5 + 1344208896 * square + mix * mix * -833028096
            // Every other selector value returns Unit. A caller that casts the result to
            // CartRepository or Boolean fails at run time if its arguments reach that branch.
            return when (selector) {
                1 -> cartRepositoryFrom(args)
                2 -> saveMemberSessionFrom(args)
                3 -> showMetaErrorFrom(args)
                else -> unitFrom(args)
            }
        }

        /**
         * Shows a toast for a response meta by routing it through dispatch as the single argument.
         * The branch that receives it reads args[0] as a ResponseMeta.
         */
        @JvmStatic
        fun showMetaError(meta: ResponseMeta) {
            val key1 = HomeDispatchKey.value()
            val key2 = HomeDispatchKey.value()
            dispatch(
                key1, arrayOf<Any?>(meta), -1546537691, HomeDispatchKey.value(), 1546537694, key2,
                HomeDispatchKey.value()
            )
        }

        private fun cartRepositoryFrom(args: Array<Any?>): Any? {
            // args[0] must be a HomeTabsController. Because this function is in the companion, it
            // can read the private cartRepository.
            val controller = args[0] as HomeTabsController
            return controller.cartRepository
        }

        private fun unitFrom(args: Array<Any?>): Any? {
            // Ignores its arguments, so any unmatched selector does nothing and returns Unit.
            return Unit
        }

        /**
         * Turns a response meta into a toast and always returns null.
         */
        private fun showMetaErrorFrom(args: Array<Any?>): Any? {
            val meta = args[0] as ResponseMeta
            // Only a 900 code that is also a notice shows the fixed resource and returns early. A
            // 900 code without the notice flag falls through to the general message.
            if (meta.code == 900L) {
                if (meta.isNotice) {
                    Toast.customToastShow(R.string.loc_text_1898)
                    return null
                }
            }
            val builder = StringBuilder()
            val deviceArgs = arrayOf<Any?>()
            val key1 = FacebookServiceException.b.asInterface()
            val key2 = FacebookServiceException.b.asInterface()
            // The code-and-affixes prefix is added only when this routed check returns true.
            // Otherwise the toast holds just meta.message. For example, with the check false and
            // message "X", the toast shows "X".
            if (StringCipher.dispatch(
                    -1197903908, 1197903914, deviceArgs, FacebookServiceException.b.asInterface(),
                    FacebookServiceException.b.asInterface(), key1, key2
                ) as Boolean
            ) {
                val code = meta.code
                val prefix = arrayOfNulls<Any>(1)
                decodeChars(
                    TextUtils.indexOf("", "", 0, 0) + 1, charArrayOf('\u35ca'),
                    (9 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toByte(), prefix
                )
                val withCode = StringBuilder((prefix[0] as String).intern()).append(code)
                val suffix = arrayOfNulls<Any>(1)
                decodeChars(
                    KeyEvent.normalizeMetaState(0) + 2, charArrayOf('\u0013', '\u0012'),
                    (TextUtils.getOffsetAfter("", 0) + 85).toByte(), suffix
                )
                builder.append(withCode.append((suffix[0] as String).intern()).toString())
            }
            // Any prefix built above comes first in the builder, and the server message is always
            // appended last.
            val message = builder.append(meta.message).toString()
            Toast.customToastShow(message)
            return null
        }

        /**
         * Expects args[0] to be the login id and args[1] the LoginResult, in the order saveSession
         * passes them. It copies the result's fields into UserSession one by one and returns null.
         */
        private fun saveMemberSessionFrom(args: Array<Any?>): Any? {
            val loginId = args[0] as String
            val result = args[1] as LoginResult
            val loginType = result.data.loginType
            val socialEmail = result.data.socialEmail
            val socialName = result.data.socialName
            val pointLength = PointF.length(0.0f, 0.0f)
            val crashKey = arrayOfNulls<Any>(1)
            decodeChars(
                9 - Color.red(0), charArrayOf(),
                (76 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toByte(), crashKey
            )
            CrashlyticsLogger.setKey((crashKey[0] as String).intern(), loginType)
            val socialType = arrayOfNulls<Any>(1)
            decodeShifted(
                -Process.getGidForName(""), Color.alpha(0) + 259, -TextUtils.lastIndexOf("", '0', 0, 0),
                charArrayOf('\u0000'), false, socialType
            )
            // This selects the member number by the same type comparison as saveSession, but it
            // decodes the type string with its own arguments.
            val memberNo = if (loginType == (socialType[0] as String).intern()) {
                result.data.linkedMemberNo
            } else {
                result.data.memberNo
            }
            val nickname = result.data.nickname
            // The login id is stored lowercased with Locale.ROOT, so the stored text does not
            // change with the device language. For example, "User@Mail" is stored as "user@mail".
            UserSession.setLoginId(loginId.lowercase(Locale.ROOT))
            UserSession.setName(result.data.name)
            var sessionArgs = arrayOf<Any?>(result.data.email)
            var key1 = SessionDispatchKey.value()
            var key2 = SessionDispatchKey.value()
            var key3 = SessionDispatchKey.value()
            // Some fields go through CallDispatcher with the field value as the only element of
            // sessionArgs. The key reads and constants around each call decide which branch
            // receives it.
            CallDispatcher.dispatch(SessionDispatchKey.value(), sessionArgs, 1329206379, key1, key3, key2, -1329206362)
            UserSession.setLoginType(loginType)
            UserSession.setUserId(result.data.userId)
            UserSession.setNickname(nickname)
            sessionArgs = arrayOf(result.data.phoneNumber)
            key1 = SessionDispatchKey.value()
            key2 = SessionDispatchKey.value()
            key3 = SessionDispatchKey.value()
            CallDispatcher.dispatch(SessionDispatchKey.value(), sessionArgs, -1528527618, key1, key3, key2, 1528527631)
            sessionArgs = arrayOf(result.data.birthDate)
            key1 = SessionDispatchKey.value()
            key2 = SessionDispatchKey.value()
            key3 = SessionDispatchKey.value()
            CallDispatcher.dispatch(SessionDispatchKey.value(), sessionArgs, -413947834, key1, key3, key2, 413947846)
            var memberArgs = arrayOf<Any?>(result.data)
            var memberKey1 = MemberDispatchKey.value()
            var memberKey2 = MemberDispatchKey.value()
            // Some values are derived from the whole data object through the member routing and
            // then cast. A branch that returns a different type makes the cast throw
            // ClassCastException.
            UserSession.setDisplayName(
                CallDispatcher.dispatch(
                    MemberDispatchKey.value(), -213301909, MemberDispatchKey.value(), memberKey1, memberArgs,
                    213301912, memberKey2
                ) as String
            )
            UserSession.setLoginCode(result.meta.code)
            UserSession.setLoginMessage(result.meta.message)
            sessionArgs = arrayOf(result.data.gender)
            key1 = SessionDispatchKey.value()
            key2 = SessionDispatchKey.value()
            key3 = SessionDispatchKey.value()
            CallDispatcher.dispatch(SessionDispatchKey.value(), sessionArgs, 6380569, key1, key3, key2, -6380561)
            UserSession.setMemberNo(memberNo)
            UserSession.setProfileImageUrl(result.data.profileImageUrl)
            sessionArgs = arrayOf(result.data.level)
            key1 = SessionDispatchKey.value()
            key2 = SessionDispatchKey.value()
            key3 = SessionDispatchKey.value()
            CallDispatcher.dispatch(SessionDispatchKey.value(), sessionArgs, -1433277753, key1, key3, key2, 1433277763)
            UserSession.setPoint(result.data.point)
            UserSession.setCouponCount(result.data.couponCount)
            UserSession.setCartCount(result.data.cartCount)
            UserSession.setAddress(result.data.address)
            UserSession.setZipCode(result.data.zipCode)
            sessionArgs = arrayOfNulls(1)
            memberArgs = arrayOf(result.data)
            memberKey1 = MemberDispatchKey.value()
            memberKey2 = MemberDispatchKey.value()
            // The Boolean derived from the data is placed in sessionArgs and forwarded in a second
            // routed call, so the second call only sees the first call's result.
            sessionArgs[0] = CallDispatcher.dispatch(
                MemberDispatchKey.value(), 1176813867, MemberDispatchKey.value(), memberKey1, memberArgs,
                -1176813859, memberKey2
            ) as Boolean
            key1 = SessionDispatchKey.value()
            key2 = SessionDispatchKey.value()
            key3 = SessionDispatchKey.value()
            CallDispatcher.dispatch(SessionDispatchKey.value(), sessionArgs, 979240722, key1, key3, key2, -979240703)
            memberArgs = arrayOf(result.data)
            memberKey1 = MemberDispatchKey.value()
            memberKey2 = MemberDispatchKey.value()
            UserSession.setReferralCode(
                CallDispatcher.dispatch(
                    MemberDispatchKey.value(), -1470371837, MemberDispatchKey.value(), memberKey1, memberArgs,
                    1470371837, memberKey2
                ) as String
            )
            memberArgs = arrayOf(result.data)
            memberKey1 = MemberDispatchKey.value()
            memberKey2 = MemberDispatchKey.value()
            UserSession.setAdultVerified(
                CallDispatcher.dispatch(
                    MemberDispatchKey.value(), -612074773, MemberDispatchKey.value(), memberKey1, memberArgs,
                    612074780, memberKey2
                ) as Boolean
            )
            sessionArgs = arrayOfNulls(1)
            memberArgs = arrayOf(result.data)
            memberKey1 = MemberDispatchKey.value()
            memberKey2 = MemberDispatchKey.value()
            sessionArgs[0] = CallDispatcher.dispatch(
                MemberDispatchKey.value(), -1727666993, MemberDispatchKey.value(), memberKey1, memberArgs,
                1727666995, memberKey2
            ) as Boolean
            key1 = SessionDispatchKey.value()
            key2 = SessionDispatchKey.value()
            key3 = SessionDispatchKey.value()
            CallDispatcher.dispatch(SessionDispatchKey.value(), sessionArgs, -1652583726, key1, key3, key2, 1652583741)
            memberArgs = arrayOf(result.data)
            memberKey1 = MemberDispatchKey.value()
            memberKey2 = MemberDispatchKey.value()
            UserSession.setConsent(
                CallDispatcher.dispatch(
                    MemberDispatchKey.value(), 311016872, MemberDispatchKey.value(), memberKey1, memberArgs,
                    -311016867, memberKey2
                )
            )
            UserSession.setGradeName(result.data.grade.name)
            sessionArgs = arrayOf(result.data.grade.code)
            key1 = SessionDispatchKey.value()
            key2 = SessionDispatchKey.value()
            key3 = SessionDispatchKey.value()
            CallDispatcher.dispatch(SessionDispatchKey.value(), sessionArgs, 1073147457, key1, key3, key2, -1073147446)
            memberArgs = arrayOf(result.data)
            memberKey1 = MemberDispatchKey.value()
            memberKey2 = MemberDispatchKey.value()
            UserSession.setPushAgreed(
                CallDispatcher.dispatch(
                    MemberDispatchKey.value(), -1237088085, MemberDispatchKey.value(), memberKey1, memberArgs,
                    1237088089, memberKey2
                ) as Boolean
            )
            sessionArgs = arrayOf(result.data.joinDate)
            key1 = SessionDispatchKey.value()
            key2 = SessionDispatchKey.value()
            key3 = SessionDispatchKey.value()
            CallDispatcher.dispatch(SessionDispatchKey.value(), sessionArgs, -1067132389, key1, key3, key2, 1067132405)
            UserSession.setJoinChannel(result.data.joinChannel)
            UserSession.setLastLoginAt(result.data.lastLoginAt)
            memberArgs = arrayOf(result.data)
            memberKey1 = MemberDispatchKey.value()
            memberKey2 = MemberDispatchKey.value()
            UserSession.setSmsAgreed(
                CallDispatcher.dispatch(
                    MemberDispatchKey.value(), 916606141, MemberDispatchKey.value(), memberKey1, memberArgs,
                    -916606140, memberKey2
                ) as Boolean
            )
            UserSession.setRegion(result.data.region)
            sessionArgs = arrayOf(result.data.authToken)
            key1 = SessionDispatchKey.value()
            key2 = SessionDispatchKey.value()
            key3 = SessionDispatchKey.value()
            CallDispatcher.dispatch(SessionDispatchKey.value(), sessionArgs, 602537342, key1, key3, key2, -602537339)
            memberArgs = arrayOf(result.data)
            memberKey1 = MemberDispatchKey.value()
            memberKey2 = MemberDispatchKey.value()
            // && stops early, so isPasswordExpired is only read when the routed check is true. The
            // session flag is true only when both the check and isPasswordExpired are true.
            val passwordNotice = (CallDispatcher.dispatch(
                MemberDispatchKey.value(), 1493018976, MemberDispatchKey.value(), memberKey1, memberArgs,
                -1493018970, memberKey2
            ) as Boolean) && result.data.isPasswordExpired
            UserSession.setPasswordExpired(passwordNotice)
            UserSession.setLastLoginAt(result.data.lastLoginAt)
            UserSession.setNationality(result.data.nationality)
            val socialNameType = arrayOfNulls<Any>(1)
            decodeShifted(
                1 - TextUtils.getCapsMode("", 0, 0), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 259,
                1 - TextUtils.indexOf("", ""), charArrayOf('\u0000'), false, socialNameType
            )
            // The social name is forwarded only for the matching login type and only when it is
            // non-empty. This keeps an empty name from replacing whatever the session already
            // holds.
            if (loginType == (socialNameType[0] as String).intern() && socialName.length > 0) {
                sessionArgs = arrayOf(socialName)
                key1 = SessionDispatchKey.value()
                key2 = SessionDispatchKey.value()
                key3 = SessionDispatchKey.value()
                CallDispatcher.dispatch(SessionDispatchKey.value(), sessionArgs, -374027191, key1, key3, key2, 374027205)
            }
            val socialEmailType = arrayOfNulls<Any>(1)
            decodeShifted(
                Color.red(0) + 1, (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 254,
                1 - ExpandableListView.getPackedPositionGroup(0L), charArrayOf('\u0000'), false, socialEmailType
            )
            // The social email follows the same rule: it is stored only for its matching type, and
            // an empty email leaves the stored value unchanged.
            if (loginType == (socialEmailType[0] as String).intern()) {
                if (socialEmail.length > 0) {
                    UserSession.setSocialEmail(socialEmail)
                }
            }
            // The login channel is read back from UserSession after the setters above, and is
            // compared against three decoded channel names in turn.
            val channel = UserSession.loginChannel()
            val maxVolume = AudioTrack.getMaxVolume()
            val firstChannel = arrayOfNulls<Any>(1)
            decodeShifted(
                11 - View.resolveSize(0, 0), (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 276,
                TextUtils.getOffsetBefore("", 0) + 7, charArrayOf(), false, firstChannel
            )
            val isFirstChannel = channel == (firstChannel[0] as String).intern()
            val isGuest = UserSession.isGuest()
            val channelAgain = UserSession.loginChannel()
            val overseasChannel = arrayOfNulls<Any>(1)
            decodeChars(
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2, charArrayOf('\u0013', '0'),
                (70 - TextUtils.lastIndexOf("", '0', 0)).toByte(), overseasChannel
            )
            val isOverseas = channelAgain == (overseasChannel[0] as String).intern()
            // The overseas flag is stored here and reused below when eligibility is decided.
            UserSession.setOverseasChannel(isOverseas)
            val channelThird = UserSession.loginChannel()
            val partnerChannel = arrayOfNulls<Any>(1)
            decodeChars(
                2 - KeyEvent.getModifierMetaStateMask().toByte(), charArrayOf(),
                (SystemClock.uptimeMillis().compareTo(0L) + 9).toByte(), partnerChannel
            )
            UserSession.setPartnerChannel(channelThird == (partnerChannel[0] as String).intern())
            // Eligibility requires the channel not to match the first name, a non-guest session
            // and a non-overseas channel. Only then is isEmployee consulted, and an employee is
            // not eligible. For example, an overseas member is ineligible whatever the other
            // values are.
            val benefitEligible = if (!isFirstChannel && !isGuest && !isOverseas) {
                !UserSession.isEmployee()
            } else {
                false
            }
            UserSession.setBenefitEligible(benefitEligible)
            val excludedType = arrayOfNulls<Any>(1)
            decodeShifted(
                1 - View.MeasureSpec.getMode(0), 259 - ExpandableListView.getPackedPositionGroup(0L),
                1 - (ViewConfiguration.getJumpTapTimeout() shr 16), charArrayOf('\u0000'), false, excludedType
            )
            // A matching login type clears both flags after they were set above. This step must
            // stay after those setters, or it would be overwritten.
            if (loginType == (excludedType[0] as String).intern()) {
                UserSession.setBenefitEligible(false)
                UserSession.setPartnerChannel(false)
            }
            // Store details are copied last, and storeType goes through the session routing like
            // the other routed fields.
            UserSession.setStoreId(result.data.storeId)
            UserSession.setStoreName(result.data.storeName)
            UserSession.setStoreCode(result.data.storeCode)
            sessionArgs = arrayOf(result.data.storeType)
            key1 = SessionDispatchKey.value()
            key2 = SessionDispatchKey.value()
            key3 = SessionDispatchKey.value()
            CallDispatcher.dispatch(SessionDispatchKey.value(), sessionArgs, 699440001, key1, key3, key2, -699439997)
            return null
        }

        /**
         * Sends analytics properties read from UserSession. These values are only current when the
         * member session was stored before this call, which saveSession does.
         */
        private fun sendDeviceProperties(context: Context) {
            AnalyticsProperties.setUserId(UserSession.memberId())
            val gradeKey = arrayOfNulls<Any>(1)
            decodeShifted(
                KeyEvent.getModifierMetaStateMask().toByte() + 7, 264 - ((Process.getThreadPriority(0) + 20) shr 6),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 6, charArrayOf(), true, gradeKey
            )
            // Each property name is decoded just before use and paired with a value read from
            // UserSession at that moment.
            AnalyticsProperties.setProperty((gradeKey[0] as String).intern(), UserSession.gradeName())
            val cartKey = arrayOfNulls<Any>(1)
            decodeChars(
                (Process.myPid() shr 22) + 8, charArrayOf(),
                (ExpandableListView.getPackedPositionChild(0L) + 13).toByte(), cartKey
            )
            AnalyticsProperties.setProperty((cartKey[0] as String).intern(), UserSession.cartCount())
            val memberKey = arrayOfNulls<Any>(1)
            decodeShifted(
                TextUtils.indexOf("", '0', 0, 0) + 5, 272 - TextUtils.indexOf("", '0', 0),
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1, charArrayOf(), true, memberKey
            )
            AnalyticsProperties.setProperty((memberKey[0] as String).intern(), UserSession.memberId())
            val channelKey = arrayOfNulls<Any>(1)
            decodeChars(
                56 - AndroidCharacter.getMirror('0').code, charArrayOf(),
                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 68).toByte(), channelKey
            )
            AnalyticsProperties.setProperty((channelKey[0] as String).intern(), UserSession.joinChannel())
            val userKey = arrayOfNulls<Any>(1)
            decodeChars(
                TextUtils.getTrimmedLength("") + 8, charArrayOf(),
                ((ViewConfiguration.getTapTimeout() shr 16) + 65).toByte(), userKey
            )
            AnalyticsProperties.setProperty((userKey[0] as String).intern(), UserSession.userKey())
            val fixedKey = arrayOfNulls<Any>(1)
            decodeChars(
                7 - KeyEvent.getDeadChar(0, 0), charArrayOf(),
                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 102).toByte(), fixedKey
            )
            // Both the property name and its value come from decoded strings, so this property
            // does not depend on the session.
            val propertyName = (fixedKey[0] as String).intern()
            val fixedValue = arrayOfNulls<Any>(1)
            decodeChars(
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 40, charArrayOf(),
                (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 21).toByte(), fixedValue
            )
            AnalyticsProperties.setProperty(propertyName, (fixedValue[0] as String).intern())
            // ActivityManager.isBackgroundRestricted exists from API 28, so older devices skip
            // this flag entirely.
            if (Build.VERSION.SDK_INT >= 28) {
                val serviceName = arrayOfNulls<Any>(1)
                decodeShifted(
                    8 - View.MeasureSpec.getMode(0), 281 - ExpandableListView.getPackedPositionGroup(0L),
                    TextUtils.lastIndexOf("", '0') + 8, charArrayOf(), false, serviceName
                )
                // The service name is decoded and the result is cast to ActivityManager. A name
                // that resolves to another service or to null makes the cast throw.
                val activityManager = context.getSystemService((serviceName[0] as String).intern()) as ActivityManager
                val backgroundRestricted = activityManager.isBackgroundRestricted
                val restrictedKey = arrayOfNulls<Any>(1)
                decodeShifted(
                    KeyEvent.keyCodeFromString("") + 22, (ViewConfiguration.getScrollBarSize() shr 8) + 276,
                    TextUtils.indexOf("", '0', 0) + 10, charArrayOf(), true, restrictedKey
                )
                AnalyticsProperties.setFlag((restrictedKey[0] as String).intern(), backgroundRestricted)
            }
        }

        private fun initKeys() {
            // The table is set to a non-null array, so decodeChars always takes its table-mapping
            // branch. With an empty array, that branch produces an empty mapped table.
            decodeTable = charArrayOf()
            decodeKey = '\u107d'
            shiftKey = 30751542
        }

        // Shifts each char by an offset, maps it through a loaded method, then rotates and optionally reverses.
        private fun decodeShifted(
            length: Int,
            offset: Int,
            rotation: Int,
            chars: CharArray,
            reverse: Boolean,
            out: Array<Any?>
        ) {
            // Builds one string of the given length from chars. It adds offset to each char, maps
            // it through a cached method, rotates the whole array left by rotation, and reverses
            // it when asked. The string is written to out[0] instead of being returned.
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            // The body never advances state.index itself. The loop ends only because the method
            // invoked with state moves the index forward, or because a call throws.
            while (state.index < length) {
                state.current = chars[state.index]
                // The sum is converted with toChar, so it keeps only the low 16 bits. For example,
                // an offset of 3 added to code 65 gives 68.
                result[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val shifted = result[index]
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = shiftKey
                    args[0] = shifted.code
                    // The method is looked up by an integer id and loaded only on a cache miss.
                    // Later calls with the same id reuse the cached method.
                    var method = MethodCache.get(1004919567)
                    if (method == null) {
                        method = MethodCache.load(
                            (SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 5, 5 - Color.red(0), 149817830, false,
                            "", arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown inside the target in
                    // InvocationTargetException. Rethrowing the cause lets callers see the
                    // original exception, and any other throwable is rethrown unchanged.
                    throw e.cause ?: e
                }
                result[index] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.get(-890660369)
                    if (method == null) {
                        method = MethodCache.load(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            157 - Process.getGidForName(""), View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                            -102610170, false, decodeBytes(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A rotation of 0 or less leaves the order unchanged. A rotation greater than length
            // makes arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // This is a left rotation. With "abcde" and rotation 2, "ab" moves to the end and
                // "cde" to the front, giving "cdeab".
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc". As in the first loop, the
            // index only advances through the invoked method.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodCache.get(-890660369)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = MethodCache.load(
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                                158 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                View.combineMeasuredStates(0, 0) + 5, -102610170, false, decodeBytes(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            // The caller reads out[0] and interns it.
            out[0] = String(result)
        }

        // Decodes char pairs against a grid table whose width comes from the decoded key, then xors every char.
        private fun decodeChars(length: Int, chars: CharArray, shift: Byte, out: Array<Any?>) {
            // Builds one string of the given length. A mapped table and a grid width are prepared
            // first, the chars are then decoded in pairs against that grid, and every char is
            // finally xored with 0x359a. The string is written to out[0].
            val state = DecodeState()
            var table = decodeTable
            // Each table char is mapped through the same cached method used for the width. The
            // result goes into a local array, so decodeTable keeps its value across calls.
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                for (i in 0 until size) {
                    val c = table[i]
                    val value = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = MethodCache.get(38851467)
                        if (method == null) {
                            method = MethodCache.load(
                                (TextUtils.indexOf("", "", 0) + 32616).toChar(),
                                Process.getElapsedCpuTime().compareTo(0L) + 127,
                                4 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L), 828047714,
                                false, decodeBytes((BYTE_SEED and 0x3c).toByte(), 0, 0),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[i] = value
                }
                table = decodedTable
            }
            // The key char is mapped through the cached method, and the code of the result is used
            // as the grid width in every row and column calculation below.
            val keyChar = decodeKey
            val width = try {
                val args = arrayOf<Any?>(keyChar.code)
                var method = MethodCache.get(38851467)
                if (method == null) {
                    method = MethodCache.load(
                        (ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 32616).toChar(),
                        128 - TextUtils.getTrimmedLength(""),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5, 828047714, false,
                        decodeBytes((BYTE_SEED and 0x3c).toByte(), 0, 0), arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(length)
            val pairEnd: Int
            // With an odd length, the last char is decoded on its own by subtracting shift, and
            // the pairs cover the rest. For example, a length of 3 gives pairEnd 2, so one pair is
            // decoded plus a single char at index 2.
            if (length % 2 != 0) {
                pairEnd = length - 1
                decoded[pairEnd] = (chars[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // A length of 0 or 1 leaves pairEnd at or below 1, so no pairs are read.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // Two equal chars are not looked up in the grid. Each is decoded by
                    // subtracting shift alone.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - shift).toChar()
                        decoded[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val found = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state, state, width.code,
                                state, state, width.code, state
                            )
                            var method = MethodCache.get(-1224004776)
                            if (method == null) {
                                method = MethodCache.load(
                                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                    TextUtils.lastIndexOf("", '0') + 216, AndroidCharacter.getMirror('0').code - 43,
                                    -2080310863, false, decodeBytes(13, 0, 0),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // found is compared with state.col2 after the cached method has filled the
                        // row and column fields in state. A match takes a separately computed
                        // first index, and the second index is row2 times width plus col2.
                        if (found == state.col2) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state, width.code, width.code,
                                    state, width.code, state
                                )
                                var method = MethodCache.get(-863649263)
                                if (method == null) {
                                    method = MethodCache.load(
                                        (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 255, TextUtils.indexOf("", "") + 5,
                                        -7466760, false, decodeBytes(14, 0, 0),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.row2 * width.code + state.col2
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else if (state.row1 == state.row2) {
                            state.col1 = (state.col1 + width.code - 1) % width.code
                            state.col2 = (state.col2 + width.code - 1) % width.code
                            val firstIndex = state.row1 * width.code + state.col1
                            val secondIndex = state.row2 * width.code + state.col2
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise the columns are swapped between the two rows. The first
                            // output takes row1 with col2, and the second takes row2 with col1.
                            val firstIndex = state.row1 * width.code + state.col2
                            val secondIndex = state.row2 * width.code + state.col1
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        }
                    }
                    // The index moves by two because each pass decodes one pair.
                    state.index += 2
                }
            }
            var i = 0
            while (i < length) {
                // The xor covers every position, including the single odd char and pairs that were
                // decoded by subtraction.
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
                i++
            }
            out[0] = String(decoded)
        }

        /**
         * Builds a string of size 1 - extra * 2 bytes. The first byte is seed + 99, and each later
         * byte adds the next entry of byteTable. With extra 0 the size is 1, so the loop stores
         * the first byte and returns before byteTable is read.
         */
        private fun decodeBytes(seed: Byte, offset: Byte, extra: Short): String {
            var value = seed + 99
            val source = byteTable
            var position = 3 - offset * 4
            // extra must be 0 or negative for the size to be at least 1. A size below 0 makes the
            // ByteArray constructor throw.
            val size = 1 - extra * 2
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (++index == size) {
                    // The String constructor that takes a high byte builds each char from that
                    // high byte and the low byte of the array entry. With 0, each char's code
                    // equals its byte read as unsigned.
                    return java.lang.String(bytes, 0).toString()
                }
                // value is an Int, so the running sum is not truncated. Only the stored byte keeps
                // its low 8 bits.
                value += source[position]
            }
        }
    }
}
