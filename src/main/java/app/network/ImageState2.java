/*
 * Base of the image states; subclasses pass a byte, since the no-argument constructor is private.
 */
package app.network;

public class ImageState2 {
    private ImageState2() {
        throw null;
    }

    public ImageState2(byte b) {
    }
}
