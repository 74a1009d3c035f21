package app.network

import android.content.Context
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.viewModels
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel
import java.lang.reflect.Method
import x.ActivityRouter

class CommonWebViewActivity3 : BaseInjectActivity2() {

    /**
     * The `viewModels` delegate is lazy, and both `vm` and `viewModel()` read `vmLazy.value`, so
     * the view model is created on first access.
     */
    private val vmLazy = viewModels<CommonWebViewViewModel>()
    override val vm: CommonWebViewViewModel get() = viewModel()
    override val screenName: String = ""
    override val screenCode: String? = null
    private val fallbackName: String = ""

    /**
     * Reads the intent extra on every access and falls back to false when it is absent; the value
     * is forwarded to `ActivityRouter.open`.
     */
    private val moveMyMbs: Boolean
        get() = intent.getBooleanExtra("SomeMbsIntroIHelper.KEY_IS_MOVE_MY_MBS", false)

    /**
     * Recomputed on each read, so it always follows the current `AlarmLinks.baseUrl()`; the path
     * is appended after a slash.
     */
    private val buildSinsangUrl: String
        get() = "${AlarmLinks.baseUrl()}/sinsangPlusIntro"

    fun viewModel(): CommonWebViewViewModel = vmLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        // `super.onCreate` runs first so the base class has its state before the back handler,
        // lifecycle callback and connection callback are attached.
        super.onCreate(savedInstanceState)
        setupBackPressed()
        registerLifecycleCallbacks()
        setInternalConnectionCallback()
    }

    private fun setupBackPressed() {
        // The target SDK comes from the application obtained reflectively through
        // `ActivityThread.currentApplication`, plus a constant, and becomes the first mixing
        // argument of `dispatch`.
        val targetSdk = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 317519644
        val seedA = SeedGenerator.nextSeed()
        val seedB = SeedGenerator.nextSeed()
        // `arrayOf(this)` puts the activity at `args[0]`, which every static branch casts back to
        // this class.
        dispatch(targetSdk, seedA, arrayOf(this), 1007036033, SeedGenerator.nextSeed(), -1007036031, seedB)
    }

    private fun registerLifecycleCallbacks() {
        // The key is derived from the resource: `substring(0, 2)` always has length 2, so size is
        // 2 + 57 = 59, and a resource shorter than two characters throws before registration.
        LifecycleFlowRegistry.register(
            Class.forName("android.app.ActivityThread").run {
                getMethod("currentApplication").invoke(null)
            }.let {
            (it as Context).applicationContext.resources.getString(R.string.original)
                .substring(0, 2).length + 57
        }.let { size ->
            decryptToString(intArrayOf(), size).intern()
        },
            lifecycle
        ) {
            // Runs on each trigger of the registered flow and reloads whatever page the web view
            // currently holds.
            webView.reload()
        }
    }

    private fun registerBackHandler(tf: CommonWebViewActivity3) {
        // The handler is installed through the base class; each back press goes to `handleBack`
        // with the same instance.
        tf.setOnBackPressedCallBack {
            handleBack(tf)
        }
    }

    private fun handleBack(tf: CommonWebViewActivity3) {
        // Back steps through the web history first and closes the activity only when there is no
        // earlier page.
        if (tf.webView.canGoBack()) {
            tf.webView.goBack()
        } else {
            tf.finish()
        }
    }

    /**
     * Returns true only for key `NEXT_VIEW` with one of the two known views. For example, view
     * `SINSANG_PLUS_MAIN` opens the router with `moveMyMbs` and returns true. Every other key or
     * view returns false and launches nothing.
     */
    override fun handleAction(key: String, data: ResponseData): Boolean {
        when (key) {
            "NEXT_VIEW" -> {
                when (data.view) {
                    "SINSANG_PLUS_PAYMENT" -> {
                        LoginLauncher2.launch(this)
                        return true
                    }

                    "SINSANG_PLUS_MAIN" -> {
                        ActivityRouter.open(this, moveMyMbs)
                        return true
                    }

                    else -> return false
                }
            }

            else -> return false
        }
    }

    override fun getPageTitle(): String {
        val seedA = SeedGenerator.nextSeed()
        val seedB = DispatchSeeds.seed()
        val seedC = SeedGenerator.nextSeed()
        // The cast needs the chosen branch to yield a String. `fallbackStatic` returns
        // `fallbackName`, and `buildStatic` returns the intro URL.
        return dispatch(
            seedA, seedB, arrayOf(this), -996147875,
            DispatchSeeds.seed(), 996147876, seedC
        ) as String
    }

    override fun getUrl(): String {
        val seedA = DispatchSeeds.seed()
        val seedB = SeedGenerator.nextSeed()
        // The seed depends on the code point at index 9 of the package name, so a package name
        // shorter than ten characters throws here.
        val pointSeed = 1566874990 + (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(9)
        return dispatch(
            seedA, seedB, arrayOf(this), -1238980345,
            -165076222 + (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length,
            1238980345, pointSeed
        ) as String
    }

    /**
     * These lifecycle and context overrides only forward to super, so their behaviour is entirely
     * the base class's.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    companion object {
        /**
         * `buildStringFromBytes` reads these bytes as running offsets. `decryptToString` reads
         * `cipherKey` twice, decoding each element through a loaded method.
         */
        private val stringKeyBytes: ByteArray =
            byteArrayOf()
        private val keyConstant: Int =
            105
        private var cipherKey: IntArray =
            intArrayOf()

        // Mixes the arguments into a selector: 1 returns the title, 2 installs the back handler,
        // anything else builds the intro URL.
        @JvmStatic
        fun dispatch(
            mixA: Int,
            mixB: Int,
            args: Array<Any?>,
            selectorLow: Int,
            mixC: Int,
            selectorHigh: Int,
            mixD: Int
        ): Any? {
            // In these bitwise terms, `bothSet` equals `selectorHigh and mixA`. With
            // `selectorHigh` = 1, `selectorLow` = 0 and `mixA` = 0, `bothSet` is 0, `maskA` is 1
            // and `maskB` is 1.
            val notHigh = selectorHigh.inv()
            val notMixA = mixA.inv()
            val bothSet = (notHigh or notMixA).inv()
            val notHighOrLow = notHigh or selectorLow
            val maskA = notHighOrLow.inv() or bothSet
            val notLow = selectorLow.inv()
            val maskB = (mixA or notHighOrLow).inv() or ((notMixA or notLow).inv() or (notLow or selectorHigh).inv())
            // All Int arithmetic wraps on overflow, so the sum, its square and the products are
            // taken modulo 2^32, and the selector depends on all seven arguments.
            val sum = selectorHigh + selectorLow + mixB + -1017789379 * mixD + 461141949 * mixC
            val sumSquared = sum * sum
            val hash = selectorHigh * -1063000396 - 360994079 + selectorLow * -1063001374 + maskA * -978 +
                    maskB * 489 + bothSet * 489 + mixB * -1063000885 +
                    mixD * -90181537 + mixC * -1548859681 + sumSquared * 816250880
            val selector = -551480932 * selectorHigh + 431816704 + -1613042074 * selectorLow +
                    -1061561142 * maskA + maskB * -1616703077 +
                    -1616703077 * bothSet + 1065222144 * mixB + -1727660032 * mixD + 1912995840 * mixC +
                    -1005256704 * sumSquared + hash * hash * 1493368832
            // Any selector value other than 1 or 2 falls through to `buildStatic`.
            return when (selector) {
                1 -> fallbackStatic(args)
                2 -> registerBackHandlerStatic(args)
                else -> buildStatic(args)
            }
        }

        /**
         * Each static helper casts `args[0]` to this activity, so passing any other object throws
         * `ClassCastException`.
         */
        private fun fallbackStatic(os: Array<Any?>): Any? = with(os[0] as CommonWebViewActivity3) {
            fallbackName
        }

        private fun buildStatic(os: Array<Any?>): Any? =
            with(os[0] as CommonWebViewActivity3) {
                buildSinsangUrl
            }

        private fun registerBackHandlerStatic(os: Array<Any?>): Any? =
            with(os[0] as CommonWebViewActivity3) {
                registerBackHandler(this)
                // The back-handler branch produces no value, so its result is null.
                null
            }

        // Decodes pairs of ints into characters with a 16-round block cipher whose round step is loaded reflectively.
        private fun decryptToString(indices: IntArray, outLen: Int): String {
            // `block` carries the left and right halves and the loop index, which the reflectively
            // invoked steps read and modify.
            val block = BlockCipher()
            val dataArray = CharArray(4)
            // The output holds two chars per input int, because each int splits into a high and a
            // low 16-bit half.
            val result = CharArray(indices.size * 2)

            var localKey: IntArray? = cipherKey
            if (localKey != null) {
                val length = localKey.size
                val decoded = IntArray(length)
                for (i in 0 until length) {
                    val value = localKey[i]
                    decoded[i] = try {
                        // The decoding method is first looked up in `MethodCache` by id. On a
                        // miss, `MethodCache.load` receives arguments computed from platform calls
                        // and the int parameter signature.
                        var method = MethodCache.cached(1869716954)
                        if (method == null) {
                            val code = (26618 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val start = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 259
                            val count = ExpandableListView.getPackedPositionChild(0L) + 6
                            method = MethodCache.load(
                                code, start, count, 1551519539, false, buildStringFromBytes(0, 0, 1),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps callee failures, so the cause is rethrown to surface
                        // the callee's own exception.
                        throw e.cause ?: e
                    }
                }
                localKey = decoded
            }

            // `cipherKey` is declared non-null, so `localKey` is set here and only its length is
            // used below.
            val length = localKey!!.size
            val k = IntArray(length)
            // The same per-element decoding runs a second time, and its result seeds the working
            // key `k`.
            var sourceKey: IntArray? = cipherKey
            if (sourceKey != null) {
                val decoded = IntArray(sourceKey.size)
                for (i in 0 until sourceKey.size) {
                    val value = sourceKey[i]
                    decoded[i] = try {
                        var method = MethodCache.cached(1869716954)
                        if (method == null) {
                            val code = (View.getDefaultSize(0, 0) + 26618).toChar()
                            val start = KeyEvent.getDeadChar(0, 0) + 260
                            val count = 5 - TextUtils.getOffsetAfter("", 0)
                            method = MethodCache.load(
                                code, start, count, 1551519539, false, buildStringFromBytes(0, 0, 1),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                sourceKey = decoded
            }

            // `k` is a separate working array because `BlockCipher.expandKey` changes it before
            // and after every block.
            System.arraycopy(sourceKey, 0, k, 0, length)

            block.index = 0
            // Each pass consumes `indices[index]` and `indices[index + 1]` and writes four chars
            // starting at `index * 2`.
            while (block.index < indices.size) {
                // Splitting into halves and rejoining restores the original int. For example,
                // `0x00410042` gives the chars `0x0041` and `0x0042`, and `left` becomes
                // `0x00410042` again.
                dataArray[0] = (indices[block.index] shr 16).toChar()
                dataArray[1] = indices[block.index].toChar()
                dataArray[2] = (indices[block.index + 1] shr 16).toChar()
                dataArray[3] = indices[block.index + 1].toChar()

                block.left = (dataArray[0].code shl 16) + dataArray[1].code
                block.right = (dataArray[2].code shl 16) + dataArray[3].code

                BlockCipher.expandKey(k)

                // Sixteen Feistel rounds run: `left` is xored with a subkey and mixed, the loaded
                // step combines this with the block, and the halves swap. `k` needs at least 18
                // entries because `k[16]` and `k[17]` are read after the rounds.
                for (i in 0 until 16) {
                    block.left = block.left xor k[i]
                    val mixed = BlockCipher.mix(block.left)
                    val next = try {
                        var method = MethodCache.cached(109855307)
                        if (method == null) {
                            method = MethodCache.load(
                                (Process.myPid() shr 22).toChar(),
                                KeyEvent.normalizeMetaState(0) + 559,
                                (ViewConfiguration.getTouchSlop() shr 8) + 5, 898076834, false, "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, block, mixed, block, block) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = next
                }

                // The swap undoes the last round's exchange before the two final key words are
                // xored in.
                val tmp = block.left
                block.left = block.right
                block.right = tmp
                block.right = block.right xor k[16]
                block.left = block.left xor k[17]

                // `ushr` keeps the high half free of sign bits before truncation to a char.
                dataArray[0] = (block.left ushr 16).toChar()
                dataArray[1] = block.left.toChar()
                dataArray[2] = (block.right ushr 16).toChar()
                dataArray[3] = block.right.toChar()

                BlockCipher.expandKey(k)

                result[block.index * 2] = dataArray[0]
                result[block.index * 2 + 1] = dataArray[1]
                result[block.index * 2 + 2] = dataArray[2]
                result[block.index * 2 + 3] = dataArray[3]

                // The loaded step advances block.index.
                try {
                    var method = MethodCache.cached(-1112987834)
                    if (method == null) {
                        val code = View.combineMeasuredStates(0, 0).toChar()
                        val start = 280 - KeyEvent.getDeadChar(0, 0)
                        val count = 5 - TextUtils.indexOf("", "", 0, 0)
                        method = MethodCache.load(
                            code, start, count, -1901922897, false, buildStringFromBytes(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, block, block)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first `outLen` chars are returned, and an `outLen` larger than `result`
            // throws.
            return String(result, 0, outLen)
        }

        private fun buildStringFromBytes(offsetSeed: Short, lengthSeed: Short, valueSeed: Byte): String {
            val key = stringKeyBytes
            // Every call shown passes 0 for `lengthSeed`, so `destLen` is 1 and exactly one byte
            // is produced.
            val destLen = 1 - lengthSeed * 4
            var value = 122 - valueSeed * 54
            var position = 3 - offsetSeed * 3

            val out = ByteArray(destLen)
            var index = 0
            if (key == null) {
                value = position + -value
            }
            while (true) {
                val next = index + 1
                position++
                out[index] = value.toByte()
                // The loop returns after `destLen` bytes. With `destLen` 1 it returns on the first
                // pass, before any key byte is read.
                if (next == destLen) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // `destLen`.
                    return String(out, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous value minus the next key byte, read from a
                // position that advances once per byte.
                val current = key[position]
                index = next
                value += -current
            }
        }
    }
}
