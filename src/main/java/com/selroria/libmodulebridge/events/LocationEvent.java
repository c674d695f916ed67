/*
 * Request and response pair for a location lookup: LocationParam names a province, city and
 * county, and LocationResult returns a Common.DynamicGroup with the REST status.
 */
package com.selroria.libmodulebridge.events;

import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.Common;

public class LocationEvent {

    public static class LocationParam {
        public String provinceName;
        public String cityName;
        public String countyName;
    }

    public static class LocationResult extends LbRestMethod.MethodStatus {

        public Common.DynamicGroup dynamicGroup;

    }

}
