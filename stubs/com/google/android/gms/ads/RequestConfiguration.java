// Stand-in for the AdMob SDK (com.google.android.gms:play-services-ads), which is not served here.
// Only the members the app calls.
package com.google.android.gms.ads;

/**
 * Keeps the two values but offers no getters, unlike the SDK's class, which has
 * getTagForChildDirectedTreatment and getMaxAdContentRating.
 */
public class RequestConfiguration {

    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1;
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE = 0;
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE = 1;

    private final int tagForChildDirectedTreatment;
    private final String maxAdContentRating;

    private RequestConfiguration(int tagForChildDirectedTreatment, String maxAdContentRating) {
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.maxAdContentRating = maxAdContentRating;
    }

    /** A builder that starts from this configuration's values. */
    public Builder toBuilder() {
        return new Builder()
                .setTagForChildDirectedTreatment(tagForChildDirectedTreatment)
                .setMaxAdContentRating(maxAdContentRating);
    }

    public static class Builder {

        private int tagForChildDirectedTreatment = TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED;
        private String maxAdContentRating = "";

        public Builder setTagForChildDirectedTreatment(int tagForChildDirectedTreatment) {
            this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
            return this;
        }

        public Builder setMaxAdContentRating(String maxAdContentRating) {
            this.maxAdContentRating = maxAdContentRating;
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(tagForChildDirectedTreatment, maxAdContentRating);
        }
    }
}
