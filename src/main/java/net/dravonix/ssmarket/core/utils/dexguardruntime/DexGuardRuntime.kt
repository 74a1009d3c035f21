/*
 * Runs the app's runtime integrity checks (tamper, certificate, file, hook, debug, emulator,
 * realtime and root) by finding each target method through reflection and invoking it. Each
 * resolved Method or Constructor is stored in the shared integer-keyed map
 * bfC.KSRabbitItemJsonSerializer, so only the first call per check pays for the lookup. isChanged
 * passes each check its own code and reports a change whenever the target returns anything else,
 * logging the outcome and elapsed time to Crashlytics. Root detection works differently: a target
 * reports through a callback, and a suspending coroutine turns that callback into a result pair.
 */
package net.dravonix.ssmarket.core.utils.dexguardruntime

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import net.dravonix.ssmarket.core.crashlyticshelper.CrashlyticsHelper
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.Log
import x.bfC
import x.bfU

object DexGuardRuntime {

    /**
     * Each code is sent to its target check and is expected back unchanged; any other return value
     * marks that check's state as changed.
     */
    private const val CODE_TAMPER_CHECK = 100
    private const val CODE_CERTIFICATE_CHECK = 200
    private const val CODE_FILE_CHECK = 300
    private const val CODE_HOOK_DETECT = 400
    private const val CODE_ROOT_DETECT = 500
    private const val CODE_DEBUG_DETECT = 600
    private const val CODE_EMULATOR_DETECT = 700

    private const val CODE_REALTIME_DEBUGGER = 1100
    private const val CODE_REALTIME_HOOKED = 1200

    /**
     * Fixed-width labels placed at the start of each Crashlytics line so that passed and changed
     * results line up in the log.
     */
    private const val RESULT_PASSED = "[     PASSED    ]"
    private const val RESULT_STATE_CHANGED = "[ STATE CHANGED ]"

    /**
     * any() stops at the first check that reports a change, so the later checks in this list are
     * not run on that call.
     */
    private val tamperCheckList = listOf(CODE_CERTIFICATE_CHECK, CODE_FILE_CHECK, CODE_HOOK_DETECT)

    const val TAG = "RUNTIME"

    /**
     * Suspends until the root callback fires, then returns the pair only when both values agree:
     * (3, 3) is returned, while (3, 0) gives null.
     */
    suspend fun isRootDetected(): Pair<Int, Int>? {
        val ctx = SSMDexguardRuntime.context
        val firstResult = checkDeviceRooted(ctx)
        return if (firstResult.first == firstResult.second) {
            firstResult
        } else {
            null
        }
    }

    /**
     * Returns the callback's pair as received, without checking whether the two values agree.
     */
    suspend fun getResultForRootDetected(): Pair<Int, Int> {
        val ctx = SSMDexguardRuntime.context
        return checkDeviceRooted(ctx)
    }

    /**
     * Runs synchronously on the calling thread, and the first call includes the reflective lookup.
     */
    fun isDebugDetected(): Boolean {
        return isChanged(CODE_DEBUG_DETECT)
    }

    /**
     * The property check runs first, and short-circuiting skips the reflective check whenever the
     * properties already match.
     */
    fun isEmulatorDetected(): Boolean {
        return checkEmulator() || isChanged(CODE_EMULATOR_DETECT)
    }

    fun isAppTampered(): Boolean {
        return tamperCheckList.any { isChanged(it) }
    }

    /**
     * @return changed when code is different
     */
    private fun isChanged(code: Int): Boolean {
        // Captured before the lookup so the logged duration includes the one-time reflection cost
        // on a cache miss.
        val start = System.currentTimeMillis()
        val ctx = SSMDexguardRuntime.context
        // Each branch assigns its own label so the log line names the check that ran.
        var methodName = ""

        val result: Int = try {
            when(code){
                CODE_TAMPER_CHECK -> {
                    methodName = "TAMPER_CHECK"
                    // Cache lookup under a key specific to this check; on a miss the class and
                    // method are resolved and stored, so later calls go straight to invoke.
                    var method: Any? = bfC.KSRabbitItemJsonSerializer.get(773953341)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val targetClass = bfC.BuiltInFictitiousFunctionClassFactory(
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 36191).toChar(),
                            AndroidCharacter.getMirror('0').code - 43,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 60
                        ) as Class<*>
                        val name = decodeString(
                            encodedStrings[62].toInt(),
                            (encodedStrings[10] - 1).toByte().toInt(),
                            (-encodedStrings[3]).toByte().toInt()
                        )
                        // A static (Context, int) method, which is why invoke below passes null as
                        // the receiver.
                        method = targetClass.getMethod(name, Context::class.java, Int::class.javaPrimitiveType)
                        bfC.KSRabbitItemJsonSerializer.put(773953341, method)
                    }
                    (method as Method).invoke(null, ctx, CODE_TAMPER_CHECK) as Int
                }
                CODE_CERTIFICATE_CHECK -> {
                    methodName = "CERTIFICATE_CHECK"
                    var method: Any? = bfC.KSRabbitItemJsonSerializer.get(1303260586)
                    if (method == null) {
                        val targetClass = bfC.BuiltInFictitiousFunctionClassFactory(
                            Color.green(0).toChar(),
                            5 - View.resolveSize(0, 0),
                            65 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ) as Class<*>
                        val seed = encodedStrings[79]
                        val name = decodeString(
                            seed.toInt(),
                            (seed - 4).toByte().toInt(),
                            (-encodedStrings[72]).toByte().toInt()
                        )
                        method = targetClass.getMethod(name, Context::class.java, Int::class.javaPrimitiveType)
                        bfC.KSRabbitItemJsonSerializer.put(1303260586, method)
                    }
                    (method as Method).invoke(null, ctx, CODE_CERTIFICATE_CHECK) as Int
                }
                CODE_FILE_CHECK -> {
                    methodName = "FILE_CHECK"
                    // Unlike the static checks, this branch caches a Context constructor and
                    // builds a fresh checker instance from it on every call.
                    var constructor: Any? = bfC.KSRabbitItemJsonSerializer.get(-1998171600)
                    if (constructor == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        constructor = (bfC.BuiltInFictitiousFunctionClassFactory(
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 14997).toChar(),
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 5,
                            View.resolveSize(0, 0) + 80
                        ) as Class<*>).getDeclaredConstructor(Context::class.java)
                        bfC.KSRabbitItemJsonSerializer.put(-1998171600, constructor)
                    }
                    val checker = (constructor as Constructor<*>).newInstance(ctx)

                    // The method here is an instance method taking only the int code, invoked on
                    // the checker just created.
                    var method: Any? = bfC.KSRabbitItemJsonSerializer.get(-788844057)
                    if (method == null) {
                        val targetClass = bfC.BuiltInFictitiousFunctionClassFactory(
                            (TextUtils.lastIndexOf("", '0', 0) + 14998).toChar(),
                            5 - (ViewConfiguration.getTapTimeout() shr 16),
                            80 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        ) as Class<*>
                        val seed = encodedStrings[32].toInt()
                        // The same value is passed as all three decode arguments.
                        val name = decodeString(seed, seed, seed)
                        method = targetClass.getMethod(name, Int::class.javaPrimitiveType)
                        bfC.KSRabbitItemJsonSerializer.put(-788844057, method)
                    }
                    (method as Method).invoke(checker, CODE_FILE_CHECK) as Int
                }
                // Resolves a (Context, int) method by the same decode arguments that the
                // realtime-hooked branch uses, but that branch asks for a different parameter
                // list.
                CODE_HOOK_DETECT -> {
                    methodName = "HOOK_DETECT"
                    var method: Any? = bfC.KSRabbitItemJsonSerializer.get(-2129346245)
                    if (method == null) {
                        val targetClass = bfC.BuiltInFictitiousFunctionClassFactory(
                            TextUtils.getTrimmedLength("").toChar(),
                            View.MeasureSpec.getMode(0) + 5,
                            85 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>
                        val name = decodeString(
                            (-encodedStrings[63]).toByte().toInt(),
                            encodedStrings[42].toInt(),
                            encodedStrings[8].toInt()
                        )
                        method = targetClass.getMethod(name, Context::class.java, Int::class.javaPrimitiveType)
                        bfC.KSRabbitItemJsonSerializer.put(-2129346245, method)
                    }
                    (method as Method).invoke(null, ctx, CODE_HOOK_DETECT) as Int
                }
                CODE_DEBUG_DETECT -> {
                    methodName = "DEBUG_DETECT"
                    var method: Any? = bfC.KSRabbitItemJsonSerializer.get(1834387045)
                    if (method == null) {
                        val targetClass = bfC.BuiltInFictitiousFunctionClassFactory(
                            (Color.blue(0) + 45198).toChar(),
                            5 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            70 - TextUtils.indexOf("", "")
                        ) as Class<*>
                        val seed = encodedStrings[32].toInt()
                        val name = decodeString(seed, seed, seed)
                        method = targetClass.getMethod(name, Context::class.java, Int::class.javaPrimitiveType)
                        bfC.KSRabbitItemJsonSerializer.put(1834387045, method)
                    }
                    (method as Method).invoke(null, ctx, CODE_DEBUG_DETECT) as Int
                }
                CODE_EMULATOR_DETECT -> {
                    methodName = "EMULATOR_DETECT"
                    var method: Any? = bfC.KSRabbitItemJsonSerializer.get(-289237759)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val targetClass = bfC.BuiltInFictitiousFunctionClassFactory(
                            (39542 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 5,
                            75 - TextUtils.getOffsetBefore("", 0)
                        ) as Class<*>
                        val name = decodeString(
                            encodedStrings[62].toInt(),
                            encodedStrings[99].toInt(),
                            encodedStrings[79].toInt()
                        )
                        method = targetClass.getMethod(name, Context::class.java, Int::class.javaPrimitiveType)
                        bfC.KSRabbitItemJsonSerializer.put(-289237759, method)
                    }
                    (method as Method).invoke(null, ctx, CODE_EMULATOR_DETECT) as Int
                }
                // This target takes only the int code and no Context, again called statically.
                CODE_REALTIME_DEBUGGER -> {
                    methodName = "REALTIME_DEBUGGER"
                    var method: Any? = bfC.KSRabbitItemJsonSerializer.get(-540697563)
                    if (method == null) {
                        val targetClass = bfC.BuiltInFictitiousFunctionClassFactory(
                            (45198 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 6,
                            70 - (Process.myPid() shr 22)
                        ) as Class<*>
                        val seed = encodedStrings[32].toInt()
                        val name = decodeString(seed, seed, seed)
                        method = targetClass.getMethod(name, Int::class.javaPrimitiveType)
                        bfC.KSRabbitItemJsonSerializer.put(-540697563, method)
                    }
                    (method as Method).invoke(null, CODE_REALTIME_DEBUGGER) as Int
                }
                // The looked-up signature has a second int parameter, and invoke supplies 1 for
                // it.
                CODE_REALTIME_HOOKED -> {
                    methodName = "REALTIME_HOOKED"
                    var method: Any? = bfC.KSRabbitItemJsonSerializer.get(1311550474)
                    if (method == null) {
                        val targetClass = bfC.BuiltInFictitiousFunctionClassFactory(
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            KeyEvent.keyCodeFromString("") + 5,
                            85 - KeyEvent.keyCodeFromString("")
                        ) as Class<*>
                        val name = decodeString(
                            (-encodedStrings[63]).toByte().toInt(),
                            encodedStrings[42].toInt(),
                            encodedStrings[8].toInt()
                        )
                        method = targetClass.getMethod(
                            name,
                            Context::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        bfC.KSRabbitItemJsonSerializer.put(1311550474, method)
                    }
                    (method as Method).invoke(null, ctx, CODE_REALTIME_HOOKED, 1) as Int
                }
                else -> {
                    // Codes without a branch yield 0, so any nonzero unknown code is reported as
                    // changed: code 500 gives 0 != 500, so the result is true.
                    methodName = "else"
                    0
                }
            }
        } catch (e: Throwable) {
            // Reflective invoke wraps a target's exception in InvocationTargetException, so the
            // cause is unwrapped to log the real error.
            val cause = e.cause ?: e

            // Throwables that are not Exceptions, such as Errors, are rethrown; ordinary
            // exceptions are logged and the check is reported as not changed.
            if (cause !is Exception) throw cause
            Log.e(TAG, cause.toString(), cause)
            return false
        }

        // Logging sits in its own try, so a failure while logging is caught and the function falls
        // through to return false.
        try {
            val duration = System.currentTimeMillis() - start
            // A result equal to the code passed in counts as passed, and any other value counts as
            // changed.
            val state = if (result != code) RESULT_STATE_CHANGED else RESULT_PASSED
            CrashlyticsHelper.log("RUNTIME", "$state  $methodName, Calculate Duration : $duration")
            return result != code
        } catch (e: Exception) {
            Log.e(TAG, e.toString(), e)
        }

        return false
    }

    /**
     * Byte table read both by decodeString and by the seed lookups in each branch.
     */
    private val encodedStrings = byteArrayOf()

    /**
     * Decodes a reflected member name from [encodedStrings].
     */
    private fun decodeString(lengthSeed: Int, valueSeed: Int, indexSeed: Int): String {
        // The first output byte is valueSeed + 66 and the length is 37 - lengthSeed, so a
        // lengthSeed of 30 yields 7 bytes; each later byte subtracts the next delta from the
        // table.
        var value = valueSeed + 66
        val length = 37 - lengthSeed
        val data = encodedStrings
        // Deltas are read forward from position indexSeed * 2 + 4, one per byte after the first.
        var index = indexSeed * 2 + 4
        val decoded = ByteArray(length)
        var position = 0
        // The first byte is written before the loop, so for a length of 1 no delta is read at all.
        decoded[position++] = value.toByte()
        if (position != length) {
            var delta = data[index].toInt()
            while (true) {
                index++
                value -= delta
                decoded[position++] = value.toByte()
                if (position == length) {
                    break
                }
                // The next delta is read only after the length check, so exactly length - 1 table
                // entries are consumed.
                delta = data[index].toInt()
            }
        }
        // Masking with 0xFF maps each byte to a char in the range 0..255, so negative bytes become
        // chars 128 to 255 instead of negative values.
        return String(CharArray(length) { (decoded[it].toInt() and 0xFF).toChar() })
    }

    fun checkEmulator(): Boolean {
        val system = CommonUtil.getSystemProperty("ro.hardware")
        val kernel = CommonUtil.getSystemProperty("")
        val model = CommonUtil.getSystemProperty("ro.product.model")

        // Any single match reports an emulator; the hardware value is matched by substring, while
        // the model must equal "sdk" exactly.
        return kernel == "1"
                || system.contains("goldfish")
                || model == "sdk"
    }

    /**
     * Suspends until the target invokes the callback, then resumes with (result, nativeResult); a
     * continuation may only be resumed once, so a second callback would throw.
     */
    private suspend fun checkDeviceRooted(
        context: Context,
    ): Pair<Int, Int> = suspendCoroutine { continuation ->
        val callback = object : bfU.d {
            override fun onRootDetectionResultReceived(result: Int, nativeResult: Int) {
                continuation.resume(Pair(result, nativeResult))
            }
        }

        // Lookup and invoke are both inside the try, so a failure on either path reaches the catch
        // below.
        try {
            var method: Any? = bfC.KSRabbitItemJsonSerializer.get(1072487370)
            if (method == null) {
                val targetClass = bfC.BuiltInFictitiousFunctionClassFactory(
                    View.resolveSize(0, 0).toChar(),
                    5 - KeyEvent.normalizeMetaState(0),
                    KeyEvent.normalizeMetaState(0) + 100
                ) as Class<*>
                // Same decode arguments as the certificate-check branch, so both decode the same
                // method name.
                val seed = encodedStrings[79]
                val name = decodeString(
                    seed.toInt(),
                    (seed - 4).toByte().toInt(),
                    (-encodedStrings[72]).toByte().toInt()
                )
                // Looks up a static method taking a Context, two ints and the callback interface.
                method = targetClass.getMethod(
                    name,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    bfU.d::class.java
                )
                bfC.KSRabbitItemJsonSerializer.put(1072487370, method)
            }
            (method as Method).invoke(null, context, CODE_ROOT_DETECT, 512, callback)

        } catch (e: Throwable) {
            // The unwrapped cause is rethrown out of suspendCoroutine, so the suspending caller
            // receives the target's own exception rather than the reflection wrapper.
            throw e.cause ?: e
        }
    }
}
