/*
 * Holds the two string arguments pNgoId and pTabId that the main screen can receive, and converts
 * them between a Bundle, a SavedStateHandle and a private map. fromBundle and fromSavedStateHandle
 * always fill both keys, using the literal string "null" for any key the source lacks. toBundle
 * and toSavedStateHandle write both keys back the same way, so a round trip keeps every value.
 * Builder offers another path, copying its map into a new instance on build.
 */
package com.melsania;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MainFragmentArgs implements NavArgs {
  /**
   * Values may be null when the source stored a null under a key; an absent key is only possible
   * for instances made through Builder.
   */
  private final HashMap arguments = new HashMap();

  private MainFragmentArgs() {
  }

  private MainFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MainFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MainFragmentArgs __result = new MainFragmentArgs();
    // Sets the loader the bundle uses when it unparcels its contents, before any value is read.
    bundle.setClassLoader(MainFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pNgoId")) {
      String pNgoId;
      // A key present with a null value stays null; only a missing key becomes "null".
      pNgoId = bundle.getString("pNgoId");
      __result.arguments.put("pNgoId", pNgoId);
    }
    else {
      __result.arguments.put("pNgoId", "null");
    }
    if (bundle.containsKey("pTabId")) {
      String pTabId;
      pTabId = bundle.getString("pTabId");
      __result.arguments.put("pTabId", pTabId);
    }
    else {
      __result.arguments.put("pTabId", "null");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MainFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MainFragmentArgs __result = new MainFragmentArgs();
    if (savedStateHandle.contains("pNgoId")) {
      String pNgoId;
      // The generic get takes its type from the String variable, so a value of another type stored
      // under this key fails with a ClassCastException here.
      pNgoId = savedStateHandle.get("pNgoId");
      __result.arguments.put("pNgoId", pNgoId);
    }
    else {
      __result.arguments.put("pNgoId", "null");
    }
    if (savedStateHandle.contains("pTabId")) {
      String pTabId;
      pTabId = savedStateHandle.get("pTabId");
      __result.arguments.put("pTabId", pTabId);
    }
    else {
      __result.arguments.put("pTabId", "null");
    }
    return __result;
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // For Builder-built instances, a key never set falls into the else branch and goes out as
    // "null".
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("pNgoId")) {
      String pNgoId = (String) arguments.get("pNgoId");
      __result.set("pNgoId", pNgoId);
    }
    else {
      __result.set("pNgoId", "null");
    }
    if (arguments.containsKey("pTabId")) {
      String pTabId = (String) arguments.get("pTabId");
      __result.set("pTabId", pTabId);
    }
    else {
      __result.set("pTabId", "null");
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MainFragmentArgs that = (MainFragmentArgs) object;
    if (arguments.containsKey("pNgoId") != that.arguments.containsKey("pNgoId")) {
      return false;
    }
    // Values are compared only after presence matched, so an unset key and a null-valued key are
    // not equal.
    if (getPNgoId() != null ? !getPNgoId().equals(that.getPNgoId()) : that.getPNgoId() != null) {
      return false;
    }
    if (arguments.containsKey("pTabId") != that.arguments.containsKey("pTabId")) {
      return false;
    }
    if (getPTabId() != null ? !getPTabId().equals(that.getPTabId()) : that.getPTabId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With both values null or unset the hash is 1 to 31 to 31 * 31, that is 961.
    result = 31 * result + (getPNgoId() != null ? getPNgoId().hashCode() : 0);
    result = 31 * result + (getPTabId() != null ? getPTabId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MainFragmentArgs{"
        + "pNgoId=" + getPNgoId()
        + ", pTabId=" + getPTabId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies the entries, so later setters on this builder leave original unchanged.
     */
    public Builder(@NonNull MainFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public MainFragmentArgs build() {
      // The private constructor copies the map again, so further setter calls on this builder do
      // not change instances already built.
      MainFragmentArgs result = new MainFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPNgoId(@NonNull String pNgoId) {
      this.arguments.put("pNgoId", pNgoId);
      return this;
    }

    @NonNull
    public Builder setPTabId(@NonNull String pTabId) {
      this.arguments.put("pTabId", pTabId);
      return this;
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
  }
}
