// Stand-in for the short name X0.H_2 (build X): PickVisualMedia's SDK-extension check; i() hands on to SdkExtensions.getExtensionVersion(R).
package X0;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class H_2 {
    /** getExtensionVersion(Build.VERSION_CODES.R) */
    public static int i() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }
}
