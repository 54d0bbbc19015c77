/*
 * Shows an expandable list with one group per title and exactly one child under each group. That
 * child holds a nested RecyclerView laid out as a five-column grid, and its adapter is the entry
 * of childAdapters at the same group index. Group and child ids are plain positions, which the
 * stable-id setting relies on. Every expand and collapse request is allowed.
 */
package com.nordaria.guohuibao.insure.fastrecord;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;

import java.util.List;

public class InsuranceClaimsInformationUploadParentAdapter extends
        AbstractExpandableItemAdapter<InsuranceClaimsInformationUploadParentAdapter.GroupViewHolder,
                InsuranceClaimsInformationUploadParentAdapter.ChildViewHolder> {
    /**
     * Indexed in step with groupTitles, so entry i supplies the grid for group i; it needs at
     * least as many entries as there are titles.
     */
    private List<InsuranceClaimsInformationUploadChildAdapter> childAdapters;

    private BaseActivity activity;
    private String[] groupTitles;

    public InsuranceClaimsInformationUploadParentAdapter(BaseActivity activity,
                                                         String[] groupTitles,
                                                         List<InsuranceClaimsInformationUploadChildAdapter> childAdapters) {
        this.activity = activity;
        this.groupTitles = groupTitles;
        this.childAdapters = childAdapters;

        // With stable ids, rows are tracked by the ids returned below; those ids are positions, so
        // they stay stable only while groupTitles keeps its order.
        setHasStableIds(true);
    }

    @Override
    public int getGroupCount() {
        return groupTitles.length;
    }


    @Override
    public int getChildCount(int i) {
        // Each group has a single child row, and the group's whole image grid sits inside it.
        return 1;
    }

    @Override
    public long getChildId(int i, int i1) {
        // Because every group has exactly one child, the child position, and so this id, is always
        // 0.
        return i1;
    }


    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup viewGroup, int i) {
        return createChildViewHolder(viewGroup, i);
    }

    public ChildViewHolder createChildViewHolder(ViewGroup viewGroup, int i) {
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        final View view = inflater.inflate(R.layout.item_image_upload_child, viewGroup, false);

        return new ChildViewHolder(view);
    }

    @Override
    public GroupViewHolder onCreateGroupViewHolder(ViewGroup viewGroup, int i) {
        return createGroupViewHolder(viewGroup, i);
    }



    public GroupViewHolder createGroupViewHolder(ViewGroup viewGroup, int i) {
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        final View view = inflater.inflate(R.layout.item_image_upload_father_group, viewGroup, false);

        return new GroupViewHolder(view);
    }

    @Override
    public void onBindGroupViewHolder(GroupViewHolder groupViewHolder, int i, int i1) {
        bindGroupViewHolder(groupViewHolder, i, i1);
    }

    public void bindGroupViewHolder(GroupViewHolder groupViewHolder, int i, int i1) {
        // Group position i indexes groupTitles directly; the group count is that array's length,
        // so i is always in range.
        groupViewHolder.typeText.setText(groupTitles[i]);
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder childViewHolder, int i, int i1, int i2) {
        bindChildViewHolder(childViewHolder, i, i1, i2);
    }

    public void bindChildViewHolder(ChildViewHolder childViewHolder, int i, int i1, int i2) {
        // A new five-column GridLayoutManager is set on every bind, replacing the one a recycled
        // view had; for example, 7 items fill one row of 5 and a second row of 2.
        childViewHolder.childRecyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
        // Looked up by group position, so binding group 2 when only two child adapters exist would
        // throw IndexOutOfBoundsException.
        InsuranceClaimsInformationUploadChildAdapter adapter = childAdapters.get(i);
        childViewHolder.childRecyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(GroupViewHolder groupViewHolder, int i, int i1, int i2, boolean b) {
        return canExpandOrCollapseGroup(groupViewHolder, i, i1, i2, b);
    }

    public boolean canExpandOrCollapseGroup(GroupViewHolder groupViewHolder, int i, int i1, int i2, boolean b) {
        // Returning true lets every group expand or collapse whenever asked.
        return true;
    }

    class ChildViewHolder extends AbstractExpandableItemViewHolder {
        private RecyclerView childRecyclerView;

        ChildViewHolder(View v) {
            super(v);
            // The nested grid that bindChildViewHolder later gives a layout manager and an
            // adapter.
            childRecyclerView = v.findViewById(R.id.rv_image_upload_child);
        }
    }

    class GroupViewHolder extends AbstractExpandableItemViewHolder {
        private TextView typeText;

        GroupViewHolder(View v) {
            super(v);

            typeText = (TextView) v.findViewById(R.id.tv_image_business_upload_type);
        }
    }
}
