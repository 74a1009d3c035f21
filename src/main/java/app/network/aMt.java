package app.network;

import com.google.protobuf.GeneratedMessageLite;

/**
 * protobuf-javalite's GeneratedMessageLite under the name the messages extend. A message answers
 * the runtime's requests in asInterface (the files also name it dispatch, invokeOperation,
 * dynamicMethod or handleMethod), numbered MethodToInvoke's ordinal + 1.
 */
public abstract class aMt extends GeneratedMessageLite<aMt, aMo> {

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result = asInterface(method.ordinal() + 1, arg0);
        if (result instanceof aNd) {
            aNd info = (aNd) result;
            return newMessageInfo(info.defaultInstance, info.info, info.objects);
        }
        return result;
    }

    protected Object asInterface(int method, Object arg) {
        return dispatch(method, arg);
    }

    protected Object dispatch(int method, Object arg) {
        return invokeOperation(method, arg);
    }

    protected Object invokeOperation(int method, Object arg) {
        return dynamicMethod(method, arg);
    }

    protected Object dynamicMethod(int method, Object arg) {
        return handleMethod(method, arg);
    }

    protected Object handleMethod(int method, Object arg) {
        throw new UnsupportedOperationException("message answers no request " + method);
    }

    /** The runtime's parser, under the name the messages' parsers extend. */
    public static class DefaultInstanceBasedParser extends GeneratedMessageLite.DefaultInstanceBasedParser<aMt> {
        public DefaultInstanceBasedParser(aMt defaultInstance) {
            super(defaultInstance);
        }
    }

    /** registerDefaultInstance. */
    protected static <T extends aMt> void RemoteActionCompatParcelizer(Class<T> type, T defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    /** registerDefaultInstance. */
    protected static <T extends aMt> void registerDefault(Class<T> type, T defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }
}
