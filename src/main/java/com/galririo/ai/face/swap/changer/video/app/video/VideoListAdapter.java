/*
 * Binds VideoModel entries to thumbnail rows and opens a looping preview dialog when a row or its
 * play button is tapped. Each bind loads the thumbnail with Glide and stores the image URL, video
 * URL and category in the row's TextViews, which the click handler reads back. When an
 * interstitial is loaded and PurchaseCheck.check() is false, adShowCounter decides whether the ad
 * shows first; the preview opens once the ad closes or fails to show. The preview's Select button
 * derives a file name from the video URL and starts MainActivity with it and the category.
 */
package com.galririo.ai.face.swap.changer.video.app.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galririo.ai.face.swap.changer.video.app.MainActivity;
import com.galririo.ai.face.swap.changer.video.app.R;
import com.galririo.ai.face.swap.changer.video.app.Utils.PurchaseCheck;
import com.galririo.ai.face.swap.changer.video.app.ViewPagerActivity;
import com.galririo.ai.face.swap.changer.video.app.constants.AppConstants;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.ArrayList;
import java.util.Objects;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {

    ArrayList<VideoModel> itemList;

    /**
     * Static so the static showDialog and showViewPager and the static nested ViewHolder can reach
     * it; each new adapter replaces it.
     */
    static Activity activity;
    /**
     * -1 means no custom placeholder, so binding falls back to R.drawable.ic_3d.
     */
    private int imgPlaceHolderResId = -1;
    /**
     * Row layout id given by the caller and inflated for every holder.
     */
    int listItemLayout;

    public VideoListAdapter(Activity activity, int layoutId, final ArrayList<VideoModel> itemList) {
        listItemLayout = layoutId;
        this.itemList = itemList;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(listItemLayout, parent, false);
            return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        TextView tv_thumbUrl = holder.tv_thumbUrl;
        TextView tv_videoUrl = holder.tv_videoUrl;
        TextView tv_category = holder.tv_category;
        RequestOptions options = new RequestOptions();

        RequestOptions placeholderOption = options.placeholder(imgPlaceHolderResId == -1 ? R.drawable.ic_3d : imgPlaceHolderResId);
        Glide.with(activity)
                .load(itemList.get(position).getImageUrl())
                .apply(placeholderOption)
                .into(holder.iv_thumbnail);

            // These fields carry the row's data to ViewHolder.onClick, which reads the video URL
            // and category back as text.
            tv_thumbUrl.setText(itemList.get(position).getImageUrl());
            tv_videoUrl.setText(itemList.get(position).getVideoUrl());
            tv_category.setText(itemList.get(position).getCategory());

    }


    public static void showDialog(String url,String category) {

        // Each call builds a new player, and whichever of close, select or cancel ends the dialog
        // releases it.
        ExoPlayer exoplayer = new ExoPlayer.Builder(activity).build();

        Dialog dialog = new Dialog(activity, R.style.MyDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.videodialog_layout);


        ImageView closeButton = dialog.findViewById(R.id.closeButton);
        TextView selectButton = dialog.findViewById(R.id.selectButton);

        StyledPlayerView videoPlayer = dialog.findViewById(R.id.videoplayer);
        videoPlayer.setPlayer(exoplayer);
        // The player is prepared and started at once with single-item repeat, so the preview loops
        // until the dialog goes away.
        MediaItem mediaItem = MediaItem.fromUri(url);
        exoplayer.setMediaItem(mediaItem);
        exoplayer.prepare();
        videoPlayer.hideController();
        videoPlayer.setControllerHideOnTouch(true);
        exoplayer.setRepeatMode(Player.REPEAT_MODE_ONE);
        exoplayer.play();

        // Every playback state change, and the start of playback, hides the controller so the
        // preview shows no controls. The other overrides only run the default behaviour.
        exoplayer.addListener(new Player.Listener() {
            @Override
            public void onEvents(Player player, Player.Events events) {
                Player.Listener.super.onEvents(player, events);
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
                Player.Listener.super.onTimelineChanged(timeline, reason);
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Player.Listener.super.onPlaybackStateChanged(playbackState);
                if (playbackState == Player.STATE_ENDED) {
                    videoPlayer.hideController();
                }
                if (playbackState == Player.STATE_BUFFERING) {
                    videoPlayer.hideController();
                }
                if (playbackState == Player.STATE_IDLE) {
                    videoPlayer.hideController();
                }
                if (playbackState == Player.STATE_READY) {
                    videoPlayer.hideController();
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) {
                    // Active playback.
                    videoPlayer.hideController();
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                Player.Listener.super.onPlayerError(error);
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The player is released and detached from the view before dismissing, so playback
                // stops with the dialog.
                if (exoplayer != null) {
                    Objects.requireNonNull(videoPlayer.getPlayer()).release();
                    videoPlayer.setPlayer(null);
                }
                dialog.dismiss();
            }
        });

        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The file name is the last path segment with everything from its first dot
                // removed, e.g. ".../clips/dance.v2.mp4" gives "dance". A name without a dot is
                // used whole.
                String[] urlParts = url.split("/");
                String filename = urlParts[urlParts.length-1];

                String[] nameParts = filename.split("\\.");
                String videoname = nameParts[0];

                // MainActivity receives the derived name under FILE and the category under
                // CATEGORY.
                Intent intent = new Intent(activity,MainActivity.class);
                intent.putExtra("FILE",videoname);
                intent.putExtra("CATEGORY",category);

                activity.startActivity(intent);

                if (exoplayer != null) {
                    Objects.requireNonNull(videoPlayer.getPlayer()).release();
                    videoPlayer.setPlayer(null);
                }
                dialog.dismiss();
            }
        });

        // Cancelling with the back key or an outside touch releases the player here. dismiss()
        // from the two buttons does not run this listener, so those buttons release the player
        // themselves.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (exoplayer != null) {
                    Objects.requireNonNull(videoPlayer.getPlayer()).release();
                    videoPlayer.setPlayer(null);
                }
            }
        });

        dialog.show();

    }


    /**
     * Starts ViewPagerActivity from the stored activity without passing any extras.
     */
    public static void showViewPager(){

         Intent intent = new Intent(activity, ViewPagerActivity.class);
         activity.startActivity(intent);
    }

    // inner class to hold a reference to each item of RecyclerView

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView tv_thumbUrl;
        public TextView tv_videoUrl;
        public TextView tv_category;
        public ImageView iv_thumbnail;
        public ImageView iv_playButton;

        public ViewHolder(View itemView) {
            super(itemView);

            // The whole row and the play button below both route to the same onClick.
            itemView.setOnClickListener(this);
            tv_thumbUrl = itemView.findViewById(R.id.imageurl);
            tv_videoUrl = itemView.findViewById(R.id.videourl);
            tv_category = itemView.findViewById(R.id.category);
            iv_thumbnail = itemView.findViewById(R.id.thumbnail);
            iv_playButton = itemView.findViewById(R.id.playButton);
            iv_playButton.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {

            PurchaseCheck instance = PurchaseCheck.getInstance();

            // When no interstitial is loaded or check() returns true, the preview opens at once
            // from the else branch.
            if (AppConstants.interstitialAd != null &&  !instance.check()) {

                // The callback is set before any show. Dismissal or a failure to show clears the
                // used ad and still opens the preview with this row's URL and category. The ad is
                // not reloaded here.
                AppConstants.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        AppConstants.interstitialAd = null;
                        showDialog(tv_videoUrl.getText().toString(),tv_category.getText().toString());
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        AppConstants.interstitialAd = null;
                        showDialog(tv_videoUrl.getText().toString(),tv_category.getText().toString());
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                    }
                });

                // The counter alternates: starting from 0, the first eligible tap raises it to 1
                // and opens the preview directly, and the next shows the ad and resets it to 0.
                if (AppConstants.adShowCounter >= 1) {
                    AppConstants.interstitialAd.show(activity);
                    AppConstants.adShowCounter = 0;
                } else {
                    AppConstants.adShowCounter++;
                    showDialog(tv_videoUrl.getText().toString(), tv_category.getText().toString());
                }
            } else {
                Log.e("onclick", "onClick " + getLayoutPosition() + " " + tv_thumbUrl.getText());

                showDialog(tv_videoUrl.getText().toString(),tv_category.getText().toString());



            }
        }
    }


}
