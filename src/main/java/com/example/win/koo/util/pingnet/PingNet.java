/*
 * Runs one blocking ping process per call and fills the given entity in place: each output line is
 * appended to its buffer, the average round-trip time is taken from the summary line, and the exit
 * code decides the result. The same entity object is returned, so callers may chain the call or
 * ignore the return value.
 */
package com.example.win.koo.util.pingnet;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 用系统的 ping 命令探测网络：ping -c 次数 -w 超时 地址，
 * 输出写入 entity 的 resultBuffer，从中取出平均耗时，退出码 0 即为连通。
 */
public class PingNet {

    /**
     * Matches the min/avg/max summary; for example "= 10.1/12.3/15.0" captures 12.3 as group 2,
     * the average.
     */
    private static final Pattern RTT_PATTERN = Pattern.compile("= ([0-9.]+)/([0-9.]+)/([0-9.]+)");

    public static PingNetEntity ping(PingNetEntity entity) {
        String command = "ping -c " + entity.getPingCount() + " -w " + entity.getPingWtime() + " " + entity.getIp();
        Process process = null;
        BufferedReader reader = null;
        try {
            process = Runtime.getRuntime().exec(command);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            // All output is read before waitFor, so the child process does not block on a full
            // pipe.
            while ((line = reader.readLine()) != null) {
                entity.getResultBuffer().append(line).append("\n");
                Matcher matcher = RTT_PATTERN.matcher(line);
                if (matcher.find()) {
                    entity.setPingTime(matcher.group(2));
                }
            }
            int status = process.waitFor();
            entity.setResult(status == 0);
        } catch (IOException e) {
            // Failures record the exception text and mark the host unreachable.
            entity.getResultBuffer().append(e.toString());
            entity.setResult(false);
        } catch (InterruptedException e) {
            entity.getResultBuffer().append(e.toString());
            entity.setResult(false);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
        return entity;
    }
}
