/*
 * Declares the app's server endpoints as a Retrofit interface: each method names a path resolved
 * against the client's base address and the type its response body is parsed into. Nearly every
 * call returns an RxJava 1 Observable, so nothing is sent until it is subscribed; getRawResponse
 * instead returns a Call that the caller executes or enqueues. Most POSTs send their arguments as
 * URL query parameters rather than in a body, and only the @Body methods send a JSON request body.
 * Several paths are shared by methods with different result types, such as system/init_option_item
 * and system/get_option_by_group; the group or team id passed in selects which option list comes
 * back.
 */
package com.nordaria.guohuibao.api;

import com.nordaria.guohuibao.model.AKGBOrderInfo;
import com.nordaria.guohuibao.model.AbroadInfo;
import com.nordaria.guohuibao.model.AccountOpeningBankInfo;
import com.nordaria.guohuibao.model.ActiveFamilyFirstInfo;
import com.nordaria.guohuibao.model.AddressCityInfo;
import com.nordaria.guohuibao.model.AddressDistrictInfo;
import com.nordaria.guohuibao.model.AddressProvinceInfo;
import com.nordaria.guohuibao.model.ApplicationTypeInfo;
import com.nordaria.guohuibao.model.AppointmentAmtInfo;
import com.nordaria.guohuibao.model.AppointmentDetailInfo;
import com.nordaria.guohuibao.model.AppointmentHospitalInfo;
import com.nordaria.guohuibao.model.AppointmentHospitalTypeInfo;
import com.nordaria.guohuibao.model.AppointmentListInfo;
import com.nordaria.guohuibao.model.AppointmentShopsInfo;
import com.nordaria.guohuibao.model.ChildPackageInfo;
import com.nordaria.guohuibao.model.CityInfo;
import com.nordaria.guohuibao.model.ClaimInformationData;
import com.nordaria.guohuibao.model.ClaimNoticeInfo;
import com.nordaria.guohuibao.model.ConfirmOrderBean;
import com.nordaria.guohuibao.model.CreateAKGBOrderInfo;
import com.nordaria.guohuibao.model.DistrictInfo;
import com.nordaria.guohuibao.model.ErrorResponse;
import com.nordaria.guohuibao.model.FamilyChangeInfo;
import com.nordaria.guohuibao.model.FamilyInfo;
import com.nordaria.guohuibao.model.FamilyRelationInfo;
import com.nordaria.guohuibao.model.FastRecordClauseInfo;
import com.nordaria.guohuibao.model.FastRecordImgInfo;
import com.nordaria.guohuibao.model.GenderInfo;
import com.nordaria.guohuibao.model.GeneGetHeadersBean;
import com.nordaria.guohuibao.model.GeneTokenBean;
import com.nordaria.guohuibao.model.GetVacShengShiQu;
import com.nordaria.guohuibao.model.H5UrlInfo;
import com.nordaria.guohuibao.model.HomeArticlesInfo;
import com.nordaria.guohuibao.model.HomeStoreImagesInfo;
import com.nordaria.guohuibao.model.HospitalCityListInfo;
import com.nordaria.guohuibao.model.HospitalDepartmentInfo;
import com.nordaria.guohuibao.model.HospitalListInfo;
import com.nordaria.guohuibao.model.HotCitiesInfo;
import com.nordaria.guohuibao.model.IdTypeInfo;
import com.nordaria.guohuibao.model.InsuranceInfo;
import com.nordaria.guohuibao.model.InsuranceLogoInfo;
import com.nordaria.guohuibao.model.JYUrl;
import com.nordaria.guohuibao.model.LoginFamilyFirst;
import com.nordaria.guohuibao.model.MerchantBrandInfo;
import com.nordaria.guohuibao.model.MineMessageInfo;
import com.nordaria.guohuibao.model.MyAppointmentInfo;
import com.nordaria.guohuibao.model.MyFamilyCardList;
import com.nordaria.guohuibao.model.MyHospitalAppointmentInfo;
import com.nordaria.guohuibao.model.NewVaccineOrder;
import com.nordaria.guohuibao.model.OSSInfo;
import com.nordaria.guohuibao.model.OnlineShoppingMallForDingDangInfo;
import com.nordaria.guohuibao.model.OrderBean;
import com.nordaria.guohuibao.model.OrderStatusInfo;
import com.nordaria.guohuibao.model.OverseasInfo;
import com.nordaria.guohuibao.model.PKECUserInfo;
import com.nordaria.guohuibao.model.PackageClassificationInfo;
import com.nordaria.guohuibao.model.PackageInfo;
import com.nordaria.guohuibao.model.PackageTimeInfo;
import com.nordaria.guohuibao.model.PartnerOrderInfo;
import com.nordaria.guohuibao.model.PatientInformationData;
import com.nordaria.guohuibao.model.PayCodeInfo;
import com.nordaria.guohuibao.model.PayInfo;
import com.nordaria.guohuibao.model.PaymentCheckInfo;
import com.nordaria.guohuibao.model.RecordListInfo;
import com.nordaria.guohuibao.model.RelationshipInfo;
import com.nordaria.guohuibao.model.ShopsListInfo;
import com.nordaria.guohuibao.model.StoreDetailInfo;
import com.nordaria.guohuibao.model.StoreTagListInfo;
import com.nordaria.guohuibao.model.StoreTypeInfo;
import com.nordaria.guohuibao.model.SubwayListInfo;
import com.nordaria.guohuibao.model.TPACompensationCasesInfo;
import com.nordaria.guohuibao.model.TpaCodeInfo;
import com.nordaria.guohuibao.model.UploadMaxCount;
import com.nordaria.guohuibao.model.User;
import com.nordaria.guohuibao.model.UserAddressListInfo;
import com.nordaria.guohuibao.model.UserInfo;
import com.nordaria.guohuibao.model.UserPermissionInfo;
import com.nordaria.guohuibao.model.UserSystemInfo;
import com.nordaria.guohuibao.model.VacSiteByDistrict;
import com.nordaria.guohuibao.model.VaccineOrderList;
import com.nordaria.guohuibao.model.VaccineProducts;
import com.nordaria.guohuibao.model.VersionInfo;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import rx.Observable;

public interface ApiService {

    //获取 OSS Token
    @POST("tpa/getToken")
    Observable<OSSInfo> getOssToken();

    //获取开户银行列表
    @POST("tpa/getBankList")
    Observable<AccountOpeningBankInfo> getBankList();

    //获取查看我的保单
    @POST("user/get_my_slip")
    Observable<InsuranceInfo> getMySlip();

    /**
     * 获取生成TpaCode
     */
    @POST("tpa/getTpaPclaimCode")
    Observable<TpaCodeInfo> getTpaPclaimCode();

    /**
     * 获取影像最大值
     */
    @POST("tpa/getImageMaxCount")
    Observable<UploadMaxCount> getImageMaxCount();

    /**
     * 获取JBZC的H5地址
     */
    @POST("order/getUrlForJBZC")
    Observable<H5UrlInfo> getJbzcUrl(@Query("userName") String userName);


    /**
     * 获取SRYS的H5地址
     */
    @POST("order/getUrlForSRYS")
    Observable<H5UrlInfo> getSrysUrl(@Query("userName") String userName);

    /**
     * 更新就诊人信息
     */
    @POST("user/updateTreatmentPerson")
    Observable<ErrorResponse> updateTreatmentPerson(@QueryMap Map<String, Object> map);

    /**
     * 修改收款人信息
     */
    @POST("user/updatePayeePerson")
    Observable<ErrorResponse> updatePayeePerson(@QueryMap Map<String, Object> map);

    /**
     * 获取就诊人信息
     */
    @POST("user/selectTreatmentPerson")
    Observable<PatientInformationData> selectTreatmentPerson();

    /**
     * 获取收款人信息
     */
    @POST("user/selectPayeePerson")
    Observable<ClaimInformationData> selectPayeePerson();

    /**
     * 获取用户信息
     */
    @POST("user/get_user_info")
    Observable<UserInfo> getUserInfo();

    /**
     * 商户类型列表
     */
    @POST("system/init_option_item")
    Observable<StoreTypeInfo> getStoreTypeOptions(@Query("optionTeamId") int optionTeamId);

    /**
     * 获取我的挂号预约列表
     */
    @POST("user/getMyRegistInfo")
    Observable<MyHospitalAppointmentInfo> getMyRegistInfo(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
     * 热门城市列表
     */
    @POST("system/init_option_item")
    Observable<HotCitiesInfo> getHotCityOptions(@Query("optionTeamId") String optionTeamId);

    /**
     * 商户标签列表
     */
    @POST("system/getItemListByParams")
    Observable<StoreTagListInfo> getItemListByParams(@Query("groupId") String groupId, @Query("itemType") Integer itemType);

    /**
     * 上传头像
     */
    @Multipart
    @POST("user/uploadUserImage")
    Observable<ErrorResponse> uploadUserImage(@Part MultipartBody.Part photo);

    /**
     * 我的预约列表
     */
    @POST("user/get_mec_order")
    Observable<MyAppointmentInfo> getMecOrder(@QueryMap Map<String, Object> map);

    /**
     * 更新预约订单
     */
    @POST("user/updateMecOrderAndTags")
    Observable<ErrorResponse> updateMecOrderAndTags(@Query("orderId") int orderId, @Query("updateTime") String updateTime);

    //删除就诊人
    @POST("user/deleteTreatmentPerson")
    Observable<ErrorResponse> deleteTreatmentPerson(@Query("recognizeeId") long recognizeeId);

    //删除收款人
    @POST("user/deletePayeePerson")
    Observable<ErrorResponse> deletePayeePerson(@Query("payeeId") long payeeId);

    /**
     * 校验支付密码
     */
    @POST("user/PaymentCheckPassword")
    Observable<PaymentCheckInfo> checkPaymentPassword(@Query("password") String password, @Query("captcha") String captcha);

    /**
     * 获取商户列表
     */
    @POST("system/getShopsList")
    Observable<ShopsListInfo> getShopsList(@QueryMap Map<String, Object> map);


    //用户系统选项
    @POST("system/init_option_item")
    Observable<UserSystemInfo> getUserSystemOptions(@Query("optionTeamId") String optionTeamId);

    //我的理赔查询
    @POST("user/getClaimList")
    Observable<RecordListInfo> getClaimList(@QueryMap Map<String, Object> map);

    //新增一个影像
    @POST("tpa/insertTapPclaimWithDetail")
    Observable<ErrorResponse> insertTapPclaimWithDetail(@QueryMap Map<String, Object> map);

    //删除影像
    @POST("tpa/delTapPclaimDetail")
    Observable<ErrorResponse> deleteTapPclaimDetail(@Query("detailCode") String detailCode);

    //获取预约详情
    @POST("user/getMecOrder4Update")
    Observable<AppointmentDetailInfo> getMecOrderForUpdate(@Query("orderId") int orderId);

    /**
     * 创建订单验证码
     */
    @POST("user/createOrderCaptcha")
    Observable<PayCodeInfo> createOrderCaptcha(@Query("cid") String cid);

    //获取商户品牌列表
    @POST("system/getMerchantNameList")
    Observable<MerchantBrandInfo> getMerchantNameList(@Query("merchantType") String merchantType, @Query("cityId") String cityId);

    /**
     * 根据商品code获取拥有某商品的商户列表
     */
    @POST("checkup/getShopsByProductCode")
    Observable<AppointmentShopsInfo> getShopsByProductCode(@Query("productCode") String productCode, @Query("mcId") String mcId, @Query("cityId") String cityId);

    /**
     * 家庭绑定卡列表
     */
    @POST("user/getMyFamilyCardList")
    Observable<MyFamilyCardList> getMyFamilyCardList();

    /**
     * 设置默认家庭卡
     */
    @POST("user/setDefaultFamilyCard")
    Observable<MyFamilyCardList> setDefaultFamilyCard(@Query("cardCodeWillSet") String cardCodeWillSet);

    /**
     * 创建商户预约订单
     */
    @Headers(value = {
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("order/create_mec_order")
    Observable<ErrorResponse> createMecOrder(@Body RequestBody requestBody);

    //查询功能是否开放
    @GET("system/confirmIsFunctionOpen")
    Observable<UserPermissionInfo> confirmIsFunctionOpen();

    //证件类型列表
    @POST("system/get_option_by_group")
    Observable<IdTypeInfo> getIdTypeOptions(@Query("groupId") String groupId);

    //获取城市下的区县列表
    @POST("system/getDistrictListWithCity")
    Observable<DistrictInfo> getDistrictListWithCity(@Query("cityId") String cityId);

    //关系列表
    @POST("system/get_option_by_group")
    Observable<RelationshipInfo> getRelationshipOptions(@Query("groupId") String groupId);

    /**
     * 获取挂号预约金额
     */
    @POST("hospital/getRegistAmt")
    Observable<AppointmentAmtInfo> getRegistAmount(@Query("hosptCode") String hosptCode,
                                                   @Query("city") String city,
                                                   @Query("dptCode") String dptCode,
                                                   @Query("visitType") String visitType);



    /**
     * 获取字段是否显示
     */
    @GET("system/confirmIsFieldShow")
    Observable<OrderStatusInfo> confirmIsFieldShow();


    /**
     * 获取基因产品列表
     */
    @POST("gene/getGeneProductList")
    Observable<PackageClassificationInfo> getGeneProductList();


    /**
     * 获取订单对应的Token
     */
    @POST("gene/getTokens")
    Observable<GeneTokenBean> getGeneTokens(@Query("geneOrderId") int geneOrderId);


    /**
     * 新建基因订单
     */
    @POST("gene/newGeneOrder")
    Observable<ConfirmOrderBean> newGeneOrder(@QueryMap Map<String, Object> map);


    /**
     * 获取基因接口请求头
     */
    @POST("gene/getHeaders")
    Observable<GeneGetHeadersBean> getGeneHeaders(@Query("url") String url);


    /**
     * 获取保险公司logo
     */
    @POST("user/getInsuLog")
    Observable<InsuranceLogoInfo> getInsuranceLog();

    /**
     * 基因订单列表
     */
    @POST("gene/getGeneOrderList")
    Observable<OrderBean> getGeneOrderList(@QueryMap Map<String, Object> map);


    /**
     * 取消基因订单
     */
    @POST("gene/cancelGeneOrder")
    Observable<ErrorResponse> cancelGeneOrder(@Query("geneOrderId") int geneOrderId);



    /**
     * 获取家庭成员
     */
    @POST("user/get_user_family")
    Observable<FamilyInfo> getUserFamily();


    /**
     * 删除家庭成员
     */
    @POST("user/delete_user_family")
    Observable<ErrorResponse> deleteUserFamily(@QueryMap Map<String, String> map);


    /**
     * 切换家庭成员
     */
    @POST("user/change_user_family")
    Observable<FamilyChangeInfo> changeUserFamily(@QueryMap Map<String, String> map);


    /**
     * 家庭卡登录第一步
     */
    @POST("auth/loginFamilyFirst")
    Observable<LoginFamilyFirst> loginFamilyFirst(@QueryMap Map<String, String> map);

    /**
     * 通过PERC登录
     */
    @POST("auth/loginByPerc")
    Observable<LoginFamilyFirst> loginByPerc(@QueryMap Map<String, String> map);

    /**
     * 家庭卡登录第二步
     */
    @POST("auth/loginFamilySecond")
    Observable<User> loginFamilySecond(@QueryMap Map<String, String> map);

    /**
     * 绑定手机号
     */


    @POST("user/bind_mobile")
    Observable<ErrorResponse> bindMobile(@QueryMap Map<String, String> map);

    /**
     * 请求基础地址
     */
    @POST(".")
    Call<ResponseBody> getRawResponse();


    /**
     * 免验证发送验证码接口
     */
    @POST("captcha/sendCapthaWithoutValidate")
    Observable<ErrorResponse> sendCaptchaWithoutValidate(@Query("mobile") String mobile);


    /**
     * 登陆后发送验证码接口
     */
    @POST("captcha/sendCaptchaAfterValidate")
    Observable<ErrorResponse> sendCaptchaAfterValidate(@Query("mobile") String mobile);


    /**
     * 发送语音验证码
     */
    @POST("captcha/sendVoiceCaptchaByMobile")
    Observable<ErrorResponse> sendVoiceCaptchaByMobile(@Query("mobile") String mobile);


    /**
     * 重置密码
     */
    @POST("auth/anonymous_change_password")
    Observable<ErrorResponse> anonymousChangePassword(@QueryMap Map<String, String> map);


    /**
     * 修改密码接口
     */
    @POST("user/change_password")
    Observable<ErrorResponse> changePassword(@QueryMap Map<String, String> map);

    /**
     * User退出登录
     */
    @POST("auth/user_logout")
    Observable<ErrorResponse> logout();


    /**
     * 激活用户（不需要校验验证码）
     */
    @POST("auth/active_user_without_captcha")
    Observable<ErrorResponse> activeUserWithoutCaptcha(@QueryMap Map<String, String> map);

    /**
     * 获取合作商列表
     */
    @POST("checkup/getPartnerOrders")
    Observable<PartnerOrderInfo> getPartnerOrders();

    /**
     * 获取PKEC用户信息
     */
    @POST("user/get_pkec_user")
    Observable<PKECUserInfo> getPkecUser();

    /**
     * 获取商户的预约时间信息
     */
    @POST("checkup/getAppointInfoWithShop")
    Observable<PackageTimeInfo> getAppointInfoWithShop(@QueryMap Map<String, String> map);


    /**
     * 根据医院获取科室
     */
    @POST("hospital/getDepartmentsByHosptCode")
    Observable<HospitalDepartmentInfo> getDepartmentsByHospitalCode(@Query("hosptCode") String hosptCode);

    /**
     * 分页获取可挂号的医院列表
     */
    @POST("hospital/getRegistedHosptList")
    Observable<HospitalListInfo> getRegisteredHospitalList(@Query("city") String city,
                                                           @Query("hosptName") String hosptName,
                                                           @Query("currentPage") int currentPage,
                                                           @Query("pageSize") int pageSize);

    /**
     * 获取挂号医院所在的省市列表
     */
    @POST("system/getProvinceWithCity4Hospital")
    Observable<HospitalCityListInfo> getProvinceWithCityForHospital();

    /**
     * 医院预约类型选项
     */
    @POST("system/get_option_by_group")
    Observable<AppointmentHospitalTypeInfo> getAppointmentHospitalTypeOptions(@Query("groupId") String groupId);

    /**
     * 重置密码
     */
    @POST("user/resetPassword")
    Observable<ErrorResponse> resetPassword(@QueryMap Map<String, Object> map);


    /**
     * 家庭绑定激活
     */
    @POST("auth/activeFamilyFirst")
    Observable<ActiveFamilyFirstInfo> activeFamilyFirst(@QueryMap Map<String, Object> map);


    /**
     * 家庭绑定激活
     */
    @POST("auth/activeFamilySecond")
    Observable<ActiveFamilyFirstInfo> activeFamilySecond(@QueryMap Map<String, Object> map);

    /**
     * 获取理赔规则
     */
    @POST("tpa/getClaimRules")
    Observable<FastRecordClauseInfo> getClaimRules(@Query("claimType") String claimType);


    /**
     * 微信统一下单
     */
    @POST("order/wxUnifiedOrder")
    Observable<PayInfo> createWxUnifiedOrder(@Query("registCode") String registCode);


    /**
     * 挂号支付或冻结金额
     */
    @POST("order/payOrLockMoney4Register")
    Observable<ErrorResponse> payOrLockMoneyForRegister(@Query("registCode") String registCode,
                                                        @Query("captcha") String captcha,
                                                        @Query("mobile") String mobile);


    /**
     * 取消挂号
     */
    @POST("user/cancelThisRegister")
    Observable<ErrorResponse> cancelThisRegister(@Query("registCode") String registCode);


    /**
     * 支付AKGB订单
     */
    @POST("commOrder/payAKGBOrder")
    Observable<ErrorResponse> payAkgbOrder(@Query("captcha") String captcha,
                                           @Query("orderId") Integer orderId);


    /**
     * 获取AKGB订单
     */
    @POST("commOrder/getAKGBOrder")
    Observable<AKGBOrderInfo> getAkgbOrder();

    /**
     * 根据套餐获取详情
     */
    @POST("checkup/get_product_detail")
    Observable<PackageInfo> getProductDetail(@QueryMap Map<String, String> map);


    /**
     * 根据套餐获取子套餐
     */
    @POST("checkup/getProductChildrenByProCode")
    Observable<ChildPackageInfo> getProductChildren(@Query("productCode") String productCode);


    /**
     * 获取套餐列表
     */
    @POST("checkup/list_checkup")
    Observable<AppointmentListInfo> listCheckup(@QueryMap Map<String, String> map);

    /**
     * 取消套餐预约订单
     */
    @POST("user/cancelMyOrder")
    Observable<ErrorResponse> cancelMyOrder(@Query("orderId") int orderId);


    /**
     * 取消第三方套餐预约订单
     */
    @POST("user/cancelMyOrderToThird")
    Observable<ErrorResponse> cancelMyOrderToThird(@Query("orderId") int orderId);


    /**
     * 向第三方提交套餐订单
     */
    @Headers(value = {
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("order/createMecOrderToThird")
    Observable<ErrorResponse> createMecOrderToThird(@Body RequestBody requestBody);

    /**
     * 创建AKGB订单
     */
    @Headers(value = {
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("commOrder/createAKGBOrder")
    Observable<CreateAKGBOrderInfo> createAkgbOrder(@Body RequestBody requestBody);

    /**
     * 生成门诊挂号订单
     */
    @Headers(value = {
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("order/addHospitalRegister")
    Observable<AppointmentHospitalInfo> addHospitalRegister(@Body RequestBody requestBody);


    /**
     * 获取我的通知列表
     */
    @POST("user/getMyNoticeList")
    Observable<MineMessageInfo> getMyNoticeList(@Query("pageSize") int pageSize,
                                                @Query("currentPage") int currentPage);


    /**
     * 新增一个影像
     */
    @POST("tpa/insertTapPclaimWithDetail")
    Observable<ErrorResponse> insertTapPclaimWithDetail(@Query("pclaimCode") String pclaimCode,
                                                        @Query("detailCode") String detailCode,
                                                        @Query("personName") String personName,
                                                        @Query("uploadTime") String uploadTime,
                                                        @Query("terminal") String terminal,
                                                        @Query("imageType") int imageType,
                                                        @Query("path") String path);


    /**
     *根据claimCode查询理赔文件
     */
    @POST("tpa/getClaimFile")
    Observable<ClaimNoticeInfo> getClaimFile(@Query("claimCode") String claimCode);

    /**
     *根据pclaimCode查询理赔详情
     */
    @POST("tpa/getThisClaimInfo")
    Observable<TPACompensationCasesInfo> getClaimInfo(@Query("pclaimCode") String pclaimCode);


    /**
     *根据传递过来得pclaimCode，拉取照片
     */
    @POST("tpa/getClaimImages")
    Observable<FastRecordImgInfo> getClaimImages(@Query("pclaimCode") String pclaimCode);

    //获取JY地址
    @POST("home/getJYUrl")
    Observable<JYUrl> getJyUrl();

    /**
     * 首页商户图片列表
     */
    @POST("home/list_link_product")
    Observable<HomeStoreImagesInfo> listLinkProducts();

    /**
     * 获得首页DDKY得地址
     */
    @POST("home/getDdkyUrl")
    Observable<OnlineShoppingMallForDingDangInfo> getDdkyUrl();

    /**
     * 获得首页文章
     */
    @POST("home/getArticles")
    Observable<HomeArticlesInfo> getArticles();


    /**
     * 获取四川合作商列表
     */
    @POST("home/getPartnerList4Sichuan")
    Observable<PartnerOrderInfo> getPartnerList4Sichuan();


    //获取海外列表
    @POST("order/getOverseasList")
    Observable<OverseasInfo.Info> getOverseasList();

    // 获取海外信息
    @POST("home/getAbroadInfo")
    Observable<AbroadInfo> getAbroadInfo();


    /**
     * 添加收货地址接口
     */
    @POST("commUser/addUserAddress")
    Observable<ErrorResponse> addUserAddress(@QueryMap Map<String, Object> map);


    /**
     * 获得用户的收货地址列表
     */
    @POST("commUser/getUserAddress")
    Observable<UserAddressListInfo> getUserAddress();


    /**
     * 修改地址
     */
    @POST("commUser/changeUserAddress")
    Observable<ErrorResponse> changeUserAddress(@QueryMap Map<String, Object> map);


    /**
     * 更新地址接口
     */
    @POST("commUser/changeUserAddress")
    Observable<ErrorResponse> updateUserAddress(@QueryMap Map<String, Object> map);


    /**
     * 删除地址接口
     */
    @POST("commUser/deleteUserAddress")
    Observable<ErrorResponse> deleteUserAddress(@Query("uaId") int uaId);


    /**
     * 获得省列表
     */
    @POST("home/getProvinceList")
    Observable<AddressProvinceInfo> getProvinceList();


    /**
     * 获得省份及城市列表
     */
    @POST("system/getProvinceListWithCity")
    Observable<CityInfo> getProvinceListWithCity();

    /**
     * 获得城市列表
     */
    @POST("home/getCityList")
    Observable<AddressCityInfo> getCityList(@Query("provinceId") int provinceId);


    /**
     * 获得区县列表
     */
    @POST("home/getDistrictList")
    Observable<AddressDistrictInfo> getDistrictList(@Query("cityId") int cityId);


    /**
     * 新建疫苗订单
     */
    @POST("vac/newVaccineOrder")
    Observable<NewVaccineOrder> newVaccineOrder(@QueryMap Map<String, Object> map);


    /**
     * 冻结订单
     */
    @POST("vac/freezeVaccineOrder")
    Observable<ErrorResponse> freezeVaccineOrder(@QueryMap Map<String, Object> map);


    /**
     * 提交基因套餐预约订单
     */
    @POST("gene/submitGeneOrder")
    Observable<ErrorResponse> submitGeneOrder(@Query("geneOrderCode") String geneOrderCode,
                                              @Query("cardMobile") String cardMobile,
                                              @Query("mobileCaptcha") String mobileCaptcha);


    /**
     * 疫苗预约取消订单
     */
    @POST("vac/cancelVaccineOrder")
    Observable<ErrorResponse> cancelVaccineOrder(@Query("vaordCode") String vaordCode);


    /**
     * 获取疫苗订单列表
     */
    @POST("vac/getVaccineOrderList")
    Observable<VaccineOrderList> getVaccineOrderList(@QueryMap Map<String, Object> map);

    //获得疫苗列表
    @POST("vac/getVaccineProducts")
    Observable<VaccineProducts> getVaccineProducts();


    /**
     * 获取疫苗接种点所在省市区
     */
    @POST("system/getVacShengShiQu")
    Observable<GetVacShengShiQu> getVacShengShiQu(@Query("vaccineId") int vaccineId);


    /**
     * 根据区县获取疫苗接种点
     */
    @POST("system/getVacSiteByDistrict")
    Observable<VacSiteByDistrict> getVacSiteByDistrict(@Query("vacdistId") int vacdistId,
                                                       @Query("vaccineId") int vaccineId);


    //申请类型选项
    @POST("system/get_option_by_group")
    Observable<ApplicationTypeInfo> getApplicationTypeOptions(@Query("groupId") String groupId);

    //性别选项
    @POST("system/get_option_by_group")
    Observable<GenderInfo> getGenderOptions(@Query("groupId") String groupId);


    //获得家庭绑定的关系
    @POST("system/init_option_item")
    Observable<FamilyRelationInfo> getFamilyRelationOptions(@Query("optionTeamId") String optionTeamId);


    /**
     * 获取商户简介
     */
    @POST("system/getShopIntro")
    Observable<StoreDetailInfo> getShopIntro(@Query("merchantCode") String merchantCode);


    /**
     * 获取城市地铁站列表
     */
    @POST("system/getMetroStationsWithCity")
    Observable<SubwayListInfo> getMetroStationsWithCity(@Query("cityId") String cityId);

    /**
     * 获取版本信息
     */
    @POST("home/getVersionInfo")
    Observable<VersionInfo> getVersionInfo();

    /**
     * 向指定地址提交带API签名请求头的JSON请求
     */
    @Headers(value = {
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST
    Observable<ResponseBody> postSignedRequest(@Url String url,
                                               @Header("API_ID") String apiId,
                                               @Header("API_TIME") long apiTime,
                                               @Header("API_HASH") String apiHash,
                                               @Body RequestBody requestBody);

    /**
     * 带会话请求头提交请求，下载返回的文件
     */
    @Streaming
    @POST("download")
    Observable<ResponseBody> postRawWithHeaders(@Header("sessionId") String sessionId,
                                                @Header("token") String token,
                                                @Header("timeStamp") long timeStamp,
                                                @Header("deviceId") String deviceId,
                                                @Body RequestBody requestBody);

    /**
     * 获取商城首页地址
     */
    @POST("home/getMallUrl")
    Observable<H5UrlInfo> getMallUrl();

    /**
     * 获取小洋轮订单的H5地址
     */
    @POST("order/getUrlForXYL")
    Observable<H5UrlInfo> getXylUrl(@Query("userName") String userName);

}
