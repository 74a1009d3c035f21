/*
 * Builds a cart request for the current store and hands it to the view model with the spinner on.
 * Deleted or sold-out options are sent with a count of 0, followed by regular options and
 * warranties. Warranty keys are split by a separator that decodeString rebuilds by passing bytes
 * through a character table and a key, both produced by helpers that are resolved by reflection.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.some

import java.lang.reflect.Method

import app.network.CartRequest
import x.DecodeCursor
import app.network.MethodRegistry

/**
 * Lookup table indexed by an encoded byte plus the shift.
 */
private val CHAR_TABLE = charArrayOf()
private const val KEY_SEED = -1139497840
/**
 * Deltas that methodName adds up one after another.
 */
private val NAME_BYTES = byteArrayOf()

private suspend fun net.dravonix.ssmarket.feature.some.cart.presentation.some.SomeCartFragment.loadCartItems() {
    val x: CartRequest = CartRequest(0)
    x.storeNo = storeHeader().storeNo()
    x.options = ArrayList<CartRequest.Option>()
    x.warranties = ArrayList<CartRequest.Warranty>()

    // These go in first so the server receives a zero count for each of them.
    cartAdapter().getDeletedOrSoldOutGoodItemOptions(storeHeader().storeNo()).forEach {
        x.options!!.add(CartRequest.Option(itemOptionNo = it, itemCount = 0L))
    }

    SomeCartFragment.cartItems(this).forEach {
        if (it.optionNo() != -1L) { // Cart Items
            x.options!!.add(CartRequest.Option(itemOptionNo = it.optionNo(), itemCount = it.quantity()))
        } else if (it.quantity() > 0) { // Warranty Items
            val separator = decodeString(byteArrayOf(), 127).intern()
            // The separator is used as a regex. Fewer than two parts throws, and any extra parts
            // are ignored.
            val (goodsNo, itemNo) = it.warrantyKey().split(Regex(separator))
            x.warranties!!.add(CartRequest.Warranty(goodsNo = goodsNo, itemOptionNo = itemNo, warrantyCount = it.quantity()))
        }
    }

    // The spinner stays on until a later handler such as handleCartError clears it.
    SomeCartFragment.binding(this).swipeRefresh.isRefreshing = true
    viewModel().fetchCart(x)

    storeHeader().setCollapsed()
}

// Builds the name of a helper method that is looked up by reflection
private fun methodName(base: Int, step: Int, length: Int): String {
    // The result has length*4+1 characters, and with length 0 the loop never runs. The first
    // character is (115-base) masked to 8 bits, and each later one adds the next NAME_BYTES entry,
    // starting at 4-3*step.
    var index = 4 - step * 3
    var value = 115 - base
    val size = length * 4 + 1
    val chars = CharArray(size)
    chars[0] = (value and 0xff).toChar()
    for (count in 1 until size) {
        value += NAME_BYTES[index++]
        chars[count] = (value and 0xff).toChar()
    }
    return String(chars)
}

// Decodes an encoded string constant, reading its bytes back to front through reflectively resolved helpers
private fun decodeString(encoded: ByteArray, shift: Int): String {
    try {
        // Each helper is taken from the registry if it is already there, and otherwise resolved by
        // name.
        val table = CharArray(CHAR_TABLE.size) { index ->
            val method = MethodRegistry.find(-338114455)
                ?: MethodRegistry.resolve(5, 221, '\u0000', -598098605, false, methodName(1, 0, 0), arrayOf<Class<*>>(Int::class.java))
            (method as Method).invoke(null, CHAR_TABLE[index].code) as Char
        }
        val keyMethod = MethodRegistry.find(606617737)
            ?: MethodRegistry.resolve(5, 82, 13873.toChar(), 329856435, false, methodName(2, 0, 0), arrayOf<Class<*>>(Int::class.java))
        val key = (keyMethod as Method).invoke(null, KEY_SEED) as Int

        val cursor = DecodeCursor()
        cursor.length = encoded.size
        val decoded = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            // Bytes are read back to front, so with 3 bytes position 0 takes encoded[2]. The byte
            // plus shift picks a table entry, and the key is then subtracted from it.
            decoded[cursor.index] = table[encoded[cursor.length - 1 - cursor.index] + shift] - key
            // the helper moves the cursor on to the next position
            val stepMethod = MethodRegistry.find(612062611)
                ?: MethodRegistry.resolve(5, 161, '\u0000', 335159465, false, methodName(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java))
            (stepMethod as Method).invoke(null, cursor, cursor)
        }
        return String(decoded)
    } catch (e: Throwable) {
        // Reflective calls wrap helper exceptions, so the cause is rethrown when there is one.
        throw e.cause ?: e
    }
}
