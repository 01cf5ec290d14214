package com.mitavel.mdabali.Utils;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * Shows the system fingerprint prompt as soon as it is made, and reports the outcome to the
 * listener: onSuccess once a finger is accepted, onFailed when the prompt is cancelled or gives
 * up. A finger that is not recognised only lets the user try again.
 */
public class BiometricCheck {

    public interface BiometricListener {
        void onSuccess();

        void onFailed();
    }

    /**
     * Authentication starts in the constructor, so making an instance is what shows the prompt.
     */
    public BiometricCheck(FragmentActivity activity, final BiometricListener listener) {
        // Callbacks arrive on the main thread through this executor, so listeners may touch views.
        BiometricPrompt biometricPrompt = new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        super.onAuthenticationSucceeded(result);
                        listener.onSuccess();
                    }

                    // Reached on cancel, on the Cancel button and on lockout. Each ends the
                    // prompt, so onFailed fires at most once per prompt.
                    @Override
                    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                        super.onAuthenticationError(errorCode, errString);
                        listener.onFailed();
                    }
                });

        // With biometrics only, a negative button is required; build() throws if its text is
        // missing.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Fingerprint Login")
                .setSubtitle("Touch the fingerprint sensor to continue")
                .setNegativeButtonText("Cancel")
                .build();
        biometricPrompt.authenticate(promptInfo);
    }
}
