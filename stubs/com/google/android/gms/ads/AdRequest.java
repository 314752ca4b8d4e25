/* Plain stand-in for the Google Mobile Ads SDK, written for this game; it is not that SDK. Nothing is fetched or shown. */
package com.google.android.gms.ads;

public final class AdRequest {
	private AdRequest() {
	}

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
