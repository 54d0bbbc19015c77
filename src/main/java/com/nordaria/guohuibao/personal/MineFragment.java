/*
 * Hosts the personal-center screen. It supplies the layout, creates its view model through an
 * overridable factory, binds that view model into the layout and asks it to reload data each time
 * the fragment resumes.
 */
package com.nordaria.guohuibao.personal;

import android.os.Bundle;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseFragment;
import com.nordaria.guohuibao.common.base.BaseFragmentViewModel;
import com.nordaria.guohuibao.databinding.FragmentMineBinding;

public class MineFragment extends BaseFragment {

  public static MineFragment newInstance() {
    Bundle args = new Bundle();
    MineFragment fragment = new MineFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected BaseFragmentViewModel createViewModel(Bundle savedInstanceState) {
    return createFragmentViewModel(savedInstanceState);
  }

  protected MineFragmentViewModel createFragmentViewModel(Bundle savedInstanceState) {
    return new MineFragmentViewModel(this, (FragmentMineBinding) binding);
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_mine;
  }

  @Override protected void initView() {
    ((FragmentMineBinding) binding).setViewModel((MineFragmentViewModel) viewModel);
  }

  /**
   * Runs on every resume, not only the first, so user details and the menu refresh after returning
   * from screens such as the profile page.
   */
  @Override public void onResume() {
    super.onResume();
    ((MineFragmentViewModel) viewModel).initData();
  }
}
