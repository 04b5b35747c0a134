/*
 * Loads the videos for one category, named by the "TITLE" argument, and shows them in a two-column
 * grid. onCreateView reads the title. onViewCreated then requests the server with that title. When
 * the reply arrives, processVideoServerData splits it into VideoModel entries, stores them in the
 * shared AppConstants.modelList and builds the adapter over that list. The progress view stays
 * visible until either the success or the failure callback hides it.
 */
package com.galririo.ai.face.swap.changer.video.app.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrodor.overwatch.HiveProgressView;
import com.galririo.ai.face.swap.changer.video.app.R;
import com.galririo.ai.face.swap.changer.video.app.constants.AppConstants;
import com.galririo.ai.face.swap.changer.video.app.video.VideoListAdapter;
import com.galririo.ai.face.swap.changer.video.app.video.VideoModel;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

public class VideoFragment extends Fragment {

    RecyclerView videoListView, imageListView;
    VideoListAdapter videoListAdapter;
    HiveProgressView progressView;

    AsyncHttpClient asyncHttpClient;

    String title;
    String videoServerData;

    public VideoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        try {
            // Without arguments the title stays null, so callers must supply a "TITLE" bundle: the
            // request URL below is built from it.
            if(getArguments()!=null){
                title = getArguments().getString("TITLE");
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        return inflater.inflate(R.layout.fragment_video, container, false);
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        videoListView = view.findViewById(R.id.videoList);
        progressView = view.findViewById(R.id.progressBar);

        asyncHttpClient = new AsyncHttpClient();
        // The URL is VIDEO_SERVER followed by the trimmed title with spaces turned into
        // underscores, e.g. " Funny Cats" becomes "Funny Cats" and then "Funny_Cats".
        asyncHttpClient.get(AppConstants.VIDEO_SERVER + title.trim().replace(" ","_"), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                if (getActivity() == null) {
                    return; // the user left before the videos arrived
                }
                // The body is decoded with the platform default charset before it is parsed.
                videoServerData = new String(responseBody);
                processVideoServerData(videoServerData);
                // The spinner is hidden only after the grid has been filled.
                progressView.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Same guard as onSuccess: with no activity there is no context for the Toast.
                if (getActivity() == null) {
                    return;
                }
                progressView.setVisibility(View.GONE);
                // Every failure shows this same message, whatever its status code or error.
                Toast.makeText(getActivity(), "No Internet Connection...", Toast.LENGTH_LONG).show();
            }
        });

    }

    public void processVideoServerData(String serverData) {

        String[] videoArray = serverData.split(",");

        // Each call replaces the shared list with a fresh one, so code holding the old reference
        // keeps the old items; the adapter below gets the new list.
        AppConstants.modelList = new ArrayList<>();

        for(int i=0; i<videoArray.length; i++) {
            String[] thumbnailAndVideo = videoArray[i].split("@");
            if (thumbnailAndVideo.length < 2) {
                continue; // an empty answer or an entry without its thumbnail@video pair
            }

            VideoModel videoModel = new VideoModel(thumbnailAndVideo[0], thumbnailAndVideo[1], title);

            Log.e("VIDEOLIST", thumbnailAndVideo[0] + " ===== " + thumbnailAndVideo[1]);

            AppConstants.modelList.add(videoModel);
        }

        // The layout manager and adapter are rebuilt on every call, with two columns per row.
        videoListView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        videoListAdapter = new VideoListAdapter(getActivity(), R.layout.video_item, AppConstants.modelList);
        videoListView.setAdapter(videoListAdapter);
    }

}
