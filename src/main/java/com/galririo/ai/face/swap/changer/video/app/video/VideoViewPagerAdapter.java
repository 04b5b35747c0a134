/*
 * Backs a ViewPager2 of full-page looping video players. Each bind builds a fresh ExoPlayer for
 * its page, and the attach and detach callbacks tie playback to visibility. Detaching pauses and
 * releases the page's player and clears it from the view. Attaching rebinds a holder whose view
 * has no player, then calls play. URLs come from AppConstants.modelList by position while the
 * count comes from videoItems, so modelList needs at least as many entries as videoItems.
 */
package com.galririo.ai.face.swap.changer.video.app.video;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galririo.ai.face.swap.changer.video.app.R;
import com.galririo.ai.face.swap.changer.video.app.constants.AppConstants;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.util.ArrayList;
import java.util.Objects;

public class VideoViewPagerAdapter extends RecyclerView.Adapter<VideoViewPagerAdapter.VideoViewHolder> {

    private ArrayList<VideoModel> videoItems;

    public  Activity activity;
    public ViewPager2 viewPager;
    /**
     * Overwritten on every bind, so it holds only the latest page's player; each page reaches its
     * own player through its view.
     */
    ExoPlayer exoplayer;

    public VideoViewPagerAdapter(Activity activity, ArrayList<VideoModel> videoItems,ViewPager2 viewPager) {
        this.videoItems = videoItems;
        this.activity = activity;
        this.viewPager = viewPager;
    }


    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.video_pager,
                        parent,
                        false
                )
        );
    }

    @Override
    public void onViewAttachedToWindow(VideoViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.videoPlayerView.getPlayer() == null) {
            // back from the cache without a new bind: its player was released on detach
            onBindViewHolder(holder, holder.getBindingAdapterPosition());
        }
        // After the possible rebind the view holds a player, so the page's video starts as it
        // comes into view.
        Objects.requireNonNull(holder.videoPlayerView.getPlayer()).play();
    }

    @Override
    public void onViewDetachedFromWindow(VideoViewHolder holder) {
        // Release frees the player's resources. Setting the view's player to null is what
        // onViewAttachedToWindow checks to know a rebind is needed.
        Objects.requireNonNull(holder.videoPlayerView.getPlayer()).pause();
        holder.videoPlayerView.getPlayer().release();
        holder.videoPlayerView.setPlayer(null);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {


        // Binding always builds a new player and sets it on the page's view in place of any player
        // the view held.
        exoplayer = new ExoPlayer.Builder(activity).build();
        StyledPlayerView videoPlayerView = holder.videoPlayerView;
        videoPlayerView.setPlayer(exoplayer);
        // The URL is taken from AppConstants.modelList at this position, not from videoItems.
        MediaItem mediaItem = MediaItem.fromUri(AppConstants.modelList.get(position).getVideoUrl());
        exoplayer.setMediaItem(mediaItem);
        exoplayer.prepare();
        videoPlayerView.hideController();
        videoPlayerView.setControllerHideOnTouch(true);
        exoplayer.setRepeatMode(Player.REPEAT_MODE_ONE);
        exoplayer.play();

        // Every playback state, and the start of playback, hides the controller so the page shows
        // only the video. The other overrides keep the default behaviour.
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
                    // Media item has ended playback.
                    videoPlayerView.hideController();
                }
                if (playbackState == Player.STATE_BUFFERING) {
                    videoPlayerView.hideController();
                }
                if (playbackState == Player.STATE_IDLE) {
                    videoPlayerView.hideController();
                }
                if (playbackState == Player.STATE_READY) {
                    videoPlayerView.hideController();
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) {
                    // Active playback.
                    videoPlayerView.hideController();
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                Player.Listener.super.onPlayerError(error);
            }
        });



    }

    @Override
    public int getItemCount() {
        return videoItems.size();
    }

    static class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView tv_videoUrl;
        public Button bu_selectVideo;
        public StyledPlayerView videoPlayerView;

        /**
         * Looks up only the select button and the player view from video_pager, and attaches
         * onClick to no view.
         */
        public VideoViewHolder(View itemView) {
            super(itemView);


            bu_selectVideo = itemView.findViewById(R.id.selectButton);
            videoPlayerView = itemView.findViewById(R.id.videoplayerView);



        }

        @Override
        public void onClick(View v) {


        }

    }
}
