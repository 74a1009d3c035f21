/*
 * Function2 that calls PickerState.Picker with the captured picker, the captured changed int and
 * the Composer it receives, and returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PickerIndexLambda implements Function2 {
    private PickerState picker;
    private int changed;
    public PickerIndexLambda(PickerState picker, int changed) {
        this.picker = picker;
        this.changed = changed;
    }
    public final Object invoke(Object object0, Object object1) {
        PickerState pickerState0 = this.picker;
        int i = this.changed;
        Composer composer0 = (Composer)object0;
        // Only the type of this argument is checked; its value is not used.
        Integer integer = (Integer)object1;
        return PickerState.Picker(pickerState0, i, composer0);
    }
}
