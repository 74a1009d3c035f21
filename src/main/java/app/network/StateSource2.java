package app.network;

import app.network.bPF;

/**
 * Source of scan statistics wrapped in a result type and exposed as a flow.
 */
public interface StateSource2 {
    bPF<ResultWrapper<? extends ScanStatsResponse>> stateFlow();
}
