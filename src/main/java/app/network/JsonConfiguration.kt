/*
 * Holds a fixed set of JSON serialization settings, each passed to the constructor, copied into a
 * private backing field and exposed as a read-only property. Several default expressions, every
 * getter and the companion helpers also advance the shared companion counters stateIdx and
 * stateStep. Most getters then throw unless a counter has the right parity, so whether a read
 * succeeds depends on every earlier access in the process. Three properties are routed through
 * dispatch, which computes a branch index from integer arguments. The default class discriminator
 * comes from decrypt, which builds a string character by character through methods fetched from
 * ReflectCache.
 */
package app.network

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import net.dravonix.designsystem.component.`SearchInputKt$$ExternalSyntheticLambda22`

/**
 * Kotlin evaluates the default expressions left to right, so each run block sees the counters as
 * the previous one left them. A default can therefore differ between two constructions made in
 * different counter states.
 */
@Suppress("unused", "MemberVisibilityCanBePrivate")
class JsonConfiguration(
    encodeDefaults: Boolean = run {
        /**
         * With stateStep at its initial 1, step is 2, stateIdx becomes 2 and the default is false.
         * Had stateStep been 2, the default would be true.
         */
        val step = stateStep + 1
        stateIdx = step % 128
        step % 2 != 0
    },
    ignoreUnknownKeys: Boolean = run {
        // Always yields false; only the counter side effect depends on stateIdx.
        val step = stateIdx + 17
        stateStep = step % 128
        false
    },
    isLenient: Boolean = false,
    allowStructuredMapKeys: Boolean = run {
        // The default is true only when stateStep is even, since step + 85 is then odd.
        val step = stateStep + 85
        stateIdx = step % 128
        step % 2 != 0
    },
    prettyPrint: Boolean = false,
    explicitNulls: Boolean = true,
    prettyPrintIndent: String = run {
        // Only updates stateIdx; the indent default is four spaces whatever the counters hold.
        val step = stateStep + 85
        stateIdx = step % 128
        "    "
    },
    coerceInputValues: Boolean = false,
    useArrayPolymorphism: Boolean = false,
    classDiscriminator: String = defaultClassDiscriminator(),
    allowSpecialFloatingPointValues: Boolean = false,
    useAlternativeNames: Boolean = true,
    namingStrategy: NamingStrategy? = null,
    decodeEnumsCaseInsensitive: Boolean = run {
        // True only when stateStep is odd, because adding 103 flips parity.
        val step = stateStep + 103
        stateIdx = step % 128
        step % 2 != 0
    },
    allowTrailingComma: Boolean = false,
    allowComments: Boolean = false,
    classDiscriminatorMode: ClassDiscriminatorMode = run {
        // Always POLYMORPHIC; the block only moves stateStep.
        val mode = ClassDiscriminatorMode.POLYMORPHIC
        val step = stateIdx + 113
        stateStep = step % 128
        mode
    },
) {
    // Getters and toString read these backing fields, which keep the constructor values.
    private val encodeDefaultsValue: Boolean = encodeDefaults
    private val ignoreUnknownKeysValue: Boolean = ignoreUnknownKeys
    private val isLenientValue: Boolean = isLenient
    private val allowStructuredMapKeysValue: Boolean = allowStructuredMapKeys
    private val prettyPrintValue: Boolean = prettyPrint
    private val explicitNullsValue: Boolean = explicitNulls
    private val prettyPrintIndentValue: String = prettyPrintIndent
    private val coerceInputValuesValue: Boolean = coerceInputValues
    private val useArrayPolymorphismValue: Boolean = useArrayPolymorphism
    private val classDiscriminatorValue: String = classDiscriminator
    private val allowSpecialFloatingPointValuesValue: Boolean = allowSpecialFloatingPointValues
    private val useAlternativeNamesValue: Boolean = useAlternativeNames
    private val namingStrategyValue: NamingStrategy? = namingStrategy
    private val decodeEnumsCaseInsensitiveValue: Boolean = decodeEnumsCaseInsensitive
    private val allowTrailingCommaValue: Boolean = allowTrailingComma
    private val allowCommentsValue: Boolean = allowComments
    private var classDiscriminatorModeValue: ClassDiscriminatorMode = classDiscriminatorMode

    val encodeDefaults: Boolean
        get() {
            val step = stateStep
            val first = step + 87
            stateIdx = first % 128
            val value = encodeDefaultsValue
            // stateIdx is written twice and only (stateStep + 89) mod 128 survives. The read
            // succeeds only for odd stateStep; an even stateStep makes second odd, and the
            // division by zero throws ArithmeticException.
            val second = step + 89
            stateIdx = second % 128
            if (second % 2 != 0) {
                38 / 0
            }
            return value
        }

    val ignoreUnknownKeys: Boolean
        get() {
            // Both checks reduce to one test, because step + 97 and step + 105 are odd exactly
            // when stateStep is even. An even stateStep throws NullPointerException at the first
            // check, and an odd one passes both.
            val step = stateStep
            val first = step + 97
            stateIdx = first % 128
            if (first % 2 != 0) {
                throw NullPointerException()
            }
            val value = ignoreUnknownKeysValue
            val second = step + 105
            stateIdx = second % 128
            if (second % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    val isLenient: Boolean
        get() {
            val step = stateStep
            val first = step + 9
            stateIdx = first % 128
            val value = isLenientValue
            // There is no check here, so the getter always returns. It leaves stateIdx at
            // (stateStep + 11) mod 128, for example 12 when stateStep is 1.
            val second = step + 11
            stateIdx = second % 128
            return value
        }

    val allowStructuredMapKeys: Boolean
        get() {
            // As in ignoreUnknownKeys, step + 67 and step + 27 share parity. An even stateStep
            // throws through the division in the first branch, and an odd one returns the field.
            val step = stateStep
            val first = step + 67
            stateIdx = first % 128
            val value: Boolean
            if (first % 2 != 0) {
                value = allowStructuredMapKeysValue
                17 / 0
            } else {
                value = allowStructuredMapKeysValue
            }
            val second = step + 27
            stateIdx = second % 128
            if (second % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    val prettyPrintIndent: String
        get() {
            // Unlike the earlier getters, this one updates both counters. Tracing stateStep = 1:
            // first is 126 and stateIdx becomes 126, then second is 163, so stateStep becomes 35
            // and the odd sum lets the value through. An even stateStep makes second even, and the
            // division throws.
            val first = stateStep + 125
            val next = first % 128
            stateIdx = next
            val value = prettyPrintIndentValue
            val second = next + 37
            stateStep = second % 128
            if (second % 2 == 0) {
                7 / 0
            }
            return value
        }

    val coerceInputValues: Boolean
        get() {
            // Always returns. For example, stateStep 1 sets stateIdx to 20 and stateStep to (20 +
            // 123) mod 128 = 15.
            val first = stateStep + 19
            val next = first % 128
            stateIdx = next
            val value = coerceInputValuesValue
            val second = next + 123
            stateStep = second % 128
            return value
        }

    val useArrayPolymorphism: Boolean
        get() {
            // step + 69 and step + 3 are both odd when stateStep is even, so an even stateStep
            // throws at the first check and an odd one passes both.
            val step = stateStep
            val first = step + 69
            stateIdx = first % 128
            if (first % 2 != 0) {
                throw NullPointerException()
            }
            val value = useArrayPolymorphismValue
            val second = step + 3
            stateIdx = second % 128
            if (second % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    val classDiscriminator: String
        get() {
            // Taking mod 128 keeps parity, so next has the same parity as first. An odd first
            // throws at once, while an even first makes second odd, so the second division never
            // runs. The value is returned only for odd stateStep.
            val first = stateStep + 89
            val next = first % 128
            stateIdx = next
            val value: String
            if (first % 2 != 0) {
                value = classDiscriminatorValue
                79 / 0
            } else {
                value = classDiscriminatorValue
            }
            val second = next + 85
            stateStep = second % 128
            if (second % 2 == 0) {
                37 / 0
            }
            return value
        }

    val allowSpecialFloatingPointValues: Boolean
        get() {
            // second is even exactly when stateStep + 117 is odd, that is when stateStep is even.
            // An odd stateStep returns the field.
            val first = stateStep + 117
            val next = first % 128
            stateIdx = next
            val value = allowSpecialFloatingPointValuesValue
            val second = next + 87
            stateStep = second % 128
            if (second % 2 == 0) {
                8 / 0
            }
            return value
        }

    val useAlternativeNames: Boolean
        get() {
            // This getter reads stateIdx instead of stateStep. The sum is even, and the division
            // throws, when stateIdx is odd.
            val first = stateIdx + 105
            stateStep = first % 128
            val value = useAlternativeNamesValue
            if (first % 2 == 0) {
                62 / 0
            }
            return value
        }

    val decodeEnumsCaseInsensitive: Boolean
        get() {
            // stateStep is written twice and ends at (stateIdx + 45) mod 128. An odd stateIdx
            // makes that sum even and throws.
            val step = stateIdx
            val first = step + 119
            stateStep = first % 128
            val value = decodeEnumsCaseInsensitiveValue
            val second = step + 45
            stateStep = second % 128
            if (second % 2 == 0) {
                3 / 0
            }
            return value
        }

    val allowTrailingComma: Boolean
        get() {
            // Throws NullPointerException when stateIdx is odd, since step + 49 is then even.
            // Otherwise stateStep ends at (stateIdx + 79) mod 128.
            val step = stateIdx
            val first = step + 49
            stateStep = first % 128
            if (first % 2 == 0) {
                throw NullPointerException()
            }
            val value = allowTrailingCommaValue
            val second = step + 79
            stateStep = second % 128
            return value
        }

    val allowComments: Boolean
        get() {
            // Never throws. It moves stateStep to (stateIdx + 119) mod 128 and then sets stateIdx
            // 81 further on.
            val first = stateIdx + 119
            val next = first % 128
            stateStep = next
            val value = allowCommentsValue
            val second = next + 81
            stateIdx = second % 128
            return value
        }

    val classDiscriminatorMode: ClassDiscriminatorMode
        get() {
            // An even stateStep makes the sum odd and throws; an odd stateStep returns the field.
            val first = stateStep + 71
            stateIdx = first % 128
            if (first % 2 != 0) {
                throw NullPointerException()
            }
            return classDiscriminatorModeValue
        }

    val explicitNulls: Boolean
        get() {
            // These three properties go through dispatch with the receiver packed into an argument
            // array. Each getter passes its own constant selector pair alongside values from
            // dispatchSeed, then casts the result to its property type.
            val args = arrayOf<Any?>(this)
            val seed = `SearchInputKt$$ExternalSyntheticLambda22`.dispatchSeed()
            val seed1 = `SearchInputKt$$ExternalSyntheticLambda22`.dispatchSeed()
            // The selector pair here sums to 1; the pair in namingStrategy sums to 2, and the pair
            // in prettyPrint sums to 0.
            return dispatch(
                args, seed, `SearchInputKt$$ExternalSyntheticLambda22`.dispatchSeed(),
                `SearchInputKt$$ExternalSyntheticLambda22`.dispatchSeed(), 1720272142, -1720272141, seed1,
            ) as Boolean
        }

    val namingStrategy: NamingStrategy?
        get() {
            val args = arrayOf<Any?>(this)
            val seed = `SearchInputKt$$ExternalSyntheticLambda22`.dispatchSeed()
            val seed1 = `SearchInputKt$$ExternalSyntheticLambda22`.dispatchSeed()
            return dispatch(
                args, seed, `SearchInputKt$$ExternalSyntheticLambda22`.dispatchSeed(),
                `SearchInputKt$$ExternalSyntheticLambda22`.dispatchSeed(), 707550121, -707550119, seed1,
            ) as NamingStrategy?
        }

    val prettyPrint: Boolean
        get() {
            val args = arrayOf<Any?>(this)
            val seed = `SearchInputKt$$ExternalSyntheticLambda22`.dispatchSeed()
            val seed1 = `SearchInputKt$$ExternalSyntheticLambda22`.dispatchSeed()
            return dispatch(
                args, seed, `SearchInputKt$$ExternalSyntheticLambda22`.dispatchSeed(),
                `SearchInputKt$$ExternalSyntheticLambda22`.dispatchSeed(), 985812618, -985812618, seed1,
            ) as Boolean
        }

    override fun toString(): String {
        // The text is built from the backing fields directly, so the per-property parity checks do
        // not run.
        val text =
            "JsonConfiguration(encodeDefaults=$encodeDefaultsValue, ignoreUnknownKeys=$ignoreUnknownKeysValue, isLenient=$isLenientValue, " +
                    "allowStructuredMapKeys=$allowStructuredMapKeysValue, prettyPrint=$prettyPrintValue, explicitNulls=$explicitNullsValue, " +
                    "prettyPrintIndent='$prettyPrintIndentValue', coerceInputValues=$coerceInputValuesValue, " +
                    "useArrayPolymorphism=$useArrayPolymorphismValue, classDiscriminator='$classDiscriminatorValue', " +
                    "allowSpecialFloatingPointValues=$allowSpecialFloatingPointValuesValue, useAlternativeNames=$useAlternativeNamesValue, " +
                    "namingStrategy=$namingStrategyValue, decodeEnumsCaseInsensitive=$decodeEnumsCaseInsensitiveValue, " +
                    "allowTrailingComma=$allowTrailingCommaValue, allowComments=$allowCommentsValue, " +
                    "classDiscriminatorMode=$classDiscriminatorModeValue)"
        // The check after building the text still throws ArithmeticException when stateStep is
        // even.
        val step = stateStep + 85
        stateIdx = step % 128
        if (step % 2 != 0) {
            28 / 0
        }
        return text
    }

    companion object {
        // Branch-selection counters, updated on every access.
        private var counterA: Int = 0
        /**
         * Only decrypt touches counterA and counterB; the other members use stateIdx and
         * stateStep.
         */
        private var counterB: Int = 1
        /**
         * Every update is a non-negative sum taken mod 128, so both counters stay in 0..127. Their
         * starting values 0 and 1 fix the parity, and so the outcome, of the first accesses.
         */
        private var stateIdx: Int = 0
        private var stateStep: Int = 1

        // Byte table from which decodeName builds reflective method names.
        private val encodedData: ByteArray? = byteArrayOf()

        /**
         * These three keys enter each output character of decrypt only after being XORed with the
         * same 64-bit constant.
         */
        private var xorKeyInt: Int = -784348877
        private var xorKeyChar: Char = '\uc933'
        private val keyMask: Int = 225
        private var xorKeyLong: Long = 7059223325733007567L

        /**
         * Picks one of the field accessors; the selector pair decides which one,
         * the remaining arguments only feed the mixed arithmetic.
         */
        @JvmStatic
        fun dispatch(
            args: Array<Any?>,
            maskSeed: Int,
            firstNoise: Int,
            secondNoise: Int,
            selector: Int,
            selectorOffset: Int,
            lastNoise: Int,
        ): Any? {
            // Int products wrap on overflow, and the index is computed from those wrapped values.
            val notSeed = maskSeed.inv()
            val selectorOrNotSeed = selector or notSeed
            val orTerm = (selectorOffset or maskSeed).inv() or selector
            val notOffset = selectorOffset.inv()
            val booleanTerm = (maskSeed or (selectorOffset or selector)).inv() or
                    ((notSeed or notOffset).inv() or (selector.inv() or notOffset).inv())
            // linear mixes every input, and both its square and first * first feed the index, so
            // the noise arguments reach the index as well as the selector pair.
            val linear = selectorOffset + selector + lastNoise + 1609234610 * firstNoise + 1307081305 * secondNoise
            val square = linear * linear
            val first = selectorOffset * 273352028 + 245730370 + selector * 273352646 + selectorOrNotSeed * 309 +
                    orTerm * -618 + booleanTerm * 309 + lastNoise * 273352337 +
                    firstNoise * -770635566 + secondNoise * -73506199 + square * -2011693056
            val index = -490261092 * selectorOffset - 1772093440 + 1576585830 * selector +
                    selectorOrNotSeed * 1033423461 + -2066846922 * orTerm + 1033423461 * booleanTerm +
                    543162368 * lastNoise + -2101346304 * firstNoise + 23068672 * secondNoise +
                    -2103967744 * square + first * first * 1080557568
            // Index 1 reads explicitNulls and 2 reads namingStrategy. Every other value falls
            // through to prettyPrint.
            return if (index != 1) {
                if (index != 2) prettyPrintOf(args) else namingStrategyOf(args)
            } else {
                explicitNullsOf(args)
            }
        }

        private fun prettyPrintOf(args: Array<Any?>): Any? {
            // args[0] must be a JsonConfiguration, or the cast throws ClassCastException.
            val receiver = args[0] as JsonConfiguration
            val first = stateIdx + 63
            var next = first % 128
            stateStep = next
            val parity = first % 2
            val value = receiver.prettyPrintValue
            // Returns only when stateIdx is even. An odd stateIdx makes first even and throws; an
            // even one makes next odd and next + 21 even, so the second division is skipped.
            if (parity == 0) {
                64 / 0
            }
            next += 21
            stateIdx = next % 128
            if (next % 2 != 0) {
                66 / 0
                return value
            }
            return value
        }

        private fun explicitNullsOf(args: Array<Any?>): Any? {
            val receiver = args[0] as JsonConfiguration
            // Throws NullPointerException when stateIdx is odd; stateIdx itself is left unchanged.
            val first = stateIdx + 59
            stateStep = first % 128
            val parity = first % 2
            val value = receiver.explicitNullsValue
            if (parity == 0) {
                throw NullPointerException()
            }
            return value
        }

        private fun namingStrategyOf(args: Array<Any?>): Any? {
            val receiver = args[0] as JsonConfiguration
            // Never throws; stateStep is written twice and ends at (stateIdx + 43) mod 128.
            val step = stateIdx
            val first = step + 39
            stateStep = first % 128
            val value = receiver.namingStrategyValue
            val second = step + 43
            stateStep = second % 128
            return value
        }

        private fun defaultClassDiscriminator(): String {
            // The branch depends on stateIdx: an odd stateIdx makes step even and takes the first
            // call. View.resolveSize with a zero, unspecified measure spec returns the requested
            // size, so the counter argument is 1 in the first branch and 0 in the second.
            val step = stateIdx + 45
            stateStep = step % 128
            val output = arrayOfNulls<Any>(1)
            if (step % 2 == 0) {
                // Shifting an Int uses only the low five bits of the count, so ushr 49 is a shift
                // by 17.
                decrypt(
                    View.resolveSize(1, 0), charArrayOf(), charArrayOf(),
                    (1153 - (ViewConfiguration.getKeyRepeatDelay() ushr 49)).toChar(), charArrayOf(), output,
                )
            } else {
                decrypt(
                    View.resolveSize(0, 0), charArrayOf(), charArrayOf(),
                    (21372 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(), charArrayOf(), output,
                )
            }
            // decrypt leaves its result in output[0], and interning returns the pooled instance of
            // that string.
            val decoded = (output[0] as String).intern()
            // Moves stateStep to (stateIdx + 101) mod 128 before returning.
            val after = stateIdx + 101
            stateStep = after % 128
            return decoded
        }

        /**
         * Decodes an obfuscated string literal with a keyed XOR stream whose steps
         * are looked up reflectively through [ReflectCache].
         * @param counter Added to the third character of the second key
         * @param srcA First key array
         * @param srcB Second key array
         * @param xorChar Mixed into the first character of the first key
         * @param identifierIndices Characters to decode
         * @param output Receives the decoded string at index 0
         */
        private fun decrypt(
            counter: Int,
            srcA: CharArray,
            srcB: CharArray,
            xorChar: Char,
            identifierIndices: CharArray,
            output: Array<Any?>,
        ) {
            // decryptContext carries the loop position in index and is handed to the reflective
            // steps. After those steps, its nextChar supplies the next key character.
            val decryptContext = DecodeState7()

            // Working on copies keeps the caller's key arrays unchanged while the loop rewrites
            // key slots.
            val keyCharsA = srcA.copyOf()
            val keyCharsB = srcB.copyOf()

            // Only these two slots are seeded from the arguments: slot 0 of the first key is XORed
            // with xorChar, and slot 2 of the second key is offset by counter. The conversion to
            // Char keeps the low 16 bits.
            keyCharsA[0] = (keyCharsA[0].code xor xorChar.code).toChar()
            keyCharsB[2] = (keyCharsB[2].code.plus(counter)).toChar()

            // The output holds one character per input character.
            val decryptedChars = CharArray(identifierIndices.size)
            decryptContext.index = 0

            while (decryptContext.index < decryptedChars.size) {
                // counterA and counterB advance twice per character, by 5 before the steps and by
                // 11 after, and once more after the loop.
                val loopStep = counterB + 5
                counterA = loopStep % 128

                // Each step fetches a Method by numeric id from ReflectCache, loading it on a
                // miss, and invokes it statically with decryptContext. This step's result selects
                // the slot of keyCharsB to read.
                val classNameIdx: Int = try {
                    val args = arrayOf<Any?>(decryptContext)
                    var method = ReflectCache.cached(1954374505)
                    if (method == null) {
                        // The load arguments mix platform values into constants. Color.argb(0, 0,
                        // 0, 0) packs four zero channels into 0, so lookupOffset is 40, and the
                        // nested if gives the sign of the fraction, making the third argument 4, 5
                        // or 6.
                        val lookupChar = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 41584).toChar()
                        val lookupOffset = 40 - Color.argb(0, 0, 0, 0)
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = ReflectCache.load(
                            lookupChar, lookupOffset,
                            5 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                            1198961024, false, "", arrayOf<Class<*>>(Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Reflective invocation wraps a thrown exception in InvocationTargetException,
                    // so rethrowing the cause surfaces the invoked method's own exception. A
                    // throwable without a cause is rethrown as it is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                // The second step returns constantIdx, the key slot this iteration rewrites in
                // both arrays.
                val constantIdx: Int = try {
                    val args = arrayOf<Any?>(decryptContext)
                    var method = ReflectCache.cached(852409275)
                    if (method == null) {
                        val lookupChar = Color.argb(0, 0, 0, 0).toChar()
                        val lookupOffset = 82 - KeyEvent.normalizeMetaState(0)
                        val minVolume = AudioTrack.getMinVolume()
                        // lookupLength is 5 minus the sign of the minimum volume, so 4, 5 or 6.
                        val lookupLength = 5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        // nameSeed minus 3 gives an offset of 0, so decodeName is called with
                        // count 0.
                        val nameSeed: Byte = 3
                        val nameOffset = (nameSeed - 3).toByte()
                        method = ReflectCache.load(
                            lookupChar, lookupOffset, lookupLength, 29714770, false,
                            decodeName(nameSeed.toShort(), nameOffset.toInt(), nameOffset),
                            arrayOf<Class<*>>(Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                // index % 4 cycles through the first four slots of the first key. The product and
                // the keyCharsB entry are passed as ints to a step whose return value is not used.
                val charA = keyCharsA[decryptContext.index % 4].code * 32718
                val charB = keyCharsB[classNameIdx]

                try {
                    val args = arrayOf<Any?>(decryptContext, charA, charB.code)
                    var method = ReflectCache.cached(-1895476707)
                    if (method == null) {
                        // The arguments for this lookup, and for the next one, are again derived
                        // from platform calls and only shape the ReflectCache.load call.
                        val lookupChar = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                        val lookupOffset = 94 - (ViewConfiguration.getScrollBarSize() shr 8)
                        val lookupLength = 4 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val nameSeed: Byte = 2
                        val nameOffset = (nameSeed - 2).toByte()
                        method = ReflectCache.load(
                            lookupChar, lookupOffset, lookupLength, -1139900172, false,
                            decodeName(nameSeed.toShort(), nameOffset.toInt(), nameOffset),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE),
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                // bitFlags uses the constantIdx slot rather than index % 4. The step below returns
                // the character that is stored back into keyCharsB.
                val bitFlags = keyCharsA[constantIdx].code * 32718
                val finalChar = keyCharsB[classNameIdx]

                val charValue: Char = try {
                    val args = arrayOf<Any?>(bitFlags, finalChar.code)
                    var method = ReflectCache.cached(-2005756997)
                    if (method == null) {
                        val lookupChar = (38522 - Drawable.resolveOpacity(0, 0)).toChar()
                        val lookupOffset = 197 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        // lookupLength is the sign of the timeout plus 4, so 3, 4 or 5.
                        val lookupLength =
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 4
                        val nameSeed: Byte = 0
                        val nameOffset = nameSeed
                        method = ReflectCache.load(
                            lookupChar, lookupOffset, lookupLength, -1149681326, false,
                            decodeName(nameSeed.toShort(), nameOffset.toInt(), nameOffset),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE),
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                // Later iterations read these updated key slots, so characters must be decoded
                // strictly in order.
                keyCharsB[constantIdx] = charValue
                keyCharsA[constantIdx] = decryptContext.nextChar
                val position = decryptContext.index
                val encryptedChar = identifierIndices[decryptContext.index]
                // Each output char is the new key character XOR the input character, further XORed
                // with three terms built from xorKeyLong, xorKeyInt and xorKeyChar against one
                // 64-bit constant. The int and char terms are truncated first, and the final
                // toInt().toChar() keeps the low 16 bits.
                decryptedChars[position] = ((keyCharsA[constantIdx].code xor encryptedChar.code).toLong() xor
                        (xorKeyLong xor 0x85912742d13fc933uL.toLong()) xor
                        (xorKeyInt.toLong() xor 0x85912742d13fc933uL.toLong()).toInt().toLong() xor
                        (xorKeyChar.code.toLong() xor 0x85912742d13fc933uL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // Advancing the shared context index is what ends the loop.
                decryptContext.index++

                val counter3 = counterA + 11
                counterB = counter3 % 128
            }

            // The string is built only after every character is decoded, and it is handed back
            // through output[0] instead of a return value.
            val decoded = String(decryptedChars)
            val doneStep = counterB + 125
            counterA = doneStep % 128
            output[0] = decoded
        }

        // Builds a short method name from encodedData, one byte per character.
        private fun decodeName(seed: Short, count: Int, offsetSeed: Byte): String {
            // When source is null, current is replaced by sourceIndex + last before the first byte
            // is written.
            val source = encodedData
            // sourceIndex starts at 3 - 4 * offsetSeed and is incremented before each read, so the
            // first table byte read is at that start plus 1.
            var sourceIndex = 3 - offsetSeed * 4
            // The result has count * 3 + 1 bytes, and each byte after the first adds one table
            // byte to a running sum that wraps when stored as a byte. With count 0, as in every
            // call here, the loop returns after writing seed + 103 and reads no table byte.
            val last = count * 3
            var current = seed + 103
            val bytes = ByteArray(last + 1)
            var index: Int
            if (source == null) {
                index = 0
                current = sourceIndex + last
            } else {
                index = 0
            }
            while (true) {
                sourceIndex++
                bytes[index] = current.toByte()
                if (index == last) {
                    // The deprecated String(bytes, hibyte) constructor with hibyte 0 maps each
                    // byte to the char with its unsigned value, 0 to 255.
                    return java.lang.String(bytes, 0).toString()
                }
                index++
                current += source!![sourceIndex]
            }
        }
    }
}
