/*
 * Connects a SettingsFragment to its inflated layout. The constructor finds each of the fifteen
 * views by id and stores it in the fragment's fields, and unbind sets them all back to null. No
 * click listeners are attached here; the vibrate switch listener comes from the fragment's
 * initViews, which relies on these fields being filled.
 */
package net.milanex.charadesapp.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import net.milanex.charadesapp.R;

import butterknife.internal.Utils;

public class SettingsFragment_ViewBinding implements Unbinder {
  public SettingsFragment target;

  @UiThread
  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    // Kept so that unbind can find the fragment; unbind clears it so that a second unbind is
    // detected.
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is absent from source or
    // the view has another type. So a layout missing any of these ids can't be bound at all.
    target.stVibrate = Utils.findRequiredViewAsType(source, R.id.stVibrate, "field 'stVibrate'", SwitchCompat.class);
    target.stSounds = Utils.findRequiredViewAsType(source, R.id.stSounds, "field 'stSounds'", SwitchCompat.class);
    target.stAdult = Utils.findRequiredViewAsType(source, R.id.stAdult, "field 'stAdult'", SwitchCompat.class);
    target.cvMatch60 = Utils.findRequiredViewAsType(source, R.id.cvMatch60, "field 'cvMatch60'", CardView.class);
    target.cvMatch90 = Utils.findRequiredViewAsType(source, R.id.cvMatch90, "field 'cvMatch90'", CardView.class);
    target.cvMatch120 = Utils.findRequiredViewAsType(source, R.id.cvMatch120, "field 'cvMatch120'", CardView.class);
    target.tvMatch60 = Utils.findRequiredViewAsType(source, R.id.tvMatch60, "field 'tvMatch60'", TextView.class);
    target.tvMatch90 = Utils.findRequiredViewAsType(source, R.id.tvMatch90, "field 'tvMatch90'", TextView.class);
    target.tvMatch120 = Utils.findRequiredViewAsType(source, R.id.tvMatch120, "field 'tvMatch120'", TextView.class);
    target.cvIncreaseMatch0 = Utils.findRequiredViewAsType(source, R.id.cvIncreaseMatch0, "field 'cvIncreaseMatch0'", CardView.class);
    target.cvIncreaseMatch5 = Utils.findRequiredViewAsType(source, R.id.cvIncreaseMatch5, "field 'cvIncreaseMatch5'", CardView.class);
    target.cvIncreaseMatch10 = Utils.findRequiredViewAsType(source, R.id.cvIncreaseMatch10, "field 'cvIncreaseMatch10'", CardView.class);
    target.tvIncreaseMatch0 = Utils.findRequiredViewAsType(source, R.id.tvIncreaseMatch0, "field 'tvIncreaseMatch0'", TextView.class);
    target.tvIncreaseMatch5 = Utils.findRequiredViewAsType(source, R.id.tvIncreaseMatch5, "field 'tvIncreaseMatch5'", TextView.class);
    target.tvIncreaseMatch10 = Utils.findRequiredViewAsType(source, R.id.tvIncreaseMatch10, "field 'tvIncreaseMatch10'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    // A second call throws, since the target was already released by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the old view tree be freed while the fragment lives on. After
    // this, a call to setMatchTime or setIncreaseMatchTime would hit null views until the fragment
    // is bound again.
    target.stVibrate = null;
    target.stSounds = null;
    target.stAdult = null;
    target.cvMatch60 = null;
    target.cvMatch90 = null;
    target.cvMatch120 = null;
    target.tvMatch60 = null;
    target.tvMatch90 = null;
    target.tvMatch120 = null;
    target.cvIncreaseMatch0 = null;
    target.cvIncreaseMatch5 = null;
    target.cvIncreaseMatch10 = null;
    target.tvIncreaseMatch0 = null;
    target.tvIncreaseMatch5 = null;
    target.tvIncreaseMatch10 = null;
  }
}
