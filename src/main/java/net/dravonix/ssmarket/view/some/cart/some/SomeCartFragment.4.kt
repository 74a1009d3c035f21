/*
 * A cart screen fragment that keeps the layout inflater, sets up views and observers once its view
 * exists, and on resume passes the host activity, a decoded string and the fragment manager to
 * bDq.e.read. Each override advances at least one of two shared counters, sequence and phase, and
 * each new value is taken modulo 128 from the other counter's latest value. onCreate clears
 * pendingRefresh, and onResume calls af_ only while that flag is set.
 */
package net.dravonix.ssmarket.view.some.cart.some

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.LinearLayout
import o.EV
import o.Hi
import o.bDq
import o.bJm
import o.bVp
import o.bdO
import o.cIv
import o.cJi
import o.cJq

class SomeCartFragment :
    cJi<bJm, cJq>(),
    View.OnClickListener,
    Hi.a,
    bVp {
    private var helper: cIv? = null
    private var initialized = false
    private var layoutContainer: LinearLayout? = null
    /**
     * Set by onCreate: false when phase + 35 is odd and true when it is even.
     */
    private var itemReceiverFlag = false
    private var inflater: LayoutInflater? = null

    companion object {
        /**
         * Lives in the companion object, so every instance of this fragment shares one flag.
         */
        private var pendingRefresh: Boolean = false
        private var encodedChars: CharArray? = null

        // Rotating counters advanced by the lifecycle callbacks.
        private var sequence: Int = 1
        @JvmField var read: Boolean = false
        private var phase: Int = 0
    }

    /**
     * Returns c.RemoteActionCompatParcelizer cast to a factory that takes an inflater, a parent
     * and a Boolean and yields bJm. Starting from sequence 1, phase becomes 86, then sequence
     * becomes (86 + 97) % 128 = 55.
     */
    override fun RemoteActionCompatParcelizer(): bdO<LayoutInflater, ViewGroup, Boolean, bJm> {
        var next = sequence + 85
        phase = next % 128
        val parity: Int = next % 2
        val bindingFactory: bdO<LayoutInflater, ViewGroup, Boolean, bJm> = c.RemoteActionCompatParcelizer as bdO<LayoutInflater, ViewGroup, Boolean, bJm>
        next = phase + 97
        sequence = next % 128
        val lastParity: Int = next % 2
        return bindingFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val current = phase
        val next = current + 35
        sequence = next % 128
        var even = false
        // With phase 0, next is 35, which is odd, so itemReceiverFlag ends up false.
        if (next % 2 == 0) {
            even = true
        }
        if (!even) {
            super.onCreate(savedInstanceState)
            pendingRefresh = false
            itemReceiverFlag = false
        } else {
            super.onCreate(savedInstanceState)
            pendingRefresh = false
            itemReceiverFlag = true
        }
    }

    override fun onResume() {
        val next = phase + 57
        sequence = next % 128
        val parity = next % 2
        super.onResume()
        val activity: Activity = requireActivity()
        val supportFragmentManager: EV = requireActivity().supportFragmentManager
        val decoded = arrayOfNulls<Any>(1)
        // decode writes its result into decoded[0], which is read back and cast to String below.
        decode(
            ExpandableListView.getPackedPositionType(0L).toChar(),
            12 - TextUtils.getOffsetAfter("", 0),
            693 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            decoded
        )
        bDq.e.read(activity, (decoded[0] as String).intern(), null, supportFragmentManager)
        if (pendingRefresh) {
            af_()
            // The flag is cleared after af_, so each time it is set it causes only one refresh.
            pendingRefresh = false
        }
        val last = sequence + 49
        phase = last % 128
        if (last % 2 != 0) {
            // Throws ArithmeticException on odd counter values.
            val unused = 93 / 0
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val next = phase + 23
        sequence = next % 128
        val parity = next % 2
        // Stored before the superclass builds the view, which is returned unchanged.
        this.inflater = inflater
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val last = sequence + 107
        phase = last % 128
        val lastParity = last % 2
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val next = phase + 101
        sequence = next % 128
        val parity = next % 2
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, with view setup before observer setup.
        setupViews()
        setupObservers()
        AudioAttributesImplApi21Parcelizer().AudioAttributesImplBaseParcelizer().IconCompatParcelizer(true)
        AudioAttributesImplBaseParcelizer()
        val last = phase + 65
        sequence = last % 128
        if (last % 2 == 0) {
            // Throws NullPointerException on even counter values.
            (null as SomeCartFragment?)!!.hashCode()
        }
    }
}
