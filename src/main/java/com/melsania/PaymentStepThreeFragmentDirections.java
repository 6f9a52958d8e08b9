/*
 * Builds the navigation requests that leave payment step three: an action back to step one, an
 * action to login, and a builder toward the home container that carries the pNgoId and pTabId
 * strings. The first two carry no arguments. The builder keeps the values set on it in a HashMap,
 * and getArguments copies them into a new Bundle, writing the text "null" for any key never set so
 * that both keys always arrive. Its equality and hashing follow the same rules as the payment
 * screen's home-container builder; only the action id it returns differs.
 */
package com.melsania;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class PaymentStepThreeFragmentDirections {
  private PaymentStepThreeFragmentDirections() {
  }

  @NonNull
  public static ActionPaymentStepThreeFragmentToHomeContainerFragment actionPaymentStepThreeFragmentToHomeContainerFragment(
      ) {
    // Returns an empty builder on each call; chain setPNgoId and setPTabId before passing it to
    // navigate.
    return new ActionPaymentStepThreeFragmentToHomeContainerFragment();
  }

  @NonNull
  public static NavDirections actionPaymentStepThreeFragmentToPaymentStepOneFragment() {
    // Used by the step-three button; the Bundle this action yields carries no arguments.
    return new ActionOnlyNavDirections(R.id.action_paymentStepThreeFragment_to_paymentStepOneFragment);
  }

  @NonNull
  public static NavDirections actionPaymentStepThreeFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_paymentStepThreeFragment_to_loginFragment);
  }

  public static class ActionPaymentStepThreeFragmentToHomeContainerFragment implements NavDirections {
    /**
     * Only the setters add keys, so the keys present record which values the caller chose.
     */
    private final HashMap arguments = new HashMap();

    private ActionPaymentStepThreeFragmentToHomeContainerFragment() {
    }

    @NonNull
    public ActionPaymentStepThreeFragmentToHomeContainerFragment setPNgoId(@NonNull String pNgoId) {
      this.arguments.put("pNgoId", pNgoId);
      return this;
    }

    @NonNull
    public ActionPaymentStepThreeFragmentToHomeContainerFragment setPTabId(@NonNull String pTabId) {
      this.arguments.put("pTabId", pTabId);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("pNgoId")) {
        String pNgoId = (String) arguments.get("pNgoId");
        __result.putString("pNgoId", pNgoId);
      } else  {
        // An unset pNgoId becomes the literal text "null", not a null reference; pTabId is handled
        // the same way below.
        __result.putString("pNgoId", "null");
      }
      if (arguments.containsKey("pTabId")) {
        String pTabId = (String) arguments.get("pTabId");
        __result.putString("pTabId", pTabId);
      } else  {
        __result.putString("pTabId", "null");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // This id, not the class, chooses the destination, and equals compares it as well.
      return R.id.action_paymentStepThreeFragment_to_homeContainerFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getPNgoId() {
      return (String) arguments.get("pNgoId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getPTabId() {
      return (String) arguments.get("pTabId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPaymentStepThreeFragmentToHomeContainerFragment that = (ActionPaymentStepThreeFragmentToHomeContainerFragment) object;
      // Because presence is compared first, a builder with pNgoId set never equals one without it.
      if (arguments.containsKey("pNgoId") != that.arguments.containsKey("pNgoId")) {
        return false;
      }
      if (getPNgoId() != null ? !getPNgoId().equals(that.getPNgoId()) : that.getPNgoId() != null) {
        return false;
      }
      if (arguments.containsKey("pTabId") != that.arguments.containsKey("pTabId")) {
        return false;
      }
      if (getPTabId() != null ? !getPTabId().equals(that.getPTabId()) : that.getPTabId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For example, with both strings unset and an action id of N, the result is
      // 31*(31*(31*1+0)+0)+N, which is 29791+N; larger values wrap around silently in int
      // arithmetic.
      result = 31 * result + (getPNgoId() != null ? getPNgoId().hashCode() : 0);
      result = 31 * result + (getPTabId() != null ? getPTabId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPaymentStepThreeFragmentToHomeContainerFragment(actionId=" + getActionId() + "){"
          + "pNgoId=" + getPNgoId()
          + ", pTabId=" + getPTabId()
          + "}";
    }
  }
}
