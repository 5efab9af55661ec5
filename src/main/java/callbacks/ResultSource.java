package callbacks;

import support.AppUtils;

import threading.ThreadAnnotation;

/**
 * Source that delivers results to a subscribed callback.
 */
public interface ResultSource<T> {

    void subscribe(@AppUtils ResultCallback<T> callback);

    /**
     * Callback passed to subscribe; onResult receives each result the source delivers.
     */
    public static interface ResultCallback<T> {
        @ThreadAnnotation
        void onResult(ResultValue<T> result);
    }
}
