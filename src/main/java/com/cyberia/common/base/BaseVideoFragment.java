/*
 * Gives fragments the same setup that BaseActivity gives screens, all inside onCreateView: inflate
 * the layout, bind the views to it, build the presenter from the class's type argument through
 * BaseActivity.createPresenter, and attach it with the hosting activity as its context. initView
 * runs before initData, so data loading can rely on the views that initView prepared. The view
 * bindings and the presenter are released at different lifecycle points.
 */
package com.cyberia.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments: inflates getLayoutResource, binds the views, creates the presenter
 * named by the type argument with this fragment as its view, then calls initView and initData.
 */
public abstract class BaseVideoFragment<T extends BasePresenter> extends Fragment {
    public Context mContext;
    public T mPresenter;
    private Unbinder unbinder;

    protected abstract int getLayoutResource();

    public abstract void initView();

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(getLayoutResource(), container, false);
        mContext = getActivity();
        unbinder = ButterKnife.bind(this, rootView);
        mPresenter = BaseActivity.createPresenter(getClass());
        if (mPresenter != null) {
            mPresenter.attach(mContext, this);
        }
        initView();
        initData();
        return rootView;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    public void showShortToast(String text) {
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onDestroyView can come without onDestroy when the fragment stays on the back stack, so
        // the bindings are released here while the presenter and its requests outlive the view.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // The presenter's pending requests are cancelled only when the fragment itself is
            // destroyed.
            mPresenter.onDestroy();
        }
    }
}
