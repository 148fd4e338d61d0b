package com.galrira.pocket.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galrira.pocket.db_bean.NoticeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NOTICE_BEAN".
*/
public class NoticeBeanDao extends AbstractDao<NoticeBean, Long> {

    /**
     * The CREATE and DROP statements below write this table name literally, so a rename must
     * change those strings too.
     */
    public static final String TABLENAME = "NOTICE_BEAN";

    /**
     * Properties of entity NoticeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The key is Ids (field ids, column "_id"). Id is the notice's own int id from the server
         * (column "ID"), which searchById filters on; it is not the key.
         */
        public final static Property Ids = new Property(0, Long.class, "ids", true, "_id");
        /**
         * Property ordinals 0 to 14 are the column offsets that readKey and readEntity add to the
         * cursor offset, and one less than the parameter index in bindValues. For example, Title
         * is ordinal 4, is read at offset + 4 and is bound as parameter 5.
         */
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        public final static Property Type = new Property(2, int.class, "Type", false, "TYPE");
        public final static Property Mode = new Property(3, int.class, "Mode", false, "MODE");
        public final static Property Title = new Property(4, String.class, "Title", false, "TITLE");
        public final static Property Contents = new Property(5, String.class, "Contents", false, "CONTENTS");
        public final static Property JumpUrl = new Property(6, String.class, "JumpUrl", false, "JUMP_URL");
        public final static Property BannerImg = new Property(7, String.class, "BannerImg", false, "BANNER_IMG");
        public final static Property Receiver = new Property(8, int.class, "Receiver", false, "RECEIVER");
        public final static Property SendDate = new Property(9, String.class, "SendDate", false, "SEND_DATE");
        public final static Property SendTime = new Property(10, String.class, "SendTime", false, "SEND_TIME");
        public final static Property Sender = new Property(11, int.class, "Sender", false, "SENDER");
        /**
         * Del is a boolean stored as INTEGER: bindValues writes 1 or 0, and readEntity treats any
         * nonzero value as true.
         */
        public final static Property Del = new Property(12, boolean.class, "Del", false, "DEL");
        public final static Property Uid = new Property(13, String.class, "uid", false, "UID");
        public final static Property ClaimId = new Property(14, int.class, "ClaimId", false, "CLAIM_ID");
    }


    public NoticeBeanDao(DaoConfig config) {
        super(config);
    }
    
    public NoticeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // int and boolean fields map to NOT NULL columns because they always have a value, while
        // the Long key and the String fields may be NULL. When ifNotExists is false, the statement
        // fails if NOTICE_BEAN already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // isRead is not stored: read flags are worked out again from the saved read ids.
        db.execSQL("CREATE TABLE " + constraint + "\"NOTICE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: ids
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"TYPE\" INTEGER NOT NULL ," + // 2: Type
                "\"MODE\" INTEGER NOT NULL ," + // 3: Mode
                "\"TITLE\" TEXT," + // 4: Title
                "\"CONTENTS\" TEXT," + // 5: Contents
                "\"JUMP_URL\" TEXT," + // 6: JumpUrl
                "\"BANNER_IMG\" TEXT," + // 7: BannerImg
                "\"RECEIVER\" INTEGER NOT NULL ," + // 8: Receiver
                "\"SEND_DATE\" TEXT," + // 9: SendDate
                "\"SEND_TIME\" TEXT," + // 10: SendTime
                "\"SENDER\" INTEGER NOT NULL ," + // 11: Sender
                "\"DEL\" INTEGER NOT NULL ," + // 12: Del
                "\"UID\" TEXT," + // 13: uid
                "\"CLAIM_ID\" INTEGER NOT NULL );"); // 14: ClaimId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there throws. DevOpenHelper passes true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTICE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NoticeBean entity) {
        // Clearing first matters because null fields are skipped below. Without it, a value left
        // from the previous entity would be written into this row instead of NULL.
        stmt.clearBindings();

 
        // A null ids leaves parameter 1 unbound, so the row gets NULL for _id and SQLite assigns
        // the next row id. A set ids stores the row under that key.
        Long ids = entity.getIds();
        if (ids != null) {
            stmt.bindLong(1, ids);
        }
        // Primitive fields are bound unconditionally because they cannot be null and their columns
        // are NOT NULL.
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getMode());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        String contents = entity.getContents();
        if (contents != null) {
            stmt.bindString(6, contents);
        }
 
        String jumpUrl = entity.getJumpUrl();
        if (jumpUrl != null) {
            stmt.bindString(7, jumpUrl);
        }
 
        String bannerImg = entity.getBannerImg();
        if (bannerImg != null) {
            stmt.bindString(8, bannerImg);
        }
        stmt.bindLong(9, entity.getReceiver());
 
        String sendDate = entity.getSendDate();
        if (sendDate != null) {
            stmt.bindString(10, sendDate);
        }
 
        String sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindString(11, sendTime);
        }
        stmt.bindLong(12, entity.getSender());
        stmt.bindLong(13, entity.getDel() ? 1L: 0L);
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(14, uid);
        }
        // Parameter 15 is the last of the 15 columns. A new column needs a parameter here, in the
        // SQLiteStatement overload below and in both readEntity methods.
        stmt.bindLong(15, entity.getClaimId());
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload above, for the platform
     * SQLiteStatement, so the two must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NoticeBean entity) {
        stmt.clearBindings();

 
        Long ids = entity.getIds();
        if (ids != null) {
            stmt.bindLong(1, ids);
        }
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getMode());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        String contents = entity.getContents();
        if (contents != null) {
            stmt.bindString(6, contents);
        }
 
        String jumpUrl = entity.getJumpUrl();
        if (jumpUrl != null) {
            stmt.bindString(7, jumpUrl);
        }
 
        String bannerImg = entity.getBannerImg();
        if (bannerImg != null) {
            stmt.bindString(8, bannerImg);
        }
        stmt.bindLong(9, entity.getReceiver());
 
        String sendDate = entity.getSendDate();
        if (sendDate != null) {
            stmt.bindString(10, sendDate);
        }
 
        String sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindString(11, sendTime);
        }
        stmt.bindLong(12, entity.getSender());
        stmt.bindLong(13, entity.getDel() ? 1L: 0L);
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(14, uid);
        }
        stmt.bindLong(15, entity.getClaimId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row, so it is read at offset + 0. A NULL there gives
        // a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public NoticeBean readEntity(Cursor cursor, int offset) {
        // The arguments follow the order of NoticeBean's 15-argument constructor.
        NoticeBean entity = new NoticeBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ids
            cursor.getInt(offset + 1), // id
            cursor.getInt(offset + 2), // Type
            cursor.getInt(offset + 3), // Mode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Title
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Contents
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // JumpUrl
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // BannerImg
            cursor.getInt(offset + 8), // Receiver
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // SendDate
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // SendTime
            cursor.getInt(offset + 11), // Sender
            cursor.getShort(offset + 12) != 0, // Del
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // uid
            cursor.getInt(offset + 14) // ClaimId
        );
        // Each column is read at the offset plus its property ordinal. With offset 3, for example,
        // Title comes from cursor column 7. NULL text columns become null Strings, while integer
        // columns are read directly with getInt.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, NoticeBean entity, int offset) {
        // Fills an existing bean in place using the same column mapping as the constructor-based
        // readEntity above, so both must change together.
        entity.setIds(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setMode(cursor.getInt(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContents(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setJumpUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBannerImg(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setReceiver(cursor.getInt(offset + 8));
        entity.setSendDate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSendTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSender(cursor.getInt(offset + 11));
        entity.setDel(cursor.getShort(offset + 12) != 0);
        entity.setUid(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setClaimId(cursor.getInt(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(NoticeBean entity, long rowId) {
        // Runs after an insert and stores the row id SQLite assigned in ids, so a later update or
        // delete on this bean targets that row.
        entity.setIds(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(NoticeBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getIds();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(NoticeBean entity) {
        // entity must be non-null. A bean counts as stored once ids is set, either by an insert or
        // by readEntity.
        return entity.getIds() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // true allows an existing row to be overwritten from a changed bean.
        return true;
    }
    
}
