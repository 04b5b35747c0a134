/*
 * Shows the app's web front end in a WebView above or beside a horizontal bar of icons, and
 * chooses the first page from the launching intent. When the "mode" extra is "FIRST", it posts a
 * login form. Otherwise getStartUrl picks the upload page, a swap page for a given file, or the
 * home URL. onCreate stores the activity and its WebView in static fields of AppConstants before
 * the first load, so other code can reach them. loadNewUrl is the public way to move the WebView
 * to another page.
 */
package com.galririo.ai.face.swap.changer.video.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galririo.ai.face.swap.changer.video.app.constants.AppConstants;
import com.galririo.ai.face.swap.changer.video.app.icons.IconAdapter;
import com.galririo.ai.face.swap.changer.video.app.icons.IconList;

public class MainActivity extends AppCompatActivity {

    WebView webView;
    RecyclerView iconListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        webView = findViewById(R.id.mWebView);
        iconListView = findViewById(R.id.iconListView);

        // Setting a plain WebViewClient keeps link taps inside this WebView instead of handing
        // them to a browser app.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());

        iconListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        iconListView.setAdapter(new IconAdapter(this, R.layout.icon_item, new IconList().getIconList()));

        // These static references are set before any page loads, so anything reacting to the first
        // page already finds them.
        AppConstants.mainActivity = this;
        AppConstants.webView = webView;

        Intent intent = getIntent();
        // The lowercase "mode" key here and the uppercase "MODE" key in getStartUrl are separate
        // extras, and each is read on its own.
        if ("FIRST".equals(intent.getStringExtra("mode"))) {
            // the credentials go in the form body, so no URL, history or log holds them
            webView.postUrl(AppConstants.FRONTLOGIN, new Uri.Builder()
                    .appendQueryParameter("email", intent.getStringExtra("email"))
                    .appendQueryParameter("password", intent.getStringExtra("password"))
                    .build().getEncodedQuery().getBytes());
        } else {
            loadNewUrl(getStartUrl(intent));
        }
    }

    /**
     * The upload mode is checked first, so it wins even when a FILE extra is present. A null or
     * empty FILE falls through to homeUrl. For example, FILE "dancing_cat" with CATEGORY "Funny"
     * gives FRONT + "swap?file=dancing_cat&category=Funny", with both values query-encoded by
     * Uri.Builder.
     */
    private String getStartUrl(Intent intent) {
        if ("UPLOAD".equals(intent.getStringExtra("MODE"))) {
            return AppConstants.FRONT + "upload";
        }
        String file = intent.getStringExtra("FILE");
        if (file != null && !file.isEmpty()) {
            return Uri.parse(AppConstants.FRONT + "swap").buildUpon()
                    .appendQueryParameter("file", file)
                    .appendQueryParameter("category", intent.getStringExtra("CATEGORY"))
                    .build().toString();
        }
        return AppConstants.homeUrl;
    }

    public void loadNewUrl(String url) {
        webView.loadUrl(url);
    }
}
