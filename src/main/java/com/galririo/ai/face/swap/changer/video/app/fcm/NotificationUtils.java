/*
 * Builds and posts system notifications for push messages and shows an in-app completion dialog.
 * showNotificationMessage wraps the caller's Intent in a PendingIntent and downloads the image
 * synchronously with getBitmapFromURL. Only when a bitmap comes back does it post a big-picture
 * notification through showBigNotification. Static helpers check foreground state, clear the tray
 * and parse timestamps.
 */
package com.galririo.ai.face.swap.changer.video.app.fcm;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.core.app.NotificationCompat;

import com.galririo.ai.face.swap.changer.video.app.R;
import com.galririo.ai.face.swap.changer.video.app.constants.AppConstants;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NotificationUtils {

    private static String TAG = NotificationUtils.class.getSimpleName();

    private Context mContext;
    Boolean isInBackground;

    public NotificationUtils(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Passes a null image URL. The four-argument overload posts only when an image URL passes its
     * checks and loads.
     */
    public void showNotificationMessage(final String title, final String message, final Intent intent) {
        showNotificationMessage(title, message, intent, null);
    }

    public void showAlert(Context mContext) {
        this.mContext = mContext;
        // Relies on AppConstants.mainActivity and AppConstants.webView being set. The dialog is
        // built on that activity's UI thread, so any thread may call this. The mContext argument
        // is stored but is not the one the dialog uses.
        AppConstants.mainActivity.runOnUiThread(() -> new SweetAlertDialog(AppConstants.mainActivity, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText("Processing Complete")
                .setContentText("Your video has been processed.")
                .setConfirmText("Ok")
                .setConfirmClickListener(sweetAlertDialog -> {
                    AppConstants.webView.loadUrl("https://dashboard.example/dashboard/videos");
                    sweetAlertDialog.dismiss();
                })
                .show());
    }


    public void showNotificationMessage(final String title, final String message, final Intent intent, String imageUrl) {
        // An empty or null message ends here, with nothing posted.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT means intents that differ only in extras share
        // one PendingIntent, so each new post updates the extras of earlier ones still in the
        // tray. FLAG_IMMUTABLE is required when targeting Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Config.channelID names the channel. On Android 8 and later that channel must already
        // exist, or the notification is not shown.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext, Config.channelID);

        Bitmap bitmap;

        // The image must be a web URL longer than 4 characters. For example, an empty string or a
        // bare word fails, and nothing is posted.
        if (!TextUtils.isEmpty(imageUrl) && imageUrl != null && imageUrl.length() > 4 && Patterns.WEB_URL.matcher(imageUrl).matches()) {
            // This download blocks the calling thread, so callers must be off the main thread, as
            // FCM's onMessageReceived is.
            bitmap = getBitmapFromURL(imageUrl);

            if (bitmap != null) {
                showBigNotification(bitmap, mBuilder, R.mipmap.ic_launcher, title, message, pendingIntent);
            }
        }
    }

    private void showSmallNotification(NotificationCompat.Builder mBuilder, int icon, String title, String message, PendingIntent resultPendingIntent, Uri alarmSound) {
    }

    private void showBigNotification(Bitmap bitmap, NotificationCompat.Builder mBuilder, int icon, String title, String message, PendingIntent resultPendingIntent) {
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.setBigContentTitle(title);
        bigPictureStyle.setSummaryText(Html.fromHtml(message).toString());
        bigPictureStyle.bigPicture(bitmap);
        Notification notification;


        // setWhen(0) sets the timestamp to the epoch, and the second setSmallIcon replaces the
        // first.
        notification = mBuilder.setSmallIcon(icon).setTicker(title).setWhen(0)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentIntent(resultPendingIntent)
                .setStyle(bigPictureStyle)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), icon))
                .setContentText(message)
                .build();

        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // The ID comes from NotificationID.getID. Posting with an ID that is already shown
        // replaces that notification.
        notificationManager.notify(NotificationID.getID(), notification);
    }

    /**
     * Returns null on any I/O failure, or when the bytes are not a decodable image.
     */
    public Bitmap getBitmapFromURL(String strURL) {
        try {
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            return myBitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void playNotificationSound() {
    }

    /**
     * Only IMPORTANCE_FOREGROUND counts as foreground. A process that is merely visible, or that
     * runs a foreground service, is reported as in the background.
     */
    public static boolean isAppIsInBackground(Context context) {
        boolean isInBackground = true;
        ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(myProcess);
        if (myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            isInBackground = false;
        }
        return isInBackground;
    }

    // Clears notification tray messages
    public static void clearNotifications(Context context) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels every notification this app has posted, including ones posted by other classes.
        notificationManager.cancelAll();
    }

    /**
     * Parses in the device's default time zone and reads only as much text as matches the pattern.
     * Text that does not parse returns 0, which callers cannot tell apart from the epoch itself.
     */
    public static long getTimeMilliSec(String timeStamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(timeStamp);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
