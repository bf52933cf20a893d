/*
 * Declares the SDK's HTTP endpoints as a Retrofit interface, one request per method, built from
 * the annotations. @Query values go into the URL, @Body objects are serialized by the configured
 * converter, and @Field values form a url-encoded body under @FormUrlEncoded. Every call returns
 * an RxJava Observable of JsonResult, so nothing is sent until it is subscribed. The observers in
 * this package then turn the emitted result into callback calls.
 */
package com.sdk.game.network;

import com.sdk.game.bean.CodeRequestBean;
import com.sdk.game.bean.ConsumeRecordBean;
import com.sdk.game.bean.GameCouponBean;
import com.sdk.game.bean.GameGiftPackageBean;
import com.sdk.game.bean.GamePayParam;
import com.sdk.game.bean.InitBean;
import com.sdk.game.bean.JsonResult;
import com.sdk.game.bean.MlStartLogBean;
import com.sdk.game.bean.QuickRegBean;
import com.sdk.game.bean.TurmpetBean;
import com.sdk.game.bean.UserGameDataRequest;
import com.sdk.game.bean.UserInfoBean;
import com.sdk.game.bean.UserRequestBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import rx.Observable;

public interface GameApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL; the other paths, without a slash, are resolved relative to it.
     */
    @GET("/redDotPrompt")
    Observable<JsonResult<String>> getRedDotPrompt(@Query("productId") int productID, @Query("channelId") int channelID,
                                                   @Query("userId") int userID, @Query("osType") int osType);

    /**
     * Primitive int parameters are always sent, so none of them can be left out of the query.
     */
    @GET("order/getDiscount/2.2")
    Observable<JsonResult<Integer>> getDiscount(@Query("productId") int productID, @Query("channelId") int channelID,
                                                @Query("userId") int userID, @Query("sign") String sign);

    /**
     * The whole CodeRequestBean is serialized as the body, and the response data is typed only as
     * Object.
     */
    @POST("user/getCode")
    Observable<JsonResult<Object>> getVerificationCode(@Body CodeRequestBean request);

    @POST("order/create/2.2")
    Observable<JsonResult<String>> createOrder(@Body GamePayParam request);

    @POST("dcMlStartLog")
    Observable<JsonResult<Object>> postStartLog(@Body MlStartLogBean request);

    /**
     * This PUT and the POST addSubUser below share the path user/subUser, so only the HTTP method
     * tells an update from a create.
     */
    @PUT("user/subUser")
    Observable<JsonResult<Object>> updateSubUser(@Body TurmpetBean request);

    @POST("user/submitUserData")
    Observable<JsonResult<Object>> submitUserData(@Body UserGameDataRequest request);

    @POST("user/regAndLogAccount/2.2")
    Observable<JsonResult<UserInfoBean>> registerAndLogin(@Body UserRequestBean body);

    @GET("order/app")
    Observable<JsonResult<List<ConsumeRecordBean>>> getConsumeRecords(@Query("limit") Integer limit, @Query("offset") Integer offset,
                                                                      @Query("productId") Integer productID, @Query("channelId") Integer channelID,
                                                                      @Query("beginTime") String beginTime, @Query("endTime") String endTime,
                                                                      @Query("userId") Integer userID, @Query("subUserId") String subUserID,
                                                                      @Query("payType") Integer payType);

    @GET("user/quickReg")
    Observable<JsonResult<QuickRegBean>> quickRegister(@Query("companyId") String companyId);

    /**
     * The ids go as strings here, while getRedDotPrompt and getDiscount take them as int.
     */
    @GET("product/init/2.2")
    Observable<JsonResult<InitBean>> initProduct(@Query("productId") String productId, @Query("channelId") String channelId);

    /**
     * Returns the same UserInfoBean type as the login endpoints, with sign sent as a query value.
     */
    @GET("user/refresh/2.2")
    Observable<JsonResult<UserInfoBean>> refreshUser(@Query("userId") String userId,
                                                     @Query("productId") String productId,
                                                     @Query("sign") String sign);

    @GET("welfare/productGift")
    Observable<JsonResult<List<GameGiftPackageBean>>> getProductGifts(@Query("userId") String userId,
                                                                      @Query("productId") String productId,
                                                                      @Query("osType") String osType,
                                                                      @Query("channelId") String channelId);

    @POST("user/subUser")
    Observable<JsonResult<TurmpetBean>> addSubUser(@Body TurmpetBean bean);

    @POST("user/regAndLogPhone/2.2")
    Observable<JsonResult<UserInfoBean>> registerAndLoginByPhone(@Body UserRequestBean bean);

    /**
     * Order status is looked up by orderId alone, and the data is typed only as Object.
     */
    @GET("order/status")
    Observable<JsonResult<Object>> getOrderStatus(@Query("orderId") String orderId);

    @GET("user/changeDefaultId")
    Observable<JsonResult<Object>> changeDefaultUser(@Query("userId") String userId,
                                                     @Query("subUserId") String subUserId);

    /**
     * Takes the same four query parameters as getProductGifts, but targets welfare/userGift.
     */
    @GET("welfare/userGift")
    Observable<JsonResult<List<GameGiftPackageBean>>> getUserGifts(@Query("userId") String userId,
                                                                   @Query("productId") String productId,
                                                                   @Query("osType") String osType,
                                                                   @Query("channelId") String channelId);

    @POST("user/findPwd")
    Observable<JsonResult<Object>> findPassword(@Body UserRequestBean body);

    @GET("user/getCodeStatus")
    Observable<JsonResult<Object>> getCodeStatus(@Query("phone") String phone,
                                                 @Query("templateCode") String templateCode);

    /**
     * Coupons follow the gift pattern. GET on welfare/productCoupon and welfare/userCoupon lists
     * them, and a form POST on welfare/productCoupon claims one.
     */
    @GET("welfare/productCoupon")
    Observable<JsonResult<List<GameCouponBean>>> getProductCoupons(@Query("userId") String userId,
                                                                   @Query("productId") String productId,
                                                                   @Query("osType") String osType,
                                                                   @Query("channelId") String channelId);

    /**
     * Several user endpoints share the UserRequestBean body type, and each serializes the whole
     * bean as its body.
     */
    @POST("user/bindPhone/2.2")
    Observable<JsonResult<Object>> bindPhone(@Body UserRequestBean requestBean);

    @GET("welfare/userCoupon")
    Observable<JsonResult<List<GameCouponBean>>> getUserCoupons(@Query("userId") String userId,
                                                                @Query("productId") String productId,
                                                                @Query("osType") String osType,
                                                                @Query("channelId") String channelId);

    @POST("user/checkUserAndPhone")
    Observable<JsonResult<Object>> checkUserAndPhone(@Body UserRequestBean userRequestBean);

    @FormUrlEncoded
    @POST("welfare/productGift")
    Observable<JsonResult<Object>> receiveProductGift(@Field("userId") String userId,
                                                      @Field("giftId") String giftId,
                                                      @Field("osType") String osType,
                                                      @Field("sign") String sign);

    @POST("user/changeBindPhone")
    Observable<JsonResult<Object>> changeBindPhone(@Body UserRequestBean userRequestBean);

    /**
     * Mirrors receiveProductGift, with couponId in place of giftId.
     */
    @FormUrlEncoded
    @POST("welfare/productCoupon")
    Observable<JsonResult<Object>> receiveProductCoupon(@Field("userId") String userId,
                                                        @Field("couponId") String couponId,
                                                        @Field("osType") String osType,
                                                        @Field("sign") String sign);

    @POST("user/updatePwd")
    Observable<JsonResult<Object>> updatePassword(@Body UserRequestBean userRequestBean);

    @POST("user/idCardAuth")
    Observable<JsonResult<Object>> authenticateIdCard(@Body UserRequestBean userRequestBean);

}
