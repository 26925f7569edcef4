package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

/**
 * 上传头像的结果: the stored file name of the new head image in data.
 */
public class UploadHeadResponseBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * File name under the user upload folder.
         */
        private String headImgUrl;

        public String getHeadImgUrl() {
            return headImgUrl;
        }
    }
}
