/*
 * Home screen that fetches a comma-separated category list over HTTP and builds one VideoFragment
 * tab per category in a ViewPager. Users for whom PurchaseCheck reports a purchase get the upgrade
 * button hidden, others can open PaywallActivity. An interstitial ad is loaded into the shared
 * AppConstants.interstitialAd slot when categories arrive and on each resume. Back is intercepted
 * to launch AppWall for a result, and the screen finishes only when AppWall answers -15 to request
 * 15000.
 */
package com.galririo.ai.face.swap.changer.video.app;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galririo.ai.face.swap.changer.video.app.Utils.PurchaseCheck;
import com.galririo.ai.face.swap.changer.video.app.constants.AppConstants;
import com.galririo.ai.face.swap.changer.video.app.fragments.VideoFragment;
import com.galririo.ai.face.swap.changer.video.app.icons.IconAdapter;
import com.galririo.ai.face.swap.changer.video.app.pager.PagerTabAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.tabs.TabLayout;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

public class FragmentActivity extends AppCompatActivity {

    TabLayout tabLayout;
    ViewPager viewPager;
    Button uploadButton,upgradeButton;
    PagerTabAdapter pagerTabAdapter;
    IconAdapter iconAdapter;
    AsyncHttpClient asyncHttpClient;
    String categories;
    RecyclerView iconListView;
    RelativeLayout mainLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_new);
        tabLayout=findViewById(R.id.tabLayout);
        viewPager=findViewById(R.id.viewPager);
        uploadButton=findViewById(R.id.uploadButton);
        upgradeButton=findViewById(R.id.upgradeButton);
        iconListView=findViewById(R.id.iconListView);
        mainLayout=findViewById(R.id.mainLayout);
        // Linking tabs before the pager has an adapter is allowed; the tabs appear once
        // setupCategories calls setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        if(PurchaseCheck.getInstance().check()){
            upgradeButton.setVisibility(View.GONE);
            // With the upgrade button gone, the upload button is moved to the top center by adding
            // rules to its existing layout params; setMargins takes pixel values.
            RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams)uploadButton.getLayoutParams();
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.setMargins(10,10,0,5);
        }
        else {
            upgradeButton.setOnClickListener(v->{
                startActivity(new Intent(this,PaywallActivity.class));
                // Finishing here removes this screen from the back stack, so leaving the paywall
                // does not return to it.
                finish();
            });
        }
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible tab's fragment resumed;
        // off-screen fragments stay merely started.
        pagerTabAdapter=new PagerTabAdapter(getSupportFragmentManager(),FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        asyncHttpClient=new AsyncHttpClient();
        // The request is asynchronous: until onSuccess runs, the pager has no adapter and the
        // upload button has no click listener, and after a failure neither is set for this
        // activity instance.
        asyncHttpClient.get(AppConstants.categoryUrl, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The body is decoded with the platform default charset and passed on as the raw
                // comma-separated list.
                categories=new String(responseBody);
                Log.e("VIDEOFACE",categories);
                setupCategories(categories);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Toast.makeText(FragmentActivity.this,"No internet connection..Try later", Toast.LENGTH_SHORT).show();
            }
        });
    }

    void createInterstitialAd()  {
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        // The callback writes into the shared static slot, and a failed load sets it to null, so
        // anything reading AppConstants.interstitialAd has to handle null.
        InterstitialAd.load(this, AppConstants.fullScreenAdUnit, interstitialAdRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                    AppConstants.interstitialAd = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    AppConstants.interstitialAd = null;
                }
            });
    }


    private void setupCategories(String categories){
        createInterstitialAd();
        // For example the body Funny,Love_Songs gives a tab titled Funny and a tab titled Love
        // Songs; spaces around commas are kept in the titles.
        String [] categoryNames=categories.split(",");
        for(int i=0;i<categoryNames.length;i++) {
            if(categoryNames[i].contains("_")){
                // Only the first two parts are joined, so a_b_c becomes a b; String.split drops
                // trailing empty strings, so a name such as a_ yields one part and parts[1] is out
                // of range.
                String [] parts=categoryNames[i].split("_");
                VideoFragment videoFragment=new VideoFragment();
                Bundle bundle=new Bundle();
                // The same text is used both as the fragment's TITLE argument and as the tab
                // label.
                bundle.putString("TITLE",parts[0]+" "+parts[1]);
                videoFragment.setArguments(bundle);
                pagerTabAdapter.addFragment(videoFragment,parts[0]+" "+parts[1]);
            }
            else {
                VideoFragment videoFragment=new VideoFragment();
                Bundle bundle=new Bundle();
                bundle.putString("TITLE",categoryNames[i]);
                videoFragment.setArguments(bundle);
                Log.e("VISTAFACE", "FRAGMENTACTIVITY "+categoryNames[i]);
                pagerTabAdapter.addFragment(videoFragment, categoryNames[i]);
            }
        }
        // The adapter is attached after every fragment is added, so the page count is complete
        // when the pager first reads it.
        viewPager.setAdapter(pagerTabAdapter);
        uploadButton.setOnClickListener(v->{
            // Opens MainActivity with MODE set to UPLOAD and an empty FILE extra.
            Intent intent=new Intent(this,MainActivity.class);
            intent.putExtra("MODE","UPLOAD");
            intent.putExtra("FILE","");
            startActivity(intent);
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, replacing whatever the shared slot held; since setupCategories
        // also loads one, the first start can issue two loads.
        createInterstitialAd();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result -15 on request 15000, which AppWall's yes button returns, closes this
        // screen; AppWall's no button returns no result code of its own, so this screen stays.
        if (resultCode == -15) {
            if (requestCode == 15000) {
                finish();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never leaves directly: returning true consumes the key and AppWall decides, while
        // every other key keeps its default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            startActivityForResult(new Intent(this,AppWall.class),15000);
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }

}
