/*
 * Runs initData once per fragment instance, as soon as the view exists and the fragment is
 * visible: inside initView if it is already visible, otherwise on the first
 * setUserVisibleHint(true) after creation.
 */
package com.solsaria.partner.base.baseFragment;

public abstract class BaseNoLazyFragment extends BaseFragment{

    protected boolean isFirstLoad = true;
    protected boolean isCreate = false;

    @Override
    protected void initView() {
        isCreate = true;

        // Runs on every view creation, before any initData call.
        initLocalView();

        if (getUserVisibleHint() && isFirstLoad) {
            initData();
            isFirstLoad = false;
        }
    }

    protected abstract void initLocalView();
    protected abstract void initData();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isFirstLoad && isCreate) {
            initData();
            isFirstLoad = false;
        }
    }

}
