/*
 * Reports click events for push campaigns and feedback items to backend counters. Each method
 * builds form parameters and posts them with the shared asynchronous client. Responses are
 * ignored, so the caller gets no result and failed posts are not retried.
 */
package com.selnolin.pushclient;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

public class RegisterClick {
    /**
     * One client serves all four methods.
     */
    static AsyncHttpClient client = new AsyncHttpClient();


    public static void campaignClick(String campaignID, String click) {

        RequestParams params = new RequestParams();
        params.put("campaignid", campaignID);
        // Sent as the string given, while the other three methods convert their click value to an
        // integer.
        params.put("click", click
        );

        client.post("https://api.backend.example/api/v1/count-push-click", params, new AsyncHttpResponseHandler() {
            // Both handlers are empty: success and failure look the same to callers.
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

            }

        });
    }


    public static void feedbackClick(String feedbackID,String click){

        RequestParams params = new RequestParams();
        params.put("feedbackid", feedbackID);
        // Parsing happens before the request, on the caller's thread. "1" sends 1, while "yes" or
        // null throws NumberFormatException and nothing is posted.
        params.put("click", Integer.parseInt(click));

        client.post("https://api.backend.example/api/v1/count-feedback-click", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

            }

        });
    }

    public static void feedbackAdClick(String feedbackID,String click){

        RequestParams params = new RequestParams();
        params.put("feedbackid", feedbackID);
        // Same parsing rule as feedbackClick, but the count goes under the adclick parameter.
        params.put("adclick", Integer.parseInt(click));

        client.post("https://api.backend.example/api/v1/count-feedback-adclick", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

            }

        });

    }


    public static void campaignAdClick(String campaignID,String click){

        RequestParams params = new RequestParams();
        params.put("campaignid", campaignID);
        // Same parsing rule, posted as deepclick to the campaign deep-click counter.
        params.put("deepclick", Integer.parseInt(click));

        client.post("https://api.backend.example/api/v1/count-push-deepclick", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

            }
        });
    }





}
