/*
 * Immutable pairing of a count with an aRm request.
 */
package app.network;

import app.network.aRm;

final class TaggedValue2 {
    final int count;
    final aRm request;

    TaggedValue2(int count, aRm request) {
        this.count = count;
        this.request = request;
    }
}
