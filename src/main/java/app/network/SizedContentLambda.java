/*
 * Composable callback capturing a size, three ints and a click callback. On invoke it passes them,
 * in the order size, indexA, onClick, indexB, indexC, with the Composer to
 * CartImageOverlay.overlay and returns that result; the second invoke argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SizedContentLambda implements Function2 {
    private float size;
    private int indexA;
    private Function0 onClick;
    private int indexB;
    private int indexC;

    public SizedContentLambda(float f, int i, Function0 fn, int j, int k) {
        this.size = f;
        this.indexA = i;
        this.onClick = fn;
        this.indexB = j;
        this.indexC = k;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        return CartImageOverlay.overlay(
                size,
                indexA,
                onClick,
                indexB,
                indexC,
                composer
        );
    }
}
