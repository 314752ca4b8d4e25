/* Plain stand-in for the Google Mobile Ads SDK, written for this game; it is not that SDK. Nothing is fetched or shown. */
package com.google.android.gms.ads;

public final class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();

	private AdSize() {
	}
}
