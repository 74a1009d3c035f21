/*
 * Function0 that calls ComposableLambdas.dispatch with an empty argument array, four getKey
 * results and two fixed ints, then casts the result to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.some.storestyle.presentation.SomeStoreStyleManagementViewModel$Keys$SortKeyComparator;

public final class UnitResultAction implements Function0 {
    public final Object invoke() {
        Object[] array_object = new Object[0];
        // These two values become the fourth and second dispatch arguments, while two later getKey
        // calls fill the first and third.
        int i = SomeStoreStyleManagementViewModel$Keys$SortKeyComparator.getKey();
        int i1 = SomeStoreStyleManagementViewModel$Keys$SortKeyComparator.getKey();
        // Runs the lambda body through the shared dispatcher.
        return (Unit) ComposableLambdas.dispatch(SomeStoreStyleManagementViewModel$Keys$SortKeyComparator.getKey(), i1,
                SomeStoreStyleManagementViewModel$Keys$SortKeyComparator.getKey(), i, array_object, 1475832217, -1475832217);
    }
}
