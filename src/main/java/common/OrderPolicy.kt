package common

/**
 * The buyer order detail rows' rules (written from their callers): whether orders placed through a
 * buying agent may not go back in the cart, and whether the store row hides its call button. No
 * caller tells either; both are off.
 */
object OrderPolicy {
    @JvmStatic fun isAgbBlocked(): Boolean = false

    @JvmStatic fun hidesCallButton(): Boolean = false
}
