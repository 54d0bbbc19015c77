/*
 * Shows an expandable list in which each entry of titles becomes a group header and each group
 * holds exactly one child row containing a nested RecyclerView. That child row shows the adapter
 * at the same index in childAdapters, laid out as a five-column grid, so the titles array and the
 * adapter list are parallel and must line up index by index. Each library callback hands off to a
 * public create, bind or canExpand method, which a subclass can override without touching the
 * library signatures.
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

public class UploadPhotoAdapter extends AbstractExpandableItemAdapter<UploadPhotoAdapter.GroupViewHolder, UploadPhotoAdapter.ChildViewHolder> {
    private BaseActivity activity;
    private String[] titles;
    private List<UploadChildAdapter> childAdapters;

    public UploadPhotoAdapter(BaseActivity activity, String[] titles, List<UploadChildAdapter> childAdapters) {
        // Stable ids are safe here because group ids are the group positions and child ids are
        // always 0, since each group has only one child.
        setHasStableIds(true);
        this.activity = activity;
        this.titles = titles;
        this.childAdapters = childAdapters;
    }

    @Override
    public int getGroupCount() {
        // The group count comes only from titles, so childAdapters needs at least titles.length
        // entries or binding a child will throw.
        return titles.length;
    }

    @Override
    public int getChildCount(int groupPosition) {
        // Every group has exactly one child: the row holding the nested photo grid.
        return 1;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // childPosition can only be 0 here, so every child id is 0.
        return childPosition;
    }

    @Override
    public UploadPhotoAdapter.GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return createGroupViewHolder(parent, viewType);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return createChildViewHolder(parent, viewType);
    }

    @Override
    public void onBindGroupViewHolder(UploadPhotoAdapter.GroupViewHolder holder, int groupPosition, int viewType) {
        bindGroupViewHolder(holder, groupPosition, viewType);
    }

    @Override
    public void onBindChildViewHolder(UploadPhotoAdapter.ChildViewHolder holder, int groupPosition, int childPosition, int viewType) {
        bindChildViewHolder(holder, groupPosition, childPosition, viewType);
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(UploadPhotoAdapter.GroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        return canExpandGroup(holder, groupPosition, x, y, expand);
    }

    public boolean canExpandGroup(UploadPhotoAdapter.GroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        // Expanding or collapsing is always allowed, whatever the touch coordinates or direction.
        return true;
    }

    public GroupViewHolder createGroupViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upload_group, parent, false);
        return new GroupViewHolder(v);
    }

    public void bindGroupViewHolder(UploadPhotoAdapter.GroupViewHolder holder, int groupPosition, int viewType) {
        // Group position n shows titles[n], the same index used to pick the child adapter.
        holder.titleText.setText(titles[groupPosition]);
    }

    public ChildViewHolder createChildViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upload_child, parent, false);
        return new ChildViewHolder(v);
    }

    public void bindChildViewHolder(UploadPhotoAdapter.ChildViewHolder holder, int groupPosition, int childPosition, int viewType) {
        // A new five-column GridLayoutManager is set on every bind, so a recycled child row never
        // keeps the layout manager from an earlier group.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
        // For example, expanding group 2 attaches childAdapters.get(2) to the nested list.
        holder.recyclerView.setAdapter(childAdapters.get(groupPosition));
    }

    class GroupViewHolder extends AbstractExpandableItemViewHolder {
        TextView titleText;

        public GroupViewHolder(View v) {
            super(v);
            // The header's TextView is looked up once here and reused on every later bind.
            titleText = (TextView) v.findViewById(R.id.text);
        }
    }

    class ChildViewHolder extends AbstractExpandableItemViewHolder {
        private final RecyclerView recyclerView;

        public ChildViewHolder(View v) {
            super(v);
            // The nested list in item_upload_child is the only view the child holder keeps.
            recyclerView = (RecyclerView) v.findViewById(R.id.rv_upload_child);
        }
    }
}
