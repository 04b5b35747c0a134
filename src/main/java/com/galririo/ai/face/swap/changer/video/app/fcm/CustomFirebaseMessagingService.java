/*
 * Receives Firebase Cloud Messaging data messages and turns them into big-picture notifications
 * that open a class named in the payload. onMessageReceived parses the data into JSON and passes
 * it to handleDataMessage. That method reads msg_type from a nested data object and builds the
 * target Intent with extras, and showNotificationMessageWithBigImage then hands the Intent to
 * NotificationUtils. title, message and the other payload values are instance fields, so each
 * message overwrites the previous one's values. getToken separately fetches the registration token
 * for a TokenListener.
 */
package com.galririo.ai.face.swap.changer.video.app.fcm;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomFirebaseMessagingService extends FirebaseMessagingService {

    String TAG = "FCMERROR";
    String title;
    String message;
    String pushImage;
    Intent resultIntent;


    String deepImageUrl, deepPackageName, deepLink;
    int campaignId = 0;


    private NotificationUtils notificationUtils;

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
    }

    @Override
    public void onMessageSent(String msgId) {
        super.onMessageSent(msgId);
    }

    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        // Messages without a data payload are skipped.
        if (message.getData().size() > 0) {
            Log.e("FCMMESSAGE", "IN HERE DATA is " + message.getData().size());
            Log.e("FCMMESSAGE", message.getData().toString());

            try {
                // Any failure while building the JSON or handling it is logged, and the message is
                // dropped.
                JSONObject jsonObject = new JSONObject(message.getData().toString());
                handleDataMessage(jsonObject);
            } catch (Exception e) {
                Log.e(TAG, "Exception: " + e.getMessage());
            }
        }

    }

    private void handleDataMessage(JSONObject object) {
        Log.e("FCMJSON", "push json: " + object.toString());

        try {
            // The payload must nest its fields in an object under data, and msg_type picks one of
            // three paths. A missing key throws JSONException, which is logged below.
            JSONObject data = object.getJSONObject("data");
            if (data.getString("msg_type").equals("direct")) {
                //-------Direct push: open an activity------------------
                this.title = data.getString("title");
                this.message = data.getString("message");
                this.pushImage = data.getString("pushimage");
                this.deepPackageName = data.getString("deeppackagename");

                // deeppackagename must be a fully qualified class name in this app. Otherwise
                // Class.forName throws, and the general catch below logs it and drops the message.
                resultIntent = new Intent(getApplicationContext(), Class.forName(deepPackageName));

                resultIntent.putExtra("title", this.title);
                resultIntent.putExtra("message", this.message);

                showNotificationMessageWithBigImage(getApplicationContext(), this.title, this.message, resultIntent, this.pushImage);


            } else if (data.getString("msg_type").equals("deep")) {
                //-------Deep push: parse the data and send it to the deep activity------------------
                this.title = data.getString("title");
                this.message = data.getString("message");
                this.pushImage = data.getString("pushimage");
                this.deepImageUrl = data.getString("deepimageurl");
                this.deepPackageName = data.getString("deeppackagename");
                this.deepLink = data.getString("deeplink");


                // On this path the class comes from deeplink, while deeppackagename only travels
                // as an extra.
                resultIntent = new Intent(getApplicationContext(), Class.forName(this.deepLink));
                resultIntent.putExtra("title", this.title);
                resultIntent.putExtra("message", this.message);
                // Both image URLs, the package name and the message type travel as extras to the
                // target class.
                resultIntent.putExtra("image", this.pushImage);
                resultIntent.putExtra("deepImageUrl", this.deepImageUrl);
                resultIntent.putExtra("deepPackageName", this.deepPackageName);
                resultIntent.putExtra("msg_type", data.getString("msg_type"));

                showNotificationMessageWithBigImage(getApplicationContext(), this.title, this.message, resultIntent, this.pushImage);


            } else {
                // Any other type acts only when target_id equals android. A missing target_id
                // throws and is logged.
                if (data.getString("target_id").equals("android")) {
                    Log.e("INFO", "I AM HERE");
                    showSweetAlertNotification(getApplication());
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "Json Exception: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }
    }

    private void showNotificationMessageWithBigImage(Context context, String title, String message, Intent resultIntent, String imageUrl) {
        notificationUtils = new NotificationUtils(context);
        // These flags start the target in a new task and clear any existing one.
        // NotificationUtils.showNotificationMessage sets the same flags again.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, resultIntent, imageUrl);
    }

    private void showSweetAlertNotification(Context application) {
        notificationUtils = new NotificationUtils(application);
    }

    /**
     * The token arrives asynchronously through listener. A failed task yields an empty string
     * instead of an error, so callers must treat an empty string as no token.
     */
    public void getToken(TokenListener listener) {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            listener.onTokenReceived("");
                            return;
                        }
                        String token = task.getResult();
                        listener.onTokenReceived(token);
                    }
                });
    }


}
