/* Plain stand-in for the Google Mobile Ads SDK, written for this game; it is not that SDK. Nothing is fetched or shown. */
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad; never loaded or shown here. */
public final class InterstitialAd {
	public InterstitialAd(final Context pContext) {
	}

	public void setAdUnitId(final String pAdUnitId) {
	}
}
