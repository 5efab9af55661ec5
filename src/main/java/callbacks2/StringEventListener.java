/*
 * Callback that receives one non-null String per event.
 */
package callbacks2;

import androidx.annotation.NonNull;

public interface StringEventListener {
    void onEvent(@NonNull String s);
}
