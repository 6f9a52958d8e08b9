/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only the members this app calls. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** Every load ends here: posted to the main thread like a real load's answer, as no fill. */
    public static void reportNoFill(final Callback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }

    public interface Callback {
        void onAdFailedToLoad(LoadAdError loadAdError);
    }
}
