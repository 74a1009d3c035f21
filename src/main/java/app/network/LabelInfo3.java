/*
 * Abstract parcelable label with text, a language code and a display name; its Builder sets only
 * the text and the language code.
 */
package app.network;

import android.os.Parcelable;

public abstract class LabelInfo3 implements Parcelable {

    public static abstract class Builder {
        public abstract Builder setText(final String text);

        public abstract Builder setLanguageCode(final String languageCode);

        public abstract LabelInfo3 build();
    }

    public abstract String text();

    public abstract String languageCode();

    public abstract String displayName();
}
