/*
 * Base for presenters tied to a BaseKotlinActivity and its data binding. initialize runs initData
 * with the saved state and then initViews, so views are set up after the data is prepared. The
 * lifecycle, result and permission methods are empty hooks that subclasses override as needed.
 */
package com.nordaria.guohuibao.common.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

public abstract class BaseKotlinPresenter {
   private final BaseKotlinActivity activity;
   private final ViewDataBinding binding;

   public abstract void initData(Bundle savedInstanceState);

   public abstract void initViews();

   public void onStart() {
   }

   public void onPause() {
   }

   public void onStop() {
   }

   public void onResume() {
   }

   public void onActivityResult(int mRequestCode, int position, Intent data) {
   }

   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
   }

   public void onDestroy() {
   }

   /**
    * Final, so every presenter keeps the data-then-views order.
    */
   public final void initialize(Bundle savedInstanceState) {
      this.initData(savedInstanceState);
      this.initViews();
   }

   public BaseKotlinPresenter(BaseKotlinActivity activity, ViewDataBinding binding) {
      this.activity = activity;
      this.binding = binding;
   }

   /**
    * Subclasses narrow these to their own activity and binding types.
    */
   public BaseKotlinActivity getActivity() {
      return this.activity;
   }

   public ViewDataBinding getBinding() {
      return this.binding;
   }
}
