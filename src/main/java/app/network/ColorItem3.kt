package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the item can be kept in saved state; the name is reachable through colorName()
 * and getName().
 */
@Parcelize
data class ColorItem3(
    val code: String,
    private val name: String
) : Parcelable, ColorNameProvider {
    fun colorName(): String {
        return name
    }

    override fun getName(): String {
        return name
    }
}
