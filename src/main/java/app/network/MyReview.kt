package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The member's own review of an order item or store; the order and store models only carry it. */
@Parcelize
class MyReview : Parcelable
