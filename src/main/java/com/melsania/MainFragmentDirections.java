/*
 * Creates the navigation requests that leave the main screen: plain ActionOnlyNavDirections for
 * login and account creation, and a passcode request that carries optional pNgoId and pTabId
 * strings. The passcode request keeps set values in its own map and turns them into a Bundle when
 * the NavController asks for its arguments.
 */
package com.melsania;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class MainFragmentDirections {
  private MainFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMainFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_loginFragment);
  }

  @NonNull
  public static NavDirections actionMainFragmentToCreateAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_createAccountFragment);
  }

  @NonNull
  public static ActionMainFragmentToPassCodeFragment actionMainFragmentToPassCodeFragment() {
    return new ActionMainFragmentToPassCodeFragment();
  }

  public static class ActionMainFragmentToPassCodeFragment implements NavDirections {
    /**
     * Only keys passed to a setter appear here, so the getters return null until a setter has run.
     */
    private final HashMap arguments = new HashMap();

    private ActionMainFragmentToPassCodeFragment() {
    }

    @NonNull
    public ActionMainFragmentToPassCodeFragment setPNgoId(@NonNull String pNgoId) {
      this.arguments.put("pNgoId", pNgoId);
      return this;
    }

    @NonNull
    public ActionMainFragmentToPassCodeFragment setPTabId(@NonNull String pTabId) {
      this.arguments.put("pTabId", pTabId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Unset keys are sent as the string "null"; set keys are sent exactly as stored, including a
      // tabId that was null in the intent.
      if (arguments.containsKey("pNgoId")) {
        String pNgoId = (String) arguments.get("pNgoId");
        __result.putString("pNgoId", pNgoId);
      }
      else {
        __result.putString("pNgoId", "null");
      }
      if (arguments.containsKey("pTabId")) {
        String pTabId = (String) arguments.get("pTabId");
        __result.putString("pTabId", pTabId);
      }
      else {
        __result.putString("pTabId", "null");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Together with the argument values, this id feeds equals and hashCode.
      return R.id.action_mainFragment_to_passCodeFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPNgoId() {
      return (String) arguments.get("pNgoId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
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
      ActionMainFragmentToPassCodeFragment that = (ActionMainFragmentToPassCodeFragment) object;
      // Presence is checked first, so an unset key and one set to null differ.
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
      // Both unset gives 29791 plus the action id: 1 becomes 31, then 961, then 961 * 31 + id.
      result = 31 * result + (getPNgoId() != null ? getPNgoId().hashCode() : 0);
      result = 31 * result + (getPTabId() != null ? getPTabId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainFragmentToPassCodeFragment(actionId=" + getActionId() + "){"
          + "pNgoId=" + getPNgoId()
          + ", pTabId=" + getPTabId()
          + "}";
    }
  }
}
