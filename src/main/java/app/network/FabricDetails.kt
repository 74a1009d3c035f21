package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The goods' laundry details sent with an upload (GoodsWrapper.GoodsInfo.laundry). Its only
 * caller builds the default and parcels it; no caller names a field, so it holds none.
 */
@Parcelize
class FabricDetails : Parcelable
