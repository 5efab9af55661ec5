/*
 * Shows the gallery layout and makes its bound toolbar the action bar once views are set up.
 * setupViews does nothing.
 */
package net.milanex.charadesapp.ui.activities;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;

public class GalleryActivity extends BaseActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;

    @Override
    public int getLayoutResId() throws Exception {
        return R.layout.activity_gallery;
    }

    @Override
    public void setupViews() throws Exception {

    }

    @Override
    public void afterViewsSetup() throws Exception {
        setSupportActionBar(toolbar);
    }
}
