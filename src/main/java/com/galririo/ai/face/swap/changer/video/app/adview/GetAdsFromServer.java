/*
 * Fetches in-house ads as JSON over HTTP and turns each entry into an AdItem appended to the
 * instance's adList. The response must hold an array under inhouseAds whose objects carry
 * app_icon, app_name and package_name. The package name is stored as the item's URL.
 */
package com.galririo.ai.face.swap.changer.video.app.adview;

import com.galririo.ai.face.swap.changer.video.app.model.AdItem;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetAdsFromServer {
    private static GetAdsFromServer instance;
    JSONObject jsonObject;
    JSONArray jsonArray;
    String response;

    String APP_NAME = "appname";
    String APP_URL = "appurl";
    String APP_ICON = "appicon";

    ArrayList<AdItem> adList = new ArrayList<>();

    /**
     * Each call creates a fresh instance with an empty adList.
     */
    public static GetAdsFromServer getInstance() {
        instance = new GetAdsFromServer();
        return instance;
    }

    public ArrayList<AdItem> getAdListFromServer(String url) {


        AsyncHttpClient client = new AsyncHttpClient();
        client.get(url, new AsyncHttpResponseHandler() {


            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                response = new String(responseBody);


                try {
                    jsonObject = new JSONObject(response);
                    jsonArray = jsonObject.getJSONArray("inhouseAds");

                    // A missing key or a non-object entry throws and ends the loop. Items added
                    // before it stay in the list.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        AdItem adItem = new AdItem("", "", "");
                        // jsonObject is reused for each entry, so after the loop it no longer
                        // holds the top-level response.
                        jsonObject = jsonArray.getJSONObject(i);
                        adItem.setAppicon(jsonObject.getString("app_icon"));
                        adItem.setAppname(jsonObject.getString("app_name"));
                        adItem.setAppurl(jsonObject.getString("package_name"));
                        adList.add(adItem);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }



            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            }
        });
        return adList;
    }

}
