// Stand-in for the fungo BannerView (com.fungo.banner, no public artifact found): the banner view.
package com.fungo.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fungo.banner.holder.BannerHolderCreator;
import com.fungo.banner.holder.BaseBannerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of banner pages built by holders from a data list; between {@link #start} and
 * {@link #pause} it turns to the next page every duration.
 */
public class BannerView extends FrameLayout {
    /** How pages are laid out; NORMAL shows one full-width page at a time. */
    public enum PageMode {
        NORMAL
    }

    private final ViewPager viewPager;
    private final List<Object> pages = new ArrayList<>();
    private BannerHolderCreator holderCreator;
    private long duration = 3000L;
    private boolean playing;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (playing && pages.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size(), true);
                postDelayed(turn, duration);
            }
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public PageMode getPageMode() {
        return PageMode.NORMAL;
    }

    /** Milliseconds each page stays before the next one. */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void addPageChangeLisnter(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    /** Shows one page per item of {@code data}, each made by a holder from {@code creator}. */
    public void setPages(List<?> data, BannerHolderCreator creator) {
        pages.clear();
        if (data != null) {
            pages.addAll(data);
        }
        holderCreator = creator;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                final BaseBannerHolder<Object> holder = holderCreator.onCreateBannerHolder();
                final View page = LayoutInflater.from(container.getContext()).inflate(holder.getHolderResId(), container, false);
                final Object item = pages.get(position);
                holder.onBindData(page, item);
                page.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.onPageClick(page, position, item);
                    }
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    /** Starts turning the pages. */
    public void start() {
        playing = true;
        removeCallbacks(turn);
        postDelayed(turn, duration);
    }

    /** Stops turning the pages. */
    public void pause() {
        playing = false;
        removeCallbacks(turn);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(turn);
    }
}
