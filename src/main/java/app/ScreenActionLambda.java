/*
 * No-argument Kotlin function whose invoke forwards fixed integers, four codes and an empty array
 * to ScreenComposables.dispatch, returning the result as Unit.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.HexFormat;

public final class ScreenActionLambda implements Function0 {
    @Override
    public final Object invoke() {
        Object[] objArr = new Object[0];
        int firstCode = ((HexFormat.BytesHexFormat.Companion) null).onTransact();
        int secondCode = ((HexFormat.BytesHexFormat.Companion) null).onTransact();
        int thirdCode = ((HexFormat.BytesHexFormat.Companion) null).onTransact();
        // The fourth code read goes first, then the first and third, with the second last.
        return (Unit) ScreenComposables.dispatch(1967488364, -1967488360,
                ((HexFormat.BytesHexFormat.Companion) null).onTransact(), firstCode, thirdCode, objArr, secondCode);
    }
}
