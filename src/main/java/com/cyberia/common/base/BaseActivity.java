package com.cyberia.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cyberia.game.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens: sets the layout, binds the views, creates the presenter named by the
 * type argument with this screen as its view, then calls initView.
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {
    public Context mContext;
    public T mPresenter;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run before setContentView, or AppCompat's window setup is
        // skipped.
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        // Binding needs the views, so it comes after setContentView; binding earlier leaves the
        // bound fields null.
        unbinder = ButterKnife.bind(this);
        // The presenter is made after binding and before initView, so initView can use both the
        // views and mPresenter.
        mPresenter = createPresenter(getClass());
        if (mPresenter != null) {
            mPresenter.attach(this, this);
        }
        initView();
    }

    /**
     * Finds the presenter class given as the type argument of the nearest parameterized base, or
     * null when the screen uses its base raw.
     */
    @SuppressWarnings("unchecked")
    static <P> P createPresenter(Class<?> type) {
        // Walks up from the screen's own class and stops at Object. A base whose argument is a
        // type variable or not a presenter is passed over.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (arg instanceof Class && BasePresenter.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        // The presenter class needs a public no-argument constructor; any failure
                        // stops the screen from opening.
                        return (P) ((Class<?>) arg).newInstance();
                    } catch (Exception e) {
                        throw new IllegalStateException("cannot create " + arg, e);
                    }
                }
            }
        }
        // With null, both attach and the presenter's onDestroy are skipped.
        return null;
    }

    public void SetStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    /**
     * Shows the title in the layout's common title bar, whose back control runs the listener.
     */
    public void showTitle(String title, View.OnClickListener backListener) {
        TextView titleView = findViewById(R.id.common_title);
        if (titleView != null) {
            titleView.setText(title);
        }
        View back = findViewById(R.id.common_back);
        if (back != null) {
            back.setOnClickListener(backListener);
        }
    }

    public void showShortToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's pending requests so no answer reaches a closed screen.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
