/*
 * Binds IconItem entries into a RecyclerView. Each row shows an image loaded with Glide and a text
 * label, and a tap on the image navigates somewhere. The tap handler lives in the static
 * ViewHolder and reaches the host through the static activity field, which each new adapter
 * overwrites. The labels Queue, Processed, Profile and Privacy cast that activity to MainActivity
 * and load a page under AppConstants.ROOT. Home starts FragmentActivity instead.
 */
package com.galririo.ai.face.swap.changer.video.app.icons;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galririo.ai.face.swap.changer.video.app.FragmentActivity;
import com.galririo.ai.face.swap.changer.video.app.MainActivity;
import com.galririo.ai.face.swap.changer.video.app.R;
import com.galririo.ai.face.swap.changer.video.app.constants.AppConstants;

import java.util.ArrayList;

public class IconAdapter extends RecyclerView.Adapter<IconAdapter.ViewHolder> {
    ArrayList<IconItem> iconList;
    int layoutId;
    /**
     * Static so the static ViewHolder can reach it; it is shared by all instances, so the most
     * recently constructed adapter's activity serves every click and image load.
     */
    static Activity activity;
    /**
     * -1 means no custom placeholder, so binding falls back to R.drawable.ic_3d.
     */
    private int imgPlaceHolderResId = -1;

    public IconAdapter(Activity activity, int layoutId, ArrayList<IconItem> iconList) {
        this.activity = activity;
        this.iconList = iconList;
        this.layoutId = layoutId;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return (null != iconList ? iconList.size() : 0);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TextView tv_iconText = holder.tv_iconText;

        RequestOptions requestOptions = new RequestOptions();
        // The placeholder shows until Glide finishes loading the item's image.
        requestOptions = requestOptions.placeholder(imgPlaceHolderResId == -1 ? R.drawable.ic_3d : imgPlaceHolderResId);

        Glide.with(activity)
                .load(iconList.get(position).getIconImage())
                .apply(requestOptions)
                .into(holder.iv_icon);

        tv_iconText.setText(iconList.get(position).getIconText());

    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public ImageView iv_icon;
        public TextView tv_iconText;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_iconText = itemView.findViewById(R.id.tv_iconText);
            iv_icon = itemView.findViewById(R.id.iv_icon);

            // Only the image listens for taps; tapping the label does nothing here.
            iv_icon.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            // Matching is on the displayed label. "Queue" and "Home" compare case-sensitively, and
            // the other three ignore case. Any other label does nothing. The four page branches
            // require the host to be a MainActivity, since they cast to it.
            if(tv_iconText.getText().toString().equals("Queue")){
                Toast.makeText(activity, "Clicked Queue", Toast.LENGTH_SHORT).show();
                ((MainActivity)activity).loadNewUrl(AppConstants.ROOT+"queue");
            }

            if(tv_iconText.getText().toString().equalsIgnoreCase("Processed")){
                Toast.makeText(activity, "Clicked Processed", Toast.LENGTH_SHORT).show();
                ((MainActivity)activity).loadNewUrl(AppConstants.ROOT+"processed-file");
            }

            if(tv_iconText.getText().toString().equalsIgnoreCase("Profile")){
                Toast.makeText(activity, "Clicked Profile", Toast.LENGTH_SHORT).show();
                ((MainActivity)activity).loadNewUrl(AppConstants.ROOT+"get-profile");
            }

            if(tv_iconText.getText().toString().equalsIgnoreCase("Privacy")){
                Toast.makeText(activity, "Clicked Privacy", Toast.LENGTH_SHORT).show();
                ((MainActivity)activity).loadNewUrl(AppConstants.ROOT+"privacy-policy");
            }

            if(tv_iconText.getText().toString().equals("Home")){
                Toast.makeText(activity, "Clicked Home", Toast.LENGTH_SHORT).show();
                // Home opens FragmentActivity on top of the current activity without finishing it.
                Intent intent = new Intent(activity, FragmentActivity.class);
                activity.startActivity(intent);
            }

        }
    }
}
