/*
 * Contract for the background and text colors of a selectable item, each returned as Compose State
 * chosen from the selected flag inside composition.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

public interface ColorSelectionColors {
    State<Color> backgroundColor(boolean selected, Composer composer, int changed);

    State<Color> textColor(boolean selected, Composer composer, int changed);
}
