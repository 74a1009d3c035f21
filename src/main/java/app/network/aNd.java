package app.network;

import com.google.protobuf.MessageLite;

/** A message's schema as protobuf-javalite's RawMessageInfo takes it; aMt hands it on. */
public class aNd {
    final MessageLite defaultInstance;
    final String info;
    final Object[] objects;

    public aNd(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
