package app.network;

public abstract class RawBytesBase implements Payload {
    // the bytes are accepted but not kept
    RawBytesBase(byte[] bytes){
    }
}
