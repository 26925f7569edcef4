/*
 * Holds data about a compared book through plain getters and setters with no validation. Every
 * String field stays null and ActionType stays 0 until set.
 */
package com.example.win.koo.bean;

public class ArBookCompareBean {
    /**
     * Declared apart from the other fields, but it works the same way through its one getter and
     * setter pair.
     */
    private String OwnnerID;

    public String getOwnnerID() {
        return OwnnerID;
    }

    public void setOwnnerID(String ownnerID) {
        OwnnerID = ownnerID;
    }

    private String CoverPath;
    private String Id;
    private String ImageId;
    /**
     * The only primitive field; it reads 0 when never set, which a caller cannot tell apart from
     * an explicit 0.
     */
    private int ActionType;
    private String Url;
    private String Method;
    /**
     * Stored as a raw String; any structure inside it is left to whoever reads it.
     */
    private String ActionData;

    public String getCoverPath() {
        return CoverPath;
    }

    public void setCoverPath(String coverPath) {
        CoverPath = coverPath;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getImageId() {
        return ImageId;
    }

    public void setImageId(String ImageId) {
        this.ImageId = ImageId;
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
}
