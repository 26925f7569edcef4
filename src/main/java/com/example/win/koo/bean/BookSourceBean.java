/*
 * Groups several serializable data holders: the outer bean keeps an id, a catalog string and one
 * OtherInfo, while the nested static classes BookSourceInfoBean (with image and chapter lists),
 * BookSourceCatalog (with its entry list) and SourceBean are reached only through their own types.
 * Every class stores values through plain getters and setters with no checks or conversions, so a
 * setter keeps exactly the reference it is given and a getter returns that same reference. Unset
 * object fields read back as null and unset numeric fields as 0.
 */
package com.example.win.koo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this bean follows real_book, so OtherInfo must stay Serializable or
 * writing the outer bean throws NotSerializableException. No serialVersionUID is declared, so the
 * JVM derives one from the class structure, and adding or removing a field makes copies serialized
 * earlier unreadable.
 */
public class BookSourceBean implements Serializable {

    private String id;
    /**
     * Kept as a raw String; nothing in this class parses it into the nested BookSourceCatalog
     * type.
     */
    private String catalog;
    /**
     * Null until setReal_book runs; getReal_book returns the same instance, so edits made through
     * it change this bean.
     */
    private OtherInfo real_book;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCatalog() {
        return catalog;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public OtherInfo getReal_book() {
        return real_book;
    }

    public void setReal_book(OtherInfo real_book) {
        this.real_book = real_book;
    }

    /**
     * Holds two independent lists; nothing here ties an ImagesBean to a ChapterBean by position or
     * id.
     */
    public static class BookSourceInfoBean implements Serializable {

        /**
         * Both lists stay null until set, so callers must null-check before iterating, and
         * mutating a returned list also mutates this bean.
         */
        private List<ImagesBean> Images;
        private List<ChapterBean> Chapter;

        public List<ImagesBean> getImages() {
            return Images;
        }

        public void setImages(List<ImagesBean> Images) {
            this.Images = Images;
        }

        public List<ChapterBean> getChapter() {
            return Chapter;
        }

        public void setChapter(List<ChapterBean> Chapter) {
            this.Chapter = Chapter;
        }

        /**
         * Shares ActionID, ActionType, UpdateTime, PageNum, Price and type with ChapterBean and
         * adds ID, ThumbnailPath and Name; the two classes have no common supertype, so code
         * handling both must treat them separately.
         */
        public static class ImagesBean implements Serializable {

            private String ID;
            private String ActionID;
            /**
             * Price is an int here but a String in SourceBean, and OtherInfo keeps its prices as
             * Strings, so comparing across them needs an explicit conversion; an unset value reads
             * back as 0, the same as an explicit 0.
             */
            private int Price;
            private String UpdateTime;
            /**
             * PageNum is text, so String.compareTo orders it lexically: "10" comes before "9".
             */
            private String PageNum;
            private String ThumbnailPath;
            /**
             * ActionType and type are separate ints, each defaulting to 0, and nothing here
             * relates one to the other.
             */
            private int ActionType;
            private int type;
            private String Name;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getActionID() {
                return ActionID;
            }

            public void setActionID(String ActionID) {
                this.ActionID = ActionID;
            }

            public int getPrice() {
                return Price;
            }

            public void setPrice(int Price) {
                this.Price = Price;
            }

            public String getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(String UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            public String getPageNum() {
                return PageNum;
            }

            public void setPageNum(String PageNum) {
                this.PageNum = PageNum;
            }

            public String getThumbnailPath() {
                return ThumbnailPath;
            }

            public void setThumbnailPath(String ThumbnailPath) {
                this.ThumbnailPath = ThumbnailPath;
            }

            public int getActionType() {
                return ActionType;
            }

            public void setActionType(int ActionType) {
                this.ActionType = ActionType;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }
        }

        /**
         * Carries the same per-item fields as ImagesBean minus ID, ThumbnailPath and Name, so a
         * chapter entry has no identifier here beyond ActionID.
         */
        public static class ChapterBean implements Serializable {

            private String ActionID;
            private int ActionType;
            private String UpdateTime;
            private String PageNum;
            private int Price;
            private int type;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getPrice() {
                return Price;
            }

            public void setPrice(int price) {
                Price = price;
            }

            public String getActionID() {
                return ActionID;
            }

            public void setActionID(String ActionID) {
                this.ActionID = ActionID;
            }

            public int getActionType() {
                return ActionType;
            }

            public void setActionType(int ActionType) {
                this.ActionType = ActionType;
            }

            public String getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(String UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            public String getPageNum() {
                return PageNum;
            }

            public void setPageNum(String PageNum) {
                this.PageNum = PageNum;
            }
        }
    }


    /**
     * The list field is declared as java.util.List, which is not itself Serializable, so
     * serializing a catalog succeeds only when the runtime list (for example an ArrayList) is.
     */
    public static class BookSourceCatalog implements Serializable {

        private String introduction;
        /**
         * The field shares the name List with its type; this compiles because Java reads the name
         * as the type in type positions and as this field in expressions such as return List.
         */
        private List<ListBean> List;

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        /**
         * Returns the live list, so adding entries through it changes this catalog; it is null
         * when setList was never called.
         */
        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * Like its siblings this class implements Serializable, so a BookSourceCatalog with a
         * non-empty list can be serialized along with its entries.
         */
        public static class ListBean implements Serializable {

            private String ID;
            private String BookID;
            private String Content;
            private int Type;
            /**
             * OrderID is an int, so it compares numerically (2 before 10), unlike the String
             * PageNum fields above; unset it reads 0.
             */
            private int OrderID;
            /**
             * Typed Object, so it accepts any value and callers must check the runtime type before
             * casting; serializing a ListBean throws NotSerializableException when this holds a
             * non-null value that is not Serializable.
             */
            private Object Unit;
            /**
             * UpdateTime and UpdateTimeShow are separate strings; nothing here derives one from
             * the other, so each must be set on its own.
             */
            private String UpdateTime;
            private String UpdateUser;
            private String UpdateTimeShow;

            public String getUpdateTimeShow() {
                return UpdateTimeShow;
            }

            public void setUpdateTimeShow(String UpdateTimeShow) {
                this.UpdateTimeShow = UpdateTimeShow;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public Object getUnit() {
                return Unit;
            }

            public void setUnit(Object Unit) {
                this.Unit = Unit;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public String getBookID() {
                return BookID;
            }

            public void setBookID(String BookID) {
                this.BookID = BookID;
            }

            public String getUpdateUser() {
                return UpdateUser;
            }

            public void setUpdateUser(String UpdateUser) {
                this.UpdateUser = UpdateUser;
            }

            public int getOrderID() {
                return OrderID;
            }

            public void setOrderID(int OrderID) {
                this.OrderID = OrderID;
            }

            public String getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(String UpdateTime) {
                this.UpdateTime = UpdateTime;
            }
        }
    }


    /**
     * Reached from the outer bean's real_book, so it must stay Serializable for BookSourceBean to
     * serialize. Its ids differ in type: P_BookID is an int while E_BookID, A_BookID and BookID
     * are Strings.
     */
    public static class OtherInfo implements Serializable{

        private int P_BookID;
        private String E_BookID;
        private String A_BookID;
        private String BookID;
        /**
         * HaveE and HaveA are plain ints, not booleans; nothing limits them to 0 or 1.
         */
        private int HaveE;
        private int HaveA;
        private int HuiguCount;
        /**
         * BookPrice and OldPrice are Strings, so arithmetic needs parsing:
         * Double.parseDouble("12.50") gives 12.5, while non-numeric text throws
         * NumberFormatException.
         */
        private String BookPrice;
        private String OldPrice;

        public String getBookID() {
            return BookID;
        }

        public void setBookID(String bookID) {
            BookID = bookID;
        }

        public String getBookPrice() {
            return BookPrice;
        }

        public void setBookPrice(String bookPrice) {
            BookPrice = bookPrice;
        }

        public String getOldPrice() {
            return OldPrice;
        }

        public void setOldPrice(String oldPrice) {
            OldPrice = oldPrice;
        }

        public int getP_BookID() {
            return P_BookID;
        }

        public void setP_BookID(int p_BookID) {
            P_BookID = p_BookID;
        }

        public String getE_BookID() {
            return E_BookID;
        }

        public void setE_BookID(String e_BookID) {
            E_BookID = e_BookID;
        }

        public int getHaveE() {
            return HaveE;
        }

        public void setHaveE(int haveE) {
            HaveE = haveE;
        }

        public String getA_BookID() {
            return A_BookID;
        }

        public void setA_BookID(String a_BookID) {
            A_BookID = a_BookID;
        }

        public int getHaveA() {
            return HaveA;
        }

        public void setHaveA(int haveA) {
            HaveA = haveA;
        }

        public int getHuiguCount() {
            return HuiguCount;
        }

        public void setHuiguCount(int huiguCount) {
            HuiguCount = huiguCount;
        }
    }

    /**
     * No field in this file has this type; it is filled and read only through its own accessors,
     * and its Price is a String.
     */
    public static class SourceBean implements Serializable {

        private String ChapterName;
        private String Price;
        private String Id;
        private String OwnnerID;
        private int ActionType;
        /**
         * Url, Method and ActionData are stored as given with no validation, so empty or malformed
         * values pass through unchanged.
         */
        private String Url;
        private String Method;
        private String ActionData;
        private String Cover;
        private String ResName;

        public String getChapterName() {
            return ChapterName;
        }

        public void setChapterName(String chapterName) {
            ChapterName = chapterName;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String price) {
            Price = price;
        }

        public String getResName() {
            return ResName;
        }

        public void setResName(String resName) {
            ResName = resName;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getOwnnerID() {
            return OwnnerID;
        }

        public void setOwnnerID(String OwnnerID) {
            this.OwnnerID = OwnnerID;
        }

        public int getActionType() {
            return ActionType;
        }

        public void setActionType(int ActionType) {
            this.ActionType = ActionType;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public String getMethod() {
            return Method;
        }

        public void setMethod(String Method) {
            this.Method = Method;
        }

        public String getActionData() {
            return ActionData;
        }

        public void setActionData(String ActionData) {
            this.ActionData = ActionData;
        }

        public String getCover() {
            return Cover;
        }

        public void setCover(String cover) {
            Cover = cover;
        }
    }
}
