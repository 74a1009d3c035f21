/*
 * Request whose reply counts as success only if its data holds a true "ack" flag; otherwise it
 * fails with a zzt error of code 4. SendLoop writes expectsReply into the "oneWay" entry.
 */
package app.network;

import android.os.Bundle;

import com.google.android.gms.cloudmessaging.zzt;

final class OneWayRequest extends RpcRequest {

    OneWayRequest(int what, int id, Bundle payload) {
        super(what, id, payload);
    }

    @Override
    final void onResponse(Bundle data) {
        if(data.getBoolean("ack", false)) {
            succeed(null);
            return;
        }
        else {
            fail(new zzt(4, "Invalid response to one way request", null));
            return;
        }
    }

    @Override
    final boolean expectsReply() {
        return true;
    }
}
