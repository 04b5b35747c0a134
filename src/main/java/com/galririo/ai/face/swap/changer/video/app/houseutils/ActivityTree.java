/*
 * Turns an incoming intent into a launch of DeepLinkActivity, and does all its work from the
 * constructor. When the intent carries a non-empty "type" extra, it copies each of five known
 * string extras that has content onto a new intent. It then marks that intent with "click" = "1"
 * and starts it. Otherwise nothing happens.
 */
package com.galririo.ai.face.swap.changer.video.app.houseutils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;

public class ActivityTree {

    Intent receivedIntent;
    HashMap<String, String> receivedData;
    Context activityContext;

    /**
     * Constructing the object runs the decision at once, so creating it is what triggers the
     * launch.
     */
    public ActivityTree(Context context, Intent receivedIntent) {
        this.activityContext = context;
        decideAndExecute(receivedIntent);
    }

    public void decideAndExecute(Intent receivedIntent) {
        // The "type" value only gates the launch; it is never copied onto the outgoing intent.
        if(receivedIntent.hasExtra("type") && !receivedIntent.getStringExtra("type").isEmpty()){

            //DEEPLINKS
            Intent intent = new Intent(activityContext, DeepLinkActivity.class);
            // Missing or empty extras are left off, so DeepLinkActivity's hasExtra checks see only
            // values with content.
            if(!TextUtils.isEmpty(receivedIntent.getStringExtra("pushimage"))){
                intent.putExtra("pushimage", receivedIntent.getStringExtra("pushimage"));
            }
            if(!TextUtils.isEmpty(receivedIntent.getStringExtra("deepimageurl"))){
                intent.putExtra("deepimageurl", receivedIntent.getStringExtra("deepimageurl"));
            }
            if(!TextUtils.isEmpty(receivedIntent.getStringExtra("deeppackagename"))){
                intent.putExtra("deeppackagename", receivedIntent.getStringExtra("deeppackagename"));
            }
            if(!TextUtils.isEmpty(receivedIntent.getStringExtra("deeplink"))){
                intent.putExtra("deeplink", receivedIntent.getStringExtra("deeplink"));
            }
            if(!TextUtils.isEmpty(receivedIntent.getStringExtra("campaignid"))){
                intent.putExtra("campaignid", receivedIntent.getStringExtra("campaignid"));
            }
            // Set on every launch made from here.
            intent.putExtra("click", "1");
            activityContext.startActivity(intent);

            Log.e("ACTIVITYTREE", "I AM HERE");
        }

    }
}
