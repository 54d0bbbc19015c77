/*
 * Shows a list of TimeLineModel entries as a vertical timeline. getItemViewType asks TimelineView
 * for a line type from the position and the item count, and each holder passes that type to
 * initLine when it is created. bindHolder then picks a marker by OrderStatus and shows the entry's
 * date cut to the day, hiding the date when there is none.
 */
package com.nordaria.guohuibao.home.function.vaccine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.model.OrderStatus;
import com.nordaria.guohuibao.model.TimeLineModel;
import com.nordaria.guohuibao.util.DateUtils;
import com.nordaria.guohuibao.util.DrawableUtils;

import java.util.List;

public class TimeLineAdapter extends RecyclerView.Adapter {


    /**
     * context and inflater come from the parent in createHolder; bindHolder depends on context,
     * which is set because RecyclerView creates a holder before binding it.
     */
    private Context context;
    private List<TimeLineModel> items;
    private LayoutInflater inflater;
    private boolean isReversed;

    public TimeLineAdapter(List<TimeLineModel> feedList, boolean isReversed) {
        items = feedList;
        this.isReversed = isReversed;
    }

    @NonNull
    public TimeLineViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_time_line, parent, false);
        return new TimeLineViewHolder(view, viewType);
    }

    public void bindHolder(@NonNull TimeLineViewHolder holder, int position) {
        TimeLineModel timeLineModel = items.get(position);
        // INACTIVE gets a gray-tinted inactive marker, ACTIVE a primary-dark-tinted active marker,
        // and every other status the plain marker colored primary dark.
        if (timeLineModel.getStatus() == OrderStatus.INACTIVE) {
            holder.timeline.setMarker(DrawableUtils.loadTintedDrawable(context, R.drawable.ic_marker_inactive, android.R.color.darker_gray));
        } else if (timeLineModel.getStatus() == OrderStatus.ACTIVE) {
            holder.timeline.setMarker(DrawableUtils.loadTintedDrawable(context, R.drawable.ic_marker_active, R.color.colorPrimaryDark));
        } else {
            holder.timeline.setMarker(ContextCompat.getDrawable(context, R.drawable.ic_marker), ContextCompat.getColor(context, R.color.colorPrimaryDark));
        }
        // Null and empty dates both hide the date view.
        if (timeLineModel.getDate() != null && !timeLineModel.getDate().isEmpty()) {
            holder.dateView.setVisibility(View.VISIBLE);
            // Converts from "yyyy-MM-dd HH:mm" to "yyyy-MM-dd", dropping the time of day.
            String date = DateUtils.formatDate(timeLineModel.getDate(), "yyyy-MM-dd HH:mm", "yyyy-MM-dd");
            holder.dateView.setText(date);
        } else {
            holder.dateView.setVisibility(View.GONE);
        }
        holder.titleView.setText(timeLineModel.getMessage());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (items != null ? items.size() : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Ties the view type to whether the row is first, last, the only one or in between, so
        // those rows get their own holders.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((TimeLineViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    class TimeLineViewHolder extends RecyclerView.ViewHolder {
        public TextView dateView;
        public TextView titleView;
        public TimelineView timeline;

        public TimeLineViewHolder(View itemView, int viewType) {
            super(itemView);

            dateView = (TextView) itemView.findViewById(R.id.text_timeline_date);
            titleView = (TextView) itemView.findViewById(R.id.text_timeline_title);
            timeline = (TimelineView) itemView.findViewById(R.id.timeline);


            // The line shape is fixed once, at creation; RecyclerView reuses a holder only for the
            // same view type, so the shape stays right after recycling.
            timeline.initLine(viewType);
        }
    }
}
