/*
 * Holds the two integer navigation arguments stm_id and stm_type in one map keyed by argument
 * name. Instances come from fromBundle or fromSavedStateHandle, which read both keys and throw if
 * either is absent, or from Builder, which starts from two ints or from an existing instance.
 * toBundle and toSavedStateHandle write the same keys back out. Every creation path puts both
 * keys, so the getters, equals, hashCode and toString read them without checking.
 */
package com.melsania;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AllDetailsAndMessagesFragmentArgs implements NavArgs {
    /**
     * Maps argument name to a boxed Integer; the map is a raw type, so each getter casts the value
     * back to int.
     */
    private final HashMap arguments = new HashMap();

    private AllDetailsAndMessagesFragmentArgs() {
    }

    /**
     * Used by Builder.build; putAll copies the entries, so later Builder setter calls do not
     * change an instance already built.
     */
    private AllDetailsAndMessagesFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Checks stm_id before stm_type, so a bundle missing both reports stm_id in the exception.
     */
    @NonNull
    public static AllDetailsAndMessagesFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AllDetailsAndMessagesFragmentArgs __result = new AllDetailsAndMessagesFragmentArgs();
        bundle.setClassLoader(AllDetailsAndMessagesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("stm_id")) {
            int stmId;
            // Bundle.getInt returns 0 when the key holds a non-int value, so a present but
            // mistyped entry yields 0 instead of an error.
            stmId = bundle.getInt("stm_id");
            __result.arguments.put("stm_id", stmId);
        } else {
            throw new IllegalArgumentException("Required argument \"stm_id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("stm_type")) {
            int stmType;
            stmType = bundle.getInt("stm_type");
            __result.arguments.put("stm_type", stmType);
        } else {
            throw new IllegalArgumentException("Required argument \"stm_type\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Same required-key checks as fromBundle, but the generic get result is unboxed to int.
     */
    @NonNull
    public static AllDetailsAndMessagesFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        AllDetailsAndMessagesFragmentArgs __result = new AllDetailsAndMessagesFragmentArgs();
        if (savedStateHandle.contains("stm_id")) {
            int stmId;
            stmId = savedStateHandle.get("stm_id");
            __result.arguments.put("stm_id", stmId);
        } else {
            throw new IllegalArgumentException("Required argument \"stm_id\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("stm_type")) {
            int stmType;
            stmType = savedStateHandle.get("stm_type");
            __result.arguments.put("stm_type", stmType);
        } else {
            throw new IllegalArgumentException("Required argument \"stm_type\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public int getStmId() {
        return (int) arguments.get("stm_id");
    }

    public int getStmType() {
        return (int) arguments.get("stm_type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Both keys are present in every instance, so both puts run here; the guards only matter
        // for a map lacking a key.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("stm_id")) {
            int stmId = (int) arguments.get("stm_id");
            __result.set("stm_id", stmId);
        }
        if (arguments.containsKey("stm_type")) {
            int stmType = (int) arguments.get("stm_type");
            __result.set("stm_type", stmType);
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
        AllDetailsAndMessagesFragmentArgs that = (AllDetailsAndMessagesFragmentArgs) object;
        // Key presence is compared before values; with both keys always set, equality comes down
        // to stmId and stmType both matching.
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
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the two ints with multiplier 31, e.g. stmId 2 and stmType 3 give 31*1+2 = 33, then
        // 31*33+3 = 1026.
        int result = 1;
        result = 31 * result + getStmId();
        result = 31 * result + getStmType();
        return result;
    }

    @Override
    public String toString() {
        return "AllDetailsAndMessagesFragmentArgs{"
                + "stmId=" + getStmId()
                + ", stmType=" + getStmType()
                + "}";
    }

    /**
     * Mutable staging map for a new instance; setters return this for chaining, and build
     * snapshots the current values.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the other instance's entries, so setters on this builder leave original
         * unchanged.
         */
        public Builder(@NonNull AllDetailsAndMessagesFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(int stmId, int stmType) {
            this.arguments.put("stm_id", stmId);
            this.arguments.put("stm_type", stmType);
        }

        @NonNull
        public AllDetailsAndMessagesFragmentArgs build() {
            AllDetailsAndMessagesFragmentArgs result = new AllDetailsAndMessagesFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setStmId(int stmId) {
            this.arguments.put("stm_id", stmId);
            return this;
        }

        @NonNull
        public Builder setStmType(int stmType) {
            this.arguments.put("stm_type", stmType);
            return this;
        }

        public int getStmId() {
            return (int) arguments.get("stm_id");
        }

        public int getStmType() {
            return (int) arguments.get("stm_type");
        }
    }
}
