/*
 * Header fragment that binds four views, registers clicks on three of them (tv_message is bound
 * but gets no listener) and dispatches clicks by view id, replacing the base handler without
 * calling it.
 */
package com.solsaria.partner.base.baseFragment;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.solsaria.partner.R;

public abstract class BaseSearchFragment extends BaseFragment {

    @BindView(R.id.tv_location)
    AppCompatTextView tv_location;

    @BindView(R.id.tv_search)
    AppCompatTextView tv_search;

    @BindView(R.id.rl_message)
    RelativeLayout rl_message;

    @BindView(R.id.tv_message)
    AppCompatTextView tv_message;

    @Override
    protected void setOnClickListener() {
        tv_location.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        rl_message.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Only this id has a case; clicks from tv_search and rl_message match no branch.
            case R.id.tv_location:

                break;

        }
    }
}
