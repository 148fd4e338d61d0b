/*
 * Maps ExamQuestionsBean objects to rows of the EXAM_QUESTIONS_BEAN table for greenDAO's
 * AbstractDao, which drives inserts, updates and loads through these hooks. Column order is the
 * contract that links every part: the Properties ordinals, the column list in createTable, the
 * 1-based bind slots in both bindValues overloads and the cursor offsets in both readEntity
 * methods all follow the same sequence of 32 columns. The key is the nullable Long in column 0,
 * filled by SQLite on insert and written back through updateKeyAfterInsert. Integer fields are
 * primitives stored in NOT NULL columns, while text fields may be null and are then left as SQL
 * NULL.
 */
package com.galrira.pocket.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galrira.pocket.db_bean.ExamQuestionsBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EXAM_QUESTIONS_BEAN".
*/
public class ExamQuestionsBeanDao extends AbstractDao<ExamQuestionsBean, Long> {

    /**
     * Table name exposed for queries; it must stay equal to the quoted name written into
     * createTable and dropTable.
     */
    public static final String TABLENAME = "EXAM_QUESTIONS_BEAN";

    /**
     * Properties of entity ExamQuestionsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column's position: it equals the cursor offset read in
         * readEntity and is one less than the bind slot in bindValues, e.g. OPTION_A is 7, read at
         * offset + 7 and bound at slot 8. Id is the primary key (the true flag) and maps to the
         * _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * ID is an ordinary int column named ID, separate from the _id key above; on the Java side
         * the two property names differ only in case.
         */
        public final static Property ID = new Property(1, int.class, "ID", false, "ID");
        public final static Property SUBJECT = new Property(2, String.class, "SUBJECT", false, "SUBJECT");
        public final static Property QUESTION_ID = new Property(3, int.class, "QUESTION_ID", false, "QUESTION_ID");
        public final static Property CHAPTER_ID = new Property(4, int.class, "CHAPTER_ID", false, "CHAPTER_ID");
        public final static Property LABEL = new Property(5, String.class, "LABEL", false, "LABEL");
        public final static Property QUESTION = new Property(6, String.class, "QUESTION", false, "QUESTION");
        public final static Property OPTION_A = new Property(7, String.class, "OPTION_A", false, "OPTION_A");
        public final static Property OPTION_B = new Property(8, String.class, "OPTION_B", false, "OPTION_B");
        public final static Property OPTION_C = new Property(9, String.class, "OPTION_C", false, "OPTION_C");
        public final static Property OPTION_D = new Property(10, String.class, "OPTION_D", false, "OPTION_D");
        public final static Property OPTION_E = new Property(11, String.class, "OPTION_E", false, "OPTION_E");
        public final static Property OPTION_F = new Property(12, String.class, "OPTION_F", false, "OPTION_F");
        public final static Property OPTION_G = new Property(13, String.class, "OPTION_G", false, "OPTION_G");
        public final static Property OPTION_H = new Property(14, String.class, "OPTION_H", false, "OPTION_H");
        /**
         * int-typed properties such as OPTION_TYPE map to INTEGER NOT NULL columns, so they are
         * always bound and read without a null check.
         */
        public final static Property OPTION_TYPE = new Property(15, int.class, "OPTION_TYPE", false, "OPTION_TYPE");
        public final static Property EXPLAIN = new Property(16, String.class, "EXPLAIN", false, "EXPLAIN");
        public final static Property DIFFICULTY = new Property(17, int.class, "DIFFICULTY", false, "DIFFICULTY");
        public final static Property MEDIA_TYPE = new Property(18, String.class, "MEDIA_TYPE", false, "MEDIA_TYPE");
        public final static Property MEDIA_CONTENT = new Property(19, String.class, "MEDIA_CONTENT", false, "MEDIA_CONTENT");
        public final static Property MEDIA_WIDTH = new Property(20, String.class, "MEDIA_WIDTH", false, "MEDIA_WIDTH");
        public final static Property MEDIA_HEIGHT = new Property(21, String.class, "MEDIA_HEIGHT", false, "MEDIA_HEIGHT");
        public final static Property ANSWER = new Property(22, int.class, "ANSWER", false, "ANSWER");
        public final static Property FALSE_COUNT = new Property(23, String.class, "FALSE_COUNT", false, "FALSE_COUNT");
        public final static Property TRUE_COUNT = new Property(24, String.class, "TRUE_COUNT", false, "TRUE_COUNT");
        public final static Property SPECIAL = new Property(25, String.class, "SPECIAL", false, "SPECIAL");
        public final static Property EXTEND1 = new Property(26, int.class, "EXTEND1", false, "EXTEND1");
        public final static Property EXTEND2 = new Property(27, int.class, "EXTEND2", false, "EXTEND2");
        public final static Property EXTEND3 = new Property(28, String.class, "EXTEND3", false, "EXTEND3");
        public final static Property EXTEND4 = new Property(29, String.class, "EXTEND4", false, "EXTEND4");
        public final static Property EXTEND5 = new Property(30, String.class, "EXTEND5", false, "EXTEND5");
        public final static Property EXTEND6 = new Property(31, String.class, "EXTEND6", false, "EXTEND6");
    }


    /**
     * Builds the DAO without a session, so it is not registered with any DaoSession.
     */
    public ExamQuestionsBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Constructor used by DaoSession, which passes its cloned config carrying the identity scope
     * it set up.
     */
    public ExamQuestionsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // when the table already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns must appear in property-ordinal order because readEntity reads by position; _id
        // is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert with no id gets a fresh row id that
        // is not reused from a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"EXAM_QUESTIONS_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ID\" INTEGER NOT NULL ," + // 1: ID
                "\"SUBJECT\" TEXT," + // 2: SUBJECT
                "\"QUESTION_ID\" INTEGER NOT NULL ," + // 3: QUESTION_ID
                "\"CHAPTER_ID\" INTEGER NOT NULL ," + // 4: CHAPTER_ID
                "\"LABEL\" TEXT," + // 5: LABEL
                "\"QUESTION\" TEXT," + // 6: QUESTION
                "\"OPTION_A\" TEXT," + // 7: OPTION_A
                "\"OPTION_B\" TEXT," + // 8: OPTION_B
                "\"OPTION_C\" TEXT," + // 9: OPTION_C
                "\"OPTION_D\" TEXT," + // 10: OPTION_D
                "\"OPTION_E\" TEXT," + // 11: OPTION_E
                "\"OPTION_F\" TEXT," + // 12: OPTION_F
                "\"OPTION_G\" TEXT," + // 13: OPTION_G
                "\"OPTION_H\" TEXT," + // 14: OPTION_H
                "\"OPTION_TYPE\" INTEGER NOT NULL ," + // 15: OPTION_TYPE
                "\"EXPLAIN\" TEXT," + // 16: EXPLAIN
                "\"DIFFICULTY\" INTEGER NOT NULL ," + // 17: DIFFICULTY
                "\"MEDIA_TYPE\" TEXT," + // 18: MEDIA_TYPE
                "\"MEDIA_CONTENT\" TEXT," + // 19: MEDIA_CONTENT
                "\"MEDIA_WIDTH\" TEXT," + // 20: MEDIA_WIDTH
                "\"MEDIA_HEIGHT\" TEXT," + // 21: MEDIA_HEIGHT
                "\"ANSWER\" INTEGER NOT NULL ," + // 22: ANSWER
                "\"FALSE_COUNT\" TEXT," + // 23: FALSE_COUNT
                "\"TRUE_COUNT\" TEXT," + // 24: TRUE_COUNT
                "\"SPECIAL\" TEXT," + // 25: SPECIAL
                "\"EXTEND1\" INTEGER NOT NULL ," + // 26: EXTEND1
                "\"EXTEND2\" INTEGER NOT NULL ," + // 27: EXTEND2
                "\"EXTEND3\" TEXT," + // 28: EXTEND3
                "\"EXTEND4\" TEXT," + // 29: EXTEND4
                "\"EXTEND5\" TEXT," + // 30: EXTEND5
                "\"EXTEND6\" TEXT);"); // 31: EXTEND6
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so dropping a missing table is not an error; when the table
        // exists its rows are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXAM_QUESTIONS_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement from the entity through greenDAO's
     * DatabaseStatement wrapper; the SQLiteStatement overload below does the same through
     * Android's statement type, and both must change together.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ExamQuestionsBean entity) {
        // A statement may be reused for many entities, so old bindings are cleared first; a field
        // that is null then stays unbound and is written as SQL NULL instead of the previous
        // entity's value.
        stmt.clearBindings();
 
        // A null id leaves slot 1 as NULL, which lets SQLite assign the row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive int fields are bound unconditionally, matching their NOT NULL columns.
        stmt.bindLong(2, entity.getID());
 
        // Text fields follow one pattern: bind at ordinal + 1 when non-null, otherwise skip, e.g.
        // SUBJECT has ordinal 2 and goes to slot 3.
        String SUBJECT = entity.getSUBJECT();
        if (SUBJECT != null) {
            stmt.bindString(3, SUBJECT);
        }
        // QUESTION_ID and CHAPTER_ID sit at slots 4 and 5 (ordinals 3 and 4), between the SUBJECT
        // and LABEL text slots.
        stmt.bindLong(4, entity.getQUESTION_ID());
        stmt.bindLong(5, entity.getCHAPTER_ID());
 
        String LABEL = entity.getLABEL();
        if (LABEL != null) {
            stmt.bindString(6, LABEL);
        }
 
        String QUESTION = entity.getQUESTION();
        if (QUESTION != null) {
            stmt.bindString(7, QUESTION);
        }
 
        String OPTION_A = entity.getOPTION_A();
        if (OPTION_A != null) {
            stmt.bindString(8, OPTION_A);
        }
 
        String OPTION_B = entity.getOPTION_B();
        if (OPTION_B != null) {
            stmt.bindString(9, OPTION_B);
        }
 
        String OPTION_C = entity.getOPTION_C();
        if (OPTION_C != null) {
            stmt.bindString(10, OPTION_C);
        }
 
        String OPTION_D = entity.getOPTION_D();
        if (OPTION_D != null) {
            stmt.bindString(11, OPTION_D);
        }
 
        String OPTION_E = entity.getOPTION_E();
        if (OPTION_E != null) {
            stmt.bindString(12, OPTION_E);
        }
 
        String OPTION_F = entity.getOPTION_F();
        if (OPTION_F != null) {
            stmt.bindString(13, OPTION_F);
        }
 
        String OPTION_G = entity.getOPTION_G();
        if (OPTION_G != null) {
            stmt.bindString(14, OPTION_G);
        }
 
        String OPTION_H = entity.getOPTION_H();
        if (OPTION_H != null) {
            stmt.bindString(15, OPTION_H);
        }
        // OPTION_TYPE has ordinal 15, so its slot is 16; slot numbers here and the property
        // ordinals must shift together if a column is inserted before them.
        stmt.bindLong(16, entity.getOPTION_TYPE());
 
        String EXPLAIN = entity.getEXPLAIN();
        if (EXPLAIN != null) {
            stmt.bindString(17, EXPLAIN);
        }
        stmt.bindLong(18, entity.getDIFFICULTY());
 
        String MEDIA_TYPE = entity.getMEDIA_TYPE();
        if (MEDIA_TYPE != null) {
            stmt.bindString(19, MEDIA_TYPE);
        }
 
        String MEDIA_CONTENT = entity.getMEDIA_CONTENT();
        if (MEDIA_CONTENT != null) {
            stmt.bindString(20, MEDIA_CONTENT);
        }
 
        String MEDIA_WIDTH = entity.getMEDIA_WIDTH();
        if (MEDIA_WIDTH != null) {
            stmt.bindString(21, MEDIA_WIDTH);
        }
 
        String MEDIA_HEIGHT = entity.getMEDIA_HEIGHT();
        if (MEDIA_HEIGHT != null) {
            stmt.bindString(22, MEDIA_HEIGHT);
        }
        stmt.bindLong(23, entity.getANSWER());
 
        String FALSE_COUNT = entity.getFALSE_COUNT();
        if (FALSE_COUNT != null) {
            stmt.bindString(24, FALSE_COUNT);
        }
 
        String TRUE_COUNT = entity.getTRUE_COUNT();
        if (TRUE_COUNT != null) {
            stmt.bindString(25, TRUE_COUNT);
        }
 
        String SPECIAL = entity.getSPECIAL();
        if (SPECIAL != null) {
            stmt.bindString(26, SPECIAL);
        }
        // EXTEND1 and EXTEND2 are the only int columns among the EXTEND fields, so they alone are
        // bound without a null check.
        stmt.bindLong(27, entity.getEXTEND1());
        stmt.bindLong(28, entity.getEXTEND2());
 
        String EXTEND3 = entity.getEXTEND3();
        if (EXTEND3 != null) {
            stmt.bindString(29, EXTEND3);
        }
 
        String EXTEND4 = entity.getEXTEND4();
        if (EXTEND4 != null) {
            stmt.bindString(30, EXTEND4);
        }
 
        String EXTEND5 = entity.getEXTEND5();
        if (EXTEND5 != null) {
            stmt.bindString(31, EXTEND5);
        }
 
        // EXTEND6 fills slot 32, the last column, matching the final entry of createTable and
        // offset + 31 in readEntity.
        String EXTEND6 = entity.getEXTEND6();
        if (EXTEND6 != null) {
            stmt.bindString(32, EXTEND6);
        }
    }

    /**
     * Same bindings as the DatabaseStatement version above, for callers that hold an Android
     * SQLiteStatement directly; any change to the column set must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ExamQuestionsBean entity) {
        // Cleared for the same reason as above: unbound null fields must not inherit an earlier
        // entity's values.
        stmt.clearBindings();
 
        // As in the other overload, an unset id keeps slot 1 NULL so the insert receives a new row
        // id from SQLite.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getID());
 
        String SUBJECT = entity.getSUBJECT();
        if (SUBJECT != null) {
            stmt.bindString(3, SUBJECT);
        }
        stmt.bindLong(4, entity.getQUESTION_ID());
        stmt.bindLong(5, entity.getCHAPTER_ID());
 
        String LABEL = entity.getLABEL();
        if (LABEL != null) {
            stmt.bindString(6, LABEL);
        }
 
        String QUESTION = entity.getQUESTION();
        if (QUESTION != null) {
            stmt.bindString(7, QUESTION);
        }
 
        String OPTION_A = entity.getOPTION_A();
        if (OPTION_A != null) {
            stmt.bindString(8, OPTION_A);
        }
 
        String OPTION_B = entity.getOPTION_B();
        if (OPTION_B != null) {
            stmt.bindString(9, OPTION_B);
        }
 
        String OPTION_C = entity.getOPTION_C();
        if (OPTION_C != null) {
            stmt.bindString(10, OPTION_C);
        }
 
        String OPTION_D = entity.getOPTION_D();
        if (OPTION_D != null) {
            stmt.bindString(11, OPTION_D);
        }
 
        String OPTION_E = entity.getOPTION_E();
        if (OPTION_E != null) {
            stmt.bindString(12, OPTION_E);
        }
 
        String OPTION_F = entity.getOPTION_F();
        if (OPTION_F != null) {
            stmt.bindString(13, OPTION_F);
        }
 
        String OPTION_G = entity.getOPTION_G();
        if (OPTION_G != null) {
            stmt.bindString(14, OPTION_G);
        }
 
        String OPTION_H = entity.getOPTION_H();
        if (OPTION_H != null) {
            stmt.bindString(15, OPTION_H);
        }
        stmt.bindLong(16, entity.getOPTION_TYPE());
 
        String EXPLAIN = entity.getEXPLAIN();
        if (EXPLAIN != null) {
            stmt.bindString(17, EXPLAIN);
        }
        stmt.bindLong(18, entity.getDIFFICULTY());
 
        String MEDIA_TYPE = entity.getMEDIA_TYPE();
        if (MEDIA_TYPE != null) {
            stmt.bindString(19, MEDIA_TYPE);
        }
 
        String MEDIA_CONTENT = entity.getMEDIA_CONTENT();
        if (MEDIA_CONTENT != null) {
            stmt.bindString(20, MEDIA_CONTENT);
        }
 
        String MEDIA_WIDTH = entity.getMEDIA_WIDTH();
        if (MEDIA_WIDTH != null) {
            stmt.bindString(21, MEDIA_WIDTH);
        }
 
        String MEDIA_HEIGHT = entity.getMEDIA_HEIGHT();
        if (MEDIA_HEIGHT != null) {
            stmt.bindString(22, MEDIA_HEIGHT);
        }
        stmt.bindLong(23, entity.getANSWER());
 
        String FALSE_COUNT = entity.getFALSE_COUNT();
        if (FALSE_COUNT != null) {
            stmt.bindString(24, FALSE_COUNT);
        }
 
        String TRUE_COUNT = entity.getTRUE_COUNT();
        if (TRUE_COUNT != null) {
            stmt.bindString(25, TRUE_COUNT);
        }
 
        String SPECIAL = entity.getSPECIAL();
        if (SPECIAL != null) {
            stmt.bindString(26, SPECIAL);
        }
        stmt.bindLong(27, entity.getEXTEND1());
        stmt.bindLong(28, entity.getEXTEND2());
 
        String EXTEND3 = entity.getEXTEND3();
        if (EXTEND3 != null) {
            stmt.bindString(29, EXTEND3);
        }
 
        String EXTEND4 = entity.getEXTEND4();
        if (EXTEND4 != null) {
            stmt.bindString(30, EXTEND4);
        }
 
        String EXTEND5 = entity.getEXTEND5();
        if (EXTEND5 != null) {
            stmt.bindString(31, EXTEND5);
        }
 
        String EXTEND6 = entity.getEXTEND6();
        if (EXTEND6 != null) {
            stmt.bindString(32, EXTEND6);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from column offset + 0; the isNull check keeps an SQL NULL from being
        // turned into a number, so a row without a key yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ExamQuestionsBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row, taking column i at cursor position offset + i; offset
        // is where this entity's columns start, which is 0 for a plain query of this table. Text
        // columns go through isNull so NULL becomes null, while int columns are read directly
        // because the NOT NULL schema keeps NULL out of them.
        ExamQuestionsBean entity = new ExamQuestionsBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // ID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // SUBJECT
            cursor.getInt(offset + 3), // QUESTION_ID
            cursor.getInt(offset + 4), // CHAPTER_ID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // LABEL
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // QUESTION
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // OPTION_A
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // OPTION_B
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // OPTION_C
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // OPTION_D
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // OPTION_E
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // OPTION_F
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // OPTION_G
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // OPTION_H
            cursor.getInt(offset + 15), // OPTION_TYPE
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // EXPLAIN
            cursor.getInt(offset + 17), // DIFFICULTY
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // MEDIA_TYPE
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // MEDIA_CONTENT
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // MEDIA_WIDTH
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // MEDIA_HEIGHT
            cursor.getInt(offset + 22), // ANSWER
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // FALSE_COUNT
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // TRUE_COUNT
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // SPECIAL
            cursor.getInt(offset + 26), // EXTEND1
            cursor.getInt(offset + 27), // EXTEND2
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // EXTEND3
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // EXTEND4
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // EXTEND5
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31) // EXTEND6
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ExamQuestionsBean entity, int offset) {
        // Overwrites every field of an existing instance from the row, in the same column order as
        // the constructor call above, so an entity already held elsewhere can be refreshed in
        // place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setID(cursor.getInt(offset + 1));
        entity.setSUBJECT(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQUESTION_ID(cursor.getInt(offset + 3));
        entity.setCHAPTER_ID(cursor.getInt(offset + 4));
        entity.setLABEL(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setQUESTION(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOPTION_A(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOPTION_B(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOPTION_C(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOPTION_D(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOPTION_E(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOPTION_F(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOPTION_G(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setOPTION_H(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOPTION_TYPE(cursor.getInt(offset + 15));
        entity.setEXPLAIN(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDIFFICULTY(cursor.getInt(offset + 17));
        entity.setMEDIA_TYPE(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setMEDIA_CONTENT(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setMEDIA_WIDTH(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setMEDIA_HEIGHT(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setANSWER(cursor.getInt(offset + 22));
        entity.setFALSE_COUNT(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setTRUE_COUNT(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setSPECIAL(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setEXTEND1(cursor.getInt(offset + 26));
        entity.setEXTEND2(cursor.getInt(offset + 27));
        entity.setEXTEND3(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setEXTEND4(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setEXTEND5(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setEXTEND6(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ExamQuestionsBean entity, long rowId) {
        // After an insert, the row id SQLite assigned becomes the entity's id; e.g. inserting with
        // a null id into a new table gives rowId 1, so getId() then returns 1 and 1 is returned as
        // the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ExamQuestionsBean entity) {
        // A null entity yields a null key instead of a dereference.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ExamQuestionsBean entity) {
        // Unlike getKey, this dereferences the entity, so it must not be null; a true result means
        // the entity already carries an _id.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true permits AbstractDao to run update statements for this entity type.
        return true;
    }
    
}
