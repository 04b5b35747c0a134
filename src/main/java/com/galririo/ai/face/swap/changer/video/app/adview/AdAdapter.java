/*
 * Backs a list or grid view with in-house ad items, each shown as an icon, a name and link text
 * from the jsonadview_new layout. The three-argument constructor caps the list at itemLimit
 * entries. getView recycles rows through a ViewHolder kept as the view tag and loads each icon
 * from its URL with UrlImageViewHelper.
 */
package com.galririo.ai.face.swap.changer.video.app.adview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galririo.ai.face.swap.changer.video.app.R;
import com.galririo.ai.face.swap.changer.video.app.model.AdItem;
import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;

import java.util.ArrayList;

public class AdAdapter extends BaseAdapter {
    Context context;
    LayoutInflater layoutInflater;
    ArrayList<AdItem> data, shrinkData;
    AdItem result;
    int itemLimit;

    public AdAdapter(Context context, ArrayList<AdItem> list, int itemLimit) {
        this.context = context;
        this.data = list;
        this.itemLimit = itemLimit;
        // With 10 items and a limit of 6, this copies the first 6. With 4 items, the caller's own
        // list is kept, so later changes to it show through. A negative limit makes subList throw.
        if (data.size() >= this.itemLimit) {
            shrinkData = new ArrayList<>(data.subList(0, this.itemLimit));
        } else {
            shrinkData = data;
        }
    }


    /**
     * Uses the given list as it is, with no limit, and leaves data null.
     */
    public AdAdapter(Context context, ArrayList<AdItem> result) {
        this.context = context;
        this.shrinkData = result;
    }

    @Override
    public int getCount() {
        // A null list shows as empty instead of failing.
        return shrinkData != null ? shrinkData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    static class ViewHolder {
        TextView appName, appURL;
        ImageView appIcon;

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        ViewHolder holder;
        // result is shared adapter state and is overwritten on every call.
        result = shrinkData.get(position);
        if (view == null) {
            holder = new ViewHolder();
            // context must be an Activity, or this cast throws.
            view = ((Activity) context).getLayoutInflater().inflate(R.layout.jsonadview_new, parent, false);


            holder.appIcon = view.findViewById(R.id.appIcon);
            holder.appName = view.findViewById(R.id.appName);
            holder.appURL = view.findViewById(R.id.appURL);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();

        }
        // Any failure while binding is printed and the row is still returned with whatever it
        // held, which may be a recycled row's old content.
        try {

            UrlImageViewHelper.setUrlDrawable(holder.appIcon, result.getAppicon());
            holder.appName.setText(result.getAppname());
            holder.appURL.setText(result.getAppurl());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

}
