/*
 * Holds app-wide settings and shared mutable state as public statics: server endpoints, ad unit
 * IDs, storage folder names, and references passed between screens such as the main activity, its
 * WebView and the loaded ad lists. The fields are plain statics with no locking. Each holds
 * whatever value was last assigned, from any thread.
 */
package com.galririo.ai.face.swap.changer.video.app.constants;

import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.galririo.ai.face.swap.changer.video.app.icons.IconItem;
import com.galririo.ai.face.swap.changer.video.app.model.AdItem;
import com.galririo.ai.face.swap.changer.video.app.video.VideoModel;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class AppConstants {
    public static String ROOT = "https://api.example/";
    /**
     * These derived URLs are built once when the class loads, so assigning a new ROOT later does
     * not change SERVER, LOGIN, NEW_AD_SERVER, VIDEO_SERVER, categoryUrl or homeUrl.
     */
    public static String SERVER = AppConstants.ROOT + "api/v1/register";
    public static String LOGIN = AppConstants.ROOT + "api/v1/login";
    public static String FRONT = "https://front.example/";
    public static String FRONTLOGIN = "https://front.example/login/";

    public static Boolean ISLOGGEDIN = false;
    public static Boolean BACKKEYPRESSED = false;
    /**
     * RevenueCat Package list, null until something assigns it.
     */
    public static List<com.revenuecat.purchases.Package> paidPackages;
    public static String NEW_AD_SERVER = AppConstants.ROOT + "api/v1/aew42ftd";



    public static String VIDEO_SERVER = AppConstants.ROOT + "api/v1/get-videos/";
    public static String categoryUrl = AppConstants.ROOT + "api/v1/get-categories";
    /**
     * Null until assigned, so readers must check before use.
     */
    public static ArrayList<VideoModel> modelList;
    public static String AD_SERVER = "https://ads.example/api/v1/get-inhouse-ads?ad_type=icon&random=1&limit=6";
    public static String FEEDBACKURL = "https://ads.example/feedback.php";
    public static int SELECT_CAMERA = 888;
    public static int SELECT_GALLERY = 777;
    public static int packageSelected;

    public static String contactUrl = "https://site.example/app/delete_account.php";
    public static String privacyUrl = "https://site.example/privacy.php";
    public static String termsUrl = "https://site.example/terms.php";
    public static String paywallUrlOne = "https://paywall.example/";
    public static String homeUrl = AppConstants.ROOT;

    /**
     * NotificationUtils.showAlert loads a page in this WebView when its dialog is confirmed, so it
     * must be set before then.
     */
    public static WebView webView;
    public static String fullScreenAdUnit = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String rewardedAdUnit = "ca-app-pub-3940256099942544/5224354917";
    public static String nativeAdUnit = "YOUR_NATIVE_AD_UNIT_ID";


    /**
     * Both ad lists are null until assigned. GetAdsFromServer returns lists that can fill them.
     */
    public static ArrayList<AdItem> AD_LIST;
    public static ArrayList<AdItem> AD_LIST_FRESH;

    /**
     * NotificationUtils.showAlert builds its dialog on this activity's UI thread, so it must be
     * non-null whenever showAlert is called.
     */
    public static AppCompatActivity mainActivity;
    public static InterstitialAd interstitialAd;
    /**
     * These counters start at zero and change only through direct assignment elsewhere.
     */
    public static int adShowCounter = 0;
    public static int retryAttempt = 0;
    public static boolean wasAdShown = false;


    /**
     * Two-element array, both entries zero until set.
     */
    public static int[] BITMAP_DIMENSION = new int[]{0, 0};
    public static String resourceURL = "https://resources.example/resources/";

    public static String storageDirectory = "corvideopephoto";
    public static String resourceStorage = "corhindiresources";

    public static String market = "";
    public static int version = 0;
    public static String FCMToken;

    public static boolean isMobileAdsInitialized = false;
    public static boolean isRewardedAdLoaded = false;
    public static boolean isUpload = false;
    public static ArrayList<IconItem> iconList;

}
