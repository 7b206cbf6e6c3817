// Stand-in for the AppLovin MAX SDK, which no registry here serves: called members only.
package com.applovin.mediation;

public interface MaxAd {
}
