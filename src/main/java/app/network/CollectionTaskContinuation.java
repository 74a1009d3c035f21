/*
 * Continuation that ignores the incoming task and hands Tasks.forResult a new ArrayList copy of
 * the stored collection.
 */
package app.network;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collection;

final class CollectionTaskContinuation implements TaskContinuation {
    final Collection collection;

    @Override
    public final Object then(Task task) {
        // The copy is taken each time then() runs, so the result reflects the collection's
        // contents at that moment.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(this.collection);
        return Tasks.forResult((Object) arrayList);
    }

    CollectionTaskContinuation(Collection collection) {
        this.collection = collection;
    }
}
