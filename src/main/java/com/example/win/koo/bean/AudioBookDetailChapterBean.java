/*
 * Holds an audio book's details and its chapter list as one BaseBean response, with the book kept
 * in a nested DataBean. DataBean carries book-level fields plus a list of ChapterBean entries,
 * each holding per-chapter fields such as CHAPTER_INDEX, FILE_PATH and PLAY_COUNT. Every member is
 * a plain accessor with no checks, so values pass through exactly as set. Unset references stay
 * null, numbers stay 0 and isCheck stays false.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

import java.util.List;

public class AudioBookDetailChapterBean extends BaseBean {

    /**
     * Null until setData is called, so readers must check it before calling
     * getData().getChapter().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer AudioBookDetailChapterBean instance.
     */
    public static class DataBean {

        /**
         * Also present in each ChapterBean; nothing here keeps the two values in step.
         */
        private int AUDIO_BOOK_ID;
        private String BOOK_NAME;
        private String BOOK_AUTHOR;
        private String ANNOUNCER;
        private String TAGS;
        /**
         * CHAPTER_COUNT and CHAPTER_NUMBER are separate ints, and nothing ties either one to the
         * size of the chapter list.
         */
        private int CHAPTER_COUNT;
        private int CHAPTER_NUMBER;
        /**
         * Typed Object, so it accepts any value; callers must check its runtime type before
         * casting.
         */
        private Object STATUS;
        private String INTRODUCTION;
        private String AUTHOR_INTRODUCTION;
        /**
         * Also typed Object, and null unless set.
         */
        private Object EDITOR_COMMENT;
        private String CREATE_BY;
        /**
         * Kept as a String; no date parsing or format check happens here.
         */
        private String UPDATE_DATETIME;
        private String UPDATE_BY;
        /**
         * Plain int flag with no meaning enforced here; it reads 0 when never set.
         */
        private int DELETE_FLAG;
        /**
         * Null until setChapter. The list is stored and returned as given, so changes made through
         * either reference are seen by both.
         */
        private List<ChapterBean> chapter;

        public int getAUDIO_BOOK_ID() {
            return AUDIO_BOOK_ID;
        }

        public void setAUDIO_BOOK_ID(int AUDIO_BOOK_ID) {
            this.AUDIO_BOOK_ID = AUDIO_BOOK_ID;
        }

        public String getBOOK_NAME() {
            return BOOK_NAME;
        }

        public void setBOOK_NAME(String BOOK_NAME) {
            this.BOOK_NAME = BOOK_NAME;
        }

        public String getBOOK_AUTHOR() {
            return BOOK_AUTHOR;
        }

        public void setBOOK_AUTHOR(String BOOK_AUTHOR) {
            this.BOOK_AUTHOR = BOOK_AUTHOR;
        }

        public String getANNOUNCER() {
            return ANNOUNCER;
        }

        public void setANNOUNCER(String ANNOUNCER) {
            this.ANNOUNCER = ANNOUNCER;
        }

        public String getTAGS() {
            return TAGS;
        }

        public void setTAGS(String TAGS) {
            this.TAGS = TAGS;
        }

        public int getCHAPTER_COUNT() {
            return CHAPTER_COUNT;
        }

        public void setCHAPTER_COUNT(int CHAPTER_COUNT) {
            this.CHAPTER_COUNT = CHAPTER_COUNT;
        }

        public int getCHAPTER_NUMBER() {
            return CHAPTER_NUMBER;
        }

        public void setCHAPTER_NUMBER(int CHAPTER_NUMBER) {
            this.CHAPTER_NUMBER = CHAPTER_NUMBER;
        }

        public Object getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(Object STATUS) {
            this.STATUS = STATUS;
        }

        public String getINTRODUCTION() {
            return INTRODUCTION;
        }

        public void setINTRODUCTION(String INTRODUCTION) {
            this.INTRODUCTION = INTRODUCTION;
        }

        public String getAUTHOR_INTRODUCTION() {
            return AUTHOR_INTRODUCTION;
        }

        public void setAUTHOR_INTRODUCTION(String AUTHOR_INTRODUCTION) {
            this.AUTHOR_INTRODUCTION = AUTHOR_INTRODUCTION;
        }

        public Object getEDITOR_COMMENT() {
            return EDITOR_COMMENT;
        }

        public void setEDITOR_COMMENT(Object EDITOR_COMMENT) {
            this.EDITOR_COMMENT = EDITOR_COMMENT;
        }

        public String getCREATE_BY() {
            return CREATE_BY;
        }

        public void setCREATE_BY(String CREATE_BY) {
            this.CREATE_BY = CREATE_BY;
        }

        public String getUPDATE_DATETIME() {
            return UPDATE_DATETIME;
        }

        public void setUPDATE_DATETIME(String UPDATE_DATETIME) {
            this.UPDATE_DATETIME = UPDATE_DATETIME;
        }

        public String getUPDATE_BY() {
            return UPDATE_BY;
        }

        public void setUPDATE_BY(String UPDATE_BY) {
            this.UPDATE_BY = UPDATE_BY;
        }

        public int getDELETE_FLAG() {
            return DELETE_FLAG;
        }

        public void setDELETE_FLAG(int DELETE_FLAG) {
            this.DELETE_FLAG = DELETE_FLAG;
        }

        public List<ChapterBean> getChapter() {
            return chapter;
        }

        public void setChapter(List<ChapterBean> chapter) {
            this.chapter = chapter;
        }

        /**
         * Per-chapter entry. Like DataBean it has UPDATE_BY, UPDATE_DATETIME, CREATE_BY and
         * DELETE_FLAG, and it adds its own chapter, file and playback fields.
         */
        public static class ChapterBean {

            private int AUDIO_BOOK_CHAPTER_ID;
            private int AUDIO_BOOK_ID;
            private String CHAPTER_NAME;
            /**
             * CHAPTER_INDEX is independent of the entry's position in the list; nothing here sorts
             * or checks it.
             */
            private int CHAPTER_INDEX;
            /**
             * Stored as given; no path or format check is done here.
             */
            private String FILE_PATH;
            /**
             * An int, so values above 2147483647 cannot be held here.
             */
            private int FILE_SIZE;
            private int UPLOAD_ADMIN_USER_ID;
            /**
             * Typed Object, unlike UPDATE_DATETIME, which is a String.
             */
            private Object UPLOAD_DATETIME;
            private String UPDATE_BY;
            private String UPDATE_DATETIME;
            private String CREATE_BY;
            private int DELETE_FLAG;
            /**
             * The only long field, so it can hold values past the int range that FILE_SIZE and
             * PLAY_COUNT are limited to.
             */
            private long AUDIO_TIME;
            /**
             * An int that reads 0 when never set.
             */
            private int PLAY_COUNT;
            /**
             * Defaults to false. Unlike the other fields, it is exposed through an
             * isCheck/setCheck pair rather than get/set names.
             */
            private boolean isCheck;

            public long getAUDIO_TIME() {
                return AUDIO_TIME;
            }

            public void setAUDIO_TIME(long AUDIO_TIME) {
                this.AUDIO_TIME = AUDIO_TIME;
            }

            public int getPLAY_COUNT() {
                return PLAY_COUNT;
            }

            public void setPLAY_COUNT(int PLAY_COUNT) {
                this.PLAY_COUNT = PLAY_COUNT;
            }

            /**
             * Returns the field, which starts false; setCheck is its only writer here.
             */
            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            public int getAUDIO_BOOK_CHAPTER_ID() {
                return AUDIO_BOOK_CHAPTER_ID;
            }

            public void setAUDIO_BOOK_CHAPTER_ID(int AUDIO_BOOK_CHAPTER_ID) {
                this.AUDIO_BOOK_CHAPTER_ID = AUDIO_BOOK_CHAPTER_ID;
            }

            public int getAUDIO_BOOK_ID() {
                return AUDIO_BOOK_ID;
            }

            public void setAUDIO_BOOK_ID(int AUDIO_BOOK_ID) {
                this.AUDIO_BOOK_ID = AUDIO_BOOK_ID;
            }

            public String getCHAPTER_NAME() {
                return CHAPTER_NAME;
            }

            public void setCHAPTER_NAME(String CHAPTER_NAME) {
                this.CHAPTER_NAME = CHAPTER_NAME;
            }

            public int getCHAPTER_INDEX() {
                return CHAPTER_INDEX;
            }

            public void setCHAPTER_INDEX(int CHAPTER_INDEX) {
                this.CHAPTER_INDEX = CHAPTER_INDEX;
            }

            public String getFILE_PATH() {
                return FILE_PATH;
            }

            public void setFILE_PATH(String FILE_PATH) {
                this.FILE_PATH = FILE_PATH;
            }

            public int getFILE_SIZE() {
                return FILE_SIZE;
            }

            public void setFILE_SIZE(int FILE_SIZE) {
                this.FILE_SIZE = FILE_SIZE;
            }

            public int getUPLOAD_ADMIN_USER_ID() {
                return UPLOAD_ADMIN_USER_ID;
            }

            public void setUPLOAD_ADMIN_USER_ID(int UPLOAD_ADMIN_USER_ID) {
                this.UPLOAD_ADMIN_USER_ID = UPLOAD_ADMIN_USER_ID;
            }

            public Object getUPLOAD_DATETIME() {
                return UPLOAD_DATETIME;
            }

            public void setUPLOAD_DATETIME(Object UPLOAD_DATETIME) {
                this.UPLOAD_DATETIME = UPLOAD_DATETIME;
            }

            public String getUPDATE_BY() {
                return UPDATE_BY;
            }

            public void setUPDATE_BY(String UPDATE_BY) {
                this.UPDATE_BY = UPDATE_BY;
            }

            public String getUPDATE_DATETIME() {
                return UPDATE_DATETIME;
            }

            public void setUPDATE_DATETIME(String UPDATE_DATETIME) {
                this.UPDATE_DATETIME = UPDATE_DATETIME;
            }

            public String getCREATE_BY() {
                return CREATE_BY;
            }

            public void setCREATE_BY(String CREATE_BY) {
                this.CREATE_BY = CREATE_BY;
            }

            public int getDELETE_FLAG() {
                return DELETE_FLAG;
            }

            public void setDELETE_FLAG(int DELETE_FLAG) {
                this.DELETE_FLAG = DELETE_FLAG;
            }
        }
    }
}
