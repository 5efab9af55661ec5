/*
 * Shows a transparent popup that offers a package to install. setupViews records in AppSettings
 * that the popup was shown, the download button opens the package named by R.string.wizard_package
 * through LinkOpener, and either button or an outside touch closes it.
 */
package net.milanex.charadesapp.ui.activities;

import butterknife.OnClick;

import app.bridge.AppSettings;
import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.util.LinkOpener;

public class WizardActivity extends BaseActivity
{

  @Override
  public int getLayoutResId() throws Exception
  {
    applyTransparentTheme();
    return R.layout.activity_wizard;
  }

  @Override
  public void setupViews() throws Exception
  {
    setFinishOnTouchOutside(true);

    AppSettings.setWizardPopupShown(this,
                                    true);
  }

  @OnClick(R.id.btDownload)
  public void onClickDownload()
  {
    LinkOpener.openPackage(this,
                           getString(R.string.wizard_package));
    finish();
  }

  @OnClick(R.id.btNo)
  public void onClickNo()
  {
    finish();
  }
}
