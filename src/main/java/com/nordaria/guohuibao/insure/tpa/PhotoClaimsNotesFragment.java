/*
 * Shows the notes users read before uploading claim photos. newInstance gives it an empty argument
 * bundle, and createViewModel builds a PhotoClaimsNotesViewModel over the fragment's data binding
 * and attaches it, so the layout can bind to that view model.
 */
package com.nordaria.guohuibao.insure.tpa;

import android.os.Bundle;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseFragment;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentPhotoClaimsNotesBinding;

/**
 * 拍照上传注意事项
 */

public class PhotoClaimsNotesFragment extends BaseFragment {

    public static PhotoClaimsNotesFragment newInstance() {
        Bundle args = new Bundle();

        PhotoClaimsNotesFragment fragment = new PhotoClaimsNotesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected PhotoClaimsNotesViewModel createViewModel(Bundle savedInstanceState) {
        // The cast expects the binding generated for the layout that getLayoutId returns.
        PhotoClaimsNotesViewModel viewModel = new PhotoClaimsNotesViewModel(this,(FragmentPhotoClaimsNotesBinding)binding);
        ((FragmentPhotoClaimsNotesBinding)binding).setViewModel(viewModel);
        return viewModel;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo_claims_notes;
    }

    /**
     * No extra view setup is done here; the view model configures the toolbar and the refresh
     * indicator in handleArguments.
     */
    @Override
    protected void initView() {

    }
}
