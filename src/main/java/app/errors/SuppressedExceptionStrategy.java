/*
 * Picks how Kotlin attaches a suppressed exception to its cause, based on the running Android API
 * level. The level is read by reflection once, in a nested holder, so the class still loads where
 * android.os.Build does not exist.
 */
package app.errors;

import kotlin.jvm.internal.Intrinsics;

public class SuppressedExceptionStrategy extends kotlin.internal.PlatformImplementations {

    /**
     * The field is null when Build$VERSION is missing, when reading it fails, when the value is
     * not an Integer, or when it is not positive.
     */
    public static final class SdkIntHolder {
        public static final Integer sdkInt;

        static {
            Integer result = null;
            Integer sdk;
            try {
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (obj instanceof Integer) {
                    sdk = (Integer) obj;
                } else {
                    sdk = null;
                }
            } catch (Throwable th) {
                sdk = null;
            }
            if (sdk != null && sdk.intValue() > 0) {
                result = sdk;
            }
            sdkInt = result;
        }
    }

    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        boolean useSuppressed;
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Integer num = SdkIntHolder.sdkInt;
        // Throwable.addSuppressed is only available from API 19 on
        if (num != null && num.intValue() < 19) {
            useSuppressed = false;
        } else {
            useSuppressed = true;
        }
        // A null level counts as new enough. On a plain JVM, for example, Throwable.addSuppressed
        // is called, while API 18 falls back to the parent implementation.
        if (useSuppressed) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }
}
