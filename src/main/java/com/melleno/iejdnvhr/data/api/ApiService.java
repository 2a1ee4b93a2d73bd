/*
 * Declares the server's calls for Retrofit, which ApiManager turns into a client; each Observable
 * sends its request only when subscribed, and RxNet unwraps the BaseBean envelope. POST calls are
 * form-encoded from a field map, GET calls carry only the token, and calls typed BaseBean<Object>
 * bring back only a message.
 */
package com.melleno.iejdnvhr.data.api;

import com.melleno.iejdnvhr.data.entity.AgreementBean;
import com.melleno.iejdnvhr.data.entity.BaseBean;
import com.melleno.iejdnvhr.data.entity.CaoPanDetailBean;
import com.melleno.iejdnvhr.data.entity.HomeBean;
import com.melleno.iejdnvhr.data.entity.LoginResBean;
import com.melleno.iejdnvhr.data.entity.LookPeopleBean;
import com.melleno.iejdnvhr.data.entity.MineInfoBean;
import com.melleno.iejdnvhr.data.entity.MoneyDetailBean;
import com.melleno.iejdnvhr.data.entity.OrderBean;
import com.melleno.iejdnvhr.data.entity.RechargeBean;
import com.melleno.iejdnvhr.data.entity.ShouXuFeiBean;
import com.melleno.iejdnvhr.data.entity.SpreadBean;
import com.melleno.iejdnvhr.data.entity.StockBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * Password login; like codeLogin and reg, its data is a LoginResBean with the token.
     */
    @FormUrlEncoded
    @POST("api/login")
    Observable<BaseBean<LoginResBean>> loginByPwd(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/codeLogin")
    Observable<BaseBean<LoginResBean>> loginByCode(@FieldMap Map<String, String> map);

    /**
     * Asks for an SMS code; ForgetPwdAty passes mobile and template keys.
     */
    @FormUrlEncoded
    @POST("api/sendCode")
    Observable<BaseBean<Object>> getCode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/reg")
    Observable<BaseBean<LoginResBean>> reg(@FieldMap Map<String, String> map);

    /**
     * ForgetPwdAty sends mobile, sms_code, password and re_password here and only shows the
     * answer's message.
     */
    @FormUrlEncoded
    @POST("api/forgetPwd")
    Observable<BaseBean<Object>> forgetPwd(@FieldMap Map<String, String> map);

    /**
     * Takes no parameters; its data carries the regwap string.
     */
    @GET("api/regAgreement")
    Observable<BaseBean<AgreementBean>> regAgreement();

    /**
     * The token goes into the query string as token=<value>; Retrofit leaves the parameter out
     * when the token is null.
     */
    @GET("api/mineInfo")
    Observable<BaseBean<MineInfoBean>> getMineInfo(@Query("token") String token);

    @GET("api/home")
    Observable<BaseBean<HomeBean>> getHome(@Query("token") String token);

    /**
     * Data is a list of LookPeopleBean rows, the type LookPeopleAdapter shows.
     */
    @FormUrlEncoded
    @POST("api/lookPeople")
    Observable<BaseBean<List<LookPeopleBean>>> lookPeople(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/caopanDetail")
    Observable<BaseBean<CaoPanDetailBean>> getCaoPanXq(@FieldMap Map<String, String> map);

    /**
     * Unlike the others, data maps straight onto the nested ShouXuFeiBean.DataBean; the outer
     * class has no fields.
     */
    @FormUrlEncoded
    @POST("api/dikou")
    Observable<BaseBean<ShouXuFeiBean.DataBean>> GetDikouXQ(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/renewal")
    Observable<BaseBean<Object>> requestRenewal(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/apply")
    Observable<BaseBean<Object>> requestCaoPan(@FieldMap Map<String, String> map);

    /**
     * Data is a list of MoneyDetailBean rows, the type MoneyDetailAdapter shows; spreadYongjin
     * uses the same row type.
     */
    @FormUrlEncoded
    @POST("api/moneyDetail")
    Observable<BaseBean<List<MoneyDetailBean>>> getMoneyDetail(@FieldMap Map<String, String> map);

    @GET("api/spread")
    Observable<BaseBean<SpreadBean>> getSpread(@Query("token") String token);

    @FormUrlEncoded
    @POST("api/spreadInvite")
    Observable<BaseBean<List<LookPeopleBean>>> getSpreadInvite(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/spreadYongjin")
    Observable<BaseBean<List<MoneyDetailBean>>> getSpreadYongjin(@FieldMap Map<String, String> map);

    @GET("api/recharge")
    Observable<BaseBean<RechargeBean>> getRecharge(@Query("token") String token);

    /**
     * rechargeSubmit and rechargeOrder both answer with one OrderBean.
     */
    @FormUrlEncoded
    @POST("api/rechargeSubmit")
    Observable<BaseBean<OrderBean>> rechargeSubmit(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/rechargeOrder")
    Observable<BaseBean<OrderBean>> getRechargeOrder(@FieldMap Map<String, String> map);

    /**
     * rechargeConfirm and rechargeCancel carry no data, so they fit RxNet.requestWithoutBody.
     */
    @FormUrlEncoded
    @POST("api/rechargeConfirm")
    Observable<BaseBean<Object>> rechargeConfirm(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/rechargeCancel")
    Observable<BaseBean<Object>> rechargeCancel(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/stock")
    Observable<BaseBean<StockBean>> getStock(@FieldMap Map<String, String> map);

    /**
     * Its answer has no data, only a message.
     */
    @FormUrlEncoded
    @POST("api/mySelect")
    Observable<BaseBean<Object>> changeMySelect(@FieldMap Map<String, String> map);
}
