/*
 * Base activity that pairs each screen with a view model and adds lifecycle logging, screen
 * tracking, keyboard handling and screenshot control. onCreate enables edge-to-edge, records the
 * screen through sendScreenLog, sets the recents entry, locks portrait, registers a firewall event
 * handler and the view model's toast and snackbar stream, stores display sizes in ValueRegistry,
 * forwards keyboard visibility to vm and schedules a landing message. onResume checks debug state,
 * closes the app when that check trips, then records the screen again. Subclasses supply vm,
 * screenName and screenCode, which onCreate already reads. Navigation helpers pair startActivity
 * with ActivityAnimation transitions.
 */
package app.network

import net.dravonix.ssmarket.R

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Debug
import android.os.SystemClock
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.lokalise.sdk.LokaliseContextWrapper
import java.lang.reflect.Method
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import net.dravonix.designsystem.R as DesignR
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.actionbar.presentation.AbstractActionBarHelper
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperCommon
import app.ResourceIds.StringIds
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.appbase.util.subscribeToastAndSnackBar
import app.network.AppResourceIds as CoreR
import app.network.DecodeState as IndexHolder
import app.network.ReflectionCache as CorePluginResolver

abstract class CoreBaseActivity<VM : BaseViewModel> : AppCompatActivity() {

    /**
     * Uses the runtime subclass's simple name, so every lifecycle log names the concrete screen,
     * not this base class.
     */
    val TAG = this.javaClass.simpleName

    /** The screen's action bar helper; a screen sets the kind its bar needs before create(). */
    var actionBarHelper: AbstractActionBarHelper = ActionBarHelperCommon()

    /**
     * Set only by disableScreenShot and never cleared, so once true onWindowFocusChanged stops
     * toggling FLAG_SECURE, unless ScreenCapturePolicy allows capture, which is checked first.
     */
    private var blockScreenShot = false

    /**
     * Shared by every subclass instance: decodeString reads characters from cipherChars and mixes
     * each one with cipherKey.
     */
    companion object {
        private var cipherChars: CharArray = charArrayOf()
        private var cipherKey: Long = 0L

        init {
            cipherChars = charArrayOf()
            cipherKey = -4141478810103973449L
        }

        // 암호화된 문자열을 복호화하여 out[0]에 담는다
        private fun decodeString(count: Int, offset: Int, key: Char, out: Array<Any?>) {
            // The loop counter lives in holder.index, and only the reflective step call changes
            // it, so each loop ends only when that call advances the index.
            val holder = IndexHolder()
            val values = LongArray(count)
            holder.index = 0
            while (holder.index < count) {
                val index = holder.index
                val c = cipherChars[offset + index]
                try {
                    // A cached Method is looked up by numeric id first; resolveMethod runs only
                    // when the cache has none, and its arguments are computed at call time.
                    var charMethod = CorePluginResolver.cachedMethod(1068011353)
                    if (charMethod == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        charMethod = CorePluginResolver.resolveMethod(
                            TextUtils.indexOf("", "", 0).toChar(),
                            elapsedRealtimeNanos.compareTo(0L) + 4,
                            6 - currentThreadTimeMillis.compareTo(-1L),
                            212032944, false, "", arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    // Invoked as a static method on the character's code point; a result that is
                    // not a Long raises ClassCastException, which the catch below rethrows.
                    val charValue = (charMethod as Method).invoke(null, c.code) as Long

                    var mixMethod = CorePluginResolver.cachedMethod(-1811229657)
                    if (mixMethod == null) {
                        mixMethod = CorePluginResolver.resolveMethod(
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            532 - TextUtils.indexOf("", "", 0),
                            MotionEvent.axisFromString("") + 6,
                            -1493104946, false, "",
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                        )
                    }
                    // The mixed value depends on the character value, its position, cipherKey and
                    // the caller's key, so the same character at two positions can yield different
                    // values.
                    values[index] =
                        (mixMethod as Method).invoke(null, charValue, index.toLong(), cipherKey, key.code) as Long

                    var stepMethod = CorePluginResolver.cachedMethod(1756743286)
                    if (stepMethod == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        stepMethod = CorePluginResolver.resolveMethod(
                            (62664 - globalActionKeyTimeout.compareTo(0L)).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 10,
                            MotionEvent.axisFromString("") + 6,
                            1539183775, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (stepMethod as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    // Reflective invoke wraps thrown exceptions, so the cause is rethrown when
                    // present; any failure aborts decoding and out[0] is never written.
                    throw e.cause ?: e
                }
            }
            // The second pass reuses holder and resets its index to 0, because the first pass left
            // it at count.
            val cs = CharArray(count)
            holder.index = 0
            while (holder.index < count) {
                // toInt().toChar() keeps only the low 16 bits of each mixed value as the output
                // character.
                cs[holder.index] = values[holder.index].toInt().toChar()
                try {
                    var stepMethod = CorePluginResolver.cachedMethod(1756743286)
                    if (stepMethod == null) {
                        stepMethod = CorePluginResolver.resolveMethod(
                            (62662 - android.os.Process.getGidForName("")).toChar(),
                            10 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            Color.rgb(0, 0, 0) + 16777221,
                            1539183775, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (stepMethod as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(cs)
        }
    }

    /**
     * Order matters here: sendScreenLog can call onScreenChange, which uses vm, and
     * subscribeToastAndSnackBar also uses vm, so a subclass's vm must be usable by the time
     * super.onCreate returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        sendScreenLog(screenName, screenCode)
        setTaskAppIcon()

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        CrashlyticsLogger.log("SSM_ACTIVITY", "ACTIVITY ON CREATE - \t$TAG - $screenName")

        subscribeFireWallEvent()
        subscribeToastAndSnackBar()
        updateWidthHeight(this)

        // Each keyboard show or hide reported by the observer is pushed into the view model's
        // keyboard state.
        KeyboardVisibilityObserver.observe(this) { isVisible ->
            vm.setIsKeyboardVisible(isVisible)
        }

        showLandingMessage()
    }

    /**
     * 최근 앱 화면에 표시될 태스크 아이콘, 이름, 색상을 설정한다
     */
    private fun setTaskAppIcon() {
        // With no factory promise the recents entry uses the app's own icon and primary04;
        // otherwise it uses the notification icon and primary01.
        val (iconResId, colorResId) = when {
            !ViewModelHelper.hasFactoryPromise() -> Pair(
                applicationInfo.icon,
                DesignR.color.primary04
            )
            else -> Pair(CoreR.NotiIconIds.icon_noti_ver02, DesignR.color.primary01)
        }
        // decodeResource returns null for resources it cannot decode as a bitmap; TaskDescription
        // then shows no custom icon, and the null-safe call below skips that case.
        val iconBitmap = BitmapFactory.decodeResource(this.resources, iconResId)
        val color = ContextCompat.getColor(this, colorResId)
        setTaskDescription(
            ActivityManager.TaskDescription(
                AppUtils.getString(CoreR.AppStringIds.app_name),
                iconBitmap,
                color
            )
        )
        iconBitmap?.let {
            it.recycle()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the check also covers a debugger attached while the app sat in
        // the background.
        preventDebuggerAttach()

        CrashlyticsLogger.log("SSM_ACTIVITY", "ACTIVITY ON RESUME - \t$TAG - $screenName")

        sendScreenLog(screenName, screenCode)
    }

    /**
     * Shows a toast, finishes every activity in the task and ends the process when any of three
     * conditions holds: the app has FLAG_DEBUGGABLE, a debugger is connected, or the process waits
     * for one. A build marked debuggable therefore closes on every resume.
     */
    private fun preventDebuggerAttach() {
        val isDebuggable =
            (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        val isDebuggerConnected = Debug.isDebuggerConnected()
        val waitingForDebug = Debug.waitingForDebugger()

        Logger3.log(
            TAG,
            "isDebuggable = $isDebuggable / isDebuggerConnected = $isDebuggerConnected / waitingForDebugger = $waitingForDebug"
        )

        if (isDebuggable || isDebuggerConnected || waitingForDebug) {
            ToastUtil.showToast(StringIds.loc_text_3233)

            // finishAffinity runs before exitProcess so the task's activities are finished first,
            // then the process ends with status 0.
            finishAffinity()
            exitProcess(0)
        }
    }

    override fun onStart() {
        super.onStart()

        CrashlyticsLogger.log("SSM_ACTIVITY", "ACTIVITY ON START - \t$TAG - $screenName")
    }

    override fun onRestart() {
        super.onRestart()

        CrashlyticsLogger.log("SSM_ACTIVITY", "ACTIVITY ON RESTART - \t$TAG - $screenName")
    }

    override fun onPause() {
        super.onPause()

        CrashlyticsLogger.log("SSM_ACTIVITY", "ACTIVITY ON PAUSE  - \t$TAG - $screenName")
    }

    override fun onStop() {
        super.onStop()

        CrashlyticsLogger.log("SSM_ACTIVITY", "ACTIVITY ON STOP - \t$TAG - $screenName")
    }

    override fun onDestroy() {
        // Logged before super.onDestroy, while the activity is still fully alive.
        CrashlyticsLogger.log("SSM_ACTIVITY", "ACTIVITY ON DESTROY - \t$TAG - $screenName")
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        CrashlyticsLogger.log("SSM_ACTIVITY", "ACTIVITY ON NEWINTENT - \t$TAG - $screenName")
    }

    override fun finish() {
        CrashlyticsLogger.log("SSM_ACTIVITY", "ACTIVITY ON FINISH - \t$TAG - $screenName")

        // The leave transition is applied after super.finish(), so it belongs to this close.
        super.finish()
        ActivityAnimation.activityAnimateLeave(this)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context so this activity's resources resolve through the Lokalise SDK.
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase)) // ✅ 현지화 적용
    }

    abstract val screenCode: String?

    open fun onScreenChange(
        screenNameCurrent: String?,
        screenCodeCurrent: String?,
        screenNamePast: String?,
        screenCodePast: String?
    ) {
        // Reads current and previous screens from SessionLogger instead of the parameters;
        // overrides that skip super leave vm without these updates.
        vm.updateCurrentAndPastScreenInfo(
            SessionLogger.currentScreen()?.screenName,
            SessionLogger.currentScreen()?.screenCode,
            SessionLogger.previousScreen()?.screenName,
            SessionLogger.previousScreen()?.screenCode
        )
    }

    private fun subscribeToastAndSnackBar() {
        // requireActivity() returns this, so the view model's toast and snackbar stream is bound
        // to this activity.
        vm.subscribeToastAndSnackBar(requireActivity())
    }

    /**
     * 잠시 후 Intent로 전달된 랜딩 메시지가 있으면 스낵바로 표시한다
     */
    private fun showLandingMessage() {
        // Runs in lifecycleScope, so the delayed check is cancelled if the activity is destroyed
        // within 150 ms; a null or empty extra shows nothing.
        postDelay(150L) {
            val landingMessage =
                intent.getStringExtra("KEY_LANDING_MESSAGE")
            if (!landingMessage.isNullOrEmpty()) {
                vm.emitSnackBar(landingMessage)
            }
        }
    }

    /**
     * Starts the target, then plays the enter animation; startActivityLeave and startActivityNone
     * differ only in the transition they apply.
     */
    fun startActivityEnter(intent: Intent) {
        super.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(this)
    }

    fun startActivityLeave(intent: Intent) {
        super.startActivity(intent)
        ActivityAnimation.activityAnimateLeave(this)
    }

    fun startActivityNone(intent: Intent) {
        super.startActivity(intent)
        ActivityAnimation.activityAnimateNone(this)
    }

    /**
     * Launches on the main dispatcher in lifecycleScope and returns the Job, so the caller can
     * cancel it, and it is cancelled when the activity is destroyed.
     */
    fun post(
        run: suspend CoroutineScope.() -> Unit
    ): Job {
        return lifecycleScope.launch(Dispatchers.Main, block = ActionLambda(run))
    }

    /**
     * Same as post, with time passed to DelayedActionLambda as the delay before run executes.
     */
    fun postDelay(
        time: Long,
        run: suspend CoroutineScope.() -> Unit
    ): Job {
        return lifecycleScope.launch(Dispatchers.Main, block = DelayedActionLambda(time, run))
    }

    /**
     * Each emitted value runs action before collection continues; collection lasts until the flow
     * completes or lifecycleScope is cancelled on destroy.
     */
    fun <T> Flow<T>.onEachInLifecycleScope(
        action: suspend (T) -> Unit
    ): Job {
        val mappedFlow: Flow<T> = onEach(action)
        return lifecycleScope.launch(block = FlowCollector(mappedFlow))
    }

    /**
     * 터치 이벤트 처리 중 예외가 발생하면 이벤트를 소비한 것으로 처리한다
     */
    fun takeDispatchTouchEvent(ev: MotionEvent?): Boolean {
        // An exception thrown while dispatching a touch is swallowed and the event reported as
        // consumed, so one failing handler does not crash the screen.
        return try {
            super.dispatchTouchEvent(ev)
        } catch (ex: Exception) {
            true
        }
    }

    abstract val screenName: String?

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // When capture is allowed FLAG_SECURE is always cleared and the focus toggle below is
        // skipped, even after disableScreenShot.
        if (ScreenCapturePolicy.isCaptureAllowed()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            super.onWindowFocusChanged(hasFocus); return
        }

        if (blockScreenShot) {
            return
        }
        // Losing focus, for example opening recent apps, sets FLAG_SECURE so the preview and
        // screenshots are blocked; regaining focus clears it again.
        if (!hasFocus) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            Logger3.log(
                TAG,
                "[CoreActivity](onWindowFocusChanged) !hasFocus - 백그라운드 미리보기 및 스크린샷 불가능"
            )
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            // allow screenshot
            Logger3.log(
                TAG,
                "[CoreActivity](onWindowFocusChanged) hasFocus - 백그라운드 미리보기 및 스크린샷 가능"
            )
        }
        super.onWindowFocusChanged(hasFocus)
    }

    open fun clearFocus() {
        // Without a focused view there is nothing to hide or clear, so the method returns.
        val view = currentFocus ?: return

        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
        // Sets the window's soft input mode to keep the keyboard hidden after focus is cleared.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    /**
     * 포커스된 EditText 영역 밖을 터치하면 키보드를 숨기고 포커스를 해제한다
     */
    protected fun processHideKeyboardExceptEditText(ev: MotionEvent): Boolean {
        // Only a focused EditText triggers hiding; other focused views keep focus and the keyboard
        // state.
        if (currentFocus is EditText) {
            val focusedRect = Rect()
            currentFocus?.getGlobalVisibleRect(focusedRect)

            // Example: with the field's rect at (40, 300, 1040, 420), a touch at (500, 1200) falls
            // outside, so the keyboard hides and focus clears.
            if (!focusedRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                KeyboardHelper.hide(getCurrentFocus())
                currentFocus?.apply {
                    clearFocus()
                }
            }
        }
        // The touch is always dispatched afterwards, so hiding the keyboard never swallows the tap
        // itself.
        return takeDispatchTouchEvent(ev)
    }

    /**
     * 현재 포커스가 전달된 View가 아닌 경우에만 키보드를 숨기고 포커스를 해제한다
     */
    open fun clearFocus(view: View) {
        val currentFocus = currentFocus ?: return

        // Touching the view that already has focus leaves the keyboard and focus as they are.
        if (currentFocus == view) return

        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        currentFocus.clearFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    /**
     * Sets FLAG_SECURE right away and sets blockScreenShot, which stops focus changes from
     * clearing the flag.
     */
    protected fun disableScreenShot() {
        blockScreenShot = true
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        Logger3.log(TAG, "[CoreActivity](disableScreenShot) 백그라운드 미리보기 및 스크린샷 불가능")
    }

    /**
     * 로그 관련 세팅
     */
    protected fun sendScreenLog(
        screenName: String?,
        screenCode: String? = null,
        ignoreHashCode: Boolean = false
    ) {
        // Skipped only when both values are null; a null name with a code such as "A1" still logs.
        if (screenName == null && screenCode == null) return

        AnalyticsLogger.logScreen(
            requireActivity(),
            screenName
        )

        val fragmentManager =
            requireActivity().supportFragmentManager

        // The activity's hashCode and ignoreHashCode go to SessionLogger with the screen info;
        // only when logScreen returns true do the screen-change callback and both IterateEvents
        // passes run.
        if (SessionLogger.logScreen(
                this.hashCode(), ignoreHashCode, ScreenInfo(
                    screenName = screenName,
                    screenCode = screenCode
                )
            )
        ) {
            onScreenChange(
                screenNameCurrent = SessionLogger.currentScreen()?.screenName,
                screenCodeCurrent = SessionLogger.currentScreen()?.screenCode,
                screenNamePast = SessionLogger.previousScreen()?.screenName,
                screenCodePast = SessionLogger.previousScreen()?.screenCode,
            )
            // Events are iterated for the previous screen first, then for the screen just logged,
            // both against this activity's fragment manager.
            IterateEvents.iterate(
                SessionLogger.previousScreen()?.screenName,
                fragmentManager
            )

            IterateEvents.iterateNamed(screenName, fragmentManager)
        }
    }

    /**
     * Derives count, offset and key from characters of three string resources, decodes an event
     * name and registers a handler for it tied to this lifecycle. On each event the handler opens
     * the resolved activity class in a fresh task, passing the message's toString under a second
     * decoded extra key.
     */
    private fun subscribeFireWallEvent() {
        val count = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
            .applicationContext.resources.getString(net.dravonix.ssmarket.R.string.gb_t_ev_connector_type)
            .substring(0, 4).codePointAt(2) - 7
        val offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
            .applicationContext.resources.getString(net.dravonix.ssmarket.R.string.j1772_ev_connector_type)
            .substring(0, 5).codePointAt(2) - 55
        val key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
            .applicationContext.resources.getString(net.dravonix.ssmarket.R.string.tesla_ev_connector_type)
            .substring(1, 5).length + 57621).toChar()
        val out = arrayOfNulls<Any>(1)
        decodeString(count, offset, key, out)
        // The registration is bound to lifecycle, so the handler is tied to this activity's
        // lifecycle.
        LifecycleFlowRegistry.register((out[0] as String).intern(), lifecycle) { recivedMsg: Any ->
            val intent = Intent(
                requireActivity(),
                ActivityClassResolver.resolveClass("net.dravonix.ssmarket.feature.common.firewall.FireWallActivity")
            )
            val extraOut = arrayOfNulls<Any>(1)
            decodeString(
                Color.blue(0) + 14,
                KeyEvent.getDeadChar(0, 0) + 40,
                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                extraOut
            )
            intent.putExtra((extraOut[0] as String).intern(), recivedMsg.toString())
            // NEW_TASK with CLEAR_TASK removes the existing task's activities so the started
            // activity becomes the root.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivityEnter(intent)
        }
    }

    private fun getStatusBarHeight(activity: Activity): Int {
        // Looks up the platform dimension by name; a missing resource gives id 0, and the method
        // returns 0 instead of reading it.
        val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId <= 0) return 0
        return activity.resources.getDimensionPixelSize(resourceId)
    }

    private fun getNaviBarHeight(activity: Activity): Int {
        // Same lookup as the status bar height, for the navigation bar; height is 0 when the
        // resource is absent.
        val resourceId = activity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) {
            return activity.resources.getDimensionPixelSize(resourceId)
        }
        return 0
    }

    private fun isUsingSoftkeyNaviBar(activity: Activity): Boolean {
        // Reads the platform flag for an on-screen navigation bar by name.
        val id = activity.resources.getIdentifier("config_showNavigationBar", "bool", "android")

        return activity.resources.getBoolean(id)
    }

    /**
     * Real metrics include the system bars. Example: a 1080 x 2400 display with a 126 px soft
     * navigation bar stores width 1080 and height 2274; without a soft bar height stays 2400.
     * Status bar and navigation bar heights are stored separately.
     */
    private fun updateWidthHeight(activity: Activity) {
        val metrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // API 30 and above read the activity's display; older versions use the window
            // manager's default display.
            activity.display!!.getRealMetrics(metrics)
        } else {
            activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        }

        // 현재 디스플레이 너비, 높이 구하기
        val useableWidthPixels = metrics.widthPixels
        var useableHeightPixels = metrics.heightPixels //status bar 포함 height

        // 1. 상태 바 (Status Bar) 높이 계산
        ValueRegistry.setStatusBarHeight(getStatusBarHeight(activity))
        // 2. 네비게이션 바 (Navigation Bar) 높이 계산
        ValueRegistry.setNaviBarHeight(getNaviBarHeight(activity))

        ValueRegistry.setWidth(useableWidthPixels)

        if (isUsingSoftkeyNaviBar(activity)) {
            // Only the navigation bar is subtracted; the stored height still includes the status
            // bar.
            useableHeightPixels -= ValueRegistry.naviBarHeight
            ValueRegistry.setHeight(useableHeightPixels)
            Logger3.info("CoreBaseActivity", "")
        } else {
            ValueRegistry.setHeight(useableHeightPixels)
            Logger3.info("CoreBaseActivity", "")
        }
    }

    /**
     * 화면 방향 설정 중 발생하는 IllegalStateException은 무시한다
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        // An IllegalStateException from the platform while setting orientation is printed and
        // ignored, so the portrait request in onCreate cannot crash the activity.
        try {
            super.setRequestedOrientation(requestedOrientation)
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
        }
    }

    /**
     * The callback is registered with this activity as lifecycle owner, so it is removed on
     * destroy; the dispatcher runs the most recently added enabled callback first.
     */
    fun setOnBackPressedCallBack(handleOnBackPressed: () -> Unit) {
        onBackPressedDispatcher.addCallback(
            this,
            OnBackPressedAction(handleOnBackPressed)
        )
    }

    protected fun disableOnBackPressed() {
        // Adds a callback that takes over back presses for this activity.
        onBackPressedDispatcher.addCallback(this, NoOpBackCallback())
    }

    abstract val vm: VM

    /**
     * Returns this typed as the base class, for code shared with fragments that calls
     * requireActivity().
     */
    fun requireActivity(): CoreBaseActivity<*> {
        return this
    }
}
