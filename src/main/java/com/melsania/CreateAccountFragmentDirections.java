/*
 * Builds navigation directions for two actions that leave the create-account screen. The payment
 * action carries no arguments. The home-container action is a small builder that stores optional
 * pNgoId and pTabId strings in a map, exposes them as a Bundle through getArguments, and compares
 * instances by those values plus the action id. The private constructors mean instances come only
 * from the static factory methods.
 */
package com.melsania;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class CreateAccountFragmentDirections {
  private CreateAccountFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCreateAccountFragmentToPaymentFragment() {
    return new ActionOnlyNavDirections(R.id.action_createAccountFragment_to_paymentFragment);
  }

  @NonNull
  public static ActionCreateAccountFragmentToHomeContainerFragment actionCreateAccountFragmentToHomeContainerFragment(
      ) {
    return new ActionCreateAccountFragmentToHomeContainerFragment();
  }

  public static class ActionCreateAccountFragmentToHomeContainerFragment implements NavDirections {
    /**
     * Holds only the arguments whose setters were called, so a value that was never set can be
     * told apart from one that was.
     */
    private final HashMap arguments = new HashMap();

    private ActionCreateAccountFragmentToHomeContainerFragment() {
    }

    @NonNull
    public ActionCreateAccountFragmentToHomeContainerFragment setPNgoId(@NonNull String pNgoId) {
      this.arguments.put("pNgoId", pNgoId);
      return this;
    }

    @NonNull
    public ActionCreateAccountFragmentToHomeContainerFragment setPTabId(@NonNull String pTabId) {
      this.arguments.put("pTabId", pTabId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // An argument that was never set is written as the literal four-character string "null", not
      // as a null reference.
      Bundle __result = new Bundle();
      if (arguments.containsKey("pNgoId")) {
        String pNgoId = (String) arguments.get("pNgoId");
        __result.putString("pNgoId", pNgoId);
      } else {
        __result.putString("pNgoId", "null");
      }
      if (arguments.containsKey("pTabId")) {
        String pTabId = (String) arguments.get("pTabId");
        __result.putString("pTabId", pTabId);
      } else {
        __result.putString("pTabId", "null");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPNgoId() {
      // Returns null when setPNgoId was never called.
      return (String) arguments.get("pNgoId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPTabId() {
      return (String) arguments.get("pTabId");
    }

    @Override
    @SuppressWarnings("RestrictedApi")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCreateAccountFragmentToHomeContainerFragment that = (ActionCreateAccountFragmentToHomeContainerFragment) object;
      // Two instances are equal only if each argument is present in both or in neither, the values
      // match, and the action ids match.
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
      // Combines both values and the action id with the 31-multiplier pattern, so equal instances
      // hash alike. Presence is not hashed, because an unset key reads as null.
      result = 31 * result + (getPNgoId() != null ? getPNgoId().hashCode() : 0);
      result = 31 * result + (getPTabId() != null ? getPTabId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCreateAccountFragmentToHomeContainerFragment(actionId=" + getActionId() + "){"
          + "pNgoId=" + getPNgoId()
          + ", pTabId=" + getPTabId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_createAccountFragment_to_homeContainerFragment;
    }
  }
}
