/*
 * Provides the two navigation actions out of PassCodeFragment. One goes to the payment screen with
 * no arguments; the other goes to the home container and carries pNgoId and pTabId. The home
 * action keeps the ids in a map and turns them into a Bundle when navigation asks for its
 * arguments, filling the text "null" for any id never set. Its equals and hashCode also take the
 * action id into account.
 */
package com.melsania;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class PassCodeFragmentDirections {
  private PassCodeFragmentDirections() {
  }

  @NonNull
  public static ActionPassCodeFragmentToHomeContainerFragment actionPassCodeFragmentToHomeContainerFragment(
      ) {
    return new ActionPassCodeFragmentToHomeContainerFragment();
  }

  @NonNull
  public static NavDirections actionPassCodeFragmentToPaymentFragment() {
    // ActionOnlyNavDirections carries just the action id and an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_passCodeFragment_to_paymentFragment);
  }

  public static class ActionPassCodeFragmentToHomeContainerFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap<>();

    private ActionPassCodeFragmentToHomeContainerFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPassCodeFragmentToHomeContainerFragment setPNgoId(@Nullable String pNgoId) {
      // Setters return this, so calls can chain.
      this.arguments.put("pNgoId", pNgoId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPassCodeFragmentToHomeContainerFragment setPTabId(@Nullable String pTabId) {
      this.arguments.put("pTabId", pTabId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new bundle on each call. For example, after only setPNgoId("7") it holds pNgoId
      // "7" and pTabId "null"; an id set to null stays null.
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
    @Nullable
    public String getPNgoId() {
      return (String) arguments.get("pNgoId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPTabId() {
      return (String) arguments.get("pTabId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(@Nullable Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPassCodeFragmentToHomeContainerFragment that = (ActionPassCodeFragmentToHomeContainerFragment) object;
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
      // Same ids under a different action id would not be equal; this also keeps equals consistent
      // with hashCode, which folds in the action id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPNgoId() != null ? getPNgoId().hashCode() : 0);
      result = 31 * result + (getPTabId() != null ? getPTabId().hashCode() : 0);
      // The action id is folded in last, after both ids, using the same factor 31.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPassCodeFragmentToHomeContainerFragment(actionId=" + getActionId() + "){"
          + "pNgoId=" + getPNgoId()
          + ", pTabId=" + getPTabId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_passCodeFragment_to_homeContainerFragment;
    }
  }
}
