/*
 * Builds the navigation requests that leave the login screen. Three factory methods return
 * argument-free ActionOnlyNavDirections, and two return request objects that collect optional
 * pNgoId and pTabId strings in a private map. The caller gets one of these objects, optionally
 * calls its setters, and hands it to a NavController, which reads getActionId and getArguments.
 * The two request classes have the same code and differ only in class name and action id, so their
 * equality, hashing and bundle output follow the same rules.
 */
package com.melsania;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  /**
   * Each plain action carries only its resource id, so the destination receives an empty argument
   * set.
   */
  public static NavDirections actionLoginFragmentToCreateAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_createAccountFragment);
  }

  public static NavDirections actionLoginFragmentToForgetPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_forgetPasswordFragment);
  }

  /**
   * Returns a fresh, empty request on every call, so setters on one request never affect another.
   */
  public static ActionLoginFragmentToHomeContainerFragment actionLoginFragmentToHomeContainerFragment(
      ) {
    return new ActionLoginFragmentToHomeContainerFragment();
  }

  public static ActionLoginFragmentToPassCodeFragment actionLoginFragmentToPassCodeFragment() {
    return new ActionLoginFragmentToPassCodeFragment();
  }

  public static NavDirections actionLoginFragmentToPaymentFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_paymentFragment);
  }

  public static class ActionLoginFragmentToHomeContainerFragment implements NavDirections {
    /**
     * Holds only the keys a setter has touched; a setter called with null still stores the key,
     * with a null value.
     */
    private final HashMap arguments = new HashMap();

    private ActionLoginFragmentToHomeContainerFragment() {
    }

    /**
     * Returns this so calls can be chained, for example
     * actionLoginFragmentToHomeContainerFragment().setPNgoId(a).setPTabId(b).
     */
    public ActionLoginFragmentToHomeContainerFragment setPNgoId(String pNgoId) {
      this.arguments.put("pNgoId", pNgoId);
      return this;
    }

    public ActionLoginFragmentToHomeContainerFragment setPTabId(String pTabId) {
      this.arguments.put("pTabId", pTabId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A key never set is written as the four-letter string "null", while a key set to null is
      // written as a real null, so the receiving side can tell these two cases apart.
      Bundle __result = new Bundle();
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
      return R.id.action_loginFragment_to_homeContainerFragment;
    }

    /**
     * Reads the map directly, so it returns null for a key never set, even though getArguments
     * sends "null" for that key.
     */
    @SuppressWarnings("unchecked")
    public String getPNgoId() {
      return (String) arguments.get("pNgoId");
    }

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
      ActionLoginFragmentToHomeContainerFragment that = (ActionLoginFragmentToHomeContainerFragment) object;
      // Presence is compared before value, so an unset key and a key explicitly set to null count
      // as different even though both getters return null.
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
      // Null values hash as 0, and absent keys hash the same as null ones; with both unset the
      // result is 1 to 31 to 961 to 961 * 31 + actionId, that is 29791 plus the action id.
      result = 31 * result + (getPNgoId() != null ? getPNgoId().hashCode() : 0);
      result = 31 * result + (getPTabId() != null ? getPTabId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginFragmentToHomeContainerFragment(actionId=" + getActionId() + "){"
          + "pNgoId=" + getPNgoId()
          + ", pTabId=" + getPTabId()
          + "}";
    }
  }

  /**
   * Same argument handling as the home-container request; only the action id below and the class
   * name differ.
   */
  public static class ActionLoginFragmentToPassCodeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLoginFragmentToPassCodeFragment() {
    }

    public ActionLoginFragmentToPassCodeFragment setPNgoId(String pNgoId) {
      this.arguments.put("pNgoId", pNgoId);
      return this;
    }

    public ActionLoginFragmentToPassCodeFragment setPTabId(String pTabId) {
      this.arguments.put("pTabId", pTabId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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
      // Part of equals and hashCode, so requests for different actions never compare equal or
      // share a hash by construction of the arguments alone.
      return R.id.action_loginFragment_to_passCodeFragment;
    }

    @SuppressWarnings("unchecked")
    public String getPNgoId() {
      return (String) arguments.get("pNgoId");
    }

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
      ActionLoginFragmentToPassCodeFragment that = (ActionLoginFragmentToPassCodeFragment) object;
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
      result = 31 * result + (getPNgoId() != null ? getPNgoId().hashCode() : 0);
      result = 31 * result + (getPTabId() != null ? getPTabId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginFragmentToPassCodeFragment(actionId=" + getActionId() + "){"
          + "pNgoId=" + getPNgoId()
          + ", pTabId=" + getPTabId()
          + "}";
    }
  }
}
