// Stand-in for the RevenueCat billing SDK, which no registry here serves: answers unpaid.
package com.revenuecat.purchases;

import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreTransaction;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Purchases {
    private static Purchases sharedInstance;
    private static boolean storeAccepts = false;
    private static final Map<String, EntitlementInfo> active = new HashMap<>();

    public static Purchases configure(PurchasesConfiguration configuration) {
        sharedInstance = new Purchases();
        return sharedInstance;
    }

    public static Purchases getSharedInstance() {
        if (sharedInstance == null) {
            throw new IllegalStateException("Purchases.configure has not been called");
        }
        return sharedInstance;
    }

    /** For tests only: lets the store accept purchases and grant their entitlement, or stop doing so. */
    public static void setStoreAcceptsPurchasesForTests(boolean accepts) {
        storeAccepts = accepts;
        if (!accepts) {
            active.clear();
        }
    }

    public void getOfferings(ReceiveOfferingsCallback callback) {
        try {
            // Offerings are read from the catalogue.txt resource beside this class rather than
            // fetched from RevenueCat's servers. An IOException while reading goes to onError.
            callback.onReceived(new Offerings(new Offering(readCatalogue())));
        } catch (IOException e) {
            callback.onError(new PurchasesError("The catalogue can't be read: " + e.getMessage()));
        }
    }

    public void purchase(PurchaseParams params, PurchaseCallback callback) {
        // Unlike the SDK, which opens the Play purchase flow, this fails every purchase with
        // userCancelled false until the test switch is on. After that it grants the one "pro"
        // entitlement, whichever product was chosen.
        if (!storeAccepts) {
            callback.onError(new PurchasesError("The store did not accept the purchase"), false);
            return;
        }
        active.put("pro", new EntitlementInfo("pro"));
        callback.onCompleted(new StoreTransaction("GPA." + UUID.randomUUID()), currentCustomer());
    }

    public void getCustomerInfo(ReceiveCustomerInfoCallback callback) {
        callback.onReceived(currentCustomer());
    }

    private CustomerInfo currentCustomer() {
        return new CustomerInfo(new EntitlementInfos(new HashMap<>(active)));
    }

    // The store's dashboard: one product a line, "description|formatted price|price in micros".
    private static List<Package> readCatalogue() throws IOException {
        List<Package> packages = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                Purchases.class.getResourceAsStream("catalogue.txt"), StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                String[] fields = line.split("\\|");
                if (fields.length == 3) {
                    packages.add(new Package(new StoreProduct(fields[0], fields[1], Long.parseLong(fields[2].trim()))));
                }
            }
        }
        return packages;
    }
}
