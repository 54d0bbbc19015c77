// Stand-in for the Baidu map SDK's position-to-address result.
package com.baidu.mapapi.search.geocode;

public class ReverseGeoCodeResult {

    public static class AddressComponent {
        /**
         * Only city is here, unlike the SDK's component with province, district and street.
         */
        public String city;
    }

    private final AddressComponent addressDetail;

    ReverseGeoCodeResult(AddressComponent addressDetail) {
        this.addressDetail = addressDetail;
    }

    /** Null when no address was found for the position. */
    public AddressComponent getAddressDetail() {
        return addressDetail;
    }
}
