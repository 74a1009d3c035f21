/*
 * Routes log calls to writers taken from the store's logger component, then forwards a message
 * with up to three arguments. An instance serves as a LogCallback over one AppDataStore, while the
 * static dispatch entry resolves nothing. log first picks a writer from the level and two flags,
 * then calls the writer overload that matches the argument count.
 */
package app.network;

import java.util.List;
import java.util.Objects;

public final class CallDispatcher implements LogCallback {
    final AppDataStore service;

    /**
     * The hidden-dispatch entry: callers pass an encoded key (in their own order) and the
     * arguments. The table that maps a key to a method is not part of this project, so no call
     * is resolved: this throws, saying so.
     */
    public static Object dispatch(Object... keyAndArgs) {
        throw new UnsupportedOperationException("CallDispatcher holds no table to resolve a call");
    }

    /**
     * Rejects a null store here, so log can dereference service without a check.
     */
    CallDispatcher(AppDataStore store) {
        Objects.requireNonNull(store);
        this.service = store;
    }

    @Override
    public final void log(int i, String str, List list, boolean z, boolean z2) {
        LogWriter writer;
        // The level is shifted down by one, so i = 2 lands in case 1; with z false and z2 true
        // that selects levelTwoSecondaryWriter. Both i = 3 and any unlisted level fall to
        // defaultWriter.
        switch (i - 1) {
            case 0:
                writer = this.service.components.logger().levelOneWriter();
                break;
            case 1:
                // z is tested before z2, so z2 only matters when z is false.
                if (z) {
                    writer = this.service.components.logger().levelTwoPrimaryWriter();
                    break;
                }
                writer = !z2 ? this.service.components.logger().levelTwoWriter() : this.service.components.logger().levelTwoSecondaryWriter();
                break;
            case 3:
                writer = this.service.components.logger().levelFourWriter();
                break;
            case 4:
                if (z) {
                    writer = this.service.components.logger().levelFivePrimaryWriter();
                    break;
                }
                writer = !z2 ? this.service.components.logger().levelFiveWriter() : this.service.components.logger().levelFiveSecondaryWriter();
                break;
            default:
                writer = this.service.components.logger().defaultWriter();
                break;
        }
        // Sizes one to three pass each element as a separate argument; an empty list or one longer
        // than three logs the message alone and drops the elements.
        switch (list.size()) {
            case 1:
                writer.log(str, list.get(0));
                return;
            case 2:
                writer.log(str, list.get(0), list.get(1));
                return;
            case 3:
                writer.log(str, list.get(0), list.get(1), list.get(2));
                return;
            default:
                writer.log(str);
                return;
        }
    }
}
