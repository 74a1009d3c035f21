/*
 * Holds one building's index, location code, name and floor labels, formats them for display, and
 * passes them between Android components as a Parcelable. Alias properties and functions expose
 * the four fields under other names, and copyLabels replaces the floors through the data class
 * copy. writeToParcel writes the index, two strings, the floor count and each label in that order.
 * createFromParcel in the companion reads them back in the same order, so the two must change
 * together.
 */
package app.network

import net.dravonix.ssmarket.R
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.math.sign
import kotlinx.collections.immutable.ImmutableList

/**
 * Data class equality compares all four fields, while isSameBuilding compares only bIdx.
 */
data class BuildingUiModel(
    val bIdx: Long,
    val location: String,
    val name: String,
    val floors: ImmutableList<StoreLabel>
) : Parcelable {
    /** The building's id, location type code and floor labels under the names the building sheet uses. */
    val id: Long get() = bIdx
    val typeCode: String get() = location
    val labels: ImmutableList<StoreLabel> get() = floors

    /**
     * Returns a new instance that keeps bIdx, location and name and changes only the floor list.
     */
    fun copyLabels(labels: ImmutableList<StoreLabel>): BuildingUiModel = copy(floors = labels)

    fun floorList(): ImmutableList<StoreLabel> = floors

    fun buildingIdx(): Long = bIdx

    fun locationCode(): String = location

    /**
     * Models that differ in name or floors still match here if their bIdx values are equal.
     */
    fun isSameBuilding(other: BuildingUiModel): Boolean = bIdx == other.bIdx

    /**
     * Takes the text of the first DisplayMode whose eventValue equals the location code, and gives
     * an empty string when none matches.
     */
    private fun locationText(): String = DisplayMode.entries.firstOrNull { it.eventValue == location }?.text() ?: ""

    fun buildingName(): String = name

    /**
     * With several floors, the summary is the first label that is not StoreLabel.empty(), followed
     * by a formatted string that receives the count of the other floors, so three floors pass 2.
     * first throws NoSuchElementException if every label equals StoreLabel.empty(). With one
     * floor, that floor's label is returned as it is; with no floors, an empty string is returned.
     */
    private fun floorSummary(): String = if (floors.size > 1) {
        "${floors.first { it != StoreLabel.empty() }.label} ${AppUtils.formatString(R.string.loc_newdome_9, floors.size - 1)}"
    } else {
        floors.firstOrNull()?.label ?: ""
    }

    /**
     * With several floors, every floorNo is joined, including those of empty labels. With one
     * floor, its number is returned unless it equals StoreLabel.empty(), and null is returned for
     * no floors.
     */
    fun floorNumbers(): String? {
        return if (floors.size > 1) {
            floors.map { it.floorNo }.joinToString(separator = decode(byteArrayOf(1), intArrayOf(), false).intern())
        } else {
            floors.firstOrNull { it != StoreLabel.empty() }?.let { it.floorNo.toString() }
        }
    }

    fun displayText(): String {
        // When the location code matches no DisplayMode, the result begins with " / ".
        return "${locationText()} / $name / ${floorSummary()}"
    }

    /**
     * The companion is named CREATOR, which is the field name Android reads to rebuild Parcelable
     * objects.
     */
    companion object CREATOR : Parcelable.Creator<BuildingUiModel?> {
        private val nameTable = byteArrayOf()
        private val encodedChars: CharArray? = charArrayOf('8')

        /** The constructor under the names the building sheet uses. */
        operator fun invoke(id: Long, typeCode: String, name: String, labels: ImmutableList<StoreLabel>): BuildingUiModel =
            BuildingUiModel(id, typeCode, name, labels)

        /**
         * Stands for "no building", with bIdx -1, location code "-1", an empty name and no floors.
         */
        fun empty(): BuildingUiModel {
            @Suppress("UNCHECKED_CAST")
            val floors = ItemLists.empty<StoreLabel>() as ImmutableList<StoreLabel>
            return BuildingUiModel(-1L, "-1", "", floors)
        }

        // Rebuilds a string from encodedChars; the per-character steps are resolved through reflection.
        private fun decode(flags: ByteArray?, params: IntArray, reverse: Boolean): String {
            val state = DecodeState()
            // params must hold at least four values, read as offset, length, shift and rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            // The first pass maps each character of encodedChars through a one-argument method.
            // The method is fetched from ReflectionCache by key and loaded on a miss.
            if (source != null) {
                val converted = CharArray(source.size)
                for (i in source.indices) {
                    val current = source[i]
                    converted[i] = try {
                        var method = ReflectionCache.lookup(468139777)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (1 - ViewConfiguration.getGlobalActionKeyTimeout().sign).toChar(),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 193,
                                SystemClock.elapsedRealtime().sign + 4,
                                686616040,
                                false,
                                buildName(0, 1, 0),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors in InvocationTargetException, so the cause is
                        // rethrown to surface the invoked method's own exception.
                        throw e.cause ?: e
                    }
                }
                source = converted
            }
            var chars = CharArray(length)
            // offset plus length must fit within the source array, or arraycopy throws.
            System.arraycopy(source, offset, chars, 0, length)
            // When flags are given, each position is transformed together with the previous output
            // character, and a flag of 1 selects the first of two methods. flags needs at least
            // length entries.
            if (flags != null) {
                val mixed = CharArray(length)
                state.position = 0
                // The first character is paired with NUL because it has no predecessor.
                var previous = '\u0000'
                while (state.position < length) {
                    val index = state.position
                    val current = chars[state.position]
                    if (flags[state.position].toInt() == 1) {
                        mixed[index] = try {
                            var method = ReflectionCache.lookup(213176364)
                            if (method == null) {
                                method = ReflectionCache.load(
                                    TextUtils.indexOf("", "").toChar(),
                                    ViewConfiguration.getZoomControlsTimeout().sign + 224,
                                    SystemClock.elapsedRealtimeNanos().sign + 4,
                                    1069482693,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        mixed[index] = try {
                            var method = ReflectionCache.lookup(-281300307)
                            if (method == null) {
                                method = ReflectionCache.load(
                                    (-1 - MotionEvent.axisFromString("")).toChar(),
                                    TextUtils.getTrimmedLength("") + 77,
                                    5 - (ViewConfiguration.getTapTimeout() shr 16),
                                    -600809404,
                                    false,
                                    buildName(0, 0, 0),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Chaining uses the transformed character, not the input, so each output
                    // depends on every earlier one.
                    previous = mixed[state.position]
                    // Advances state.position.
                    try {
                        var method = ReflectionCache.lookup(-2065653792)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                24 - TextUtils.lastIndexOf("", '0'),
                                5 - KeyEvent.normalizeMetaState(0),
                                -1209316087,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }
            // Rotates left by rotation places, so length 5 with rotation 2 turns "abcde" into
            // "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    reversed[state.position] = chars[length - state.position - 1]
                    state.position = state.position + 1
                }
                chars = reversed
            }
            // Lowers each character code by shift, so a shift of 1 turns 'b' into 'a'.
            if (shift > 0) {
                state.position = 0
                while (state.position < length) {
                    chars[state.position] = chars[state.position] - shift
                    state.position = state.position + 1
                }
            }
            return String(chars)
        }

        private fun buildName(seed: Int, step: Byte, shift: Short): String {
            // The output length is 1 - seed * 2, so a seed of 0 gives one byte. In that case the
            // loop returns after writing the starting value and never reads nameTable.
            var index = 3 - shift * 3
            val length = 1 - seed * 2
            val table = nameTable
            var value = step * 3 + 107
            val out = ByteArray(length)
            var pos = 0
            while (true) {
                index++
                val next = pos + 1
                out[pos] = value.toByte()
                if (next == length) {
                    // This String constructor takes a high byte, and 0 makes each byte its own
                    // character code from 0 to 255.
                    return java.lang.String(out, 0).toString()
                }
                // Each later byte is the previous value minus the nameTable entry after index.
                value += -table[index]
                pos = next
            }
        }

        /**
         * Reads fields in the order writeToParcel writes them. A null string throws at !!. The
         * floor count comes first, then that many StoreLabels are read with StoreLabel's class
         * loader and converted by ListConverter.
         */
        override fun createFromParcel(parcel: Parcel): BuildingUiModel {
            @Suppress("UNCHECKED_CAST")
            return BuildingUiModel(
                bIdx = parcel.readLong(),
                location = parcel.readString()!!,
                name = parcel.readString()!!,
                floors = ListConverter.toItemList(List(parcel.readInt()) { parcel.readParcelable<StoreLabel>(StoreLabel::class.java.classLoader)!! }) as ImmutableList<StoreLabel>
            )
        }

        override fun newArray(size: Int): Array<BuildingUiModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(bIdx)
            writeString(location)
            writeString(name)
            // The size goes before the labels because createFromParcel needs it to know how many
            // labels to read.
            writeInt(floors.size)
            floors.forEach { writeParcelable(it, flags) }
        }
    }
}
