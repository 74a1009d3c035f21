package net.dravonix.ssmarket.core.ui.text.util

/**
 * Finds [pattern] in a text the way Korean search boxes do: a lone initial consonant in the
 * pattern ("ㅅ") matches any syllable that starts with it ("사", "신"), other characters match
 * themselves. So "ㅅㅅ" is found in "신상" at index 0 with length 2.
 */
class KoreanTextMatcher(private val pattern: String) {

    /** The first place [text] holds the pattern; a miss (or an empty pattern) has length 0. */
    fun match(text: String): KoreanTextMatch {
        if (pattern.isEmpty() || pattern.length > text.length) return KoreanTextMatch.EMPTY
        for (start in 0..text.length - pattern.length) {
            if (pattern.indices.all { charMatches(pattern[it], text[start + it]) }) {
                return KoreanTextMatch(start, pattern.length)
            }
        }
        return KoreanTextMatch.EMPTY
    }

    private fun charMatches(p: Char, t: Char): Boolean {
        if (p == t) return true
        if (t !in SYLLABLE_FIRST..SYLLABLE_LAST) return false
        return CHOSEONG[(t - SYLLABLE_FIRST) / SYLLABLES_PER_CHOSEONG] == p
    }

    private companion object {
        const val SYLLABLE_FIRST = '\uAC00'
        const val SYLLABLE_LAST = '\uD7A3'
        const val SYLLABLES_PER_CHOSEONG = 21 * 28

        /** The 19 initial consonants in syllable order, as compatibility jamo (what keyboards type). */
        const val CHOSEONG = "ㄱㄲㄴㄷㄸㄹㅁㅂㅃㅅㅆㅇㅈㅉㅊㅋㅌㅍㅎ"
    }
}

/** Where a [KoreanTextMatcher] found its pattern: [index] and [length] in the searched text. */
class KoreanTextMatch(private val index: Int, private val length: Int) {
    fun index(): Int = index
    fun length(): Int = length
    fun success(): Boolean = length > 0

    companion object {
        val EMPTY = KoreanTextMatch(0, 0)
    }
}
