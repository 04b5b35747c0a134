/*
 * Shows a ViewPager2 whose pages come from the shared model list in AppConstants.
 */
package com.galririo.ai.face.swap.changer.video.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.galririo.ai.face.swap.changer.video.app.constants.AppConstants;
import com.galririo.ai.face.swap.changer.video.app.video.VideoViewPagerAdapter;

public class ViewPagerActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_viewpager);
        ViewPager2 viewPager = findViewById(R.id.videosViewPager);
        // setContentView must run first or findViewById returns null. The adapter also receives
        // the pager itself, along with the activity and list.
        viewPager.setAdapter(new VideoViewPagerAdapter(this, AppConstants.modelList,viewPager));

    }
}
