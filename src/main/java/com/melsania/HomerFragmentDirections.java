/*
 * Builds the navigation directions used to leave the home screen destination: each static factory
 * returns a NavDirections pairing an action resource id with the arguments its target receives.
 * Three targets take no arguments and get a plain ActionOnlyNavDirections, while the other three
 * get a nested class that keeps its arguments in a private map keyed by the Bundle key strings.
 * Callers pick a factory, may chain setters to replace values, then pass the result to something
 * like NavController.navigate, which reads getActionId and getArguments. That map is the only
 * state a directions object holds, and its getters, equals, hashCode and toString all read from
 * it.
 */
package com.melsania;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Static holder for the direction factories and their argument-carrying types.
 */
public class HomerFragmentDirections {
  /**
   * The private constructor blocks instantiation, so the class is used only through its static
   * members.
   */
  private HomerFragmentDirections() {
  }

  /**
   * Returns directions with no arguments, so the change-password target receives an empty argument
   * Bundle.
   */
  @NonNull
  public static NavDirections actionHomerFragmentToChangePasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_homerFragment_to_changePasswordFragment);
  }

  /**
   * Both arguments are required; a null stmName makes the constructor throw
   * IllegalArgumentException before any directions object reaches the caller.
   */
  @NonNull
  public static ActionHomerFragmentToVolunteerNgoListFragment actionHomerFragmentToVolunteerNgoListFragment(
      int stmId, @NonNull String stmName) {
    return new ActionHomerFragmentToVolunteerNgoListFragment(stmId, stmName);
  }

  /**
   * Takes thirteen positional arguments, eleven of them adjacent Strings, so swapping two String
   * values still compiles and silently sends them under the wrong keys. Any String may be null.
   */
  @NonNull
  public static ActionHomerFragmentToVolunteerNgoDetailFragment actionHomerFragmentToVolunteerNgoDetailFragment(
      int vdNgoId, @Nullable String tabID, @Nullable String vdNgoName,
      @Nullable String ngoCtnUserName, @Nullable String ngoPrimaryCtn,
      @Nullable String ngoOtherCtn1, @Nullable String ngoCtnUserName1,
      @Nullable String ngoOtherCtn2, @Nullable String ngoCtnUserName2,
      @Nullable String ngoOtherCtn3, @Nullable String ngoCtnUserName3, @Nullable String ngoAddress,
      int vdStmId) {
    return new ActionHomerFragmentToVolunteerNgoDetailFragment(vdNgoId, tabID, vdNgoName,
        ngoCtnUserName, ngoPrimaryCtn, ngoOtherCtn1, ngoCtnUserName1, ngoOtherCtn2, ngoCtnUserName2, ngoOtherCtn3, ngoCtnUserName3, ngoAddress, vdStmId);
  }

  /**
   * Both values are primitive ints, so neither can be null and no check is needed.
   */
  @NonNull
  public static ActionHomerFragmentToAllDetailsAndMessagesFragment actionHomerFragmentToAllDetailsAndMessagesFragment(
      int stmId, int stmType) {
    return new ActionHomerFragmentToAllDetailsAndMessagesFragment(stmId, stmType);
  }

  /**
   * Argument-free action, like the change-password one.
   */
  @NonNull
  public static NavDirections actionHomerFragmentToUserProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_homerFragment_to_userProfileFragment);
  }

  @NonNull
  public static NavDirections actionHomerFragmentToUserActivePlanFragment() {
    return new ActionOnlyNavDirections(R.id.action_homerFragment_to_userActivePlanFragment);
  }

  /**
   * Directions to the NGO list: carries an int under "stm_id" and a non-null String under
   * "stm_name".
   */
  public static class ActionHomerFragmentToVolunteerNgoListFragment implements NavDirections {
    /**
     * Raw map from Bundle key to a boxed Integer or a String. The constructor puts every key and
     * nothing removes one, so each key is present for the object's whole life.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomerFragmentToVolunteerNgoListFragment(int stmId, @NonNull String stmName) {
      // stm_id is stored before the null check runs; if the check throws, the half-filled object
      // is discarded, so the order does no harm.
      this.arguments.put("stm_id", stmId);
      // Enforces the @NonNull contract at runtime, because the annotation alone does not stop a
      // null.
      if (stmName == null) {
        throw new IllegalArgumentException("Argument \"stm_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stm_name", stmName);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomerFragmentToVolunteerNgoListFragment setStmId(int stmId) {
      this.arguments.put("stm_id", stmId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomerFragmentToVolunteerNgoListFragment setStmName(@NonNull String stmName) {
      // The check comes before the put, so a rejected null leaves the previous name in place.
      if (stmName == null) {
        throw new IllegalArgumentException("Argument \"stm_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stm_name", stmName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_homerFragment_to_volunteerNgoListFragment;
    }

    @SuppressWarnings("unchecked")
    public int getStmId() {
      // Casting the Object to int unboxes an Integer; a missing key would throw
      // NullPointerException, which cannot happen here because the constructor stores stm_id.
      return (int) arguments.get("stm_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStmName() {
      // Never null in practice, since both the constructor and setStmName reject null.
      return (String) arguments.get("stm_name");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass rather than instanceof, so an object of any other class, even a related one,
      // never compares equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomerFragmentToVolunteerNgoListFragment that = (ActionHomerFragmentToVolunteerNgoListFragment) object;
      if (arguments.containsKey("stm_id") != that.arguments.containsKey("stm_id")) {
        return false;
      }
      if (getStmId() != that.getStmId()) {
        return false;
      }
      if (arguments.containsKey("stm_name") != that.arguments.containsKey("stm_name")) {
        return false;
      }
      // Null-safe comparison: two nulls count as equal, and a null against a non-null counts as
      // unequal.
      if (getStmName() != null ? !getStmName().equals(that.getStmName()) : that.getStmName() != null) {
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
      result = 31 * result + getStmId();
      result = 31 * result + (getStmName() != null ? getStmName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomerFragmentToVolunteerNgoListFragment(actionId=" + getActionId() + "){"
          + "stmId=" + getStmId()
          + ", stmName=" + getStmName()
          + "}";
    }
  }

  /**
   * Directions to the NGO detail screen: two ints (vd_ngo_id, vd_stm_id) around eleven nullable
   * Strings for the tab, name, contacts and address.
   */
  public static class ActionHomerFragmentToVolunteerNgoDetailFragment implements NavDirections {
    /**
     * Same layout as the list directions' map; all thirteen keys are put in the constructor and
     * never removed.
     */
    private final HashMap arguments = new HashMap();

    /**
     * No null checks here: a null String is stored as a present key with a null value, so
     * containsKey stays true for it.
     */
    @SuppressWarnings("unchecked")
    private ActionHomerFragmentToVolunteerNgoDetailFragment(int vdNgoId, @Nullable String tabID,
        @Nullable String vdNgoName, @Nullable String ngoCtnUserName, @Nullable String ngoPrimaryCtn,
        @Nullable String ngoOtherCtn1, @Nullable String ngoCtnUserName1,
        @Nullable String ngoOtherCtn2, @Nullable String ngoCtnUserName2,
        @Nullable String ngoOtherCtn3, @Nullable String ngoCtnUserName3, @Nullable String ngoAddress,
        int vdStmId) {
      // Insertion order has no effect, because the map is only read by key.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomerFragmentToVolunteerNgoDetailFragment setVdNgoId(int vdNgoId) {
      this.arguments.put("vd_ngo_id", vdNgoId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomerFragmentToVolunteerNgoDetailFragment setTabID(@Nullable String tabID) {
      this.arguments.put("tabID", tabID);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomerFragmentToVolunteerNgoDetailFragment setVdNgoName(
        @Nullable String vdNgoName) {
      this.arguments.put("vd_ngo_name", vdNgoName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomerFragmentToVolunteerNgoDetailFragment setNgoCtnUserName(
        @Nullable String ngoCtnUserName) {
      this.arguments.put("ngo_ctn_user_name", ngoCtnUserName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomerFragmentToVolunteerNgoDetailFragment setNgoPrimaryCtn(
        @Nullable String ngoPrimaryCtn) {
      this.arguments.put("ngo_primary_ctn", ngoPrimaryCtn);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomerFragmentToVolunteerNgoDetailFragment setNgoOtherCtn1(
        @Nullable String ngoOtherCtn1) {
      this.arguments.put("ngo_other_ctn_1", ngoOtherCtn1);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomerFragmentToVolunteerNgoDetailFragment setNgoCtnUserName1(
        @Nullable String ngoCtnUserName1) {
      this.arguments.put("ngo_ctn_user_name_1", ngoCtnUserName1);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomerFragmentToVolunteerNgoDetailFragment setNgoOtherCtn2(
        @Nullable String ngoOtherCtn2) {
      this.arguments.put("ngo_other_ctn_2", ngoOtherCtn2);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomerFragmentToVolunteerNgoDetailFragment setNgoCtnUserName2(
        @Nullable String ngoCtnUserName2) {
      this.arguments.put("ngo_ctn_user_name_2", ngoCtnUserName2);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomerFragmentToVolunteerNgoDetailFragment setNgoOtherCtn3(
        @Nullable String ngoOtherCtn3) {
      this.arguments.put("ngo_other_ctn_3", ngoOtherCtn3);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomerFragmentToVolunteerNgoDetailFragment setNgoCtnUserName3(
        @Nullable String ngoCtnUserName3) {
      this.arguments.put("ngo_ctn_user_name_3", ngoCtnUserName3);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomerFragmentToVolunteerNgoDetailFragment setNgoAddress(
        @Nullable String ngoAddress) {
      this.arguments.put("ngo_address", ngoAddress);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomerFragmentToVolunteerNgoDetailFragment setVdStmId(int vdStmId) {
      this.arguments.put("vd_stm_id", vdStmId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("vd_ngo_id")) {
        int vdNgoId = (int) arguments.get("vd_ngo_id");
        __result.putInt("vd_ngo_id", vdNgoId);
      }
      // This key is "tabID" as written, not in the underscored style of the other keys, and must
      // match exactly what the receiving side reads.
      if (arguments.containsKey("tabID")) {
        String tabID = (String) arguments.get("tabID");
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
      // The trailing int is written with putInt like vd_ngo_id at the start.
      if (arguments.containsKey("vd_stm_id")) {
        int vdStmId = (int) arguments.get("vd_stm_id");
        __result.putInt("vd_stm_id", vdStmId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_homerFragment_to_volunteerNgoDetailFragment;
    }

    @SuppressWarnings("unchecked")
    public int getVdNgoId() {
      // Unboxes the stored Integer; safe because the constructor always stores vd_ngo_id.
      return (int) arguments.get("vd_ngo_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTabID() {
      // Returns null when null was passed to the factory or to setTabID; the String getters below
      // behave the same way.
      return (String) arguments.get("tabID");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getVdNgoName() {
      return (String) arguments.get("vd_ngo_name");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getNgoCtnUserName() {
      return (String) arguments.get("ngo_ctn_user_name");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getNgoPrimaryCtn() {
      return (String) arguments.get("ngo_primary_ctn");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getNgoOtherCtn1() {
      return (String) arguments.get("ngo_other_ctn_1");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getNgoCtnUserName1() {
      return (String) arguments.get("ngo_ctn_user_name_1");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getNgoOtherCtn2() {
      return (String) arguments.get("ngo_other_ctn_2");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getNgoCtnUserName2() {
      return (String) arguments.get("ngo_ctn_user_name_2");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getNgoOtherCtn3() {
      return (String) arguments.get("ngo_other_ctn_3");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getNgoCtnUserName3() {
      return (String) arguments.get("ngo_ctn_user_name_3");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getNgoAddress() {
      return (String) arguments.get("ngo_address");
    }

    @SuppressWarnings("unchecked")
    public int getVdStmId() {
      // Unboxes like getVdNgoId and relies on the same guarantee from the constructor.
      return (int) arguments.get("vd_stm_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomerFragmentToVolunteerNgoDetailFragment that = (ActionHomerFragmentToVolunteerNgoDetailFragment) object;
      if (arguments.containsKey("vd_ngo_id") != that.arguments.containsKey("vd_ngo_id")) {
        return false;
      }
      if (getVdNgoId() != that.getVdNgoId()) {
        return false;
      }
      if (arguments.containsKey("tabID") != that.arguments.containsKey("tabID")) {
        return false;
      }
      // Each String field uses the same null-safe test, so two null contact fields count as equal.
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
      if (getVdStmId() != that.getVdStmId()) {
        return false;
      }
      // Always equal for two objects of this class, because getActionId returns a fixed id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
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
      result = 31 * result + getVdStmId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomerFragmentToVolunteerNgoDetailFragment(actionId=" + getActionId() + "){"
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
  }

  /**
   * Directions to the details-and-messages screen: two int arguments, "stm_id" and "stm_type",
   * with no null handling needed.
   */
  public static class ActionHomerFragmentToAllDetailsAndMessagesFragment implements NavDirections {
    /**
     * Holds two boxed Integers, both put by the constructor and never removed.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomerFragmentToAllDetailsAndMessagesFragment(int stmId, int stmType) {
      this.arguments.put("stm_id", stmId);
      this.arguments.put("stm_type", stmType);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomerFragmentToAllDetailsAndMessagesFragment setStmId(int stmId) {
      this.arguments.put("stm_id", stmId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomerFragmentToAllDetailsAndMessagesFragment setStmType(int stmType) {
      this.arguments.put("stm_type", stmType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("stm_id")) {
        int stmId = (int) arguments.get("stm_id");
        __result.putInt("stm_id", stmId);
      }
      if (arguments.containsKey("stm_type")) {
        int stmType = (int) arguments.get("stm_type");
        __result.putInt("stm_type", stmType);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_homerFragment_to_allDetailsAndMessagesFragment;
    }

    @SuppressWarnings("unchecked")
    public int getStmId() {
      // Unboxes the stored id; the key is always present after construction.
      return (int) arguments.get("stm_id");
    }

    @SuppressWarnings("unchecked")
    public int getStmType() {
      // Unboxes the stored type in the same way.
      return (int) arguments.get("stm_type");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomerFragmentToAllDetailsAndMessagesFragment that = (ActionHomerFragmentToAllDetailsAndMessagesFragment) object;
      if (arguments.containsKey("stm_id") != that.arguments.containsKey("stm_id")) {
        return false;
      }
      if (getStmId() != that.getStmId()) {
        return false;
      }
      if (arguments.containsKey("stm_type") != that.arguments.containsKey("stm_type")) {
        return false;
      }
      if (getStmType() != that.getStmType()) {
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
      result = 31 * result + getStmId();
      result = 31 * result + getStmType();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomerFragmentToAllDetailsAndMessagesFragment(actionId=" + getActionId() + "){"
          + "stmId=" + getStmId()
          + ", stmType=" + getStmType()
          + "}";
    }
  }
}
