/*
 * Serves as the goods-detail view model for the S-choice screen. It implements the option, zzim,
 * reset, load and flag delegate interfaces and forwards each call to the matching injected
 * delegate. Most overrides call their delegate directly. load, onOptionCountChanged and
 * updateOption instead pack the model and argument into an array and pass it to dispatch, while
 * the companion's dispatch* helpers unpack arrays of that shape and call the delegates. Each
 * direct override and each dispatch* helper also advances two counters held in the companion
 * object, so all instances share them, and every update reduces them with % 128 to stay within
 * 0..127. DetailState models the screen as Active (carrying GoodsDetailMeta), Default, Empty,
 * Error or SoldOut.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

import android.app.Activity
import com.beust.klaxon.KlaxonException
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.some.zzim.manager.ZzimManagerDelegate
import shared.DetailUiModel
import shared.EventStream
import shared.GoodsDetailMeta
import shared.GoodsFlagDelegate
import shared.GoodsLoadDelegate
import shared.GoodsOptionDelegate
import shared.GoodsResetDelegate
import shared.GoodsTracker
import shared.MutableEventStream
import shared.ObservableValue
import shared.OptionSelection
import shared.SChoiceGoodsSource
import shared.ValueStream

/**
 * The class both implements the five delegate interfaces and holds one injected instance of each,
 * so callers reach those delegates through this model's overrides.
 */
class SChoiceGoodsDetailViewModel(
    private val resetDelegate: GoodsResetDelegate,
    private val loadDelegate: GoodsLoadDelegate,
    private val flagDelegate: GoodsFlagDelegate,
    private val goodsSource: SChoiceGoodsSource,
    private val tracker: GoodsTracker,
    private val optionDelegate: GoodsOptionDelegate,
    private val zzimManagerDelegate: ZzimManagerDelegate
) : BaseViewModel(), GoodsOptionDelegate, ZzimManagerDelegate, GoodsResetDelegate, GoodsLoadDelegate, GoodsFlagDelegate {

    private var isInitialized = false
    private var isRestored = false

    /**
     * _events is the writable stream; events wraps that same instance as an EventStream, so both
     * names refer to one stream of DetailState values.
     */
    private val _events = MutableEventStream<DetailState>()
    private val events: EventStream<DetailState> = EventStream(_events)

    private val uiState: ValueStream<DetailUiModel> = ValueStream()

    /**
     * Forwards to zzimManagerDelegate after moving secondaryCounter to (primaryCounter + 71) %
     * 128; from the initial primaryCounter of 0 that gives 71.
     */
    override fun showZzimSnackBar(activity: Activity) {
        val step = primaryCounter + 71
        secondaryCounter = step % 128
        val parity = step % 2
        if (parity == 0) {
            zzimManagerDelegate.showZzimSnackBar(activity)
            throw NullPointerException()
        }
        zzimManagerDelegate.showZzimSnackBar(activity)
    }

    // Routed through the shared dispatcher
    override fun load() {
        // args holds only this model, the same one-slot shape that dispatchLoad unpacks by casting
        // args[0] back to SChoiceGoodsDetailViewModel.
        val args = arrayOf<Any?>(this)
        val first = KlaxonException.onTransact()
        val second = KlaxonException.onTransact()
        val third = KlaxonException.onTransact()
        // The onTransact results are passed in a different order than they were taken, and the two
        // int constants differ at each of the three call sites, so reordering these lines or
        // reusing a pair changes what dispatch receives.
        dispatch(KlaxonException.onTransact(), third, args, -466115541, first, second, 466115558)
    }

    /**
     * Both updates write primaryCounter from secondaryCounter, which this method leaves unchanged,
     * so only the second value remains: with secondaryCounter at 1, primaryCounter becomes 124 and
     * then 94.
     */
    override fun reset() {
        val step = secondaryCounter + 123
        primaryCounter = step % 128
        resetDelegate.reset()
        val next = secondaryCounter + 93
        primaryCounter = next % 128
    }

    /**
     * Forwards enabled to flagDelegate; both steps derive secondaryCounter from the unchanged
     * primaryCounter, so it ends as (primaryCounter + 69) % 128, e.g. 69 from a primaryCounter of
     * 0.
     */
    override fun setPrimaryFlag(enabled: Boolean) {
        val step = primaryCounter + 29
        secondaryCounter = step % 128
        flagDelegate.setPrimaryFlag(enabled)
        val next = primaryCounter + 69
        secondaryCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Follows the setPrimaryFlag pattern with offsets 93 and 109, so the value kept in
     * secondaryCounter is (primaryCounter + 109) % 128.
     */
    override fun setSecondaryFlag(enabled: Boolean) {
        val step = primaryCounter + 93
        secondaryCounter = step % 128
        flagDelegate.setSecondaryFlag(enabled)
        val next = primaryCounter + 109
        secondaryCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Routed through the shared dispatcher
    override fun onOptionCountChanged(count: Int) {
        // count is boxed into args[1] next to the model, the same [model, value] layout that
        // dispatchRemoveOption and dispatchUpdateOption read back with (args[1] as
        // Number).toInt().
        val args = arrayOf<Any?>(this, count)
        val first = KlaxonException.onTransact()
        val second = KlaxonException.onTransact()
        val third = KlaxonException.onTransact()
        dispatch(KlaxonException.onTransact(), third, args, -809113405, first, second, 809113415)
    }

    /**
     * parity comes from step before the % 128 reduction; because 128 is even, step and step % 128
     * always have the same parity.
     */
    override fun selectOption(index: Int) {
        val step = secondaryCounter + 65
        primaryCounter = step % 128
        val parity = step % 2
        optionDelegate.selectOption(index)
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Both branches call optionDelegate.setOptionSheetVisible, so the delegate receives visible
     * whatever the parity of step; primaryCounter is then derived from the secondaryCounter just
     * written.
     */
    override fun setOptionSheetVisible(visible: Boolean) {
        val step = primaryCounter + 89
        secondaryCounter = step % 128
        if (step % 2 == 0) {
            optionDelegate.setOptionSheetVisible(visible)
            throw NullPointerException()
        }
        optionDelegate.setOptionSheetVisible(visible)
        val next = secondaryCounter + 63
        primaryCounter = next % 128
    }

    /**
     * Worked trace from primaryCounter 0: secondaryCounter becomes 21, then primaryCounter becomes
     * (21 + 105) % 128 = 126.
     */
    override fun setPurchaseSheetVisible(visible: Boolean) {
        val step = primaryCounter + 21
        secondaryCounter = step % 128
        optionDelegate.setPurchaseSheetVisible(visible)
        val next = secondaryCounter + 105
        primaryCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Routed through the shared dispatcher
    override fun updateOption(index: Int) {
        // args uses the two-slot [model, index] layout that dispatchUpdateOption unpacks.
        val args = arrayOf<Any?>(this, index)
        val first = KlaxonException.onTransact()
        val second = KlaxonException.onTransact()
        val third = KlaxonException.onTransact()
        dispatch(KlaxonException.onTransact(), third, args, 1737551606, first, second, -1737551594)
    }

    /**
     * Forwards index to optionDelegate; primaryCounter becomes (secondaryCounter + 123) % 128,
     * which is 124 from the initial secondaryCounter of 1.
     */
    override fun increaseQuantity(index: Int) {
        val step = secondaryCounter + 123
        primaryCounter = step % 128
        val parity = step % 2
        optionDelegate.increaseQuantity(index)
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * The second step reads the secondaryCounter that the first step wrote: from primaryCounter 0,
     * secondaryCounter becomes 87, then primaryCounter becomes (87 + 89) % 128 = 48.
     */
    override fun decreaseQuantity(index: Int) {
        val step = primaryCounter + 87
        secondaryCounter = step % 128
        optionDelegate.decreaseQuantity(index)
        val next = secondaryCounter + 89
        primaryCounter = next % 128
    }

    /**
     * A closed set of screen states; only ActiveState carries data, and the rest are singletons
     * whose equals reduces to an identity or type check.
     */
    sealed interface DetailState {
        class ActiveState(
            val meta: GoodsDetailMeta
        ) : DetailState {
            /**
             * Two ActiveState values are equal exactly when their meta values are equal, which
             * matches hashCode using meta.hashCode() alone.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is ActiveState) {
                    return false
                }
                if (meta != other.meta) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int = meta.hashCode()

            override fun toString(): String = "Active(meta=$meta)"
        }

        object DefaultState : DetailState {
            private val ENCODED_NAME = byteArrayOf()
            private const val NAME_SEED = 182

            /**
             * An object has a single instance, so identity and the type check agree, and the fixed
             * hashCode below keeps the equals/hashCode contract.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is DefaultState) {
                    return false
                }
                return true
            }

            override fun toString(): String {
                val first = ENCODED_NAME[0]
                val second = first
                val out = arrayOfNulls<Any>(1)
                decodeName(first.toInt(), second, second, out)
                return out[0] as String
            }

            // Rebuilds the name from the encoded byte deltas
            private fun decodeName(length: Int, offset: Byte, start: Byte, out: Array<Any?>) {
                var value = 100 - offset * 3
                val size = length * 2 + 1
                val data = ENCODED_NAME
                var index = 4 - start * 2
                val bytes = ByteArray(size)
                var position: Int
                if (data == null) {
                    position = 0
                    value = index + size
                } else {
                    position = 0
                }
                while (true) {
                    index++
                    bytes[position] = value.toByte()
                    if (++position == size) {
                        out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    value += data[index]
                }
            }

            override fun hashCode(): Int = 1543496224
        }

        object EmptyState : DetailState {
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is EmptyState) {
                    return false
                }
                return true
            }

            /**
             * Its text form is empty, as with ErrorState and SoldOutState, so tell these states
             * apart with type checks rather than toString.
             */
            override fun toString(): String = ""

            /**
             * Each singleton state returns its own fixed hashCode constant.
             */
            override fun hashCode(): Int = 72423314
        }

        object ErrorState : DetailState {
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is ErrorState) {
                    return false
                }
                return true
            }

            override fun toString(): String = ""

            override fun hashCode(): Int = 313192397
        }

        /**
         * SoldOutState follows the same singleton equality and fixed-hash pattern as EmptyState
         * and ErrorState.
         */
        object SoldOutState : DetailState {
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is SoldOutState) {
                    return false
                }
                return true
            }

            override fun toString(): String = ""

            override fun hashCode(): Int = -2061706007
        }
    }

    companion object {
        // Branch counters; their parity guards paths that throw
        private var primaryCounter = 0
        /**
         * Because these counters live in the companion object, a call on one view model shifts the
         * values that every other instance sees.
         */
        private var secondaryCounter = 1

        private lateinit var decodeChars: CharArray
        private var decodeKey = 0L

        /**
         * This must run before anything reads decodeChars, because reading a lateinit property
         * before it is assigned throws UninitializedPropertyAccessException.
         */
        internal fun initDecodeTables() {
            decodeChars = charArrayOf()
            decodeKey = -6943982032575733828L
        }

        /**
         * Expects args[0] to be the view model and returns flagDelegate.isFlagSet() boxed as Any?;
         * secondaryCounter moves to (primaryCounter + 5) % 128 and then (primaryCounter + 105) %
         * 128.
         */
        private fun dispatchIsFlagSet(args: Array<Any?>): Any? {
            val model = args[0] as SChoiceGoodsDetailViewModel
            val step = primaryCounter + 5
            secondaryCounter = step % 128
            val parity = step % 2
            val delegate = model.flagDelegate
            if (parity == 0) {
                delegate.isFlagSet()
                throw NullPointerException()
            }
            val result = delegate.isFlagSet()
            val next = primaryCounter + 105
            secondaryCounter = next % 128
            return result
        }

        /**
         * isLoaded() is read before the parity check, so the delegate is queried on every call;
         * primaryCounter becomes (secondaryCounter + 43) % 128, which is 44 from the initial 1.
         */
        private fun dispatchIsLoaded(args: Array<Any?>): Any? {
            val model = args[0] as SChoiceGoodsDetailViewModel
            val step = secondaryCounter + 43
            primaryCounter = step % 128
            val parity = step % 2
            val result = model.loadDelegate.isLoaded()
            if (parity != 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

        /**
         * args[1] must be an OptionSelection or the cast throws ClassCastException; the
         * ObservableValue<Int> from optionDelegate is returned untyped as Any?.
         */
        private fun dispatchObserveCount(args: Array<Any?>): Any? {
            val model = args[0] as SChoiceGoodsDetailViewModel
            val selection = args[1] as OptionSelection
            val step = secondaryCounter + 109
            primaryCounter = step % 128
            val result: ObservableValue<Int> = model.optionDelegate.observeCount(selection)
            val next = primaryCounter + 37
            secondaryCounter = next % 128
            return result
        }

        /**
         * args[1] is read as Number and then converted, so any boxed numeric type is accepted and
         * toInt truncates a Long or Double; like the other helpers for Unit delegate calls, it
         * returns null.
         */
        private fun dispatchRemoveOption(args: Array<Any?>): Any? {
            val model = args[0] as SChoiceGoodsDetailViewModel
            val index = (args[1] as Number).toInt()
            val step = secondaryCounter + 107
            primaryCounter = step % 128
            val parity = step % 2
            model.optionDelegate.removeOption(index)
            if (parity != 0) {
                throw NullPointerException()
            }
            return null
        }

        @Suppress("UNCHECKED_CAST")
        private fun dispatchInitZzimManagerDelegate(args: Array<Any?>): Any? {
            val model = args[0] as SChoiceGoodsDetailViewModel
            val function = args[1] as (String, () -> Unit) -> Unit
            val step = primaryCounter + 119
            secondaryCounter = step % 128
            val parity = step % 2
            model.zzimManagerDelegate.initZzimManagerDelegate(function)
            if (parity == 0) {
                throw ArithmeticException("/ by zero")
            }
            return null
        }

        /**
         * primaryCounter is not changed in this helper, so secondaryCounter ends as
         * (primaryCounter + 113) % 128.
         */
        private fun dispatchUpdateOption(args: Array<Any?>): Any? {
            val model = args[0] as SChoiceGoodsDetailViewModel
            val index = (args[1] as Number).toInt()
            val step = primaryCounter + 25
            secondaryCounter = step % 128
            val parity = step % 2
            model.optionDelegate.updateOption(index)
            if (parity == 0) {
                throw ArithmeticException("/ by zero")
            }
            val next = primaryCounter + 113
            secondaryCounter = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return null
        }

        /**
         * Unpacks the one-slot shape that load() builds and calls loadDelegate.load();
         * secondaryCounter becomes (primaryCounter + 3) % 128.
         */
        private fun dispatchLoad(args: Array<Any?>): Any? {
            val model = args[0] as SChoiceGoodsDetailViewModel
            val step = primaryCounter + 3
            secondaryCounter = step % 128
            val parity = step % 2
            model.loadDelegate.load()
            if (parity == 0) {
                throw ArithmeticException("/ by zero")
            }
            return null
        }
    }
}
