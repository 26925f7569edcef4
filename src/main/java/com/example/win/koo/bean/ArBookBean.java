package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseNewResponse;

import java.util.List;

/**
 * AR 书籍列表 (books found by name), as a list under the capitalised Content field.
 */
public class ArBookBean extends BaseNewResponse {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * One AR book. The search screen also builds these itself from the gallery books.
     */
    public static class ContentBean {

        private String Id;
        private String Name;
        private String CoverImg;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getCoverImg() {
            return CoverImg;
        }

        public void setCoverImg(String CoverImg) {
            this.CoverImg = CoverImg;
        }
    }
}
