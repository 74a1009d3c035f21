/*
 * Parcelable holder of a color name, exposed both through colorName() and through the
 * ColorNameProvider getName(); as a plain class, equality is by identity.
 */
package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ColorName(
    private val name: String
) : Parcelable, ColorNameProvider {
    fun colorName(): String {
        return name
    }

    override fun getName(): String {
        return name
    }
}
