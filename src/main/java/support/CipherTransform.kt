package support

import app.network.DecodeState

/**
 * The working state of ActionBarHelperChatting's hidden-string decoder (its cursors index and
 * prev). The transform step needs the cipher's tables, which this project does not hold: it hands
 * on to DecodeState's, which throws, saying so.
 */
class CipherTransform {
    @JvmField var index = 0
    @JvmField var prev = 0

    companion object {
        @JvmStatic
        fun transform(key: Long, input: CharArray, offset: Int): CharArray = DecodeState.transform(key, input, offset)
    }
}
