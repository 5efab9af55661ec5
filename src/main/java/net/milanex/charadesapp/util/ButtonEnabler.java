/*
 * Runnable that sets the wrapped Button back to enabled when run.
 */
package net.milanex.charadesapp.util;

import android.widget.Button;

public final class ButtonEnabler implements Runnable {
    public final Button button;

    public ButtonEnabler(Button btn) {
        this.button = btn;

    }

    @Override
    public final void run() {
        button.setEnabled(true);
    }
}
