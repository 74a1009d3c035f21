/*
 * Encodes a numeric id as a string built from an IdCodec alphabet and salt loaded from Secrets.
 * The first character is picked from id % 100. Next comes the id written in base alphabet-length
 * over an alphabet shuffled with a key derived from that character. Guard characters and alphabet
 * halves are then added until codec.minLength of 10 is reached.
 */
package app.network

import net.dravonix.ssmarket.core.data.secrets.Secrets

class IdGenerator @Inject constructor() {
    private val codec = IdCodec(
        salt = Secrets.getNativeSecretHashSalt(),
        minLength = 10,
        alphabet = Secrets.getNativeSecretHashAlphabet(),
    )

    // Encodes a non-negative id into a string of at least codec.minLength characters
    fun generate(id: Long): String {
        var ret = ""

        // Negative ids yield an empty string rather than an error.
        if (id < 0) {
            return ret
        }
        // The upper bound is 2^53.
        if (id > 9007199254740992L) {
            throw IllegalArgumentException("number can not be greater than 9007199254740992L")
        }

        // Example: id 1234 gives n = 34, so the first character is alphabet[34 % alphabet length].
        val n = id % 100

        val n1 = codec.alphabet[(n % codec.alphabet.count()).toInt()]
        ret = "" + n1
        var alphabet = IdCodec.shuffle(
            codec.alphabet,
            ("" + n1 + codec.salt + codec.alphabet).substring(0, codec.alphabet.count())
        )

        var vId = id
        var hash = ""
        // Writes vId most-significant digit first; the do-while makes id 0 still emit one
        // character.
        do {
            val n2 = vId % alphabet.count()
            if (n2 >= 0 && n2 < alphabet.count())
                hash = "" + alphabet[n2.toInt()].toString() + hash
            vId /= alphabet.count()
        } while (vId > 0)
        ret += hash

        // Each guard is chosen by n plus a character code. The first guard is prepended and the
        // second appended.
        if (ret.count() < codec.minLength) {
            var n3 = n + ret[0].code.toLong()
            val n3Code = codec.guards[(n3 % codec.guards.count()).toInt()]

            ret = "" + n3Code.toString() + ret

            if (ret.count() < codec.minLength) {
                // ret[2] is now the first hash character, since the guard and the first character
                // precede it.
                n3 = n + ret[2].code.toLong()
                val n3Code2 = codec.guards[(n3 % codec.guards.count()).toInt()]
                ret += "" + n3Code2
            }
        }

        val indexOfHalfAlphabet = alphabet.count() / 2
        while (true) {
            if (!(ret.count() < codec.minLength)) {
                break
            }

            // Each pass reshuffles the alphabet keyed by itself, then wraps ret in its halves.
            IdCodec.shuffle(alphabet, alphabet).also { alphabet = it }

            ret = alphabet.substring(indexOfHalfAlphabet) + ret + alphabet.substring(0, indexOfHalfAlphabet)

            val excess = ret.count() - codec.minLength
            if (excess > 0) {
                // Example: length 14 with minLength 10 gives excess 4, start 2, keeping indices 2
                // to 11.
                val start = excess / 2
                ret = ret.substring(start, start + codec.minLength)
            }
        }
        return ret
    }
}
