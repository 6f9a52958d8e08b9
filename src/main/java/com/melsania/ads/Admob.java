/*
 * Loads and shows AdMob interstitial and rewarded ads, keeping at most one loaded ad of each kind
 * in static fields shared by every instance. Static load methods start an asynchronous request and
 * fill those fields later from the SDK callbacks. Instance show methods read the fields, attach a
 * full-screen callback, show the ad, and clear the field once it is dismissed or fails to show,
 * optionally starting a fresh load. The OnAdDismiss passed to the constructor tells the caller it
 * may continue: it is called at once when no ad is ready, when showing fails, and at a point that
 * differs per ad kind.
 */
package com.melsania.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class Admob {

    /**
     * Set only by the one-argument constructor; both show methods call it on the paths where no ad
     * is ready or showing fails.
     */
    private OnAdDismiss onAdDismiss;
    public Admob() {

    }

    public Admob(OnAdDismiss onAdDismiss) {
        this.onAdDismiss = onAdDismiss;
    }

    /**
     * Shared by all instances; null until a load succeeds, and null again after the ad is
     * dismissed, fails to show or a later load fails.
     */
    public static InterstitialAd mInterstitialAd;

    /**
     * Returns at once; the field is set later in the callback. Unlike loadRewardedAd there is no
     * check for an ad already held, so a second call replaces the loaded ad when the new load
     * finishes, or clears it if that load fails.
     */
    public static void loadInterstitialAd(Context context, String admobId) {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, admobId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                mInterstitialAd = null;
            }
        });
    }

    /**
     * With no interstitial loaded, the listener fires immediately and nothing is shown, so the
     * caller can always continue; isReload and admobId are used only after dismissal to queue the
     * next ad.
     */
    public void showInterstitialAd(Activity activity, final boolean isReload, String admobId) {
        if (mInterstitialAd != null) {
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Cleared before reloading, so a show call made before the new load completes
                    // takes the else branch.
                    mInterstitialAd = null;
                    if (isReload) {
                        loadInterstitialAd(activity, admobId);
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    mInterstitialAd = null;
                    onAdDismiss.onDismiss();
                }

                // The caller is released as soon as the ad appears, not when it closes.
                @Override
                public void onAdShowedFullScreenContent() {
                    onAdDismiss.onDismiss();

                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdImpression() {
                }
            });
            // The callback is attached before show so no event from this ad is missed.
            mInterstitialAd.show(activity);
        } else {
            onAdDismiss.onDismiss();
        }
    }

    public static RewardedAd mRewardedAd;

    /**
     * Skips the request when an ad is already held, so repeated calls don't replace it; calls made
     * while a load is still in flight are not blocked, because the field stays null until that
     * load completes.
     */
    public static void loadRewardedAd(Context context, String admobId) {
        if (mRewardedAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(context, admobId, adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            mRewardedAd = null;
                        }

                        @Override
                        public void onAdLoaded(RewardedAd rewardedAd) {
                            mRewardedAd = rewardedAd;
                        }
                    }
            );
        }
    }

    /**
     * Unlike the interstitial, the listener fires when the rewarded ad closes, not when it
     * appears; with no ad loaded it fires at once and nothing is shown.
     */
    public void showRewardAd(Activity activity, final boolean isReload, String admobId) {
        if (mRewardedAd == null) {
            onAdDismiss.onDismiss();
            return;
        }
        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                mRewardedAd = null;
                onAdDismiss.onDismiss();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Must be cleared before the reload below, or loadRewardedAd would see the used ad
                // and skip the request.
                mRewardedAd = null;
                onAdDismiss.onDismiss();
                if (isReload) {
                    loadRewardedAd(activity, admobId );
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
            }
        });
        // The reward listener is empty, so earning a reward changes no state here.
        mRewardedAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
            }
        });
    }
}
