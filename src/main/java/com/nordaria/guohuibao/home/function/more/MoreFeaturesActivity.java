/*
 * Shows the "More" screen as three four-column grids of feature entries. Each grid gets its own
 * adapter with a section number (1, 2 or 3) and the same permission info from App. The toolbar's
 * back button closes the screen, and the activity registers itself with ActivityStack once all
 * views are set up.
 */
package com.nordaria.guohuibao.home.function.more;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.guohuibao.App;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.databinding.ActivityMoreFeaturesBinding;
import com.nordaria.guohuibao.databinding.ToolbarBinding;
import com.nordaria.guohuibao.home.FeaturesAdapter;
import com.nordaria.guohuibao.model.UserPermissionInfo;
import com.nordaria.guohuibao.util.ActivityStack;

/**
 * 多功能显示Activity页面
 */
public final class MoreFeaturesActivity extends AppCompatActivity {
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ActivityMoreFeaturesBinding binding =
        DataBindingUtil.setContentView(this, R.layout.activity_more_features);
    
    // 初始化Toolbar
    ToolbarBinding toolbar = binding.toolbar;
    toolbar.setTitle("更多");
    Toolbar toolbarView = binding.toolbar.toolbar;
    // The navigation listener is only attached when the included toolbar layout actually produced
    // a Toolbar view.
    if (toolbarView != null) {
      toolbarView.setNavigationOnClickListener(v -> MoreFeaturesActivity.this.finish());
    }

    // The permission info is read once here, and all three adapters share it.
    UserPermissionInfo userPermissionInfo = App.getUserPermission();
    // 初始化第一块功能
    RecyclerView rvMorePart1 = binding.rvMorePart1;
    rvMorePart1.setLayoutManager(new GridLayoutManager(this, 4));
    FeaturesAdapter part1Adapter = new FeaturesAdapter(this, 1, userPermissionInfo);
    rvMorePart1.setAdapter(part1Adapter);
    // 初始化第二块功能
    RecyclerView rvMorePart2 = binding.rvMorePart2;
    rvMorePart2.setLayoutManager(new GridLayoutManager(this, 4));
    FeaturesAdapter part2Adapter = new FeaturesAdapter(this, 2, userPermissionInfo);
    rvMorePart2.setAdapter(part2Adapter);
    // 初始化第三块功能
    RecyclerView rvMorePart3 = binding.rvMorePart3;
    rvMorePart3.setLayoutManager(new GridLayoutManager(this, 4));
    // The third section uses MinePkbAdapter rather than FeaturesAdapter, but it gets the same
    // section number and permission arguments.
    MinePkbAdapter part3Adapter = new MinePkbAdapter(this, 3, userPermissionInfo);
    rvMorePart3.setAdapter(part3Adapter);

    // Registration happens last, so the stack only holds this activity after its content and
    // adapters exist.
    ActivityStack.getInstance().addActivity(this);
  }
}
