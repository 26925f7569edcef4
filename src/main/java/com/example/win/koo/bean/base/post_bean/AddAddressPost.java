/*
 * Builds the request body for saving a receiving address: the caller fills an AddAddressPostBean
 * with the user, the address parts, the recipient and the phone, then wraps it in AddAddressPost.
 * Whether the address is added or edited depends only on userAddressId inside the bean. Neither
 * class checks any value, so empty or null parts are stored exactly as given.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper adding a receiving address, or editing the one named by userAddressId.
 */
public class AddAddressPost extends BasePost {

    /**
     * Holds a reference to the bean, not a copy, so setters called on that bean later change what
     * this wrapper carries.
     */
    private AddAddressPostBean Content;

    /**
     * Stores the bean as passed, null included; getContent then returns whatever was stored until
     * setContent replaces it.
     */
    public AddAddressPost(AddAddressPostBean content) {
        Content = content;
    }

    public AddAddressPostBean getContent() {
        return Content;
    }

    public void setContent(AddAddressPostBean content) {
        Content = content;
    }

    /**
     * A static nested class, so a bean can be built without an enclosing AddAddressPost and handed
     * to a wrapper afterwards.
     */
    public static class AddAddressPostBean {

        private String userId;
        private String provinceName;
        private String cityname;
        private String dictrictName;
        private String specificAddress;
        private String postCode;
        private String receivePerson;
        private String phoneNumber;
        /**
         * Empty for a new address; the id of the address to edit otherwise.
         */
        private String userAddressId;

        /**
         * The argument order matches the field order. All nine arguments are strings, so swapping
         * two of them, say cityname and dictrictName, still compiles. For example, passing "" as
         * userAddressId asks for a new address, while passing an existing id edits that address.
         */
        public AddAddressPostBean(String userId, String provinceName, String cityname, String dictrictName, String specificAddress, String postCode, String receivePerson, String phoneNumber, String userAddressId) {
            this.userId = userId;
            this.provinceName = provinceName;
            this.cityname = cityname;
            this.dictrictName = dictrictName;
            this.specificAddress = specificAddress;
            this.postCode = postCode;
            this.receivePerson = receivePerson;
            this.phoneNumber = phoneNumber;
            this.userAddressId = userAddressId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getDictrictName() {
            return dictrictName;
        }

        public void setDictrictName(String dictrictName) {
            this.dictrictName = dictrictName;
        }

        public String getSpecificAddress() {
            return specificAddress;
        }

        public void setSpecificAddress(String specificAddress) {
            this.specificAddress = specificAddress;
        }

        public String getPostCode() {
            return postCode;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }

        public String getReceivePerson() {
            return receivePerson;
        }

        public void setReceivePerson(String receivePerson) {
            this.receivePerson = receivePerson;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getUserAddressId() {
            return userAddressId;
        }

        public void setUserAddressId(String userAddressId) {
            this.userAddressId = userAddressId;
        }
    }
}
