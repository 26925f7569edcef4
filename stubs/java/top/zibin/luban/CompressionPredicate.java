/* Stand-in for Luban's CompressionPredicate (top.zibin.luban), not served by any registry: decides
 * per path whether the picture is compressed (true) or handed back as it is (false). */
package top.zibin.luban;

public interface CompressionPredicate {

    boolean apply(String path);
}
