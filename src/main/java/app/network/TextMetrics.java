/*
 * Fields are public and final and set only in the constructor; any float, negative or NaN
 * included, and a null text are stored as given.
 */
package app.network;

/**
 * 문자열과 너비/높이 값을 담는 데이터 홀더.
 */
public final class TextMetrics {
    public final String text;

    public final float width;

    public final float height;

    public TextMetrics(String text, float width, float height) {
        this.text   = text;
        this.width  = width;
        this.height = height;
    }
}
