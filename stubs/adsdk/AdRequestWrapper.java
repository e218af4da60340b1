// Stand-in for the Mobile Ads SDK's ad request: wraps the builder it was made from.
package adsdk;

import request.AdRequestBuilder;

public final class AdRequestWrapper {
    public final AdRequestBuilder builder;

    public AdRequestWrapper(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
