/*
 * Reports a payment result as an int type code, together with a flag for whether the payment came
 * from the recharge flow. This lets one result class serve both recharge and non-recharge
 * payments.
 */
package com.example.win.koo.util.eventbus;

public class WeChatPayResultEvent {

    private int type;
    private boolean isFromRecharge;

    public WeChatPayResultEvent(int type, boolean isFromRecharge) {
        this.type = type;
        this.isFromRecharge = isFromRecharge;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isFromRecharge() {
        return isFromRecharge;
    }

    public void setFromRecharge(boolean fromRecharge) {
        isFromRecharge = fromRecharge;
    }
}
