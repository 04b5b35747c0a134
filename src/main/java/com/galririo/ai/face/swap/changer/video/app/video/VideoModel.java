/*
 * Read-only holder for one video entry: a preview image URL, a video URL and a category name, all
 * set once at construction.
 */
package com.galririo.ai.face.swap.changer.video.app.video;

public class VideoModel {
    String imageUrl;
    String videoUrl;
    String category;

    public VideoModel(String imageUrl, String videoUrl, String category) {
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
        this.category = category;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getCategory() {
        return category;
    }
}
