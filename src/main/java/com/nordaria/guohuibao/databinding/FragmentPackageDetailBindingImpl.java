/*
 * Keeps the package detail screen in step with a PackageDetailFragmentViewModel and drives an
 * included toolbar binding. Five listener slots watch hasData, the view model, packageInfo, the
 * toolbar and loading, and each change sets its own dirty bit. executeBindings uses masks to
 * refresh only the dependent views: product name and price, bottom and footer visibility, and one
 * click listener shared by the image and the action text. The toolbar is invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this binding, so the two act
 * as one unit.
 */
package com.nordaria.guohuibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.home.function.appointment.PackageDetailFragmentViewModel;
import com.nordaria.guohuibao.model.PackageInfo;

import uk.co.senab.photoview.PhotoView;

/**
 * Dirty bits: 1 hasData, 2 view model, 4 packageInfo, 8 toolbar, 16 loading, 32
 * invalidate-all.
 */
public class FragmentPackageDetailBindingImpl extends FragmentPackageDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Sized to the 10 bindings slots. The include places the toolbar layout inside the view at
        // index 1 and stores its binding at index 8.
        includes = new ViewDataBinding.IncludedLayouts(10);
        // 设置子布局
        includes.setIncludes(1, new String[]{"toolbar"}, new int[]{8}, new int[]{R.layout.toolbar});
        viewIdMap = new SparseIntArray();
        // Only the photo view is mapped by id, at index 9; the constructor reads indexes 0 to 8
        // from the layout and the include.
        viewIdMap.put(R.id.photo, 9);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final TextView productNameText;
    @NonNull
    private final TextView productPriceText;
    @NonNull
    private final ImageView footerImage;
    @NonNull
    private final RelativeLayout bottomLayout;
    /**
     * Created once and reused, so a new view model rebinds the same listener object.
     */
    private PackageDetailClickListener clickListener;
    private long dirtyFlags;

    public FragmentPackageDetailBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 10, includes, viewIdMap));
    }

    private FragmentPackageDetailBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // 5 local slots: 0 hasData, 1 view model, 2 packageInfo, 3 toolbar, 4 loading. Slot
        // numbers differ from dirty-bit values.
        super(component, root, 5, (ImageView) bindings[3], (PhotoView) bindings[9], (ToolbarBinding) bindings[8],
                (TextView) bindings[5]);
        // Replaced by 32 when invalidateAll runs at the end of the constructor.
        dirtyFlags = -1L;


        imageView.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        headerLayout = (LinearLayout) bindings[1];
        headerLayout.setTag(null);
        productNameText = (TextView) bindings[2];
        productNameText.setTag(null);
        productPriceText = (TextView) bindings[4];
        productPriceText.setTag(null);
        bottomLayout = (RelativeLayout) bindings[6];
        bottomLayout.setTag(null);
        footerImage = (ImageView) bindings[7];
        footerImage.setTag(null);
        actionButton.setTag(null);
        setRootTag(root);
        // invalidateAll also invalidates the toolbar, so both bind on the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding counts as pending if its own bits are set or if the toolbar still has
            // work; the toolbar check is made outside the lock.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is in all five masks (55, 35, 38, 34, 50), so every bound view is recomputed.
            dirtyFlags = 32L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    // 监听viewModel的状态
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are not the dirty bits: slot 0 maps to bit 1, slot 1 to 2, slot 2 to 4,
        // slot 3 to 8 and slot 4 to 16. An unknown slot returns false and nothing is rebuilt.
        switch (localFieldId) {
            case 0:
                return onChangeFlagField((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModel((PackageDetailFragmentViewModel) object, fieldId);
            case 2:
                return onChangePackageInfo((ObservableField<PackageInfo>) object, fieldId);
            case 3:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 4:
                return onChangeLoadingFlag((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    // 监听viewModel的状态
    private boolean onChangeViewModel(PackageDetailFragmentViewModel ViewModel, int fieldId) {
        // Only field id 0 counts; any other id returns false, so the view model's per-property
        // notifications do not rebind this layout.
        if (fieldId == 0) {
            // 当viewModel改变时(初始化)
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlagField(ObservableField<Boolean> ObservableField, int fieldId) {
        // Bit 1 makes the next pass redo bottomLayout visibility.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingFlag(ObservableField<Boolean> ObservableField, int fieldId) {
        // Bit 16 makes the next pass redo footerImage visibility.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePackageInfo(ObservableField<PackageInfo> ObservableField, int fieldId) {
        // Bit 4 makes the next pass redo the product name and price text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Bit 8 lies outside every mask in executeBindings, so it only keeps hasPendingBindings
        // true until the next pass. The toolbar's own views are updated by
        // executeBindingsOn(toolbar).
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Only variable id 11 is accepted and passed to setViewModel; other ids return false.
        boolean valueSet = (11 == variableId);
        if (valueSet) {
            this.setViewModel((PackageDetailFragmentViewModel) object);
        }
        return valueSet;
    }

    // 重新刷新ui
    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        java.lang.String productDetailProductName = null;
        java.lang.String productDetailProductPrice = null;
        ObservableField<Boolean> flagField = null;
        ObservableField<PackageInfo> packageInfoField = null;
        ObservableField<Boolean> loadingField = null;
        android.view.View.OnClickListener productNameTextandroidViewViewOnClickListener = null;
        boolean viewModelBottomHiddenGet = false;
        int bottomLayoutAndroidVisibility = 0;
        int footerImageAndroidVisibility = 0;
        boolean viewModelLoadingGet = false;
        PackageDetailFragmentViewModel viewModel;
        synchronized (this) {
            // Copied and cleared under the lock, so changes arriving during the pass set fresh
            // bits for the next one.
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        viewModel = this.viewModel;
        // 55 = 32 | 16 | 4 | 2 | 1, which is every bit except the toolbar's 8.
        if ((localDirtyFlags & 55L) != 0) {
            // 35 = 32 | 2 | 1: invalidate-all, a new view model or hasData. Example: dirty 16
            // (loading) gives 16 & 35 = 0 here and 16 & 50 = 16, so only the footer image is
            // updated.
            if ((localDirtyFlags & 35L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasData
                    flagField = viewModel.hasData;
                }
                // Moves slot 0 onto the current hasData field, or clears it if there is no view
                // model, so later changes reach onChangeFlagField.
                updateRegistration(0, flagField);
                // read viewModel.hasData.get()
                viewModelBottomHiddenGet = ViewDataBinding.safeUnbox(flagField != null ? flagField.get() : null);
                if ((localDirtyFlags & 35L) != 0) {
                    if (viewModelBottomHiddenGet) {
                        localDirtyFlags |= 512L;
                    } else {
                        localDirtyFlags |= 256L;
                    }
                }
                // read viewModel.hasData.get() ? View.GONE : View.VISIBLE
                bottomLayoutAndroidVisibility = viewModelBottomHiddenGet ? View.GONE : View.VISIBLE;
            }
            // 38 = 32 | 4 | 2: invalidate-all, packageInfo or a new view model. hasData and
            // loading changes leave the texts alone.
            if ((localDirtyFlags & 38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.packageInfo
                    packageInfoField = viewModel.packageInfo;
                }
                updateRegistration(2, packageInfoField);
                PackageInfo viewModelPackageInfoGet = null;
                if (packageInfoField != null) {
                    // read viewModel.packageInfo.get()
                    viewModelPackageInfoGet = packageInfoField.get();
                }
                // If the package info or its product detail is null, name and price stay null and
                // both text views are cleared.
                if ((viewModelPackageInfoGet) != null) {
                    // read viewModel.packageInfo.get().getProductDetail()
                    PackageInfo.ProductDetailBean viewModelPackageInfoGetProductDetail = viewModelPackageInfoGet.getProductDetail();

                    if ((viewModelPackageInfoGetProductDetail) != null) {
                        // read viewModel.packageInfo.get().getProductDetail().getProductPrice()
                        productDetailProductPrice = viewModelPackageInfoGetProductDetail.getProductPrice();
                        // read viewModel.packageInfo.get().getProductDetail().getProductName()
                        productDetailProductName = viewModelPackageInfoGetProductDetail.getProductName();
                    }
                }
            }

            // 34 = 32 | 2: the listener depends only on the view model.
            if ((localDirtyFlags & 34L) != 0) {
                if (viewModel != null) {
                    PackageDetailClickListener localizedListener = (clickListener == null) ? (clickListener = new PackageDetailClickListener()) : clickListener;
                    productNameTextandroidViewViewOnClickListener = localizedListener.bind(viewModel);
                }
            }

            // 50 = 32 | 16 | 2: invalidate-all, loading or a new view model; true hides
            // footerImage with GONE, and null or false leaves it VISIBLE.
            if ((localDirtyFlags & 50L) != 0) {
                if (viewModel != null) {
                    loadingField = viewModel.loading;
                }
                // Slot 4 has to follow the current loading field so its later changes reach
                // onChangeLoadingFlag.
                updateRegistration(4, loadingField);
                // read viewModel.loading.get()
                viewModelLoadingGet = ViewDataBinding.safeUnbox(loadingField != null ? loadingField.get() : null);
                if ((localDirtyFlags & 50L) != 0) {
                    if (viewModelLoadingGet) {
                        localDirtyFlags |= 128L;
                    } else {
                        localDirtyFlags |= 64L;
                    }
                }
                // read viewModel.loading.get() ? View.GONE : View.VISIBLE
                footerImageAndroidVisibility = viewModelLoadingGet ? View.GONE : View.VISIBLE;
            }
        }

        if ((localDirtyFlags & 34L) != 0) {
            // The same listener, or null when there is no view model, is set on both views, so a
            // click on either ends in viewModel.onClick.
            this.imageView.setOnClickListener(productNameTextandroidViewViewOnClickListener);
            this.actionButton.setOnClickListener(productNameTextandroidViewViewOnClickListener);
        }
        if ((localDirtyFlags & 38L) != 0) {
            // 与BindingAdapter绑定
            TextViewBindingAdapter.setText(this.productNameText, productDetailProductName);
            TextViewBindingAdapter.setText(this.productPriceText, productDetailProductPrice);
        }
        if ((localDirtyFlags & 35L) != 0) {
            this.bottomLayout.setVisibility(bottomLayoutAndroidVisibility);
        }
        if ((localDirtyFlags & 50L) != 0) {
            this.footerImage.setVisibility(footerImageAndroidVisibility);
        }
        // Runs the toolbar's pending bindings after this layout's own, on every pass, whichever
        // bits were set.
        executeBindingsOn(toolbar);
    }

    @Override
    public void setViewModel(@Nullable PackageDetailFragmentViewModel viewModel) {
        // Slot 1 watches the view model. Bit 2 below is in masks 35, 38, 34 and 50, so every field
        // is read from the new object and slots 0, 2 and 4 move to its fields.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The toolbar is a separate binding, so the owner has to be passed on to it explicitly.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Forwards clicks to the bound view model's onClick. bind returns null for a null view model,
     * so the views then get no listener.
     */
    public static class PackageDetailClickListener implements View.OnClickListener {
        private PackageDetailFragmentViewModel viewModel;


        public PackageDetailClickListener bind(PackageDetailFragmentViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }


        @Override
        public void onClick(View arg0) {
            this.viewModel.onClick(arg0);
        }
    }
}
