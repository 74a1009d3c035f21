/*
 * Stores the full argument list of a StyleManagementScreen call: style filter, back, save and
 * dismiss callbacks, age, category and index selection callbacks, and two int values. Each invoke
 * repeats that call with the Composer it receives.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenUpdateLambda implements Function2 {
    private StyleFilter2 styleFilter;
    private Function0 onBack;
    private Function0 onSave;
    private Function1 onAgeSelected;
    private Function1 onCategorySelected;
    private Function1 onIndexSelected;
    private Function0 onDismiss;
    /**
     * Both values are captured once and passed unchanged as the two int arguments before the
     * Composer.
     */
    private int primaryIndex;
    private int secondaryIndex;

    public ScreenUpdateLambda(StyleFilter2 styleFilter, Function0 onBack, Function0 onSave, Function1 onAgeSelected, Function1 onCategorySelected, Function1 onIndexSelected, Function0 onDismiss, int primaryIndex, int secondaryIndex) {
        this.styleFilter = styleFilter;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onAgeSelected = onAgeSelected;
        this.onCategorySelected = onCategorySelected;
        this.onIndexSelected = onIndexSelected;
        this.onDismiss = onDismiss;
        this.primaryIndex = primaryIndex;
        this.secondaryIndex = secondaryIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Argument order must match StyleManagementScreen exactly; the two-argument invoke casts
        // only its first argument to Composer and ignores the second.
        return StyleManagementScreenKt.StyleManagementScreen(this.styleFilter, this.onBack, this.onSave, this.onAgeSelected, this.onCategorySelected, this.onIndexSelected, this.onDismiss, this.primaryIndex, this.secondaryIndex, (Composer) obj);
    }
}
