/*
 * Holds whether an image is mirrored and its rotation in degrees; NONE means no change.
 */
package app.network

class ExifOrientation(val flipped: Boolean, val rotation: Int) {

    companion object {
        @JvmField
        val NONE = ExifOrientation(flipped = false, rotation = 0)
    }
}
