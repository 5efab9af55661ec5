/*
 * Connects PopupShareActivity's annotated fields and click handlers to its layout, and undoes that
 * on unbind. The constructor looks up each view by id under the given root and stores it in the
 * activity's public field. For tvNo, btFace and btTwitter it also keeps its own reference and sets
 * a listener that calls onClickNo, onClickFace or onClickTwitter. unbind may run once; it nulls
 * the activity's fields and removes those listeners through the kept references.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import net.milanex.charadesapp.R;

public class PopupShareActivity_ViewBinding implements Unbinder {
  private PopupShareActivity target;

  private View tvNoView;

  private View btFaceView;

  private View btTwitterView;

  @UiThread
  public PopupShareActivity_ViewBinding(PopupShareActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopupShareActivity_ViewBinding(final PopupShareActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing, and the quoted description goes into the error
    // message. The AsType and castView forms also throw if the view is not of the given class.
    target.rlContent = Utils.findRequiredView(source, R.id.rlContent, "field 'rlContent'");
    target.ivDeckBG = Utils.findRequiredView(source, R.id.ivDeckBG, "field 'ivDeckBG'");
    target.ivDeckIcon = Utils.findRequiredViewAsType(source, R.id.ivDeckIcon, "field 'ivDeckIcon'", ImageView.class);
    target.tvDeckName = Utils.findRequiredViewAsType(source, R.id.tvDeckName, "field 'tvDeckName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvNo, "field 'tvNo' and method 'onClickNo'");
    target.tvNo = Utils.castView(view, R.id.tvNo, "field 'tvNo'", TextView.class);
    // Kept here so unbind can still clear the listener after the activity's field has been nulled.
    tvNoView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btFace, "field 'btFace' and method 'onClickFace'");
    target.btFace = Utils.castView(view, R.id.btFace, "field 'btFace'", MaterialButton.class);
    btFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFace();
      }
    });
    view = Utils.findRequiredView(source, R.id.btTwitter, "field 'btTwitter' and method 'onClickTwitter'");
    target.btTwitter = Utils.castView(view, R.id.btTwitter, "field 'btTwitter'", MaterialButton.class);
    btTwitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTwitter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupShareActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContent = null;
    target.ivDeckBG = null;
    target.ivDeckIcon = null;
    target.tvDeckName = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvNo = null;
    target.btFace = null;
    target.btTwitter = null;

    // The listeners are removed through the references kept here, because the activity's fields
    // were nulled just above.
    tvNoView.setOnClickListener(null);
    tvNoView = null;
    btFaceView.setOnClickListener(null);
    btFaceView = null;
    btTwitterView.setOnClickListener(null);
    btTwitterView = null;
  }
}
