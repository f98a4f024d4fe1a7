/*
 * Holds a URL, a redirect URI and a support flag, and reports them under the identifier
 * "authenticationBrowser" as a three-entry map.
 */
package klarna.payloads;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class BrowserPayload implements Payload {
    public final String url;
    public final String redirectUri;
    public final boolean authenticationBrowserSupported;

    public BrowserPayload(String url, String redirectUri, boolean authenticationBrowserSupported) {
        this.url = url;
        this.redirectUri = redirectUri;
        this.authenticationBrowserSupported = authenticationBrowserSupported;
    }

    @Override
    public Map toParams() {
        // The flag is stored as the text "true" or "false", while url and redirectUri go in as
        // they are, null included.
        return MapsKt.mutableMapOf(
                TuplesKt.to("url", this.url),
                TuplesKt.to("isAuthenticationBrowserSupported", String.valueOf(this.authenticationBrowserSupported)),
                TuplesKt.to("authenticationBrowserRedirectUri", this.redirectUri)
        );
    }

    @Override
    public String getIdentifier() {
        return "authenticationBrowser";
    }
}
