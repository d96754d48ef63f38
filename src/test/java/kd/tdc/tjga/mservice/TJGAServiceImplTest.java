/*
 * Checks that the service wraps the matching rows in a map with data, isSuccess and errorMsg
 * entries. The tests run against an in-memory H2 database that setUp selects before each test.
 */
package kd.tdc.tjga.mservice;

import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;
import static java.util.Collections.singletonMap;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class TJGAServiceImplTest {

    private final TJGAServiceImpl service = new TJGAServiceImpl();

    @Before
    public void setUp() {
        // On connect, H2 runs both classpath scripts; the escaped semicolon keeps the second
        // RUNSCRIPT inside the INIT setting.
        System.setProperty("tjga.jdbc.url", "jdbc:h2:mem:;INIT=RUNSCRIPT FROM 'classpath:tjga.sql'\\;RUNSCRIPT FROM 'classpath:rows.sql'");
    }

    @Test
    public void applyInfosMatchingParams() {
        assertEquals("{data=[{employee_id=7, id=2, status=B}], isSuccess=true, errorMsg=}",
                service.queryApplyInfoByEmployeeId(7, singletonList(singletonMap("status", "B"))).toString());
    }

    @Test
    public void allRecordsAndSystemError() {
        assertEquals("[{employee_id=8, id=2, status=A}]", service.queryTjgaRecordByEmployeeId(8, emptyList()).get("data").toString());
        // A bare in-memory URL has no tables, so the query fails and the result reports a system
        // error with empty data.
        System.setProperty("tjga.jdbc.url", "jdbc:h2:mem:");
        assertEquals("{data=[], isSuccess=false, errorMsg=system error}", service.queryTjgaRecordByEmployeeId(8, emptyList()).toString());
    }
}
