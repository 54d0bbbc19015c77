/*
 * Shows one quick-claim record and its images. initData reads the claim bean from the "rowBean"
 * Intent extra into claim and prepares the reason text. loadData reads claim.get(), so it needs
 * initData to have run first; it requests the claim's images on an IO thread and hands the result
 * to ImageInfoSubscriber on the main thread. That subscriber builds one PhotoView per image URL
 * and feeds them to a ViewPager whose page counter it keeps in step, and a tap on any photo hides
 * the picture layer again. onDestroy cancels the image request if it is still pending.
 */
package com.nordaria.guohuibao.insure.fastrecord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ErrorSubscriber;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityFastRecordDetailBinding;
import com.nordaria.guohuibao.model.FastRecordImgInfo;
import com.nordaria.guohuibao.model.RecordListInfo;
import com.nordaria.guohuibao.util.PhoneAndMapHelper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class FastRecordDetailViewModel extends BaseViewModel<FastRecordDetailActivity, ActivityFastRecordDetailBinding>{

    /**
     * An ObservableField, so the bound layout is notified when initData sets the claim.
     */
    public ObservableField<RecordListInfo.ClaimListBean> claim = new ObservableField<>();
    /**
     * Set from the server response; its size is both the pager's page count and the total shown
     * next to the counter.
     */
    private List<FastRecordImgInfo.ImageInfo> imageInfos;
    /**
     * Parallel to imageInfos: index i holds the view for imageInfos index i. The pager adapter
     * hands out these same instances instead of creating new ones.
     */
    private ArrayList<PhotoView> photoViews;
    /**
     * The no-compensation reason with escaped line breaks turned into real ones; it is also
     * forwarded to the upload screen.
     */
    private String reason;
    /**
     * Kept so onDestroy can unsubscribe.
     */
    private Subscription imageSubscription;

    public FastRecordDetailViewModel(FastRecordDetailActivity context, ActivityFastRecordDetailBinding binding) {
        super(context, binding);
    }

    @Override
    public void loadData() {
        // The dialog is dismissed by showImages on success or by onError on failure.
        context.showProgressDialog(getString(R.string.progressing));
        // subscribeOn still moves the request to an IO thread even though it comes after
        // observeOn. observeOn delivers the callbacks on the main thread, which lets the
        // subscriber touch views.
        imageSubscription = RetrofitFactory.createApi(context)
                .getClaimImages(claim.get().getPclaimCode())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ImageInfoSubscriber(context));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle("快速理赔详情");
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());
        Intent intent = context.getIntent();
        // The caller must put a ClaimListBean under "rowBean". If that extra is missing, rowBean
        // is null and the getNoCompensateReason call below throws.
        RecordListInfo.ClaimListBean rowBean = (RecordListInfo.ClaimListBean)intent.getSerializableExtra("rowBean");
        claim.set(rowBean);
        reason = rowBean.getNoCompensateReason();
        if (reason != null) {
            // Turns the two-character sequence backslash-n into a real newline. For example, the
            // text a\nb is shown on two lines, "a" and "b".
            reason = reason.replace("\\n", "\n");
        }
        binding.tvReason.setText(reason);

        // Status "-1" switches the button from viewing images to re-uploading them; onClick
        // checks the same value.
        if (rowBean.getNeedStatusValue().equals("-1")) {
            binding.btShowPicture.setText("修改影像件");
        }
    }

    /**
     * For the picture button, a claim with status "-1" opens ImageUploadActivity with the claim
     * code and reason. Any other status reveals the picture layer filled by showImages.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_show_picture:
                if (claim.get().getNeedStatusValue().equals("-1")) {
                    Intent uploadImage = new Intent(context, ImageUploadActivity.class);
                    uploadImage.putExtra("pclaimCode", claim.get().getPclaimCode());
                    uploadImage.putExtra("reason", reason);
                    context.startActivity(uploadImage);
                } else {
                    // If the image load failed or returned no list, the button has already been
                    // made unclickable, so this empty layer is not opened.
                    binding.layoutPicture.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_service_tel:
                PhoneAndMapHelper photoHelper = new PhoneAndMapHelper(context);
                photoHelper.makeCall(getString(R.string.company_tel),getString(R.string.is_call_company_phone));
                break;
        }
    }

    /**
     * Undoes the picture button's show step: tapping a photo hides the whole picture layer.
     */
    private class PhotoTapListener implements PhotoViewAttacher.OnViewTapListener {
        @Override
        public void onViewTap(View view, float x, float y) {
            binding.layoutPicture.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the image response. Error reporting is left to ErrorSubscriber, and this class only
     * adds the dialog and button cleanup.
     */
    private class ImageInfoSubscriber extends ErrorSubscriber {
        ImageInfoSubscriber(Context context) {
            super(context);
        }

        public void showImages(FastRecordImgInfo fastRecordImgInfo) {
            FastRecordDetailViewModel.this.context.dismissProgressDialog();
            // A null response or null list disables the button. A non-null empty list takes the
            // else branch instead, giving zero pages and a total of "0".
            if(fastRecordImgInfo==null ||fastRecordImgInfo.getImageInfos()==null) {
                binding.btShowPicture.setClickable(false);
                FastRecordDetailViewModel.this.context.dismissProgressDialog();
            } else {
                imageInfos = fastRecordImgInfo.getImageInfos();
                // Rebuilt on each call, so the adapter below always sees views matching the
                // current imageInfos.
                photoViews = new ArrayList<>();
                for (FastRecordImgInfo.ImageInfo imageInfo : imageInfos) {
                    PhotoView photoView = new PhotoView(context);
                    // Glide loads each URL asynchronously into its PhotoView. dontAnimate turns
                    // off Glide's transition animation.
                    Glide.with(context)
                            .applyDefaultRequestOptions(new RequestOptions().dontAnimate())
                            .load(imageInfo.getUrl())
                            .into(photoView);
                    photoViews.add(photoView);
                }
                // The pager opens on page 0, and the counter shows positions counted from 1.
                binding.tvCurrentIndex.setText("1");
                binding.tvTotalCount.setText(String.valueOf(imageInfos.size()));
                    binding.viewPager.setAdapter(new PagerAdapter() {
                        @Override
                        public int getCount() {
                            return imageInfos.size();
                        }
                        @Override
                        public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
                            // Pages are keyed by the view itself, because instantiateItem returns
                            // the PhotoView as its key object.
                            return arg0 == arg1;
                        }
                        @NonNull
                        @Override
                        public Object instantiateItem(@NonNull ViewGroup container, int position) {
                            // The view is taken from photoViews rather than created here.
                            // destroyItem must have removed it from the container before the pager
                            // asks for this position again. A new PhotoViewAttacher is attached
                            // each time the page is instantiated.
                            PhotoView photoView = photoViews.get(position);
                            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            PhotoViewAttacher photoViewAttacher = new PhotoViewAttacher(photoView);
                            photoViewAttacher.setOnViewTapListener(new PhotoTapListener());
                            container.addView(photoView);
                            return photoView;
                        }
                        @Override
                        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                            // Removes the same instance that instantiateItem added, found again by
                            // position.
                            container.removeView(photoViews.get(position));
                        }
                    });
                // Keeps the counter in step with the page the user swipes to.
                binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override public void onPageScrolled(int i, float v, int i1) {}
                            @Override public void onPageScrollStateChanged(int i) {}
                            @Override
                            public void onPageSelected(int i) {
                                // The page index counts from 0, so selecting index 2 shows "3".
                                // The update is posted through the main-thread scheduler.
                                Observable.just(i)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Action1<Integer>() {
                                            @Override
                                            public void call(Integer integer) {
                                                binding.tvCurrentIndex.setText(String.valueOf(integer+1));
                                            }
                                        });

                            }
                        });
            }
        }

        @Override
        public void onError(Throwable e) {
            // Dismisses the progress dialog and disables the picture button, as the null branch of
            // showImages does.
            super.onError(e);
            FastRecordDetailViewModel.this.context.dismissProgressDialog();
            binding.btShowPicture.setClickable(false);
        }

        @Override
        public void onNext(Object o) {
            // onNext receives Object, so any other payload type would throw ClassCastException
            // here.
            FastRecordImgInfo fastRecordImgInfo = (FastRecordImgInfo) o;
            showImages(fastRecordImgInfo);
        }

        /**
         * Left empty because all the work happens in onNext.
         */
        @Override
        public void onCompleted() {
        }
    }

    @Override
    public void onDestroy() {
        // Null if loadData never ran.
        if (imageSubscription != null) {
            imageSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
