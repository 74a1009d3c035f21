/*
 * Compose State holding a Float that also exposes its dimensions, animation composition, position,
 * value bounds and connection flag.
 */
package app.network;

import androidx.compose.runtime.State;

public interface FloatStateSource extends State<Float> {

    Dimensions getDimensions();

    boolean isConnected();

    int getIndex();

    int getCount();

    float getMinValue();

    float getMaxValue();

    AnimationComposition getComposition();
}
