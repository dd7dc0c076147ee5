/*
 * Base that shows a toolbar with a separate title view: onCreate opts into the options menu, and
 * initNoNavigationToolbar fills the title text, installs the toolbar as the activity's action bar
 * and removes its navigation icon.
 */
package com.solsaria.partner.base.baseFragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.solsaria.partner.R;
import com.solsaria.partner.utils.StringUtils;

public abstract class BaseToolbarFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.title)
    protected AppCompatTextView tv_title;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //开启toolbar菜单
        setHasOptionsMenu(true);
    }

    /**
     * Must run while attached to an AppCompatActivity, because getActivity() is cast directly:
     * another host type throws ClassCastException and a detached fragment throws
     * NullPointerException.
     */
    protected void initNoNavigationToolbar(Toolbar toolbar, AppCompatTextView title, @StringRes int resId){
        title.setText(StringUtils.getString(resId));
        // Blanks the built-in title so only the separate title view shows text.
        toolbar.setTitle("");
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(null);
    }
}
