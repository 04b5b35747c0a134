/*
 * Posts device details to a server URL and, when the request succeeds, marks the app as registered
 * through Register. The request carries the FCM token, the package name, the id stored by
 * DeviceId, and the build model and brand. If DeviceId has not been constructed yet, getUniqueId
 * supplies null for deviceid.
 */
package com.galririo.registerinstall;

import android.content.Context;
import android.os.Build;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

public class RegisterOnServer {
  static AsyncHttpClient client;
  static RequestParams requestParams;

  public static void register(final Context context, String fcmToken, String packageName, String serverURL) {

    client = new AsyncHttpClient();
    requestParams = new RequestParams();
    requestParams.put("fcmtoken", fcmToken);
    requestParams.put("packagename", packageName);
    requestParams.put("deviceid", DeviceId.getUniqueId(context));
    requestParams.put("phonemodel", Build.MODEL);
    requestParams.put("phonemanufacturer", Build.BRAND);
    // The post returns at once and the handler runs later; only onSuccess changes stored state.
    client.post(serverURL, requestParams, new AsyncHttpResponseHandler() {
      @Override
      public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        Register.registerAppInPreference(context);
      }

      @Override
      public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
      }
    });
  }

}
