/*
 * Builds Jetpack Navigation actions for leaving the volunteer NGO list screen, with one nested
 * class per destination and each class carrying its own arguments. A static factory creates an
 * action object whose constructor fills a private map with every argument, and chainable setters
 * overwrite entries in that same map. NavDirections consumers such as NavController.navigate read
 * getActionId for the action resource and getArguments for a Bundle copied from the map under the
 * same string keys. Getters, equals, hashCode and toString all read that one map, so they reflect
 * the latest setter calls.
 */
package com.melsania;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Holds only static factories, and the private constructor below keeps it from being instantiated.
 */
public class VolunteerNgoListFragmentDirections {
  private VolunteerNgoListFragmentDirections() {
  }

  /**
   * Takes every argument of the detail action by position, so callers must pass all thirteen
   * values in this order. The two ints are required, and any of the String parameters may be null.
   * Swapping two String arguments still compiles, but each value is then stored under the other's
   * key.
   */
  @NonNull
  public static ActionVolunteerNgoListFragmentToVolunteerNgoDetailFragment actionVolunteerNgoListFragmentToVolunteerNgoDetailFragment(
      int vdNgoId, @Nullable String tabID, @Nullable String vdNgoName,
      @Nullable String ngoCtnUserName, @Nullable String ngoPrimaryCtn,
      @Nullable String ngoOtherCtn1, @Nullable String ngoCtnUserName1,
      @Nullable String ngoOtherCtn2, @Nullable String ngoCtnUserName2,
      @Nullable String ngoOtherCtn3, @Nullable String ngoCtnUserName3,
      @Nullable String ngoAddress, int vdStmId) {
    // Hands the values straight to the private constructor; no argument is checked or trimmed on
    // the way.
    return new ActionVolunteerNgoListFragmentToVolunteerNgoDetailFragment(vdNgoId, tabID, vdNgoName, ngoCtnUserName, ngoPrimaryCtn, ngoOtherCtn1, ngoCtnUserName1, ngoOtherCtn2, ngoCtnUserName2, ngoOtherCtn3, ngoCtnUserName3, ngoAddress, vdStmId);
  }

  /**
   * Both values are plain ints with no defaults here, so each call must supply them. The result
   * can still be changed through its setters before navigating.
   */
  @NonNull
  public static ActionVolunteerNgoListFragmentToAllDetailsAndMessagesFragment actionVolunteerNgoListFragmentToAllDetailsAndMessagesFragment(
      int stmId, int stmType) {
    return new ActionVolunteerNgoListFragmentToAllDetailsAndMessagesFragment(stmId, stmType);
  }

  /**
   * Action toward the NGO detail destination. Its whole state lives in the arguments map, so two
   * instances with the same entries compare equal and hash alike.
   */
  public static class ActionVolunteerNgoListFragmentToVolunteerNgoDetailFragment implements NavDirections {
    /**
     * Raw map keyed by Bundle key names. Int arguments are stored boxed as Integer, and String
     * arguments as String or null. The constructor puts all thirteen keys and nothing removes
     * them, so every key stays present for the object's life.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer factory. It writes each argument once under
     * its Bundle key.
     */
    private ActionVolunteerNgoListFragmentToVolunteerNgoDetailFragment(int vdNgoId, @Nullable String tabID,
        @Nullable String vdNgoName, @Nullable String ngoCtnUserName, @Nullable String ngoPrimaryCtn,
        @Nullable String ngoOtherCtn1, @Nullable String ngoCtnUserName1, @Nullable String ngoOtherCtn2,
        @Nullable String ngoCtnUserName2, @Nullable String ngoOtherCtn3, @Nullable String ngoCtnUserName3,
        @Nullable String ngoAddress, int vdStmId) {
      // Autoboxes the int. The getters later unbox it with an (int) cast, which works because
      // every path that writes this key stores an Integer.
      arguments.put("vd_ngo_id", vdNgoId);
      // A null String is stored as a real entry, so containsKey still reports the key as present.
      arguments.put("tabID", tabID);
      arguments.put("vd_ngo_name", vdNgoName);
      arguments.put("ngo_ctn_user_name", ngoCtnUserName);
      arguments.put("ngo_primary_ctn", ngoPrimaryCtn);
      arguments.put("ngo_other_ctn_1", ngoOtherCtn1);
      arguments.put("ngo_ctn_user_name_1", ngoCtnUserName1);
      arguments.put("ngo_other_ctn_2", ngoOtherCtn2);
      arguments.put("ngo_ctn_user_name_2", ngoCtnUserName2);
      arguments.put("ngo_other_ctn_3", ngoOtherCtn3);
      arguments.put("ngo_ctn_user_name_3", ngoCtnUserName3);
      arguments.put("ngo_address", ngoAddress);
      // Stored last, but map order plays no part: getArguments and equals look each key up by
      // name.
      arguments.put("vd_stm_id", vdStmId);
    }

    /**
     * Overwrites the earlier value for the key and returns this, so calls can be chained, e.g.
     * setTabID("x").setVdStmId(4) on the factory's result.
     */
    @NonNull
    public ActionVolunteerNgoListFragmentToVolunteerNgoDetailFragment setVdNgoId(int vdNgoId) {
      this.arguments.put("vd_ngo_id", vdNgoId);
      return this;
    }

    /**
     * Accepts null. That stores a null entry instead of removing the key, so getArguments still
     * emits tabID, with a null value.
     */
    @NonNull
    public ActionVolunteerNgoListFragmentToVolunteerNgoDetailFragment setTabID(
        @Nullable String tabID) {
      this.arguments.put("tabID", tabID);
      return this;
    }

    @NonNull
    public ActionVolunteerNgoListFragmentToVolunteerNgoDetailFragment setVdNgoName(
        @Nullable String vdNgoName) {
      this.arguments.put("vd_ngo_name", vdNgoName);
      return this;
    }

    @NonNull
    public ActionVolunteerNgoListFragmentToVolunteerNgoDetailFragment setNgoCtnUserName(
        @Nullable String ngoCtnUserName) {
      this.arguments.put("ngo_ctn_user_name", ngoCtnUserName);
      return this;
    }

    @NonNull
    public ActionVolunteerNgoListFragmentToVolunteerNgoDetailFragment setNgoPrimaryCtn(
        @Nullable String ngoPrimaryCtn) {
      this.arguments.put("ngo_primary_ctn", ngoPrimaryCtn);
      return this;
    }

    @NonNull
    public ActionVolunteerNgoListFragmentToVolunteerNgoDetailFragment setNgoOtherCtn1(
        @Nullable String ngoOtherCtn1) {
      this.arguments.put("ngo_other_ctn_1", ngoOtherCtn1);
      return this;
    }

    @NonNull
    public ActionVolunteerNgoListFragmentToVolunteerNgoDetailFragment setNgoCtnUserName1(
        @Nullable String ngoCtnUserName1) {
      this.arguments.put("ngo_ctn_user_name_1", ngoCtnUserName1);
      return this;
    }

    @NonNull
    public ActionVolunteerNgoListFragmentToVolunteerNgoDetailFragment setNgoOtherCtn2(
        @Nullable String ngoOtherCtn2) {
      this.arguments.put("ngo_other_ctn_2", ngoOtherCtn2);
      return this;
    }

    @NonNull
    public ActionVolunteerNgoListFragmentToVolunteerNgoDetailFragment setNgoCtnUserName2(
        @Nullable String ngoCtnUserName2) {
      this.arguments.put("ngo_ctn_user_name_2", ngoCtnUserName2);
      return this;
    }

    @NonNull
    public ActionVolunteerNgoListFragmentToVolunteerNgoDetailFragment setNgoOtherCtn3(
        @Nullable String ngoOtherCtn3) {
      this.arguments.put("ngo_other_ctn_3", ngoOtherCtn3);
      return this;
    }

    @NonNull
    public ActionVolunteerNgoListFragmentToVolunteerNgoDetailFragment setNgoCtnUserName3(
        @Nullable String ngoCtnUserName3) {
      this.arguments.put("ngo_ctn_user_name_3", ngoCtnUserName3);
      return this;
    }

    @NonNull
    public ActionVolunteerNgoListFragmentToVolunteerNgoDetailFragment setNgoAddress(
        @Nullable String ngoAddress) {
      this.arguments.put("ngo_address", ngoAddress);
      return this;
    }

    /**
     * Replaces vd_stm_id. Like every setter, it changes only this object and not any Bundle
     * already returned by getArguments.
     */
    @NonNull
    public ActionVolunteerNgoListFragmentToVolunteerNgoDetailFragment setVdStmId(int vdStmId) {
      this.arguments.put("vd_stm_id", vdStmId);
      return this;
    }

    /**
     * Builds a new Bundle on each call from the current map, so a Bundle taken earlier does not
     * see later setter calls. putInt is used for the two int keys and putString for the eleven
     * String keys, matching the types the getters cast to.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // For instances built by the factory, each containsKey check here passes because the
      // constructor puts every key. A key whose entry were absent would simply be left out of the
      // Bundle.
      if (arguments.containsKey("vd_ngo_id")) {
        // Unboxes the stored Integer. The key is present, so the value is not null here.
        int vdNgoId = (int) arguments.get("vd_ngo_id");
        __outArguments.putInt("vd_ngo_id", vdNgoId);
      }
      if (arguments.containsKey("tabID")) {
        // May be null. putString keeps a null entry, so getString("tabID") on the Bundle returns
        // null and not a fallback.
        String tabID = (String) arguments.get("tabID");
        __outArguments.putString("tabID", tabID);
      }
      if (arguments.containsKey("vd_ngo_name")) {
        String vdNgoName = (String) arguments.get("vd_ngo_name");
        __outArguments.putString("vd_ngo_name", vdNgoName);
      }
      if (arguments.containsKey("ngo_ctn_user_name")) {
        String ngoCtnUserName = (String) arguments.get("ngo_ctn_user_name");
        __outArguments.putString("ngo_ctn_user_name", ngoCtnUserName);
      }
      if (arguments.containsKey("ngo_primary_ctn")) {
        String ngoPrimaryCtn = (String) arguments.get("ngo_primary_ctn");
        __outArguments.putString("ngo_primary_ctn", ngoPrimaryCtn);
      }
      if (arguments.containsKey("ngo_other_ctn_1")) {
        String ngoOtherCtn1 = (String) arguments.get("ngo_other_ctn_1");
        __outArguments.putString("ngo_other_ctn_1", ngoOtherCtn1);
      }
      if (arguments.containsKey("ngo_ctn_user_name_1")) {
        String ngoCtnUserName1 = (String) arguments.get("ngo_ctn_user_name_1");
        __outArguments.putString("ngo_ctn_user_name_1", ngoCtnUserName1);
      }
      if (arguments.containsKey("ngo_other_ctn_2")) {
        String ngoOtherCtn2 = (String) arguments.get("ngo_other_ctn_2");
        __outArguments.putString("ngo_other_ctn_2", ngoOtherCtn2);
      }
      if (arguments.containsKey("ngo_ctn_user_name_2")) {
        String ngoCtnUserName2 = (String) arguments.get("ngo_ctn_user_name_2");
        __outArguments.putString("ngo_ctn_user_name_2", ngoCtnUserName2);
      }
      if (arguments.containsKey("ngo_other_ctn_3")) {
        String ngoOtherCtn3 = (String) arguments.get("ngo_other_ctn_3");
        __outArguments.putString("ngo_other_ctn_3", ngoOtherCtn3);
      }
      if (arguments.containsKey("ngo_ctn_user_name_3")) {
        String ngoCtnUserName3 = (String) arguments.get("ngo_ctn_user_name_3");
        __outArguments.putString("ngo_ctn_user_name_3", ngoCtnUserName3);
      }
      if (arguments.containsKey("ngo_address")) {
        String ngoAddress = (String) arguments.get("ngo_address");
        __outArguments.putString("ngo_address", ngoAddress);
      }
      if (arguments.containsKey("vd_stm_id")) {
        // Second int argument, copied with putInt like vd_ngo_id.
        int vdStmId = (int) arguments.get("vd_stm_id");
        __outArguments.putInt("vd_stm_id", vdStmId);
      }
      return __outArguments;
    }

    /**
     * Unboxes directly, relying on vd_ngo_id being present. An absent key would make get return
     * null and the (int) cast throw NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public int getVdNgoId() {
      return (int) arguments.get("vd_ngo_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTabID() {
      // Returns whatever the factory or the last setTabID call stored, including null.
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
      return (int) arguments.get("vd_stm_id");
    }

    /**
     * Checks key presence and then value for each of the thirteen arguments, in constructor order,
     * and finally the action id. Both sides are of the same class, so the action id test passes
     * once all the arguments match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Uses getClass rather than instanceof, so only instances of exactly this class can be
      // equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVolunteerNgoListFragmentToVolunteerNgoDetailFragment that = (ActionVolunteerNgoListFragmentToVolunteerNgoDetailFragment) object;
      // Key presence must agree on both sides. With the factory putting every key, this passes for
      // any two instances, and the value test below decides.
      if (arguments.containsKey("vd_ngo_id") != that.arguments.containsKey("vd_ngo_id")) {
        return false;
      }
      if (getVdNgoId() != that.getVdNgoId()) {
        return false;
      }
      if (arguments.containsKey("tabID") != that.arguments.containsKey("tabID")) {
        return false;
      }
      // Null-aware comparison: two nulls are equal, and a null against a non-null is not.
      // Otherwise String.equals decides, so "A" against "a" is unequal.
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
      // Ints are compared with != after unboxing, so the Integer objects themselves are never
      // compared by reference.
      if (getVdStmId() != that.getVdStmId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds each argument into result with the 31 * result + h pattern, in the same order equals
     * checks them; int overflow simply wraps. Null strings add 0, so instances that equals accepts
     * produce the same hash.
     */
    @Override
    public int hashCode() {
      int result = 1;
      // An int contributes its own value: starting from 1 with vdNgoId 7 gives 31 * 1 + 7 = 38.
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
      // The action id is mixed in last. It is the same constant for every instance of this class,
      // so it does not separate instances from each other.
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * String concatenation prints null arguments as the text null and int arguments in decimal, so
     * the output cannot tell a null from the four-character string "null".
     */
    @Override
    public String toString() {
      return "ActionVolunteerNgoListFragmentToVolunteerNgoDetailFragment(actionId=" + getActionId() + "){"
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
     * Returns this action's R.id constant, which navigation reads to find the destination the
     * arguments are delivered to.
     */
    @Override
    public int getActionId() {
      return R.id.action_volunteerNgoListFragment_to_volunteerNgoDetailFragment;
    }
  }

  /**
   * Action toward the all-details-and-messages destination, carrying two int arguments under
   * stm_id and stm_type. It keeps the same map, setter, Bundle and equality rules as the detail
   * action.
   */
  public static class ActionVolunteerNgoListFragmentToAllDetailsAndMessagesFragment implements NavDirections {
    /**
     * Holds exactly the two keys put by the constructor, both as boxed Integer.
     */
    private final HashMap arguments = new HashMap();

    private ActionVolunteerNgoListFragmentToAllDetailsAndMessagesFragment(int stmId, int stmType) {
      arguments.put("stm_id", stmId);
      arguments.put("stm_type", stmType);
    }

    /**
     * Overwrites stm_id and returns this for chaining. Because both keys are ints, no setter here
     * can store null.
     */
    @NonNull
    public ActionVolunteerNgoListFragmentToAllDetailsAndMessagesFragment setStmId(int stmId) {
      this.arguments.put("stm_id", stmId);
      return this;
    }

    @NonNull
    public ActionVolunteerNgoListFragmentToAllDetailsAndMessagesFragment setStmType(int stmType) {
      this.arguments.put("stm_type", stmType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Returns a fresh Bundle with two int entries. For example, stmId 12 and stmType 3 yield
      // getInt("stm_id") = 12 and getInt("stm_type") = 3.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("stm_id")) {
        int stmId = (int) arguments.get("stm_id");
        __outArguments.putInt("stm_id", stmId);
      }
      if (arguments.containsKey("stm_type")) {
        int stmType = (int) arguments.get("stm_type");
        __outArguments.putInt("stm_type", stmType);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public int getStmId() {
      // Unboxes the stored value. stm_id is put by the constructor, so get does not return null
      // here.
      return (int) arguments.get("stm_id");
    }

    @SuppressWarnings("unchecked")
    public int getStmType() {
      return (int) arguments.get("stm_type");
    }

    /**
     * Follows the same presence-then-value sequence as the detail action's equals, over two int
     * arguments and then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVolunteerNgoListFragmentToAllDetailsAndMessagesFragment that = (ActionVolunteerNgoListFragmentToAllDetailsAndMessagesFragment) object;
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

    /**
     * Worked example: stmId 5 and stmType 2 give 1 → 31 * 1 + 5 = 36 → 36 * 31 + 2 = 1118, then
     * 1118 * 31 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getStmId();
      result = 31 * result + getStmType();
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Reports the action id first, then both ints, so two actions with equal arguments print
     * identically.
     */
    @Override
    public String toString() {
      return "ActionVolunteerNgoListFragmentToAllDetailsAndMessagesFragment(actionId=" + getActionId() + "){"
          + "stmId=" + getStmId()
          + ", stmType=" + getStmType()
          + "}";
    }

    /**
     * Returns the R.id constant for this action, which navigation pairs with the two-entry Bundle
     * from getArguments.
     */
    @Override
    public int getActionId() {
      return R.id.action_volunteerNgoListFragment_to_allDetailsAndMessagesFragment;
    }
  }
}
