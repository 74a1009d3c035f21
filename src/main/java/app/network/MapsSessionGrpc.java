/*
 * Holds the descriptor for a unary GetSession call, which is built lazily on first request and
 * then shared by all callers.
 */
package app.network;

public final class MapsSessionGrpc {

    private static volatile MethodDescriptor sessionMethod;

    public static MethodDescriptor getSessionMethod() {
        MethodDescriptor val = sessionMethod;
        // Only callers that see null take the class lock, and the second read inside the lock
        // stops a second descriptor from being made.
        if (val == null) {
            MethodDescriptor created;
            synchronized (MapsSessionGrpc.class) {
                created = sessionMethod;
                if (created == null) {
                    MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.maps.mapsmobilesdks.v1.MapsMobileSDKsService",
                            "GetSession");
                    builder.sampledToLocalTracing = true;
                    // Requests are marshalled against SessionRequest.INSTANCE and responses
                    // against SessionInfo2's default instance, and the builder fields are then
                    // passed straight into the descriptor constructor.
                    SessionRequest request = SessionRequest.INSTANCE;
                    builder.requestMarshaller = new ProtoMarshaller(request);
                    SessionInfo2 response = SessionInfo2.DEFAULT_INSTANCE;
                    builder.responseMarshaller = new ProtoMarshaller(response);
                    created = sessionMethod = new MethodDescriptor(builder.type, builder.fullMethodName, builder.requestMarshaller,
                            builder.responseMarshaller, builder.sampledToLocalTracing);
                }
            }
            return created;
        }
        return val;
    }

    private MapsSessionGrpc() {
    }
}
