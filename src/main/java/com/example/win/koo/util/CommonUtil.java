/*
 * Static helpers built around one application Context stored by init. The toast, image, screen,
 * status-bar, device-id, version and package methods all read it, so init must run before any of
 * them. Methods taking their own Context or Activity, and the phone-number, duration and emoji
 * checks, do not need it. Failed system lookups are mostly caught and turned into a fallback: 0,
 * an empty string, ANDROID_ID or null.
 */
package com.example.win.koo.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 通用工具：全局 Context、Toast、图片加载、屏幕与网络信息、设备标识等。
 * 全局 Context 由 BaseApplication 在启动时通过 init 设置。
 */
public class CommonUtil {

    private static Context context;
    /**
     * Last Toast created, so the next showToast can cancel it.
     */
    private static Toast toast;

    /**
     * 手机号：1 开头的 11 位数字，第二位 3-9
     */
    private static final Pattern MOBILE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 输入框共用的过滤器：不接收表情符号（emoji），其余文字照常输入
     */
    public static InputFilter inputFilter = new InputFilter() {
        // Returns null when nothing matches, which InputFilter treats as accepting the text
        // unchanged; otherwise it returns the inserted range rebuilt without the matching chars.
        // Pasting a, a smiley emoji (a surrogate pair) and b inserts just "ab".
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                if (isEmojiChar(source.charAt(i))) {
                    StringBuilder sb = new StringBuilder();
                    for (int k = start; k < end; k++) {
                        char c = source.charAt(k);
                        if (!isEmojiChar(c)) {
                            sb.append(c);
                        }
                    }
                    return sb.toString();
                }
            }
            return null;
        }
    };

    /**
     * Counts as emoji any UTF-16 surrogate half, so every character outside the Basic Multilingual
     * Plane, plus Unicode category So, the variation selectors U+FE00–U+FE0F and the zero-width
     * joiner U+200D.
     */
    private static boolean isEmojiChar(char c) {
        int type = Character.getType(c);
        return Character.isSurrogate(c) || type == Character.OTHER_SYMBOL
                || (c >= 0xFE00 && c <= 0xFE0F) || c == 0x200D;
    }

    public static void init(Context appContext) {
        // Keeps the application context when there is one, so a passed Activity is not held by the
        // static field.
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    public static Context getApplicationContext() {
        return context;
    }

    /**
     * 显示短 Toast，新的一条替换正在显示的一条
     */
    public static void showToast(String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 用 Glide 加载网络图片，加载中和失败时显示 defaultRes
     */
    public static void glideUtil(String url, ImageView imageView, int defaultRes) {
        // The application context gives Glide a request not bound to any Activity or Fragment
        // lifecycle.
        Glide.with(context)
                .load(url)
                .placeholder(defaultRes)
                .error(defaultRes)
                .into(imageView);
    }

    public static int getScreenWidth() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * 状态栏高度（px）
     */
    public static int getStatusBarHeight() {
        int result = 0;
        // Asks the platform for its status_bar_height dimen by name; an unknown name yields id 0,
        // so the method returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static boolean isMobilePhoneNum(String phone) {
        // Null or empty is false; "13912345678" matches, while "12912345678" (second digit 2) or a
        // 10-digit number does not.
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        return MOBILE_PATTERN.matcher(phone).matches();
    }

    public static boolean isWifi(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // True only for a connected active network of Wi-Fi type; no ConnectivityManager or no
        // active network gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isNetworkConnected(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 毫秒时长转 "mm:ss"
     */
    public static String longToMinute(long time) {
        // Seconds are truncated and minutes are not capped: 125999 ms gives "02:05", 3725000 ms
        // gives "62:05".
        long totalSeconds = time / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }

    /**
     * 屏幕尺寸达到 large 即视为平板
     */
    public static boolean isPad(Context ctx) {
        // Keeps only the size bits of screenLayout, so both LARGE and XLARGE count as a pad.
        return (ctx.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 手机的设备号（IMEI）；拿不到时（无电话功能或无权限）用 ANDROID_ID
     */
    public static String getIMEIPhone() {
        String imei = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                imei = tm.getDeviceId();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        // Null from a missing telephony service or from the exception, and an empty id, all switch
        // to ANDROID_ID.
        if (TextUtils.isEmpty(imei)) {
            imei = getIMEIPad();
        }
        return imei;
    }

    /**
     * 平板没有 IMEI，用 ANDROID_ID 作设备号
     */
    public static String getIMEIPad() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getAppVersionName() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 应用在外部存储里使用的目录名（包名）
     */
    public static String getAppInfo() {
        // Returns only the package name; no storage path is built.
        return context.getPackageName();
    }

    public static void hideKeyBoard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        if (imm != null) {
            // Prefers the focused view's window token and falls back to the decor view's, so it
            // works when nothing has focus.
            imm.hideSoftInputFromWindow(focus != null ? focus.getWindowToken()
                    : activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * 读取 assets 下的文本文件，读不到返回 null
     */
    public static String readAssert(Context ctx, String fileName) {
        StringBuilder sb = new StringBuilder();
        InputStream is = null;
        try {
            is = ctx.getAssets().open(fileName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            String line;
            // Lines are appended without their line breaks, so a multi-line file comes back as one
            // joined string.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // An open or read error returns null, never a partial string.
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }
}
