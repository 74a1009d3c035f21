/*
 * Shows toast messages whose behaviour depends on the Android version. Below API level R, the
 * constructor inflates a custom layout as the toast's view, and setText, show and cancel then work
 * on that layout's message text and container. On R and later, the same methods use the platform's
 * plain text toast. showLong and showShort both go through the private show, which sets text and
 * duration before displaying. The companion object builds strings at run time through reflectively
 * resolved helper methods, and the constructor uses one of them as the system service name for the
 * layout inflater.
 */
package net.dravonix.ssmarket.core.utils.essential.toast

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import java.lang.reflect.Method
import net.dravonix.ssmarket.R
import app.network.IndexHolder
import x.MethodResolver

class CustomToast(val context: Context) : Toast(context) {
    companion object {
        private lateinit var encodedChars: CharArray
        private var decodeKey: Long = 0L
        private val nameBytes: ByteArray? = byteArrayOf()

        init {
            // The companion initializer runs this before any decodeString call, so the lateinit
            // encodedChars is assigned before it is read.
            loadEncodedData()
        }

        private fun loadEncodedData() {
            encodedChars = charArrayOf()
            decodeKey = -1312156356874366800L
        }

        // Resolves a helper method by id (or builds it on a cache miss) and invokes it statically,
        // rethrowing the underlying cause of any failure.
        private fun invokeResolved(
            id: Int,
            length: Int,
            seed: Char,
            offset: Int,
            hash: Int,
            name: String,
            types: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                val method = MethodResolver.cached(id)
                    ?: MethodResolver.resolve(length, seed, offset, hash, false, name, types)
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in an InvocationTargetException,
                // so unwrapping the cause lets callers see the helper's own exception type.
                throw e.cause ?: e
            }
        }

        // Decodes [length] characters of [encodedChars] starting at [offset].
        private fun decodeString(length: Int, offset: Int, key: Char): String {
            val holder = IndexHolder()
            val values = LongArray(length)
            val holderTypes = arrayOf<Class<*>>(Any::class.java, Any::class.java)
            holder.index = 0
            // The first pass turns each encoded char into a Long and mixes it with its index,
            // decodeKey and key; the second pass narrows the stored values to chars.
            while (holder.index < length) {
                val index = holder.index
                val encoded = encodedChars[offset + index]
                val code = invokeResolved(
                    1040871752, 5, 0.toChar(), 559, 354832232, "",
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                    encoded.code
                ) as Long
                val mixed = invokeResolved(
                    1068164021, 5, 1075.toChar(), 230, 344382869, "",
                    arrayOf<Class<*>>(
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!
                    ),
                    code, index.toLong(), decodeKey, key.code
                ) as Long
                values[index] = mixed
                // Nothing else here changes holder.index, so this loop relies on this call to
                // advance the index and terminate.
                invokeResolved(1460246398, 5, 0.toChar(), 158, 2082842974, decodeName(0, 0, 0), holderTypes, holder, holder)
            }

            val chars = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each mixed Long.
                chars[holder.index] = values[holder.index].toInt().toChar()
                // Like the first pass, this loop relies on the call to advance holder.index.
                invokeResolved(1460246398, 5, 0.toChar(), 158, 2082842974, decodeName(0, 0, 0), holderTypes, holder, holder)
            }
            return String(chars)
        }

        private fun decodeName(b: Byte, s: Short, s1: Short): String {
            // With s1 = 0, as in every call here, length is 1, so the loop returns after writing
            // the first byte and never indexes nameBytes.
            val length = 1 - s1 * 2
            var current = s * 2 + 116
            var position = b * 4 + 4
            val source = nameBytes
            val result = ByteArray(length)
            var index = 0
            if (source == null) {
                position++
                current += length
            }
            while (true) {
                result[index] = current.toByte()
                if (++index == length) {
                    return java.lang.String(result, 0).toString()
                }
                val step = source!![position]
                position++
                current += step
            }
        }
    }

    init {
        // Only versions below R get the custom inflated view; from R on, view stays unset and the
        // platform text toast is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            @SuppressLint("InflateParams") val inflate = (context.getSystemService(decodeString(15, 0, '\u0000').intern()) as LayoutInflater)
                .inflate(R.layout.toast, null)
            this.view = inflate
        }
        // Bottom gravity with horizontal fill and zero offsets is applied on every version, after
        // the optional view setup.
        setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)
    }

    override fun setText(text: CharSequence) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            super.setText(text)
        } else {
            // This relies on the view inflated in init, which is present only below R, the same
            // condition this branch checks.
            val textView: TextView = view!!.findViewById(R.id.tvMsg)
            textView.text = text
        }
    }

    private fun show(str: CharSequence, duration: Int) {
        // The animation is loaded on every version, but only the pre-R path starts it, on the
        // custom container.
        val loadAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.toast_animation)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setText(str)
            setDuration(duration)
            show()
            return
        }

        val container: FrameLayout = view!!.findViewById(R.id.flContainer)
        // The animation starts on the container before the text and duration are set and the toast
        // is shown.
        container.startAnimation(loadAnimation)

        setText(str)
        setDuration(duration)
        show()
    }

    fun showLong(text: String) {
        show(text, Toast.LENGTH_LONG)
    }

    fun showShort(text: CharSequence) {
        show(text, Toast.LENGTH_SHORT)
    }

    override fun cancel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Below R, the custom container is hidden first; super.cancel then dismisses the toast
            // on every version.
            val container: FrameLayout = view!!.findViewById(R.id.flContainer)
            container.visibility = View.GONE
        }
        super.cancel()
    }
}
