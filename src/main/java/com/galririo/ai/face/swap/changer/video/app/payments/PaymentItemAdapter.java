/*
 * Shows purchasable products as a single-choice RecyclerView list. Each row shows the price
 * string, the amount divided by 1,000,000, and a description. Amounts over 1000 also get a
 * discount badge and a weekly price. Tapping a row reads its position back from the hidden package
 * TextView into AppConstants.packageSelected, records it in row_index and rebinds every row so
 * only that row looks selected. The activity is kept in a static field, so the most recently built
 * adapter's activity supplies assets and drawables.
 */
package com.galririo.ai.face.swap.changer.video.app.payments;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galririo.ai.face.swap.changer.video.app.R;
import com.galririo.ai.face.swap.changer.video.app.constants.AppConstants;

import java.util.ArrayList;

public class PaymentItemAdapter extends RecyclerView.Adapter<PaymentItemAdapter.ViewHolder> {
    ArrayList<PaymentItem> paymentItemList;
    int layoutId;
    /**
     * A reference to the activity running our RecyclerView
     */
    static AppCompatActivity activity;

    /**
     * The ID of the placeholder image.
     */
    private int imgPlaceHolderResId = -1;
    /**
     * Highest position animated so far by setAnimation; starting at -1 lets position 0 animate
     * first.
     */
    private int lastPosition = -1;
    /**
     * Position of the selected row. At -1 nothing is selected, so every row draws the grey,
     * unchecked style.
     */
    int row_index= -1;

    public PaymentItemAdapter(AppCompatActivity activity, final ArrayList<PaymentItem> paymentItems) {
        this.activity = activity;
        this.paymentItemList = paymentItems;

    }



    @Override
    public int getItemCount() {
        return paymentItemList == null ? 0 : paymentItemList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        TextView tv_productNamePrice = holder.tv_productNamePrice;
        TextView tv_productDetails = holder.tv_productDetails;
        TextView tv_amount= holder.tv_amount;
        TextView tv_discount = holder.tv_discount;
        TextView tv_package = holder.tv_package;
        RelativeLayout rv_itemLayout = holder.rv_itemLayout;
        TextView tv_checkbox = holder.tv_checkbox;

        tv_productDetails.setTypeface(Typeface.createFromAsset(activity.getAssets(), "dejavusans.ttf"));

        tv_productNamePrice.setText(paymentItemList.get(position).getPrice());

        // The stored amount is divided by 1,000,000 and truncated to an int, e.g. 4,990,000
        // becomes 4.
        int amount = (int) (paymentItemList.get(position).getAmount()/1000000L);
        tv_amount.setText(String.valueOf(amount));

        // The first character of the formatted price is taken as the currency symbol, e.g.
        // "$49.99" gives "$".
        String currency = paymentItemList.get(position).getPrice().substring(0,1);

        // Only amounts above 1000 get the badge and a per-week figure, found by integer division
        // by 52, e.g. amount 1560 with "$" shows "$30/week".
        if(amount>1000)
        {
            tv_discount.setText(" 87% OFF ");
            tv_discount.setVisibility(View.VISIBLE);
            tv_productDetails.setText(paymentItemList.get(position).getDescription()+" - " + currency + (amount/52) + "/week");
        }
        else
            tv_productDetails.setText(paymentItemList.get(position).getDescription());

        rv_itemLayout.setOnClickListener(v -> {
            // The click parses the position that binding wrote into tv_package as text, then
            // stores the same bound position in row_index.
            AppConstants.packageSelected = Integer.parseInt(tv_package.getText().toString());
            row_index = position;
            // Rebinding every row lets the previously selected row drop back to the grey style.
            notifyDataSetChanged();
        });

        if(row_index == position){
            holder.rv_itemLayout.setBackground(activity.getDrawable(R.drawable.rounded_corners));
            holder.tv_checkbox.setBackground(activity.getDrawable(R.drawable.checkbox));
        }
        else
        {
            holder.rv_itemLayout.setBackground(activity.getDrawable(R.drawable.rounded_corners_grey));
            holder.tv_checkbox.setBackground(activity.getDrawable(R.drawable.checkbox_blank));
        }
        // This text is what the row's click listener parses into AppConstants.packageSelected.
        tv_package.setText(position+"");

    }


    private void setAnimation(View viewToAnimate, int position)
    {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition)
        {
            // Scales the view from zero to full size about its centre over 550 ms. Only positions
            // beyond lastPosition animate, so rows scrolled back into view stay still.
            ScaleAnimation anim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            anim.setDuration(550L);
            viewToAnimate.startAnimation(anim);
            lastPosition = position;
        }
    }


    // inner class to hold a reference to each item of RecyclerView

    static class  ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView tv_productNamePrice;
        public TextView tv_productDetails;
        public TextView tv_amount;
        public TextView tv_discount;
        public TextView tv_package;
        public TextView tv_checkbox;
        RelativeLayout rv_itemLayout;



        public ViewHolder(View itemView) {
            super(itemView);
            // The holder registers itself as the row's click listener, but its onClick is empty.
            // Selection is handled by the listener that onBindViewHolder sets on rv_itemLayout.
            itemView.setOnClickListener(this);
            tv_productNamePrice = itemView.findViewById(R.id.productNamePrice);
            tv_productDetails = itemView.findViewById(R.id.productDetails);
            tv_amount = itemView.findViewById(R.id.amount);
            tv_discount = itemView.findViewById(R.id.discountPercentage);
            tv_package = itemView.findViewById(R.id.packageName);
            tv_checkbox = itemView.findViewById(R.id.checkBox);
            rv_itemLayout = itemView.findViewById(R.id.itemLayout);

        }

        @Override
        public void onClick(View v) {
        }

    }
}
