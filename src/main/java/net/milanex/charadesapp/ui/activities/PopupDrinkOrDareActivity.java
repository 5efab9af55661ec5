/*
 * Shows a popup promoting another app. The card and the download button open its store page and
 * close the popup, the no button just closes it, and opening the popup already records it as
 * shown.
 */
package net.milanex.charadesapp.ui.activities;

import butterknife.OnClick;

import app.bridge.AppSettings;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.util.LinkOpener;

public class PopupDrinkOrDareActivity extends BaseActivity {
    @Override
    public int getLayoutResId() throws Exception {
        applyPopupTheme();
        return R.layout.activity_drinkordare_popup;
    }

    @Override
    public void setupViews() throws Exception {
        AppSettings.setDrinkOrDarePopupShown(this, true);
    }

    @OnClick({R.id.llCard, R.id.btDownload})
    public void onClickCard() {
        LinkOpener.openStoreLink(this, getString(R.string.drinkordare_package));
        finish();
    }

    @OnClick(R.id.btNo)
    public void onClickNo() {
        finish();
    }
}
