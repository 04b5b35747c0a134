// Stand-in for Google Mobile Ads, which no registry here serves: every load delivers an ad, and show() reports it shown and closed.
package com.google.android.gms.ads;

public class AdError {
}
