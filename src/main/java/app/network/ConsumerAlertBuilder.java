/*
 * Mutable builder that collects an alert's overview, details, language code and Uri through
 * chainable setters and hands them to a new ConsumerAlert in build().
 */
package app.network;

import android.net.Uri;

public final class ConsumerAlertBuilder extends ConsumerAlertDetails.AssetBuilder {
    private String details;
    private String languageCode;
    private String overview;
    private Uri uri;

    @Override // app.network.ConsumerAlertDetails.AssetBuilder
    public final ConsumerAlertDetails.AssetBuilder details(String details2) {
        this.details = details2;
        return this;
    }

    @Override // app.network.ConsumerAlertDetails.AssetBuilder
    public final ConsumerAlertDetails.AssetBuilder languageCode(String languageCode2) {
        this.languageCode = languageCode2;
        return this;
    }

    @Override // app.network.ConsumerAlertDetails.AssetBuilder
    public final ConsumerAlertDetails build() {
        // Nothing is checked here: any setter not called leaves its field null, and that null goes
        // straight to the ConsumerAlert constructor; each call creates a new object from the
        // current values.
        return new ConsumerAlert(this.overview, this.details, this.languageCode, this.uri);
    }

    @Override // app.network.ConsumerAlertDetails.AssetBuilder
    public final ConsumerAlertDetails.AssetBuilder overview(String overview2) {
        this.overview = overview2;
        return this;
    }

    @Override // app.network.ConsumerAlertDetails.AssetBuilder
    public final ConsumerAlertDetails.AssetBuilder uri(Uri uri2) {
        this.uri = uri2;
        return this;
    }
}
