/*
 * Observable base for data-binding view models. It holds the owning activity and its generated
 * binding, and passes string lookups and fragment navigation through to the activity. Its inner
 * listener classes send a swipe refresh to loadData and a click to the activity's back handling.
 * The lifecycle, result, permission and menu methods are empty or return-false defaults.
 */
package com.nordaria.guohuibao.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import me.yokeyword.fragmentation.ISupportFragment;

public abstract class BaseViewModel<T extends BaseActivity, P extends ViewDataBinding> extends BaseObservable {
  protected T context;
  protected P binding;

  public abstract void loadData();

  public BaseViewModel(T context, P binding) {
    this.context = context;
    this.binding = binding;
  }

  public abstract void initData(Bundle savedInstanceState);

  public String getString(@StringRes int resId) {
    return context.getString(resId);
  }

  public String getString2(@StringRes int resId) {
    return getString(resId);
  }

  /**
   * Non-static inner class, so each instance is tied to the view model that created it and reloads
   * that one's data.
   */
  public class OnRefresh implements SwipeRefreshLayout.OnRefreshListener {
    @Override
    public void onRefresh() {
      loadData();
    }
  }

  public void startFragment(ISupportFragment fragment) {
    context.showHideFragment(fragment);
  }

  public void startFragmentsForResult(int requestCode, int resultCode,
      ISupportFragment... fragments) {
    context.loadMultipleRootFragment(requestCode, resultCode, fragments);
  }

  public void startFragmentAt(int position, @NonNull ISupportFragment fragment) {
    context.loadRootFragment(position, fragment);
  }

  public void onActivityResult(int mRequestCode, int position, Intent data) {
  }

  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

  }

  /**
   * Both menu hooks return false by default, which adds no menu and consumes no item unless a
   * subclass overrides them.
   */
  public boolean onCreateOptionsMenu(Menu menu) {
    return false;
  }

  public boolean onOptionsItemSelected(MenuItem item) {
    return false;
  }

  /**
   * Ignores which view was clicked and always performs the activity's back action.
   */
  public class ContextClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
      context.onBackPressedSupport();
    }
  }

  public void onResume() {

  }

  public void onDestroy() {

  }
}
