/*
 * Declares the HTTP endpoints as a Retrofit interface, each method returning an RxJava Observable
 * that carries the response body. Every endpoint but two is a form-encoded POST to a relative path
 * under "mnks/", resolved against the base URL the Retrofit instance is built with. getNotice and
 * getConfig are GETs to absolute URLs, which Retrofit uses in place of the base URL. Apart from
 * login and logOut, each POST carries the token together with appKey and appSecret. Data-bearing
 * responses come wrapped in Resp of the entity type, while calls that only change server state
 * return BaseResp.
 */
package app.data;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import com.tr.lanbelix.mvp.model.entity.BaseResp;
import com.tr.lanbelix.mvp.model.entity.BookStore;
import com.tr.lanbelix.mvp.model.entity.Config;
import com.tr.lanbelix.mvp.model.entity.ExamDetail;
import com.tr.lanbelix.mvp.model.entity.ExamScore;
import com.tr.lanbelix.mvp.model.entity.Icon;
import com.tr.lanbelix.mvp.model.entity.Law;
import com.tr.lanbelix.mvp.model.entity.MistakesCount;
import com.tr.lanbelix.mvp.model.entity.Notice;
import com.tr.lanbelix.mvp.model.entity.Question;
import com.tr.lanbelix.mvp.model.entity.Resp;
import com.tr.lanbelix.mvp.model.entity.VideoCompat;
import com.tr.lanbelix.mvp.model.entity._User;

import io.reactivex.Observable;

import java.util.List;

public interface ApiService {

    /**
     * Sends only the phone number, with no token or app credentials; the returned _User comes
     * wrapped in Resp.
     */
    @POST(value = "mnks/appLogin.do")
    @FormUrlEncoded
    Observable<Resp<_User>> login(@Field(value = "phone") String phone);

    /**
     * Retrofit leaves a field out of the form body when its argument is null, so a null userType
     * sends only the three credentials.
     */
    @POST(value = "mnks/getSellingBooksInfo.do")
    @FormUrlEncoded
    Observable<Resp<List<BookStore>>> getSellingBooks(@Field("token") String token,@Field("appKey") String appKey,@Field("appSecret") String appSecret,@Field("userType") String userType);

    /**
     * The question id is sent under the field name "stxh", ahead of the credentials.
     */
    @POST("mnks/addExamMistakes.do")
    @FormUrlEncoded
    Observable<BaseResp> addExamMistake(@Field("stxh") String questionId, @Field("token") String token, @Field("appKey") String appKey, @Field("appSecret") String appSecret);

    /**
     * The "stxh" value comes last here, unlike addExamMistake.
     */
    @POST("mnks/delUserCollectInfo.do")
    @FormUrlEncoded
    Observable<BaseResp> removeCollect(@Field("token") String token, @Field("appKey") String appKey, @Field("appSecret") String appSecret, @Field("stxh") String stxh);

    /**
     * The type argument goes out under the form name "userType", as it does in getVideoCourses,
     * getExamDetail and getExamSubjectQuestions.
     */
    @POST("mnks/getStnrListByZjcxKskm.do")
    @FormUrlEncoded
    Observable<Resp<List<Question>>> getQuestionsByType(@Field(value = "token") String token, @Field(value = "appKey") String appKey, @Field(value = "appSecret") String appSecret, @Field(value = "userType") String type);

    @POST("mnks/getVideoCourseInfo.do")
    @FormUrlEncoded
    Observable<Resp<List<VideoCompat>>> getVideoCourses(@Field(value = "token") String token, @Field(value = "appKey") String appKey, @Field(value = "appSecret") String appSecret, @Field(value = "userType") String type);

    /**
     * The filter is sent as "tklx", not as "userType" like the other typed list calls.
     */
    @POST("mnks/getUserCollectInfo.do")
    @FormUrlEncoded
    Observable<Resp<List<Question>>> getCollectedQuestions(@Field(value = "token") String token, @Field(value = "appKey") String appKey, @Field(value = "appSecret") String appSecret, @Field(value = "tklx") String kmType);

    /**
     * Takes the same argument order as addExamMistake, with "stxh" first.
     */
    @POST("mnks/delExamMistakes.do")
    @FormUrlEncoded
    Observable<BaseResp> deleteExamMistake(@Field("stxh") String questionId, @Field("token") String token, @Field("appKey") String appKey, @Field(value = "appSecret") String appSecret);

    /**
     * Sends only the token; appKey and appSecret are not part of this form.
     */
    @POST("mnks/logOut.do")
    @FormUrlEncoded
    Observable<BaseResp> logOut(@Field(value = "token") String token);

    @POST("mnks/getLawRuleInfo.do")
    @FormUrlEncoded
    Observable<Resp<List<Law>>> getLaws(@Field(value = "token") String token, @Field(value = "appKey") String appKey,@Field(value = "appSecret") String appSecret);

    @POST("mnks/getScoreList.do")
    @FormUrlEncoded
    Observable<Resp<List<ExamScore>>> getScores(@Field(value = "token") String token, @Field(value = "appKey") String appKey, @Field(value = "appSecret") String appSecret);

    @POST("mnks/getExamMistakesList.do")
    @FormUrlEncoded
    Observable<Resp<List<Question>>> getExamMistakes(@Field(value = "token") String token, @Field(value = "appKey") String appKey, @Field(value = "appSecret") String appSecret);

    /**
     * scoreObj is posted as an opaque string, so the caller must serialize the score before
     * passing it.
     */
    @POST("mnks/saveScore.do")
    @FormUrlEncoded
    Observable<BaseResp> saveScore(@Field("scoreObj") String score, @Field(value = "token") String token, @Field(value = "appKey") String appKey, @Field(value = "appSecret") String appSecret);

    /**
     * Returns a single ExamScore in Resp rather than a list as getScores does.
     */
    @POST("mnks/getScoreMax.do")
    @FormUrlEncoded
    Observable<Resp<ExamScore>> getMaxScore(@Field(value = "token") String token, @Field(value = "appKey") String appKey, @Field(value = "appSecret") String appSecret);

    /**
     * The absolute URL overrides the base URL, and the body is converted straight to Notice
     * without the Resp wrapper.
     */
    @GET("http://notice.example/dzxc/notice/get")
    Observable<Notice> getNotice();

    /**
     * Unlike the other typed calls, userType is the second argument here, before appKey and
     * appSecret.
     */
    @POST("mnks/getMnksCode.do")
    @FormUrlEncoded
    Observable<Resp<ExamDetail>> getExamDetail(@Field(value = "token") String token, @Field(value = "userType") String type, @Field(value = "appKey") String appKey, @Field(value = "appSecret") String appSecret);

    @POST("mnks/getExamMistakesCount.do")
    @FormUrlEncoded
    Observable<Resp<MistakesCount>> getMistakesCount(@Field(value = "token") String token, @Field(value = "appKey") String appKey, @Field(value = "appSecret") String appSecret);

    /**
     * The score id is sent as "scoreId", ahead of the credentials.
     */
    @POST("mnks/delHisScoreById.do")
    @FormUrlEncoded
    Observable<BaseResp> deleteScore(@Field("scoreId") String id, @Field(value = "token") String token, @Field(value = "appKey") String appKey, @Field(value = "appSecret") String appSecret);

    /**
     * All four profile values are separate form fields; a null one is dropped from the body rather
     * than sent empty.
     */
    @POST("mnks/updateUserInfo.do")
    @FormUrlEncoded
    Observable<BaseResp> updateUserInfo(@Field("token") String token, @Field("appKey") String appKey, @Field("appSecret") String appSecret, @Field("userName") String userName, @Field("phoneNum") String phone, @Field("city") String city, @Field("address") String address);

    /**
     * Counterpart of removeCollect, taking the same four arguments in the same order.
     */
    @POST("mnks/setUserCollectInfo.do")
    @FormUrlEncoded
    Observable<BaseResp> setCollectInfo(@Field("token") String token, @Field("appKey") String appKey, @Field("appSecret") String appSecret, @Field("stxh") String stxh);

    /**
     * Another absolute-URL GET with no parameters; the body is converted straight to Config.
     */
    @GET("http://update.example/app/update/mnks_config.json")
    Observable<Config> getConfig();

    @POST("mnks/mnksKsctListKskm.do")
    @FormUrlEncoded
    Observable<Resp<List<Question>>> getExamSubjectQuestions(@Field(value = "token") String token, @Field(value = "appKey") String appKey,@Field(value = "appSecret") String  appSecret, @Field(value = "userType") String type);

    @POST("mnks/getTrafficSignInfo.do")
    @FormUrlEncoded
    Observable<Resp<List<Icon>>> getTrafficSigns(@Field(value = "token") String token, @Field(value = "appKey") String appKey, @Field(value = "appSecret") String appSecret);
}
