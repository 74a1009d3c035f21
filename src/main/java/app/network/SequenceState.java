/*
 * Immutable step in a four-state sequence over total positions. next() returns a new object and
 * leaves this one unchanged; pending is the only mutable field.
 */
package app.network;

import app.network.bwm;

final class SequenceState {
    final int total;
    final int state;
    final int index;
    final int extra;
    boolean pending;

    SequenceState(int total, int state, int index, int extra) {
        this.total = total;
        this.state = state;
        this.index = index;
        this.extra = extra;
        this.pending = false;
    }

    // State 4 is terminal; 3 moves to 4, a pending 1 moves to 2, otherwise the index advances
    final SequenceState next() {
        bwm.asBinder(this.state != 4, "UNDERLYING_CALL_STARTED state is terminal, cannot transition");
        if (this.state == 3) {
            return new SequenceState(this.total, 4, this.index, this.extra);
        }
        if (this.state == 1 && this.pending) {
            // The pending branch also copies index into extra.
            return new SequenceState(this.total, 2, this.index, this.index);
        }
        // Trace with total 2: state 1 at index 0 becomes state 1 at index 1, then state 3 at index
        // 1, then state 4. Each successor starts with pending false.
        return new SequenceState(
            this.total,
            this.index + 1 < this.total ? 1 : 3,
            this.index + 1 < this.total ? this.index + 1 : this.index,
            this.extra);
    }
}
