/*
 * Connects a SettingsActivity to its layout. The constructor looks up three switches, six cards
 * and six text views by id and stores them in the activity's fields. It also attaches a click
 * listener to each card that calls the matching handler on the activity. The six clicked cards are
 * kept in this object's own fields as well, because unbind needs them after the activity's fields
 * have been cleared. The layout must be set before binding, and a second unbind throws.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import net.milanex.charadesapp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  public SettingsActivity target;

  /**
   * Each click field keeps the card that received a listener, so unbind can detach it after the
   * activity's reference is gone.
   */
  public View clickMatch60;

  public View clickMatch90;

  public View clickMatch120;

  public View clickIncreaseMatch0;

  public View clickIncreaseMatch5;

  public View clickIncreaseMatch10;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // The window's decor view is the search root, so each id can sit anywhere in the activity's
    // content; the content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable card: it is looked up once, cast into the activity
    // field, saved for unbind and given its listener.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is absent or the view has another type, so a missing switch fails here rather than leaving a
    // null field.
    target.stVibrate = Utils.findRequiredViewAsType(source, R.id.stVibrate, "field 'stVibrate'", SwitchCompat.class);
    target.stSounds = Utils.findRequiredViewAsType(source, R.id.stSounds, "field 'stSounds'", SwitchCompat.class);
    target.stAdult = Utils.findRequiredViewAsType(source, R.id.stAdult, "field 'stAdult'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.cvMatch60, "field 'cvMatch60' and method 'onClickMatch60'");
    target.cvMatch60 = Utils.castView(view, R.id.cvMatch60, "field 'cvMatch60'", CardView.class);
    clickMatch60 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been released
    // on the main thread, so a fast double tap usually calls onClickMatch60 only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMatch60();
      }
    });
    view = Utils.findRequiredView(source, R.id.cvMatch90, "field 'cvMatch90' and method 'onClickMatch90'");
    target.cvMatch90 = Utils.castView(view, R.id.cvMatch90, "field 'cvMatch90'", CardView.class);
    clickMatch90 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMatch90();
      }
    });
    view = Utils.findRequiredView(source, R.id.cvMatch120, "field 'cvMatch120' and method 'onClickMatch120'");
    target.cvMatch120 = Utils.castView(view, R.id.cvMatch120, "field 'cvMatch120'", CardView.class);
    clickMatch120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMatch120();
      }
    });
    // Text views are plain lookups with no listener, so they get no click field.
    target.tvMatch60 = Utils.findRequiredViewAsType(source, R.id.tvMatch60, "field 'tvMatch60'", TextView.class);
    target.tvMatch90 = Utils.findRequiredViewAsType(source, R.id.tvMatch90, "field 'tvMatch90'", TextView.class);
    target.tvMatch120 = Utils.findRequiredViewAsType(source, R.id.tvMatch120, "field 'tvMatch120'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cvIncreaseMatch0, "field 'cvIncreaseMatch0' and method 'onClickIncreaseMatch0'");
    target.cvIncreaseMatch0 = Utils.castView(view, R.id.cvIncreaseMatch0, "field 'cvIncreaseMatch0'", CardView.class);
    clickIncreaseMatch0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIncreaseMatch0();
      }
    });
    view = Utils.findRequiredView(source, R.id.cvIncreaseMatch5, "field 'cvIncreaseMatch5' and method 'onClickIncreaseMatch5'");
    target.cvIncreaseMatch5 = Utils.castView(view, R.id.cvIncreaseMatch5, "field 'cvIncreaseMatch5'", CardView.class);
    clickIncreaseMatch5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIncreaseMatch5();
      }
    });
    view = Utils.findRequiredView(source, R.id.cvIncreaseMatch10, "field 'cvIncreaseMatch10' and method 'onClickIncreaseMatch10'");
    target.cvIncreaseMatch10 = Utils.castView(view, R.id.cvIncreaseMatch10, "field 'cvIncreaseMatch10'", CardView.class);
    clickIncreaseMatch10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIncreaseMatch10();
      }
    });
    target.tvIncreaseMatch0 = Utils.findRequiredViewAsType(source, R.id.tvIncreaseMatch0, "field 'tvIncreaseMatch0'", TextView.class);
    target.tvIncreaseMatch5 = Utils.findRequiredViewAsType(source, R.id.tvIncreaseMatch5, "field 'tvIncreaseMatch5'", TextView.class);
    target.tvIncreaseMatch10 = Utils.findRequiredViewAsType(source, R.id.tvIncreaseMatch10, "field 'tvIncreaseMatch10'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared first, so a repeated unbind throws instead of
    // running twice.
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields drops its references to the view tree.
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

    // Each anonymous listener holds the activity, so it is removed from the saved card; otherwise
    // the card would keep calling into the activity after unbind.
    clickMatch60.setOnClickListener(null);
    clickMatch60 = null;
    clickMatch90.setOnClickListener(null);
    clickMatch90 = null;
    clickMatch120.setOnClickListener(null);
    clickMatch120 = null;
    clickIncreaseMatch0.setOnClickListener(null);
    clickIncreaseMatch0 = null;
    clickIncreaseMatch5.setOnClickListener(null);
    clickIncreaseMatch5 = null;
    clickIncreaseMatch10.setOnClickListener(null);
    clickIncreaseMatch10 = null;
  }
}
