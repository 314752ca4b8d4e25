/* Plain stand-in for the Google Mobile Ads SDK, written for this game; it is not that SDK. Nothing is fetched or shown. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner's place in the layout. It keeps the request it was asked to load. */
public class AdView extends View {
	private AdRequest mAdRequest;

	public AdView(final Context pContext) {
		super(pContext);
	}

	public void setAdSize(final AdSize pAdSize) {
	}

	public void setAdUnitId(final String pAdUnitId) {
	}

	public void loadAd(final AdRequest pAdRequest) {
		this.mAdRequest = pAdRequest;
	}

	/** An ad is never fetched here, so a loaded request stays loading. */
	public boolean isLoading() {
		return this.mAdRequest != null;
	}
}
