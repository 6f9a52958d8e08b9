/*
 * Holds this destination's single navigation argument, "isManual", in a map and converts it to and
 * from a Bundle or a SavedStateHandle. Each of these conversions uses true when the key is absent,
 * so a missing argument acts like an explicit true. The Builder collects values and copies them
 * into a new instance. Equality compares whether the key is present and what the flag is, and the
 * hash uses the flag alone.
 */
package com.melsania;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PaymentStepTwoFragmentArgs implements NavArgs {
	@SuppressWarnings("unchecked")
	private final HashMap arguments = new HashMap();

	@SuppressWarnings("unchecked")
	private PaymentStepTwoFragmentArgs() {
	}

	@SuppressWarnings("unchecked")
	private PaymentStepTwoFragmentArgs(HashMap argumentsMap) {
		// Copies the builder's entries, so later builder changes do not reach the built instance.
		this.arguments.putAll(argumentsMap);
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public static PaymentStepTwoFragmentArgs fromBundle(@NonNull Bundle bundle) {
		PaymentStepTwoFragmentArgs __result = new PaymentStepTwoFragmentArgs();
		// Sets the class loader before any entry is read from the bundle.
		bundle.setClassLoader(PaymentStepTwoFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("isManual")) {
			boolean isManual;
			isManual = bundle.getBoolean("isManual");
			__result.arguments.put("isManual", isManual);
		} else {
			// The key is always stored, so getIsManual works on instances made here.
			__result.arguments.put("isManual", true);
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public static PaymentStepTwoFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
		PaymentStepTwoFragmentArgs __result = new PaymentStepTwoFragmentArgs();
		if (savedStateHandle.contains("isManual")) {
			boolean isManual;
			// The stored value is an Object that is unboxed to boolean here.
			isManual = savedStateHandle.get("isManual");
			__result.arguments.put("isManual", isManual);
		} else {
			__result.arguments.put("isManual", true);
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	@SuppressLint("DefaultLocale")
	public boolean getIsManual() {
		// Needs the key to be present. The factory methods always add it, but an instance built
		// from a Builder that never called setIsManual has no entry.
		return (boolean) arguments.get("isManual");
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public Bundle toBundle() {
		Bundle __result = new Bundle();
		if (arguments.containsKey("isManual")) {
			boolean isManual;
			isManual = (boolean) arguments.get("isManual");
			__result.putBoolean("isManual", isManual);
		} else {
			__result.putBoolean("isManual", true);
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public SavedStateHandle toSavedStateHandle() {
		SavedStateHandle __result = new SavedStateHandle();
		if (arguments.containsKey("isManual")) {
			boolean isManual;
			isManual = (boolean) arguments.get("isManual");
			__result.set("isManual", isManual);
		} else {
			__result.set("isManual", true);
		}
		return __result;
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		PaymentStepTwoFragmentArgs that = (PaymentStepTwoFragmentArgs) object;
		// Comparing key presence first keeps an instance without the key from matching one with
		// it.
		if (arguments.containsKey("isManual") != that.arguments.containsKey("isManual")) {
			return false;
		}
		if (getIsManual() != that.getIsManual()) {
			return false;
		}
		return true;
	}

	@Override
	@SuppressWarnings("unchecked")
	public int hashCode() {
		int __result = 1;
		// Example: true gives 31 * 1 + 1 = 32, false gives 31.
		__result = 31 * __result + (getIsManual() ? 1 : 0);
		return __result;
	}

	@Override
	@SuppressWarnings("unchecked")
	@NonNull
	public String toString() {
		return "PaymentStepTwoFragmentArgs{"
			+ "isManual=" + getIsManual()
			+ "}";
	}

	public static final class Builder {
		@SuppressWarnings("unchecked")
		private final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		public Builder() {
		}

		@SuppressWarnings("unchecked")
		public Builder(@NonNull PaymentStepTwoFragmentArgs original) {
			// Starts from a copy of an existing instance's entries so single values can be
			// changed.
			this.arguments.putAll(original.arguments);
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public PaymentStepTwoFragmentArgs build() {
			PaymentStepTwoFragmentArgs result = new PaymentStepTwoFragmentArgs(arguments);
			return result;
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public Builder setIsManual(boolean isManual) {
			this.arguments.put("isManual", isManual);
			return this;
		}

		@SuppressWarnings("unchecked")
		@SuppressLint("DefaultLocale")
		public boolean getIsManual() {
			// Needs setIsManual or the copying constructor to have stored the key first.
			return (boolean) arguments.get("isManual");
		}
	}
}
