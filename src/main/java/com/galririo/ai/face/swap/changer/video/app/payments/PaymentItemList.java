/*
 * Collects PaymentItem entries in insertion order and logs each entry's price, description and
 * amount under the PAYWALL tag. The getter returns the field itself, so callers see later
 * additions.
 */
package com.galririo.ai.face.swap.changer.video.app.payments;

import com.google.android.exoplayer2.util.Log;

import java.util.ArrayList;

public class PaymentItemList {
    ArrayList<PaymentItem> paymentItemList = new ArrayList<>();

    public ArrayList<PaymentItem> getPaymentItemList() {
        return paymentItemList;
    }


    public void addToPaymentItemList(String description, String price, long amount)
    {
        paymentItemList.add(new PaymentItem(description, price, amount));
        Log.d("PAYWALL", "Adding to list : price : "+ price);
        Log.d("PAYWALL", "Adding to list : description : "+ description);
        Log.d("PAYWALL", "Adding to list : FLoat Price : "+ amount);
    }
}
