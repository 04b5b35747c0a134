/*
 * Turns a Firebase message's notification part and data map into a posted system notification.
 * showNotification copies every data entry into an Intent's extras, then fireNotification points
 * that Intent at the configured activity, wraps it in a PendingIntent and builds the notification.
 * If the data carries an image URL, the picture is downloaded and shown in big-picture style. On
 * Android O and later a channel is created before posting; older versions get a simpler
 * notification. Both paths post under ID 0.
 */
package com.selnolin.pushclient;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

public class CoralNotificationBuilder {

    /**
     * Static, so shared by all instances. It is incremented twice per notification: once after the
     * request code is taken and once by ++ in setNumber. The first call therefore uses request
     * code 0 and number 2, and the second uses code 2 and number 4. Distinct request codes keep
     * FLAG_UPDATE_CURRENT from rewriting an earlier notification's extras.
     */
    private static int numMessages = 0;
    NotificationCompat.Builder notificationBuilder;


    public void showNotification(Context context, RemoteMessage.Notification notification, Map<String,String> data){

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // setFlags and setAction replace earlier values, so fireNotification later overrides these
        // flags and this action.
        intent.setFlags(Intent .FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // data must not be null; each entry becomes a String extra delivered to the target
        // activity.
        for(String key:data.keySet()){
            intent.putExtra(key,data.get(key));
        }

        fireNotification(context,notification,intent,data);

    }


    private void fireNotification(Context context, RemoteMessage.Notification notification, Intent intent, Map<String,String> data){

        intent.setClass(context,CoralNotificationAssets.targetActivity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("required", "required");
        intent.putExtra("click", "yes");
        intent.setAction("required");
        // FLAG_IMMUTABLE is a mutability flag, which Android requires for PendingIntents on API 31
        // and later.
        final PendingIntent pendingIntent = PendingIntent.getActivity(context, numMessages, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        numMessages++;
        notificationBuilder = new NotificationCompat.Builder(context,CoralNotificationAssets.channelID)
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getBody())
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).setContentIntent(pendingIntent)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), CoralNotificationAssets.bigIcon))
                .setColor(CoralNotificationAssets.notificationColor)
                .setLights(CoralNotificationAssets.notificationLightColor, 1000, 300)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setNumber(++numMessages).setSmallIcon(IconCompat.createWithBitmap(BitmapFactory.decodeResource(context.getResources(), CoralNotificationAssets.smallIcon)))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        // The download runs synchronously on the calling thread, so this call blocks until the
        // image arrives or fails. An IOException only skips the picture, and the plain
        // notification is still posted.
        try{

            String imageUrl=data.get(MessageTypes.IMAGE);
            if(imageUrl!=null && !"".equals(imageUrl)){
            InputStream input = new URL(imageUrl).openConnection().getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(notification.getBody());
            notificationBuilder.setStyle(bigPictureStyle);
            }
        }catch (IOException e) {
            e.printStackTrace();
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist from Android O. Re-creating one with an existing ID does not change its
        // importance, so later importance changes need a new ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel notificationChannel = new NotificationChannel(CoralNotificationAssets.channelID, CoralNotificationAssets.channelTitle, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(CoralNotificationAssets.channelID);
            notificationChannel.setShowBadge(true);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(CoralNotificationAssets.notificationLightColor);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            notificationManager.createNotificationChannel(notificationChannel);
            // A fixed ID, so each new notification replaces the one currently shown.
            notificationManager.notify (0, notificationBuilder.build ());

        } else {
            // A fresh builder without a channel replaces the one above. Big picture, colour,
            // lights, sound and number are not carried over, and the small icon is set from the
            // resource ID directly.
            notificationBuilder = new NotificationCompat.Builder (context);
            notificationBuilder.setContentTitle(notification.getTitle())
                    .setSmallIcon(CoralNotificationAssets.smallIcon)
                    .setContentText(notification.getBody())
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), CoralNotificationAssets.bigIcon))
                    .setAutoCancel(true)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent)
                    .setShowWhen(false);
            notificationManager.notify (0, notificationBuilder.build ());
        }
    }


}
