package callbacks2;

import common.AppUtils;

public interface StringEventListener {
    /**
     * Receives one string for each event the source reports.
     */
    void onEvent(@AppUtils String s);
}
