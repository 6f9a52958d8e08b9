/*
 * Callback interface with one method that is handed two TextView instances, hiddenAd and shownAd.
 */
package com.melsania.ads;

import android.widget.TextView;

public interface OnShowAdClickListener {
    void onClickShowAd(TextView hiddenAd, TextView shownAd);
}
