/*
 * Appends one line of text to a file, creating its directory and the file as needed.
 */
package com.example.win.koo.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件工具
 */
public class DataTools {

    /**
     * 把一行文字追加写入 filePath 目录下的 fileName 文件，目录和文件不存在时先创建
     */
    public static void writeTxtToFile(String content, String filePath, String fileName) {
        File dir = new File(filePath);
        if (!dir.exists()) {
            // A failure here surfaces as an IOException further down, which is printed and
            // swallowed; the caller is not told.
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        FileOutputStream fos = null;
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            // Append mode keeps earlier lines; each call adds content plus CRLF, encoded as UTF-8.
            fos = new FileOutputStream(file, true);
            fos.write((content + "\r\n").getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
