/*
 * Holds one exam question record as plain mutable fields: the question text, eight option texts,
 * the answer, an explanation, difficulty, media attributes and spare extension columns, plus two
 * fields for a user's result. The full constructor copies every stored column in declaration
 * order. The no-arg constructor leaves Java defaults, to be filled through setters. No accessor
 * validates or transforms a value, so any range rules for answers, difficulty or option types live
 * in the callers.
 */
package com.galrira.pocket.db_bean;

public class ExamQuestionsBean {
   /**
    * Not a constructor parameter, so every instance starts at 0 whichever constructor builds it;
    * only setmResult changes it.
    */
   private int mResult=0;
    /**
     * Also outside the constructor parameters; it starts false and changes only through
     * setDoRight.
     */
    private boolean doRight=false;

    /**
     * Boxed key kept separate from the int ID below; the two differ only in case, and getId and
     * getID return different fields, so callers must pick the right accessor.
     */
    private Long id;
    private int ID;
    private String SUBJECT;
    private int QUESTION_ID;
    private int CHAPTER_ID;
    private String LABEL;
    private String QUESTION;
    /**
     * Eight option slots, A through H; a slot keeps whatever the constructor received, or null
     * after the no-arg constructor.
     */
    private String OPTION_A;
    private String OPTION_B;
    private String OPTION_C;
    private String OPTION_D;
    private String OPTION_E;
    private String OPTION_F;
    private String OPTION_G;
    private String OPTION_H;
    /**
     * Stored as a raw int with no range check here; the code that reads it decides its meaning.
     */
    private int OPTION_TYPE;
    private String EXPLAIN;
    private int DIFFICULTY;
    private String MEDIA_TYPE;
    private String MEDIA_CONTENT;
    /**
     * Width and height are kept as strings, so a caller that needs numbers must parse them and
     * handle null or non-numeric text itself.
     */
    private String MEDIA_WIDTH;
    private String MEDIA_HEIGHT;
    /**
     * Stored as a plain int with no link to the option fields; nothing here checks that it matches
     * a filled option.
     */
    private int ANSWER;
    /**
     * Both counts are held as strings rather than numbers, so changing one means parsing it,
     * adding, and writing the text back.
     */
    private String FALSE_COUNT;
    private String TRUE_COUNT;
    private String SPECIAL;
    /**
     * Two int and four string extension slots are stored and returned unchanged.
     */
    private int EXTEND1;
    private int EXTEND2;
    private String EXTEND3;
    private String EXTEND4;
    private String EXTEND5;
    private String EXTEND6;




    /**
     * Parameters follow field order from id through EXTEND6. Many neighbours share a type (several
     * ints, long runs of strings), so swapping two arguments still compiles; check positions when
     * adding or reordering columns.
     */
    public ExamQuestionsBean(Long id, int ID, String SUBJECT, int QUESTION_ID, int CHAPTER_ID, String LABEL, String QUESTION, String OPTION_A, String OPTION_B, String OPTION_C, String OPTION_D, String OPTION_E, String OPTION_F, String OPTION_G, String OPTION_H, int OPTION_TYPE, String EXPLAIN, int DIFFICULTY, String MEDIA_TYPE, String MEDIA_CONTENT, String MEDIA_WIDTH, String MEDIA_HEIGHT, int ANSWER, String FALSE_COUNT, String TRUE_COUNT, String SPECIAL, int EXTEND1, int EXTEND2, String EXTEND3, String EXTEND4, String EXTEND5, String EXTEND6) {
        this.id = id;
        this.ID = ID;
        this.SUBJECT = SUBJECT;
        this.QUESTION_ID = QUESTION_ID;
        this.CHAPTER_ID = CHAPTER_ID;
        this.LABEL = LABEL;
        this.QUESTION = QUESTION;
        this.OPTION_A = OPTION_A;
        this.OPTION_B = OPTION_B;
        this.OPTION_C = OPTION_C;
        this.OPTION_D = OPTION_D;
        this.OPTION_E = OPTION_E;
        this.OPTION_F = OPTION_F;
        this.OPTION_G = OPTION_G;
        this.OPTION_H = OPTION_H;
        this.OPTION_TYPE = OPTION_TYPE;
        this.EXPLAIN = EXPLAIN;
        this.DIFFICULTY = DIFFICULTY;
        this.MEDIA_TYPE = MEDIA_TYPE;
        this.MEDIA_CONTENT = MEDIA_CONTENT;
        this.MEDIA_WIDTH = MEDIA_WIDTH;
        this.MEDIA_HEIGHT = MEDIA_HEIGHT;
        this.ANSWER = ANSWER;
        this.FALSE_COUNT = FALSE_COUNT;
        this.TRUE_COUNT = TRUE_COUNT;
        this.SPECIAL = SPECIAL;
        this.EXTEND1 = EXTEND1;
        this.EXTEND2 = EXTEND2;
        this.EXTEND3 = EXTEND3;
        this.EXTEND4 = EXTEND4;
        this.EXTEND5 = EXTEND5;
        this.EXTEND6 = EXTEND6;

    }

    /**
     * Leaves id and every String null and every int 0.
     */
    public ExamQuestionsBean() {
    }

    /**
     * Returns the boxed key, which stays null until the constructor or a setter supplies one.
     */
    public Long getId() {
        return id;
    }

    /**
     * Primitive overload: an int argument such as setId(5) widens to long, comes here and is boxed
     * to Long; passing null needs the Long overload further down.
     */
    public void setId(long id) {
        this.id = id;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getSUBJECT() {
        return SUBJECT;
    }

    public void setSUBJECT(String SUBJECT) {
        this.SUBJECT = SUBJECT;
    }

    public int getQUESTION_ID() {
        return QUESTION_ID;
    }

    public void setQUESTION_ID(int QUESTION_ID) {
        this.QUESTION_ID = QUESTION_ID;
    }

    public int getCHAPTER_ID() {
        return CHAPTER_ID;
    }

    public void setCHAPTER_ID(int CHAPTER_ID) {
        this.CHAPTER_ID = CHAPTER_ID;
    }

    public String getLABEL() {
        return LABEL;
    }

    public void setLABEL(String LABEL) {
        this.LABEL = LABEL;
    }

    public String getQUESTION() {
        return QUESTION;
    }

    public void setQUESTION(String QUESTION) {
        this.QUESTION = QUESTION;
    }

    public String getOPTION_A() {
        return OPTION_A;
    }

    public void setOPTION_A(String OPTION_A) {
        this.OPTION_A = OPTION_A;
    }

    public String getOPTION_B() {
        return OPTION_B;
    }

    public void setOPTION_B(String OPTION_B) {
        this.OPTION_B = OPTION_B;
    }

    public String getOPTION_C() {
        return OPTION_C;
    }

    public void setOPTION_C(String OPTION_C) {
        this.OPTION_C = OPTION_C;
    }

    public String getOPTION_D() {
        return OPTION_D;
    }

    public void setOPTION_D(String OPTION_D) {
        this.OPTION_D = OPTION_D;
    }

    public String getOPTION_E() {
        return OPTION_E;
    }

    public void setOPTION_E(String OPTION_E) {
        this.OPTION_E = OPTION_E;
    }

    public String getOPTION_F() {
        return OPTION_F;
    }

    public void setOPTION_F(String OPTION_F) {
        this.OPTION_F = OPTION_F;
    }

    public String getOPTION_G() {
        return OPTION_G;
    }

    public void setOPTION_G(String OPTION_G) {
        this.OPTION_G = OPTION_G;
    }

    public String getOPTION_H() {
        return OPTION_H;
    }

    public void setOPTION_H(String OPTION_H) {
        this.OPTION_H = OPTION_H;
    }

    public int getOPTION_TYPE() {
        return OPTION_TYPE;
    }

    public void setOPTION_TYPE(int OPTION_TYPE) {
        this.OPTION_TYPE = OPTION_TYPE;
    }

    public String getEXPLAIN() {
        return EXPLAIN;
    }

    public void setEXPLAIN(String EXPLAIN) {
        this.EXPLAIN = EXPLAIN;
    }

    public int getDIFFICULTY() {
        return DIFFICULTY;
    }

    public void setDIFFICULTY(int DIFFICULTY) {
        this.DIFFICULTY = DIFFICULTY;
    }

    public String getMEDIA_TYPE() {
        return MEDIA_TYPE;
    }

    public void setMEDIA_TYPE(String MEDIA_TYPE) {
        this.MEDIA_TYPE = MEDIA_TYPE;
    }

    public String getMEDIA_CONTENT() {
        return MEDIA_CONTENT;
    }

    public void setMEDIA_CONTENT(String MEDIA_CONTENT) {
        this.MEDIA_CONTENT = MEDIA_CONTENT;
    }

    public String getMEDIA_WIDTH() {
        return MEDIA_WIDTH;
    }

    public void setMEDIA_WIDTH(String MEDIA_WIDTH) {
        this.MEDIA_WIDTH = MEDIA_WIDTH;
    }

    public String getMEDIA_HEIGHT() {
        return MEDIA_HEIGHT;
    }

    public void setMEDIA_HEIGHT(String MEDIA_HEIGHT) {
        this.MEDIA_HEIGHT = MEDIA_HEIGHT;
    }

    public int getANSWER() {
        return ANSWER;
    }

    public void setANSWER(int ANSWER) {
        this.ANSWER = ANSWER;
    }

    public String getFALSE_COUNT() {
        return FALSE_COUNT;
    }

    public void setFALSE_COUNT(String FALSE_COUNT) {
        this.FALSE_COUNT = FALSE_COUNT;
    }

    public String getTRUE_COUNT() {
        return TRUE_COUNT;
    }

    public void setTRUE_COUNT(String TRUE_COUNT) {
        this.TRUE_COUNT = TRUE_COUNT;
    }

    public String getSPECIAL() {
        return SPECIAL;
    }

    public void setSPECIAL(String SPECIAL) {
        this.SPECIAL = SPECIAL;
    }

    public int getEXTEND1() {
        return EXTEND1;
    }

    public void setEXTEND1(int EXTEND1) {
        this.EXTEND1 = EXTEND1;
    }

    public int getEXTEND2() {
        return EXTEND2;
    }

    public void setEXTEND2(int EXTEND2) {
        this.EXTEND2 = EXTEND2;
    }

    public String getEXTEND3() {
        return EXTEND3;
    }

    public void setEXTEND3(String EXTEND3) {
        this.EXTEND3 = EXTEND3;
    }

    public String getEXTEND4() {
        return EXTEND4;
    }

    public void setEXTEND4(String EXTEND4) {
        this.EXTEND4 = EXTEND4;
    }

    public String getEXTEND5() {
        return EXTEND5;
    }

    public void setEXTEND5(String EXTEND5) {
        this.EXTEND5 = EXTEND5;
    }

    public String getEXTEND6() {
        return EXTEND6;
    }

    public void setEXTEND6(String EXTEND6) {
        this.EXTEND6 = EXTEND6;
    }


    public int getmResult() {
        return mResult;
    }

    public void setmResult(int mResult) {
        this.mResult = mResult;
    }
    /**
     * Boxed overload: setId(null) resolves here and clears the key, while primitive arguments
     * prefer the long version above.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns the flag set by setDoRight; a freshly built bean gives false.
     */
    public boolean isDoRight() {
        return doRight;
    }

    public void setDoRight(boolean doRight) {
        this.doRight = doRight;
    }
}
