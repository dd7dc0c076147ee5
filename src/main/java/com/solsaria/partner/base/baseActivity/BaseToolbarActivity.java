package com.solsaria.partner.base.baseActivity;

import android.support.annotation.StringRes;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.solsaria.partner.R;

/**
 * Screens whose layout includes include_toolbar. initToolbar makes the toolbar the action bar, so
 * subclass menus go into it; its back arrow acts like the back key.
 */
public abstract class BaseToolbarActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.title)
    protected AppCompatTextView tv_title;

    protected void initToolbar(@StringRes int title) {
        initToolbar(getString(title));
    }

    protected void initToolbar(String title) {
        tv_title.setText(title);
        // The title is shown centred in tv_title, not by the toolbar itself.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }
}
