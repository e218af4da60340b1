// Stand-in for Google Mobile Ads' RequestConfiguration: the two child/under-age tags (-1 = unset).
package adclient;

public final class RequestConfiguration {
    public int tagForChildDirectedTreatment = -1;
    public int tagForUnderAgeOfConsent = -1;
}
