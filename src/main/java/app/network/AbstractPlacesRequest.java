/*
 * Base for requests whose URL and headers are assembled here, while subclasses supply only the
 * path and query parameters. buildUrl combines the subclass path with the stored key, the locale
 * and the parameters. getHeaders identifies the calling app by its package name and
 * signing-certificate hash, and adds a fixed SDK header. Both methods are final, so subclasses
 * cannot change how either is assembled.
 */
package app.network;

import android.content.Context;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

abstract class AbstractPlacesRequest extends BaseRequest {
    private final Locale locale;
    private final String apiKey;
    private final ClientContext clientContext;

    protected AbstractPlacesRequest(RequestConfig requestConfig, Locale locale, String apiKey, ClientContext clientContext) {
        super(requestConfig);
        this.locale = locale;
        this.apiKey = apiKey;
        this.clientContext = clientContext;
    }


    protected abstract String getPath();

    protected abstract Map getQueryParams();

    @Override
    protected final String buildUrl() {
        UrlBuilder urlBuilder = new UrlBuilder(this.getPath(), this.apiKey);
        urlBuilder.setLocale(this.locale);
        urlBuilder.addParams(this.getQueryParams());
        return urlBuilder.build();
    }

    @Override
    protected final Map getHeaders() {
        Map headers = new HashMap();
        Context context = this.clientContext.context;
        String packageName = context.getPackageName();
        String certHash = PackageSignature.getCertificateHash(context.getPackageManager(), packageName);
        KeyedMapBuilder.Builder builder = KeyedMapBuilder.create();
        // Each identifying header is added only when its value is non-null, so a missing package
        // name or certificate hash just leaves that header out.
        if (packageName != null) {
            builder.put("X-Android-Package", packageName);
        }

        if (certHash != null) {
            builder.put("X-Android-Cert", certHash);
        }

        headers.putAll(builder.build(true));
        headers.put("X-Places-Android-Sdk", "5.2.0");
        return headers;
    }
}
