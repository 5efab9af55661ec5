// Stand-in for the UMP consent SDK (com.google.android.ump:user-messaging-platform), which is not served here.
// The stand-in never loads a form, so no instance is made.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {

    void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
