/*
 * Turns the child states held by LoadBalancerBase into one connectivity state and one picker, both
 * reported to the helper. On each update it rotates over childPickers() when that list is
 * non-empty (READY). Otherwise it reports CONNECTING while any child is connecting or idle, and
 * TRANSIENT_FAILURE over all children when none is. Every RoundRobinPicker built here shares the
 * single sequence counter, and updateState reports only when the state or the picker differs from
 * the last report.
 */
package app.network;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Load balancer that spreads picks over its child states in round-robin order.
 */
final class RoundRobinLoadBalancer extends LoadBalancerBase {

    /** Starts at a random position. */
    private final AtomicInteger sequence = new AtomicInteger(new Random().nextInt());

    /**
     * Last picker reported; it starts as an empty-result FixedPicker, so the first updateState has
     * something to compare against.
     */
    private SubchannelPicker currentPicker = new FixedPicker(PickResult.noResult());

    public RoundRobinLoadBalancer(Helper helper) {
        super(helper);
    }

    @Override
    protected final void onUpdate() {
        List activeList = childPickers();
        if (activeList.isEmpty()) {
            boolean isConnecting = false;
            // One CONNECTING or IDLE child is enough to report CONNECTING with a no-result picker;
            // the loop stops at the first such child.
            for (ChildLbState child : (Collection<ChildLbState>) childStates()) {
                if (child.state == ConnectivityState.CONNECTING || child.state == ConnectivityState.IDLE) {
                    isConnecting = true;
                    break;
                }
            }
            if (isConnecting) {
                updateState(ConnectivityState.CONNECTING, new FixedPicker(PickResult.noResult()));
            } else {
                // With no child connecting, the failure picker still rotates over every child
                // state, so each pick returns that child's own result; RoundRobinPicker rejects an
                // empty list, so this path needs at least one child state.
                updateState(ConnectivityState.TRANSIENT_FAILURE, buildPicker(childStates()));
            }
        } else {
            updateState(ConnectivityState.READY, buildPicker(activeList));
        }
    }

    private final void updateState(ConnectivityState newState, SubchannelPicker newPicker) {
        // Skipping unchanged updates relies on RoundRobinPicker.equals: a rebuild over the same
        // children with the same counter equals the previous picker, so the helper is not called
        // again.
        if (newState != currentState || !newPicker.equals(currentPicker)) {
            helper.updateBalancingState(newState, newPicker);
            currentState = newState;
            currentPicker = newPicker;
        }
    }

    private final SubchannelPicker buildPicker(Collection list) {
        List pickerList = new ArrayList<>();
        for (ChildLbState child : (Collection<ChildLbState>) list) {
            pickerList.add(child.picker);
        }
        // Handing the same counter to each new picker keeps the rotation going across rebuilds
        // instead of restarting it.
        AtomicInteger sequence = this.sequence;
        return new RoundRobinPicker(pickerList, sequence);
    }

    @Override
    protected final ChildLbState createChildState(Object key) {
        // Each child state receives this balancer, its key and the inherited listener.
        return new ChildLbStateImpl(this, key, listener);
    }
}
