// Stand-in for the renamed sdk.PlatformVersion: kotlin's JDK7PlatformImplementations.ReflectSdkVersion (private); sdkInt is android.os.Build.VERSION.SDK_INT.
package sdk;

public final class PlatformVersion {
    /** the Android SDK level */
    public static final Integer sdkInt = android.os.Build.VERSION.SDK_INT;

    private PlatformVersion() {
    }
}
