/*
 * Turns a captured SomeMainActivity into a raw one-argument function. The argument is cast to
 * UiEvent before the activity and event are passed to SomeMainActivity.runLambdaBody with the
 * constant pair -1424459308, 1424459316.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.designsystem.component.ButtonSemiMediumLambda11;
import net.dravonix.ssmarket.feature.main.some.presentation.SomeMainActivity;

public final class ActivityEventLambdaD implements Function1 {
    // synthetic capture field
    private SomeMainActivity activity;

    public ActivityEventLambdaD(SomeMainActivity someMainActivity) {
        activity = someMainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a UiEvent throws ClassCastException here, before runLambdaBody
        // is reached; null passes the cast.
        Object[] args = {activity, (UiEvent) obj};
        int lastSeed = ButtonSemiMediumLambda11.asInterface();
        int secondSeed = ButtonSemiMediumLambda11.asInterface();
        int sixthSeed = ButtonSemiMediumLambda11.asInterface();
        // The result is cast to Unit but returned as Object, to match the raw Function1.
        return (Unit) SomeMainActivity.runLambdaBody(ButtonSemiMediumLambda11.asInterface(),
                secondSeed, -1424459308, args, 1424459316, sixthSeed, lastSeed);
    }
}
