/*
 * Called when the consent form is dismissed. It starts ads through MainActivity only when the
 * stored consent status reads 3. It then always asks MainActivity to load the form again, which
 * leads back into onConsentFormLoaded.
 */
package net.milanex.charadesapp.ui.activities;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import androidx.annotation.Nullable;

public class ConsentFormCallback implements ConsentForm.OnConsentFormDismissedListener {

    public final MainActivity activity;

    public ConsentFormCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentFormDismissed(@Nullable FormError error) {
        if (activity.consentInformation.getConsentStatus() == 3) {
            activity.initializeMobileAds();
        }
        activity.showConsentForm();
    }
}
