/*
 * Two-argument composable lambda that forwards its captured connection parameters, the Composer
 * and the Integer to ScreenComposables.asInterface and returns that result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class StateContentLambda implements Function2 {
    private ConnectionParams connectionParams;

    public StateContentLambda(ConnectionParams connectionParams) {
        this.connectionParams = connectionParams;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ScreenComposables.asInterface(this.connectionParams, (Composer) obj, (Integer) obj2);
    }
}
