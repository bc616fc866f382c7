// Stands in for cn.bingoogolapple.qrcode.core.BGAQRCodeUtil (BGAQRCode, not served here): the dp to
// pixel conversion the QR screen sizes its code with.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.TypedValue;

public class BGAQRCodeUtil {

    public static int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics());
    }
}
