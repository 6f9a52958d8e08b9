/*
 * Builds the navigation requests that leave payment step one: a builder toward step two that
 * carries an isManual flag, and an action toward login that carries no arguments. The builder
 * stores the flag in its own HashMap and copies it into a new Bundle when the NavController calls
 * getArguments, using true if the flag was never set. Equality and hashing cover the flag and the
 * action id, following the same rules as the builder for the same destination on the payment
 * screen.
 */
package com.melsania;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class PaymentStepOneFragmentDirections {
  private PaymentStepOneFragmentDirections() {
  }

  @NonNull
  public static ActionPaymentStepOneFragmentToPaymentStepTwoFragment actionPaymentStepOneFragmentToPaymentStepTwoFragment(
      ) {
    // Returns a new builder on each call; if setIsManual is never called, the destination receives
    // isManual=true.
    return new ActionPaymentStepOneFragmentToPaymentStepTwoFragment();
  }

  @NonNull
  public static NavDirections actionPaymentStepOneFragmentToLoginFragment() {
    // ActionOnlyNavDirections carries only the action id, so the Bundle it yields has no
    // arguments.
    return new ActionOnlyNavDirections(R.id.action_paymentStepOneFragment_to_loginFragment);
  }

  public static class ActionPaymentStepOneFragmentToPaymentStepTwoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPaymentStepOneFragmentToPaymentStepTwoFragment() {
    }

    @NonNull
    public ActionPaymentStepOneFragmentToPaymentStepTwoFragment setIsManual(boolean isManual) {
      this.arguments.put("isManual", isManual);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // For example, setIsManual(false) makes this branch write false; with no setter call, the
      // else branch writes true.
      if (arguments.containsKey("isManual")) {
        boolean isManual = (boolean) arguments.get("isManual");
        __result.putBoolean("isManual", isManual);
      } else  {
        __result.putBoolean("isManual", true);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_paymentStepOneFragment_to_paymentStepTwoFragment;
    }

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
      ActionPaymentStepOneFragmentToPaymentStepTwoFragment that = (ActionPaymentStepOneFragmentToPaymentStepTwoFragment) object;
      // Comparing presence first keeps an unset builder unequal to one explicitly set to true,
      // even though both send isManual=true.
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
      result = 31 * result + (getIsManual() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPaymentStepOneFragmentToPaymentStepTwoFragment(actionId=" + getActionId() + "){"
          + "isManual=" + getIsManual()
          + "}";
    }
  }
}
