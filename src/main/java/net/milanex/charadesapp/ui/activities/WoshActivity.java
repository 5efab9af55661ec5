/*
 * Shows a transparent popup promoting another app, and setupViews records in AppSettings that it
 * was shown. Tapping the background image or the download button opens the package from
 * R.string.wosh_package through LinkOpener and closes the popup. The no button or an outside touch
 * just closes it.
 */
package net.milanex.charadesapp.ui.activities;

import butterknife.OnClick;

import app.bridge.AppSettings;
import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.util.LinkOpener;

public class WoshActivity extends BaseActivity
{

  @Override
  public int getLayoutResId() throws Exception
  {
    applyTransparentTheme();
    return R.layout.activity_wosh;
  }

  @Override
  public void setupViews() throws Exception
  {
    setFinishOnTouchOutside(true);

    AppSettings.setWoshPopupShown(this,
                                  true);
  }

  @OnClick({R.id.ivBackground,
            R.id.btDownload})
  public void onClickDownload()
  {
    LinkOpener.openPackage(this,
                           getString(R.string.wosh_package));
    finish();
  }

  @OnClick(R.id.btNo)
  public void onClickNo()
  {
    finish();
  }
}
