/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.example.win.koo.bean.address;

public class ProvinceEntity {

}
