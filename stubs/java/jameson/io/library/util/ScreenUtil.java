/* Stand-in for ScreenUtil of jameson.io.library (a card-gallery helper library), not served by any
 * registry: only the screen width the callers ask for, read from the display metrics. */
package jameson.io.library.util;

import android.content.Context;

public class ScreenUtil {

    /** Width of the screen in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
