/*
 * Binds the signature layout to a SignatureFragment: the clear and confirm buttons share one
 * listener that calls the fragment's onClick with the tapped view, so the fragment tells the
 * buttons apart by that view. setSignatureFragment and invalidateAll set dirty bits and request a
 * rebind. executeBindings takes and clears the bits under the object lock, reattaches the listener
 * when the bits call for it, and then rebinds the included toolbar.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.login.activate.SignatureFragment;
import com.rm.freedrawview.FreeDrawView;

public class FragmentSignatureBindingImpl extends FragmentSignatureBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: root at 0, the two buttons at 1 and 2, the toolbar include at 3, and the drawing
    // view and image view found by id at 4 and 5.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.draw_signature, 4);
    sViewsWithIds.put(R.id.iv_activation_sc, 5);
  }

  @NonNull
  private final LinearLayout rootLayout;
  // view listener
  private SignatureClickHandler clickListener;

  public FragmentSignatureBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View v) {
    this(bindingComponent, v, mapBindings(bindingComponent, v, 6, sIncludes, sViewsWithIds));
  }

  private FragmentSignatureBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, 0, is used for the toolbar, matching onFieldChange; the fragment is not
    // observed.
    super(bindingComponent, root, 1
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (FreeDrawView) bindings[4]
        , (ImageView) bindings[5]
        , (ToolbarBinding) bindings[3]
    );
    // Clearing the mapping tags on the buttons and root frees their own tag slots.
    this.clearButton.setTag(null);
    this.confirmButton.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 is the full-refresh bit and belongs to mask 0x6, so the first pass attaches the
      // listeners.
      mDirtyFlags = 0x4L;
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
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onToolbarChanged((ToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onToolbarChanged(ToolbarBinding toolbarBinding, int fieldId) {
    // Toolbar changes set 0x1, which mask 0x6 excludes, so they never touch the buttons' listener.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 11 is accepted and routed to setSignatureFragment; any other id returns
    // false.
    if (11 == variableId) {
      setSignatureFragment((SignatureFragment) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSignatureFragment(@Nullable SignatureFragment SignatureFragment) {
    // The fragment is stored without updateRegistration, so changes inside it cause no rebind;
    // only a new call here does.
    this.signatureFragment = SignatureFragment;
    synchronized (this) {
      // Bit 0x2 lies in mask 0x6, so the next pass builds the listener for this fragment.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Flags are read and zeroed in one synchronized block, so a change during this pass is kept
    // for the next one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener androidViewViewOnClickListenerFragmentOnClick18AndroidViewViewOnClickListener = null;
    SignatureFragment fragment = this.signatureFragment;

    // Example: after setSignatureFragment the flags are 0x2, and 0x2 & 0x6 is nonzero, so the
    // listener is rebuilt; after only a toolbar change they are 0x1 and the buttons are skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      // The handler is created once and retargeted on later passes; for a null fragment the local
      // stays null.
      if (fragment != null) {
        // read fragment::onClick
        androidViewViewOnClickListenerFragmentOnClick18AndroidViewViewOnClickListener = ((clickListener == null) ? (clickListener = new SignatureClickHandler()) : clickListener).setFragment(fragment);
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // With a null fragment this assigns a null listener, which removes any earlier one from both
      // buttons.
      this.clearButton.setOnClickListener(androidViewViewOnClickListenerFragmentOnClick18AndroidViewViewOnClickListener);
      this.confirmButton.setOnClickListener(androidViewViewOnClickListenerFragmentOnClick18AndroidViewViewOnClickListener);
    }
    // The toolbar's own bindings run last within the same pass.
    executeBindingsOn(toolbar);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Wraps the fragment's onClick in a listener object that is kept in clickListener and reused
   * across passes.
   */
  public static class SignatureClickHandler implements View.OnClickListener {

    private SignatureFragment fragment;

    public SignatureClickHandler setFragment(SignatureFragment fragment) {
      this.fragment = fragment;
      // Returns null for a null fragment, so no listener that would call onClick on a null
      // fragment is installed.
      return fragment == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      fragment.onClick(arg0);
    }
  }
}
