/*
 * Carries the two navigation arguments of the NGO list screen, the state id and state name, in an
 * untyped map keyed by stm_id and stm_name. Instances come from a Bundle or SavedStateHandle
 * through the static readers, which throw IllegalArgumentException when either key is missing or
 * the name is null. They also come from the Builder, whose main constructor takes both values.
 * toBundle and toSavedStateHandle write the values back under the same keys, and equals, hashCode
 * and toString go through the getters.
 */
package com.melsania;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VolunteerNgoListFragmentArgs implements NavArgs {
  /**
   * Holds boxed values that the getters cast and unbox. getStmId would throw NullPointerException
   * if stm_id were absent, which the readers and the two-value Builder constructor rule out.
   */
  private final HashMap arguments = new HashMap();

  private VolunteerNgoListFragmentArgs() {
  }

  private VolunteerNgoListFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so later builder changes do not alter an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VolunteerNgoListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VolunteerNgoListFragmentArgs __result = new VolunteerNgoListFragmentArgs();
    // Lets any parceled values in the bundle be unmarshalled with this class's loader before they
    // are read.
    bundle.setClassLoader(VolunteerNgoListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("stm_id")) {
      int stmId;
      stmId = bundle.getInt("stm_id");
      __result.arguments.put("stm_id", stmId);
    } else {
      throw new IllegalArgumentException("Required argument \"stm_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("stm_name")) {
      String stmName;
      stmName = bundle.getString("stm_name");
      // A name stored explicitly as null is rejected just like a missing key.
      if (stmName == null) {
        throw new IllegalArgumentException("Argument \"stm_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("stm_name", stmName);
    } else {
      throw new IllegalArgumentException("Required argument \"stm_name\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VolunteerNgoListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    VolunteerNgoListFragmentArgs __result = new VolunteerNgoListFragmentArgs();
    if (savedStateHandle.contains("stm_id")) {
      int stmId;
      // get returns a boxed value and the assignment unboxes it, so a stored null here throws
      // NullPointerException instead of the IllegalArgumentException used elsewhere.
      stmId = savedStateHandle.get("stm_id");
      __result.arguments.put("stm_id", stmId);
    } else {
      throw new IllegalArgumentException("Required argument \"stm_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("stm_name")) {
      String stmName;
      stmName = savedStateHandle.get("stm_name");
      if (stmName == null) {
        throw new IllegalArgumentException("Argument \"stm_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("stm_name", stmName);
    } else {
      throw new IllegalArgumentException("Required argument \"stm_name\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getStmId() {
    return (int) arguments.get("stm_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getStmName() {
    return (String) arguments.get("stm_name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only keys present in the map. An instance from fromBundle has both, so it gives back
    // a bundle that reads as an equal instance.
    if (arguments.containsKey("stm_id")) {
      int stmId = (int) arguments.get("stm_id");
      __result.putInt("stm_id", stmId);
    }
    if (arguments.containsKey("stm_name")) {
      String stmName = (String) arguments.get("stm_name");
      __result.putString("stm_name", stmName);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("stm_id")) {
      int stmId = (int) arguments.get("stm_id");
      __result.set("stm_id", stmId);
    }
    if (arguments.containsKey("stm_name")) {
      String stmName = (String) arguments.get("stm_name");
      __result.set("stm_name", stmName);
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
    VolunteerNgoListFragmentArgs that = (VolunteerNgoListFragmentArgs) object;
    // Compares the presence of each key before its value, so an instance lacking a key never
    // equals one that has it.
    if (arguments.containsKey("stm_id") != that.arguments.containsKey("stm_id")) {
      return false;
    }
    if (getStmId() != that.getStmId()) {
      return false;
    }
    if (arguments.containsKey("stm_name") != that.arguments.containsKey("stm_name")) {
      return false;
    }
    if (getStmName() != null ? !getStmName().equals(that.getStmName()) : that.getStmName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the id and then the name using multiplier 31. Id 5 and a name with hash h give (31 +
    // 5) * 31 + h = 1116 + h.
    result = 31 * result + getStmId();
    result = 31 * result + (getStmName() != null ? getStmName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VolunteerNgoListFragmentArgs{"
        + "stmId=" + getStmId()
        + ", stmName=" + getStmName()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Both values are required here, so a builder started this way always yields a complete
     * argument set. The id is stored before the name check, but a throwing check discards the
     * whole builder.
     */
    public Builder(int stmId, @NonNull String stmName) {
      arguments.put("stm_id", stmId);
      if (stmName == null) {
        throw new IllegalArgumentException("Argument \"stm_name\" is marked as non-null but was passed a null value.");
      }
      arguments.put("stm_name", stmName);
    }

    /**
     * Copies the original's map, so setters on this builder leave the original instance untouched.
     */
    public Builder(@NonNull VolunteerNgoListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public VolunteerNgoListFragmentArgs build() {
      VolunteerNgoListFragmentArgs result = new VolunteerNgoListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setStmId(int stmId) {
      this.arguments.put("stm_id", stmId);
      return this;
    }

    @NonNull
    public Builder setStmName(@NonNull String stmName) {
      if (stmName == null) {
        throw new IllegalArgumentException("Argument \"stm_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stm_name", stmName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getStmId() {
      return (int) arguments.get("stm_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStmName() {
      return (String) arguments.get("stm_name");
    }
  }
}
