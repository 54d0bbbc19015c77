/*
 * Drives the detail screen for one fast-settlement claim: initData reads the claim passed in the
 * intent, fills the amounts, the progress steps and the rejection reason, and listens for bus
 * actions; loadData then fetches the claim's images and builds a swipeable zoomable viewer from
 * them. The claim field is shared by every method and is set only in initData, so initData must
 * run before loadData or onClick. onClick opens the image-editing fragment over the main view,
 * shows the image preview, opens the claim notice or offers a phone call. The bus listener brings
 * the main view back when a "showMainView" action arrives. onDestroy ends both Rx subscriptions.
 */
package com.nordaria.guohuibao.insure.record;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.api.ApiService;
import com.nordaria.guohuibao.api.RetrofitFactory;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityRapidSettlementClaimsDetailBinding;
import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.insure.tpa.PhotoClaimsFragment;
import com.nordaria.guohuibao.model.ClaimInformationData;
import com.nordaria.guohuibao.model.FastRecordImgInfo;
import com.nordaria.guohuibao.model.PatientInformationData;
import com.nordaria.guohuibao.model.RecordListInfo;
import com.nordaria.guohuibao.model.eventModel.ActionBean;
import com.nordaria.guohuibao.util.PhoneAndMapHelper;
import com.nordaria.guohuibao.util.ToastUtils;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Extends the shared base with the detail activity and its generated binding, which the methods
 * use as context and binding.
 */
public class RapidSettlementClaimsDetailViewModel extends BaseViewModel<RapidSettlementClaimsDetailActivity, ActivityRapidSettlementClaimsDetailBinding> {

    /**
     * Set once in initData; loadData and onClick read it without null checks, so they rely on
     * initData having run first.
     */
    public ObservableField<RecordListInfo.ClaimListBean> claim;
    /**
     * Created on the first loadData and reused on later calls.
     */
    private ApiService claimService;
    /**
     * Parallel to photoViews: entry i of imageInfos is shown by PhotoView i, so a pager position
     * indexes both lists.
     */
    private List<FastRecordImgInfo.ImageInfo> imageInfos;
    private ArrayList<PhotoView> photoViews;
    /**
     * Bus subscription from initData, released in onDestroy.
     */
    private Subscription actionSubscription;
    /**
     * Image request from the latest loadData, released in onDestroy.
     */
    private Subscription imageSubscription;
    /**
     * Kept after conversion so onClick can put it in the fragment bundle.
     */
    private String noCompensateReason;

    public RapidSettlementClaimsDetailViewModel(RapidSettlementClaimsDetailActivity context, ActivityRapidSettlementClaimsDetailBinding binding) {
        super(context, binding);
        claim = new ObservableField<>();
    }

    @Override
    public void loadData() {
        // The spinner stays on until onCompleted or onError; onNext alone does not stop it.
        binding.swipeRefreshLayout.setRefreshing(true);
        if (claimService == null) {
            claimService = RetrofitFactory.createApi(context);
        }
        // The request runs on an IO thread and reports on the main thread, because every callback
        // touches views; it needs the claim code, so claim must already be set.
        imageSubscription = claimService.getClaimImages(claim.get().getPclaimCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FastRecordImgInfo>() {
                    @Override
                    public void onNext(FastRecordImgInfo fastRecordImgInfo) {
                        // A null response or null list leaves the pager untouched and makes the
                        // picture row unclickable; an empty list still takes this branch and gives
                        // a pager with no pages.
                        if(fastRecordImgInfo != null && fastRecordImgInfo.getImageInfos() != null){
                            imageInfos=fastRecordImgInfo.getImageInfos();
                            // Rebuilt on every response, so a later load replaces the earlier
                            // views instead of adding to them.
                            photoViews=new ArrayList<>();
                            for (FastRecordImgInfo.ImageInfo imageInfo : imageInfos){
                                PhotoView photoView=new PhotoView(context);
                                // Each image starts loading into its view here, before the pager
                                // asks for the page; dontAnimate skips the fade-in.
                                Glide.with(context).applyDefaultRequestOptions(new RequestOptions().dontAnimate()).load(imageInfo.getUrl()).into(photoView);
                                photoViews.add(photoView);
                            }

                            // The counter is 1-based and starts on the first page, and the total
                            // is the image count: with 4 images it reads current 1 and total 4.
                            binding.tvCurrentPage.setText("1");
                            binding.tvTotalPage.setText(String.valueOf(imageInfos.size()));
                            binding.viewPager.setAdapter(new PagerAdapter() {
                                @Override
                                public int getCount() {
                                    // Page count follows imageInfos, which has the same length as
                                    // photoViews.
                                    return imageInfos.size();
                                }

                                @Override
                                public boolean isViewFromObject(View view, Object object) {
                                    // instantiateItem returns the view itself as the page key, so
                                    // an identity check is enough.
                                    return view == object;
                                }

                                @Override
                                public Object instantiateItem(ViewGroup container, int position) {
                                    // Returns the prebuilt view for this position rather than
                                    // creating one; a new PhotoViewAttacher is attached on every
                                    // instantiation, giving zoom and the tap that hides the
                                    // preview.
                                    PhotoView photoView = photoViews.get(position);
                                    photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                    PhotoViewAttacher viewAttacher = new PhotoViewAttacher(photoView);
                                    viewAttacher.setOnViewTapListener(new HideImageTapListener());
                                    container.addView(photoView);
                                    return photoView;
                                }

                                @Override
                                public void destroyItem(ViewGroup container, int position, Object object) {
                                    // Takes the view off the pager but keeps it in photoViews, so
                                    // the same view returns when the page is instantiated again.
                                    container.removeView(photoViews.get(position));
                                }
                            });

                            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int i, float v, int i1) {

                                }

                                @Override
                                public void onPageSelected(int i) {
                                    // Turns the 0-based page index into the 1-based counter:
                                    // selecting index 2 shows 3.
                                    Observable.just(i).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
                                        @Override
                                        public void call(Integer integer) {
                                            binding.tvCurrentPage.setText(String.valueOf(integer + 1));
                                        }
                                    });
                                }

                                @Override
                                public void onPageScrollStateChanged(int i) {

                                }
                            });
                        }else {
                            binding.llShowPicture.setClickable(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Apart from stopping the spinner, errors are dropped and no message is
                        // shown.
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onCompleted() {
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }


    @Override
    public void initData(Bundle bundle) {
        binding.toolbar.setTitle(getString(R.string.settlement_claim_detail));//设置标题栏
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.toolbar.setNavigationOnClickListener(new ContextClickListener());

        Intent thisIntent = context.getIntent();
        // The list item puts the claim under "rowBean" before navigating here; the cast expects a
        // ClaimListBean, and the later accessors need it non-null.
        RecordListInfo.ClaimListBean thisClaim = (RecordListInfo.ClaimListBean) thisIntent.getSerializableExtra("rowBean");
        claim.set(thisClaim);

        // Listens for actions posted while the photo fragment covers the screen; see
        // ActionBeanSubscriber.
        actionSubscription = RxBus.getInstance().toObservable(ActionBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionBeanSubscriber());

        // The reason text carries literal backslash-n sequences; they become real line breaks here
        // and the converted text is also passed on to the photo fragment.
        String temp = claim.get().getNoCompensateReason();
        // A null reason stays null, and TextView shows null text as empty.
        noCompensateReason = temp == null ? null : temp.replace("\\n","\n");
        binding.noCompensateReasonText.setText(noCompensateReason);

        // An amount counts as absent when null or equal to the empty string; otherwise its string
        // form gets the 元 suffix, so 250.5 becomes "250.5元".
        Object ApplyMoney = thisClaim.getApplyMoney();
        if (ApplyMoney == null || ApplyMoney.equals("")) {
            binding.tvApplyMoney.setText("");
        } else {
            binding.tvApplyMoney.setText(ApplyMoney + "元");
        }

        // Same blank-or-suffix rule as the applied amount.
        Object CompensatePay = thisClaim.getCompensatePay();
        if (CompensatePay == null || CompensatePay.equals("")) {
            binding.tvCompensatePay.setText("");
        } else {
            binding.tvCompensatePay.setText(CompensatePay + "元");
        }

        // The status must be non-null here and in the switch below; "-1" gets one button label and
        // every other status the other.
        if (thisClaim.getNeedStatusValue().equals("-1")) {
            binding.tvShowPicture.setText("修改影像件");
        } else {
            binding.tvShowPicture.setText("查看影像件");
        }

        // Statuses "0" to "4" light that many progress steps plus one; any other value, including
        // "-1", hides progress and amounts and shows the rejection reason instead; the picture
        // button stays only for "-1", whose images are edited there.
        switch (thisClaim.getNeedStatusValue()) {
            // Statuses "0" to "3" disable the picture row and give it the dashed background, so
            // the images cannot be opened while the claim is in progress.
            case "0":
                binding.llShowPicture.setEnabled(false);
                binding.llShowPicture.setBackground(context.getResources().getDrawable(R.drawable.enable_dash, null));
                binding.llNoCompensateReason.setVisibility(View.GONE);

                binding.ivStep1.setImageResource(R.drawable.ic_check_circle_check_12dp);
                binding.ivStep2.setImageResource(R.drawable.ic_check_circle_uncheck_12dp);
                binding.ivStep3.setImageResource(R.drawable.ic_check_circle_uncheck_12dp);
                binding.ivStep4.setImageResource(R.drawable.ic_check_circle_uncheck_12dp);
                binding.ivStep5.setImageResource(R.drawable.ic_check_circle_uncheck_12dp);
                break;

            case "1":
                binding.llShowPicture.setEnabled(false);
                binding.llShowPicture.setBackground(context.getResources().getDrawable(R.drawable.enable_dash, null));
                binding.llNoCompensateReason.setVisibility(View.GONE);

                binding.ivStep1.setImageResource(R.drawable.ic_check_circle_check_12dp);
                binding.ivStep2.setImageResource(R.drawable.ic_check_circle_check_12dp);
                binding.ivStep3.setImageResource(R.drawable.ic_check_circle_uncheck_12dp);
                binding.ivStep4.setImageResource(R.drawable.ic_check_circle_uncheck_12dp);
                binding.ivStep5.setImageResource(R.drawable.ic_check_circle_uncheck_12dp);
                break;

            case "2":
                binding.llShowPicture.setEnabled(false);
                binding.llShowPicture.setBackground(context.getResources().getDrawable(R.drawable.enable_dash, null));
                binding.llNoCompensateReason.setVisibility(View.GONE);

                binding.ivStep1.setImageResource(R.drawable.ic_check_circle_check_12dp);
                binding.ivStep2.setImageResource(R.drawable.ic_check_circle_check_12dp);
                binding.ivStep3.setImageResource(R.drawable.ic_check_circle_check_12dp);
                binding.ivStep4.setImageResource(R.drawable.ic_check_circle_uncheck_12dp);
                binding.ivStep5.setImageResource(R.drawable.ic_check_circle_uncheck_12dp);
                break;

            case "3":
                binding.llShowPicture.setEnabled(false);
                binding.llShowPicture.setBackground(context.getResources().getDrawable(R.drawable.enable_dash, null));
                binding.llNoCompensateReason.setVisibility(View.GONE);

                binding.ivStep1.setImageResource(R.drawable.ic_check_circle_check_12dp);
                binding.ivStep2.setImageResource(R.drawable.ic_check_circle_check_12dp);
                binding.ivStep3.setImageResource(R.drawable.ic_check_circle_check_12dp);
                binding.ivStep4.setImageResource(R.drawable.ic_check_circle_check_12dp);
                binding.ivStep5.setImageResource(R.drawable.ic_check_circle_uncheck_12dp);
                break;

            // The final step leaves the picture row in its default enabled state with all five
            // steps checked.
            case "4":
                binding.llNoCompensateReason.setVisibility(View.GONE);

                binding.ivStep1.setImageResource(R.drawable.ic_check_circle_check_12dp);
                binding.ivStep2.setImageResource(R.drawable.ic_check_circle_check_12dp);
                binding.ivStep3.setImageResource(R.drawable.ic_check_circle_check_12dp);
                binding.ivStep4.setImageResource(R.drawable.ic_check_circle_check_12dp);
                binding.ivStep5.setImageResource(R.drawable.ic_check_circle_check_12dp);
                break;

            default:
                binding.llNoCompensateReason.setVisibility(View.VISIBLE);
                binding.llProgress.setVisibility(View.GONE);
                binding.llClaimAmount.setVisibility(View.GONE);
                binding.llShowPicture.setVisibility(thisClaim.getNeedStatusValue().equals("-1") ? View.VISIBLE : View.GONE);
                break;
        }

        // Pull to refresh is turned off; images load only through loadData.
        binding.swipeRefreshLayout.setEnabled(false);
    }

    /**
     * 点击事件
     *
     * @param view 视图
     */
    public void onClick(View view) {
        Toast toast;
        switch (view.getId()) {
            // Status "-1" opens the editable photo fragment in place of the main content; any
            // other status shows the read-only preview that loadData filled.
            case R.id.ll_show_picture:
                if (claim.get().getNeedStatusValue().equals("-1")) {
                    Bundle bundle = new Bundle();

                    //获取Intent传过来的信息
                    PatientInformationData mPatientInformationData = new PatientInformationData();
                    ArrayList<PatientInformationData.Row> mPatient = new ArrayList<>();
                    // Copies the insured person's identity fields from the claim into a row for
                    // the fragment.
                    PatientInformationData.Row base = new PatientInformationData.Row();
                    base.setRecognizeeId(claim.get().getRecognizeeId());
                    base.setRecognizeeName(claim.get().getRecognizeeName());
                    base.setCerttype(claim.get().getRecognizeeCerttypeStr());
                    base.setRecognizeeCertid(claim.get().getRecognizeeCertid());

                    mPatient.add(base);
                    mPatientInformationData.setRow(mPatient);

                    ClaimInformationData mClaimInformationData = new ClaimInformationData();
                    ArrayList<ClaimInformationData.Row> mClaim = new ArrayList<>();
                    // Copies the payee's bank details from the claim into a second row.
                    ClaimInformationData.Row bank = new ClaimInformationData.Row();
                    bank.setPayeeId(claim.get().getPayeeId());
                    bank.setPayeeBank(claim.get().getPayeeBank());
                    bank.setPayeeName(claim.get().getPayeeName());
                    bank.setPayeeCertid(claim.get().getPayeeCertid());
                    bank.setPayeeBankAccount(claim.get().getPayeeBankAccount());

                    mClaim.add(bank);
                    mClaimInformationData.setRow(mClaim);

                    // The fragment gets both rows, the applicant type and name, the converted
                    // reason, the claim code and an "is" flag set to true.
                    bundle.putSerializable("baseInfo", base);
                    bundle.putSerializable("bankInfo", bank);
                    bundle.putInt("applicantType", claim.get().getPclaimType());
                    bundle.putString("pkecUserName", claim.get().getClaimApplierName());
                    bundle.putString("noCompensateReason", noCompensateReason);
                    bundle.putString("pclaimCode", claim.get().getPclaimCode());
                    bundle.putBoolean("is", true);
                    try {
                        // The main view is hidden before the swap; ActionBeanSubscriber shows it
                        // again when a "showMainView" action arrives.
                        binding.swipeRefreshLayout.setVisibility(View.GONE);
                        context.replaceFragment(binding.flContainer.getId(), PhotoClaimsFragment.newInstance(bundle));
                    } catch (Exception e) {
                        // Any failure to replace the fragment shows up as a short toast carrying
                        // the exception text.
                        toast = Toast.makeText(context, "e" + e, Toast.LENGTH_SHORT);
                        toast.show();
                    }
                } else {
                    // Tapping any image hides the overlay again, through HideImageTapListener.
                    binding.rlPicturePreview.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_claim_notice:
                // The notice screen opens only when the claim has a code from
                // getPclaimTpaClaimCode, passed on as the "ClaimNotice" extra; a null code shows a
                // toast asking the user to wait.
                if (claim.get().getPclaimTpaClaimCode() != null) {
                    Intent claimNotice = new Intent(context, ClaimNoticeActivity.class);
                    claimNotice.putExtra("ClaimNotice", claim.get().getPclaimTpaClaimCode());
                    context.startActivity(claimNotice);
                } else {
                    ToastUtils.showToastWithDuration(context, "当前暂未生成理赔通知书，请耐心等待", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.ll_call_phone:
                PhoneAndMapHelper phoneAndMapHelper = new PhoneAndMapHelper(context);
                // Without a SIM card no call dialog appears and a toast reports the missing card;
                // the return here has the same effect as the break below.
                if (phoneAndMapHelper.hasSimCard(context)) {
                    phoneAndMapHelper.showCallDialog(getString(R.string.call_doctor), getString(R.string.is_call_call_doctor_phone));
                } else {
                    toast = Toast.makeText(context, "没有Sim卡！", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Attached to every page in instantiateItem; a tap anywhere on an image closes the preview
     * overlay.
     */
    private class HideImageTapListener implements PhotoViewAttacher.OnViewTapListener {
        @Override
        public void onViewTap(View view, float v, float v1) {
            binding.rlPicturePreview.setVisibility(View.GONE);
        }
    }

    /**
     * Only "showMainView" is handled: it undoes the hiding done in onClick before the photo
     * fragment opens, and every other action is ignored.
     */
    private class ActionBeanSubscriber implements Action1<ActionBean>{
        @Override
        public void call(ActionBean actionBean) {
            if(actionBean.getAction().equals("showMainView")){
                binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Both subscriptions end before the base teardown, so no callback reaches the views
        // afterwards; either may be null if its method never ran.
        if(actionSubscription!=null){
            actionSubscription.unsubscribe();
        }
        if(imageSubscription!=null){
            imageSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
