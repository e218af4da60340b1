// Stand-in for the Mobile Ads SDK's ad request builder: holds the request's int parameter.
package request;

public final class AdRequestBuilder {
    public final int value;

    public AdRequestBuilder(int value) {
        this.value = value;
    }
}
