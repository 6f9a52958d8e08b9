/*
 * Holds the two optional string arguments of PassCodeFragment, pNgoId and pTabId, in a map and
 * converts them from and to a Bundle or a SavedStateHandle. Each converter writes the text "null"
 * when a key is absent, so an absent id and one set to "null" look the same after a round trip,
 * while a key that is present with a null value stays null. Builder assembles instances directly.
 */
package com.melsania;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PassCodeFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  @NonNull
  private final HashMap arguments = new HashMap<>();

  private PassCodeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PassCodeFragmentArgs(@NonNull HashMap argumentsMap) {
    // putAll copies the builder's map, so later builder changes do not reach this instance.
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PassCodeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PassCodeFragmentArgs __result = new PassCodeFragmentArgs();
    // The class loader is set before any value is read, so the bundle unparcels with this app's
    // classes.
    bundle.setClassLoader(PassCodeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pNgoId")) {
      String pNgoId;
      pNgoId = bundle.getString("pNgoId");
      __result.arguments.put("pNgoId", pNgoId);
    } else {
      // Absent key defaults to the text "null", which PassCodeFragment checks for before passing
      // ids on.
      __result.arguments.put("pNgoId", "null");
    }
    if (bundle.containsKey("pTabId")) {
      String pTabId;
      pTabId = bundle.getString("pTabId");
      __result.arguments.put("pTabId", pTabId);
    } else {
      __result.arguments.put("pTabId", "null");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PassCodeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PassCodeFragmentArgs __result = new PassCodeFragmentArgs();
    // Same rule as fromBundle: copy a present key even when its value is null, otherwise store
    // "null".
    if (savedStateHandle.contains("pNgoId")) {
      String pNgoId;
      pNgoId = savedStateHandle.get("pNgoId");
      __result.arguments.put("pNgoId", pNgoId);
    } else {
      __result.arguments.put("pNgoId", "null");
    }
    if (savedStateHandle.contains("pTabId")) {
      String pTabId;
      pTabId = savedStateHandle.get("pTabId");
      __result.arguments.put("pTabId", pTabId);
    } else {
      __result.arguments.put("pTabId", "null");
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A key missing from the map, possible only via Builder, is written as "null", so the bundle
    // always holds both keys.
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
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("pNgoId")) {
      String pNgoId = (String) arguments.get("pNgoId");
      __result.set("pNgoId", pNgoId);
    } else {
      __result.set("pNgoId", "null");
    }
    if (arguments.containsKey("pTabId")) {
      String pTabId = (String) arguments.get("pTabId");
      __result.set("pTabId", pTabId);
    } else {
      __result.set("pTabId", "null");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PassCodeFragmentArgs that = (PassCodeFragmentArgs) object;
    // Two instances are equal only when each key is present in both or in neither and the values
    // match, with null equal to null.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds each id's hash in with factor 31 from 1, and a null id adds 0, so two null ids give 31
    // × 31 = 961.
    result = 31 * result + (getPNgoId() != null ? getPNgoId().hashCode() : 0);
    result = 31 * result + (getPTabId() != null ? getPTabId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PassCodeFragmentArgs{"
        + "pNgoId=" + getPNgoId()
        + ", pTabId=" + getPTabId()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap<>();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PassCodeFragmentArgs original) {
      // Starts from a copy of the original's map, so setters change only the new instance.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public PassCodeFragmentArgs build() {
      PassCodeFragmentArgs result = new PassCodeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public PassCodeFragmentArgs.Builder setPNgoId(@Nullable String pNgoId) {
      this.arguments.put("pNgoId", pNgoId);
      return this;
    }

    @NonNull
    public PassCodeFragmentArgs.Builder setPTabId(@Nullable String pTabId) {
      this.arguments.put("pTabId", pTabId);
      return this;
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
  }
}
