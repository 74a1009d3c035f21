package app.network

import com.google.android.libraries.places.api.model.Place
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to PlaceDetailsCompactFragment.updateUi with arity 1. invoke casts the receiver
 * back to that fragment.
 */
internal class UpdateUiFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    PlaceDetailsCompactFragment::class.java,
    "updateUi",
    "updateUi(Lcom/google/android/libraries/places/api/model/Place;)V",
    0,
), (Place) -> Unit {

    override fun invoke(place: Place) {
        (receiver as PlaceDetailsCompactFragment).updateUi(place)
    }
}
