/*
 * A no-argument action that packs a captured content function into an array and runs it through
 * SheetContentFactory.dispatch, returning the result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UnitActionLambda implements Function0 {
    private Function1 content;

    public UnitActionLambda(Function1 content) {
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object[] args = {this.content};
        // The body is reached through a keyed dispatcher.
        int key = SheetDispatchKey.next();
        // Four SheetDispatchKey.next() calls happen per invocation, two stored first and two
        // evaluated inside the argument list.
        int key1 = SheetDispatchKey.next();
        // The Unit cast fails unless dispatch returns Unit or null.
        return (Unit) SheetContentFactory.dispatch(key, 1345074691, SheetDispatchKey.next(), key1, args, -1345074685, SheetDispatchKey.next());
    }
}
