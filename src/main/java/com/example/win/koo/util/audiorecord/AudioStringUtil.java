/*
 * Turns durations into minute-and-second text for display, one method taking milliseconds and the
 * other taking whole seconds.
 */
package com.example.win.koo.util.audiorecord;

public class AudioStringUtil {
    /**
     * Integer division drops the milliseconds, so 65,999 gives 65 seconds and the text 1:05;
     * minutes are neither padded nor capped, so 3,600,000 gives 60:00.
     */
    public static String formatRecordTime(long recTime, long maxRecordTime) {
        int time = (int) (recTime / 1000);

        String changeMinute = "";
        int minute = time / 60;
            changeMinute += minute;

        String changeSecond = "";
        int second = time % 60;
        if (String.valueOf(second).length() < 2){
            changeSecond = "0" + second;
        }else {
            changeSecond += second;
        }

        return changeMinute + ":" + changeSecond;
    }

    public static String formatTime(int recTime) {
        int minute = recTime / 60;
        int second = recTime % 60;
        // Each %2d pads with a space, not a zero, so 65 seconds becomes " 1’ 5”".
        return String.format("%2d’%2d”", minute, second);
    }
}
