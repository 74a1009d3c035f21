package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An image-to-colour link sent with an upload (GoodsWrapper.GoodsInfo.imageColors). Its only
 * caller parcels it; no caller names a field, so it holds none.
 */
@Parcelize
class ImageColor : Parcelable
