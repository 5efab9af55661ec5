package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import annotation.CallSuper;
import annotation.BindingConstructor;

import net.milanex.charadesapp.R;

import binding.ClickListener;
import binding.ViewFinder;

/**
 * Binds the popup's views and wires clicks on llInsta and tvNo.
 */
public class CodderActivity_ViewBinding implements Unbinder {
  public CodderActivity target;

  public View llInstaView;
  public View tvNoView;

  @BindingConstructor
  public CodderActivity_ViewBinding(CodderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @BindingConstructor
  public CodderActivity_ViewBinding(final CodderActivity target, View source) {
    this.target = target;

    View view;
    target.rlIconBG = ViewFinder.findRequiredView(source, R.ViewIds.rlIconBG, "field 'rlIconBG'");
    view = ViewFinder.findRequiredView(source, R.ViewIds.llInsta, "field 'llInsta' and method 'onClickInsta'");
    target.llInsta = view;
    llInstaView = view;
    view.setOnClickListener(new ClickListener() {
      @Override public void doClick(View view) {
        target.onClickInsta();
      }
    });
    target.ivCodder = ViewFinder.findRequiredViewAsType(source, R.ViewIds.ivCodder, "field 'ivCodder'", ImageView.class);
    target.ivCharadesapp = ViewFinder.findRequiredViewAsType(source, R.ViewIds.ivCharadesapp, "field 'ivCharadesapp'", ImageView.class);
    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.ViewIds.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = ViewFinder.findRequiredViewAsType(source, R.ViewIds.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvDesc2 = ViewFinder.findRequiredViewAsType(source, R.ViewIds.tvDesc2, "field 'tvDesc2'", TextView.class);
    // tvNo is found as a plain View for the listener, then cast for the TextView field. castView
    // fails if the layout's view is not a TextView.
    view = ViewFinder.findRequiredView(source, R.ViewIds.tvNo, "field 'tvNo' and method 'onClickNo'");
    target.tvNo = ViewFinder.castView(view, R.ViewIds.tvNo, "field 'tvNo'", TextView.class);
    tvNoView = view;
    view.setOnClickListener(new ClickListener() {
      @Override public void doClick(View view) {
        target.onClickNo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CodderActivity target = this.target;
    // unbind() is one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlIconBG = null;
    target.llInsta = null;
    target.ivCodder = null;
    target.ivCharadesapp = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvDesc2 = null;
    target.tvNo = null;

    // Detaching the listeners lets the views drop their references to the activity captured by the
    // anonymous listeners.
    llInstaView.setOnClickListener(null);
    llInstaView = null;
    tvNoView.setOnClickListener(null);
    tvNoView = null;
  }
}
