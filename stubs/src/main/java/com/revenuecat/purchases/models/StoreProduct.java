// Stand-in for the RevenueCat billing SDK, which no registry here serves: answers unpaid.
package com.revenuecat.purchases.models;

public class StoreProduct {
    private final String description;
    private final Price price;

    public StoreProduct(String description, String formattedPrice, long amountMicros) {
        this.description = description;
        this.price = new Price(formattedPrice, amountMicros);
    }

    public String getDescription() {
        return description;
    }

    public Price getPrice() {
        return price;
    }
}
