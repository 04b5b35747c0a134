/*
 * Shows a paywall that loops a header video from the app assets, lists the packages of the current
 * RevenueCat offering and lets the user buy the selected one. If the user is registered and logged
 * in, the purchase button configures Purchases with the stored app user id and buys at once. If
 * the user is not registered, it runs Google sign-in, posts a new account to the server, stores
 * the returned credentials, then configures Purchases and buys. The close button shows the shared
 * interstitial ad if one is loaded, then opens the main or login screen depending on the stored
 * state. availablePackages is filled asynchronously by the offerings callback, and both purchase
 * paths index it with AppConstants.packageSelected.
 */
package com.galririo.ai.face.swap.changer.video.app;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galririo.ai.face.swap.changer.video.app.Utils.MyUtils;
import com.galririo.ai.face.swap.changer.video.app.Utils.PreferenceUtils;
import com.galririo.ai.face.swap.changer.video.app.constants.AppConstants;
import com.galririo.ai.face.swap.changer.video.app.payments.PaymentItemAdapter;
import com.galririo.ai.face.swap.changer.video.app.payments.PaymentItemList;
import com.galririo.registerinstall.Register;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jama.carouselview.CarouselView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.PurchaseParams;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreTransaction;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Acts as its own TextureView listener so the MediaPlayer can draw onto textureView once its
 * surface exists; it also implements the video-size callback.
 */
public class PaywallActivity extends AppCompatActivity implements TextureView.SurfaceTextureListener, MediaPlayer.OnVideoSizeChangedListener {

    TextureView textureView;
    private MediaPlayer mediaPlayer;
    /**
     * Opened from assets in onCreate and closed in onDestroy; it stays null if opening fails.
     */
    AssetFileDescriptor fd;
    CarouselView carouselView;
    /**
     * Stays null until the offerings callback runs. Its order matches the rows handed to the
     * adapter, so a selected row position can index it directly.
     */
    List<com.revenuecat.purchases.Package> availablePackages;
    RecyclerView rv_paymentItemView;
    PaymentItemList paymentItemList;
    ImageView iv_closeButton;
    Button purchaseButton;
    float priceFloat;
    Locale locale;
    /**
     * Parallel to carouselText: the same index pairs an image with its caption, five entries each.
     */
    int [] carouselImages = {R.drawable.no_ads, R.drawable.no_watermark, R.drawable.swap, R.drawable.fast_processing, R.drawable.high_quality};
    String [] carouselText = {"No Ads", "No Watermark", "Swap private videos", "Fast processing", "Pro Quality"};
    TextView tv_privacy, tv_terms, tv_restore, tv_marquee;
    AsyncHttpClient asyncHttpClient;
    PreferenceUtils preferenceUtils;
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Request code that lets onActivityResult tell the Google sign-in result apart from other
     * results.
     */
    private static final int RC_SIGN_IN = 9001;
    private static final String TAG = "LoginActivity";
    TextView tv_productDetails;
    private ConsentInformation consentInformation;
    private GoogleSignInClient googleSignInClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        rv_paymentItemView = findViewById(R.id.paymentItemView);
        iv_closeButton = findViewById(R.id.closeButton);
        purchaseButton = findViewById(R.id.purchaseButton);

        textureView = findViewById(R.id.textureView);
        tv_privacy = findViewById(R.id.privacyPolicy);
        tv_terms = findViewById(R.id.termsAndConditions);
        tv_restore = findViewById(R.id.restore);
        tv_marquee = findViewById(R.id.marqueeText);
        // A TextView with marquee ellipsizing scrolls only while selected or focused, so selecting
        // it starts the scrolling text.
        tv_marquee.setSelected(true);

        // The surface callback arrives only after the view is laid out, which is after onCreate
        // returns, so mediaPlayer and fd below are already set by the time it runs.
        textureView.setSurfaceTextureListener(this);

        purchaseButton.setBackground(AppCompatResources.getDrawable(this, R.drawable.red_button_background));
        purchaseButton.setText("Buy Coins");
        purchaseButton.setTextColor(Color.WHITE);

        tv_terms.setOnClickListener(v->{
            initPolicyDialog("file:///android_asset/terms.html").show();
        });

        tv_privacy.setOnClickListener(v->{
            initPolicyDialog("file:///android_asset/privacy.html").show();
        });

        tv_restore.setOnClickListener(v->{

            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(PaywallActivity.this, SweetAlertDialog.NORMAL_TYPE);
            sweetAlertDialog.setTitleText("Restore purchase");
            sweetAlertDialog.setContentText("To restore your purchases, just login using the Playstore account id you used while purchasing. Clicking OK will take you to the login screen where you can restore your account.");
            sweetAlertDialog.setConfirmText("Ok");
            sweetAlertDialog.setCancelText("Cancel");
            sweetAlertDialog.setConfirmClickListener(sDialog -> {
                // Restoring works by logging in again, so the paywall hands off to the login
                // screen and closes itself.
                startActivity(new Intent(PaywallActivity.this, LoginActivity.class));
                finish();
            });

            sweetAlertDialog.setCancelClickListener(sDialog -> {
                sDialog.dismiss();
            });

            sweetAlertDialog.setCancelable(true);
            sweetAlertDialog.show();
        });

        mediaPlayer = new MediaPlayer();

        try {
            // If the asset can't be opened, the exception is only printed and fd stays null.
            fd = this.getAssets().openFd("for_header.mp4");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The offerings fetch is asynchronous. onError does nothing, so on failure the list stays
        // empty and availablePackages stays null.
        Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsCallback() {
            @Override
            public void onReceived(@NonNull Offerings offerings) {
                // Only the current offering is shown; with no current offering the list stays
                // empty.
                if (offerings.getCurrent() != null) {
                    availablePackages = offerings.getCurrent().getAvailablePackages();

                    paymentItemList = new PaymentItemList();
                    // Each package adds one row with its description, formatted price and price in
                    // micros. For example, a price of 1.99 is carried as 1990000 micros.
                    for (int i = 0; i < availablePackages.size(); i++) {
                        paymentItemList.addToPaymentItemList(availablePackages.get(i).getProduct().getDescription(),
                                availablePackages.get(i).getProduct().getPrice().getFormatted(),
                                availablePackages.get(i).getProduct().getPrice().getAmountMicros());
                    }

                    LinearLayoutManager layoutManager = new LinearLayoutManager(PaywallActivity.this);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                    PaymentItemAdapter paymentItemAdapter = new PaymentItemAdapter(PaywallActivity.this, paymentItemList.getPaymentItemList());

                    // The adapter and layout manager are attached inside the callback because the
                    // rows exist only after the offerings arrive.
                    rv_paymentItemView.setAdapter(paymentItemAdapter);
                    rv_paymentItemView.setLayoutManager(layoutManager);
                }
            }

            @Override
            public void onError(@NonNull PurchasesError purchasesError) {

            }
        });

        iv_closeButton.setOnClickListener(v -> {
            // interstitialAd is a shared static. The callback is attached before show() so that a
            // dismissal, a failure or a click all lead on to the next screen.
            if(AppConstants.interstitialAd != null) {
                AppConstants.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();

                        // Navigating here finishes the activity, so the later dismiss callback
                        // sees isFinishing() and does not open a second screen.
                        if(Register.isLoggedIn(PaywallActivity.this) || Register.isRegistered(PaywallActivity.this)){
                            startActivity(new Intent(PaywallActivity.this, MainActivity.class));
                            finish();
                        }
                        else{
                            startActivity(new Intent(PaywallActivity.this, LoginActivity.class));
                            finish();
                        }
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        // Clears the shared ad so the one already shown is not shown again; later
                        // checks see null until a new ad is assigned.
                        AppConstants.interstitialAd = null;
                        if (isFinishing()) {
                            return; // a click on the ad has already moved on
                        }
                        // A user who is logged in or registered goes to MainActivity; one who is
                        // neither goes to LoginActivity.
                        if(Register.isLoggedIn(PaywallActivity.this) || Register.isRegistered(PaywallActivity.this)){
                            startActivity(new Intent(PaywallActivity.this, MainActivity.class));
                            finish();
                        }
                        else{
                            startActivity(new Intent(PaywallActivity.this, LoginActivity.class));
                            finish();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        // A failed show also clears the ad and routes the same way, so the user
                        // still leaves the paywall.
                        AppConstants.interstitialAd = null;
                        if(Register.isLoggedIn(PaywallActivity.this) || Register.isRegistered(PaywallActivity.this)){
                            startActivity(new Intent(PaywallActivity.this, MainActivity.class));
                            finish();
                        }
                        else{
                            startActivity(new Intent(PaywallActivity.this, LoginActivity.class));
                            finish();
                        }
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                    }
                });
                AppConstants.interstitialAd.show(PaywallActivity.this);
            }
            else{
                // With no loaded ad, the close button routes at once, using the same logged-in or
                // registered rule as the ad callbacks.
                if(Register.isLoggedIn(this) || Register.isRegistered(this)){
                    startActivity(new Intent(PaywallActivity.this, MainActivity.class));
                    finish();
                }
                else{
                    startActivity(new Intent(PaywallActivity.this, LoginActivity.class));
                    finish();
                }
            }
        });

        purchaseButton.setOnClickListener(v -> {
            // If the offerings have not arrived yet, availablePackages is null and the get below
            // throws. The catch at the end only prints it, so the click has no visible effect.
            try{
                // A user who is registered but not logged in falls through both branches, and
                // nothing happens.
                if(Register.isRegistered(this)){
                    //Registered and logged in => proceed with the purchase
                    if(Register.isLoggedIn(this)){
                        // Purchases is configured again on each click with the stored app user id,
                        // so the purchase is recorded against that id.
                        Purchases.configure(
                                new PurchasesConfiguration.Builder(this, "YOUR_REVENUECAT_API_KEY").
                                        appUserID(Register.getAppUserId(this)).
                                        build());

                        // packageSelected must be a valid index into availablePackages; an
                        // out-of-range value throws and is swallowed by the catch below.
                        PurchaseParams purchaseParams = new PurchaseParams.Builder(this, availablePackages.get(AppConstants.packageSelected).getProduct()).build();

                        Purchases.getSharedInstance().purchase(purchaseParams, new PurchaseCallback() {
                            @Override
                            public void onCompleted(@NonNull StoreTransaction storeTransaction, @NonNull CustomerInfo customerInfo) {
                                Bundle data = new Bundle();
                                // The store order id is logged under ITEM_LIST_ID with the
                                // standard purchase event.
                                data.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, storeTransaction.getOrderId());
                                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, data);
                                Toast.makeText(PaywallActivity.this, "Purchase success", Toast.LENGTH_LONG).show();

                                startActivity(new Intent(PaywallActivity.this, MainActivity.class));
                                finish();
                            }

                            @Override
                            public void onError(@NonNull PurchasesError purchasesError, boolean userCancelled) {
                                // Cancellation and real errors are not told apart here; both show
                                // the same message and the user stays on the paywall.
                                Toast.makeText(PaywallActivity.this, "Purchase Failed", Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }
                else{
                    //Paywall => create account (client auto generate) + proceed with purchase
                    googleSignInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
                    // signIn reads googleSignInClient, so the client must be assigned on the line
                    // above first. The result comes back through onActivityResult under
                    // RC_SIGN_IN.
                    signIn();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        });

        // The preference write happens only when the fresh ad list has at least one entry, and
        // init is called before writeData.
        if(AppConstants.AD_LIST_FRESH != null && AppConstants.AD_LIST_FRESH.size() > 0) {
            PreferenceUtils.getPreference().init(this);
            PreferenceUtils.getPreference().writeData();
        }
    }

    /**
     * Launches the Google account picker for a result. Its intent comes from googleSignInClient,
     * which only the unregistered purchase path assigns.
     */
    private void signIn() {
        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            // A failed or cancelled sign-in yields a failed task, and getResult() then throws. The
            // catch below turns that into the failure message.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult();
                if (account != null) {
                    // The user signed in successfully; create the account on the server
                    sendNewUserDataToServer(account);
                    // This message shows as soon as the Google account is known, before the server
                    // has replied.
                    Toast.makeText(this, "Sign in successful", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                // The user failed to sign in
                Log.e(TAG, "Google sign in failed", e);
                Toast.makeText(this, "Sign in failed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Creates a server account for the signed-in Google user with a fresh random 32-character
     * password. The password is kept in this closure so that, on success, it can be stored in
     * preferences and passed on to MainActivity.
     */
    private void sendNewUserDataToServer(GoogleSignInAccount account) {
        asyncHttpClient = new AsyncHttpClient();

        RequestParams requestParams = new RequestParams();
        String password = MyUtils.getRandomString(32);
        requestParams.put("username", account.getDisplayName());
        requestParams.put("email", account.getEmail());
        requestParams.put("password", password);
        requestParams.put("fcmtoken", AppConstants.FCMToken);

        // Any non-success HTTP status or network error goes to onFailure; a 2xx reply goes to
        // onSuccess whatever its body says.
        asyncHttpClient.post(this, AppConstants.SERVER, requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The body is decoded with the platform default charset.
                String responseString = new String(responseBody);

                try{

                    // Any body containing the substring counts as success. Other bodies do nothing
                    // and show no message.
                    if(responseString.contains("success")) {
                        Register.registerEmailPasswordInPreference(PaywallActivity.this, account.getEmail(), password);

                        // The app user id is the text between the first and second colon. For
                        // example, "success:abc123" gives "abc123" and "success:a:b" gives "a".
                        // With no colon the index throws after the credentials are already stored,
                        // and the catch below only prints it.
                        String appUserId = responseString.split(":")[1];
                        Register.registerAppUserIdInPreference(PaywallActivity.this, appUserId);

                        // The login and registration flags and the id are stored before configure,
                        // so getAppUserId below reads the id just saved.
                        Register.registerLoginStatusInPreference(PaywallActivity.this);
                        Register.registerAppInPreference(PaywallActivity.this); //Account created and logged in

                        Purchases.configure(
                                new PurchasesConfiguration.Builder(PaywallActivity.this, "YOUR_REVENUECAT_API_KEY").
                                        appUserID(Register.getAppUserId(PaywallActivity.this)).
                                        build());

                        // Uses the same packageSelected index as the registered path; it throws
                        // into the catch below if the offerings have not arrived.
                        StoreProduct storeProduct = availablePackages.get(AppConstants.packageSelected).getProduct();

                        PurchaseParams purchaseParams = new PurchaseParams.Builder(PaywallActivity.this, storeProduct).build();
                        Purchases.getSharedInstance().purchase(purchaseParams, new PurchaseCallback() {
                            @Override
                            public void onCompleted(@NonNull StoreTransaction storeTransaction, @NonNull CustomerInfo customerInfo) {
                                Toast.makeText(PaywallActivity.this, "Purchase success", Toast.LENGTH_LONG).show();

                                Intent intent = new Intent(PaywallActivity.this, MainActivity.class);
                                // The email and password are passed Base64-encoded with the
                                // URL_SAFE flag, and mode FIRST marks this first entry after
                                // account creation. requireNonNull throws if the account has no
                                // email.
                                intent.putExtra("email", Base64.encodeToString(Objects.requireNonNull(account.getEmail()).getBytes(), Base64.URL_SAFE));
                                intent.putExtra("password", Base64.encodeToString(password.getBytes(), Base64.URL_SAFE));
                                intent.putExtra("mode", "FIRST");
                                startActivity(intent);

                                finish();
                            }

                            @Override
                            public void onError(@NonNull PurchasesError purchasesError, boolean userCancelled) {

                                // A failed purchase leaves the new account stored and logged in,
                                // so a later click takes the registered path.
                                Toast.makeText(PaywallActivity.this, "Purchase Failed", Toast.LENGTH_LONG).show();

                            }
                        });
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A network error or a non-2xx status only shows this message; nothing is stored.
                Toast.makeText(PaywallActivity.this, "Cannot login", Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Builds, without showing it, a dialog that displays a local asset page in a WebView. It can't
     * be cancelled by back or an outside tap, so the Okay text is the only way to close it.
     */
    private Dialog initPolicyDialog(String url) {
        final Dialog mdialog = new Dialog(this, R.style.MyDialogTheme);
        mdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mdialog.setContentView(R.layout.policydialog_layout);
        mdialog.setCancelable(false);
        WebView webView = mdialog.findViewById(R.id.mWebView);
        TextView tv_conditions = mdialog.findViewById(R.id.tv_conditions);
        TextView tv_yes = mdialog.findViewById(R.id.tv_yes);
        TextView tv_no = mdialog.findViewById(R.id.tv_no);

        // Only the Okay button and the page are visible in this use of the shared policy layout.
        tv_no.setVisibility(View.GONE);
        tv_conditions.setVisibility(View.GONE);

        webView.loadUrl(url);
        WebSettings webSettings = webView.getSettings();
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webSettings.setDomStorageEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSavePassword(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // After each page load, runs a script that calls MyApp.resize with the page body's
                // height in CSS pixels.
                webView.loadUrl("javascript:MyApp.resize(document.body.getBoundingClientRect().height)");
                super.onPageFinished(view, url);
            }
        });
        tv_conditions.setText("If you click on Accept, you acknowledge that you have read the terms and conditions and our privacy policy and you consent to it.");
        tv_yes.setText("Okay");

        // Dismissing is the only action; no acceptance is recorded.
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdialog.dismiss();
            }
        });

        return mdialog;
    }

    /**
     * Wraps the new texture in a Surface and starts the looping header video on it.
     */
    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
        Surface surface = new Surface(surfaceTexture);
        try {
            mediaPlayer.setSurface(surface);
            // The asset descriptor opened in onCreate is the data source. Only IOException is
            // caught here.
            mediaPlayer.setDataSource(fd);
            mediaPlayer.prepareAsync();
            mediaPlayer.setLooping(true);
            // Registering after prepareAsync still works, because the prepared callback is posted
            // to this thread's looper and can't run before this method returns.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {

    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {

    }

    /**
     * Size changes are ignored, so the video is not rescaled to its own aspect ratio.
     */
    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayer.release();
        try {
            if (fd != null) {
                fd.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
