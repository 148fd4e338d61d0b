/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Retrofit builds an
 * implementation from these annotations, and each method call yields one request whose path comes
 * from @GET or @POST and whose arguments become query parameters, form fields, multipart parts or
 * a full URL. Most methods with explicit parameters end with sign, app_key and timestamp, which
 * the caller must compute and pass; the map-based methods send whatever keys the caller puts in
 * the map. Most methods return an Observable of the raw response body as a String. changePass
 * instead yields a BaseEntity, the two image uploads return a Call, and the two downloads return
 * the unconverted ResponseBody. The interface keeps no state, and nothing is sent until the
 * returned Observable is subscribed or the Call is executed or enqueued.
 */
package com.galrira.pocket.http;

import com.galrira.pocket.bean.BaseEntity;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 接口声明 处
 */

public interface ApiService {

  /**
   * Sends a bare GET with no query parameters, not even the sign, app_key and timestamp trio that
   * most endpoints here carry, so it can be called without computing a signature.
   */
  @GET("/coach/test")
  Observable<String> test1();

  /**
   * Same shape as test1, against its own path. With Retrofit's RxJava adapter, each subscription
   * to the returned Observable issues a fresh request, so subscribing twice hits the server twice;
   * share or cache the stream if only one fetch is wanted.
   */
  @GET("/coach/test2")
  Observable<String> test2();

  @GET("/coach/IndexDataJson?pageIndex=1&pageSize=10")
  Observable<String> test3();

  /**
   * Posts a form-encoded body with four fields, userKey plus the signature trio, to the same path
   * as login below; only the set of fields sent tells the two calls apart. Retrofit leaves a null
   * argument out of the body rather than sending it as an empty field.
   */
  @FormUrlEncoded
  @POST("/api/Login/Postlogin")
  Observable<String> Postlogin(@Field("userKey") String userKey, @Field("sign") String sign,
                               @Field("app_key") String app_key, @Field("timestamp") String timestamp);


  /**
   *  登录
   */
  @FormUrlEncoded
  @POST("/api/Login/Postlogin")
  Observable<String> login(@Field("LoginName") String username, @Field("Password") String password,
                           @Field("sign") String sign, @Field("app_key") String app_key, @Field("timestamp") String timestamp);

  /**
   * 发送验证码
   */
  @GET("/api/Login/SendCode")
  Observable<String> SendCode(@QueryMap Map<String, Object> map);

  /**
   * 获取验证码
   */
  @GET("/api/Login/GetCheckCode")
  Observable<String> GetCheckCode(@Query("phone") String phone, @Query("sign") String sign,
                            @Query("app_key") String app_key, @Query("timestamp") String timestamp);
  /**
   * 验证码登录
   */
  @GET("/api/Login/VerificationCodeLogin")
  Observable<String> VerificationCodeLogin(@QueryMap Map<String, Object> map);

  /**
   * 注册
   */
  @FormUrlEncoded
  @POST("/api/Login/RegisterUser")
  Observable<String> rigest(@Field("phone")String phone,@Field("Password") String password,
                            @Field("VCode") String VCode,
                            @Field("sign") String sign, @Field("app_key") String app_key,
                            @Field("timestamp") String timestamp);

  /**
   * 重置密码
   */
  @FormUrlEncoded
  @POST("/api/User/ResetPwd")
  Observable<String> ResetPwd(@FieldMap Map<String, Object> maps);

  /**
   * 取服务器版本号
   */
  @GET("/api/Console/GetAndroidVersion")
  Observable<String> GetAndroidVersion();
  /**
   *  获取安卓菜单图标
   */
  @GET("api/Console/GetAndroidMenuIcon")
  Observable<String> GetAndroidMenuIcon(@QueryMap Map<String, Object> map);


  /**
   * 获取用户信息
   */
  @GET("/api/User/GetUserInfo")
  Observable<String> getUserInfo(@Query("userKey") String userKey, @Query("sign") String sign,
                                 @Query("app_key") String app_key, @Query("timestamp") String timestamp);

  /**
   * Posts coach, date, subject, start, end and nn as form fields. The int arguments are written as
   * decimal text, so coachId 12 becomes coachId=12 in the body. MakeAppointment further down
   * targets the same path but takes its fields from a map, so the two must stay in step if the
   * field names change.
   */
  @FormUrlEncoded
  @POST("/api/YueChe/MakeAppointment")
  Observable<String> studentOrder(@Field("userKey") String userKey, @Field("coachId") int coachId,
                                  @Field("date") String date,
                                  @Field("subject") int subject, @Field("start") String start,
                                  @Field("end") String end, @Field("nn") String nn,
                                  @Field("sign") String sign, @Field("app_key") String app_key, @Field("timestamp") String timestamp);

  /**
   * 获取学生约车信息
   */


  @GET("/api/YueChe/GetStuAppointmentList")
  Observable<String> getStuOrderList(@Query("userKey") String userKey, @Query("page") int page,
                                     @Query("pagesize") int pagesize, @Query("state") int state,
                                     @Query("sign") String sign, @Query("app_key") String app_key, @Query("timestamp") String timestamp);



  /**
   * 获取教练排班列表
   */
  @GET("/api/YueChe/GetCoachPaiBanList")
  Observable<String> getTeacherTimes(@Query("userKey") String userKey, @Query("coachId") int
          coachId, @Query("date") String date, @Query("subject") int subject, @Query("sign") String sign,
                                     @Query("app_key") String app_key, @Query("timestamp") String timestamp);

  /**
   * 获取学员 的课时
   */

  @GET("/api/YueChe/GetLearnLeng")
  Observable<String> checkClassTime(@Query("userKey") String userKey,
                                    @Query("sign") String sign, @Query("app_key") String app_key, @Query("timestamp") String timestamp);


  /**
   * 获取约车日期
   */

  @GET("/api/YueChe/GetYueCheDay")
  Observable<String> getdateCount(@Query("userKey") String userKey,
                                  @Query("sign") String sign, @Query("app_key") String app_key, @Query("timestamp") String timestamp);



  /**
   * 教练 取消学生预约
   */
  @GET("/api/YueChe/CoachHandleYueChe")
  Observable<String> CoachHandleYueChe(@Query("userKey") String userKey, @Query("Pid") int Pid,
                                       @Query("Duty") boolean Duty, @Query("Remark") String Remark,
                                       @Query("sign") String sign, @Query("app_key") String app_key, @Query("timestamp") String timestamp);

  /**
   * Overloads the GET CoachHandleYueChe above. Java picks this one when a single Map is passed,
   * and it sends the entries to the same path as a form-encoded POST body instead of as query
   * parameters. Retrofit rejects a null map, key or value with IllegalArgumentException while
   * building the request.
   */
  @FormUrlEncoded
  @POST("/api/YueChe/CoachHandleYueChe")
  Observable<String> CoachHandleYueChe(@FieldMap Map<String, Object> maps);


  /**
   * 修改用户信息
   */
  @FormUrlEncoded
  @POST("/api/User/EditMember")
  Observable<String> changeUserInfo(@Field("userKey") String userKey,
                                    @Field("nickName") String nickName, @Field("sex") String sex, @Field("sign") String
                                            sign, @Field("app_key") String app_key, @Field("timestamp") String timestamp);

  /**
   * 修改密码
   */
  @FormUrlEncoded
  @POST("/api/User/EditPwd")
  Observable<BaseEntity> changePass(@Field("userKey") String userKey, @Field("Pwd") String Pwd,
                                    @Field("NewPwd") String NewPwd, @Field("sign") String sign,
                                    @Field("app_key") String app_key, @Field("timestamp") String timestamp);


  /**
   * 教练 预约 审核
   */
  @FormUrlEncoded
  @POST("/api/YueChe/AppointAudit")
  Observable<String> coachEwxamine(@Field("userKey") String userKey, @Field("id") int id,
                                   @Field("state") int state, @Field("remark") String remark,
                                   @Field("sign") String sign, @Field("app_key") String app_key, @Field("timestamp") String timestamp);

  /**
   * 预约审核 重做 本周预约
   */
  @GET("/api/YueChe/GetCoachAppointmentList")
  Observable<String> coachStuOrderlist(@Query("userKey") String userKey,
                                       @Query("date") String date,
                                       @Query("sign") String sign, @Query("app_key") String app_key, @Query("timestamp") String timestamp);

  /**
   * 预约审核 重做 所有预约
   */
  @GET("/api/YueChe/GetCoachAppointmentListPage")
  Observable<String> coachStuOrderlistAll(@Query("userKey") String userKey,
                                          @Query("page") int page, @Query("pagesize") int pagesize, @Query
                                                  ("state") int state, @Query("sign") String sign, @Query("app_key") String
                                                  app_key, @Query("timestamp") String timestamp);


  /**
   * 获取已约下级
   */

  @GET("/api/YueChe/GetCoachYuLiuList")
  Observable<String> GetCoachYuLiuList(@Query("userKey") String userKey, @Query("sign") String sign,
                                       @Query("app_key") String app_key, @Query("timestamp") String timestamp);

  /**
   * 教练为学员预留时间
   */
  @FormUrlEncoded
  @POST("/api/YueChe/APP_CoachYuLiu")
  Observable<String> APP_CoachYuLiu(@Field("userKey") String userKey, @Field("stuId") int stuId,
                                    @Field("date") String date,
                                    @Field("subject") int subject, @Field("start") String start,
                                    @Field("end") String end, @Field("nn") String nn,
                                    @Field("sign") String sign, @Field("app_key") String app_key, @Field("timestamp") String timestamp);



  /**
   * 获取在学学员
   */

  @GET("/api/YueChe/GetMyClassTime")
  Observable<String> GetMyClassTime(@Query("userKey") String userKey, @Query("page") int page,
                                    @Query("pagesize") int pagesize, @Query("sign") String sign, @Query("app_key") String app_key, @Query("timestamp") String timestamp);


  /**
   * 获取在学学员
   */

  @GET("/api/YueChe/GetMyClassTimeConsole")
  Observable<String> GetMyClassTimeConsole(@Query("userKey") String userKey, @Query("sign") String sign, @Query("app_key") String app_key, @Query("timestamp") String timestamp);


  /**
   * 获取客片1
   */

  @GET("/api/ClaimForm/GetPageList")
  Observable<String> ClaimFormGetPageList(@Query("page") int page, @Query("pagesize") int pagesize, @Query("IDNumber")String IDNumber, @Query("sign") String sign, @Query("app_key") String app_key, @Query("timestamp") String timestamp);


  /**
   * 获取预留时间段的学员
   */

  @GET("/api/YueChe/GetYuLiuTimeStudentList")
  Observable<String> GetYuLiuTimeStudentList(@Query("userKey") String userKey, @Query("date") String date,
                                             @Query("start") String start, @Query("end") String end, @Query("sign") String sign, @Query("app_key") String app_key, @Query("timestamp") String timestamp);

  /**
   * 按关键字查询可预留的学员
   */
  @GET("/api/YueChe/GetYuLiuStudentList")
  Observable<String> GetYuLiuStudentList(@Query("userKey") String userKey, @Query("seachKey") String seachKey,
                                         @Query("sign") String sign, @Query("app_key") String app_key, @Query("timestamp") String timestamp);



  /**
   * 获取约车日期
   */
  @GET("/api/YueChe/GetSelectionTime2")
  Observable<String> GetSelectionTime2(@QueryMap Map<String, Object> map);


  /**
   * 获取排班列表
   */

  @GET("/api/YueChe/GetSelectionTime3")
  Observable<String> GetSelectionTime3(@QueryMap Map<String, Object> map);

  /**
   *  获取可报名的驾校
   */


  @GET("/api/Enrolment/GetSchoolDetilPage")
  Observable<String> GetSchoolDetilPage(@QueryMap Map<String, Object> map);



  // 留资
  @FormUrlEncoded
  @POST("/api/Enrolment/HToSchool")
  Observable<String> HToSchool(@Field("Name") String Name, @Field("Phone") String Phone, @Field("Address") String Address,@Field("LicenseType")String LicenseType, @Field("Remark") String Remark,
                               @Field("sign") String sign, @Field("app_key") String app_key, @Field("timestamp") String timestamp);
  /**
   * 获取可报名的驾校
   */


  @GET("/api/Enrolment/GetSchoolDetilPage")
  Observable<String> GetSchoolDetilPage(@Query("cityCode") String cityCode,
                                        @Query("keyword") String keyword,
                                        @Query("page") int page,
                                        @Query("pagesize") int pagesize,
                                        @Query("sign") String sign,
                                        @Query("app_key") String app_key,
                                        @Query("timestamp") String timestamp);

  /**
   * 获取驾校详情
   */
  @GET("/api/Enrolment/GetSchoolDetilInfo")
  Observable<String> GetSchoolDetilInfo(@Query("Id") int Id,
                                        @Query("sign") String sign,
                                        @Query("app_key") String app_key,
                                        @Query("timestamp") String timestamp);

  /**
   * 预约报名
   */
  @FormUrlEncoded
  @POST("/api/Enrolment/SelfToSchool")
  Observable<String> SelfToSchool(@Field("Name") String Name, @Field("Phone") String Phone,
                                  @Field("BmSchoolDetilId") int BmSchoolDetilId, @Field("BmClassId") int BmClassId, @Field("sign") String sign,
                                  @Field("app_key") String app_key, @Field("timestamp") String timestamp);

  /**
   *  获取用户客片信息
   */

  @GET("/api/InsuranceForm/GetPageList")
  Observable<String> getMyInsurancePageList(@QueryMap Map<String, Object> map);

  /**
   *  获取主页的广告列表
   */

  @GET("/api/BannerImg/GetList")
  Observable<String> getGuangGaoLieBiao(@QueryMap Map<String, Object> map);

  /**
   *  获取主页的广告信息
   */

  @GET("/api/BannerImg/GetBannerDetails")
  Observable<String> getGuangGaoDanTiao(@QueryMap Map<String, Object> map);


  /**
   * 获取学员信息的IdCard
   */
  @FormUrlEncoded
  @POST("api/appdev/getstudentinfobyidcard")
  Observable<String> getstudentInfo(@Field("IdCard") String IdCard);

  /**
   * 获取驾校的评论
   */
  @GET("/api/Enrolment/GetSchoolCommentList")
  Observable<String> GetSchoolCommentList(@Query("BmSchoolDetilId") int BmSchoolDetilId,
                                          @Query("commentType") int commentType,
                                          @Query("page") int page,
                                          @Query("pagesize") int pagesize,
                                          @Query("sign") String sign,
                                          @Query("app_key") String app_key,
                                          @Query("timestamp") String timestamp);


  /**
   * 获取理论成绩列表
   */
  @GET("/api/Theory/GetTheoryScoreList")
  Observable<String> GetTheoryScoreList(@Query("subject") int subject, @Query("seacthDate") int seacthDate,
                                        @Query("sign") String sign, @Query("app_key") String app_key, @Query("timestamp") String timestamp);



  /**
   * 评论驾校
   */
  @POST("/api/Enrolment/SchoolComment")
  Observable<String> SchoolComment(@Query("userKey") String userKey,
                                   @Query("BmSchoolDetilId") int BmSchoolDetilId,
                                   @Query("Comment") String Comment,
                                   @Query("JxfwScore") int JxfwScore,
                                   @Query("HjScore") int HjScore,
                                   @Query("XcSdScore") int XcSdScore,
                                   @Query("sign") String sign,
                                   @Query("timestamp") String timestamp,
                                   @Query("app_key") String app_key,
                                   @Body MultipartBody body
                                   );


  /**
   * 评论驾校
   */
  @FormUrlEncoded
  @POST("/api/Enrolment/SchoolComment")
  Observable<String> SchoolComment(@Field("userKey") String userKey,
                                   @Field("BmSchoolDetilId") int BmSchoolDetilId,
                                   @Field("Comment") String Comment,
                                   @Field("JxfwScore") int JxfwScore,
                                   @Field("HjScore") int HjScore,
                                   @Field("XcSdScore") int XcSdScore,
                                   @Field("sign") String sign,
                                   @Field("timestamp") String timestamp,
                                   @Field("app_key") String app_key);
  /**
   *申请理赔
   */
  @FormUrlEncoded
  @POST("/api/ClaimForm/Add")
  Observable<String> ClaimFormLiPei(@FieldMap Map<String, Object> maps);


  /**
   *获取理赔信息详情
   */
  @GET("/api/ClaimForm/GetClaimFormDetails")
  Observable<String> GetClaimFormDetails(@QueryMap Map<String, Object> maps);
  /**
   * 上传理赔图片
   */
  @Multipart
  @POST("/api/ClaimForm/UpLoadFile")
  Call<String> updataImgone(
          @Query("sign") String sign,
          @Query("timestamp") String timestamp,
          @Query("app_key") String app_key,
          @Part("file\"; filename=\"image.png\"") RequestBody file);


  /**
   *    获取和我匹配的教练
   */
  @GET("/api/User/GetMemberByCoachId")
  Observable<String> GetMemberByCoachId(@Query("userKey") String userKey, @Query("sign") String sign,
                                        @Query("app_key") String app_key,
                                        @Query("timestamp") String timestamp);


  /**
   *    获取和我匹配的教练
   */
  @GET("/api/User/GetStudentCoachInfo")
  Observable<String> GetStudentCoachInfo(@Query("userKey") String userKey,
                                         @Query("Subject") int Subject,
                                         @Query("sign") String sign,
                                         @Query("app_key") String app_key,
                                         @Query("timestamp") String timestamp);


  /**
   * 学员评价教练
   */
  @FormUrlEncoded
  @POST("/api/YueChe/AppoinCommentAdd")
  Observable<String> AppoinCommentAdd(@Field("userKey") String
                                              userKey,
                                      @Field("COMMENT_TYPE") int
                                              COMMENT_TYPE,
                                      @Field("COMMENT") String COMMENT,
                                      @Field("APPOINTMENT_ID") int APPOINTMENT_ID,
                                      @Field("sign") String sign,
                                      @Field("app_key") String app_key,
                                      @Field("timestamp") String timestamp);

  /**
   * 根据教练 评价次数
   */
  @GET("/api/YueChe/GetCoachAppointmentCommentListPage")
  Observable<String> GetCoachAppointmentCommentListPage(@Query("userKey") String userKey,
                                                        @Query("page") int page,
                                                        @Query("pagesize") int pagesize,
                                                        @Query("coachId") int coachId,
                                                        @Query("commentType") int commentType,
                                                        @Query("sign") String sign,
                                                        @Query("app_key") String app_key,
                                                        @Query("timestamp") String timestamp);

  /**
   * 获取我的预约
   */
  @GET("/api/YueChe/GetAppointment")
  Observable<String> GetAppointment(@QueryMap Map<String, Object> map);

  /**
   * 根据id获取预约详情
   */
  @GET("/api/YueChe/GetAppointmentInfo")
  Observable<String> GetAppointmentInfo(@Query("userKey") String userKey,
                                        @Query("id") int id,
                                        @Query("sign") String sign,
                                        @Query("app_key") String app_key,
                                        @Query("timestamp") String timestamp);

  /**
   * 获取教练列表
   */
  @GET("/api/YueChe/GetCoachList")
  Observable<String> GetCoachList(@QueryMap Map<String, Object> maps);

  /**
   * 根据条件查询教练信息
   */
  @GET("/api/YueChe/GetCoachListByName")
  Observable<String> GetCoachListByName(@Query("userKey") String userKey,
                                        @Query("subject") int subject,
                                        @Query("name") String name,
                                        @Query("sign") String sign,
                                        @Query("app_key") String app_key,
                                        @Query("timestamp") String timestamp);

  /**
   * 取消预约
   */
  @FormUrlEncoded
  @POST("/api/YueChe/AppoinCancel")
  Observable<String> AppoinCancel(@Field("userKey") String userKey,
                                  @Field("id") int id,
                                  @Field("sign") String sign,
                                  @Field("app_key") String app_key,
                                  @Field("timestamp") String timestamp);

  /**
   * 获取本车次课时详情
   */
  @GET("/api/YueChe/GetMemberClassHourCostPage")
  Observable<String> GetMemberClassHourCostPage(@Query("userKey") String userKey,
                                                @Query("page") int page,
                                                @Query("pagesize") int pagesize,
                                                @Query("sign") String sign,
                                                @Query("app_key") String app_key,
                                                @Query("timestamp") String timestamp);

  /**
   * 获取科目
   */
  @GET("/api/Theory/GetSubjectVideo")
  Observable<String> GetSubjectVideo(@Query("subject") int subject,
                                     @Query("sign") String sign,
                                     @Query("app_key") String app_key,
                                     @Query("timestamp") String timestamp);

  /**
   * 获取章节
   */
  @GET("/api/Theory/GetChapterList")
  Observable<String> GetChapterList(@Query("SubjectType") int SubjectType,
                                    @Query("sign") String sign,
                                    @Query("app_key") String app_key,
                                    @Query("timestamp") String timestamp);

  /**
   * 获取特殊
   */
  @GET("/api/Theory/GetSpecialType")
  Observable<String> GetSpecialType(@Query("SubjectType") int SubjectType,
                                    @Query("sign") String sign,
                                    @Query("app_key") String app_key,
                                    @Query("timestamp") String timestamp);


  /**
   * This method and the next three all post to /api/Theory/Questions with ExerciseType and
   * SubjectType. This variant sends only those two plus the signature trio. Each of the others
   * adds one more field: SpecialType, ChapterId or userKey. The requests differ only in that extra
   * field.
   */
  @FormUrlEncoded
  @POST("/api/Theory/Questions")
  Observable<String> Questions(@Field("ExerciseType") int ExerciseType,
                               @Field("SubjectType") int SubjectType,
                               @Field("sign") String sign,
                               @Field("app_key") String app_key,
                               @Field("timestamp") String timestamp);

  /**
   * Adds SpecialType to the Questions form. With ExerciseType 2, SpecialType 5 and SubjectType 1,
   * the body reads ExerciseType=2&SpecialType=5&SubjectType=1, followed by sign, app_key and
   * timestamp, because Retrofit writes fields in declaration order.
   */
  @FormUrlEncoded
  @POST("/api/Theory/Questions")
  Observable<String> QuestionsSpecial(@Field("ExerciseType") int ExerciseType,
                                      @Field("SpecialType") int SpecialType,
                                      @Field("SubjectType") int SubjectType,
                                      @Field("sign") String sign,
                                      @Field("app_key") String app_key,
                                      @Field("timestamp") String timestamp);

  /**
   * The same request as Questions with ChapterId inserted between ExerciseType and SubjectType.
   * ChapterId is an int, so a caller holding the id as text must parse it before calling.
   */
  @FormUrlEncoded
  @POST("/api/Theory/Questions")
  Observable<String> QuestionsChapter(@Field("ExerciseType") int ExerciseType,
                                      @Field("ChapterId") int ChapterId,
                                      @Field("SubjectType") int SubjectType,
                                      @Field("sign") String sign,
                                      @Field("app_key") String app_key,
                                      @Field("timestamp") String timestamp);

  /**
   * Takes userKey as an int form field, whereas most methods here take userKey as a String. The
   * value is written as decimal text, so a caller holding a String key must convert it before this
   * call.
   */
  @FormUrlEncoded
  @POST("/api/Theory/Questions")
  Observable<String> QuestionsWrong(@Field("ExerciseType") int ExerciseType,
                                    @Field("userKey") int userKey,
                                    @Field("SubjectType") int SubjectType,
                                    @Field("sign") String sign,
                                    @Field("app_key") String app_key,
                                    @Field("timestamp") String timestamp);

  /**
   * Every map entry becomes one URL-encoded query parameter. A null map, key or value makes
   * Retrofit throw IllegalArgumentException while building the request, so optional parameters
   * must be left out of the map rather than set to null.
   */
  @GET("/api/Theory/GetExaminationSkill")
  Observable<String> GetExaminationSkill(@QueryMap Map<String, Object> maps);

  /**
   * Parameter names are sent exactly as written. So "Userkey", used here and in the following
   * integral, address and car methods, is a different name on the wire from the "userKey" used by
   * the booking methods. A new method must match the spelling its endpoint group uses.
   */
  @GET("/api/MembercodeRecord/GetStatistics")
  Observable<String> GetStatistics(@Query("Userkey") String Userkey,
                                   @Query("sign") String sign,
                                   @Query("app_key") String app_key,
                                   @Query("timestamp") String timestamp);

  /**
   * 填写邀请码
   */
  @GET("/api/MembercodeRecord/Invite")
  Observable<String> Invite(@Query("Userkey") String Userkey,
                            @Query("Code") String Code,
                            @Query("sign") String sign,
                            @Query("app_key") String app_key,
                            @Query("timestamp") String timestamp);

  /**
   * A GET carrying only the user key and the signature trio; like GetStatistics, it spells the key
   * Userkey. The reply comes back unparsed as a String.
   */
  @GET("/api/Membercode/GetCode")
  Observable<String> GetCode(@Query("Userkey") String Userkey,
                             @Query("sign") String sign,
                             @Query("app_key") String app_key,
                             @Query("timestamp") String timestamp);

  /**
   * Takes the product id as an int query parameter named lowercase id, while ConfirmationOfReceipt
   * and ReceivingAddressDel name theirs Id. Keep each method's casing as declared.
   */
  @GET("/api/IntegralProduct/GetIntegralProductDetails")
  Observable<String> GetIntegralProductDetails(@Query("id") int id,
                                               @Query("sign") String sign,
                                               @Query("app_key") String app_key,
                                               @Query("timestamp") String timestamp);

  /**
   * Requests the address list for a user without page or pagesize parameters, unlike the paged
   * GetIntegralList below, so no paging is asked for from this side.
   */
  @GET("/api/ReceivingAddress/GetPageList")
  Observable<String> GetaddreddPageList(@Query("Userkey") String Userkey,
                                        @Query("sign") String sign,
                                        @Query("app_key") String app_key,
                                        @Query("timestamp") String timestamp);

  /**
   * Posts an order as form fields. ProId and PayIntegral are ints written as decimal text, while
   * AId is a String sent as given, so a numeric address id must be converted with String.valueOf
   * first. A null Remark or AId is left out of the body.
   */
  @FormUrlEncoded
  @POST("/api/IntegralExchangeRecord/CreateOrder")
  Observable<String> CreateOrder(@Field("Userkey") String Userkey,
                                 @Field("ProId") int ProId,
                                 @Field("AId") String AId,
                                 @Field("PayIntegral") int PayIntegral,
                                 @Field("Remark") String Remark,
                                 @Field("sign") String sign,
                                 @Field("app_key") String app_key,
                                 @Field("timestamp") String timestamp);

  /**
   * Sent as a GET with the order Id in the query string, so the whole request, including Userkey
   * and sign, travels in the URL rather than in a body.
   */
  @GET("/api/IntegralProduct/ConfirmationOfReceipt")
  Observable<String> ConfirmationOfReceipt(@Query("Userkey") String Userkey,
                                           @Query("Id") int Id,
                                           @Query("sign") String sign,
                                           @Query("app_key") String app_key,
                                           @Query("timestamp") String timestamp);

  /**
   * The Java name differs from the path: this calls IntegralSignIn. The int type goes out as a
   * decimal query value alongside Userkey and the signature trio.
   */
  @GET("/api/IntegralWater/IntegralSignIn")
  Observable<String> GainIntegral(@Query("Userkey") String Userkey,
                                  @Query("type") int type,
                                  @Query("sign") String sign,
                                  @Query("app_key") String app_key,
                                  @Query("timestamp") String timestamp);

  /**
   * Fetches integral information for one user using Userkey plus the signature trio; it sends no
   * paging or filter parameters.
   */
  @GET("/api/User/GetIntegralOperationInfo")
  Observable<String> GetIntegralOperationInfo(@Query("Userkey") String Userkey,
                                              @Query("sign") String sign,
                                              @Query("app_key") String app_key,
                                              @Query("timestamp") String timestamp);

  /**
   * A paged listing in which page and pagesize go out as decimal query values; page 2 with
   * pagesize 20 gives page=2&pagesize=20 in the URL. Nothing on this side checks them, so zero or
   * negative values are sent as they are.
   */
  @GET("/api/IntegralWater/GetIntegralList")
  Observable<String> GetIntegralList(@Query("Userkey") String Userkey,
                                     @Query("page") int page,
                                     @Query("pagesize") int pagesize,
                                     @Query("sign") String sign,
                                     @Query("app_key") String app_key,
                                     @Query("timestamp") String timestamp);

  /**
   * Uses the same paging scheme as GetIntegralList, against the exchange-record path under
   * IntegralProduct; page and pagesize are passed through unchecked.
   */
  @GET("/api/IntegralProduct/MemberGetIntegralExchangeRecord")
  Observable<String> MemberGetIntegralExchangeRecord(@Query("Userkey") String Userkey,
                                                     @Query("page") int page,
                                                     @Query("pagesize") int pagesize,
                                                     @Query("sign") String sign,
                                                     @Query("app_key") String app_key,
                                                     @Query("timestamp") String timestamp);

  /**
   * The generic Java name maps to ReceivingAddress/Details. The address is selected by the
   * lowercase id query parameter together with Userkey.
   */
  @GET("/api/ReceivingAddress/Details")
  Observable<String> Details(@Query("Userkey") String Userkey,
                             @Query("id") int id,
                             @Query("sign") String sign,
                             @Query("app_key") String app_key,
                             @Query("timestamp") String timestamp);

  /**
   * Issues the deletion as a GET with Userkey and a capitalised Id in the query string. The casing
   * differs from Details, which uses id.
   */
  @GET("/api/ReceivingAddress/Del")
  Observable<String> ReceivingAddressDel(@Query("Userkey") String Userkey,
                                         @Query("Id") int Id,
                                         @Query("sign") String sign,
                                         @Query("app_key") String app_key,
                                         @Query("timestamp") String timestamp);

  /**
   * Posts every address field as form data. The boolean IsDefault is written as the text true or
   * false, and the int Id as decimal text. Null String arguments are skipped, so a field left null
   * is absent from the body rather than sent empty.
   */
  @FormUrlEncoded
  @POST("/api/ReceivingAddress/Edit")
  Observable<String> ReceivingAddressEdit(@Field("Userkey") String Userkey,
                                          @Field("Id") int Id,
                                          @Field("Name") String Name,
                                          @Field("Phone") String Phone,
                                          @Field("Province") String Province,
                                          @Field("City") String City,
                                          @Field("Area") String Area,
                                          @Field("Address") String Address,
                                          @Field("IsDefault") boolean IsDefault,
                                          @Field("sign") String sign,
                                          @Field("app_key") String app_key,
                                          @Field("timestamp") String timestamp);

  /**
   * Looks up one SecondCar record by its int Id. No user key is sent, only the id and the
   * signature trio.
   */
  @GET("/api/SecondCar/GetSecondCarDetails")
  Observable<String> GetSecondCarDetails(@Query("Id") int Id,
                                         @Query("sign") String sign,
                                         @Query("app_key") String app_key,
                                         @Query("timestamp") String timestamp);

  /**
   * A paged listing under SecondCarDeposit for one Userkey. Unlike the map-based methods, page and
   * pagesize are fixed parameters here and are always sent, even when zero, because an int cannot
   * be null.
   */
  @GET("/api/SecondCarDeposit/GetPageList")
  Observable<String> GetPageListCarorder(@Query("Userkey") String Userkey,
                                         @Query("page") int page,
                                         @Query("pagesize") int pagesize,

                                         @Query("sign") String sign,
                                         @Query("app_key") String app_key,
                                         @Query("timestamp") String timestamp);

  /**
   * Requests an order through the Alipay path for the given SecondCarId. It takes exactly the same
   * arguments as UnifiedOrder below, which targets the TenPayV3 path, so the caller picks the
   * route by choosing the method.
   */
  @GET("/api/Alipay/UnifiedOrder")
  Observable<String> UnifiedOrderzfb(@Query("Userkey") String Userkey,
                                     @Query("SecondCarId") int SecondCarId,
                                     @Query("sign") String sign,
                                     @Query("app_key") String app_key,
                                     @Query("timestamp") String timestamp);

  /**
   * Takes the same query parameters as UnifiedOrderzfb; only the path differs. The order details
   * come back as a raw String, which the caller parses.
   */
  @GET("/api/TenPayV3/UnifiedOrder")
  Observable<String> UnifiedOrder(@Query("Userkey") String Userkey,
                                  @Query("SecondCarId") int SecondCarId,
                                  @Query("sign") String sign,
                                  @Query("app_key") String app_key,
                                  @Query("timestamp") String timestamp);

  /**
   * Carries only the signature trio, so no user context is sent. The returned String is the raw
   * body for the caller to parse.
   */
  @GET("/api/Feedback/GetFeedbackType")
  Observable<String> GetFeedbackType(@Query("sign") String sign,
                                     @Query("app_key") String app_key,
                                     @Query("timestamp") String timestamp);

  /**
   * A form-encoded POST whose fields come entirely from the map. Retrofit form-encodes each key
   * and value, and throws IllegalArgumentException if the map, a key or a value is null.
   */
  @FormUrlEncoded
  @POST("/api/Feedback/Add")
  Observable<String> FeedbackAdd(@FieldMap Map<String, Object> maps);

  /**
   * Overloaded. The other GetPageList further down takes eight explicit arguments and targets
   * /api/SecondCar/GetPageList, while this Map version targets /api/IntegralProduct/GetPageList.
   * Java selects by argument list, so passing a Map instead of separate ints changes which server
   * endpoint is hit.
   */
  @GET("/api/IntegralProduct/GetPageList")
  Observable<String> GetPageList(@QueryMap Map<String, Object> maps);

  @GET("/api/MessageCenter/GetActList")
  Observable<String> GetActList(@QueryMap Map<String, Object> maps);

  /**
   * A sibling of GetActList under MessageCenter with the same map-driven query; the two differ
   * only in path.
   */
  @GET("/api/MessageCenter/GetNotList")
  Observable<String> GetNotList(@QueryMap Map<String, Object> maps);

  /**
   * The map-driven Alipay counterpart of TenPayUnifiedOrder below. Both build their entire query
   * from the caller's map, so required keys are not enforced on this side.
   */
  @GET("/api/UnitePay/AlipayUnifiedOrder")
  Observable<String> AlipayUnifiedOrder(@QueryMap Map<String, Object> maps);

  /**
   * Sends the same map-driven query as AlipayUnifiedOrder, to the TenPay path under UnitePay.
   */
  @GET("/api/UnitePay/TenPayUnifiedOrder")
  Observable<String> TenPayUnifiedOrder(@QueryMap Map<String, Object> maps);

  /**
   * The path has no leading slash, so Retrofit resolves it relative to the base URL and keeps any
   * path segment the base URL carries. Paths starting with a slash, as most here do, resolve from
   * the host root and drop that segment. The two forms only reach the same place when the base URL
   * has no path beyond the host.
   */
  @GET("api/Console/GetQrCodeUrl")
  Observable<String> GetQrCodeUrl(@QueryMap Map<String, Object> maps);

  /**
   * A relative path, resolved against the base URL as for GetQrCodeUrl; the map supplies every
   * query parameter.
   */
  @GET("api/Console/GetSystemDate")
  Observable<String> GetSystemDate(@QueryMap Map<String, Object> maps);

  /**
   * Also a relative path under the base URL. A null value in the map throws before the request is
   * built, so omit keys instead of mapping them to null.
   */
  @GET("api/Coupon/GetCoupon")
  Observable<String> GetCoupon(@QueryMap Map<String, Object> maps);

  /**
   * Takes only the signature trio as query parameters; no user key or paging is sent.
   */
  @GET("/api/Activities/GetActivities")
  Observable<String> GetActivities(@Query("sign") String sign,
                                   @Query("app_key") String app_key,
                                   @Query("timestamp") String timestamp);


  /**
   * Posts one String Value together with an int type, both as form fields, next to userKey and the
   * signature trio. The field is named Value with a capital V, and is sent exactly so.
   */
  @FormUrlEncoded
  @POST("/api/User/EditMemberContactInfo")
  Observable<String> EditMemberContactInfo(@Field("userKey") String userKey,
                                           @Field("type") int type,
                                           @Field("Value") String Value,
                                           @Field("sign") String sign,
                                           @Field("app_key") String app_key,
                                           @Field("timestamp") String timestamp);


  /**
   * The four AddMapline methods post form maps to the Add, Edit, Collection and Del actions under
   * SubjectMnline. All use relative paths, so they resolve under the base URL's own path, unlike
   * AddInsurance below.
   */
  @FormUrlEncoded
  @POST("api/SubjectMnline/Add")
  Observable<String> AddMapline(@FieldMap Map<String, Object> maps);

  /**
   * Edit action, where the map alone decides which fields are sent. An empty map produces an empty
   * form body, and a null value throws.
   */
  @FormUrlEncoded
  @POST("api/SubjectMnline/Edit")
  Observable<String> AddMaplineEdit(@FieldMap Map<String, Object> maps);

  /**
   * Collection action, with the same map-to-form encoding. Keys and values are URL-encoded by
   * Retrofit, so the caller passes them unescaped.
   */
  @FormUrlEncoded
  @POST("api/SubjectMnline/Collection")
  Observable<String> AddMaplineCollection(@FieldMap Map<String, Object> maps);

  /**
   * Del action, posted as a form body rather than as a GET with a query string, unlike
   * ReceivingAddressDel. The map must carry whatever identifies the record.
   */
  @FormUrlEncoded
  @POST("api/SubjectMnline/Del")
  Observable<String> AddMaplineDel(@FieldMap Map<String, Object> maps);

  /**
   * The leading slash makes this resolve from the host root, even though CreatePDF next to it,
   * under the same InsuranceForm segment, uses a relative path.
   */
  @FormUrlEncoded
  @POST("/api/InsuranceForm/Add")
  Observable<String> AddInsurance(@FieldMap Map<String, Object> maps);

  /**
   * A relative path under the base URL. The map supplies the query, and the raw String reply is
   * returned unparsed.
   */
  @GET("api/InsuranceForm/CreatePDF")
  Observable<String> CreatePDF(@QueryMap Map<String, Object> maps);




  /**
   * Despite the method name, the only lookup parameter sent is identificationNumber. Retrofit
   * drops a null value from the query string rather than sending it empty.
   */
  @GET("/api/InsuranceForm/GetInsuranceFormDetailsByorderNumber")
  Observable<String> GetInsuranceFormDetailsByorderNumber(
          @Query("identificationNumber") String identificationNumber,
          @Query("sign") String sign,
          @Query("app_key") String app_key,
          @Query("timestamp") String timestamp);


  /**
   * Sends both the int Id and identificationNumber. Id is always present because an int cannot be
   * null, while a null identificationNumber is omitted from the URL.
   */
  @GET("/api/InsuranceForm/GetInsuranceFormDetails")
  Observable<String> GetInsuranceFormDetails(
          @Query("Id") int Id,
          @Query("identificationNumber") String identificationNumber,
          @Query("sign") String sign,
          @Query("app_key") String app_key,
          @Query("timestamp") String timestamp);

  /**
   * A paged category listing with only page and pagesize plus the signature trio; no user key is
   * sent.
   */
  @GET("/api/InsuranceCategory/GetPageList")
  Observable<String> InsuranceCategoryGetPageList(
          @Query("page") int page,
          @Query("pagesize") int pagesize,
          @Query("sign") String sign,
          @Query("app_key") String app_key,
          @Query("timestamp") String timestamp);

  /**
   * Fetches one category by its int Id with the signature trio; no user key is sent.
   */
  @GET("/api/InsuranceCategory/GetInsuranceCategoryDetails")
  Observable<String> GetInsuranceCategoryDetails(
          @Query("Id") int Id,
          @Query("sign") String sign,
          @Query("app_key") String app_key,
          @Query("timestamp") String timestamp);

  /**
   * A relative path, resolved under the base URL like the SubjectMnline form methods; the query is
   * built from the map.
   */
  @GET("api/SubjectMnlineCoordinate/GetPageList")
  Observable<String> GetPageListpoint(@QueryMap Map<String, Object> maps);

  //发表专家
  @GET("/api/SubjectMnline/GetPubList")
  Observable<String> GetPubList(@QueryMap Map<String, Object> maps);

  //点赞
  @GET("/api/SubjectMnline/GetPraList")
  Observable<String> GetPraList(@QueryMap Map<String, Object> maps);

  /**
   * 扫描登陆
   */
  @FormUrlEncoded
  @POST("/api/User/ScanLogin")
  Observable<String> ScanLogin(@FieldMap Map<String, Object> maps);


  /**
   * 约车报名
   */
  @FormUrlEncoded
  @POST("/api/YueChe/MakeAppointment")
  Observable<String> MakeAppointment(@FieldMap Map<String, Object> maps);


  /**
   * 取消约车
   */
  @FormUrlEncoded
  @POST("/api/YueChe/CancelAppointment")
  Observable<String> CancelAppointment(@FieldMap Map<String, Object> maps);

  /**
   * 绑定身份证信息
   */

  @FormUrlEncoded
  @POST("/api/User/BindingIDcard")
  Observable<String> BindingIDcard(@FieldMap Map<String, Object> maps);

  /**
   * 绑定身份证正反面图片
   */

  @FormUrlEncoded
  @POST("/api/User/BindingIDcardImg")
  Observable<String> BindingIDcardImg(@FieldMap Map<String, Object> maps);

  /**
   * 添加理论考试成绩
   */
  @FormUrlEncoded
  @POST("/api/Theory/AddTheoryScore")
  Observable<String> AddTheoryScore(@Field("userKey") String userKey,
                                    @Field("SUBJECT") int SUBJECT,
                                    @Field("STAR_TIME") String STAR_TIME,
                                    @Field("END_TIME") String END_TIME,
                                    @Field("SCORE") int SCORE,
                                    @Field("sign") String sign,
                                    @Field("app_key") String app_key,
                                    @Field("timestamp") String timestamp);


  /**
   * 添加追补单
   */
  @FormUrlEncoded
  @POST("/api/ClaimForm/Additional")
  Observable<String> Additional(@FieldMap Map<String, Object> maps);


  /**
   * 上传图片
   */
  @Multipart
  @POST("/api/User/UpLoadImg")
  Call<String> updataImg(
          @Query("userKey") String
                  userKey,
          @Query("sign") String sign,
          @Query("timestamp") String timestamp,
          @Query("app_key") String app_key,
          @Part("file\"; filename=\"image.png\"") RequestBody file);


  /**
   * 获取客户列表
   */

  @GET("api/BxTj/GetMyClientList")
  Observable<String> GetMyClientList(@QueryMap Map<String, Object> maps);

  /**
   * 获取处单中的客户
   */

  @GET("api/BxTj/GetChuDanList")
  Observable<String> GetChuDanList(@QueryMap Map<String, Object> maps);


  /**
   * 获取 学生出单人数
   */

  @GET("api/BxTj/GetXsClientTj")
  Observable<String> GetXsClientTj(@QueryMap Map<String, Object> maps);


  /**
   * 获取 学生我的客户
   */
  @GET("api/BxTj/GetMyClientTj")
  Observable<String> GetMyClientTj(@QueryMap Map<String, Object> maps);


  /**
   * 获取 直追客
   */

  @GET("api/BxTj/GetZhiZhuiClientTj")
  Observable<String> GetZhiZhuiClientTj(@QueryMap Map<String, Object> maps);


  /**
   * 获取切换 出单失单客户
   */

  @GET("api/BxTj/GetSeachChuDanList")
  Observable<String> GetSeachChuDanList(@QueryMap Map<String, Object> maps);

  /**
   * 申请
   */
  @FormUrlEncoded
  @POST("api/BxTj/Tx")
  Observable<String> Tx(@FieldMap Map<String, Object> maps);


  /**
   * 获取 个 人 成 绩
   */
  @GET("api/BxTj/GetTjInfo")
  Observable<String> GetTjInfo(@QueryMap Map<String, Object> maps);


  /**
   * 获取 驾校成绩
   */
  @GET("api/BxTj/GetIaE")
  Observable<String> GetIaE(@QueryMap Map<String, Object> maps);

  /**
   * 获取月 模拟考考试次数
   */
  @GET("api/console/GetlLXJS_Time")
  Observable<String> GetlLXJS_Time(@QueryMap Map<String, Object> maps);


  /**
   * 获取 申请的信息
   */
  @GET("api/BxTj/GetTxInfo")
  Observable<String> GetTxInfo(@QueryMap Map<String, Object> maps);


  /**
   * 获取 追补单数据
   */
  @GET("api/ClaimForm/GetClaimSta")
  Observable<String> GetClaimSta(@QueryMap Map<String, Object> maps);

  /**
   * 获取海报 页面
   */
  @GET("api/Theory/GetHjPhPage")
  Observable<String> GetHjPhPage(@QueryMap Map<String, Object> maps);

  /**
   * 获取考试技巧 关于信息加减分的
   */
  @GET("/api/Theory/GetExaminationSkill2")
  Observable<String> GetExaminationSkill2(
          @Query("sign") String sign,
          @Query("app_key") String app_key,
          @Query("timestamp") String timestamp);

  /**
   * 获取常见信息的答题技巧
   */
  @GET("/api/Theory/GetExaminationSkill3")
  Observable<String> GetExaminationSkill3(
          @Query("sign") String sign,
          @Query("app_key") String app_key,
          @Query("timestamp") String timestamp);

  /**
   * 获取考试技巧
   */
  @GET("/api/Theory/GetExaminationSkill14")
  Observable<String> GetExaminationSkill14(
          @Query("subject") int subject,
          @Query("sign") String sign,
          @Query("app_key") String app_key,
          @Query("timestamp") String timestamp);

  /**
   * 获取信用卡数据
   */
  @GET("/api/CreditCardManage/GetList")
  Observable<String> getGreditCardData(@QueryMap Map<String, Object> map);

  /**
   * 获取二手车的相关数据
   */
  @GET("/api/SecondCar/GetPageList")
  Observable<String> GetPageList(@Query("page") int page
          , @Query("pagesize") int pagesize,
                                 @Query("minPrice") int minPrice,
                                 @Query("maxPrice") int maxPrice,
                                 @Query("State") int State,
                                 @Query("sign") String sign,
                                 @Query("app_key") String app_key,
                                 @Query("timestamp") String timestamp
  );


  @POST("/api/Feedback/UpLoadFile")
  Observable<String> UpLoadFile(
          @Query("sign") String
                  sign,
          @Query("app_key") String app_key,
          @Query("timestamp") String timestamp,
          @Body MultipartBody body
  );


  /**
   * 获取 限时福利详情
   */
  @GET("/api/TimeLimitWelfare/GetDetails")
  Observable<String> GetDetails(@Query("id") int id
          , @Query("sign") String sign,
                                @Query("app_key") String app_key,
                                @Query("timestamp") String timestamp
  );

  /**
   * 获取交通标志列表
   */
  @GET("/api/Theory/GetTrafficSignList")
  Observable<String> GetTrafficSignList(
          @Query("sign") String sign,
          @Query("app_key") String app_key,
          @Query("timestamp") String timestamp
  );

  /**
   * 仿流动下载
   */
  @Streaming
  @GET
  Call<ResponseBody> downloadFile(@Url String fileUrl);

  @Streaming
  @GET
  Observable<ResponseBody> downloadOfice(@Url String fileUrl);

}
