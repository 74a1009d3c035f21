package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the item can be kept in saved state; the name is reachable only through
 * colorName().
 */
@Parcelize
data class ColorItem3(
    val code: String,
    private val name: String
) : Parcelable, ColorNameProvider {
    override fun colorName(): String {
        return name
    }
}
