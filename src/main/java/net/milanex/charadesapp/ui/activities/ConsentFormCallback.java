package net.milanex.charadesapp.ui.activities;

import ed.b_2;
import ed.e_2;

import g.q0_2;

public class ConsentFormCallback implements b_2.a_2 {

    public final MainActivity activity;

    public ConsentFormCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Status 3 starts ad initialization, and the form is requested again in every case.
     */
    @Override
    public void a(@q0_2 e_2 error) {
        if (activity.consentInformation.a() == 3) {
            activity.initializeMobileAds();
        }
        activity.showConsentForm();
    }
}
