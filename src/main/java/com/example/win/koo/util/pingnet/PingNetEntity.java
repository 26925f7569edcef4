/*
 * Holds the inputs of one ping, fixed by the constructor, and its outputs, written later by
 * PingNet.ping through the setters.
 */
package com.example.win.koo.util.pingnet;

/**
 * 一次 ping 的参数和结果：目标地址、次数、超时秒数，ping 完后填入输出、耗时和是否连通
 */
public class PingNetEntity {

    private String ip;
    private int pingCount;
    /**
     * Seconds passed to the -w deadline of ping.
     */
    private int pingWtime;
    /**
     * Supplied by the caller and kept by reference, so output appended during the ping is readable
     * from the caller's own buffer.
     */
    private StringBuffer resultBuffer;
    /**
     * Stays null if no summary line was matched.
     */
    private String pingTime;
    private boolean result;

    public PingNetEntity(String ip, int pingCount, int pingWtime, StringBuffer resultBuffer) {
        this.ip = ip;
        this.pingCount = pingCount;
        this.pingWtime = pingWtime;
        this.resultBuffer = resultBuffer;
    }

    public String getIp() {
        return ip;
    }

    public int getPingCount() {
        return pingCount;
    }

    public int getPingWtime() {
        return pingWtime;
    }

    public StringBuffer getResultBuffer() {
        return resultBuffer;
    }

    public String getPingTime() {
        return pingTime;
    }

    public void setPingTime(String pingTime) {
        this.pingTime = pingTime;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
