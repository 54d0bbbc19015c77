/*
 * Resolves data-binding objects for this module's layouts. A static SparseIntArray turns each
 * R.layout id into a dense local number from 1 to 186. getDataBinder switches on that number,
 * compares the root view's tag with the string expected for that layout, and builds the matching
 * *BindingImpl; it throws when the tag is missing or different. getLayoutId goes the other way,
 * from tag string to R.layout id, and convertBrIdToString gives the name behind a binding variable
 * id. collectDependencies supplies two further mappers, and every table is filled once in a static
 * initializer and only read afterwards.
 */
package com.nordaria.guohuibao;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.guohuibao.databinding.ActivityActivationBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityAddressBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityAddressManageBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityAkgbBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityAkgborderBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityAkgborderDetailBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityAppointmentAkgbBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityAppointmentBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityAppointmentHospitalBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityBusinessOnlineBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityCallDoctorBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityChangeCardBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityClaimNoticeBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityConfirmAnOrderBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityConsumptionRecordBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityDdkyBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityDentistAppointmentBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityDentistDetailBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityEditAddressBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityFamilyAuthorizationBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityFamilyBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityFamilyDetailBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityFastRecordBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityFastRecordDetailBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityGeneOrderDetailsBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityGeneOrderPayBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityGeneSuccessPageBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityGeneticTestOrderBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityGreenPassageBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityGuideBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityHomeBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityImageUploadBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityInquiryStoreBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityInvokeBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityInvokeWithoutTelBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityListReportsBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityLoginBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityMessageDetailsBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityMineMessageBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityMoreFeaturesBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityMultipleAccountsBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityMyAppointmentBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityMyHospitalAppointmentBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityMyHospitalAppointmentDetailBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityMyInsuranceBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityOPMBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityOfflineRecordDetailBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityOnlineMedicamentariuMoreBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityOnlineMedicamentariusBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityOrderBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityOverseasBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityPackageClassificationBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityPackageDetailsBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityPayCodeBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityRapidSettlementClaimsBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityRapidSettlementClaimsDetailBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityRecordBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityRecordDetailBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityRecordOnlineBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityReportDetailsBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityResetPwdBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityReviceDateBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityRevisePwdBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityReviseTelBindingImpl;
import com.nordaria.guohuibao.databinding.ActivitySelectCityBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityServiceHotlineBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityShopOnlineBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityShowClauseBindingImpl;
import com.nordaria.guohuibao.databinding.ActivitySmallOceanOrderBindingImpl;
import com.nordaria.guohuibao.databinding.ActivitySplashBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityStoreDetailBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityStoreMapBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityStoreOnlineBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityUserAgreementPrivacyPolicyBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityUserInfoBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityVaccineBuyDoneBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityVaccineOrderBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityVaccineOrderContainBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityVaccinePayBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityVaccinePurchaseBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityVaccineSellBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityVaccineSellDetailBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityVersionInfoBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityWeatherBindingImpl;
import com.nordaria.guohuibao.databinding.ActivityWebBindingImpl;
import com.nordaria.guohuibao.databinding.BottomEditAddressBindingImpl;
import com.nordaria.guohuibao.databinding.DialogAkgbPayBindingImpl;
import com.nordaria.guohuibao.databinding.DialogAppointmentBindingImpl;
import com.nordaria.guohuibao.databinding.DialogAppointmentConfirmBindingImpl;
import com.nordaria.guohuibao.databinding.DialogInputPwdBindingImpl;
import com.nordaria.guohuibao.databinding.DialogVerificationAkgbBindingImpl;
import com.nordaria.guohuibao.databinding.FragmentAddOrEditClaimInformationBindingImpl;
import com.nordaria.guohuibao.databinding.FragmentAddOrEditPatientInformationBindingImpl;
import com.nordaria.guohuibao.databinding.FragmentAllOrderBindingImpl;
import com.nordaria.guohuibao.databinding.FragmentAppointmentBindingImpl;
import com.nordaria.guohuibao.databinding.FragmentAppointmentHospitalBindingImpl;
import com.nordaria.guohuibao.databinding.FragmentAppointmentHospitalNowBindingImpl;
import com.nordaria.guohuibao.databinding.FragmentAppointmentHospitalPayBindingImpl;
import com.nordaria.guohuibao.databinding.FragmentAppointmentNowBindingImpl;
import com.nordaria.guohuibao.databinding.FragmentChangeInitialPasswordBindingImpl;
import com.nordaria.guohuibao.databinding.FragmentCheckApplyClauseBindingImpl;
import com.nordaria.guohuibao.databinding.FragmentCheckUserClauseBindingImpl;
import com.nordaria.guohuibao.databinding.FragmentChoosePackageBindingImpl;
import com.nordaria.guohuibao.databinding.FragmentClaimInformationBindingImpl;
import com.nordaria.guohuibao.databinding.FragmentCommNonOpenLayoutBindingImpl;
import com.nordaria.guohuibao.databinding.FragmentEditActivationInfoBindingImpl;
import com.nordaria.guohuibao.databinding.FragmentFamilyAuthorizationBindingImpl;
import com.nordaria.guohuibao.databinding.FragmentHomeBindingImpl;
import com.nordaria.guohuibao.databinding.FragmentInformationRegisterBindingImpl;
import com.nordaria.guohuibao.databinding.FragmentInsuranceBindingImpl;
import com.nordaria.guohuibao.databinding.FragmentInsuranceClaimsInformationUploadBindingImpl;
import com.nordaria.guohuibao.databinding.FragmentMallBindingImpl;
import com.nordaria.guohuibao.databinding.FragmentMineBindingImpl;
import com.nordaria.guohuibao.databinding.FragmentMyAppointmentBindingImpl;
import com.nordaria.guohuibao.databinding.FragmentPackageDetailBindingImpl;
import com.nordaria.guohuibao.databinding.FragmentPatientInformationBindingImpl;
import com.nordaria.guohuibao.databinding.FragmentPayCodeBindingImpl;
import com.nordaria.guohuibao.databinding.FragmentPayResultBindingImpl;
import com.nordaria.guohuibao.databinding.FragmentPhotoClaimsBindingImpl;
import com.nordaria.guohuibao.databinding.FragmentPhotoClaimsNotesBindingImpl;
import com.nordaria.guohuibao.databinding.FragmentSearchHospitalBindingImpl;
import com.nordaria.guohuibao.databinding.FragmentSignatureBindingImpl;
import com.nordaria.guohuibao.databinding.FragmentUploadBindingImpl;
import com.nordaria.guohuibao.databinding.FragmentUploadIdInformationBindingImpl;
import com.nordaria.guohuibao.databinding.FragmentVaccineOrderBindingImpl;
import com.nordaria.guohuibao.databinding.ItemAddressBindingImpl;
import com.nordaria.guohuibao.databinding.ItemAddressManageBindingImpl;
import com.nordaria.guohuibao.databinding.ItemAkgbOrderBindingImpl;
import com.nordaria.guohuibao.databinding.ItemAppointmentBindingImpl;
import com.nordaria.guohuibao.databinding.ItemAppointmentExtendBindingImpl;
import com.nordaria.guohuibao.databinding.ItemAppointmentFamilyBindingImpl;
import com.nordaria.guohuibao.databinding.ItemAppointmentHospitalUserBindingImpl;
import com.nordaria.guohuibao.databinding.ItemAppointmentNowBindingImpl;
import com.nordaria.guohuibao.databinding.ItemAppointmentNowFamilySelectedBindingImpl;
import com.nordaria.guohuibao.databinding.ItemAppointmentPackageBindingImpl;
import com.nordaria.guohuibao.databinding.ItemChildGridAddViewBindingImpl;
import com.nordaria.guohuibao.databinding.ItemChildGridViewBindingImpl;
import com.nordaria.guohuibao.databinding.ItemChooseMapBindingImpl;
import com.nordaria.guohuibao.databinding.ItemChoosePackageShopsTitleBindingImpl;
import com.nordaria.guohuibao.databinding.ItemConsumptionRecordBindingImpl;
import com.nordaria.guohuibao.databinding.ItemEditAddressContentBindingImpl;
import com.nordaria.guohuibao.databinding.ItemEditAddressTitleBindingImpl;
import com.nordaria.guohuibao.databinding.ItemFamilyBindingImpl;
import com.nordaria.guohuibao.databinding.ItemFeatureBindingImpl;
import com.nordaria.guohuibao.databinding.ItemFeatureMineBindingImpl;
import com.nordaria.guohuibao.databinding.ItemFooterViewBindingImpl;
import com.nordaria.guohuibao.databinding.ItemHalfPopupBindingImpl;
import com.nordaria.guohuibao.databinding.ItemHomeArticlesBindingImpl;
import com.nordaria.guohuibao.databinding.ItemHomeHeaderBindingImpl;
import com.nordaria.guohuibao.databinding.ItemHospitalBindingImpl;
import com.nordaria.guohuibao.databinding.ItemImageUploadChildsBindingImpl;
import com.nordaria.guohuibao.databinding.ItemInquireStoreLineBindingImpl;
import com.nordaria.guohuibao.databinding.ItemInquireStoreStationBindingImpl;
import com.nordaria.guohuibao.databinding.ItemInsuranceClaimsInformationUploadChildBindingImpl;
import com.nordaria.guohuibao.databinding.ItemMyAppointmentBindingImpl;
import com.nordaria.guohuibao.databinding.ItemMyAppointmentHospitalBindingImpl;
import com.nordaria.guohuibao.databinding.ItemMyInsuranceBindingImpl;
import com.nordaria.guohuibao.databinding.ItemMyInsuranceChangeBindingImpl;
import com.nordaria.guohuibao.databinding.ItemNoDataBindingImpl;
import com.nordaria.guohuibao.databinding.ItemOverseasBindingImpl;
import com.nordaria.guohuibao.databinding.ItemPackageDetailBindingImpl;
import com.nordaria.guohuibao.databinding.ItemPartnerOrderBindingImpl;
import com.nordaria.guohuibao.databinding.ItemPopBindingImpl;
import com.nordaria.guohuibao.databinding.ItemRecordBindingImpl;
import com.nordaria.guohuibao.databinding.ItemResetPwdWithMobileBindingImpl;
import com.nordaria.guohuibao.databinding.ItemResetPwdWithUserBindingImpl;
import com.nordaria.guohuibao.databinding.ItemRvfaOneBindingImpl;
import com.nordaria.guohuibao.databinding.ItemRvfaTwoBindingImpl;
import com.nordaria.guohuibao.databinding.ItemStoreBindingImpl;
import com.nordaria.guohuibao.databinding.ItemStoreOnlineBindingImpl;
import com.nordaria.guohuibao.databinding.ItemUploadChildImgBindingImpl;
import com.nordaria.guohuibao.databinding.LayoutInquireStoreDistrictBindingImpl;
import com.nordaria.guohuibao.databinding.LayoutInquireStoreSubwayBindingImpl;
import com.nordaria.guohuibao.databinding.LayoutMapStoreBottomBindingImpl;
import com.nordaria.guohuibao.databinding.LayoutNoDataBindingImpl;
import com.nordaria.guohuibao.databinding.LayoutNoPermissionBindingImpl;
import com.nordaria.guohuibao.databinding.PopupDoubleLevelFilterBindingImpl;
import com.nordaria.guohuibao.databinding.PopupFilterLeftBindingImpl;
import com.nordaria.guohuibao.databinding.PopupFilterRightBindingImpl;
import com.nordaria.guohuibao.databinding.PopupFilterTimeBindingImpl;
import com.nordaria.guohuibao.databinding.PopupInquireStoreLocationBindingImpl;
import com.nordaria.guohuibao.databinding.PopupInquireStoreTagBindingImpl;
import com.nordaria.guohuibao.databinding.PopupItemFilterBindingImpl;
import com.nordaria.guohuibao.databinding.PopupMarkReadBindingImpl;
import com.nordaria.guohuibao.databinding.TagStoreOptionBindingImpl;
import com.nordaria.guohuibao.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so all instances behave alike and all state lives in the static
 * tables. Four places must stay in step for each layout: its local constant, its entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, its case and tag literal in getDataBinder, and its key in
 * InnerLayoutIdLookup. Leave out the lookup entry and getDataBinder returns null for that layout.
 * Leave out the case and a valid view also ends in null. A tag literal that differs from the
 * InnerLayoutIdLookup key makes getLayoutId and getDataBinder disagree about the same view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as "not a layout handled here". A layout numbered 0 would be
   * unreachable: its lookup would be taken as a miss and the method would return null.
   */
  private static final int LAYOUT_ACTIVITYACTIVATION = 1;

  /**
   * The numbers are consecutive and follow the layout file names in character order. The code
   * needs them only to be distinct and positive, but the three switch blocks in getDataBinder
   * split them by range, so a dense sequence keeps that split easy to trace.
   */
  private static final int LAYOUT_ACTIVITYADDRESS = 2;

  private static final int LAYOUT_ACTIVITYADDRESSMANAGE = 3;

  private static final int LAYOUT_ACTIVITYAKGB = 4;

  private static final int LAYOUT_ACTIVITYAKGBORDER = 5;

  private static final int LAYOUT_ACTIVITYAKGBORDERDETAIL = 6;

  private static final int LAYOUT_ACTIVITYAPPOINTMENT = 7;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTAKGB = 8;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTHOSPITAL = 9;

  private static final int LAYOUT_ACTIVITYBUSINESSONLINE = 10;

  private static final int LAYOUT_ACTIVITYCALLDOCTOR = 11;

  private static final int LAYOUT_ACTIVITYCHANGECARD = 12;

  private static final int LAYOUT_ACTIVITYCLAIMNOTICE = 13;

  private static final int LAYOUT_ACTIVITYCONFIRMANORDER = 14;

  private static final int LAYOUT_ACTIVITYCONSUMPTIONRECORD = 15;

  private static final int LAYOUT_ACTIVITYDDKY = 16;

  private static final int LAYOUT_ACTIVITYDENTISTAPPOINTMENT = 17;

  private static final int LAYOUT_ACTIVITYDENTISTDETAIL = 18;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 19;

  /**
   * activity_family is 20, and activity_family_authorization and activity_family_detail follow as
   * 21 and 22. Each has its own case and tag literal, so a view from one of them cannot satisfy
   * another's case.
   */
  private static final int LAYOUT_ACTIVITYFAMILY = 20;

  private static final int LAYOUT_ACTIVITYFAMILYAUTHORIZATION = 21;

  private static final int LAYOUT_ACTIVITYFAMILYDETAIL = 22;

  private static final int LAYOUT_ACTIVITYFASTRECORD = 23;

  private static final int LAYOUT_ACTIVITYFASTRECORDDETAIL = 24;

  private static final int LAYOUT_ACTIVITYGENEORDERDETAILS = 25;

  private static final int LAYOUT_ACTIVITYGENEORDERPAY = 26;

  private static final int LAYOUT_ACTIVITYGENESUCCESSPAGE = 27;

  private static final int LAYOUT_ACTIVITYGENETICTESTORDER = 28;

  private static final int LAYOUT_ACTIVITYGREENPASSAGE = 29;

  private static final int LAYOUT_ACTIVITYGUIDE = 30;

  /**
   * 31 belongs to activity_home. fragment_home has the separate number 108, so the two layouts
   * never share a case even though the file names end alike.
   */
  private static final int LAYOUT_ACTIVITYHOME = 31;

  private static final int LAYOUT_ACTIVITYIMAGEUPLOAD = 32;

  private static final int LAYOUT_ACTIVITYINQUIRYSTORE = 33;

  private static final int LAYOUT_ACTIVITYINVOKE = 34;

  private static final int LAYOUT_ACTIVITYINVOKEWITHOUTTEL = 35;

  private static final int LAYOUT_ACTIVITYLISTREPORTS = 36;

  /**
   * activity_login gets 37; this value is used in the worked trace on its case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 37;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAILS = 38;

  private static final int LAYOUT_ACTIVITYMINEMESSAGE = 39;

  private static final int LAYOUT_ACTIVITYMOREFEATURES = 40;

  private static final int LAYOUT_ACTIVITYMULTIPLEACCOUNTS = 41;

  private static final int LAYOUT_ACTIVITYMYAPPOINTMENT = 42;

  private static final int LAYOUT_ACTIVITYMYHOSPITALAPPOINTMENT = 43;

  private static final int LAYOUT_ACTIVITYMYHOSPITALAPPOINTMENTDETAIL = 44;

  private static final int LAYOUT_ACTIVITYMYINSURANCE = 45;

  /**
   * activity_o_p_m sorts before activity_offline_record_detail because after the shared text
   * "activity_o" the underscore comes before "f" in character order. That is why 46 precedes 47
   * here.
   */
  private static final int LAYOUT_ACTIVITYOPM = 46;

  private static final int LAYOUT_ACTIVITYOFFLINERECORDDETAIL = 47;

  private static final int LAYOUT_ACTIVITYONLINEMEDICAMENTARIUMORE = 48;

  private static final int LAYOUT_ACTIVITYONLINEMEDICAMENTARIUS = 49;

  private static final int LAYOUT_ACTIVITYORDER = 50;

  private static final int LAYOUT_ACTIVITYOVERSEAS = 51;

  private static final int LAYOUT_ACTIVITYPACKAGECLASSIFICATION = 52;

  private static final int LAYOUT_ACTIVITYPACKAGEDETAILS = 53;

  private static final int LAYOUT_ACTIVITYPAYCODE = 54;

  private static final int LAYOUT_ACTIVITYRAPIDSETTLEMENTCLAIMS = 55;

  private static final int LAYOUT_ACTIVITYRAPIDSETTLEMENTCLAIMSDETAIL = 56;

  private static final int LAYOUT_ACTIVITYRECORD = 57;

  private static final int LAYOUT_ACTIVITYRECORDDETAIL = 58;

  private static final int LAYOUT_ACTIVITYRECORDONLINE = 59;

  private static final int LAYOUT_ACTIVITYREPORTDETAILS = 60;

  private static final int LAYOUT_ACTIVITYRESETPWD = 61;

  private static final int LAYOUT_ACTIVITYREVICEDATE = 62;

  private static final int LAYOUT_ACTIVITYREVISEPWD = 63;

  private static final int LAYOUT_ACTIVITYREVISETEL = 64;

  private static final int LAYOUT_ACTIVITYSELECTCITY = 65;

  private static final int LAYOUT_ACTIVITYSERVICEHOTLINE = 66;

  private static final int LAYOUT_ACTIVITYSHOPONLINE = 67;

  private static final int LAYOUT_ACTIVITYSHOWCLAUSE = 68;

  private static final int LAYOUT_ACTIVITYSMALLOCEANORDER = 69;

  private static final int LAYOUT_ACTIVITYSPLASH = 70;

  private static final int LAYOUT_ACTIVITYSTOREDETAIL = 71;

  /**
   * 72 is the highest number with a case in the first switch of getDataBinder; numbers from 73 up
   * pass through that switch without a match.
   */
  private static final int LAYOUT_ACTIVITYSTOREMAP = 72;

  /**
   * 73 opens the second switch block of getDataBinder, which runs only after the first switch
   * found no case.
   */
  private static final int LAYOUT_ACTIVITYSTOREONLINE = 73;

  private static final int LAYOUT_ACTIVITYUSERAGREEMENTPRIVACYPOLICY = 74;

  private static final int LAYOUT_ACTIVITYUSERINFO = 75;

  private static final int LAYOUT_ACTIVITYVACCINEBUYDONE = 76;

  private static final int LAYOUT_ACTIVITYVACCINEORDER = 77;

  private static final int LAYOUT_ACTIVITYVACCINEORDERCONTAIN = 78;

  private static final int LAYOUT_ACTIVITYVACCINEPAY = 79;

  private static final int LAYOUT_ACTIVITYVACCINEPURCHASE = 80;

  private static final int LAYOUT_ACTIVITYVACCINESELL = 81;

  private static final int LAYOUT_ACTIVITYVACCINESELLDETAIL = 82;

  private static final int LAYOUT_ACTIVITYVERSIONINFO = 83;

  private static final int LAYOUT_ACTIVITYWEATHER = 84;

  private static final int LAYOUT_ACTIVITYWEB = 85;

  /**
   * From 86 the prefixes change. bottom_ takes 86, dialog_ takes 87 to 91, fragment_ 92 to 125,
   * item_ 126 to 171, layout_ 172 to 176, popup_ 177 to 184, tag_ 185 and toolbar 186. The
   * activity_ layouts hold 1 to 85.
   */
  private static final int LAYOUT_BOTTOMEDITADDRESS = 86;

  private static final int LAYOUT_DIALOGAKGBPAY = 87;

  private static final int LAYOUT_DIALOGAPPOINTMENT = 88;

  private static final int LAYOUT_DIALOGAPPOINTMENTCONFIRM = 89;

  private static final int LAYOUT_DIALOGINPUTPWD = 90;

  private static final int LAYOUT_DIALOGVERIFICATIONAKGB = 91;

  /**
   * The fragment range 92 to 125 lies wholly inside the second switch block.
   */
  private static final int LAYOUT_FRAGMENTADDOREDITCLAIMINFORMATION = 92;

  private static final int LAYOUT_FRAGMENTADDOREDITPATIENTINFORMATION = 93;

  private static final int LAYOUT_FRAGMENTALLORDER = 94;

  private static final int LAYOUT_FRAGMENTAPPOINTMENT = 95;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTHOSPITAL = 96;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTHOSPITALNOW = 97;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTHOSPITALPAY = 98;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTNOW = 99;

  private static final int LAYOUT_FRAGMENTCHANGEINITIALPASSWORD = 100;

  private static final int LAYOUT_FRAGMENTCHECKAPPLYCLAUSE = 101;

  private static final int LAYOUT_FRAGMENTCHECKUSERCLAUSE = 102;

  private static final int LAYOUT_FRAGMENTCHOOSEPACKAGE = 103;

  private static final int LAYOUT_FRAGMENTCLAIMINFORMATION = 104;

  private static final int LAYOUT_FRAGMENTCOMMNONOPENLAYOUT = 105;

  private static final int LAYOUT_FRAGMENTEDITACTIVATIONINFO = 106;

  private static final int LAYOUT_FRAGMENTFAMILYAUTHORIZATION = 107;

  private static final int LAYOUT_FRAGMENTHOME = 108;

  private static final int LAYOUT_FRAGMENTINFORMATIONREGISTER = 109;

  private static final int LAYOUT_FRAGMENTINSURANCE = 110;

  private static final int LAYOUT_FRAGMENTINSURANCECLAIMSINFORMATIONUPLOAD = 111;

  private static final int LAYOUT_FRAGMENTMALL = 112;

  private static final int LAYOUT_FRAGMENTMINE = 113;

  private static final int LAYOUT_FRAGMENTMYAPPOINTMENT = 114;

  private static final int LAYOUT_FRAGMENTPACKAGEDETAIL = 115;

  private static final int LAYOUT_FRAGMENTPATIENTINFORMATION = 116;

  private static final int LAYOUT_FRAGMENTPAYCODE = 117;

  private static final int LAYOUT_FRAGMENTPAYRESULT = 118;

  private static final int LAYOUT_FRAGMENTPHOTOCLAIMS = 119;

  private static final int LAYOUT_FRAGMENTPHOTOCLAIMSNOTES = 120;

  private static final int LAYOUT_FRAGMENTSEARCHHOSPITAL = 121;

  private static final int LAYOUT_FRAGMENTSIGNATURE = 122;

  private static final int LAYOUT_FRAGMENTUPLOAD = 123;

  private static final int LAYOUT_FRAGMENTUPLOADIDINFORMATION = 124;

  private static final int LAYOUT_FRAGMENTVACCINEORDER = 125;

  /**
   * The item range 126 to 171 is split: 126 to 145 have cases in the second switch block, and 146
   * to 171 in the third.
   */
  private static final int LAYOUT_ITEMADDRESS = 126;

  private static final int LAYOUT_ITEMADDRESSMANAGE = 127;

  private static final int LAYOUT_ITEMAKGBORDER = 128;

  private static final int LAYOUT_ITEMAPPOINTMENT = 129;

  private static final int LAYOUT_ITEMAPPOINTMENTEXTEND = 130;

  private static final int LAYOUT_ITEMAPPOINTMENTFAMILY = 131;

  private static final int LAYOUT_ITEMAPPOINTMENTHOSPITALUSER = 132;

  private static final int LAYOUT_ITEMAPPOINTMENTNOW = 133;

  private static final int LAYOUT_ITEMAPPOINTMENTNOWFAMILYSELECTED = 134;

  private static final int LAYOUT_ITEMAPPOINTMENTPACKAGE = 135;

  private static final int LAYOUT_ITEMCHILDGRIDADDVIEW = 136;

  private static final int LAYOUT_ITEMCHILDGRIDVIEW = 137;

  private static final int LAYOUT_ITEMCHOOSEMAP = 138;

  private static final int LAYOUT_ITEMCHOOSEPACKAGESHOPSTITLE = 139;

  private static final int LAYOUT_ITEMCONSUMPTIONRECORD = 140;

  private static final int LAYOUT_ITEMEDITADDRESSCONTENT = 141;

  private static final int LAYOUT_ITEMEDITADDRESSTITLE = 142;

  private static final int LAYOUT_ITEMFAMILY = 143;

  private static final int LAYOUT_ITEMFEATURE = 144;

  /**
   * 145 is the last number with a case in the second switch block.
   */
  private static final int LAYOUT_ITEMFEATUREMINE = 145;

  /**
   * 146 opens the third and final switch block in getDataBinder.
   */
  private static final int LAYOUT_ITEMFOOTERVIEW = 146;

  private static final int LAYOUT_ITEMHALFPOPUP = 147;

  private static final int LAYOUT_ITEMHOMEARTICLES = 148;

  private static final int LAYOUT_ITEMHOMEHEADER = 149;

  private static final int LAYOUT_ITEMHOSPITAL = 150;

  private static final int LAYOUT_ITEMIMAGEUPLOADCHILDS = 151;

  private static final int LAYOUT_ITEMINQUIRESTORELINE = 152;

  private static final int LAYOUT_ITEMINQUIRESTORESTATION = 153;

  private static final int LAYOUT_ITEMINSURANCECLAIMSINFORMATIONUPLOADCHILD = 154;

  private static final int LAYOUT_ITEMMYAPPOINTMENT = 155;

  private static final int LAYOUT_ITEMMYAPPOINTMENTHOSPITAL = 156;

  private static final int LAYOUT_ITEMMYINSURANCE = 157;

  private static final int LAYOUT_ITEMMYINSURANCECHANGE = 158;

  private static final int LAYOUT_ITEMNODATA = 159;

  private static final int LAYOUT_ITEMOVERSEAS = 160;

  private static final int LAYOUT_ITEMPACKAGEDETAIL = 161;

  private static final int LAYOUT_ITEMPARTNERORDER = 162;

  private static final int LAYOUT_ITEMPOP = 163;

  private static final int LAYOUT_ITEMRECORD = 164;

  private static final int LAYOUT_ITEMRESETPWDWITHMOBILE = 165;

  private static final int LAYOUT_ITEMRESETPWDWITHUSER = 166;

  /**
   * item_rvfa_one and item_rvfa_two are separate layouts with separate numbers, 167 and 168, and
   * separate tags.
   */
  private static final int LAYOUT_ITEMRVFAONE = 167;

  private static final int LAYOUT_ITEMRVFATWO = 168;

  private static final int LAYOUT_ITEMSTORE = 169;

  private static final int LAYOUT_ITEMSTOREONLINE = 170;

  private static final int LAYOUT_ITEMUPLOADCHILDIMG = 171;

  private static final int LAYOUT_LAYOUTINQUIRESTOREDISTRICT = 172;

  private static final int LAYOUT_LAYOUTINQUIRESTORESUBWAY = 173;

  private static final int LAYOUT_LAYOUTMAPSTOREBOTTOM = 174;

  private static final int LAYOUT_LAYOUTNODATA = 175;

  private static final int LAYOUT_LAYOUTNOPERMISSION = 176;

  private static final int LAYOUT_POPUPDOUBLELEVELFILTER = 177;

  private static final int LAYOUT_POPUPFILTERLEFT = 178;

  private static final int LAYOUT_POPUPFILTERRIGHT = 179;

  private static final int LAYOUT_POPUPFILTERTIME = 180;

  private static final int LAYOUT_POPUPINQUIRESTORELOCATION = 181;

  private static final int LAYOUT_POPUPINQUIRESTORETAG = 182;

  private static final int LAYOUT_POPUPITEMFILTER = 183;

  private static final int LAYOUT_POPUPMARKREAD = 184;

  private static final int LAYOUT_TAGSTOREOPTION = 185;

  /**
   * 186 is the highest number and equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * and to InnerLayoutIdLookup.sKeys. Each is filled with exactly 186 entries, so neither has to
   * grow. For the HashMap, the capacity rounds up to a 256-slot table with a resize threshold of
   * 192, which is above 186.
   */
  private static final int LAYOUT_TOOLBAR = 186;

  /**
   * Keys are R.layout ids and values are the local constants above. SparseIntArray keeps int keys
   * unboxed and answers get with a binary search over the sorted keys, returning 0 on a miss. For
   * example, R.layout.activity_login yields 37, while any id never put here yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(186);

  static {
    // Runs once when the class is initialized, before any method can read the table. This block is
    // the only writer of the private array, so from then on it is only read, and the JVM's
    // class-initialization rules make the filled table visible to every thread that uses the
    // class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activation, LAYOUT_ACTIVITYACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_manage, LAYOUT_ACTIVITYADDRESSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_akgb, LAYOUT_ACTIVITYAKGB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_akgborder, LAYOUT_ACTIVITYAKGBORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_akgborder_detail, LAYOUT_ACTIVITYAKGBORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment, LAYOUT_ACTIVITYAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_akgb, LAYOUT_ACTIVITYAPPOINTMENTAKGB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_hospital, LAYOUT_ACTIVITYAPPOINTMENTHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_online, LAYOUT_ACTIVITYBUSINESSONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_doctor, LAYOUT_ACTIVITYCALLDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_card, LAYOUT_ACTIVITYCHANGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_claim_notice, LAYOUT_ACTIVITYCLAIMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_an_order, LAYOUT_ACTIVITYCONFIRMANORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consumption_record, LAYOUT_ACTIVITYCONSUMPTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ddky, LAYOUT_ACTIVITYDDKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dentist_appointment, LAYOUT_ACTIVITYDENTISTAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dentist_detail, LAYOUT_ACTIVITYDENTISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family, LAYOUT_ACTIVITYFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_authorization, LAYOUT_ACTIVITYFAMILYAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_detail, LAYOUT_ACTIVITYFAMILYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast_record, LAYOUT_ACTIVITYFASTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast_record_detail, LAYOUT_ACTIVITYFASTRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gene_order_details, LAYOUT_ACTIVITYGENEORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gene_order_pay, LAYOUT_ACTIVITYGENEORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gene_success_page, LAYOUT_ACTIVITYGENESUCCESSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_genetic_test_order, LAYOUT_ACTIVITYGENETICTESTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_green_passage, LAYOUT_ACTIVITYGREENPASSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    // The key is R.layout.activity_home and the value 31. fragment_home is put later under its own
    // resource id, so the two never collide.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_upload, LAYOUT_ACTIVITYIMAGEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inquiry_store, LAYOUT_ACTIVITYINQUIRYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoke, LAYOUT_ACTIVITYINVOKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoke_without_tel, LAYOUT_ACTIVITYINVOKEWITHOUTTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_reports, LAYOUT_ACTIVITYLISTREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_details, LAYOUT_ACTIVITYMESSAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_message, LAYOUT_ACTIVITYMINEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_features, LAYOUT_ACTIVITYMOREFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multiple_accounts, LAYOUT_ACTIVITYMULTIPLEACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_appointment, LAYOUT_ACTIVITYMYAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_hospital_appointment, LAYOUT_ACTIVITYMYHOSPITALAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_hospital_appointment_detail, LAYOUT_ACTIVITYMYHOSPITALAPPOINTMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_insurance, LAYOUT_ACTIVITYMYINSURANCE);
    // The file name activity_o_p_m keeps its underscores, while the constant and binding class
    // drop them. Any rename must update this key, the tag literal in getDataBinder and the
    // InnerLayoutIdLookup key together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_o_p_m, LAYOUT_ACTIVITYOPM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_record_detail, LAYOUT_ACTIVITYOFFLINERECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_medicamentariu_more, LAYOUT_ACTIVITYONLINEMEDICAMENTARIUMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_medicamentarius, LAYOUT_ACTIVITYONLINEMEDICAMENTARIUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overseas, LAYOUT_ACTIVITYOVERSEAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_classification, LAYOUT_ACTIVITYPACKAGECLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_details, LAYOUT_ACTIVITYPACKAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_code, LAYOUT_ACTIVITYPAYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rapid_settlement_claims, LAYOUT_ACTIVITYRAPIDSETTLEMENTCLAIMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rapid_settlement_claims_detail, LAYOUT_ACTIVITYRAPIDSETTLEMENTCLAIMSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_detail, LAYOUT_ACTIVITYRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_online, LAYOUT_ACTIVITYRECORDONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_details, LAYOUT_ACTIVITYREPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pwd, LAYOUT_ACTIVITYRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_revice_date, LAYOUT_ACTIVITYREVICEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_revise_pwd, LAYOUT_ACTIVITYREVISEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_revise_tel, LAYOUT_ACTIVITYREVISETEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_hotline, LAYOUT_ACTIVITYSERVICEHOTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_online, LAYOUT_ACTIVITYSHOPONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_clause, LAYOUT_ACTIVITYSHOWCLAUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_small_ocean_order, LAYOUT_ACTIVITYSMALLOCEANORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_detail, LAYOUT_ACTIVITYSTOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_map, LAYOUT_ACTIVITYSTOREMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_online, LAYOUT_ACTIVITYSTOREONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_agreement_privacy_policy, LAYOUT_ACTIVITYUSERAGREEMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vaccine_buy_done, LAYOUT_ACTIVITYVACCINEBUYDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vaccine_order, LAYOUT_ACTIVITYVACCINEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vaccine_order_contain, LAYOUT_ACTIVITYVACCINEORDERCONTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vaccine_pay, LAYOUT_ACTIVITYVACCINEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vaccine_purchase, LAYOUT_ACTIVITYVACCINEPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vaccine_sell, LAYOUT_ACTIVITYVACCINESELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vaccine_sell_detail, LAYOUT_ACTIVITYVACCINESELLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_version_info, LAYOUT_ACTIVITYVERSIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather, LAYOUT_ACTIVITYWEATHER);
    // This is the last activity_ entry, value 85; the entries after it cover the other prefixes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // bottom_edit_address gets 86, the first layout without the activity_ prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_edit_address, LAYOUT_BOTTOMEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_akgb_pay, LAYOUT_DIALOGAKGBPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_appointment, LAYOUT_DIALOGAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_appointment_confirm, LAYOUT_DIALOGAPPOINTMENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_pwd, LAYOUT_DIALOGINPUTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verification_akgb, LAYOUT_DIALOGVERIFICATIONAKGB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_or_edit_claim_information, LAYOUT_FRAGMENTADDOREDITCLAIMINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_or_edit_patient_information, LAYOUT_FRAGMENTADDOREDITPATIENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_order, LAYOUT_FRAGMENTALLORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointment, LAYOUT_FRAGMENTAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointment_hospital, LAYOUT_FRAGMENTAPPOINTMENTHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointment_hospital_now, LAYOUT_FRAGMENTAPPOINTMENTHOSPITALNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointment_hospital_pay, LAYOUT_FRAGMENTAPPOINTMENTHOSPITALPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointment_now, LAYOUT_FRAGMENTAPPOINTMENTNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_initial_password, LAYOUT_FRAGMENTCHANGEINITIALPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_apply_clause, LAYOUT_FRAGMENTCHECKAPPLYCLAUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_user_clause, LAYOUT_FRAGMENTCHECKUSERCLAUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_package, LAYOUT_FRAGMENTCHOOSEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claim_information, LAYOUT_FRAGMENTCLAIMINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comm_non_open_layout, LAYOUT_FRAGMENTCOMMNONOPENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_activation_info, LAYOUT_FRAGMENTEDITACTIVATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_authorization, LAYOUT_FRAGMENTFAMILYAUTHORIZATION);
    // fragment_home maps to 108, which is handled in the second switch block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information_register, LAYOUT_FRAGMENTINFORMATIONREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance, LAYOUT_FRAGMENTINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_claims_information_upload, LAYOUT_FRAGMENTINSURANCECLAIMSINFORMATIONUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall, LAYOUT_FRAGMENTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_appointment, LAYOUT_FRAGMENTMYAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_package_detail, LAYOUT_FRAGMENTPACKAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_information, LAYOUT_FRAGMENTPATIENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_code, LAYOUT_FRAGMENTPAYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_result, LAYOUT_FRAGMENTPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_claims, LAYOUT_FRAGMENTPHOTOCLAIMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_claims_notes, LAYOUT_FRAGMENTPHOTOCLAIMSNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_hospital, LAYOUT_FRAGMENTSEARCHHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signature, LAYOUT_FRAGMENTSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload, LAYOUT_FRAGMENTUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_id_information, LAYOUT_FRAGMENTUPLOADIDINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vaccine_order, LAYOUT_FRAGMENTVACCINEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_manage, LAYOUT_ITEMADDRESSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_akgb_order, LAYOUT_ITEMAKGBORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment, LAYOUT_ITEMAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_extend, LAYOUT_ITEMAPPOINTMENTEXTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_family, LAYOUT_ITEMAPPOINTMENTFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_hospital_user, LAYOUT_ITEMAPPOINTMENTHOSPITALUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_now, LAYOUT_ITEMAPPOINTMENTNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_now_family_selected, LAYOUT_ITEMAPPOINTMENTNOWFAMILYSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_package, LAYOUT_ITEMAPPOINTMENTPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_grid_add_view, LAYOUT_ITEMCHILDGRIDADDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_grid_view, LAYOUT_ITEMCHILDGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_map, LAYOUT_ITEMCHOOSEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_package_shops_title, LAYOUT_ITEMCHOOSEPACKAGESHOPSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consumption_record, LAYOUT_ITEMCONSUMPTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_address_content, LAYOUT_ITEMEDITADDRESSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_address_title, LAYOUT_ITEMEDITADDRESSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family, LAYOUT_ITEMFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feature, LAYOUT_ITEMFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feature_mine, LAYOUT_ITEMFEATUREMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer_view, LAYOUT_ITEMFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_half_popup, LAYOUT_ITEMHALFPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_articles, LAYOUT_ITEMHOMEARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_header, LAYOUT_ITEMHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hospital, LAYOUT_ITEMHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_upload_childs, LAYOUT_ITEMIMAGEUPLOADCHILDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inquire_store_line, LAYOUT_ITEMINQUIRESTORELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inquire_store_station, LAYOUT_ITEMINQUIRESTORESTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_claims_information_upload_child, LAYOUT_ITEMINSURANCECLAIMSINFORMATIONUPLOADCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_appointment, LAYOUT_ITEMMYAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_appointment_hospital, LAYOUT_ITEMMYAPPOINTMENTHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_insurance, LAYOUT_ITEMMYINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_insurance_change, LAYOUT_ITEMMYINSURANCECHANGE);
    // item_no_data (159) and layout_no_data (175) are different resources with different tags, so
    // each needs its own entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_data, LAYOUT_ITEMNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_overseas, LAYOUT_ITEMOVERSEAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_detail, LAYOUT_ITEMPACKAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partner_order, LAYOUT_ITEMPARTNERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop, LAYOUT_ITEMPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record, LAYOUT_ITEMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reset_pwd_with_mobile, LAYOUT_ITEMRESETPWDWITHMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reset_pwd_with_user, LAYOUT_ITEMRESETPWDWITHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rvfa_one, LAYOUT_ITEMRVFAONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rvfa_two, LAYOUT_ITEMRVFATWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store, LAYOUT_ITEMSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_online, LAYOUT_ITEMSTOREONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upload_child_img, LAYOUT_ITEMUPLOADCHILDIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_inquire_store_district, LAYOUT_LAYOUTINQUIRESTOREDISTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_inquire_store_subway, LAYOUT_LAYOUTINQUIRESTORESUBWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_map_store_bottom, LAYOUT_LAYOUTMAPSTOREBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_data, LAYOUT_LAYOUTNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_permission, LAYOUT_LAYOUTNOPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_double_level_filter, LAYOUT_POPUPDOUBLELEVELFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_filter_left, LAYOUT_POPUPFILTERLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_filter_right, LAYOUT_POPUPFILTERRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_filter_time, LAYOUT_POPUPFILTERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_inquire_store_location, LAYOUT_POPUPINQUIRESTORELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_inquire_store_tag, LAYOUT_POPUPINQUIRESTORETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_item_filter, LAYOUT_POPUPITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_mark_read, LAYOUT_POPUPMARKREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_store_option, LAYOUT_TAGSTOREOPTION);
    // A resource name has one R.layout id whatever folder the file sits in, so toolbar is entered
    // once. Its folder shows up only in the tag string that getDataBinder and InnerLayoutIdLookup
    // expect.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. The resource id is first
   * turned into a local number. If that number is positive, the root's tag is read and must be
   * non-null, and the case for the number compares the tag with its one accepted string. A match
   * constructs a new binding, a mismatch throws IllegalArgumentException naming the layout and the
   * tag received, and an id absent from the table returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 means layoutId was never put in the table, for example a layout this mapper has no binding
    // class for. Because of the guard below, such a view's tag is never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This guard covers the first block; with 0, none of the three blocks run and control reaches
    // the final return null.
    if(localizedLayoutId > 0) {
      // The tag records the folder and file name of the layout the view came from, plus a _0
      // suffix. It is the only check that the view matches layoutId, since layoutId is whatever
      // the caller passes.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails with RuntimeException, whereas a wrong tag fails with
        // IllegalArgumentException in the cases below, so the two failures can be told apart. This
        // check runs before the switch, so it applies to every known layout.
        throw new RuntimeException("view must have a tag");
      }
      // Only numbers 1 to 72 have cases here. Any other positive number matches nothing, leaves
      // this block and is tried by the next block.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTIVATION: {
          // equals is called on the literal, not on the tag, so a tag that is not a String, such
          // as an Integer, simply fails to match. It then reaches the throw below instead of
          // causing a ClassCastException.
          if ("layout/activity_activation_0".equals(tag)) {
            // Returning here ends the method. A new binding object is created on every call, and
            // nothing is cached by this mapper.
            return new ActivityActivationBindingImpl(component, view);
          }
          // The tag is joined into the message by string concatenation. For example, a view tagged
          // layout/activity_address_0 passed with R.layout.activity_activation is reported as
          // "Received: layout/activity_address_0".
          throw new IllegalArgumentException("The tag for activity_activation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESS: {
          // Worked trace: R.layout.activity_address gives 2 from the table, case 2 runs, and a
          // root tagged layout/activity_address_0 yields an ActivityAddressBindingImpl.
          if ("layout/activity_address_0".equals(tag)) {
            return new ActivityAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSMANAGE: {
          // The file name activity_address_manage shares a prefix with activity_address, but
          // matching is exact equality, so neither layout's tag satisfies the other's case.
          if ("layout/activity_address_manage_0".equals(tag)) {
            return new ActivityAddressManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAKGB: {
          if ("layout/activity_akgb_0".equals(tag)) {
            return new ActivityAkgbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_akgb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAKGBORDER: {
          // activity_akgborder and activity_akgborder_detail have separate tags, because the
          // literal must equal the whole tag. layout/activity_akgborder_detail_0 does not pass
          // here even though it starts with the same text.
          if ("layout/activity_akgborder_0".equals(tag)) {
            return new ActivityAkgborderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_akgborder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAKGBORDERDETAIL: {
          // This case is 6, one after activity_akgborder's 5; the order of the cases is the order
          // of the constants.
          if ("layout/activity_akgborder_detail_0".equals(tag)) {
            return new ActivityAkgborderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_akgborder_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENT: {
          // activity_appointment, activity_appointment_akgb and activity_appointment_hospital are
          // three layouts with three tags. A view inflated from one and passed under another's
          // resource id throws here.
          if ("layout/activity_appointment_0".equals(tag)) {
            return new ActivityAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENTAKGB: {
          if ("layout/activity_appointment_akgb_0".equals(tag)) {
            return new ActivityAppointmentAkgbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment_akgb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENTHOSPITAL: {
          // Worked trace: R.layout.activity_appointment_hospital gives 9; a root tagged
          // layout/fragment_appointment_hospital_0 fails this test and throws, naming
          // activity_appointment_hospital.
          if ("layout/activity_appointment_hospital_0".equals(tag)) {
            return new ActivityAppointmentHospitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment_hospital is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSONLINE: {
          if ("layout/activity_business_online_0".equals(tag)) {
            return new ActivityBusinessOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLDOCTOR: {
          if ("layout/activity_call_doctor_0".equals(tag)) {
            return new ActivityCallDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_doctor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGECARD: {
          if ("layout/activity_change_card_0".equals(tag)) {
            return new ActivityChangeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLAIMNOTICE: {
          if ("layout/activity_claim_notice_0".equals(tag)) {
            return new ActivityClaimNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_claim_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMANORDER: {
          // The literal spells out every word of the file name activity_confirm_an_order,
          // including "an", so the class name ActivityConfirmAnOrderBindingImpl and the tag stay
          // aligned.
          if ("layout/activity_confirm_an_order_0".equals(tag)) {
            return new ActivityConfirmAnOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_an_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSUMPTIONRECORD: {
          if ("layout/activity_consumption_record_0".equals(tag)) {
            return new ActivityConsumptionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consumption_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDDKY: {
          // activity_ddky is used as it stands; its tag is layout/activity_ddky_0 and its number
          // 16.
          if ("layout/activity_ddky_0".equals(tag)) {
            return new ActivityDdkyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ddky is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDENTISTAPPOINTMENT: {
          if ("layout/activity_dentist_appointment_0".equals(tag)) {
            return new ActivityDentistAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dentist_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDENTISTDETAIL: {
          if ("layout/activity_dentist_detail_0".equals(tag)) {
            return new ActivityDentistDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dentist_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITADDRESS: {
          if ("layout/activity_edit_address_0".equals(tag)) {
            return new ActivityEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILY: {
          if ("layout/activity_family_0".equals(tag)) {
            return new ActivityFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYAUTHORIZATION: {
          // The tag must name activity_family_authorization; fragment_family_authorization (107)
          // has a tag of its own and is handled in the second block.
          if ("layout/activity_family_authorization_0".equals(tag)) {
            return new ActivityFamilyAuthorizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_authorization is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYDETAIL: {
          if ("layout/activity_family_detail_0".equals(tag)) {
            return new ActivityFamilyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFASTRECORD: {
          if ("layout/activity_fast_record_0".equals(tag)) {
            return new ActivityFastRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fast_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFASTRECORDDETAIL: {
          if ("layout/activity_fast_record_detail_0".equals(tag)) {
            return new ActivityFastRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fast_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENEORDERDETAILS: {
          // activity_gene_order_details and activity_genetic_test_order start with different
          // words, gene versus genetic, so their tags and numbers (25 and 28) never overlap.
          if ("layout/activity_gene_order_details_0".equals(tag)) {
            return new ActivityGeneOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gene_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENEORDERPAY: {
          if ("layout/activity_gene_order_pay_0".equals(tag)) {
            return new ActivityGeneOrderPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gene_order_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENESUCCESSPAGE: {
          if ("layout/activity_gene_success_page_0".equals(tag)) {
            return new ActivityGeneSuccessPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gene_success_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENETICTESTORDER: {
          if ("layout/activity_genetic_test_order_0".equals(tag)) {
            return new ActivityGeneticTestOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_genetic_test_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGREENPASSAGE: {
          if ("layout/activity_green_passage_0".equals(tag)) {
            return new ActivityGreenPassageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_green_passage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          // A view from fragment_home passed with R.layout.activity_home reaches this case through
          // 31 and throws, reporting "Received: layout/fragment_home_0".
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEUPLOAD: {
          if ("layout/activity_image_upload_0".equals(tag)) {
            return new ActivityImageUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINQUIRYSTORE: {
          if ("layout/activity_inquiry_store_0".equals(tag)) {
            return new ActivityInquiryStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquiry_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOKE: {
          // activity_invoke and activity_invoke_without_tel are separate. The longer tag
          // layout/activity_invoke_without_tel_0 is handled by case 35, not here.
          if ("layout/activity_invoke_0".equals(tag)) {
            return new ActivityInvokeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoke is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOKEWITHOUTTEL: {
          if ("layout/activity_invoke_without_tel_0".equals(tag)) {
            return new ActivityInvokeWithoutTelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoke_without_tel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTREPORTS: {
          if ("layout/activity_list_reports_0".equals(tag)) {
            return new ActivityListReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          // Worked trace: getDataBinder(component, view, R.layout.activity_login) looks up 37,
          // passes the null check, enters this case, and with tag layout/activity_login_0 returns
          // an ActivityLoginBindingImpl.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAILS: {
          if ("layout/activity_message_details_0".equals(tag)) {
            return new ActivityMessageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEMESSAGE: {
          if ("layout/activity_mine_message_0".equals(tag)) {
            return new ActivityMineMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREFEATURES: {
          if ("layout/activity_more_features_0".equals(tag)) {
            return new ActivityMoreFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_features is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTIPLEACCOUNTS: {
          if ("layout/activity_multiple_accounts_0".equals(tag)) {
            return new ActivityMultipleAccountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multiple_accounts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYAPPOINTMENT: {
          if ("layout/activity_my_appointment_0".equals(tag)) {
            return new ActivityMyAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYHOSPITALAPPOINTMENT: {
          // activity_my_hospital_appointment (43) and its _detail variant (44) have separate
          // cases. A detail view passed under the shorter layout's id fails this equality test.
          if ("layout/activity_my_hospital_appointment_0".equals(tag)) {
            return new ActivityMyHospitalAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_hospital_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYHOSPITALAPPOINTMENTDETAIL: {
          if ("layout/activity_my_hospital_appointment_detail_0".equals(tag)) {
            return new ActivityMyHospitalAppointmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_hospital_appointment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINSURANCE: {
          if ("layout/activity_my_insurance_0".equals(tag)) {
            return new ActivityMyInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPM: {
          // The tag keeps the underscores of the file name, layout/activity_o_p_m_0, while the
          // class is ActivityOPMBindingImpl. Only the tag string is compared.
          if ("layout/activity_o_p_m_0".equals(tag)) {
            return new ActivityOPMBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_o_p_m is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFLINERECORDDETAIL: {
          if ("layout/activity_offline_record_detail_0".equals(tag)) {
            return new ActivityOfflineRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINEMEDICAMENTARIUMORE: {
          // activity_online_medicamentariu_more and activity_online_medicamentarius are spelled as
          // they stand. Each literal must match its file name character for character or every
          // view of that layout throws.
          if ("layout/activity_online_medicamentariu_more_0".equals(tag)) {
            return new ActivityOnlineMedicamentariuMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_medicamentariu_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINEMEDICAMENTARIUS: {
          // This case is 49; the neighbouring _more layout is 48 and is compared against its own
          // literal in the case above.
          if ("layout/activity_online_medicamentarius_0".equals(tag)) {
            return new ActivityOnlineMedicamentariusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_medicamentarius is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOVERSEAS: {
          if ("layout/activity_overseas_0".equals(tag)) {
            return new ActivityOverseasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_overseas is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGECLASSIFICATION: {
          if ("layout/activity_package_classification_0".equals(tag)) {
            return new ActivityPackageClassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGEDETAILS: {
          if ("layout/activity_package_details_0".equals(tag)) {
            return new ActivityPackageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYCODE: {
          if ("layout/activity_pay_code_0".equals(tag)) {
            return new ActivityPayCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRAPIDSETTLEMENTCLAIMS: {
          // activity_rapid_settlement_claims (55) and its _detail layout (56) need separate tags;
          // the shorter literal is not a prefix match.
          if ("layout/activity_rapid_settlement_claims_0".equals(tag)) {
            return new ActivityRapidSettlementClaimsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rapid_settlement_claims is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRAPIDSETTLEMENTCLAIMSDETAIL: {
          if ("layout/activity_rapid_settlement_claims_detail_0".equals(tag)) {
            return new ActivityRapidSettlementClaimsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rapid_settlement_claims_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORD: {
          if ("layout/activity_record_0".equals(tag)) {
            return new ActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDDETAIL: {
          if ("layout/activity_record_detail_0".equals(tag)) {
            return new ActivityRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDONLINE: {
          if ("layout/activity_record_online_0".equals(tag)) {
            return new ActivityRecordOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTDETAILS: {
          if ("layout/activity_report_details_0".equals(tag)) {
            return new ActivityReportDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPWD: {
          if ("layout/activity_reset_pwd_0".equals(tag)) {
            return new ActivityResetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVICEDATE: {
          // The literal follows the file name activity_revice_date exactly as spelled. A different
          // spelling in either place makes every view of this layout throw.
          if ("layout/activity_revice_date_0".equals(tag)) {
            return new ActivityReviceDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_revice_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVISEPWD: {
          if ("layout/activity_revise_pwd_0".equals(tag)) {
            return new ActivityRevisePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_revise_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVISETEL: {
          if ("layout/activity_revise_tel_0".equals(tag)) {
            return new ActivityReviseTelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_revise_tel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCITY: {
          if ("layout/activity_select_city_0".equals(tag)) {
            return new ActivitySelectCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEHOTLINE: {
          if ("layout/activity_service_hotline_0".equals(tag)) {
            return new ActivityServiceHotlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_hotline is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPONLINE: {
          // activity_shop_online (67) is one of several *_online layouts; activity_store_online
          // and activity_record_online are compared in their own cases.
          if ("layout/activity_shop_online_0".equals(tag)) {
            return new ActivityShopOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWCLAUSE: {
          if ("layout/activity_show_clause_0".equals(tag)) {
            return new ActivityShowClauseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_clause is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMALLOCEANORDER: {
          if ("layout/activity_small_ocean_order_0".equals(tag)) {
            return new ActivitySmallOceanOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_ocean_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREDETAIL: {
          // activity_store_detail (71) is one of the last cases in this switch.
          // activity_store_online, which sorts just after activity_store_map, lands in the second
          // block as 73.
          if ("layout/activity_store_detail_0".equals(tag)) {
            return new ActivityStoreDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREMAP: {
          // 72 is the final case of the first switch; a positive number not matched by now leaves
          // the block and goes on to the next one.
          if ("layout/activity_store_map_0".equals(tag)) {
            return new ActivityStoreMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_map is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the first switch found no case, that is for numbers 73 and above. The tag
    // is read again because the first block's local variable is out of scope here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a number that reaches this block the tag has already passed the first block's null
      // check, so this repeat matters only if the view's tag changed in between.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Holds cases 73, activity_store_online, through 145, item_feature_mine. Numbers 146 and up
      // fall through to the third block.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSTOREONLINE: {
          // Worked trace: R.layout.activity_store_online gives 73. The first switch has no case 73
          // and is left without result, and this case then checks the tag
          // layout/activity_store_online_0.
          if ("layout/activity_store_online_0".equals(tag)) {
            return new ActivityStoreOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERAGREEMENTPRIVACYPOLICY: {
          // The long file name activity_user_agreement_privacy_policy appears unchanged in the
          // tag; only the constant drops its underscores.
          if ("layout/activity_user_agreement_privacy_policy_0".equals(tag)) {
            return new ActivityUserAgreementPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_agreement_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVACCINEBUYDONE: {
          if ("layout/activity_vaccine_buy_done_0".equals(tag)) {
            return new ActivityVaccineBuyDoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vaccine_buy_done is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVACCINEORDER: {
          // activity_vaccine_order (77) and activity_vaccine_order_contain (78) are separate
          // layouts. fragment_vaccine_order (125) is a third one with a fragment_ prefix.
          if ("layout/activity_vaccine_order_0".equals(tag)) {
            return new ActivityVaccineOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vaccine_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVACCINEORDERCONTAIN: {
          if ("layout/activity_vaccine_order_contain_0".equals(tag)) {
            return new ActivityVaccineOrderContainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vaccine_order_contain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVACCINEPAY: {
          if ("layout/activity_vaccine_pay_0".equals(tag)) {
            return new ActivityVaccinePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vaccine_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVACCINEPURCHASE: {
          if ("layout/activity_vaccine_purchase_0".equals(tag)) {
            return new ActivityVaccinePurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vaccine_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVACCINESELL: {
          // activity_vaccine_sell and activity_vaccine_sell_detail differ only by the _detail
          // suffix, which is enough for the equality test to keep them apart.
          if ("layout/activity_vaccine_sell_0".equals(tag)) {
            return new ActivityVaccineSellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vaccine_sell is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVACCINESELLDETAIL: {
          if ("layout/activity_vaccine_sell_detail_0".equals(tag)) {
            return new ActivityVaccineSellDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vaccine_sell_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSIONINFO: {
          if ("layout/activity_version_info_0".equals(tag)) {
            return new ActivityVersionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_version_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEATHER: {
          if ("layout/activity_weather_0".equals(tag)) {
            return new ActivityWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          // activity_web, at 85, is the last activity_ layout; the cases after it cover the other
          // prefixes.
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMEDITADDRESS: {
          // bottom_edit_address is the first case without the activity_ prefix; its tag still
          // starts with the layout/ folder.
          if ("layout/bottom_edit_address_0".equals(tag)) {
            return new BottomEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAKGBPAY: {
          // Each dialog_ layout, numbered 87 to 91, has a case just like the screen layouts; the
          // mapper treats every prefix the same way.
          if ("layout/dialog_akgb_pay_0".equals(tag)) {
            return new DialogAkgbPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_akgb_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPOINTMENT: {
          if ("layout/dialog_appointment_0".equals(tag)) {
            return new DialogAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPOINTMENTCONFIRM: {
          if ("layout/dialog_appointment_confirm_0".equals(tag)) {
            return new DialogAppointmentConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_appointment_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTPWD: {
          // dialog_input_pwd is 90. A view whose tag names any other layout throws even if it was
          // shown in a dialog of the same kind.
          if ("layout/dialog_input_pwd_0".equals(tag)) {
            return new DialogInputPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERIFICATIONAKGB: {
          if ("layout/dialog_verification_akgb_0".equals(tag)) {
            return new DialogVerificationAkgbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verification_akgb is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDOREDITCLAIMINFORMATION: {
          // The fragment_ range starts at 92. fragment_add_or_edit_claim_information and
          // fragment_claim_information (104) are separate layouts with separate tags.
          if ("layout/fragment_add_or_edit_claim_information_0".equals(tag)) {
            return new FragmentAddOrEditClaimInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_or_edit_claim_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDOREDITPATIENTINFORMATION: {
          // fragment_add_or_edit_patient_information (93) is distinct from
          // fragment_patient_information (116); each literal must equal its full file name.
          if ("layout/fragment_add_or_edit_patient_information_0".equals(tag)) {
            return new FragmentAddOrEditPatientInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_or_edit_patient_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLORDER: {
          if ("layout/fragment_all_order_0".equals(tag)) {
            return new FragmentAllOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPOINTMENT: {
          if ("layout/fragment_appointment_0".equals(tag)) {
            return new FragmentAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPOINTMENTHOSPITAL: {
          if ("layout/fragment_appointment_hospital_0".equals(tag)) {
            return new FragmentAppointmentHospitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment_hospital is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPOINTMENTHOSPITALNOW: {
          // fragment_appointment_hospital_now (97) and fragment_appointment_now (99) are separate.
          // A view from one passed under the other's id throws with the tag it carried.
          if ("layout/fragment_appointment_hospital_now_0".equals(tag)) {
            return new FragmentAppointmentHospitalNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment_hospital_now is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPOINTMENTHOSPITALPAY: {
          if ("layout/fragment_appointment_hospital_pay_0".equals(tag)) {
            return new FragmentAppointmentHospitalPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment_hospital_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPOINTMENTNOW: {
          if ("layout/fragment_appointment_now_0".equals(tag)) {
            return new FragmentAppointmentNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment_now is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEINITIALPASSWORD: {
          if ("layout/fragment_change_initial_password_0".equals(tag)) {
            return new FragmentChangeInitialPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_initial_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKAPPLYCLAUSE: {
          // fragment_check_apply_clause and fragment_check_user_clause differ in one word, and
          // each needs its own literal.
          if ("layout/fragment_check_apply_clause_0".equals(tag)) {
            return new FragmentCheckApplyClauseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_apply_clause is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKUSERCLAUSE: {
          if ("layout/fragment_check_user_clause_0".equals(tag)) {
            return new FragmentCheckUserClauseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_user_clause is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEPACKAGE: {
          if ("layout/fragment_choose_package_0".equals(tag)) {
            return new FragmentChoosePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_package is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLAIMINFORMATION: {
          if ("layout/fragment_claim_information_0".equals(tag)) {
            return new FragmentClaimInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_claim_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMNONOPENLAYOUT: {
          if ("layout/fragment_comm_non_open_layout_0".equals(tag)) {
            return new FragmentCommNonOpenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comm_non_open_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITACTIVATIONINFO: {
          if ("layout/fragment_edit_activation_info_0".equals(tag)) {
            return new FragmentEditActivationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_activation_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAMILYAUTHORIZATION: {
          if ("layout/fragment_family_authorization_0".equals(tag)) {
            return new FragmentFamilyAuthorizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_family_authorization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          // Worked trace: R.layout.fragment_home gives 108. The first switch has no such case, so
          // control reaches this block and this case, and a root tagged layout/fragment_home_0
          // yields a FragmentHomeBindingImpl.
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATIONREGISTER: {
          if ("layout/fragment_information_register_0".equals(tag)) {
            return new FragmentInformationRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSURANCE: {
          if ("layout/fragment_insurance_0".equals(tag)) {
            return new FragmentInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSURANCECLAIMSINFORMATIONUPLOAD: {
          // fragment_insurance_claims_information_upload (111) and
          // item_insurance_claims_information_upload_child (154) share most of their name but sit
          // in different blocks with different tags.
          if ("layout/fragment_insurance_claims_information_upload_0".equals(tag)) {
            return new FragmentInsuranceClaimsInformationUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insurance_claims_information_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMALL: {
          if ("layout/fragment_mall_0".equals(tag)) {
            return new FragmentMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYAPPOINTMENT: {
          if ("layout/fragment_my_appointment_0".equals(tag)) {
            return new FragmentMyAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGEDETAIL: {
          if ("layout/fragment_package_detail_0".equals(tag)) {
            return new FragmentPackageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPATIENTINFORMATION: {
          if ("layout/fragment_patient_information_0".equals(tag)) {
            return new FragmentPatientInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_patient_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYCODE: {
          if ("layout/fragment_pay_code_0".equals(tag)) {
            return new FragmentPayCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYRESULT: {
          if ("layout/fragment_pay_result_0".equals(tag)) {
            return new FragmentPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOCLAIMS: {
          // fragment_photo_claims (119) and fragment_photo_claims_notes (120) are distinct; the
          // _notes tag does not satisfy this case.
          if ("layout/fragment_photo_claims_0".equals(tag)) {
            return new FragmentPhotoClaimsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_claims is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOCLAIMSNOTES: {
          if ("layout/fragment_photo_claims_notes_0".equals(tag)) {
            return new FragmentPhotoClaimsNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_claims_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHHOSPITAL: {
          if ("layout/fragment_search_hospital_0".equals(tag)) {
            return new FragmentSearchHospitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_hospital is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNATURE: {
          if ("layout/fragment_signature_0".equals(tag)) {
            return new FragmentSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOAD: {
          // fragment_upload (123) and fragment_upload_id_information (124) are separate cases, and
          // equality keeps the shorter name from matching the longer tag.
          if ("layout/fragment_upload_0".equals(tag)) {
            return new FragmentUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADIDINFORMATION: {
          if ("layout/fragment_upload_id_information_0".equals(tag)) {
            return new FragmentUploadIdInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_id_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVACCINEORDER: {
          // fragment_vaccine_order, 125, is the last fragment_ case; item_ cases start at 126.
          if ("layout/fragment_vaccine_order_0".equals(tag)) {
            return new FragmentVaccineOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vaccine_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESS: {
          // item_address (126) and item_address_manage (127) are compared separately, like the
          // activity_address pair in the first block.
          if ("layout/item_address_0".equals(tag)) {
            return new ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSMANAGE: {
          if ("layout/item_address_manage_0".equals(tag)) {
            return new ItemAddressManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAKGBORDER: {
          if ("layout/item_akgb_order_0".equals(tag)) {
            return new ItemAkgbOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_akgb_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPOINTMENT: {
          if ("layout/item_appointment_0".equals(tag)) {
            return new ItemAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPOINTMENTEXTEND: {
          if ("layout/item_appointment_extend_0".equals(tag)) {
            return new ItemAppointmentExtendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_appointment_extend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPOINTMENTFAMILY: {
          if ("layout/item_appointment_family_0".equals(tag)) {
            return new ItemAppointmentFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_appointment_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPOINTMENTHOSPITALUSER: {
          if ("layout/item_appointment_hospital_user_0".equals(tag)) {
            return new ItemAppointmentHospitalUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_appointment_hospital_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPOINTMENTNOW: {
          if ("layout/item_appointment_now_0".equals(tag)) {
            return new ItemAppointmentNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_appointment_now is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPOINTMENTNOWFAMILYSELECTED: {
          // item_appointment_now_family_selected (134) extends the name item_appointment_now
          // (133); only the exact tag for each is accepted.
          if ("layout/item_appointment_now_family_selected_0".equals(tag)) {
            return new ItemAppointmentNowFamilySelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_appointment_now_family_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPOINTMENTPACKAGE: {
          if ("layout/item_appointment_package_0".equals(tag)) {
            return new ItemAppointmentPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_appointment_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDGRIDADDVIEW: {
          // item_child_grid_add_view and item_child_grid_view are separate layouts, 136 and 137.
          if ("layout/item_child_grid_add_view_0".equals(tag)) {
            return new ItemChildGridAddViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_grid_add_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDGRIDVIEW: {
          if ("layout/item_child_grid_view_0".equals(tag)) {
            return new ItemChildGridViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_grid_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEMAP: {
          if ("layout/item_choose_map_0".equals(tag)) {
            return new ItemChooseMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEPACKAGESHOPSTITLE: {
          if ("layout/item_choose_package_shops_title_0".equals(tag)) {
            return new ItemChoosePackageShopsTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_package_shops_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSUMPTIONRECORD: {
          if ("layout/item_consumption_record_0".equals(tag)) {
            return new ItemConsumptionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consumption_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITADDRESSCONTENT: {
          if ("layout/item_edit_address_content_0".equals(tag)) {
            return new ItemEditAddressContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_address_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITADDRESSTITLE: {
          if ("layout/item_edit_address_title_0".equals(tag)) {
            return new ItemEditAddressTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_address_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILY: {
          if ("layout/item_family_0".equals(tag)) {
            return new ItemFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATURE: {
          // item_feature (144) and item_feature_mine (145) are distinct. The latter is the last
          // case of this block, and numbers above it go on to the third block.
          if ("layout/item_feature_0".equals(tag)) {
            return new ItemFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATUREMINE: {
          if ("layout/item_feature_mine_0".equals(tag)) {
            return new ItemFeatureMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feature_mine is invalid. Received: " + tag);
        }
      }
    }
    // Reached for numbers 146 to 186. These pass through the first two switches without a match
    // before their tag is compared here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Holds cases 146, item_footer_view, through 186, toolbar. Together the three switches give
      // every number from 1 to 186 exactly one case.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMFOOTERVIEW: {
          // Worked trace: R.layout.item_footer_view gives 146. The first and second switches have
          // no case for it, so their blocks end without returning, and this case then checks
          // layout/item_footer_view_0.
          if ("layout/item_footer_view_0".equals(tag)) {
            return new ItemFooterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_footer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHALFPOPUP: {
          if ("layout/item_half_popup_0".equals(tag)) {
            return new ItemHalfPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_half_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEARTICLES: {
          if ("layout/item_home_articles_0".equals(tag)) {
            return new ItemHomeArticlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_articles is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEHEADER: {
          // item_home_header (149) and item_home_articles (148) are separate item layouts and have
          // no link to fragment_home's case in the second block.
          if ("layout/item_home_header_0".equals(tag)) {
            return new ItemHomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOSPITAL: {
          if ("layout/item_hospital_0".equals(tag)) {
            return new ItemHospitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hospital is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEUPLOADCHILDS: {
          if ("layout/item_image_upload_childs_0".equals(tag)) {
            return new ItemImageUploadChildsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_upload_childs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINQUIRESTORELINE: {
          // item_inquire_store_line and item_inquire_store_station are distinct from the
          // layout_inquire_store_* and popup_inquire_store_* layouts further down, each with its
          // own tag.
          if ("layout/item_inquire_store_line_0".equals(tag)) {
            return new ItemInquireStoreLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inquire_store_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINQUIRESTORESTATION: {
          if ("layout/item_inquire_store_station_0".equals(tag)) {
            return new ItemInquireStoreStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inquire_store_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSURANCECLAIMSINFORMATIONUPLOADCHILD: {
          if ("layout/item_insurance_claims_information_upload_child_0".equals(tag)) {
            return new ItemInsuranceClaimsInformationUploadChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insurance_claims_information_upload_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYAPPOINTMENT: {
          if ("layout/item_my_appointment_0".equals(tag)) {
            return new ItemMyAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYAPPOINTMENTHOSPITAL: {
          if ("layout/item_my_appointment_hospital_0".equals(tag)) {
            return new ItemMyAppointmentHospitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_appointment_hospital is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYINSURANCE: {
          if ("layout/item_my_insurance_0".equals(tag)) {
            return new ItemMyInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYINSURANCECHANGE: {
          if ("layout/item_my_insurance_change_0".equals(tag)) {
            return new ItemMyInsuranceChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_insurance_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNODATA: {
          // item_no_data (159) is compared here; layout_no_data (175) has its own case below with
          // a tag beginning layout/layout_.
          if ("layout/item_no_data_0".equals(tag)) {
            return new ItemNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOVERSEAS: {
          if ("layout/item_overseas_0".equals(tag)) {
            return new ItemOverseasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_overseas is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPACKAGEDETAIL: {
          if ("layout/item_package_detail_0".equals(tag)) {
            return new ItemPackageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_package_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTNERORDER: {
          if ("layout/item_partner_order_0".equals(tag)) {
            return new ItemPartnerOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_partner_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOP: {
          if ("layout/item_pop_0".equals(tag)) {
            return new ItemPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORD: {
          if ("layout/item_record_0".equals(tag)) {
            return new ItemRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESETPWDWITHMOBILE: {
          // item_reset_pwd_with_mobile (165) and item_reset_pwd_with_user (166) differ only in the
          // last word, which the equality test keeps apart.
          if ("layout/item_reset_pwd_with_mobile_0".equals(tag)) {
            return new ItemResetPwdWithMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reset_pwd_with_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESETPWDWITHUSER: {
          if ("layout/item_reset_pwd_with_user_0".equals(tag)) {
            return new ItemResetPwdWithUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reset_pwd_with_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVFAONE: {
          // item_rvfa_one is used as it stands; its tag is layout/item_rvfa_one_0, and
          // item_rvfa_two is case 168.
          if ("layout/item_rvfa_one_0".equals(tag)) {
            return new ItemRvfaOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rvfa_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVFATWO: {
          if ("layout/item_rvfa_two_0".equals(tag)) {
            return new ItemRvfaTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rvfa_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORE: {
          if ("layout/item_store_0".equals(tag)) {
            return new ItemStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOREONLINE: {
          // item_store_online (170) is distinct from activity_store_online (73), which was handled
          // two blocks earlier.
          if ("layout/item_store_online_0".equals(tag)) {
            return new ItemStoreOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPLOADCHILDIMG: {
          if ("layout/item_upload_child_img_0".equals(tag)) {
            return new ItemUploadChildImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upload_child_img is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINQUIRESTOREDISTRICT: {
          // In tags such as layout/layout_inquire_store_district_0, the first "layout" is the
          // resource folder and the second starts the file name. Both parts are required.
          if ("layout/layout_inquire_store_district_0".equals(tag)) {
            return new LayoutInquireStoreDistrictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_inquire_store_district is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINQUIRESTORESUBWAY: {
          if ("layout/layout_inquire_store_subway_0".equals(tag)) {
            return new LayoutInquireStoreSubwayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_inquire_store_subway is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAPSTOREBOTTOM: {
          if ("layout/layout_map_store_bottom_0".equals(tag)) {
            return new LayoutMapStoreBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_map_store_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNODATA: {
          // layout_no_data (175) is separate from item_no_data; a view inflated from one and
          // passed under the other's id throws.
          if ("layout/layout_no_data_0".equals(tag)) {
            return new LayoutNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOPERMISSION: {
          if ("layout/layout_no_permission_0".equals(tag)) {
            return new LayoutNoPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPDOUBLELEVELFILTER: {
          // The popup_ range runs from 177 to 184, and each popup layout is checked in the same
          // way as the screens.
          if ("layout/popup_double_level_filter_0".equals(tag)) {
            return new PopupDoubleLevelFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_double_level_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPFILTERLEFT: {
          if ("layout/popup_filter_left_0".equals(tag)) {
            return new PopupFilterLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_filter_left is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPFILTERRIGHT: {
          if ("layout/popup_filter_right_0".equals(tag)) {
            return new PopupFilterRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_filter_right is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPFILTERTIME: {
          // popup_filter_left, popup_filter_right and popup_filter_time (178 to 180) each have
          // their own tag literal.
          if ("layout/popup_filter_time_0".equals(tag)) {
            return new PopupFilterTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_filter_time is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPINQUIRESTORELOCATION: {
          if ("layout/popup_inquire_store_location_0".equals(tag)) {
            return new PopupInquireStoreLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_inquire_store_location is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPINQUIRESTORETAG: {
          if ("layout/popup_inquire_store_tag_0".equals(tag)) {
            return new PopupInquireStoreTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_inquire_store_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPITEMFILTER: {
          // popup_item_filter (183) and item_pop (163) have unrelated tags and numbers despite the
          // similar words.
          if ("layout/popup_item_filter_0".equals(tag)) {
            return new PopupItemFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPMARKREAD: {
          if ("layout/popup_mark_read_0".equals(tag)) {
            return new PopupMarkReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_mark_read is invalid. Received: " + tag);
        }
        case  LAYOUT_TAGSTOREOPTION: {
          // tag_store_option is 185; its file name begins with "tag" but it is an ordinary layout,
          // tagged layout/tag_store_option_0.
          if ("layout/tag_store_option_0".equals(tag)) {
            return new TagStoreOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tag_store_option is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          // Only a tag naming the layout-v21 folder is accepted. A toolbar root tagged with
          // another folder, for example layout/toolbar_0, throws here even though R.layout.toolbar
          // mapped to 186.
          if ("layout-v21/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          // The message names only the file, toolbar, not the folder, so the received tag is the
          // way to see which folder the view's tag actually named.
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table. Every number from 1 to 186 has a case in one of
    // the three switches, and each case either returns or throws.
    return null;
  }

  /**
   * Entry point for a binding built over several root views. A null or empty array returns null
   * before any lookup. Otherwise only views[0] is examined, and only for ids this mapper knows.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below can neither throw NullPointerException nor go out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as the single-view method; an unknown id gives 0 and the method returns null
    // without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known id with an untagged first view fails here, just as in the single-view method.
        throw new RuntimeException("view must have a tag");
      }
      // None of this module's layouts has a case in this switch, so a known id with a tagged first
      // view matches nothing and falls through.
      switch(localizedLayoutId) {
      }
    }
    // For this mapper the result here is always null, whatever the input, unless the tag check
    // above throws.
    return null;
  }

  /**
   * Reverse of the tag check: a tag string gives the R.layout id of the layout it names. For
   * example, layout/activity_login_0 returns R.layout.activity_login. A null or unknown tag gives
   * 0, the same value the SparseIntArray lookup uses for a miss.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null avoids touching InnerLayoutIdLookup, so a null tag never triggers
    // that class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and runs its static block. The JVM runs it
    // once, so the 186-entry map is built only when first needed, without locking in this code.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing a null Integer throws
    // NullPointerException. For example, layout-v21/toolbar_0 yields R.layout.toolbar, while
    // layout/toolbar_0 is not a key and yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name: for example 11 gives "vm" and 0 gives "_all".
   * SparseArray.get returns null for ids not listed, so 16 and above, or any negative id, give
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup; later calls only read its array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the binding runtime consults for layouts this class returns null for.
   * A new list with new mapper objects is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper from the androidx data-binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The fully qualified name is needed because this mapper in the com.nordaria.guohuibao.base
    // package has the same simple name as this class.
    result.add(new com.nordaria.guohuibao.base.DataBinderMapperImpl());
    // The caller receives its own list; changing it does not affect later calls.
    return result;
  }

  /**
   * A nested holder, so that its table is built when convertBrIdToString first touches it rather
   * than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds 16 entries with dense keys 0 to 15, read through a binary search on get.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Key 0, "_all", is the first entry; the named variables follow from 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "showChange");
      sKeys.put(3, "cancelable");
      sKeys.put(4, "showCancel");
      sKeys.put(5, "featureName");
      sKeys.put(6, "show");
      sKeys.put(7, "permission");
      // title and content, 8 and 9, are examples of plain names stored as given; the method
      // returns the string unchanged.
      sKeys.put(8, "title");
      sKeys.put(9, "content");
      sKeys.put(10, "isShow");
      // Worked example: convertBrIdToString(11) finds this entry and returns "vm".
      sKeys.put(11, "vm");
      sKeys.put(12, "describe");
      sKeys.put(13, "family");
      sKeys.put(14, "bean");
      // 15, "info", is the highest key, so convertBrIdToString(16) returns null.
      sKeys.put(15, "info");
    }
  }

  /**
   * A nested holder for the tag-to-layout map, built the first time getLayoutId passes it a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the exact tag strings tested in getDataBinder, with R.layout ids as values. HashMap
     * accepts any String, and a missing key returns null, which getLayoutId turns into 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(186);

    static {
      // Keys must equal the literals in getDataBinder and values the ids used as keys in
      // INTERNAL_LAYOUT_ID_LOOKUP. So layout/activity_activation_0 gives
      // R.layout.activity_activation, which the SparseIntArray turns into 1, the case that accepts
      // this same tag.
      sKeys.put("layout/activity_activation_0", com.nordaria.guohuibao.R.layout.activity_activation);
      sKeys.put("layout/activity_address_0", com.nordaria.guohuibao.R.layout.activity_address);
      sKeys.put("layout/activity_address_manage_0", com.nordaria.guohuibao.R.layout.activity_address_manage);
      sKeys.put("layout/activity_akgb_0", com.nordaria.guohuibao.R.layout.activity_akgb);
      sKeys.put("layout/activity_akgborder_0", com.nordaria.guohuibao.R.layout.activity_akgborder);
      sKeys.put("layout/activity_akgborder_detail_0", com.nordaria.guohuibao.R.layout.activity_akgborder_detail);
      sKeys.put("layout/activity_appointment_0", com.nordaria.guohuibao.R.layout.activity_appointment);
      sKeys.put("layout/activity_appointment_akgb_0", com.nordaria.guohuibao.R.layout.activity_appointment_akgb);
      sKeys.put("layout/activity_appointment_hospital_0", com.nordaria.guohuibao.R.layout.activity_appointment_hospital);
      sKeys.put("layout/activity_business_online_0", com.nordaria.guohuibao.R.layout.activity_business_online);
      sKeys.put("layout/activity_call_doctor_0", com.nordaria.guohuibao.R.layout.activity_call_doctor);
      sKeys.put("layout/activity_change_card_0", com.nordaria.guohuibao.R.layout.activity_change_card);
      sKeys.put("layout/activity_claim_notice_0", com.nordaria.guohuibao.R.layout.activity_claim_notice);
      sKeys.put("layout/activity_confirm_an_order_0", com.nordaria.guohuibao.R.layout.activity_confirm_an_order);
      sKeys.put("layout/activity_consumption_record_0", com.nordaria.guohuibao.R.layout.activity_consumption_record);
      sKeys.put("layout/activity_ddky_0", com.nordaria.guohuibao.R.layout.activity_ddky);
      sKeys.put("layout/activity_dentist_appointment_0", com.nordaria.guohuibao.R.layout.activity_dentist_appointment);
      sKeys.put("layout/activity_dentist_detail_0", com.nordaria.guohuibao.R.layout.activity_dentist_detail);
      sKeys.put("layout/activity_edit_address_0", com.nordaria.guohuibao.R.layout.activity_edit_address);
      sKeys.put("layout/activity_family_0", com.nordaria.guohuibao.R.layout.activity_family);
      sKeys.put("layout/activity_family_authorization_0", com.nordaria.guohuibao.R.layout.activity_family_authorization);
      sKeys.put("layout/activity_family_detail_0", com.nordaria.guohuibao.R.layout.activity_family_detail);
      sKeys.put("layout/activity_fast_record_0", com.nordaria.guohuibao.R.layout.activity_fast_record);
      sKeys.put("layout/activity_fast_record_detail_0", com.nordaria.guohuibao.R.layout.activity_fast_record_detail);
      sKeys.put("layout/activity_gene_order_details_0", com.nordaria.guohuibao.R.layout.activity_gene_order_details);
      sKeys.put("layout/activity_gene_order_pay_0", com.nordaria.guohuibao.R.layout.activity_gene_order_pay);
      sKeys.put("layout/activity_gene_success_page_0", com.nordaria.guohuibao.R.layout.activity_gene_success_page);
      sKeys.put("layout/activity_genetic_test_order_0", com.nordaria.guohuibao.R.layout.activity_genetic_test_order);
      sKeys.put("layout/activity_green_passage_0", com.nordaria.guohuibao.R.layout.activity_green_passage);
      sKeys.put("layout/activity_guide_0", com.nordaria.guohuibao.R.layout.activity_guide);
      // Worked example: getLayoutId("layout/activity_home_0") returns R.layout.activity_home, and
      // that id leads to case 31 in getDataBinder.
      sKeys.put("layout/activity_home_0", com.nordaria.guohuibao.R.layout.activity_home);
      sKeys.put("layout/activity_image_upload_0", com.nordaria.guohuibao.R.layout.activity_image_upload);
      sKeys.put("layout/activity_inquiry_store_0", com.nordaria.guohuibao.R.layout.activity_inquiry_store);
      sKeys.put("layout/activity_invoke_0", com.nordaria.guohuibao.R.layout.activity_invoke);
      sKeys.put("layout/activity_invoke_without_tel_0", com.nordaria.guohuibao.R.layout.activity_invoke_without_tel);
      sKeys.put("layout/activity_list_reports_0", com.nordaria.guohuibao.R.layout.activity_list_reports);
      sKeys.put("layout/activity_login_0", com.nordaria.guohuibao.R.layout.activity_login);
      sKeys.put("layout/activity_message_details_0", com.nordaria.guohuibao.R.layout.activity_message_details);
      sKeys.put("layout/activity_mine_message_0", com.nordaria.guohuibao.R.layout.activity_mine_message);
      sKeys.put("layout/activity_more_features_0", com.nordaria.guohuibao.R.layout.activity_more_features);
      sKeys.put("layout/activity_multiple_accounts_0", com.nordaria.guohuibao.R.layout.activity_multiple_accounts);
      sKeys.put("layout/activity_my_appointment_0", com.nordaria.guohuibao.R.layout.activity_my_appointment);
      sKeys.put("layout/activity_my_hospital_appointment_0", com.nordaria.guohuibao.R.layout.activity_my_hospital_appointment);
      sKeys.put("layout/activity_my_hospital_appointment_detail_0", com.nordaria.guohuibao.R.layout.activity_my_hospital_appointment_detail);
      sKeys.put("layout/activity_my_insurance_0", com.nordaria.guohuibao.R.layout.activity_my_insurance);
      // The key keeps the underscores of activity_o_p_m, as the tag literal in getDataBinder does;
      // a mismatch would make getLayoutId return 0 for a view that getDataBinder accepts.
      sKeys.put("layout/activity_o_p_m_0", com.nordaria.guohuibao.R.layout.activity_o_p_m);
      sKeys.put("layout/activity_offline_record_detail_0", com.nordaria.guohuibao.R.layout.activity_offline_record_detail);
      sKeys.put("layout/activity_online_medicamentariu_more_0", com.nordaria.guohuibao.R.layout.activity_online_medicamentariu_more);
      sKeys.put("layout/activity_online_medicamentarius_0", com.nordaria.guohuibao.R.layout.activity_online_medicamentarius);
      sKeys.put("layout/activity_order_0", com.nordaria.guohuibao.R.layout.activity_order);
      sKeys.put("layout/activity_overseas_0", com.nordaria.guohuibao.R.layout.activity_overseas);
      sKeys.put("layout/activity_package_classification_0", com.nordaria.guohuibao.R.layout.activity_package_classification);
      sKeys.put("layout/activity_package_details_0", com.nordaria.guohuibao.R.layout.activity_package_details);
      sKeys.put("layout/activity_pay_code_0", com.nordaria.guohuibao.R.layout.activity_pay_code);
      sKeys.put("layout/activity_rapid_settlement_claims_0", com.nordaria.guohuibao.R.layout.activity_rapid_settlement_claims);
      sKeys.put("layout/activity_rapid_settlement_claims_detail_0", com.nordaria.guohuibao.R.layout.activity_rapid_settlement_claims_detail);
      sKeys.put("layout/activity_record_0", com.nordaria.guohuibao.R.layout.activity_record);
      sKeys.put("layout/activity_record_detail_0", com.nordaria.guohuibao.R.layout.activity_record_detail);
      sKeys.put("layout/activity_record_online_0", com.nordaria.guohuibao.R.layout.activity_record_online);
      sKeys.put("layout/activity_report_details_0", com.nordaria.guohuibao.R.layout.activity_report_details);
      sKeys.put("layout/activity_reset_pwd_0", com.nordaria.guohuibao.R.layout.activity_reset_pwd);
      // The key is spelled activity_revice_date, matching the tag literal in case 62; the two must
      // stay identical.
      sKeys.put("layout/activity_revice_date_0", com.nordaria.guohuibao.R.layout.activity_revice_date);
      sKeys.put("layout/activity_revise_pwd_0", com.nordaria.guohuibao.R.layout.activity_revise_pwd);
      sKeys.put("layout/activity_revise_tel_0", com.nordaria.guohuibao.R.layout.activity_revise_tel);
      sKeys.put("layout/activity_select_city_0", com.nordaria.guohuibao.R.layout.activity_select_city);
      sKeys.put("layout/activity_service_hotline_0", com.nordaria.guohuibao.R.layout.activity_service_hotline);
      sKeys.put("layout/activity_shop_online_0", com.nordaria.guohuibao.R.layout.activity_shop_online);
      sKeys.put("layout/activity_show_clause_0", com.nordaria.guohuibao.R.layout.activity_show_clause);
      sKeys.put("layout/activity_small_ocean_order_0", com.nordaria.guohuibao.R.layout.activity_small_ocean_order);
      sKeys.put("layout/activity_splash_0", com.nordaria.guohuibao.R.layout.activity_splash);
      sKeys.put("layout/activity_store_detail_0", com.nordaria.guohuibao.R.layout.activity_store_detail);
      sKeys.put("layout/activity_store_map_0", com.nordaria.guohuibao.R.layout.activity_store_map);
      sKeys.put("layout/activity_store_online_0", com.nordaria.guohuibao.R.layout.activity_store_online);
      sKeys.put("layout/activity_user_agreement_privacy_policy_0", com.nordaria.guohuibao.R.layout.activity_user_agreement_privacy_policy);
      sKeys.put("layout/activity_user_info_0", com.nordaria.guohuibao.R.layout.activity_user_info);
      sKeys.put("layout/activity_vaccine_buy_done_0", com.nordaria.guohuibao.R.layout.activity_vaccine_buy_done);
      sKeys.put("layout/activity_vaccine_order_0", com.nordaria.guohuibao.R.layout.activity_vaccine_order);
      sKeys.put("layout/activity_vaccine_order_contain_0", com.nordaria.guohuibao.R.layout.activity_vaccine_order_contain);
      sKeys.put("layout/activity_vaccine_pay_0", com.nordaria.guohuibao.R.layout.activity_vaccine_pay);
      sKeys.put("layout/activity_vaccine_purchase_0", com.nordaria.guohuibao.R.layout.activity_vaccine_purchase);
      sKeys.put("layout/activity_vaccine_sell_0", com.nordaria.guohuibao.R.layout.activity_vaccine_sell);
      sKeys.put("layout/activity_vaccine_sell_detail_0", com.nordaria.guohuibao.R.layout.activity_vaccine_sell_detail);
      sKeys.put("layout/activity_version_info_0", com.nordaria.guohuibao.R.layout.activity_version_info);
      sKeys.put("layout/activity_weather_0", com.nordaria.guohuibao.R.layout.activity_weather);
      // activity_web is the last activity_ key; the non-activity tags follow, in the same order as
      // the constants.
      sKeys.put("layout/activity_web_0", com.nordaria.guohuibao.R.layout.activity_web);
      sKeys.put("layout/bottom_edit_address_0", com.nordaria.guohuibao.R.layout.bottom_edit_address);
      sKeys.put("layout/dialog_akgb_pay_0", com.nordaria.guohuibao.R.layout.dialog_akgb_pay);
      sKeys.put("layout/dialog_appointment_0", com.nordaria.guohuibao.R.layout.dialog_appointment);
      sKeys.put("layout/dialog_appointment_confirm_0", com.nordaria.guohuibao.R.layout.dialog_appointment_confirm);
      sKeys.put("layout/dialog_input_pwd_0", com.nordaria.guohuibao.R.layout.dialog_input_pwd);
      sKeys.put("layout/dialog_verification_akgb_0", com.nordaria.guohuibao.R.layout.dialog_verification_akgb);
      sKeys.put("layout/fragment_add_or_edit_claim_information_0", com.nordaria.guohuibao.R.layout.fragment_add_or_edit_claim_information);
      sKeys.put("layout/fragment_add_or_edit_patient_information_0", com.nordaria.guohuibao.R.layout.fragment_add_or_edit_patient_information);
      sKeys.put("layout/fragment_all_order_0", com.nordaria.guohuibao.R.layout.fragment_all_order);
      sKeys.put("layout/fragment_appointment_0", com.nordaria.guohuibao.R.layout.fragment_appointment);
      sKeys.put("layout/fragment_appointment_hospital_0", com.nordaria.guohuibao.R.layout.fragment_appointment_hospital);
      sKeys.put("layout/fragment_appointment_hospital_now_0", com.nordaria.guohuibao.R.layout.fragment_appointment_hospital_now);
      sKeys.put("layout/fragment_appointment_hospital_pay_0", com.nordaria.guohuibao.R.layout.fragment_appointment_hospital_pay);
      sKeys.put("layout/fragment_appointment_now_0", com.nordaria.guohuibao.R.layout.fragment_appointment_now);
      sKeys.put("layout/fragment_change_initial_password_0", com.nordaria.guohuibao.R.layout.fragment_change_initial_password);
      sKeys.put("layout/fragment_check_apply_clause_0", com.nordaria.guohuibao.R.layout.fragment_check_apply_clause);
      sKeys.put("layout/fragment_check_user_clause_0", com.nordaria.guohuibao.R.layout.fragment_check_user_clause);
      sKeys.put("layout/fragment_choose_package_0", com.nordaria.guohuibao.R.layout.fragment_choose_package);
      sKeys.put("layout/fragment_claim_information_0", com.nordaria.guohuibao.R.layout.fragment_claim_information);
      sKeys.put("layout/fragment_comm_non_open_layout_0", com.nordaria.guohuibao.R.layout.fragment_comm_non_open_layout);
      sKeys.put("layout/fragment_edit_activation_info_0", com.nordaria.guohuibao.R.layout.fragment_edit_activation_info);
      sKeys.put("layout/fragment_family_authorization_0", com.nordaria.guohuibao.R.layout.fragment_family_authorization);
      // getLayoutId("layout/fragment_home_0") gives R.layout.fragment_home, distinct from the
      // activity_home id above.
      sKeys.put("layout/fragment_home_0", com.nordaria.guohuibao.R.layout.fragment_home);
      sKeys.put("layout/fragment_information_register_0", com.nordaria.guohuibao.R.layout.fragment_information_register);
      sKeys.put("layout/fragment_insurance_0", com.nordaria.guohuibao.R.layout.fragment_insurance);
      sKeys.put("layout/fragment_insurance_claims_information_upload_0", com.nordaria.guohuibao.R.layout.fragment_insurance_claims_information_upload);
      sKeys.put("layout/fragment_mall_0", com.nordaria.guohuibao.R.layout.fragment_mall);
      sKeys.put("layout/fragment_mine_0", com.nordaria.guohuibao.R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_appointment_0", com.nordaria.guohuibao.R.layout.fragment_my_appointment);
      sKeys.put("layout/fragment_package_detail_0", com.nordaria.guohuibao.R.layout.fragment_package_detail);
      sKeys.put("layout/fragment_patient_information_0", com.nordaria.guohuibao.R.layout.fragment_patient_information);
      sKeys.put("layout/fragment_pay_code_0", com.nordaria.guohuibao.R.layout.fragment_pay_code);
      sKeys.put("layout/fragment_pay_result_0", com.nordaria.guohuibao.R.layout.fragment_pay_result);
      sKeys.put("layout/fragment_photo_claims_0", com.nordaria.guohuibao.R.layout.fragment_photo_claims);
      sKeys.put("layout/fragment_photo_claims_notes_0", com.nordaria.guohuibao.R.layout.fragment_photo_claims_notes);
      sKeys.put("layout/fragment_search_hospital_0", com.nordaria.guohuibao.R.layout.fragment_search_hospital);
      sKeys.put("layout/fragment_signature_0", com.nordaria.guohuibao.R.layout.fragment_signature);
      sKeys.put("layout/fragment_upload_0", com.nordaria.guohuibao.R.layout.fragment_upload);
      sKeys.put("layout/fragment_upload_id_information_0", com.nordaria.guohuibao.R.layout.fragment_upload_id_information);
      sKeys.put("layout/fragment_vaccine_order_0", com.nordaria.guohuibao.R.layout.fragment_vaccine_order);
      // The item_ keys start here and run through item_upload_child_img, 46 entries in line with
      // constants 126 to 171.
      sKeys.put("layout/item_address_0", com.nordaria.guohuibao.R.layout.item_address);
      sKeys.put("layout/item_address_manage_0", com.nordaria.guohuibao.R.layout.item_address_manage);
      sKeys.put("layout/item_akgb_order_0", com.nordaria.guohuibao.R.layout.item_akgb_order);
      sKeys.put("layout/item_appointment_0", com.nordaria.guohuibao.R.layout.item_appointment);
      sKeys.put("layout/item_appointment_extend_0", com.nordaria.guohuibao.R.layout.item_appointment_extend);
      sKeys.put("layout/item_appointment_family_0", com.nordaria.guohuibao.R.layout.item_appointment_family);
      sKeys.put("layout/item_appointment_hospital_user_0", com.nordaria.guohuibao.R.layout.item_appointment_hospital_user);
      sKeys.put("layout/item_appointment_now_0", com.nordaria.guohuibao.R.layout.item_appointment_now);
      sKeys.put("layout/item_appointment_now_family_selected_0", com.nordaria.guohuibao.R.layout.item_appointment_now_family_selected);
      sKeys.put("layout/item_appointment_package_0", com.nordaria.guohuibao.R.layout.item_appointment_package);
      sKeys.put("layout/item_child_grid_add_view_0", com.nordaria.guohuibao.R.layout.item_child_grid_add_view);
      sKeys.put("layout/item_child_grid_view_0", com.nordaria.guohuibao.R.layout.item_child_grid_view);
      sKeys.put("layout/item_choose_map_0", com.nordaria.guohuibao.R.layout.item_choose_map);
      sKeys.put("layout/item_choose_package_shops_title_0", com.nordaria.guohuibao.R.layout.item_choose_package_shops_title);
      sKeys.put("layout/item_consumption_record_0", com.nordaria.guohuibao.R.layout.item_consumption_record);
      sKeys.put("layout/item_edit_address_content_0", com.nordaria.guohuibao.R.layout.item_edit_address_content);
      sKeys.put("layout/item_edit_address_title_0", com.nordaria.guohuibao.R.layout.item_edit_address_title);
      sKeys.put("layout/item_family_0", com.nordaria.guohuibao.R.layout.item_family);
      sKeys.put("layout/item_feature_0", com.nordaria.guohuibao.R.layout.item_feature);
      sKeys.put("layout/item_feature_mine_0", com.nordaria.guohuibao.R.layout.item_feature_mine);
      sKeys.put("layout/item_footer_view_0", com.nordaria.guohuibao.R.layout.item_footer_view);
      sKeys.put("layout/item_half_popup_0", com.nordaria.guohuibao.R.layout.item_half_popup);
      sKeys.put("layout/item_home_articles_0", com.nordaria.guohuibao.R.layout.item_home_articles);
      sKeys.put("layout/item_home_header_0", com.nordaria.guohuibao.R.layout.item_home_header);
      sKeys.put("layout/item_hospital_0", com.nordaria.guohuibao.R.layout.item_hospital);
      sKeys.put("layout/item_image_upload_childs_0", com.nordaria.guohuibao.R.layout.item_image_upload_childs);
      sKeys.put("layout/item_inquire_store_line_0", com.nordaria.guohuibao.R.layout.item_inquire_store_line);
      sKeys.put("layout/item_inquire_store_station_0", com.nordaria.guohuibao.R.layout.item_inquire_store_station);
      sKeys.put("layout/item_insurance_claims_information_upload_child_0", com.nordaria.guohuibao.R.layout.item_insurance_claims_information_upload_child);
      sKeys.put("layout/item_my_appointment_0", com.nordaria.guohuibao.R.layout.item_my_appointment);
      sKeys.put("layout/item_my_appointment_hospital_0", com.nordaria.guohuibao.R.layout.item_my_appointment_hospital);
      sKeys.put("layout/item_my_insurance_0", com.nordaria.guohuibao.R.layout.item_my_insurance);
      sKeys.put("layout/item_my_insurance_change_0", com.nordaria.guohuibao.R.layout.item_my_insurance_change);
      sKeys.put("layout/item_no_data_0", com.nordaria.guohuibao.R.layout.item_no_data);
      sKeys.put("layout/item_overseas_0", com.nordaria.guohuibao.R.layout.item_overseas);
      sKeys.put("layout/item_package_detail_0", com.nordaria.guohuibao.R.layout.item_package_detail);
      sKeys.put("layout/item_partner_order_0", com.nordaria.guohuibao.R.layout.item_partner_order);
      sKeys.put("layout/item_pop_0", com.nordaria.guohuibao.R.layout.item_pop);
      sKeys.put("layout/item_record_0", com.nordaria.guohuibao.R.layout.item_record);
      sKeys.put("layout/item_reset_pwd_with_mobile_0", com.nordaria.guohuibao.R.layout.item_reset_pwd_with_mobile);
      sKeys.put("layout/item_reset_pwd_with_user_0", com.nordaria.guohuibao.R.layout.item_reset_pwd_with_user);
      sKeys.put("layout/item_rvfa_one_0", com.nordaria.guohuibao.R.layout.item_rvfa_one);
      sKeys.put("layout/item_rvfa_two_0", com.nordaria.guohuibao.R.layout.item_rvfa_two);
      sKeys.put("layout/item_store_0", com.nordaria.guohuibao.R.layout.item_store);
      sKeys.put("layout/item_store_online_0", com.nordaria.guohuibao.R.layout.item_store_online);
      sKeys.put("layout/item_upload_child_img_0", com.nordaria.guohuibao.R.layout.item_upload_child_img);
      // The doubled word in layout/layout_inquire_store_district_0 is folder plus file name.
      // Dropping either part gives a key not in the map and a result of 0.
      sKeys.put("layout/layout_inquire_store_district_0", com.nordaria.guohuibao.R.layout.layout_inquire_store_district);
      sKeys.put("layout/layout_inquire_store_subway_0", com.nordaria.guohuibao.R.layout.layout_inquire_store_subway);
      sKeys.put("layout/layout_map_store_bottom_0", com.nordaria.guohuibao.R.layout.layout_map_store_bottom);
      sKeys.put("layout/layout_no_data_0", com.nordaria.guohuibao.R.layout.layout_no_data);
      sKeys.put("layout/layout_no_permission_0", com.nordaria.guohuibao.R.layout.layout_no_permission);
      sKeys.put("layout/popup_double_level_filter_0", com.nordaria.guohuibao.R.layout.popup_double_level_filter);
      sKeys.put("layout/popup_filter_left_0", com.nordaria.guohuibao.R.layout.popup_filter_left);
      sKeys.put("layout/popup_filter_right_0", com.nordaria.guohuibao.R.layout.popup_filter_right);
      sKeys.put("layout/popup_filter_time_0", com.nordaria.guohuibao.R.layout.popup_filter_time);
      sKeys.put("layout/popup_inquire_store_location_0", com.nordaria.guohuibao.R.layout.popup_inquire_store_location);
      sKeys.put("layout/popup_inquire_store_tag_0", com.nordaria.guohuibao.R.layout.popup_inquire_store_tag);
      sKeys.put("layout/popup_item_filter_0", com.nordaria.guohuibao.R.layout.popup_item_filter);
      sKeys.put("layout/popup_mark_read_0", com.nordaria.guohuibao.R.layout.popup_mark_read);
      // tag_store_option is the last layout/ key; only the toolbar entry below uses a different
      // folder.
      sKeys.put("layout/tag_store_option_0", com.nordaria.guohuibao.R.layout.tag_store_option);
      // This is the only key with a folder other than layout/. getLayoutId("layout-v21/toolbar_0")
      // returns R.layout.toolbar, matching the single literal accepted by case 186 in
      // getDataBinder.
      sKeys.put("layout-v21/toolbar_0", com.nordaria.guohuibao.R.layout.toolbar);
    }
  }
}
