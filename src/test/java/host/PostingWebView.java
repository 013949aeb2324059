// The host's part, not the app's: Robolectric's WebView keeps what loadUrl is given but not what
// postUrl is given; this shadow keeps the URL and form data of postUrl, and fetches that page from
// the backend stand-in as the WebView would.
package host;

import android.webkit.WebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

@Implements(WebView.class)
public class PostingWebView extends ShadowWebView {
    private String postedUrl;
    private byte[] postedData;

    @Implementation
    protected void postUrl(String url, byte[] postData) {
        postedUrl = url;
        postedData = postData;
    }

    /** The page the WebView posted for, as the server answers that POST. */
    public static Document postedPage(WebView view) throws IOException {
        PostingWebView web = Shadow.extract(view);
        return Jsoup.connect(web.postedUrl).requestBody(new String(web.postedData, StandardCharsets.UTF_8)).post();
    }
}
