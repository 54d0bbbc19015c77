/*
 * Expandable two-level list. Each group row shows a name from groupNames, and each group has
 * exactly one child row: a nested RecyclerView that shows that group's ImageUploadChildAdapter in
 * a five-column grid. groupNames and childAdapters are matched by index, so childAdapters needs at
 * least as many entries as groupNames. Group and child IDs are their positions, and every group
 * may be expanded or collapsed.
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

public class ImageUploadFatherAdapter extends AbstractExpandableItemAdapter{

    private BaseActivity activity;
    /**
     * Its length sets the number of groups.
     */
    private String[] groupNames;
    /**
     * Indexed by group position. The same adapter instance is reattached on every bind, so its
     * cell data outlives recycled rows.
     */
    private List<ImageUploadChildAdapter> childAdapters;

    public ImageUploadFatherAdapter(BaseActivity activity, String[] groupNames, List<ImageUploadChildAdapter> childAdapters) {
        this.activity = activity;
        this.groupNames = groupNames;
        this.childAdapters = childAdapters;
        // The stable IDs come from getGroupId and getChildId, which return positions.
        setHasStableIds(true);
    }

    @Override
    public int getGroupCount() {
        return groupNames.length;
    }

    @Override
    public int getChildCount(int groupPosition) {
        // Each group has exactly one child, the row that holds the nested grid of image cells.
        return 1;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Always 0, since each group has only one child.
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return  createGroupHolder(parent, viewType);
    }

    public GroupTitleHolder createGroupHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_upload_father_group, parent, false);
        GroupTitleHolder vh = new GroupTitleHolder(v);
        return vh;
    }

    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return  createChildHolder(parent, viewType);
    }

    public ChildListHolder createChildHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_upload_child, parent, false);
        ChildListHolder vh = new ChildListHolder(v);
        return vh;
    }

    @Override
    public void onBindGroupViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int viewType) {
        bindGroupHolder((GroupTitleHolder)holder, groupPosition, viewType);
    }

    /**
     * Group titles are read from groupNames by index.
     */
    public void bindGroupHolder(GroupTitleHolder groupTitleHolder, int groupPosition, int viewType) {
        //业务类型
        groupTitleHolder.titleView.setText(groupNames[groupPosition]);
    }

    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder holder, final int groupPosition, final int childPosition, int viewType) {
        bindChildHolder((ChildListHolder)holder, groupPosition, childPosition, viewType);
    }

    public void bindChildHolder(ChildListHolder childListHolder, int groupPosition, int childPosition, int viewType) {
        // A new five-column GridLayoutManager is set on every bind, replacing the one a recycled
        // row may have held.
        childListHolder.childList.setLayoutManager(new GridLayoutManager(activity, 5));
        // Throws IndexOutOfBoundsException if childAdapters is shorter than groupNames.
        ImageUploadChildAdapter childAdapter = childAdapters.get(groupPosition);
        childListHolder.childList.setAdapter(childAdapter);
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(RecyclerView.ViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        return canExpandGroup((GroupTitleHolder)holder, groupPosition, x, y, expand);
    }

    /**
     * Always allows the click to expand or collapse, whatever the position or touch point.
     */
    public boolean canExpandGroup(GroupTitleHolder holder, int groupPosition, int x, int y, boolean expand) {
        return true;
    }

    class GroupTitleHolder extends AbstractExpandableItemViewHolder {
        TextView titleView;

        public GroupTitleHolder(View itemView) {
            super(itemView);
            // The group layout must contain tv_image_business_upload_type.
            titleView = (TextView) itemView.findViewById(R.id.tv_image_business_upload_type);
        }
    }

    class ChildListHolder extends AbstractExpandableItemViewHolder {
        RecyclerView childList;

        public ChildListHolder(View itemView) {
            super(itemView);
            // The child layout must contain rv_image_upload_child, which bindChildHolder fills.
            childList = (RecyclerView) itemView.findViewById(R.id.rv_image_upload_child);
        }
    }
}
