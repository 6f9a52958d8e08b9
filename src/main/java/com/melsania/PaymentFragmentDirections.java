/*
 * Builds the navigation requests that leave the payment screen. Each static factory returns a
 * NavDirections whose action id picks the destination, and two nested builder classes also carry
 * arguments. A caller takes a builder from a factory, chains its setters, then hands it to a
 * NavController, which reads getActionId and getArguments. Arguments sit in a per-instance HashMap
 * until getArguments copies them into a fresh Bundle, filling in a default for any key never set.
 * The login, step-one and step-three routes carry no arguments, so they use
 * ActionOnlyNavDirections.
 */
package com.melsania;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class PaymentFragmentDirections {
  /**
   * The constructor is private, so the class is reached only through its static factories.
   */
  private PaymentFragmentDirections() {
  }

  /**
   * Returns a new, empty builder on each call; pNgoId and pTabId stay unset until chained setters
   * add them.
   */
  @NonNull
  public static ActionPaymentFragmentToHomeContainerFragment actionPaymentFragmentToHomeContainerFragment(
      ) {
    return new ActionPaymentFragmentToHomeContainerFragment();
  }

  @NonNull
  public static NavDirections actionPaymentFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_paymentFragment_to_loginFragment);
  }

  @NonNull
  public static NavDirections actionPaymentFragmentToPaymentStepOneFragment() {
    return new ActionOnlyNavDirections(R.id.action_paymentFragment_to_paymentStepOneFragment);
  }

  @NonNull
  public static ActionPaymentFragmentToPaymentStepTwoFragment actionPaymentFragmentToPaymentStepTwoFragment(
      ) {
    return new ActionPaymentFragmentToPaymentStepTwoFragment();
  }

  @NonNull
  public static NavDirections actionPaymentFragmentToPaymentStepThreeFragment() {
    return new ActionOnlyNavDirections(R.id.action_paymentFragment_to_paymentStepThreeFragment);
  }

  public static class ActionPaymentFragmentToHomeContainerFragment implements NavDirections {
    /**
     * Holds only the keys a setter has put. Whether a key is absent is how getArguments and equals
     * tell a value that was never set from one that was.
     */
    private final HashMap arguments = new HashMap();

    private ActionPaymentFragmentToHomeContainerFragment() {
    }

    /**
     * Overwrites any earlier pNgoId and returns this same instance, so setter calls can be chained
     * before navigating.
     */
    @NonNull
    public ActionPaymentFragmentToHomeContainerFragment setPNgoId(@NonNull String pNgoId) {
      this.arguments.put("pNgoId", pNgoId);
      return this;
    }

    @NonNull
    public ActionPaymentFragmentToHomeContainerFragment setPTabId(@NonNull String pTabId) {
      this.arguments.put("pTabId", pTabId);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so setter calls made afterwards do not change a Bundle
      // already handed to navigation.
      Bundle __result = new Bundle();
      if (arguments.containsKey("pNgoId")) {
        String pNgoId = (String) arguments.get("pNgoId");
        __result.putString("pNgoId", pNgoId);
      } else  {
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
      return R.id.action_paymentFragment_to_homeContainerFragment;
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
      ActionPaymentFragmentToHomeContainerFragment that = (ActionPaymentFragmentToHomeContainerFragment) object;
      // Presence is compared before values, so an instance with pNgoId set differs from one
      // without it, whatever the values.
      if (arguments.containsKey("pNgoId") != that.arguments.containsKey("pNgoId")) {
        return false;
      }
      // This is a null-tolerant value comparison: two null values match, while a null and a
      // non-null value do not.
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
      // Mixes pNgoId, pTabId and the action id with the usual multiply-by-31 scheme, counting a
      // null string as 0. Objects that are equal under equals therefore get equal hashes.
      result = 31 * result + (getPNgoId() != null ? getPNgoId().hashCode() : 0);
      result = 31 * result + (getPTabId() != null ? getPTabId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPaymentFragmentToHomeContainerFragment(actionId=" + getActionId() + "){"
          + "pNgoId=" + getPNgoId()
          + ", pTabId=" + getPTabId()
          + "}";
    }
  }

  public static class ActionPaymentFragmentToPaymentStepTwoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPaymentFragmentToPaymentStepTwoFragment() {
    }

    @NonNull
    public ActionPaymentFragmentToPaymentStepTwoFragment setIsManual(boolean isManual) {
      this.arguments.put("isManual", isManual);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isManual")) {
        boolean isManual = (boolean) arguments.get("isManual");
        __result.putBoolean("isManual", isManual);
      } else  {
        // A flag that was never set defaults to true, so the next screen always receives an
        // isManual value.
        __result.putBoolean("isManual", true);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_paymentFragment_to_paymentStepTwoFragment;
    }

    /**
     * Reads only the stored flag; the true default is applied in getArguments, not here.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsManual() {
      return (boolean) arguments.get("isManual");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPaymentFragmentToPaymentStepTwoFragment that = (ActionPaymentFragmentToPaymentStepTwoFragment) object;
      if (arguments.containsKey("isManual") != that.arguments.containsKey("isManual")) {
        return false;
      }
      if (getIsManual() != that.getIsManual()) {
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
      // true contributes 1 and false contributes 0 before the action id is mixed in.
      result = 31 * result + (getIsManual() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPaymentFragmentToPaymentStepTwoFragment(actionId=" + getActionId() + "){"
          + "isManual=" + getIsManual()
          + "}";
    }
  }
}
