package com.example.win.koo.bean;

/**
 * One reason offered in the topic report dialog; id is the violation type sent with the report.
 */
public class TopicReportBean {

    private int id;
    private String name;
    private boolean isChoose;

    public TopicReportBean(int id, String name, boolean isChoose) {
        this.id = id;
        this.name = name;
        this.isChoose = isChoose;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
