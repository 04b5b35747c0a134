// Stand-in for the RevenueCat billing SDK, which no registry here serves: answers unpaid.
package com.revenuecat.purchases;

public class EntitlementInfo {
    final String identifier;

    EntitlementInfo(String identifier) {
        this.identifier = identifier;
    }
}
