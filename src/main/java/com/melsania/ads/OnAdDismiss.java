/*
 * One-method callback that Admob invokes when the caller may resume after an ad attempt.
 */
package com.melsania.ads;

public interface OnAdDismiss {
    void onDismiss();
}
