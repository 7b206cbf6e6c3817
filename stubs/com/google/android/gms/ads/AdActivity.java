// Stand-in for the Google Mobile Ads SDK (AdMob), which no registry here serves: called members only.
package com.google.android.gms.ads;

import android.app.Activity;

/** The SDK's full-screen ad activity; the stand-in shows its ads without one. */
public class AdActivity extends Activity {
}
