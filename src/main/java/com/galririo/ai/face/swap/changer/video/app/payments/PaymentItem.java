/*
 * Read-only holder for one purchase option: its description text, its price as display text, and a
 * long amount, all set once in the constructor.
 */
package com.galririo.ai.face.swap.changer.video.app.payments;

public class PaymentItem {
    String description;
    String price;
    long amount;

    public PaymentItem(String description, String price, long amount) {
        this.description = description;
        this.price = price;
        this.amount = amount;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public long getAmount() {
        return amount;
    }
}
