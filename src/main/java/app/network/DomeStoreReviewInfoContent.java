/*
 * Compose function object that hands the stored activity, its int value and the Composer to
 * DomeStoreReviewInfoActivity.dispatch together with two fixed numbers and four keys, then returns
 * the result cast to Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.ButtonSemiMediumKt$$ExternalSyntheticLambda11;
import net.dravonix.ssmarket.feature.dome.review.presentation.info.DomeStoreReviewInfoActivity;

public final class DomeStoreReviewInfoContent implements Function2 {
    private int value;
    private DomeStoreReviewInfoActivity activity;

    public DomeStoreReviewInfoContent(DomeStoreReviewInfoActivity activity, int value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The int is boxed to Integer inside the array.
        Object[] arr = new Object[]{this.activity, this.value, (Composer) obj};
        int firstKey = ButtonSemiMediumKt$$ExternalSyntheticLambda11.dispatchKey();
        int secondKey = ButtonSemiMediumKt$$ExternalSyntheticLambda11.dispatchKey();
        // dispatchKey runs four times in this order: firstKey, secondKey, then the two inline
        // calls left to right; a result that is not Unit throws ClassCastException.
        return (Unit) DomeStoreReviewInfoActivity.dispatch(firstKey, 1919508563,
                ButtonSemiMediumKt$$ExternalSyntheticLambda11.dispatchKey(),
                ButtonSemiMediumKt$$ExternalSyntheticLambda11.dispatchKey(), arr, -1919508560, secondKey);
    }
}
