/*
 * Handles clicks on RegisterActivity's controls, chosen by the index fixed at construction: 0 and
 * 1 return to AuthActivity and close registration, 2 opens the terms page, and any other index
 * validates the form and submits it. Validation checks username, password, PIN, full name, phone,
 * email and address, then the terms box, and stops at the first failure. Each checked value is
 * copied into a field on the activity. A valid form is sent through ApiClient, and
 * RegisterCallback handles the reply.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import com.belrara.globalflexi.ui.activities.AuthActivity;
import com.belrara.globalflexi.ui.activities.RegisterActivity;

import app.ui.ApiClient;

public final class RegisterClickListener implements View.OnClickListener {
	public final int index;
	public final RegisterActivity registerActivity;

	public RegisterClickListener(RegisterActivity registerActivity, int index) {
		this.index = index;
		this.registerActivity = registerActivity;
	}

	@Override
	public final void onClick(View view) {
		switch (this.index) {
		case 0: {
			registerActivity.startActivity(new Intent(registerActivity, AuthActivity.class));
			registerActivity.finish();
			return;
		}
		case 1: {
			registerActivity.startActivity(new Intent(registerActivity, AuthActivity.class));
			registerActivity.finish();
			return;
		}
		case 2: {
			// Opens the page with ACTION_VIEW, so whichever app handles web links shows it, and
			// registration stays open underneath.
			registerActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://topup-portal.example//terms_conditions.php")));
			return;
		}
		default: {
			// Becomes true only when every field passes and the terms box is checked.
			boolean valid = false;
			// first empty or malformed field, if any
			AutoCompleteTextView autoCompleteTextView = null;
			// The assignment inside each test stores the value on the activity before checking it.
			// Fields up to the first failing one are updated, and later ones keep their old
			// values.
			if ((registerActivity.username = registerActivity.binding.usernameInput.getText().toString()).isEmpty()) {
				autoCompleteTextView = registerActivity.binding.usernameInput;
			} else {
				// Clearing the error once a field passes removes an earlier "Invalid" mark; fields
				// after the failing one keep whatever error they had.
				registerActivity.binding.usernameInput.setError(null);
				if ((registerActivity.password = registerActivity.binding.passwordInput.getText().toString()).isEmpty()) {
					autoCompleteTextView = registerActivity.binding.passwordInput;
				} else {
					registerActivity.binding.passwordInput.setError(null);
					if ((registerActivity.pin = registerActivity.binding.pinInput.getText().toString()).isEmpty()) {
						autoCompleteTextView = registerActivity.binding.pinInput;
					} else {
						registerActivity.binding.pinInput.setError(null);
						if ((registerActivity.fullName = registerActivity.binding.fullNameInput.getText().toString()).isEmpty()) {
							autoCompleteTextView = registerActivity.binding.fullNameInput;
						} else {
							registerActivity.binding.fullNameInput.setError(null);
							// Phone must be non-empty and match Patterns.PHONE, and email must
							// match Patterns.EMAIL_ADDRESS. For example, "abc" fails the phone
							// check while "+1 555 0100" passes, and "a@b" fails the email check
							// because it has no dotted domain part.
							if ((registerActivity.phone = registerActivity.binding.phoneInput.getText().toString()).isEmpty() || !Patterns.PHONE.matcher(registerActivity.phone).matches()) {
								autoCompleteTextView = registerActivity.binding.phoneInput;
							} else {
								registerActivity.binding.phoneInput.setError(null);
								if ((registerActivity.email = registerActivity.binding.emailInput.getText().toString()).isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(registerActivity.email).matches()) {
									autoCompleteTextView = registerActivity.binding.emailInput;
								} else {
									registerActivity.binding.emailInput.setError(null);
									if ((registerActivity.address = registerActivity.binding.addressInput.getText().toString()).isEmpty()) {
										autoCompleteTextView = registerActivity.binding.addressInput;
									} else {
										registerActivity.binding.addressInput.setError(null);
										if (registerActivity.binding.termsCheckBox.isChecked()) {
											registerActivity.binding.termsCheckBox.setError(null);
											valid = true;
										} else {
											// An unchecked terms box gets its own error and a
											// toast, and autoCompleteTextView stays null, so no
											// input is marked.
											registerActivity.binding.termsCheckBox.setError("Accept");
											Toast.makeText(registerActivity, "You must accept Terms and Conditions...", Toast.LENGTH_SHORT).show();
											valid = false;
										}
									}
								}
							}
						}
					}
				}
			}
			if (autoCompleteTextView != null) {
				// Only the first failing input is marked, with the same message whether it was
				// empty or malformed.
				autoCompleteTextView.setError("Invalid");
			}
			if (valid) {
				// The indicator is hidden here only if building or queuing the call throws.
				registerActivity.binding.progressIndicator.setVisibility(View.VISIBLE);
				try {
					String username = registerActivity.username;
					String password = registerActivity.password;
					String pin = registerActivity.pin;
					String fullName = registerActivity.fullName;
					String phone = registerActivity.phone;
					String email = registerActivity.email;
					String address = registerActivity.address;
					// enqueue sends the request asynchronously and delivers its result to a new
					// RegisterCallback bound to this activity.
					ApiClient.getInstance().getApi().registerUser(username, password, pin, fullName, phone, email, address).enqueue(new RegisterCallback(registerActivity));
				} catch (Exception e) {
					registerActivity.binding.progressIndicator.setVisibility(View.INVISIBLE);
					Toast.makeText(registerActivity, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
				}
			}
		}
		}
	}
}
