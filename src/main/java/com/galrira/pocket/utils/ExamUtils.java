/*
 * Keeps the question banks and practice statistics for subjects one and four in two stores: string
 * values under the SystemParamShared keys declared here, and a greenDAO table of
 * ExamQuestionsBean. requestDate stores the server's raw question JSON under a key, and
 * getExamData parses and filters it. requestDateTwo also rebuilds the table, which getExamDataNew,
 * getWrongTimes and updateExamQuestionsBeant then read and write. Mock exam results are appended
 * by savaScoreArray and averaged by getPingJunFen. Methods that pick a SystemParamShared key treat
 * any sub other than 1 as subject four, while the database queries match SUBJECT against the sub
 * number as text.
 */
package com.galrira.pocket.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.PocketApplication;
import com.galrira.pocket.bean.ExamEntity;
import com.galrira.pocket.bean.MyAchievementEntity;
import com.galrira.pocket.db_bean.ExamQuestionsBean;
import com.galrira.pocket.greenDao.DaoSession;
import com.galrira.pocket.greenDao.ExamQuestionsBeanDao;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ExamUtils {
    //第一科当前模拟考试的错题
    public static final String THIS_EXAM_WRONG = "THIS_EXAM_WRONG";
    //第一科的错题
    public static final String SUB_ONE_WRONG = "SUB_ONE_WRONG";
    //未答过的题目
    public static final String SUB_ONE_ALL_DO = "SUB_ONE_ALL_DO";
    //第一科答对题目
    public static final String SUB_ONE_ALL_DO_RIGHT = "SUB_ONE_ALL_DO_RIGHT";
    //第一科已做
    public static final String SUB_ONE_DO_COUNT = "SUB_ONE_DO_COUNT";
    //第一科模拟考试通过的最好成绩
    public static final String SUB_ONE_BEST_SCORE = "SUB_ONE_BEST_SCORE";
    //第一科模拟考试次数
    public static final String SUB_ONE_EXAM_TIMES = "SUB_ONE_EXAM_TIMES";
    //第一科模拟考试通过的次数
    public static final String SUB_ONE_PASS = "SUB_ONE_PASS";
    //第一科模拟考试成绩的数组
    public static final String SUB_ONE_SCORE_ARRAY = "SUB_ONE_SCORE_ARRAY";

    //第四科的错题
    public static final String SUB_FOUR_WRONG = "SUB_FOUR_WRONG";
    //未答过的题目
    public static final String SUB_FOUR_ALL_DO = "SUB_FOUR_ALL_DO";
    //第四科答对题目
    public static final String SUB_FOUR_ALL_DO_RIGHT = "SUB_FOUR_ALL_DO_RIGHT";
    //第四科已做
    public static final String SUB_FOUR_DO_COUNT = "SUB_FOUR_DO_COUNT";
    //第四科模拟考试通过的最好成绩
    public static final String SUB_FOUR_BEST_SCORE = "SUB_FOUR_BEST_SCORE";
    //第四科模拟考试次数
    public static final String SUB_FOUR_EXAM_TIMES = "SUB_FOUR_EXAM_TIMES";
    //第四科模拟考试通过的次数
    public static final String SUB_FOUR_PASS = "SUB_FOUR_PASS";
    //第四科模拟考试成绩的数组
    public static final String SUB_FOUR_SCORE_ARRAY = "SUB_FOUR_SCORE_ARRAY";

    //保存所有的题目
    public static final String ALL_QUESTION_SUB_ONE = "ALL_QUESTION_SUB_ONE";
    /**
     * Holds the subject four question bank as the raw JSON array text from the "Data" field of the
     * server response; requestDate and requestDateTwo write it and getExamData reads it.
     */
    public static final String ALL_QUESTION_SUB_FOUR = "ALL_QUESTION_SUB_FOUR";
    /*
     * 保存模拟考试成绩
     * */
    public static void savaScoreArray(String text,int sub){
        // Each result is appended with a comma separator, so the stored value becomes a
        // comma-joined sequence that getPingJunFen later wraps in brackets and parses as a JSON
        // array; each text must therefore be one JSON object carrying a SCORE field.
        if (sub==1){
            String oldData=SystemParamShared.getString(SUB_ONE_SCORE_ARRAY);
            // When nothing is stored yet, the text is written alone, so the value never starts
            // with a comma that would break the bracket wrapping.
            if (!TextUtils.isEmpty(oldData)){
                SystemParamShared.setString(SUB_ONE_SCORE_ARRAY,oldData+","+text);
            }else {
                SystemParamShared.setString(SUB_ONE_SCORE_ARRAY,text);
            }

        }else {
            String oldData=SystemParamShared.getString(SUB_FOUR_SCORE_ARRAY);
            if (!TextUtils.isEmpty(oldData)){
                SystemParamShared.setString(SUB_FOUR_SCORE_ARRAY,oldData+","+text);
            }else {
                SystemParamShared.setString(SUB_FOUR_SCORE_ARRAY,text);
            }
        }
    }


    /*
     * 获取平均分
     * */
    public static int getPingJunFen(int sub){
        String text;
        if (sub==1) {
            text=SystemParamShared.getString(SUB_ONE_SCORE_ARRAY);
            // Wrapping the comma-joined records in brackets turns them into a JSON array, e.g.
            // {"SCORE":90},{"SCORE":85} becomes [{"SCORE":90},{"SCORE":85}].
            text="["+text+"]";
        }else {
             text=SystemParamShared.getString(SUB_FOUR_SCORE_ARRAY);
            text="["+text+"]";
        }
        Gson gson=new Gson();
        List<MyAchievementEntity> list=gson.fromJson(text,new TypeToken<List<MyAchievementEntity>>() {}.getType());
        int sum=0;

        for (MyAchievementEntity achievementEntity:list){
            sum+=achievementEntity.getSCORE();
        }
        // Integer division truncates the average: scores 90 and 85 sum to 175, and 175/2 gives 87.
        // An empty list returns 0 instead of dividing by zero.
        return list.size()==0?0:sum/list.size();

    }


    /*
     * 获取数据库中做错的题目数量
     * */
    public static int getWrongTimes(int sub){
        DaoSession session=PocketApplication.getInstense().getDaoSession();
        // Clearing the session's identity cache makes the query build its entities from the
        // current rows instead of returning cached objects that may hold older field values.
        session.clear(); //清空缓存
        List<ExamQuestionsBean> examQuestionsBeanList=session.getExamQuestionsBeanDao().queryBuilder().where(ExamQuestionsBeanDao.Properties.SUBJECT.eq(""+sub)).list();
        int count=0;
        for (ExamQuestionsBean examQuestionsBean:examQuestionsBeanList){
            // An EXTEND2 value of 1 marks a question as answered wrongly; getExamDataNew case 7
            // uses the same test, so this count matches the size of that list.
            if (examQuestionsBean.getEXTEND2()==1){
                count++;
            }
        }
        return count;
    }


    /*
     * 获取考试题目
     * */
    public static List<ExamEntity> getExamData(int sub, int tag, int id){
        String text;
        List<ExamEntity> list=new ArrayList<>();
        if (sub==1) {
            text=SystemParamShared.getString(ALL_QUESTION_SUB_ONE);
        }else {
             text=SystemParamShared.getString(ALL_QUESTION_SUB_FOUR);
        }
        // With no stored bank, the method returns an empty list for every tag before any parsing
        // is done.
        if (TextUtils.isEmpty(text)){
            return list;
        }
        Gson gson=new Gson();
        List<ExamEntity> all=gson.fromJson(text,new TypeToken<List<ExamEntity>>() {}.getType());
        // Copies the parsed entries into list, so shuffling or filtering below works on this list
        // only.
        for (ExamEntity e:all){
            list.add(e);
        }
        List<ExamEntity> temp=new ArrayList<>();
        switch (tag) {
            case 1:
                return list;
            case 2:
                Collections.shuffle(list);//打乱
                return list;
            case 3://章节
                for (ExamEntity e:list){
                    if (id==e.getCHAPTER_ID()){
                        temp.add(e);

                    }
                }
                break;
            case 4://专项
                for (ExamEntity e:list){
                    // The dots on both sides of the id keep ids from matching inside longer
                    // numbers. For id 12, ".3.12.7." matches, but ".112." does not, because "1"
                    // sits before "12" there instead of a dot.
                    if (e.getSPECIAL().contains("."+id+".")){
                        temp.add(e);

                    }
                }
                break;
            case 5://难点
                for (ExamEntity e:list){
                    // A DIFFICULTY of 3 or higher counts as a hard question.
                    if (e.getDIFFICULTY()>=3){
                        temp.add(e);

                    }
                }
                break;
            case 6://模拟考试
                Collections.shuffle(list);//打乱
                // The bank is shuffled first, and its first 100 entries (subject one) or 50
                // entries (otherwise) form the paper, so the bank needs at least that many
                // questions or get(i) throws IndexOutOfBoundsException.
                if (sub==1){
                    for (int i=0;i<100;i++) {
                        temp.add(list.get(i));
                    }
                }else {
                    for (int i=0;i<50;i++) {
                        temp.add(list.get(i));
                    }
                }
                break;
            case 7://做错的试题
                String textWrong = "";
                if (sub==1){
                    textWrong= SystemParamShared.getString(SUB_ONE_WRONG);
                }else {
                    textWrong=SystemParamShared.getString(SUB_FOUR_WRONG);
                }
                if (!TextUtils.isEmpty(textWrong)){
                    List<String> listWrong=Arrays.asList(textWrong.split(","));
                    ArrayList<String> tempDatas = new ArrayList<>(listWrong);//返回的list不能进行增，删操作
                    // The outer loop runs over the stored ids, so the result follows the order in
                    // which wrong answers were recorded, and an id listed twice adds its question
                    // twice.
                    for (String s:tempDatas){
                        for (ExamEntity e:list){
                            if ((""+e.getQUESTION_ID()).equals(s)){
                                temp.add(e);
                            }
                        }
                    }

                }
                break;
            case 8:
                // Subject is not checked here: the THIS_EXAM_WRONG ids are matched against the
                // bank chosen by sub. Once the case ends, control falls through into default,
                // which only breaks, so temp is returned.
                String textThisTime = SystemParamShared.getString(THIS_EXAM_WRONG);
                if (!TextUtils.isEmpty(textThisTime)){
                    List<String> listWrong=Arrays.asList(textThisTime.split(","));
                    ArrayList<String> tempDatas = new ArrayList<>(listWrong);//返回的list不能进行增，删操作
                    for (String s:tempDatas){
                        for (ExamEntity e:list){
                            if ((""+e.getQUESTION_ID()).equals(s)){
                                temp.add(e);
                            }
                        }
                    }

                }
            default:
                break;
        }
        return temp;
    }
    /*
     * 请求题目
     * */
    public static void requestDate(final int sub) {
        // The map from RequestUtils carries a timestamp entry, which is signed together with
        // ExerciseType and SubjectType and then sent separately as the last argument of Questions.
        Map<String, Object> map = RequestUtils.getMap();
        map.put("ExerciseType", 2);
        map.put("SubjectType", sub);
        String sign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().Questions(2, sub, sign, "koudai", map.get("timestamp").toString()), new MyObserver<String>(new ObserverOnListener<String>() {

            @Override
            public void onNext(String result) {
                LogUtils.e("==========result" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only a response whose Success field is true replaces the stored bank. A
                    // failed response, a JSON parse error or a transport error (the empty onError)
                    // leaves the previously stored text unchanged.
                    if (jsonObject.optBoolean("Success")) {
                        if (sub==1){
                            SystemParamShared.setString(ALL_QUESTION_SUB_ONE,jsonObject.optString("Data"));
                        }else {
                            SystemParamShared.setString(ALL_QUESTION_SUB_FOUR,jsonObject.optString("Data"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        }));
    }


    /*
     * 请求科目一和科目四的题目，并保存到数据库
     * */
    public static void requestDateTwo(final int sub,List<ExamQuestionsBean> temp) {
        // Call this with sub 1 and an empty list to refresh both subjects. The subject one
        // response adds its questions to temp and then requests subject four with the same list.
        // The subject four response adds its questions and then replaces the whole table with
        // temp. The table is therefore rewritten only after both responses succeed, and it stays
        // untouched if either step fails.
        Map<String, Object> map = RequestUtils.getMap();
        map.put("ExerciseType", 2);
        map.put("SubjectType", sub);
        String sign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().Questions(2, sub, sign, "koudai", map.get("timestamp").toString()), new MyObserver<String>(new ObserverOnListener<String>() {

            @Override
            public void onNext(String result) {
                LogUtils.e("==========result" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optBoolean("Success")) {
                        if (sub==1){
                            SystemParamShared.setString(ALL_QUESTION_SUB_ONE,jsonObject.optString("Data"));//直接讲数据保存在SharedPreferences中
                            Gson gson=new Gson();
                            List<ExamQuestionsBean> tempSubOne=gson.fromJson(jsonObject.optString("Data"),new TypeToken<List<ExamQuestionsBean>>() {}.getType());
                            for (ExamQuestionsBean examQuestionsBean:tempSubOne){
                            // SUBJECT is set to "1" or "4" because getExamDataNew and
                            // getWrongTimes filter rows by SUBJECT equal to the sub number as
                            // text.
                            examQuestionsBean.setSUBJECT("1");//科目一
                                temp.add(examQuestionsBean);
                            }
                            requestDateTwo(4,temp);
                        }else {
                            SystemParamShared.setString(ALL_QUESTION_SUB_FOUR,jsonObject.optString("Data"));
                            Gson gson=new Gson();
                            List<ExamQuestionsBean> tempSubOne=gson.fromJson(jsonObject.optString("Data"),new TypeToken<List<ExamQuestionsBean>>() {}.getType());
                            for (ExamQuestionsBean examQuestionsBean:tempSubOne){
                                examQuestionsBean.setSUBJECT("4");//科目四
                                temp.add(examQuestionsBean);
                            }
                            DaoSession session=PocketApplication.getInstense().getDaoSession();
                            ExamQuestionsBeanDao examQuestionsBeanDao = session.getExamQuestionsBeanDao();
                            // Deleting all rows before the transactional insert means the table
                            // holds exactly the accumulated list. Calling this method with sub 4
                            // alone would therefore leave only subject four rows plus whatever the
                            // caller put in temp.
                            examQuestionsBeanDao.deleteAll();
                            examQuestionsBeanDao.insertInTx(temp);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        }));
    }
    //更新数据库
    public static void updateExamQuestionsBeant(ExamQuestionsBean examQuestionsBean) {
        // Writes the bean's current field values, such as the EXTEND2 wrong-answer flag, back to
        // its row, matched by the entity's key.
        DaoSession session=PocketApplication.getInstense().getDaoSession();
        session.update(examQuestionsBean);
    }

    /*
     * 获取考试题目
     * */
    public static List<ExamQuestionsBean> getExamDataNew(int sub, int tag, int id){
        DaoSession session=PocketApplication.getInstense().getDaoSession();
        session.clear(); //清空缓存
        // Unlike getExamData, tags 1 and 2 return the queried list itself, so callers receive the
        // same objects that updateExamQuestionsBeant can write back.
        List<ExamQuestionsBean> examQuestionsBeanList=session.getExamQuestionsBeanDao().queryBuilder().where(ExamQuestionsBeanDao.Properties.SUBJECT.eq(""+sub)).list();
        List<ExamQuestionsBean> temp=new ArrayList<>();
        switch (tag) {
            case 1:
                return examQuestionsBeanList;
            case 2:
                Collections.shuffle(examQuestionsBeanList);//打乱
                return examQuestionsBeanList;
            case 3://章节
                for (ExamQuestionsBean e:examQuestionsBeanList){
                    if (id==e.getCHAPTER_ID()){
                        temp.add(e);

                    }
                }
                break;
            case 4://专项
                for (ExamQuestionsBean e:examQuestionsBeanList){
                    if (e.getSPECIAL().contains("."+id+".")){
                        temp.add(e);

                    }
                }
                break;
            case 5://难点
                for (ExamQuestionsBean e:examQuestionsBeanList){
                    if (e.getDIFFICULTY()>=3){
                        temp.add(e);

                    }
                }
                break;
            case 6://模拟考试
                Collections.shuffle(examQuestionsBeanList);//打乱
                // The subject one paper is the first 100 shuffled questions, so it needs at least
                // 100 rows.
                if (sub==1){
                    for (int i=0;i<100;i++) {
                        temp.add(examQuestionsBeanList.get(i));
                    }
                }else {
                    // For other subjects the shuffled questions are split by OPTION_TYPE, where
                    // type 2 is multiple choice and every other value counts as single choice. The
                    // paper needs at least 40 single-choice and 10 multiple-choice rows, otherwise
                    // get throws IndexOutOfBoundsException.
                    List<ExamQuestionsBean> danXuan=new ArrayList<>();
                    List<ExamQuestionsBean> duoXuan=new ArrayList<>();
                    for (ExamQuestionsBean examQuestionsBean:examQuestionsBeanList){
                        if (examQuestionsBean.getOPTION_TYPE()==2){
                            duoXuan.add(examQuestionsBean);
                        }else {
                            danXuan.add(examQuestionsBean);
                        }
                    }
                    //前40道单选，后10道多选
                    for (int i=0;i<50;i++) {
                        if(i<40){
                            temp.add(danXuan.get(i));
                        }else {
                            // Index i-40 runs from 0 to 9 as i goes from 40 to 49, taking the
                            // first ten multiple-choice questions.
                            temp.add(duoXuan.get(i-40));
                        }
                    }
                }
                break;
            case 7://做错的试题
                for (ExamQuestionsBean examQuestionsBean:examQuestionsBeanList){
                    if (examQuestionsBean.getEXTEND2()==1){
                        temp.add(examQuestionsBean);
                    }
                }
                break;
            case 8://模拟考试错的题目
                // THIS_EXAM_WRONG holds the ids of the wrong answers from the latest mock exam as
                // comma-separated text. Results follow the order of those ids, and the case falls
                // through into default, which only breaks.
                String textThisTime = SystemParamShared.getString(THIS_EXAM_WRONG);
                if (!TextUtils.isEmpty(textThisTime)){
                    List<String> listWrong=Arrays.asList(textThisTime.split(","));
                    ArrayList<String> tempDatas = new ArrayList<>(listWrong);//返回的list不能进行增，删操作
                    for (String s:tempDatas){
                        for (ExamQuestionsBean e:examQuestionsBeanList){
                            if ((""+e.getQUESTION_ID()).equals(s)){
                                temp.add(e);
                            }
                        }
                    }

                }
            default:
                break;
        }
        return temp;
    }
}
