/*
 * Supplies the two navigation actions out of this screen, to step three and to login. Each is a
 * NavDirections with no arguments that wraps a navigation action id.
 */
package com.melsania;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class PaymentStepTwoFragmentDirections {
	private PaymentStepTwoFragmentDirections() {
	}

	@NonNull
	public static NavDirections actionPaymentStepTwoFragmentToPaymentStepThreeFragment() {
		return new ActionOnlyNavDirections(R.id.action_paymentStepTwoFragment_to_paymentStepThreeFragment);
	}

	@NonNull
	public static NavDirections actionPaymentStepTwoFragmentToLoginFragment() {
		return new ActionOnlyNavDirections(R.id.action_paymentStepTwoFragment_to_loginFragment);
	}
}
