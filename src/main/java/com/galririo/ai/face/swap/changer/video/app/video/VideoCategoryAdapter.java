/*
 * Declares an empty class in the video package with no fields or methods.
 */
package com.galririo.ai.face.swap.changer.video.app.video;

public class VideoCategoryAdapter {
}
