// Stand-in for the RevenueCat billing SDK, which no registry here serves: answers unpaid.
package com.revenuecat.purchases;

import android.content.Context;

public class PurchasesConfiguration {
    final String appUserID;

    PurchasesConfiguration(Builder builder) {
        this.appUserID = builder.appUserID;
    }

    public static class Builder {
        private String appUserID;

        public Builder(Context context, String apiKey) {
        }

        public Builder appUserID(String appUserID) {
            this.appUserID = appUserID;
            return this;
        }

        public PurchasesConfiguration build() {
            return new PurchasesConfiguration(this);
        }
    }
}
