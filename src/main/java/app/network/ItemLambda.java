/*
 * Captures a label, a CheckResult, a change callback, a Modifier and two ints. Each invocation
 * packs them with the Composer into a seven-element array and passes it to
 * LazyLambdaFactory.dispatch along with keys from DispatchKeys.Generator, casting the result to
 * Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemLambda implements Function2 {
    private String label;
    private int defaults;
    private Function1 onChange;
    private CheckResult result;
    private Modifier modifier;
    private int changed;

    public ItemLambda(String label, CheckResult result, Function1 onChange, Modifier modifier, int changed, int defaults) {
        this.label = label;
        this.result = result;
        this.onChange = onChange;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The slot order is fixed: 0 label, 1 result, 2 onChange, 3 modifier, 4 changed and 5
        // defaults, both boxed as Integer, then 6 composer.
        Object[] args = new Object[7];
        args[0] = this.label;
        args[1] = this.result;
        args[2] = this.onChange;
        args[3] = this.modifier;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) p1;
        Integer flags = (Integer) p2;
        args[4] = Integer.valueOf(changed);
        args[5] = Integer.valueOf(defaults);
        args[6] = composer;
        // Routes the call through the shared dispatcher.
        int firstKey = DispatchKeys.Generator.next();
        int secondKey = DispatchKeys.Generator.next();
        int thirdKey = DispatchKeys.Generator.next();
        // The inline next() argument is evaluated after the three locals, so it is the fourth
        // value drawn from the generator.
        return (Unit) LazyLambdaFactory.dispatch(DispatchKeys.Generator.next(), args, thirdKey, secondKey, 1842417829, firstKey,
                -1842417809);
    }
}
