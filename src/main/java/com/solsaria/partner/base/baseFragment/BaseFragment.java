/*
 * Base for the app's fragments: onCreateView inflates the layout a subclass names, binds its
 * annotated views with ButterKnife, then calls initView and setOnClickListener in that order, so
 * both hooks can use bound fields. Each fragment is its own click listener. One loadingDialog
 * field is shared by the show and cancel helpers, which keep at most one dialog open and close it
 * when the fragment is destroyed.
 */
package com.solsaria.partner.base.baseFragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solsaria.partner.utils.LogUtils;
import com.solsaria.partner.view.dialog.LoadingDialog;

/*
* 无懒加载Fragment 请使用 BaseNoLazyFragment
* oncreate
onCreateView/onViewCreated
--onActivityCreated
onStart
onResume
* */

public abstract class BaseFragment extends Fragment implements View.OnClickListener{
    /**
     * Simple name of the runtime subclass, not BaseFragment, so logs name the concrete fragment.
     */
    protected final String TAG = getClass().getSimpleName();
    protected LoadingDialog loadingDialog;

    protected abstract int getResourceLayoutId();
    protected abstract void initView();
    protected abstract void setOnClickListener();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding has to follow inflation because ButterKnife looks views up inside this root; the
        // two hooks run after it so the bound fields are already filled.
        View  view = createView(inflater,container);
        ButterKnife.bind(this, view);
        initView();
        setOnClickListener();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * attachToRoot is false because the framework adds the returned view to container itself;
     * container only supplies layout params here.
     */
    protected View createView(LayoutInflater inflater,@Nullable ViewGroup container){
        return inflater.inflate(getResourceLayoutId(),container,false);
    }

    /**
     * Default handler only writes a log line; subclasses that register views override it.
     */
    @Override
    public void onClick(View view) {
        LogUtils.e("hahha","我进来了");
    }

    /**
     * Cancels only a dialog that is still showing; the field keeps its reference afterwards.
     */
    protected  void cancelDialog(){
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.cancel();
        }
    }

    protected void showLoadingDialog() {
        showLoadingDialog(false,"");
    }

    protected void showLoadingDialog(boolean showContent,String loadingContent){
        // getContext() is null while the fragment is detached, so the call does nothing then.
        if (getContext() == null){
            return;
        }
        // Each call closes any previous dialog before replacing loadingDialog.
        cancelDialog();
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.isShowContent(showContent);
        if (showContent){
            loadingDialog.setLoadingContent(loadingContent);
        }
        loadingDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a dialog still open so it does not outlive the fragment.
        cancelDialog();
    }
}
