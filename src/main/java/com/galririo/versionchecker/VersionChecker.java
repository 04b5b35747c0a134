/*
 * Fetches a package's published version and force-upgrade flag from a backend over HTTP, then
 * reports them to a VersionCheckListener. The request is asynchronous: checkCurrentVersion returns
 * at once and the listener is called later from the response handler. A successful parse yields a
 * two-entry list indexed by VERSION and FORCEUPGRADE. A 4XX/5XX reply or unparsable JSON yields
 * null instead.
 */
package com.galririo.versionchecker;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionChecker {

    /**
     * The package name is appended as given as the query value.
     */
    private static final String URL = "https://api.backend.example/api/v1/get-package-info?packagename=";
    private static final AsyncHttpClient client = new AsyncHttpClient();

    /**
     * Shared by every call: each response reassigns it, so overlapping checks overwrite one
     * another's reference.
     */
    private static ArrayList<String> result = new ArrayList<>();
    /**
     * List positions of the two values in the result passed to the listener.
     */
    public static  final int VERSION=0;
    public static  final int FORCEUPGRADE=1;

    public static void checkCurrentVersion(String packageName, final VersionCheckListener listener) {

        String url = URL + packageName;

        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // called when response HTTP status is "200 OK"
                String response = new String(responseBody, StandardCharsets.UTF_8);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    // a fresh list holds exactly the version and the force-upgrade flag
                    result = new ArrayList<>();
                    // Insertion order matters: on the fresh empty list add(0) then add(1)
                    // succeeds, but adding at index 1 first would throw IndexOutOfBoundsException.
                    result.add(VERSION,jsonObject.getString("version"));
                    result.add(FORCEUPGRADE,jsonObject.getString("forceupgrade"));
                    listener.onCheckComplete(result);
                } catch (JSONException e) {
                    // not JSON, or a field is missing: answer as a failed check does
                    e.printStackTrace();
                    result = null;
                    listener.onCheckComplete(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // called when response HTTP status is "4XX" (eg. 401, 403, 404)
                result = null;
                listener.onCheckComplete(result);

            }
        });
    }

}
