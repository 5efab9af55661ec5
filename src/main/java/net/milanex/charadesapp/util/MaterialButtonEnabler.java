/*
 * Runnable that sets the wrapped MaterialButton back to enabled when run, so re-enabling can be
 * queued as a task.
 */
package net.milanex.charadesapp.util;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonEnabler implements Runnable {
    public final MaterialButton button;

    public MaterialButtonEnabler(MaterialButton btn) {
        this.button = btn;

    }

    @Override
    public final void run() {
        button.setEnabled(true);
    }
}
