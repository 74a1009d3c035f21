/*
 * A shared three-argument handler that casts its second argument to Response and passes it to
 * UByte$$ExternalSyntheticBackport0.m_5.
 */
package app.network;

import kotlin.UByte$$ExternalSyntheticBackport0;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import okhttp3.Response;

final class ResponseCloser implements Function3 {
    public static final ResponseCloser INSTANCE = new ResponseCloser();

    ResponseCloser() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Response response = (Response) obj2;
        // Runtime exceptions propagate to the caller, but any checked exception from the call is
        // swallowed, so the handler still returns Unit.
        try {
            UByte$$ExternalSyntheticBackport0.m_5(response);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
