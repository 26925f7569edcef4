/* Part of the stub server (stubs/server): reads a multipart/form-data body into fields and files. */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Multipart {
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILE = Pattern.compile("filename=\"([^\"]*)\"");

    static void parse(byte[] raw, String type, Map<String, String> params, Map<String, byte[]> files) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        byte[] b = boundary.getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, b, 0);
        while (pos >= 0) {
            int start = pos + b.length + 2;
            int next = indexOf(raw, b, start);
            if (next < 0 || start >= raw.length) {
                break;
            }
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] body = Arrays.copyOfRange(raw, headEnd + 4, next - 2);
            Matcher n = NAME.matcher(head);
            Matcher f = FILE.matcher(head);
            if (n.find()) {
                if (f.find()) {
                    files.put(n.group(1), body);
                    params.put(n.group(1) + ".filename", f.group(1));
                } else {
                    params.put(n.group(1), new String(body, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] p, int from) {
        outer:
        for (int i = from; i <= a.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) {
                if (a[i + j] != p[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
