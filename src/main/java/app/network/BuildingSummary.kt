/*
 * Builds text summaries of the selected options in the Building filter group, and converts
 * building data into filter items. `dashedSummary` and `underscoredSummary` pick the selected
 * items and join per-item text from `sumItem` or `underscoredItem`. An item yields its bare id
 * when none of its selected units has a nonzero id; otherwise it yields one `id-unitId` or
 * `id_unitId` entry per such unit. The separator for all four joins comes from `decryptString`,
 * which calls reflective helpers found through `MethodCache` and named via `decodeName`. Unit
 * conversions pass through `computeSlot`, and most paths update the shared counters.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

object BuildingSummary {

    /**
     * Step table for `decodeName`: each byte it reads is added to the running value that produces
     * the next output byte.
     */
    private val decodeTable = byteArrayOf()
    private const val decodeShift = 77

    /**
     * Written only by `decryptString`; each write is another counter plus a constant modulo 128.
     */
    private var cipherCounterA: Int = 0
    private var cipherCounterB: Int = 1
    /**
     * Shared by most methods here: each write takes the other counter plus a constant modulo 128,
     * so both stay in 0..127, and several methods throw depending on the parity of that step.
     */
    private var counterA: Int = 0
    private var counterB: Int = 1

    /**
     * `key`, `mixSeed` and `mixChar` are XORed, through fixed masks, into every output char of
     * `decryptString`.
     */
    private const val key = -8822227027110147789L
    private const val mixSeed: Int = -784348877
    private const val mixChar = '\u68b2'

    // Routes the argument array to one of the two handlers, depending on a checksum of the other arguments.
    @JvmStatic
    fun computeSlot(知行合一: Int, args: Array<Any?>, 无为而治: Int, 格物致知: Int, 炼气化神: Int, 破釜沉舟: Int, 海纳百川: Int): Any? {
        // The masks are bitwise mixes of the first, fifth and last integer arguments; only their
        // effect on whether `check` equals 1 matters to the result.
        val notSelector = 知行合一.inv()
        val notThird = 炼气化神.inv()
        val maskA = (notThird or 知行合一).inv()
        val maskB = (notSelector or 炼气化神).inv() or (notThird or 海纳百川).inv() or maskA
        val notLast = 海纳百川.inv()
        val maskC = maskA or (notLast or 知行合一).inv()
        val maskD = (炼气化神 or (notSelector or notLast)).inv() or (notLast or notThird or 知行合一).inv()
        // All Int arithmetic here wraps on overflow without error, so every coefficient acts
        // modulo 2^32.
        val linear = 海纳百川 + 知行合一 + 破釜沉舟 + -1369571145 * 格物致知 + -720088171 * 无为而治
        val square = linear * linear
        val mixed = 海纳百川 * -1931095572 - 2087550970 + 知行合一 * -1931094842 + maskB * -365 + maskC * 365 +
                maskD * 365 + 破釜沉舟 * -1931095207 + 格物致知 * -789048161 + 无为而治 * 356376013 +
                square * 423362560
        val check = -954023988 * 海纳百川 - 252706816 + -260227018 * 知行合一 + -346898485 * maskB +
                maskC * 346898485 + 346898485 * maskD + -607125504 * 破釜沉舟 + 565182464 * 格物致知 +
                1611661312 * 无为而治 + -409206784 * square + mixed * mixed * -1901854720
        // Check 1 reads `args` as (name, unit) through `readValue`; any other value treats
        // `args[0]` as a `BuildingData.Unit` in `toUnitFromArgs`, so the array layout must match
        // the branch taken.
        return if (check != 1) toUnitFromArgs(args) else readValue(args)
    }

    @JvmStatic
    fun dashedSummary(list: List<FilterGroup>): String? {
        // A missing Building group and a group without items both lead to the null result at the
        // end.
        val group = FilterGroups.findByType(list, FilterGroup.Type.Building)
        val items = group?.items
        if (items != null) {
            val selected = ArrayList<FilterItems>()
            for (item in items) {
                // Each element is cast to `FilterItems`; any other element type throws
                // `ClassCastException`.
                if ((item as FilterItems).selected) {
                    selected.add(item)
                    val step = counterA + 77
                    counterB = step % 128
                }
            }
            // One-element holder that `decryptString` fills at its last step; the cast below needs
            // it to have returned normally.
            val separator = arrayOfNulls<Any>(1)
            decryptString(
                1250500351 - TextUtils.lastIndexOf("", '0', 0, 0),
                charArrayOf(),
                charArrayOf(),
                (KeyEvent.getDeadChar(0, 0) + 59920).toChar(),
                charArrayOf('\u6444'),
                separator
            )
            // Joining an empty selection gives "", which is reported as null below. For example,
            // items whose summaries are "5" and "7-12" join as "5", separator, "7-12".
            val joined = selected.joinToString((separator[0] as String).intern()) { sumItem(it) }
            if (joined.length > 0) {
                return joined
            }
            return null
        }
        // Reached only when the group or its items are null.
        val step = counterB + 17
        counterA = step % 128
        return null
    }

    @JvmStatic
    internal fun sumItem(items: FilterItems): CharSequence {
        // The item id as text is both the fallback result and the prefix of every unit entry.
        val name = items.id.toString()
        val chosen = ArrayList<PickerEvent>()
        for (unit in items.units) {
            if (unit.selected) {
                val step = counterA + 37
                counterB = step % 128
                // Selected units with id 0 are dropped, so they never appear in the summary.
                if (unit.id == 0L) {
                    val next = counterB + 83
                    counterA = next % 128
                    continue
                }
                chosen.add(unit)
            }
        }
        // With no unit kept, the result is the bare id, for example "42".
        if (chosen.isEmpty()) {
            val step = counterA + 7
            counterB = step % 128
            return name
        }
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val separator = arrayOfNulls<Any>(1)
        decryptString(
            1250500352 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
            charArrayOf(),
            charArrayOf(),
            (59920 - TextUtils.getOffsetAfter("", 0)).toChar(),
            charArrayOf('\u6444'),
            separator
        )
        // Each entry comes from `stringFromName`; when `computeSlot` routes to `readValue`, item
        // 42 with units 3 and 9 yields "42-3", separator, "42-9".
        return chosen.joinToString((separator[0] as String).intern()) { unit ->
            val step = counterB + 111
            counterA = step % 128
            if (step % 2 == 0) {
                stringFromName(name, unit)
            } else {
                stringFromName(name, unit)
                throw NullPointerException()
            }
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private fun decryptString(seed: Int, keyChars: CharArray, stateChars: CharArray, mask: Char, data: CharArray, out: Array<Any?>) {
        // `CipherState` carries the loop index and the `current` char that the reflective helpers
        // update between steps.
        val state = CipherState()
        // Working copies leave the caller's arrays untouched while the loop rewrites key and state
        // chars.
        val keyCopy = keyChars.copyOf()
        val stateCopy = stateChars.copyOf()
        keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
        stateCopy[2] = (stateCopy[2].code + seed).toChar()
        val result = CharArray(data.size)
        state.index = 0
        val step = cipherCounterB + 73
        cipherCounterA = step % 128
        // One output char is produced per input char, in order; each step depends on the key and
        // state chars rewritten by earlier steps.
        while (state.index < data.size) {
            val next = cipherCounterB + 1
            cipherCounterA = next % 128
            val first: Int
            val second: Int
            try {
                // Each helper is looked up by id and loaded only on a cache miss, so the load
                // arguments are built only in that case.
                var method = MethodCache.get(1954374505)
                if (method == null) {
                    val uptime = SystemClock.uptimeMillis()
                    method = MethodCache.load(
                        (41583 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        40 - ExpandableListView.getPackedPositionType(0L),
                        6 - uptime.compareTo(0L),
                        1198961024,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                // `first` indexes `stateCopy` and `second` indexes both copies, so both must fall
                // inside those arrays.
                first = (method as Method).invoke(null, state) as Int
                var secondMethod = MethodCache.get(852409275)
                if (secondMethod == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val offset: Byte = 3
                    val variant = (offset - 3).toByte()
                    secondMethod = MethodCache.load(
                        ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 82,
                        TextUtils.indexOf("", "") + 5,
                        29714770,
                        false,
                        decodeName(offset.toInt(), variant.toShort(), variant.toInt()),
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                second = (secondMethod as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Reflective calls wrap the helper's exception; rethrowing the cause surfaces the
                // original, and falls back to the wrapper when there is no cause.
                throw e.cause ?: e
            }
            // Cycles through the first four key chars, so `keyCopy` needs at least four entries.
            val keyProduct = keyCopy[state.index % 4].code * 32718
            val stateChar = stateCopy[first]
            try {
                var method = MethodCache.get(-1895476707)
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                    val offset: Byte = 2
                    val variant = (offset - 2).toByte()
                    method = MethodCache.load(
                        (threadTime.compareTo(-1L) - 1).toChar(),
                        packed.compareTo(0L) + 95,
                        TextUtils.indexOf("", "", 0) + 5,
                        -1139900172,
                        false,
                        decodeName(offset.toInt(), variant.toShort(), variant.toInt()),
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, state, keyProduct, stateChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // `keyCopy[second]` is read before the write below replaces it with `state.current`.
            val mixProduct = keyCopy[second].code * 32718
            val mixStateChar = stateCopy[first]
            val charValue: Char
            try {
                var method = MethodCache.get(-2005756997)
                if (method == null) {
                    val offset: Byte = 0
                    val variant = offset
                    method = MethodCache.load(
                        (38522 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                        View.MeasureSpec.getMode(0) + 198,
                        TextUtils.getOffsetAfter("", 0) + 5,
                        -1149681326,
                        false,
                        decodeName(offset.toInt(), variant.toShort(), variant.toInt()),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                charValue = (method as Method).invoke(null, mixProduct, mixStateChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Writing the mixed char back changes what later iterations read at the same index.
            stateCopy[second] = charValue
            keyCopy[second] = state.current
            val index = state.index
            val dataChar = data[state.index]
            // Output char = updated key char XOR input char XOR the three constants, cut to 16
            // bits by `toChar`.
            result[index] = ((keyCopy[second].code xor dataChar.code).toLong() xor
                    (key xor -0x7A6ED8BD2EC036CDL) xor
                    (mixSeed.toLong() xor -0x7A6ED8BD2EC036CDL).toInt().toLong() xor
                    (mixChar.code.toLong() xor -0x7A6ED8BD2EC036CDL).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
        }
        // Set only after every char is done, so a throw leaves `out[0]` null.
        out[0] = String(result)
    }

    /**
     * Expects `args` as (name, unit). A null name is appended as "null", and name "42" with unit
     * id 3 gives "42-3"; an even step throws instead of returning.
     */
    private fun readValue(args: Array<Any?>): Any {
        val name = args[0] as String?
        val unit = args[1] as PickerEvent
        val id = unit.id
        val text: CharSequence = StringBuilder().append(name).append("-").append(id).toString()
        val step = counterA + 75
        counterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    @JvmStatic
    fun underscoredSummary(list: List<FilterGroup>): String? {
        val group = FilterGroups.findByType(list, FilterGroup.Type.Building)
        val items = group?.items
        // Counter update on the null path only; the method then returns null.
        if (items == null) {
            val step = counterB + 39
            counterA = step % 128
        }
        if (items != null) {
            val selected = ArrayList<FilterItems>()
            for (item in items) {
                // The cast throws for non-`FilterItems` elements before the selection check.
                if (!(item as FilterItems).selected) {
                    continue
                }
                selected.add(item)
            }
            val separator = arrayOfNulls<Any>(1)
            decryptString(
                Color.alpha(0) + 1250500352,
                charArrayOf(),
                charArrayOf(),
                (59920 - KeyEvent.keyCodeFromString("")).toChar(),
                charArrayOf('\u6444'),
                separator
            )
            val joined = selected.joinToString((separator[0] as String).intern()) { underscoredItem(it) }
            // An empty join returns null; a non-empty one is returned only when the step is even.
            if (joined.length > 0) {
                val step = counterB + 73
                counterA = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return joined
            }
        }
        return null
    }

    @JvmStatic
    internal fun underscoredItem(items: FilterItems): CharSequence {
        // Same selection rules as `sumItem`, but the entries use "_" and are built directly by
        // `underscoredUnit`.
        val name = items.id.toString()
        val chosen = ArrayList<PickerEvent>()
        for (unit in items.units) {
            val step = counterA + 37
            counterB = step % 128
            if (unit.selected) {
                // Id-0 units are skipped even when selected.
                if (unit.id == 0L) {
                    val next = counterA + 15
                    counterB = next % 128
                    continue
                }
                chosen.add(unit)
            }
        }
        // The bare id is returned only when the second step from `counterB` is even.
        if (chosen.isEmpty()) {
            val base = counterB
            val first = base + 57
            counterA = first % 128
            val second = base + 45
            counterA = second % 128
            if (second % 2 != 0) {
                throw NullPointerException()
            }
            return name
        }
        val separator = arrayOfNulls<Any>(1)
        decryptString(
            View.combineMeasuredStates(0, 0) + 1250500352,
            charArrayOf(),
            charArrayOf(),
            ((ViewConfiguration.getScrollBarSize() shr 8) + 59920).toChar(),
            charArrayOf('\u6444'),
            separator
        )
        // Each entry is built before the parity checks, which then decide whether it is kept or an
        // `ArithmeticException` is thrown.
        return chosen.joinToString((separator[0] as String).intern()) { unit ->
            val step = counterB + 119
            counterA = step % 128
            val parity = step % 2
            val text = underscoredUnit(name, unit)
            if (parity != 0) {
                throw ArithmeticException("/ by zero")
            }
            val next = counterA + 79
            counterB = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            text
        }
    }

    /**
     * Name "42" with unit id 3 gives "42_3"; an odd step throws after the text is built.
     */
    private fun underscoredUnit(name: String, unit: PickerEvent): CharSequence {
        val id = unit.id
        val text: CharSequence = StringBuilder().append(name).append("_").append(id).toString()
        val step = counterB + 23
        counterA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * Maps data type 0 to `Kind.D`, 1 to `Kind.N` and any other value to `Kind.B`, then converts
     * each unit through `toUnit`.
     */
    @JvmStatic
    fun toBuildingOption(data: BuildingData): FilterItems {
        val step = counterA + 93
        counterB = step % 128
        val id = data.id
        val name = data.name
        val type = data.type
        // Even steps throw before any conversion takes place.
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val kind: FilterItems.Kind
        if (type == 0) {
            kind = FilterItems.Kind.D
            val next = counterA + 113
            counterB = next % 128
        } else {
            val next = counterA + 7
            counterB = next % 128
            kind = if (type != 1) FilterItems.Kind.B else FilterItems.Kind.N
        }
        // Units are read through `ListUtils.orEmpty`, and the loop simply runs over whatever it
        // returns.
        val units: Iterable<BuildingData.Unit> = ListUtils.orEmpty(data.units)
        // Presizes the list to the collection size when it is known, otherwise to 10.
        val converted = ArrayList<PickerEvent>(if (units is Collection<*>) units.size else 10)
        for (unit in units) {
            val next = counterB + 93
            counterA = next % 128
            converted.add(toUnit(unit))
            // The check runs after the unit is added, so a throw discards the partly built list.
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
        return FilterItems(id, name, kind, converted, false)
    }

    private fun toUnitFromArgs(args: Array<Any?>): Any {
        // Expects a one-element array holding a `BuildingData.Unit`, as built by `toUnit`.
        val unit = args[0] as BuildingData.Unit
        val step = counterA + 25
        counterB = step % 128
        val id = unit.id
        val name: String
        // Id 0 takes the localized text for `loc_text_2436` instead of the unit's own name.
        if (unit.id == 0L) {
            name = Localizer.getText(LocalizedText.Key.loc_text_2436)
        } else {
            name = unit.name
            val next = counterA + 81
            counterB = next % 128
        }
        // The new event is created with `false` as its last argument.
        return PickerEvent(id, name, false)
    }

    private fun stringFromName(origin: String, target: PickerEvent): CharSequence {
        // Four `NoiseSource` values fill the varying integer slots; the first and last arguments
        // are fixed per caller.
        val first = NoiseSource.next()
        val second = NoiseSource.next()
        val third = NoiseSource.next()
        // The two-element (name, unit) array matches the layout that `readValue` expects.
        return computeSlot(-232931551, arrayOf<Any?>(origin, target), NoiseSource.next(), third, first, second,
            232931552) as CharSequence
    }

    private fun toUnit(unit: BuildingData.Unit): PickerEvent {
        val first = NoiseSource.next()
        val second = NoiseSource.next()
        val third = NoiseSource.next()
        // The one-element array matches `toUnitFromArgs`; the result is cast to `PickerEvent`.
        return computeSlot(911320090, arrayOf<Any?>(unit), NoiseSource.next(), third, first, second,
            -911320090) as PickerEvent
    }

    private fun decodeName(offset: Int, variantIndex: Short, wordCount: Int): String {
        // Output length is 3 × `wordCount` + 1; every caller here passes 0, giving one byte.
        val length = wordCount * 3 + 1
        val table = decodeTable
        // The table is read from index 4 − 2 × `variantIndex` onward, one entry per extra byte.
        var position = 4 - variantIndex * 2
        // The first byte is `offset` + 103; for example, `offset` 3 gives 106, and with length 1
        // the loop ends before reading the table.
        var value = offset + 103
        val buffer = ByteArray(length)
        var written = 0
        while (true) {
            val next = written + 1
            // `toByte` keeps only the low 8 bits, so values above 127 wrap to negative bytes,
            // which the mask at the end restores to 0..255.
            buffer[written] = value.toByte()
            if (next == length) {
                break
            }
            val delta = table[position]
            position++
            value += delta
            written = next
        }
        // Each byte becomes one char with a zero high byte.
        return String(CharArray(length) { (buffer[it].toInt() and 0xff).toChar() })
    }
}
