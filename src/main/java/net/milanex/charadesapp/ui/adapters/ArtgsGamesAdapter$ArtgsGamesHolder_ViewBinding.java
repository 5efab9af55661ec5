/*
 * Connects an ArtgsGamesAdapter.ArtgsGamesHolder to its row view. The container, icon, both labels
 * and the download button are found by id and stored in the holder. The container and the button
 * each get a debouncing click listener that calls the holder's onClick with the tapped view.
 * unbind clears all five fields, detaches both listeners and may run only once.
 */
package net.milanex.charadesapp.ui.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.milanex.charadesapp.R;

public class ArtgsGamesAdapter$ArtgsGamesHolder_ViewBinding implements Unbinder {
  private ArtgsGamesAdapter.ArtgsGamesHolder target;

  private View containerView;

  private View downloadView;

  @UiThread
  public ArtgsGamesAdapter$ArtgsGamesHolder_ViewBinding(final ArtgsGamesAdapter.ArtgsGamesHolder target,
      View source) {
    this.target = target;

    View view;
    // One view object serves as the holder's container field and as a click source, and
    // containerView keeps it so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.container, "field \'container\' and method \'onClick\'");
    target.container = view;
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field \'ivIcon\'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field \'tvGameName\'", TextView.class);
    target.tvGameCategories = Utils.findRequiredViewAsType(source, R.id.tvGameCategories, "field \'tvGameCategories\'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btDownload, "field \'btDownload\' and method \'onClick\'");
    // castView checks that the view under btDownload is a Button before storing it. The untyped
    // reference goes to downloadView for unbinding.
    target.btDownload = Utils.castView(view, R.id.btDownload, "field \'btDownload\'", Button.class);
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtgsGamesAdapter.ArtgsGamesHolder target = this.target;
    // A second unbind throws here, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.ivIcon = null;
    target.tvGameName = null;
    target.tvGameCategories = null;
    target.btDownload = null;

    containerView.setOnClickListener(null);
    containerView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
