/*
 * Holds thirteen navigation arguments for one screen: two ints (vd_ngo_id, vd_stm_id) and eleven
 * strings covering a name, contact names and numbers, an address and a tab ID. All of them live in
 * one raw HashMap keyed by the same string keys used in a Bundle or SavedStateHandle. Instances
 * are built in three ways: from a Bundle, from a SavedStateHandle, or through the nested Builder.
 * Each path fills all thirteen keys or throws, so every instance holds every key. toBundle and
 * toSavedStateHandle write the map back out under the same keys, so reading that output back
 * yields equal arguments.
 */
package com.melsania;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Read-only view of the arguments once built; the only way to change a value is to copy the
 * arguments into a Builder, set it, and build a new instance.
 */
public class VolunteerNgoDetailFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map; used only by the two static factories, which then fill every key or
   * throw before returning.
   */
  private VolunteerNgoDetailFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later puts on the caller's map, such as
   * further Builder setter calls, do not reach the built instance.
   */
  private VolunteerNgoDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the thirteen keys in a fixed order and throws IllegalArgumentException naming the first
   * key that is absent; no default exists for any key. Only presence is checked, so a key present
   * with a null string value is stored as null.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static VolunteerNgoDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VolunteerNgoDetailFragmentArgs __result = new VolunteerNgoDetailFragmentArgs();
    // Sets the loader the Bundle uses when it unparcels its contents, before the first containsKey
    // call triggers that unparceling.
    bundle.setClassLoader(VolunteerNgoDetailFragmentArgs.class.getClassLoader());
    // Key presence decides success; the type stored under the key is not checked here.
    if (bundle.containsKey("vd_ngo_id")) {
      int vdNgoId;
      // Bundle.getInt returns 0 when the stored value is not an int, so a wrong-typed vd_ngo_id
      // becomes 0 rather than an error.
      vdNgoId = bundle.getInt("vd_ngo_id");
      __result.arguments.put("vd_ngo_id", vdNgoId);
    } else {
      throw new IllegalArgumentException("Required argument \"vd_ngo_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("tabID")) {
      String tabID;
      // getString returns null when the value is not a String or was stored as null, and that null
      // is kept as the argument value.
      tabID = bundle.getString("tabID");
      __result.arguments.put("tabID", tabID);
    } else {
      throw new IllegalArgumentException("Required argument \"tabID\" is missing and does not have an android:defaultValue");
    }
    // The remaining string keys follow the same pattern: check presence, read with getString,
    // store, or throw naming the key.
    if (bundle.containsKey("vd_ngo_name")) {
      String vdNgoName;
      vdNgoName = bundle.getString("vd_ngo_name");
      __result.arguments.put("vd_ngo_name", vdNgoName);
    } else {
      throw new IllegalArgumentException("Required argument \"vd_ngo_name\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("ngo_ctn_user_name")) {
      String ngoCtnUserName;
      ngoCtnUserName = bundle.getString("ngo_ctn_user_name");
      __result.arguments.put("ngo_ctn_user_name", ngoCtnUserName);
    } else {
      throw new IllegalArgumentException("Required argument \"ngo_ctn_user_name\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("ngo_primary_ctn")) {
      String ngoPrimaryCtn;
      ngoPrimaryCtn = bundle.getString("ngo_primary_ctn");
      __result.arguments.put("ngo_primary_ctn", ngoPrimaryCtn);
    } else {
      throw new IllegalArgumentException("Required argument \"ngo_primary_ctn\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("ngo_other_ctn_1")) {
      String ngoOtherCtn1;
      ngoOtherCtn1 = bundle.getString("ngo_other_ctn_1");
      __result.arguments.put("ngo_other_ctn_1", ngoOtherCtn1);
    } else {
      throw new IllegalArgumentException("Required argument \"ngo_other_ctn_1\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("ngo_ctn_user_name_1")) {
      String ngoCtnUserName1;
      ngoCtnUserName1 = bundle.getString("ngo_ctn_user_name_1");
      __result.arguments.put("ngo_ctn_user_name_1", ngoCtnUserName1);
    } else {
      throw new IllegalArgumentException("Required argument \"ngo_ctn_user_name_1\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("ngo_other_ctn_2")) {
      String ngoOtherCtn2;
      ngoOtherCtn2 = bundle.getString("ngo_other_ctn_2");
      __result.arguments.put("ngo_other_ctn_2", ngoOtherCtn2);
    } else {
      throw new IllegalArgumentException("Required argument \"ngo_other_ctn_2\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("ngo_ctn_user_name_2")) {
      String ngoCtnUserName2;
      ngoCtnUserName2 = bundle.getString("ngo_ctn_user_name_2");
      __result.arguments.put("ngo_ctn_user_name_2", ngoCtnUserName2);
    } else {
      throw new IllegalArgumentException("Required argument \"ngo_ctn_user_name_2\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("ngo_other_ctn_3")) {
      String ngoOtherCtn3;
      ngoOtherCtn3 = bundle.getString("ngo_other_ctn_3");
      __result.arguments.put("ngo_other_ctn_3", ngoOtherCtn3);
    } else {
      throw new IllegalArgumentException("Required argument \"ngo_other_ctn_3\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("ngo_ctn_user_name_3")) {
      String ngoCtnUserName3;
      ngoCtnUserName3 = bundle.getString("ngo_ctn_user_name_3");
      __result.arguments.put("ngo_ctn_user_name_3", ngoCtnUserName3);
    } else {
      throw new IllegalArgumentException("Required argument \"ngo_ctn_user_name_3\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("ngo_address")) {
      String ngoAddress;
      ngoAddress = bundle.getString("ngo_address");
      __result.arguments.put("ngo_address", ngoAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"ngo_address\" is missing and does not have an android:defaultValue");
    }
    // Second int argument; like vd_ngo_id, a wrong-typed value reads as 0.
    if (bundle.containsKey("vd_stm_id")) {
      int vdStmId;
      vdStmId = bundle.getInt("vd_stm_id");
      __result.arguments.put("vd_stm_id", vdStmId);
    } else {
      throw new IllegalArgumentException("Required argument \"vd_stm_id\" is missing and does not have an android:defaultValue");
    }
    // Reaching here means all thirteen keys were present, which is what lets the int getters unbox
    // without a null check.
    return __result;
  }

  /**
   * Same key order and missing-key errors as fromBundle, but values come from
   * SavedStateHandle.get, which returns whatever object is stored without converting it.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static VolunteerNgoDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    VolunteerNgoDetailFragmentArgs __result = new VolunteerNgoDetailFragmentArgs();
    if (savedStateHandle.contains("vd_ngo_id")) {
      int vdNgoId;
      // Assigning to int unboxes the returned object: a null stored under vd_ngo_id throws
      // NullPointerException, and a non-Integer throws ClassCastException.
      vdNgoId = savedStateHandle.get("vd_ngo_id");
      __result.arguments.put("vd_ngo_id", vdNgoId);
    } else {
      throw new IllegalArgumentException("Required argument \"vd_ngo_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("tabID")) {
      String tabID;
      // The generic get is inferred as String here; a value of another type throws
      // ClassCastException at this assignment, while a null passes through.
      tabID = savedStateHandle.get("tabID");
      __result.arguments.put("tabID", tabID);
    } else {
      throw new IllegalArgumentException("Required argument \"tabID\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("vd_ngo_name")) {
      String vdNgoName;
      vdNgoName = savedStateHandle.get("vd_ngo_name");
      __result.arguments.put("vd_ngo_name", vdNgoName);
    } else {
      throw new IllegalArgumentException("Required argument \"vd_ngo_name\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("ngo_ctn_user_name")) {
      String ngoCtnUserName;
      ngoCtnUserName = savedStateHandle.get("ngo_ctn_user_name");
      __result.arguments.put("ngo_ctn_user_name", ngoCtnUserName);
    } else {
      throw new IllegalArgumentException("Required argument \"ngo_ctn_user_name\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("ngo_primary_ctn")) {
      String ngoPrimaryCtn;
      ngoPrimaryCtn = savedStateHandle.get("ngo_primary_ctn");
      __result.arguments.put("ngo_primary_ctn", ngoPrimaryCtn);
    } else {
      throw new IllegalArgumentException("Required argument \"ngo_primary_ctn\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("ngo_other_ctn_1")) {
      String ngoOtherCtn1;
      ngoOtherCtn1 = savedStateHandle.get("ngo_other_ctn_1");
      __result.arguments.put("ngo_other_ctn_1", ngoOtherCtn1);
    } else {
      throw new IllegalArgumentException("Required argument \"ngo_other_ctn_1\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("ngo_ctn_user_name_1")) {
      String ngoCtnUserName1;
      ngoCtnUserName1 = savedStateHandle.get("ngo_ctn_user_name_1");
      __result.arguments.put("ngo_ctn_user_name_1", ngoCtnUserName1);
    } else {
      throw new IllegalArgumentException("Required argument \"ngo_ctn_user_name_1\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("ngo_other_ctn_2")) {
      String ngoOtherCtn2;
      ngoOtherCtn2 = savedStateHandle.get("ngo_other_ctn_2");
      __result.arguments.put("ngo_other_ctn_2", ngoOtherCtn2);
    } else {
      throw new IllegalArgumentException("Required argument \"ngo_other_ctn_2\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("ngo_ctn_user_name_2")) {
      String ngoCtnUserName2;
      ngoCtnUserName2 = savedStateHandle.get("ngo_ctn_user_name_2");
      __result.arguments.put("ngo_ctn_user_name_2", ngoCtnUserName2);
    } else {
      throw new IllegalArgumentException("Required argument \"ngo_ctn_user_name_2\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("ngo_other_ctn_3")) {
      String ngoOtherCtn3;
      ngoOtherCtn3 = savedStateHandle.get("ngo_other_ctn_3");
      __result.arguments.put("ngo_other_ctn_3", ngoOtherCtn3);
    } else {
      throw new IllegalArgumentException("Required argument \"ngo_other_ctn_3\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("ngo_ctn_user_name_3")) {
      String ngoCtnUserName3;
      ngoCtnUserName3 = savedStateHandle.get("ngo_ctn_user_name_3");
      __result.arguments.put("ngo_ctn_user_name_3", ngoCtnUserName3);
    } else {
      throw new IllegalArgumentException("Required argument \"ngo_ctn_user_name_3\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("ngo_address")) {
      String ngoAddress;
      ngoAddress = savedStateHandle.get("ngo_address");
      __result.arguments.put("ngo_address", ngoAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"ngo_address\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("vd_stm_id")) {
      int vdStmId;
      // Unboxed like vd_ngo_id, with the same NullPointerException or ClassCastException outcomes.
      vdStmId = savedStateHandle.get("vd_stm_id");
      __result.arguments.put("vd_stm_id", vdStmId);
    } else {
      throw new IllegalArgumentException("Required argument \"vd_stm_id\" is missing and does not have an android:defaultValue");
    }
    // As with fromBundle, a returned instance always has all thirteen keys.
    return __result;
  }

  /**
   * Casting the Object to int unboxes the stored Integer; every construction path stores a
   * non-null Integer here, so this does not throw for instances built by this class.
   */
  @SuppressWarnings("unchecked")
  public int getVdNgoId() {
    return (int) arguments.get("vd_ngo_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTabID() {
    // @NonNull is not enforced: a null read from the Bundle or SavedStateHandle, or passed to the
    // Builder, comes back as null.
    return (String) arguments.get("tabID");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getVdNgoName() {
    return (String) arguments.get("vd_ngo_name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getNgoCtnUserName() {
    return (String) arguments.get("ngo_ctn_user_name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getNgoPrimaryCtn() {
    // The contact getters below read one key each, with no fallback between the primary and the
    // numbered entries.
    return (String) arguments.get("ngo_primary_ctn");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getNgoOtherCtn1() {
    return (String) arguments.get("ngo_other_ctn_1");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getNgoCtnUserName1() {
    return (String) arguments.get("ngo_ctn_user_name_1");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getNgoOtherCtn2() {
    return (String) arguments.get("ngo_other_ctn_2");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getNgoCtnUserName2() {
    return (String) arguments.get("ngo_ctn_user_name_2");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getNgoOtherCtn3() {
    return (String) arguments.get("ngo_other_ctn_3");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getNgoCtnUserName3() {
    return (String) arguments.get("ngo_ctn_user_name_3");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getNgoAddress() {
    return (String) arguments.get("ngo_address");
  }

  /**
   * Second int getter; unboxes the vd_stm_id entry the same way as getVdNgoId.
   */
  @SuppressWarnings("unchecked")
  public int getVdStmId() {
    return (int) arguments.get("vd_stm_id");
  }

  /**
   * Writes each held argument into a new Bundle using the same keys fromBundle reads, so
   * fromBundle(toBundle()) gives an equal instance.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is guarded by containsKey, but every instance holds all thirteen keys, so in
    // practice every entry is written.
    if (arguments.containsKey("vd_ngo_id")) {
      int vdNgoId = (int) arguments.get("vd_ngo_id");
      // Stored with putInt so fromBundle's getInt reads it back as an int rather than falling back
      // to 0.
      __result.putInt("vd_ngo_id", vdNgoId);
    }
    if (arguments.containsKey("tabID")) {
      String tabID = (String) arguments.get("tabID");
      // putString accepts null, so a null argument round-trips as a present key with a null value
      // and still passes fromBundle's presence check.
      __result.putString("tabID", tabID);
    }
    if (arguments.containsKey("vd_ngo_name")) {
      String vdNgoName = (String) arguments.get("vd_ngo_name");
      __result.putString("vd_ngo_name", vdNgoName);
    }
    if (arguments.containsKey("ngo_ctn_user_name")) {
      String ngoCtnUserName = (String) arguments.get("ngo_ctn_user_name");
      __result.putString("ngo_ctn_user_name", ngoCtnUserName);
    }
    if (arguments.containsKey("ngo_primary_ctn")) {
      String ngoPrimaryCtn = (String) arguments.get("ngo_primary_ctn");
      __result.putString("ngo_primary_ctn", ngoPrimaryCtn);
    }
    if (arguments.containsKey("ngo_other_ctn_1")) {
      String ngoOtherCtn1 = (String) arguments.get("ngo_other_ctn_1");
      __result.putString("ngo_other_ctn_1", ngoOtherCtn1);
    }
    if (arguments.containsKey("ngo_ctn_user_name_1")) {
      String ngoCtnUserName1 = (String) arguments.get("ngo_ctn_user_name_1");
      __result.putString("ngo_ctn_user_name_1", ngoCtnUserName1);
    }
    if (arguments.containsKey("ngo_other_ctn_2")) {
      String ngoOtherCtn2 = (String) arguments.get("ngo_other_ctn_2");
      __result.putString("ngo_other_ctn_2", ngoOtherCtn2);
    }
    if (arguments.containsKey("ngo_ctn_user_name_2")) {
      String ngoCtnUserName2 = (String) arguments.get("ngo_ctn_user_name_2");
      __result.putString("ngo_ctn_user_name_2", ngoCtnUserName2);
    }
    if (arguments.containsKey("ngo_other_ctn_3")) {
      String ngoOtherCtn3 = (String) arguments.get("ngo_other_ctn_3");
      __result.putString("ngo_other_ctn_3", ngoOtherCtn3);
    }
    if (arguments.containsKey("ngo_ctn_user_name_3")) {
      String ngoCtnUserName3 = (String) arguments.get("ngo_ctn_user_name_3");
      __result.putString("ngo_ctn_user_name_3", ngoCtnUserName3);
    }
    if (arguments.containsKey("ngo_address")) {
      String ngoAddress = (String) arguments.get("ngo_address");
      __result.putString("ngo_address", ngoAddress);
    }
    if (arguments.containsKey("vd_stm_id")) {
      int vdStmId = (int) arguments.get("vd_stm_id");
      // The last of the thirteen writes; the Bundle's key order has no meaning, only the keys and
      // their types.
      __result.putInt("vd_stm_id", vdStmId);
    }
    // Returns a new Bundle on each call, so changes made to it do not affect this instance.
    return __result;
  }

  /**
   * Mirrors toBundle but targets a new SavedStateHandle; each value goes in with set, and
   * fromSavedStateHandle reads it back with the matching type.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("vd_ngo_id")) {
      int vdNgoId = (int) arguments.get("vd_ngo_id");
      // The int is boxed to Integer by set, which is what fromSavedStateHandle unboxes on the way
      // back.
      __result.set("vd_ngo_id", vdNgoId);
    }
    if (arguments.containsKey("tabID")) {
      String tabID = (String) arguments.get("tabID");
      __result.set("tabID", tabID);
    }
    if (arguments.containsKey("vd_ngo_name")) {
      String vdNgoName = (String) arguments.get("vd_ngo_name");
      __result.set("vd_ngo_name", vdNgoName);
    }
    if (arguments.containsKey("ngo_ctn_user_name")) {
      String ngoCtnUserName = (String) arguments.get("ngo_ctn_user_name");
      __result.set("ngo_ctn_user_name", ngoCtnUserName);
    }
    if (arguments.containsKey("ngo_primary_ctn")) {
      String ngoPrimaryCtn = (String) arguments.get("ngo_primary_ctn");
      __result.set("ngo_primary_ctn", ngoPrimaryCtn);
    }
    if (arguments.containsKey("ngo_other_ctn_1")) {
      String ngoOtherCtn1 = (String) arguments.get("ngo_other_ctn_1");
      __result.set("ngo_other_ctn_1", ngoOtherCtn1);
    }
    if (arguments.containsKey("ngo_ctn_user_name_1")) {
      String ngoCtnUserName1 = (String) arguments.get("ngo_ctn_user_name_1");
      __result.set("ngo_ctn_user_name_1", ngoCtnUserName1);
    }
    if (arguments.containsKey("ngo_other_ctn_2")) {
      String ngoOtherCtn2 = (String) arguments.get("ngo_other_ctn_2");
      __result.set("ngo_other_ctn_2", ngoOtherCtn2);
    }
    if (arguments.containsKey("ngo_ctn_user_name_2")) {
      String ngoCtnUserName2 = (String) arguments.get("ngo_ctn_user_name_2");
      __result.set("ngo_ctn_user_name_2", ngoCtnUserName2);
    }
    if (arguments.containsKey("ngo_other_ctn_3")) {
      String ngoOtherCtn3 = (String) arguments.get("ngo_other_ctn_3");
      __result.set("ngo_other_ctn_3", ngoOtherCtn3);
    }
    if (arguments.containsKey("ngo_ctn_user_name_3")) {
      String ngoCtnUserName3 = (String) arguments.get("ngo_ctn_user_name_3");
      __result.set("ngo_ctn_user_name_3", ngoCtnUserName3);
    }
    if (arguments.containsKey("ngo_address")) {
      String ngoAddress = (String) arguments.get("ngo_address");
      __result.set("ngo_address", ngoAddress);
    }
    if (arguments.containsKey("vd_stm_id")) {
      int vdStmId = (int) arguments.get("vd_stm_id");
      __result.set("vd_stm_id", vdStmId);
    }
    // A new handle each call, holding all thirteen keys because every instance holds them.
    return __result;
  }

  /**
   * Two instances are equal when, for every key, both have or both lack it and the values match;
   * ints are compared with != and strings with a null-safe equals.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Exact class match rather than instanceof, so only another instance of this class can be
    // equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VolunteerNgoDetailFragmentArgs that = (VolunteerNgoDetailFragmentArgs) object;
    // Presence is compared before value because a getter on a missing int key would fail to unbox;
    // for instances of this class both sides always have every key.
    if (arguments.containsKey("vd_ngo_id") != that.arguments.containsKey("vd_ngo_id")) {
      return false;
    }
    // Plain int comparison after both sides unbox their stored Integer.
    if (getVdNgoId() != that.getVdNgoId()) {
      return false;
    }
    if (arguments.containsKey("tabID") != that.arguments.containsKey("tabID")) {
      return false;
    }
    // Null-safe: two null tab IDs are equal, a null and a non-null are not, otherwise
    // String.equals decides.
    if (getTabID() != null ? !getTabID().equals(that.getTabID()) : that.getTabID() != null) {
      return false;
    }
    if (arguments.containsKey("vd_ngo_name") != that.arguments.containsKey("vd_ngo_name")) {
      return false;
    }
    if (getVdNgoName() != null ? !getVdNgoName().equals(that.getVdNgoName()) : that.getVdNgoName() != null) {
      return false;
    }
    if (arguments.containsKey("ngo_ctn_user_name") != that.arguments.containsKey("ngo_ctn_user_name")) {
      return false;
    }
    if (getNgoCtnUserName() != null ? !getNgoCtnUserName().equals(that.getNgoCtnUserName()) : that.getNgoCtnUserName() != null) {
      return false;
    }
    if (arguments.containsKey("ngo_primary_ctn") != that.arguments.containsKey("ngo_primary_ctn")) {
      return false;
    }
    if (getNgoPrimaryCtn() != null ? !getNgoPrimaryCtn().equals(that.getNgoPrimaryCtn()) : that.getNgoPrimaryCtn() != null) {
      return false;
    }
    if (arguments.containsKey("ngo_other_ctn_1") != that.arguments.containsKey("ngo_other_ctn_1")) {
      return false;
    }
    if (getNgoOtherCtn1() != null ? !getNgoOtherCtn1().equals(that.getNgoOtherCtn1()) : that.getNgoOtherCtn1() != null) {
      return false;
    }
    if (arguments.containsKey("ngo_ctn_user_name_1") != that.arguments.containsKey("ngo_ctn_user_name_1")) {
      return false;
    }
    if (getNgoCtnUserName1() != null ? !getNgoCtnUserName1().equals(that.getNgoCtnUserName1()) : that.getNgoCtnUserName1() != null) {
      return false;
    }
    if (arguments.containsKey("ngo_other_ctn_2") != that.arguments.containsKey("ngo_other_ctn_2")) {
      return false;
    }
    if (getNgoOtherCtn2() != null ? !getNgoOtherCtn2().equals(that.getNgoOtherCtn2()) : that.getNgoOtherCtn2() != null) {
      return false;
    }
    if (arguments.containsKey("ngo_ctn_user_name_2") != that.arguments.containsKey("ngo_ctn_user_name_2")) {
      return false;
    }
    if (getNgoCtnUserName2() != null ? !getNgoCtnUserName2().equals(that.getNgoCtnUserName2()) : that.getNgoCtnUserName2() != null) {
      return false;
    }
    if (arguments.containsKey("ngo_other_ctn_3") != that.arguments.containsKey("ngo_other_ctn_3")) {
      return false;
    }
    if (getNgoOtherCtn3() != null ? !getNgoOtherCtn3().equals(that.getNgoOtherCtn3()) : that.getNgoOtherCtn3() != null) {
      return false;
    }
    if (arguments.containsKey("ngo_ctn_user_name_3") != that.arguments.containsKey("ngo_ctn_user_name_3")) {
      return false;
    }
    if (getNgoCtnUserName3() != null ? !getNgoCtnUserName3().equals(that.getNgoCtnUserName3()) : that.getNgoCtnUserName3() != null) {
      return false;
    }
    if (arguments.containsKey("ngo_address") != that.arguments.containsKey("ngo_address")) {
      return false;
    }
    if (getNgoAddress() != null ? !getNgoAddress().equals(that.getNgoAddress()) : that.getNgoAddress() != null) {
      return false;
    }
    if (arguments.containsKey("vd_stm_id") != that.arguments.containsKey("vd_stm_id")) {
      return false;
    }
    // The final check; reaching the return means all thirteen arguments matched.
    if (getVdStmId() != that.getVdStmId()) {
      return false;
    }
    return true;
  }

  /**
   * Folds the thirteen values in the same order as equals, starting from 1 and multiplying by 31
   * at each step, with null strings counting as 0, so equal instances always get equal hashes. For
   * example, vd_ngo_id 5 gives 31*1+5 = 36, and a null tab ID then gives 31*36+0 = 1116. Int
   * overflow wraps silently, which is harmless for a hash.
   */
  @Override
  public int hashCode() {
    int result = 1;
    // Adds the int directly, with no hashing of its own; negative ids simply lower the sum.
    result = 31 * result + getVdNgoId();
    result = 31 * result + (getTabID() != null ? getTabID().hashCode() : 0);
    result = 31 * result + (getVdNgoName() != null ? getVdNgoName().hashCode() : 0);
    result = 31 * result + (getNgoCtnUserName() != null ? getNgoCtnUserName().hashCode() : 0);
    result = 31 * result + (getNgoPrimaryCtn() != null ? getNgoPrimaryCtn().hashCode() : 0);
    result = 31 * result + (getNgoOtherCtn1() != null ? getNgoOtherCtn1().hashCode() : 0);
    result = 31 * result + (getNgoCtnUserName1() != null ? getNgoCtnUserName1().hashCode() : 0);
    result = 31 * result + (getNgoOtherCtn2() != null ? getNgoOtherCtn2().hashCode() : 0);
    result = 31 * result + (getNgoCtnUserName2() != null ? getNgoCtnUserName2().hashCode() : 0);
    result = 31 * result + (getNgoOtherCtn3() != null ? getNgoOtherCtn3().hashCode() : 0);
    result = 31 * result + (getNgoCtnUserName3() != null ? getNgoCtnUserName3().hashCode() : 0);
    result = 31 * result + (getNgoAddress() != null ? getNgoAddress().hashCode() : 0);
    // Last term, so a change to vd_stm_id alone changes the hash by that difference times 1.
    result = 31 * result + getVdStmId();
    return result;
  }

  /**
   * Lists all thirteen values in declaration order through the getters; null strings print as
   * "null" through string concatenation.
   */
  @Override
  public String toString() {
    return "VolunteerNgoDetailFragmentArgs{"
        + "vdNgoId=" + getVdNgoId()
        + ", tabID=" + getTabID()
        + ", vdNgoName=" + getVdNgoName()
        + ", ngoCtnUserName=" + getNgoCtnUserName()
        + ", ngoPrimaryCtn=" + getNgoPrimaryCtn()
        + ", ngoOtherCtn1=" + getNgoOtherCtn1()
        + ", ngoCtnUserName1=" + getNgoCtnUserName1()
        + ", ngoOtherCtn2=" + getNgoOtherCtn2()
        + ", ngoCtnUserName2=" + getNgoCtnUserName2()
        + ", ngoOtherCtn3=" + getNgoOtherCtn3()
        + ", ngoCtnUserName3=" + getNgoCtnUserName3()
        + ", ngoAddress=" + getNgoAddress()
        + ", vdStmId=" + getVdStmId()
        + "}";
  }

  /**
   * Mutable staging area for the arguments; set values with chained setters, then call build,
   * which snapshots the map into a new immutable-by-API instance.
   */
  public static final class Builder {
    /**
     * Separate from any built instance's map; build copies it rather than sharing it.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry of an existing instance, so setters here change only the builder and
     * never the original.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull VolunteerNgoDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int vdNgoId, @NonNull String tabID, @NonNull String vdNgoName,
        @NonNull String ngoCtnUserName, @NonNull String ngoPrimaryCtn,
        @NonNull String ngoOtherCtn1, @NonNull String ngoCtnUserName1,
        @NonNull String ngoOtherCtn2, @NonNull String ngoCtnUserName2,
        @NonNull String ngoOtherCtn3, @NonNull String ngoCtnUserName3, @NonNull String ngoAddress,
        int vdStmId) {
      this.arguments.put("vd_ngo_id", vdNgoId);
      this.arguments.put("tabID", tabID);
      this.arguments.put("vd_ngo_name", vdNgoName);
      this.arguments.put("ngo_ctn_user_name", ngoCtnUserName);
      this.arguments.put("ngo_primary_ctn", ngoPrimaryCtn);
      this.arguments.put("ngo_other_ctn_1", ngoOtherCtn1);
      this.arguments.put("ngo_ctn_user_name_1", ngoCtnUserName1);
      this.arguments.put("ngo_other_ctn_2", ngoOtherCtn2);
      this.arguments.put("ngo_ctn_user_name_2", ngoCtnUserName2);
      this.arguments.put("ngo_other_ctn_3", ngoOtherCtn3);
      this.arguments.put("ngo_ctn_user_name_3", ngoCtnUserName3);
      this.arguments.put("ngo_address", ngoAddress);
      this.arguments.put("vd_stm_id", vdStmId);
    }

    @NonNull
    public VolunteerNgoDetailFragmentArgs build() {
      // The private constructor copies the map, so setter calls made after build do not alter the
      // returned instance.
      VolunteerNgoDetailFragmentArgs result = new VolunteerNgoDetailFragmentArgs(arguments);
      return result;
    }

    /**
     * Overwrites one key and returns this builder so calls can be chained; the other keys are
     * untouched.
     */
    @NonNull
    public Builder setVdNgoId(int vdNgoId) {
      this.arguments.put("vd_ngo_id", vdNgoId);
      return this;
    }

    /**
     * String setters store the value as given, including null, since the annotation is not
     * enforced.
     */
    @NonNull
    public Builder setTabID(@NonNull String tabID) {
      this.arguments.put("tabID", tabID);
      return this;
    }

    @NonNull
    public Builder setVdNgoName(@NonNull String vdNgoName) {
      this.arguments.put("vd_ngo_name", vdNgoName);
      return this;
    }

    @NonNull
    public Builder setNgoCtnUserName(@NonNull String ngoCtnUserName) {
      this.arguments.put("ngo_ctn_user_name", ngoCtnUserName);
      return this;
    }

    @NonNull
    public Builder setNgoPrimaryCtn(@NonNull String ngoPrimaryCtn) {
      this.arguments.put("ngo_primary_ctn", ngoPrimaryCtn);
      return this;
    }

    @NonNull
    public Builder setNgoOtherCtn1(@NonNull String ngoOtherCtn1) {
      this.arguments.put("ngo_other_ctn_1", ngoOtherCtn1);
      return this;
    }

    @NonNull
    public Builder setNgoCtnUserName1(@NonNull String ngoCtnUserName1) {
      this.arguments.put("ngo_ctn_user_name_1", ngoCtnUserName1);
      return this;
    }

    @NonNull
    public Builder setNgoOtherCtn2(@NonNull String ngoOtherCtn2) {
      this.arguments.put("ngo_other_ctn_2", ngoOtherCtn2);
      return this;
    }

    @NonNull
    public Builder setNgoCtnUserName2(@NonNull String ngoCtnUserName2) {
      this.arguments.put("ngo_ctn_user_name_2", ngoCtnUserName2);
      return this;
    }

    @NonNull
    public Builder setNgoOtherCtn3(@NonNull String ngoOtherCtn3) {
      this.arguments.put("ngo_other_ctn_3", ngoOtherCtn3);
      return this;
    }

    @NonNull
    public Builder setNgoCtnUserName3(@NonNull String ngoCtnUserName3) {
      this.arguments.put("ngo_ctn_user_name_3", ngoCtnUserName3);
      return this;
    }

    @NonNull
    public Builder setNgoAddress(@NonNull String ngoAddress) {
      this.arguments.put("ngo_address", ngoAddress);
      return this;
    }

    /**
     * Last setter; like setVdNgoId it stores the int boxed as an Integer.
     */
    @NonNull
    public Builder setVdStmId(int vdStmId) {
      this.arguments.put("vd_stm_id", vdStmId);
      return this;
    }

    /**
     * Builder getters read the builder's current map, so they reflect any setter calls made so
     * far, not a built instance.
     */
    @SuppressWarnings("unchecked")
    public int getVdNgoId() {
      return (int) arguments.get("vd_ngo_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTabID() {
      // Returns whatever was last stored under tabID, which may be null despite @NonNull.
      return (String) arguments.get("tabID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVdNgoName() {
      return (String) arguments.get("vd_ngo_name");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNgoCtnUserName() {
      return (String) arguments.get("ngo_ctn_user_name");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNgoPrimaryCtn() {
      return (String) arguments.get("ngo_primary_ctn");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNgoOtherCtn1() {
      return (String) arguments.get("ngo_other_ctn_1");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNgoCtnUserName1() {
      return (String) arguments.get("ngo_ctn_user_name_1");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNgoOtherCtn2() {
      return (String) arguments.get("ngo_other_ctn_2");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNgoCtnUserName2() {
      return (String) arguments.get("ngo_ctn_user_name_2");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNgoOtherCtn3() {
      return (String) arguments.get("ngo_other_ctn_3");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNgoCtnUserName3() {
      return (String) arguments.get("ngo_ctn_user_name_3");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNgoAddress() {
      return (String) arguments.get("ngo_address");
    }

    /**
     * Unboxes the stored Integer; both constructors fill this key, so it is always present.
     */
    @SuppressWarnings("unchecked")
    public int getVdStmId() {
      return (int) arguments.get("vd_stm_id");
    }
  }
}
