/*
 * Gives fragments built on Fragmentation's SupportFragment some shared helpers: toasts, one
 * reusable progress dialog that the user cannot cancel, a cache of looked-up child views, and a
 * lazy-load hook. lazyLoad runs once from onLazyInitView. It runs again from onHiddenChanged each
 * time the fragment is shown after its first showing. The view cache is emptied in onDestroyView,
 * so lookups after the view is recreated go to the new root.
 */
package com.nordaria.guohuibao.common.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.StringRes;

import com.nordaria.guohuibao.util.ToastUtils;

import java.util.HashMap;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseKotlinFragment extends SupportFragment {
   private boolean lazyLoaded;
   private boolean firstShowPending = true;
   private ProgressDialog progressDialog;

   public final void showToast(@StringRes int strId) {
      ToastUtils.showToastWithDuration(this.getContext(), this.getString(strId), 0);
   }

   public final void showToast(String content) {
      ToastUtils.showToastWithDuration(this.getContext(), content, 0);
   }

   /**
    * Always false and final, so the reload test in onHiddenChanged depends only on lazyLoaded.
    */
   public final boolean shouldLazyLoad() {
      return false;
   }

   @Override
   public void onLazyInitView(Bundle savedInstanceState) {
      super.onLazyInitView(savedInstanceState);
      this.lazyLoad();
   }

   public void lazyLoad() {
   }

   /**
    * The dialog is created and given its message only on the first call. Later calls reuse the
    * same dialog and keep that first message.
    */
   public final void showProgress(@StringRes int content) {
      if (this.progressDialog == null) {
         this.progressDialog = new ProgressDialog(this.getContext());
         if (this.progressDialog != null) {
            this.progressDialog.setMessage(this.getString(content));
         }

         if (this.progressDialog != null) {
            this.progressDialog.setCancelable(false);
         }
      }

      if (this.progressDialog != null) {
         this.progressDialog.show();
      }

   }

   /**
    * Shares the dialog field with the resource-id overload, so whichever overload runs first fixes
    * the message.
    */
   public final void showProgress(String content) {
      if (this.progressDialog == null) {
         this.progressDialog = new ProgressDialog(this.getContext());
         if (this.progressDialog != null) {
            this.progressDialog.setMessage(content);
         }

         if (this.progressDialog != null) {
            this.progressDialog.setCancelable(false);
         }
      }

      if (this.progressDialog != null) {
         this.progressDialog.show();
      }

   }

   /**
    * Dismisses only a dialog that is showing and keeps the instance, so a later showProgress call
    * can show it again.
    */
   public final void dismissProgress() {
      if (this.progressDialog != null) {
         Boolean showing;
         if (this.progressDialog != null) {
            showing = this.progressDialog.isShowing();
         } else {
            showing = null;
         }

         if (showing) {
            if (this.progressDialog != null) {
               this.progressDialog.dismiss();
            }
         }
      }

   }

   /**
    * Raw map from boxed view id to view. A null result from findViewById is stored, but it reads
    * back as a miss, so that id is looked up again on the next call.
    */
   private HashMap viewCache;

   /**
    * Returns null without caching anything when the fragment has no view yet or its view is gone.
    */
   public View findCachedView(int id) {
      if (viewCache == null) {
         viewCache = new HashMap();
      }
      View view = (View) viewCache.get(id);
      if (null == view) {
         View root = getView();
         if (root == null) {
            return null;
         }
         view = root.findViewById(id);
         viewCache.put(id, view);
      }

      return view;
   }

   public void clearViewCache() {
      if (viewCache != null) {
         viewCache.clear();
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Drops references into the destroyed view tree so that a recreated view is not served stale
      // widgets.
      clearViewCache();
   }

   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      // Reload when shown again, but not on the first time the fragment becomes visible
      if (this.shouldLazyLoad() || !this.lazyLoaded) {
         // firstShowPending keeps the first showing from reloading, since onLazyInitView has already loaded
         // once.
         if (!this.firstShowPending && !hidden) {
            this.lazyLoad();
         }
      }

      // Cleared on the first change to visible, so that showing does not reload. For example, show
      // (no load), hide, then show again calls lazyLoad.
      if (!hidden) {
         this.firstShowPending = false;
      }

   }

}
