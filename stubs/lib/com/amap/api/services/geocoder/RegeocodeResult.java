// Stand-in for the AMap search SDK's RegeocodeResult (the vendor SDK can't be had here): named by
// OnGeocodeSearchListener only; no reverse lookup is asked for, so none is made.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
