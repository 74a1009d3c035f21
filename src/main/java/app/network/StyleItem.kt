package app.network

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/** A style of the upload's style sheet: its label and its picture (a [StyleResources] pair). */
@Parcelize
data class StyleItem(
    @StringRes val labelResId: Int,
    @DrawableRes val svgContainerResId: Int,
) : Parcelable
