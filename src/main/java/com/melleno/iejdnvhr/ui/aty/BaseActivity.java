/*
 * Base screen with helpers its subclasses share: a lazily made loading dialog, short toasts, list
 * setup, tab spacing, and requestThenFinish, which ties the dialog and toasts to RxNet for calls
 * that only return a message.
 */
package com.melleno.iejdnvhr.ui.aty;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.melleno.iejdnvhr.R;
import com.melleno.iejdnvhr.data.RxNet;
import com.melleno.iejdnvhr.data.RxNetCallBack;
import com.melleno.iejdnvhr.data.entity.BaseBean;

import io.reactivex.Observable;

public class BaseActivity extends Activity {
    /**
     * Made on the first showLoading and reused afterwards, so repeated calls show the same dialog.
     */
    private ProgressDialog progressDialog;

    public Context getContext() {
        return this;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
        }
        progressDialog.show();
    }

    public void hideLoading() {
        // Does nothing when no dialog was made or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Sends a call whose answer is only a message, shows the message, and closes the screen on success.
     */
    public void requestThenFinish(Observable<BaseBean<Object>> observable) {
        showLoading();
        RxNet.requestWithoutBody(observable, new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String msg) {
                // The dialog is hidden in both branches so a failed call does not leave it up;
                // only success finishes, so on failure the user stays to correct and retry.
                hideLoading();
                showToast(msg);
                finish();
            }

            @Override
            public void onFailure(String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }

    public void initSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
    }

    public void initVerticalRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    public void set1pxDivider(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    /**
     * Sets the left and right margin of every tab, which narrows the tabs and their indicator.
     */
    public void setTabWidth(TabLayout tabLayout, int margin) {
        // Takes the TabLayout's first child to be the strip holding one view per tab; call after
        // the tabs are added, or the loop finds none.
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            // Margins are in pixels: margin 20 puts 20 px on each side, so neighbouring tabs end
            // 40 px apart.
            params.leftMargin = margin;
            params.rightMargin = margin;
            tab.setLayoutParams(params);
        }
    }
}
