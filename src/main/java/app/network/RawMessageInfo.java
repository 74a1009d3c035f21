package app.network;

import com.google.protobuf.MessageLite;

/** A message's schema as protobuf-javalite's RawMessageInfo takes it; see aNd. */
public class RawMessageInfo extends aNd {
    public RawMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
