/*
 * Exit screen shown as a full-screen translucent dialog. It first makes sure the shared ad list in
 * AppConstants is filled, falling back to the list saved through PreferenceUtils, then shows it in
 * a grid through AdAdapter and opens a tapped entry in the Play Store. The yes button returns
 * result code -15, which FragmentActivity pairs with request 15000 to close itself; the no button
 * finishes without a result, so the caller stays open.
 */
package com.galririo.ai.face.swap.changer.video.app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.galririo.ai.face.swap.changer.video.app.Utils.PreferenceUtils;
import com.galririo.ai.face.swap.changer.video.app.adview.AdAdapter;
import com.galririo.ai.face.swap.changer.video.app.constants.AppConstants;

public class AppWall extends Activity {
    AdAdapter adAdapter;
    GridView adView;
    TextView yes,no;
    private static boolean initialLoadFinished =false;
    private ProgressDialog progress;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        try {
            // The list is reloaded from preferences only when the in-memory list is empty; if
            // AD_LIST_FRESH were null, size() would throw and the outer catch would absorb it.
            if(AppConstants.AD_LIST_FRESH.size()<=0){
                try {
                    AppConstants.AD_LIST_FRESH =PreferenceUtils.getPreference().readData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        final Dialog dialog = new Dialog(this,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.adexit);
        // Not cancelable, so the back key does not dismiss it and the dialog closes only through
        // the yes and no buttons.
        dialog.setCancelable(false);
        TextView yesButton = dialog.findViewById(R.id.btnYes);
        TextView noButton = dialog.findViewById(R.id.btnNo);
        try {
            adAdapter=new AdAdapter(AppWall.this,AppConstants.AD_LIST_FRESH);
            adView = dialog.findViewById(R.id.adView);
            adView.setAdapter(adAdapter);
            adView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                                        long id) {
                    final TextView app_url = view.findViewById(R.id.appURL);
                    String stringURL = app_url.getText().toString();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+stringURL));
                    startActivity(intent);
                }
            });

            yesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent();
                    // -15 is the code FragmentActivity checks, together with request code 15000,
                    // before finishing itself.
                    setResult(-15, in);
                    dialog.dismiss();
                    finish();
                }
            });
            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        dialog.show();
    }
}
