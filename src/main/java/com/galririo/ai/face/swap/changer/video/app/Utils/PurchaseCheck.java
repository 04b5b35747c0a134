/*
 * Asks the RevenueCat SDK for the current customer's info and reduces it to one flag: whether the
 * customer holds any active entitlement.
 */
package com.galririo.ai.face.swap.changer.video.app.Utils;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

import java.util.Map;

public class PurchaseCheck {
    public static PurchaseCheck INSTANCE;
    private boolean result;

    /**
     * Builds a new instance and overwrites INSTANCE on every call, so result starts out false each
     * time.
     */
    public static PurchaseCheck getInstance() {
        INSTANCE = new PurchaseCheck();
        return INSTANCE;
    }

    public boolean check() {
        // Purchases must already be configured, because getSharedInstance is used directly here.
        Purchases.getSharedInstance().getCustomerInfo(new ReceiveCustomerInfoCallback() {
            @Override
            public void onReceived(CustomerInfo customerInfo) {
                Map<String, EntitlementInfo> entitlementInfoMap = customerInfo.getEntitlements().getActive();
                // Any active entitlement counts. For example, one active entry gives true and an
                // empty map gives false.
                result = !entitlementInfoMap.isEmpty();
            }

            @Override
            public void onError(PurchasesError purchasesError) {
              result = false;
            }
        });
        return result;


    }
}
