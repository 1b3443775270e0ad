/*
 * Checks that each web page address is SCHEME plus BASE_URL_NOHTTP followed by a fixed path.
 */
package com.dorronor.shbbiz;

import static org.junit.Assert.assertEquals;

import com.dorronor.shbbiz.model.Api;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    @Test
    public void applicationPointsThePagesAtTheConfiguredServer() {
        // The expected prefix is built the same way the page constants are expected to be built.
        String server = Api.SCHEME + Api.BASE_URL_NOHTTP;
        assertEquals(server + "/webview/index", Api.IDENTIFY);
        assertEquals(server + "/webview/bills/bills", Api.RECONCILIATION);
        assertEquals(server + "/webview/huodong/index", Api.ACTIVITYCENTER);
        assertEquals(server + "/webview/hezuo", Api.DISTRIBUTIONCOOPERATION);
    }
}
