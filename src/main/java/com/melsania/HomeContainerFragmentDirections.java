/*
 * Supplies two argument-free NavDirections, each wrapping one generated action id from the home
 * container destination, so navigating with either passes an empty argument bundle.
 */
package com.melsania;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class HomeContainerFragmentDirections {
  private HomeContainerFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionHomeContainerFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeContainerFragment_to_loginFragment);
  }

  @NonNull
  public static NavDirections actionHomeContainerFragmentToHome() {
    return new ActionOnlyNavDirections(R.id.action_homeContainerFragment_to_home);
  }
}
