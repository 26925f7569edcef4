/*
 * Reads a whole file from a path and returns its bytes as a Base64 string. It returns null when
 * the path is empty or reading fails.
 */
package com.example.win.koo.util;

import android.text.TextUtils;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Description :  图片转为base64编码
 */
public class FileToBase64Util {

    /**
     * 将图片转换成Base64编码
     *
     * @param imgFile 图片地址
     */
    public static String imageToBase64(String imgFile) {

        // 待处理的图片
        if (TextUtils.isEmpty(imgFile) == true) {
            // A null or empty path returns null before any file is opened.
            return null;
        }

        // 将图片文件转化为字节数组字符串，并对其进行Base64编码处理

        InputStream in = null;
        byte[] data = null;
        String encode = null;

        try {
            // 读取图片字节数组
            in = new FileInputStream(imgFile);
            // available() serves as the file size, and a single read call fills the buffer.
            data = new byte[in.available()];
            in.read(data);

            // With Base64.DEFAULT the output contains line breaks, so callers that need one
            // unbroken string must strip them.
            encode = Base64.encodeToString(data, Base64.DEFAULT);
            return encode; // 返回Base64编码过的字节数组字符串
        } catch (IOException e) {
            // On an IOException, encode is still null, so the method returns null.
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return encode;
    }
}
