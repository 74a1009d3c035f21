/*
 * Binds a callback to a list item. On invoke it calls the callback with the item's enrollment
 * field and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Kotlin function lambda Function0<Unit> that calls block.invoke(record.enrollment).
public final class ViewModelAction implements Function0 {
    private Function1 block;
    private ListViewType item;

    @Override
    public final Object invoke() {
        // The item must be an EnrollmentRecord, or the cast throws ClassCastException.
        block.invoke(((EnrollmentRecord) item).enrollment);
        return Unit.INSTANCE;
    }

    public ViewModelAction(Function1 block, ListViewType item) {
        this.block = block;
        this.item = item;
    }
}
