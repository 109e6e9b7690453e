// Stand-in for Google Mobile Ads' com.google.android.gms.ads.initialization.InitializationStatus
// (no adapters here, so nothing to report).
package com.google.android.gms.ads.initialization;

/**
 * Google's InitializationStatus has getAdapterStatusMap; this stub has no members.
 */
public interface InitializationStatus {
}
