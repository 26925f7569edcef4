/*
 * Wraps one public, serializable field named Result.
 */
package com.example.win.koo.bean.address;

import java.io.Serializable;

public class AddressModel implements Serializable {
    public AddressDtailsEntity Result;

}
