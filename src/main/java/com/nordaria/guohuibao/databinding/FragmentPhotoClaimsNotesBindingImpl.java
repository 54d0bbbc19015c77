/*
 * Binds the photo-claims notes layout to a PhotoClaimsNotesViewModel: a click on the submit button
 * is forwarded to the view model, and three text views show the texts of the FastRecordClauseInfo
 * held in the view model's observable clauseInfo field. Changes to the view model, to that field
 * or to the toolbar set bits in mDirtyFlags through onFieldChange, and setViewModel and
 * invalidateAll set bits directly and request a rebind. executeBindings then takes and clears the
 * bits under the object lock, updates only the views whose bits are set, and finishes with the
 * included toolbar.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.insure.tpa.PhotoClaimsNotesViewModel;
import com.nordaria.guohuibao.model.FastRecordClauseInfo;

public class FragmentPhotoClaimsNotesBindingImpl extends FragmentPhotoClaimsNotesBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven binding slots: the root at 0, the included toolbar layout at 5, and the refresh layout
    // found by id at 6; mapBindings fills slots 1 to 4 with the tagged button and text views.
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{5}, new int[]{R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.srl_pcn, 6);
  }

  @NonNull
  private final RelativeLayout rootLayout;
  // view listener
  private PhotoClaimsNotesClickHandler clickListener;

  public FragmentPhotoClaimsNotesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View v) {
    // mapBindings walks the view tree once and returns the seven-slot array that the private
    // constructor unpacks.
    this(bindingComponent, v, mapBindings(bindingComponent, v, 7, sIncludes, sViewsWithIds));
  }

  private FragmentPhotoClaimsNotesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observable slots are reserved, 0 for the view model, 1 for its clauseInfo field and 2
    // for the toolbar, matching the cases in onFieldChange; note that bindings[4] goes to
    // text3View and bindings[3] to text2View.
    super(bindingComponent, root, 3
        , (Button) bindings[1]
        , (SwipeRefreshLayout) bindings[6]
        , (ToolbarBinding) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
    );
    // Clearing the tags used for mapping frees each view's own tag slot.
    this.submitButton.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.text1View.setTag(null);
    this.text3View.setTag(null);
    this.text2View.setTag(null);
    setRootTag(root);
    // The field initializer has just set mDirtyFlags to all ones; invalidateAll narrows it to 0x8
    // and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x8 is the full-refresh bit and is part of both masks, 0xb and 0x9, tested in
      // executeBindings, so every view is rebound.
      mDirtyFlags = 0x8L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The toolbar child gets the same owner, so its bindings follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration; returning true tells the framework the
    // change was taken and a rebind is needed.
    switch (localFieldId) {
      case 0:
        return onViewModelChanged((PhotoClaimsNotesViewModel) object, fieldId);
      case 1:
        return onFileInfoChanged((ObservableField<FastRecordClauseInfo>) object, fieldId);
      case 2:
        return onToolbarChanged((ToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onViewModelChanged(PhotoClaimsNotesViewModel ViewModel, int fieldId) {
    // Only field id 0 marks the view model dirty; any other property id is ignored and returns
    // false.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x2 is set when the observable clauseInfo field changes; it lies inside mask 0xb but not
   * 0x9, so the texts are refreshed while the click listener is left as it is.
   */
  private boolean onFileInfoChanged(ObservableField<FastRecordClauseInfo> fileInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onToolbarChanged(ToolbarBinding toolbarBinding, int fieldId) {
    // Toolbar changes set 0x4, which no mask in executeBindings tests; the toolbar rebinds itself
    // through executeBindingsOn.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only variable id 11 is handled; for any other id nothing is stored and false is returned.
    boolean variableSet = true;
    if (11 == variableId) {
      setViewModel((PhotoClaimsNotesViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PhotoClaimsNotesViewModel ViewModel) {
    // Registering in slot 0 routes property changes of the new view model to onViewModelChanged
    // and stops observing the previous one.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized (this) {
      // Bit 0x1 lies in both masks, so the next pass refreshes the texts and the button listener.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Reading and zeroing the flags in one synchronized block means a change that arrives during
    // this pass sets fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String fileInfoFileText2 = null;
    PhotoClaimsNotesClickHandler androidViewViewOnClickListenerViewModelOnRegisterClickAndroidViewViewOnClickListener = null;
    PhotoClaimsNotesViewModel viewModel = this.viewModel;
    String fileText1 = null;
    String fileText2 = null;
    FastRecordClauseInfo fileInfoGet = null;
    String fileText3 = null;
    String fileInfoFileText3 = null;
    String fileInfoFileText1 = null;
    ObservableField<FastRecordClauseInfo> fileInfo = null;

    // Example: after setViewModel the flags are 0x1; 0x1 & 0xb is nonzero, so this block runs, and
    // 0x1 & 0x9 is nonzero, so the listener is rebuilt too.
    if ((dirtyFlags & 0xbL) != 0) {
      if (viewModel != null) {
        // read viewModel.fileInfo
        fileInfo = viewModel.clauseInfo;
      }

      // Re-registering slot 1 on each pass keeps the observer on whichever clauseInfo field the
      // current view model holds; with no view model, null is registered.
      updateRegistration(1, fileInfo);

      if (fileInfo != null) {
        // read fileInfo.get()
        fileInfoGet = fileInfo.get();
      }

      // A null at any link of viewModel, clauseInfo or its value leaves all three texts null, and
      // those nulls are what the text views receive.
      if (fileInfoGet != null) {
        // read fileInfo.get().getFileText2()
        fileInfoFileText2 = fileInfoGet.getFileText2();
        // read fileInfo.get().getFileText1()
        fileInfoFileText1 = fileInfoGet.getFileText1();
        // read fileInfo.get().getFileText3()
        fileInfoFileText3 = fileInfoGet.getFileText3();
      }

      // One handler is created lazily and reused; its setViewModel returns it only for a non-null
      // view model, so the local stays null otherwise.
      if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
        // read viewModel.onRegisterClick(viewModel)
        androidViewViewOnClickListenerViewModelOnRegisterClickAndroidViewViewOnClickListener = ((clickListener == null) ? (clickListener = new PhotoClaimsNotesClickHandler()) : clickListener).setViewModel(viewModel);
      }
    }

    // With no view model this assigns a null listener, which removes the earlier one from the
    // button.
    if ((dirtyFlags & 0x9L) != 0) {
      this.submitButton.setOnClickListener(androidViewViewOnClickListenerViewModelOnRegisterClickAndroidViewViewOnClickListener);
    }
    // Outside mask 0xb these stay null, but they are then also not applied below.
    if ((dirtyFlags & 0xbL) != 0) {
      // read fileInfo.get().getFileText1()
      fileText1 = fileInfoFileText1;
      // read fileInfo.get().getFileText3()
      fileText3 = fileInfoFileText3;
      // read fileInfo.get().getFileText2()
      fileText2 = fileInfoFileText2;
    }
    if ((dirtyFlags & 0xbL) != 0) {
      TextViewBindingAdapter.setText(this.text1View, fileText1);
      TextViewBindingAdapter.setText(this.text3View, fileText3);
      TextViewBindingAdapter.setText(this.text2View, fileText2);
    }
    // The included toolbar runs its own pending bindings as part of this pass.
    executeBindingsOn(toolbar);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Adapts the view model's onRegisterClick to View.OnClickListener; the one instance is kept in
   * clickListener and pointed at the current view model on each rebind.
   */
  public static class PhotoClaimsNotesClickHandler implements View.OnClickListener {

    private PhotoClaimsNotesViewModel viewModel;

    public PhotoClaimsNotesClickHandler setViewModel(PhotoClaimsNotesViewModel viewModel) {
      this.viewModel = viewModel;
      // Returning null for a null view model keeps the handler off the button, so onClick is only
      // reached with a view model set.
      return viewModel == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      viewModel.onRegisterClick(arg0);
    }
  }
}
