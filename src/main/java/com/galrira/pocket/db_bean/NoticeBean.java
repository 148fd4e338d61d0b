/*
 * Stores notice records and wraps basic operations on the notice table as static helpers on the
 * same class. Each helper fetches the application's shared DaoSession, clears its cached entities,
 * then works through NoticeBeanDao, so reads return rows loaded fresh from the database rather
 * than earlier cached objects. Besides insert, load-all and lookup by id, one helper prunes
 * notices by comparing the date part of SendDate with the current clock.
 */
package com.galrira.pocket.db_bean;

import com.galrira.pocket.PocketApplication;
import com.galrira.pocket.greenDao.DaoSession;
import com.galrira.pocket.greenDao.NoticeBeanDao;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class NoticeBean {
    /**
     * Long key kept apart from the int id; searchById filters on the dao's Id property with an int
     * value.
     */
    private Long ids;
    private int id;
    private int Type;
    private int Mode;
    private String Title;
    private String Contents;
    private String JumpUrl;
    private String BannerImg;
    private int Receiver;
    private String SendDate;
    private String SendTime;
    private int Sender;
    private boolean Del;
    private String uid;
    /**
     * Not a constructor parameter, so every instance starts unread and only setRead changes it.
     */
    private boolean isRead = false;
    private int ClaimId;

    /**
     * Parameters after ids follow field order, except that isRead is skipped.
     */
    public NoticeBean(Long ids, int id, int type, int mode, String title, String contents, String jumpUrl, String bannerImg, int receiver, String sendDate, String sendTime, int sender, boolean del, String uid, int ClaimId) {
        this.ids = ids;
        this.id = id;
        Type = type;
        Mode = mode;
        Title = title;
        Contents = contents;
        JumpUrl = jumpUrl;
        BannerImg = bannerImg;
        Receiver = receiver;
        SendDate = sendDate;
        SendTime = sendTime;
        Sender = sender;
        Del = del;
        this.uid = uid;
        this.ClaimId = ClaimId;

    }

    public NoticeBean() {
    }

    public Long getIds() {
        return ids;
    }

    public void setIds(Long ids) {
        this.ids = ids;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getMode() {
        return Mode;
    }

    public void setMode(int mode) {
        Mode = mode;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getContents() {
        return Contents;
    }

    public void setContents(String contents) {
        Contents = contents;
    }

    public String getJumpUrl() {
        return JumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        JumpUrl = jumpUrl;
    }

    public String getBannerImg() {
        return BannerImg;
    }

    public void setBannerImg(String bannerImg) {
        BannerImg = bannerImg;
    }

    public int getReceiver() {
        return Receiver;
    }

    public void setReceiver(int receiver) {
        Receiver = receiver;
    }

    public String getSendDate() {
        return SendDate;
    }

    public void setSendDate(String sendDate) {
        SendDate = sendDate;
    }

    public int getSender() {
        return Sender;
    }

    public void setSender(int sender) {
        Sender = sender;
    }

    public boolean getDel() {
        return Del;
    }

    public void setDel(boolean del) {
        Del = del;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    /**
     * 增加通知
     */
    public static void addData(NoticeBean messageBean) {
        DaoSession daosession = PocketApplication.getInstense().getDaoSession();
        // Cached entities are dropped before the insert; the bean is written as given, with no
        // duplicate check here.
        daosession.clear();
        NoticeBeanDao dao = daosession.getNoticeBeanDao();
        dao.insert(messageBean);
    }

    /**
     * 查询所有通知
     */
    public static List<NoticeBean> chaxunAll() {
        DaoSession daosession = PocketApplication.getInstense().getDaoSession();
        daosession.clear();
        NoticeBeanDao dao = daosession.getNoticeBeanDao();
        // Returns every stored notice, or an empty list when the table is empty.
        return dao.loadAll();
    }

    /**
     * 根据id查询通知
     */
    public static List<NoticeBean> searchById(int id) {
        DaoSession daosession = PocketApplication.getInstense().getDaoSession();
        daosession.clear();
        NoticeBeanDao dao = daosession.getNoticeBeanDao();
        // Equality match; an unknown id gives an empty list rather than null.
        return dao.queryBuilder().where(NoticeBeanDao.Properties.Id.eq(id)).list();
    }

    /**
     * 删除发送日期早于当前时间的通知
     */
    public static void delecteData() {
        DaoSession daosession = PocketApplication.getInstense().getDaoSession();
        daosession.clear();
        NoticeBeanDao dao = daosession.getNoticeBeanDao();
        List<NoticeBean> beans = dao.loadAll();

        //当前unix时间戳
        long currentTime = System.currentTimeMillis() / 1000;
        // Subtracting 0 leaves the cutoff equal to the current time in seconds.
        long delectTime = currentTime - 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        for (NoticeBean bean : beans) {
            String sendDate = bean.getSendDate();
            // Keeps only the first ten characters, the yyyy-MM-dd part. A null SendDate, or one
            // shorter than ten characters, throws out of the loop, because only ParseException is
            // caught.
            sendDate = sendDate.substring(0, 10);//拿到前10位时间
            try {
                //通知发布时间的时间戳
                long sendTime = sdf.parse(sendDate).getTime() / 1000;
                if (sendTime < delectTime) {
                    dao.delete(bean);
                }
            } catch (ParseException e) {
                // An unparseable date is logged and that notice is kept.
                e.printStackTrace();
            }

        }
    }

    public String getSendTime() {
        return SendTime;
    }

    public void setSendTime(String sendTime) {
        SendTime = sendTime;
    }

    public int getClaimId() {
        return ClaimId;
    }

    public void setClaimId(int claimId) {
        ClaimId = claimId;
    }
}
