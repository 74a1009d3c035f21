/*
 * Turns an image model given as a String into a ResourceUri by passing it to ResultParser.parse; a
 * value that is not a String fails the cast with ClassCastException.
 */
package app.network;

public final class ResultAdapter2 implements Transformer {
    @Override
    public final Object transform(Object value, ImageOptions2 loadOptions) {
        String imageUrl = (String) value;
        ResourceUri model = parseUri(imageUrl);
        return model;
    }

    private static ResourceUri parseUri(String imageUrl) {
        return ResultParser.parse(imageUrl);
    }
}
