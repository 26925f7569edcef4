/*
 * Snapshot of a saved address: five strings set once in the constructor with no setters, so every
 * subscriber reads the same values.
 */
package com.example.win.koo.util.eventbus;

/**
 * 修改收货地址成功的事件，detailAddress 是省市区加详细地址拼好的完整地址
 */

public class ModifyAddressSuccess {
    private String addressId;
    private String name;
    private String mobilePhone;
    private String detailAddress;
    private String zipCode;

    /**
     * All five parameters are Strings, so swapped arguments still compile; pass them in the
     * declared order.
     */
    public ModifyAddressSuccess(String addressId, String name, String mobilePhone, String detailAddress, String zipCode) {
        this.addressId = addressId;
        this.name = name;
        this.mobilePhone = mobilePhone;
        this.detailAddress = detailAddress;
        this.zipCode = zipCode;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getName() {
        return name;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getZipCode() {
        return zipCode;
    }
}
